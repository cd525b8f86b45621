/*
 * Draws, on an AWT canvas, an oblique 3D view of a box whose axes are labelled age (Xm..XM),
 * height (Ym..YM) and density (Zm..ZM). Inside the box it draws a normal density curve of height
 * for one age and one value of genre. Every point goes through three stages: global X,Y,Z are
 * scaled to cube units x,y,z, then folded by the 1/√2 oblique projection into plane coordinates
 * xe,ye, then mapped to pixels xc,yc inside the margins. The setCurseur methods keep two cursors,
 * one for age and one for height, in shared fields; paint reads them, fills the curve area up to
 * the height cursor and outlines the rest. setEchelle must run before any pixel mapping, and
 * setCourbe must run after the age cursor or genre changes; paint does both only on its first
 * call.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Cube bounds, margins, cursor positions and the sampled curve are fields read by every conversion
 * and drawing method, so changing Xm..ZM or deltax/deltaz moves every mapping at once.
 */
class graph3dsurftaille extends Canvas{

	/**
	 * Sample i stands for height Ym + i*(YM-Ym)/NBPTS, so with the defaults the samples are
	 * heights 100, 101, ..., 199 and YM itself is never sampled.
	 */
	int NBPTS=100;
	
	int xc,yc;
	int relief;
	/**
	 * Used in the normalising factor sqrt(2*PI) of the normal density in CourbeLoiNorm.
	 */
	float PI=(float)3.1415193;
		
	// facteurs de loupe
  	float fact_loupe_age = 1;
	/**
	 * In paint these multiply the age, the height and the density before they are scaled into the
	 * cube; 1 leaves the curve as computed.
	 */
	float fact_loupe_taille = 1;
	float fact_loupe_dens = 1;

	// position du curseur X (alpha croit avec xc)
    public float cursX_alpha,cursX_x,cursX_xc,cursX_yc,cursX_X,cursX_xe;
        
    // position du curseur Y
    public float cursY_alpha,cursY_y,cursY_xc,cursY_yc,cursY_Y,cursY_xe,cursY_ye;

    // taille et dimensions du cube
    public float Xm=(float)9.,XM=(float)22.;
    /**
     * Each global-to-cube conversion divides by a span such as YM-Ym, so each pair of bounds must
     * differ.
     */
    public float Ym=(float)100.,YM=(float)200.;
    public float Zm=(float)0.,ZM=(float)1.;

	// position relative du repère dans le cube, parallèle à x (resp. z),
	// vers la gauche (resp. haut) du repère par rapport au milieu du cube
    public float deltax=(float).5,deltaz=(float).5;
	
    // carte

    float cWidth,cHeight;  // dimensions totales de la canvas
    /**
     * Set by setEchelle from the canvas size; the left margin can be negative.
     */
    float MargeG,MargeD,MargeH,MargeB;   // dimensions des marges de l'affichage
	/**
	 * xy2xe and zy2ye divide by this value, and their inverses multiply by it.
	 */
	float R2=(float)Math.sqrt(2.0);  // racine de 2, pour la projection
	
	/**
	 * Stays 1 until the first paint has set the scale, the cursors and the curve, then becomes 0
	 * so those defaults are not applied again.
	 */
	int premiere_iteration=1;
	
	/**
	 * All zeros until setCourbe replaces it with the array returned by CourbeLoiNorm.
	 */
	double courbe[]=new double[(int)NBPTS];
	
	// Coefficient de dilatation en x
	float coefdilatx=(float)0.7;
	
	// homme ou femme?
	public int genre=0;

	// Constructeur
    graph3dsurftaille(tailles containedByIn){
        // No scale is set here; setEchelle runs on the first paint.
        containedBy=containedByIn;
    }
    tailles containedBy;


    // Dimensions et marges de la carte
    void setEchelle() {
        // size() is the deprecated form of getSize(). Example for 400x300: MargeG = 20-150 = -130,
        // MargeD = 20, MargeH = MargeB = 15, so the horizontal map spreads over 510 pixels and
        // starts 130 pixels left of the edge.
        Dimension d= size();
        cWidth=d.width;
        cHeight=d.height;
    	MargeG=cWidth/20-150;
    	MargeD=cWidth/20;
    	MargeH=cHeight/20;
    	MargeB=cHeight/20;
    }

    // Transformations
    
    //XE
    // En coord x (resp z), en regardant la face xy, resp. yz
    public float xe2x(float xe,float y) {
        // Inverts xy2xe for a known y: x = √2/coefdilatx·xe − y. Example: xe 0.3274 with y 0.7
        // gives 2.0203·0.3274 − 0.7 ≈ −0.0386.
        return ((R2*1/(float)coefdilatx*xe-y));
    }

    public float ye2z(float ye,float y) {
    	// Inverts zy2ye for a known y; ye2y does the same for a known z, since ye = (y+z)/√2 is
    	// symmetric in y and z.
    	return (R2*ye-y);
    }

    public float ye2y(float ye,float z) {
        return (R2*ye-z);
    }

    // XY
    public float xy2xe(float x,float y) {
        // Both x and y push the point right, shrunk by coefdilatx/√2. Example: x −0.0385 and y 0.7
        // give 0.495·0.6615 ≈ 0.3274.
        return ((float)coefdilatx*1/R2*(x+y));
    }

    public float zy2ye(float z,float y) {
    	// Both z and y push the point up, so larger heights are drawn higher as well as further
    	// right.
    	return (1/R2*(y+z));
    }

    // GLOBAL
    public float X2x(float X) {
        // Xm maps to −deltax and XM to 1−deltax. Example: X 15 gives 6/13 − 0.5 ≈ −0.0385.
        return( (X-Xm)/(float)(XM-Xm)-deltax);
    }
    public float Y2y(float Y) {
        // Height has no shift: Ym gives 0, YM gives 1, and 170 gives 0.7.
        return( (Y-Ym)/(float)(YM-Ym));
    }
    public float Z2z(float Z) {
        // Shifted by deltaz in the same way as age, so Zm maps to −deltaz.
        return( (Z-Zm)/(float)(ZM-Zm)-deltaz);
    }

    public float x2X(float x) {
        // Undoes the shift first and then rescales; y2Y and z2Z invert Y2y and Z2z the same way.
        return( (x+deltax)*(XM-Xm)+Xm);
    }
    public float y2Y(float y) {
        return( y*(YM-Ym)+Ym);
    }
    public float z2Z(float z) {
        return( (z+deltaz)*(ZM-Zm)+Zm);
    }
    
    // CARTE
    
    // En coordonnée écran
    public float xe2xc(float xe) {
        // Linear map that sends xemin to MargeG and xemin+√2 to cWidth−MargeD. Example at 400
        // wide: xe 0.3274 gives −130 + 1.0345·510/1.4142 ≈ 243.
        float Dxemax=R2;
    	float xemin=-deltax*R2;
        return ( MargeG+(xe-xemin)*(cWidth-MargeG-MargeD)/Dxemax);
    }

    public float ye2yc(float ye) {
        float Dyemax=R2;
    	float yemin=-deltaz*R2;
        // Scaled the same way, then subtracted from cHeight because AWT y grows downward. Example
        // at 300 high: ye −0.3536 gives 300 − (15 + 0.3536·270/1.4142) = 217.5.
        return ( cHeight-(MargeH+(ye-yemin)*(cHeight-MargeH-MargeB)/Dyemax));
    }
    
    public float xc2xe(float xc) {
        float Dxemax=R2;
    	float xemin=-deltax*R2;
        // Uses the same xemin and span as xe2xc, so it is only valid after setEchelle.
        return ( (xc-MargeG)*Dxemax/(cWidth-MargeG-MargeD)+xemin);
    }

    public float yc2ye(float yc) {
        float Dyemax=R2;
    	float yemin=-deltaz*R2;
        // Undoes both the scaling and the vertical flip of ye2yc.
        return ( (cHeight-yc-MargeH)*Dyemax/(cHeight-MargeH-MargeB)+yemin);
    }
    
    // Réglage des 2 curseurs
    
    // En réglant alpha (fait pour que xc soit final)
    public void setCurseurX_a(float new_cursX_alpha) {
        // The age marker sits on the age axis (y 0, z −deltaz), so only its xc depends on alpha.
        cursX_alpha=new_cursX_alpha;
        // cursX_x and cursX_xe are locals here, so the fields of the same names keep their earlier
        // values; only alpha, xc, yc and X are stored.
        float cursX_x=-deltax+cursX_alpha;
        float cursX_xe=xy2xe(cursX_x,0);
        cursX_xc=xe2xc(cursX_xe);
        cursX_yc=ye2yc(zy2ye(-deltaz,0));
        cursX_X=x2X(cursX_x);
    }

    public void setCurseurY_a(float new_cursY_alpha) {
        // Example: alpha 0.7 gives Y 170; the marker lies on the height axis at x −deltax and z
        // −deltaz. The y, xe and ye values below are locals, not the fields.
        cursY_alpha=new_cursY_alpha;
        cursY_Y=Ym+cursY_alpha*(YM-Ym);
        float cursY_y=Y2y(cursY_Y);
        float cursY_xe=xy2xe(-deltax,cursY_y);
        float cursY_ye=zy2ye(-deltaz,cursY_y);
        cursY_xc=xe2xc(cursY_xe);
        cursY_yc=ye2yc(cursY_ye);
    }

    // En réglant X
    public void setCurseurX_X(float new_cursX_X) {
        cursX_X=new_cursX_X;
        // X 15 gives alpha 6/13 ≈ 0.4615 and x ≈ −0.0385; this setter stores cursX_x and cursX_xe
        // in the fields.
        cursX_alpha=(cursX_X-Xm)/(XM-Xm);
        cursX_x=-deltax+cursX_alpha;
        cursX_xe=xy2xe(cursX_x,0);
        cursX_xc=xe2xc(cursX_xe);
        cursX_yc=ye2yc(zy2ye(-deltaz,0));
    }

    // En réglant Y
    public void setCurseurY_Y(float new_cursY_Y) {
        cursY_Y=new_cursY_Y;
        cursY_alpha=(cursY_Y-Ym)/(YM-Ym);
        // Y2y has no offset, so the cube coordinate equals alpha: 170 gives 0.7.
        cursY_y=cursY_alpha;
        cursY_xe=xy2xe(-deltax,cursY_y);
        cursY_ye=zy2ye(-deltaz,cursY_y);
        cursY_xc=xe2xc(cursY_xe);
        cursY_yc=ye2yc(cursY_ye);
    }
    
    // AFFICHAGE

    public void AfficheAxes3d(Graphics g) {
        // The result is unused; the scale comes from the earlier setEchelle call.
        size();
        
        // les trois axes
        g.drawLine((int)xe2xc(xy2xe(-deltax,0)),(int)ye2yc(zy2ye(-deltaz,0)),(int)xe2xc(xy2xe(1-deltax,0)),(int)ye2yc(zy2ye(-deltaz,0)));
        // All three lines start at the corner x −deltax, y 0, z −deltaz. This one runs along
        // height to y 1, and the next runs along density to z 1−deltaz.
        g.drawLine((int)xe2xc(xy2xe(-deltax,0)),(int)ye2yc(zy2ye(-deltaz,0)),(int)xe2xc(xy2xe(-deltax,1)),(int)ye2yc(zy2ye(-deltaz,1)));
        g.drawLine((int)xe2xc(xy2xe(-deltax,0)),(int)ye2yc(zy2ye(-deltaz,0)),(int)xe2xc(xy2xe(-deltax,0)),(int)ye2yc(zy2ye(1-deltaz,0)));      

        // leur nom
        g.drawString("Age",(int)xe2xc(xy2xe(1-deltax,0)),(int)ye2yc(zy2ye(-deltaz,0))); 
        // Each label's baseline starts at the far end of its axis.
        g.drawString("Taille",(int)xe2xc(xy2xe(-deltax,1)),(int)ye2yc(zy2ye(-deltaz,1))); 
        g.drawString("Densité",(int)xe2xc(xy2xe(-deltax,0)),(int)ye2yc(zy2ye(1-deltaz,0))); 
    }

    public void AfficheCurseurs(Graphics g) {
        // des carrés noirs

        Polygon p=new Polygon();
        // Each marker is a filled 6-by-6 pixel square centred on its cursor.
        int Dx=3;

        // The row is recomputed from the age axis instead of read from cursX_yc; both give the
        // same pixel row.
        p.addPoint((int)cursX_xc-Dx,(int)ye2yc(zy2ye(-deltaz,0))-Dx);
        p.addPoint((int)cursX_xc-Dx,(int)ye2yc(zy2ye(-deltaz,0))+Dx);
        p.addPoint((int)cursX_xc+Dx,(int)ye2yc(zy2ye(-deltaz,0))+Dx);      
        p.addPoint((int)cursX_xc+Dx,(int)ye2yc(zy2ye(-deltaz,0))-Dx);      
        g.setColor(Color.black);
        g.fillPolygon(p);

        p=new Polygon();
        // The height marker uses the pixel position stored by the height setters.
        p.addPoint((int)cursY_xc-Dx,(int)cursY_yc-Dx);
        p.addPoint((int)cursY_xc+Dx,(int)cursY_yc-Dx);
        p.addPoint((int)cursY_xc+Dx,(int)cursY_yc+Dx);      
        p.addPoint((int)cursY_xc-Dx,(int)cursY_yc+Dx);      
        g.setColor(Color.black);
        g.fillPolygon(p);
    }
    
	/**
	 * Returns the share of the sampled curve at or below taille, from 0 to 1. The /10 undoes the
	 * factor 10 applied in CourbeLoiNorm and cancels in the ratio.
	 */
	public float repartition(float age,float taille) {
		int i;
		// Normalisation
		float ST=0.0F;
		// The sum starts at index 1, so sample 0 (height Ym) is left out of both totals. If the
		// curve is all zeros, the final ratio is NaN.
		for (i=1;i<NBPTS;i++) {ST+=(float)courbe[i]/10;}

		// Partielle
    	int icur=(int)( (taille-Ym)/(YM-Ym)*NBPTS);
    	float S=0.0F;
    	for (i=1;i<icur+1;i++) {S+=(float)courbe[i]/10;}
    	
		S=S/ST;
    	return S;
    }
    
    public void setCourbe() {
      	// Call again whenever cursX_X or genre changes; paint recomputes the curve only on its
      	// first call.
      	courbe=CourbeLoiNorm(cursX_X,genre);
    }
    
    
    public void paint(Graphics g){
    	// The result is unused.
    	size();

		// valeurs de départ
   		if (premiere_iteration==1) {
   		    // Scale from the current size, age cursor at 15, height cursor at 170, curve for that
   		    // age. Later paints keep the scale taken here.
   		    setEchelle();
   		    setCurseurX_X(15);
   		    setCurseurY_Y(170);
   		    setCourbe();
   		    premiere_iteration=0;
   		}

		// Affichage des axes et curseurs

   		g.setColor(Color.black);
   		// Black is still set for the axes and both markers.
   		AfficheAxes3d(g);
   		AfficheCurseurs(g);

		// Projeté du curseur X sur le fond
   		if (genre==0) g.setColor(Color.blue); else g.setColor(Color.red);

   		// Runs from the age marker across the floor to the back edge (height YM) at the same age,
   		// tracing the plane of the curve. The next line runs from the height marker across to age
   		// XM.
   		g.drawLine((int)cursX_xc, (int)cursX_yc, (int)xe2xc(xy2xe(-deltax+cursX_alpha,Y2y(YM))), (int)ye2yc(zy2ye(-deltaz,Y2y(YM))));
		// Projeté du curseur Y sur le fond
   		g.drawLine((int)cursY_xc, (int)cursY_yc, (int)xe2xc(xy2xe(X2x(XM),cursY_alpha)), (int)ye2yc(zy2ye(-deltaz,cursY_alpha)));

		// Surface
   		Polygon p=new Polygon();	
    	// Same index rule as repartition: height 170 gives 70, and cursY_Y must stay below YM so
    	// that courbe[icur] exists.
    	int icur=(int)( (cursY_Y-Ym)/(YM-Ym)*NBPTS);
		// Each point uses height Ym + i·(YM−Ym)/NBPTS and density courbe[i], both scaled by the
		// loupe factors, in the plane x = X2x(age·fact_loupe_age).
		int i=0;
		// premier point de la courbe
   		p.addPoint((int)xe2xc(xy2xe(X2x(cursX_X*fact_loupe_age),Y2y((Ym+((float)i)/NBPTS*(YM-Ym))*fact_loupe_taille))), (int)ye2yc(zy2ye(Z2z((float)courbe[i]*fact_loupe_dens),Y2y((Ym+((float)i)/NBPTS*(YM-Ym))*fact_loupe_taille))));
		// courbe jusqu'au curseur
    	for (i=1;i<icur+1;i++) {
   			p.addPoint((int)xe2xc(xy2xe(X2x(cursX_X*fact_loupe_age),Y2y((Ym+((float)i)/NBPTS*(YM-Ym))*fact_loupe_taille))), (int)ye2yc(zy2ye(Z2z((float)courbe[i]*fact_loupe_dens),Y2y((Ym+((float)i)/NBPTS*(YM-Ym))*fact_loupe_taille))));
		}
		// The loop leaves i at icur+1; stepping back puts the next point on the floor under the
		// last sample drawn.
		i--;
		// point sous le curseur
   		p.addPoint((int)xe2xc(xy2xe(X2x(cursX_X*fact_loupe_age),Y2y((Ym+((float)i)/NBPTS*(YM-Ym))*fact_loupe_taille))), (int)ye2yc(zy2ye(Z2z((float)0.0F),Y2y((Ym+((float)i)/NBPTS*(YM-Ym))*fact_loupe_taille))));
		// remplissage sous la courbe
		if (genre==0) g.setColor(Color.blue); else g.setColor(Color.red);
		// fillPolygon closes the shape from that floor point back to sample 0, so the fill covers
		// the band between the curve and the floor up to the cursor.
		g.fillPolygon(p);

		// contour au-delà du curseur
		p=new Polygon();
		// Starts from the same floor point so the outline joins the filled part.
		i=icur;
		// point sous le curseur
   		p.addPoint((int)xe2xc(xy2xe(X2x(cursX_X*fact_loupe_age),Y2y((Ym+((float)i)/NBPTS*(YM-Ym))*fact_loupe_taille))), (int)ye2yc(zy2ye(Z2z((float)0.0F),Y2y((Ym+((float)i)/NBPTS*(YM-Ym))*fact_loupe_taille))));
		// Covers samples icur..NBPTS−1; sample icur is repeated so the two parts meet.
		for (i=icur;i<NBPTS;i++) {
			p.addPoint((int)xe2xc(xy2xe(X2x(cursX_X*fact_loupe_age),Y2y((Ym+((float)i)/NBPTS*(YM-Ym))*fact_loupe_taille))), (int)ye2yc(zy2ye(Z2z((float)courbe[i]*fact_loupe_dens),Y2y((Ym+((float)i)/NBPTS*(YM-Ym))*fact_loupe_taille))));
		}
		// point à densité nulle
   		p.addPoint((int)xe2xc(xy2xe(X2x(cursX_X*fact_loupe_age),Y2y((Ym+((float)i)/NBPTS*(YM-Ym))*fact_loupe_taille))), (int)ye2yc(zy2ye(Z2z((float)0.0F),Y2y((Ym+((float)i)/NBPTS*(YM-Ym))*fact_loupe_taille))));
		// The point added before this line has i = NBPTS, height YM, on the floor; drawPolygon
		// closes from it along the floor back to the cursor. The outline uses a darker shade of
		// the fill colour.
		if (genre==0) g.setColor(new Color(0.0F,0.0F,0.5F)); else g.setColor(new Color(0.5F,0.0F,0.0F));
		g.drawPolygon(p);
    }
	
	//CALCUL DE LA COURBE
	double[] CourbeLoiNorm(float v_age,int genre) {
		
		// A new local array is returned, so setCourbe replaces the field rather than filling it in
		// place.
		double courbe[]=new double[(int)NBPTS];
	
int i;
int k;
int nb_classes=217;
double age[]= new double[(int)nb_classes];
 // Class i starts at age 9 + 13i/217 (float division), so class 101 starts at about 15.05 and
 // class 215 at about 21.88.
 for (i=0;i<nb_classes-1;i++)
  age[i]=9+((float)i*13)/(int)nb_classes;
// The last class is set to 22.5, above XM, so the class search stops for any age up to 22.5.
age[nb_classes-1]=22.5;

// Indexed by class k and used as the mean of the normal law when genre is 0; ecag gives the
// matching standard deviation.
double moyg[]={128.06766, 128.34868, 128.63122, 128.91525, 129.20075, 129.4877, 129.77608, 130.06587,
        130.35704, 130.64957, 130.94345, 131.23865, 131.53514, 131.83291, 132.13194, 132.4322, 132.73367,
        133.03633, 133.34016, 133.64514, 133.95124, 134.25845, 134.56674, 134.87609, 135.18648, 135.49789,
        135.81029, 136.12366, 136.43798, 136.75324, 137.06942, 137.38651, 137.70445, 138.02319, 138.34268,
        138.66301, 138.98436, 139.30693, 139.63103, 139.9572, 140.28596, 140.61786, 140.95339, 141.29305,
        141.63734, 141.98674, 142.34178, 142.70295, 143.07076, 143.44572, 143.82833, 144.21897, 144.61743,
        145.02338, 145.43645, 145.85597, 146.28111, 146.711, 147.14479, 147.58155, 148.02038, 148.46037,
        148.90059, 149.3401, 149.77797, 150.21338, 150.6456, 151.07389, 151.49781, 151.91737, 152.33262,
        152.7436, 153.15038, 153.55302, 153.9516, 154.34616, 154.73678, 155.12352, 155.50645, 155.88562,
        156.26109, 156.63293, 157.0012, 157.36598, 157.72734, 158.0854, 158.44034, 158.7923, 159.14142,
        159.48774, 159.83132, 160.1722, 160.51041, 160.84599, 161.17896, 161.50936, 161.83723, 162.1626,
        162.48551, 162.80599, 163.12406, 163.43977, 163.75316, 164.06429, 164.37321, 164.67991, 164.98432,
        165.28637, 165.58593, 165.88276, 166.17662, 166.46722, 166.75403, 167.03648, 167.31399, 167.58597,
        167.8518, 168.11086, 168.36252, 168.60611, 168.841, 169.06654, 169.28233, 169.48796, 169.68307,
        169.86744, 170.04099, 170.2036, 170.35545, 170.4971, 170.62916, 170.75224, 170.86695, 170.97393,
        171.0738, 171.16717, 171.25467, 171.33689, 171.41447, 171.48806, 171.55828, 171.62578, 171.69109,
        171.75474, 171.81721, 171.87866, 171.93899, 171.99812, 172.05598, 172.11255, 172.1678, 172.22171,
        172.27423, 172.32533, 172.37497, 172.4231, 172.46969, 172.5147, 172.5581, 172.59985, 172.63992,
        172.67826, 172.71484, 172.7496, 172.78248, 172.81347, 172.84257, 172.86981, 172.89523, 172.9189,
        172.94094, 172.96142, 172.98042, 172.99803, 173.01431, 173.02935, 173.04323, 173.05602, 173.06781,
        173.07867, 173.08869, 173.09794, 173.10651, 173.11446, 173.12189, 173.12888, 173.13549, 173.14182,
        173.14793, 173.15391, 173.15984, 173.1658, 173.17187, 173.17812, 173.18464, 173.1915, 173.19879,
        173.20659, 173.21497, 173.22401, 173.2338, 173.24441, 173.25592, 173.26841, 173.28195, 173.29664,
        173.31255, 173.32976, 173.34834, 173.36839, 173.38996, 173.41316, 173.43805, 173.46472, 173.49324,
        173.52369, 173.55616};
double ecag[]={5.2620401, 5.2776866, 5.2921831, 5.3056152, 5.3180686, 5.329629, 5.3403822, 5.3504138,
        5.3598096, 5.3686552, 5.3770364, 5.3850388, 5.3927486, 5.400252, 5.4076353, 5.4149839, 5.4223825,
        5.4299161, 5.4376702, 5.4457316, 5.454187, 5.4631231, 5.4726247, 5.4827765, 5.4936635, 5.505372,
        5.5179892, 5.5316024, 5.5462966, 5.5621533, 5.5792535, 5.597682, 5.6175375, 5.6389225, 5.6619338,
        5.6866031, 5.7129202, 5.7408742, 5.7704631, 5.801698, 5.8345917, 5.8691586, 5.9054223, 5.9434082,
        5.9831416, 6.0246433, 6.0679311, 6.1130231, 6.1599442, 6.2087297, 6.2594162, 6.3119562, 6.3659668,
        6.4209813, 6.4765449, 6.532341, 6.588142, 6.6437225, 6.698877, 6.7534316, 6.807215, 6.8600478,
        6.9117174, 6.9620028, 7.0106909, 7.05766, 7.1028473, 7.1461917, 7.1876697, 7.2273163, 7.2651717,
        7.3012594, 7.335536, 7.3679419, 7.3984184, 7.4269219, 7.4534187, 7.4778748, 7.5002535, 7.520513,
        7.5386112, 7.5545075, 7.568166, 7.5795525, 7.5886344, 7.5954026, 7.5998632, 7.6020225, 7.6019079,
        7.5995789, 7.5950978, 7.5885286, 7.579942, 7.5694104, 7.5570059, 7.5427998, 7.5268622, 7.5092635,
        7.4900728, 7.4693574, 7.4471847, 7.4236241, 7.3987545, 7.372657, 7.3454099, 7.3170585, 7.2876272,
        7.2571389, 7.2255688, 7.1928179, 7.1587808, 7.1233872, 7.0867068, 7.0488446, 7.0099069, 6.9700165,
        6.929307, 6.8879122, 6.8459521, 6.8035262, 6.7607321, 6.7176923, 6.6746275, 6.6317835, 6.5894133,
        6.5478589, 6.5075198, 6.4687935, 6.4319148, 6.3968662, 6.3636086, 6.3321039, 6.3023185, 6.2742195,
        6.2477742, 6.2229495, 6.1997122, 6.178029, 6.1578651, 6.1391831, 6.1219454, 6.1061177, 6.0916779,
        6.0786068, 6.066883, 6.0564547, 6.0472504, 6.0391985, 6.0322259, 6.0262573, 6.021217, 6.0170299,
        6.0136216, 6.010918, 6.0088449, 6.0073277, 6.0062911, 6.00566, 6.0053602, 6.0053188, 6.0054631,
        6.0057192, 6.0060082, 6.0062497, 6.0063662, 6.0063108, 6.0060566, 6.0055771, 6.0048607, 6.003918,
        6.0027621, 6.0014046, 5.9998524, 5.9981116, 5.9961881, 5.9940884, 5.9918198, 5.9893892, 5.9868036,
        5.9840697, 5.9811942, 5.9781838, 5.9750455, 5.9717866, 5.9684141, 5.9649351, 5.9613566, 5.9576855,
        5.9539288, 5.9500931, 5.9461851, 5.9422116, 5.9381797, 5.9340966, 5.9299695, 5.9258053, 5.9216106,
        5.9173921, 5.9131565, 5.908911, 5.9046629, 5.9004193, 5.896187, 5.8919728, 5.8877832, 5.8836252,
        5.8795056, 5.8754311, 5.8714089, 5.8674461, 5.8635501, 5.8597279, 5.8559865, 5.8523325, 5.8487728,
        5.8453139, 5.8419626};
// Used as the class mean when genre is anything other than 0; ecaf gives the matching standard
// deviation.
double moyf[]={127.2565, 127.62375, 127.98786, 128.34905, 128.70755, 129.06357, 129.41734, 129.76909,
        130.11904, 130.46742, 130.81446, 131.16037, 131.50539, 131.84974, 132.19364, 132.53732, 132.88101,
        133.22492, 133.56929, 133.91434, 134.2603, 134.60739, 134.95583, 135.30586, 135.6577, 136.01156,
        136.36769, 136.72629, 137.08759, 137.45183, 137.81925, 138.19008, 138.5645, 138.9427, 139.32481,
        139.71059, 140.09953, 140.49113, 140.88486, 141.28016, 141.67646, 142.07327, 142.47022, 142.86701,
        143.26336, 143.65916, 144.05443, 144.44917, 144.84336, 145.23694, 145.62983, 146.02197, 146.41338,
        146.8041, 147.19414, 147.58321, 147.9708, 148.35641, 148.73943, 149.11911, 149.49468, 149.86537,
        150.23041, 150.589, 150.94039, 151.28399, 151.61934, 151.94597, 152.26392, 152.57394, 152.87686,
        153.17347, 153.46452, 153.75074, 154.03282, 154.31128, 154.58654, 154.85896, 155.12881, 155.39605,
        155.66068, 155.92247, 156.18045, 156.43348, 156.68041, 156.92011, 157.15148, 157.37343, 157.58486,
        157.78469, 157.97186, 158.14559, 158.3063, 158.45471, 158.59154, 158.7175, 158.83327, 158.93955,
        159.03702, 159.12639, 159.20832, 159.28352, 159.35273, 159.41666, 159.47603, 159.53126, 159.58256,
        159.63015, 159.67421, 159.71485, 159.75214, 159.78621, 159.81716, 159.84512, 159.87022, 159.89258,
        159.91232, 159.92954, 159.94438, 159.95696, 159.9674, 159.97585, 159.98243, 159.98728, 159.99053,
        159.99231, 159.99275, 159.99199, 159.99017, 159.98741, 159.98386, 159.97964, 159.97489, 159.96972,
        159.96425, 159.95857, 159.95274, 159.94682, 159.94087, 159.93497, 159.92917, 159.92356, 159.91818,
        159.91312, 159.90845, 159.90422, 159.90047, 159.89727, 159.89463, 159.89252, 159.89092, 159.88981,
        159.88916, 159.88895, 159.88917, 159.8898, 159.89082, 159.89221, 159.89396, 159.89604, 159.89844,
        159.90112, 159.90408, 159.9073, 159.91075, 159.91442, 159.91829, 159.92232, 159.92651, 159.9308,
        159.93517, 159.93957, 159.944, 159.94843, 159.95287, 159.95732, 159.96183, 159.96642, 159.97113,
        159.97597, 159.98098, 159.98618, 159.99159, 159.99725, 160.00317, 160.0094, 160.01594, 160.02284,
        160.03011, 160.03779, 160.04589, 160.05445, 160.06349, 160.07304, 160.08313, 160.09378, 160.10502,
        160.11687, 160.12937, 160.14253, 160.15639, 160.17097, 160.1863, 160.20241, 160.21931, 160.23704,
        160.25563, 160.2751, 160.29548, 160.31679, 160.33906, 160.36232, 160.38659, 160.41191, 160.43829,
        160.46576, 160.49436};
double ecaf[]={5.4065584, 5.3775078, 5.3532129, 5.3334641, 5.3180518, 5.3067666, 5.2993989, 5.2957391,
        5.2955775, 5.2987037, 5.3049075, 5.3139787, 5.3257077, 5.3398853, 5.356302, 5.3747479, 5.3950128,
        5.4168865, 5.440159, 5.4646208, 5.4900627, 5.5162751, 5.5430474, 5.5701691, 5.5974296, 5.62462,
        5.6515328, 5.6779602, 5.703691, 5.7285086, 5.7521959, 5.7745414, 5.7953563, 5.8144572, 5.8316783,
        5.8470588, 5.8607699, 5.8729852, 5.8838735, 5.8935966, 5.9023155, 5.9101697, 5.9172113, 5.9234704,
        5.9289689, 5.93363, 5.9373135, 5.9398783, 5.9412041, 5.9412021, 5.9397863, 5.9368557, 5.9322495,
        5.9257919, 5.9173277, 5.90694, 5.8948659, 5.8813469, 5.8667337, 5.8515464, 5.8363197, 5.8215842,
        5.807855, 5.7956432, 5.7854519, 5.7776944, 5.7727257, 5.7708953, 5.7722914, 5.7765968, 5.7834592,
        5.7925491, 5.8036276, 5.8164785, 5.8308731, 5.846436, 5.8626979, 5.8791869, 5.8953981, 5.9107746,
        5.9247554, 5.9368916, 5.9471837, 5.9557447, 5.9626844, 5.9680759, 5.9719689, 5.9744126, 5.9754764,
        5.9752597, 5.9738648, 5.9713939, 5.9679493, 5.9636334, 5.9585469, 5.9527728, 5.9463823, 5.9394466,
        5.9320379, 5.9242308, 5.9160995, 5.9077221, 5.8991899, 5.8905976, 5.8820384, 5.8735842, 5.8652938,
        5.8572253, 5.8494133, 5.8418569, 5.8345518, 5.8274964, 5.8206994, 5.8141724, 5.8079265, 5.8019709,
        5.7963131, 5.7909609, 5.7859204, 5.7811953, 5.7767891, 5.772705, 5.768944, 5.7655065, 5.7623932,
        5.7596044, 5.7571404, 5.7550017, 5.7531892, 5.7517055, 5.750553, 5.7497328, 5.7492413, 5.7490732,
        5.7492218, 5.7496619, 5.7503559, 5.7512663, 5.7523573, 5.7535953, 5.7549474, 5.7563795, 5.7578551,
        5.7593368, 5.7607879, 5.7621787, 5.763484, 5.7646792, 5.7657544, 5.7667233, 5.7676016, 5.7684038,
        5.7691403, 5.7698207, 5.7704545, 5.7710524, 5.7716263, 5.7721878, 5.7727482, 5.773318, 5.7739074,
        5.774527, 5.7751885, 5.7759039, 5.7766849, 5.7775411, 5.7784809, 5.7795123, 5.7806429, 5.7818786,
        5.7832252, 5.7846867, 5.7862587, 5.7879348, 5.7897075, 5.7915555, 5.7934484, 5.7953559, 5.7972492,
        5.7991019, 5.8008879, 5.802581, 5.8041543, 5.8055806, 5.8068329, 5.8078845, 5.8087086, 5.8092786,
        5.8095675, 5.8095481, 5.8091929, 5.8084748, 5.8073673, 5.8058443, 5.8038795, 5.8014459, 5.7985158,
        5.7950615, 5.791056, 5.7864725, 5.7812846, 5.7754656, 5.7689888, 5.7618273, 5.7539542, 5.7453425,
        5.7359651, 5.725795, 5.7148052, 5.7029689, 5.6902595, 5.67665, 5.6621136, 5.6466232, 5.6301518,
        5.6126723, 5.5941576};

	    // classe d'âge correspondant à v_age
	    for ( k=0;v_age>age[k]; k++) {}
	
	    // k, from the empty loop above, is the first class with age[k] ≥ v_age; for example 15
	    // gives k = 101. v_age must not exceed 22.5 or the search passes the end of the table.
	    for (i=0;i<NBPTS;i++) {
	        // Normal density at height Ym + i·(YM−Ym)/NBPTS with the class mean and deviation,
	        // times 10. With a deviation of 6 the peak is 10/(√(2π)·6) ≈ 0.665, inside the density
	        // range 0..1.
	        if (genre==0) courbe[i]=10*(1/(Math.sqrt(2*PI)*ecag[k]))*Math.exp(-Math.pow(((float)i/NBPTS*(YM-Ym)+Ym-moyg[k]),2.0)/(2*Math.pow(ecag[k],2.0)));
	        else courbe[i]=10*(1/(Math.sqrt(2*PI)*ecaf[k]))*Math.exp(-Math.pow(((float)i/NBPTS*(YM-Ym)+Ym-moyf[k]),2.0)/(2*Math.pow(ecaf[k],2.0)));
	    }

		return(courbe);
	    
	}
}
