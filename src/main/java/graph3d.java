import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph3d extends Canvas {
	nuagehisto containedBy;

	// variables globales a l'objet
	// nombre de points a tracer
	int NBPTS = 100;
	int NBPTS2;
	
	int xc, yc;
	int relief;
	
	// Variables globales
	// ------------------

	float PI = (float) 3.1415193;	//constante 

	float fact_loupe_age = 1;
	float fact_loupe_taille = 1;
	float fact_loupe_dens = 1;

	public float cursX_alpha,cursX_x,cursX_xc,cursX_yc,cursX_X,cursX_xe; 
	public float cursY_alpha,cursY_y,cursY_xc,cursY_yc,cursY_Y,cursY_xe,cursY_ye;

	/*
	for x in [0,1] and y in [0,1]
	alpha is the position of a cursor along its axis
	xe is defined by xc=MargeG+(xe-xemin)*(cWidth-Marges)/Dxemax
	deltax and deltaz shift the axes to [-delta,1-delta]
	*/
	
	public float Xm = 9,XM=22,Ym=100,YM=200,Zm=0,ZM=1;
	public float deltax=0.5f,deltaz=0.5f;
	float cWidth,cHeight,MargeG,MargeD,MargeH,MargeB,R2=(float)Math.sqrt(2);
	int premiere_iteration = 1;

	// les echantillons en abscisse et en ordonnee
	// On suppose que les courbes comportent au moins NBPTS points.
	double[] courbe,courbe2;
	float coefdilatx=0.7f;
	public int genre=0;

	/**
	 * nombre de classes de l'histogramme 2d
	 */
	int NBCLASSX=20;
	int NBCLASSY=20;
	int[][] histo;
	
	// ************************************************************
	/**
	 * le constructeur calcule l'histogramme
	 * @param containedByIn le panel contenateur
	 * @param GraphType le type du graphique
	 * @param xMin Xminimal the minimal value in X
	 * @param xMax XMaximal the maximal value in X
	 * @param yMin yminimal the minimal value in Y
	 * @param yMax YMaximal the maximal value in Y
	 * @param nbPts taille de l'echantillon
	 * @param nbPts2 une deuxieme taille
	 * @param echantillonsx les valeurs en X
	 * @param echantillonsy les valeurs en y
	 */
	graph3d(nuagehisto containedByIn,int  GraphType, float xMin,float xMax, float yMin,float yMax,int nbPts,int nbPts2,double[] echantillonsx,double[] echantillonsy) {
		containedBy=containedByIn;
		Xm=xMin;
		XM=xMax;
		Ym=yMin;
		YM=yMax;
		
		// The histogram is built here from the first nbPts samples, the count paint divides by.
		NBPTS=nbPts;
		NBPTS2=nbPts2;
		setCourbe(echantillonsx,echantillonsy);
	}

	// ************************************************************
	void setEchelle() {
	    
	    Dimension d = size(); 
	    cWidth = (float)d.width;
	    cHeight=(float)d.height;
		// The left margin is 150 pixels narrower than the right one; below a 3000 pixel width it
		// goes negative, so the plot starts left of the canvas edge.
		MargeG=cWidth/20 - 150;
		MargeD=cWidth/20;
		MargeH=cHeight/20;
		MargeB=cHeight/20;
	}
	

	/**
	 * Inverse of xy2xe for a known y: with coefdilatx 0.7, xe = 0.7/sqrt(2)*(x+y), so x =
	 * sqrt(2)/0.7*xe - y.
	 */
	public float xe2x(float xe, float y) {
		return (R2*1/coefdilatx*xe-y);
	}
	public float ye2z(float ye, float y) {
		return (R2*ye-y);
	}
	public float ye2y(float ye, float z) {
		return (R2*ye-z);
	}
	/**
	 * Oblique projection: x and y each shift xe by coefdilatx/sqrt(2), about 0.495 per unit.
	 */
	public float xy2xe(float x, float y) {
		return (coefdilatx*1/R2*(x+y));
	}
	public float zy2ye(float z, float y) {
		return (1/R2*(y+z));
	}
	/**
	 * Maps a data value to [-deltax, 1-deltax]; with Xm 9, XM 22 and deltax 0.5, X=15.5 gives 0.
	 * Divides by zero when XM equals Xm.
	 */
	public float X2x(float X) {
		return ((X-Xm)/(XM-Xm)-deltax);
	}
	public float Y2y(float Y) {
		return ((Y-Ym)/(YM-Ym));
	}
	public float Z2z(float Z) {
		return ((Z-Zm)/(ZM-Zm)-deltaz);
	}
	public float x2X(float x) {
		return ((x+deltax)*(XM-Xm)+Xm);
	}
	public float y2Y(float y) {
		return (y*(YM-Ym)+Ym);
	}
	public float z2Z(float z) {
		return ((z+deltaz)*(ZM-Zm)+Zm);
	}
	//
	// conversions entre coordonnees projetees et coordonnees ecran
	public float xe2xc(float xe) {
		// The projected x span is taken as sqrt(2) starting at -deltax*sqrt(2), and it is
		// stretched over the width between the margins.
		float Dxemax=R2;
		float xemin=-deltax*R2;
		return(MargeG+(xe-xemin)*(cWidth-MargeG-MargeD)/Dxemax);
	}
	
	public float ye2yc(float ye) {
		float Dyemax=R2;
		float yemin=-deltaz*R2;
		// The result is subtracted from cHeight because screen y grows downward while ye grows
		// upward.
		return (cHeight-(MargeH+(ye-yemin)*(cHeight-MargeH-MargeB)/Dyemax));
	}
	
	public float xc2xe(float xc) {
		float Dxemax=R2;
		float xemin=-deltax*R2;
		// Exact inverse of xe2xc; it needs setEchelle to have run so that the width between the
		// margins is not zero.
		return (xemin+(xc-MargeG)*Dxemax/(cWidth-MargeG-MargeD));
	}
	
	public float yc2ye(float yc) {
		float Dyemax=R2;
		float yemin=-deltaz*R2;
		return (yemin+(cHeight-yc-MargeH)*Dyemax/(cHeight-MargeH-MargeB));
	}
	
	public void setCurseurX_a(float new_cursX_alpha){
		cursX_alpha=new_cursX_alpha;	
		// This declares locals, so the cursX_x and cursX_xe fields stay untouched; only the screen
		// position and cursX_X are stored.
		float cursX_x=-deltax+cursX_alpha;	
		float cursX_xe=xy2xe(cursX_x,0);
		cursX_xc=xe2xc(cursX_xe);
		// The X cursor always sits on the floor edge, y=0 and z=-deltaz, so its screen row does
		// not depend on alpha.
		cursX_yc=ye2yc(zy2ye(-deltaz,0));
		cursX_X=x2X(cursX_x);
	}
	public void setCurseurY_a(float new_cursY_alpha){
		cursY_alpha=new_cursY_alpha;	
		// Y has no delta offset, so Y2y of this value gives back alpha.
		cursY_Y=(Ym+cursY_alpha*(YM-Ym));
		float cursY_y=Y2y(cursY_Y);
		float cursY_xe=xy2xe(-deltax,cursY_y);
		float cursY_ye=zy2ye(-deltaz,cursY_y);
		cursY_xc=(xe2xc(cursY_xe));
		cursY_yc=ye2yc(cursY_ye);
	}
	public void setCurseurX_X(float new_cursX_X){
		cursX_X=new_cursX_X;
		// alpha is the fraction of [Xm, XM]; values outside it put the cursor off the axis.
		cursX_alpha=((cursX_X-Xm)/(XM-Xm));
		cursX_x=-deltax+cursX_alpha;	
		cursX_xe=xy2xe(cursX_x,0);
		cursX_xc=xe2xc(cursX_xe);
		cursX_yc=ye2yc(zy2ye(-deltaz,0));
	}

	public void setCurseurY_Y(float new_cursY_Y){
		cursY_Y=new_cursY_Y;
		cursY_alpha=((cursY_Y-Ym)/(YM-Ym));	
		// Valid because Y2y has no offset, so y equals alpha.
		cursY_y=cursY_alpha;
		
		cursY_xe=xy2xe(-deltax,cursY_y);
		cursY_ye=zy2ye(-deltaz,cursY_y);
		cursY_xc=(xe2xc(cursY_xe));
		cursY_yc=ye2yc(cursY_ye);
	}

	/**
	 * Trace le triedre3d
	 * @param g environnement graphique
	 */
	public void AfficheAxes3d(Graphics g) {
		Dimension d = size();
		// horizontales

		g.drawLine((int)xe2xc(xy2xe(-deltax,0)),(int)ye2yc(zy2ye(-deltaz,0)), (int)(xe2xc(xy2xe(1-deltax,0))),(int)(ye2yc(zy2ye(-deltaz,0))));
		g.drawLine((int)xe2xc(xy2xe(-deltax,0)),(int)ye2yc(zy2ye(-deltaz,0)), (int)(xe2xc(xy2xe(-deltax,1))),(int)(ye2yc(zy2ye(-deltaz,1))));
		g.drawLine((int)xe2xc(xy2xe(-deltax,0)),(int)ye2yc(zy2ye(-deltaz,0)), (int)(xe2xc(xy2xe(-deltax,0))),(int)(ye2yc(zy2ye(1-deltaz,0))));
		g.drawString("x", (int)xe2xc(xy2xe(1-deltax,0)),(int)ye2yc(zy2ye(-deltaz,0)));
		g.drawString("y", (int)xe2xc(xy2xe(-deltax,1)),(int)ye2yc(zy2ye(-deltaz,1)));
		g.drawString("Probabilités", (int)(xe2xc(xy2xe(-deltax,0))),(int)ye2yc(zy2ye(1-deltaz,0)));
			}

	public void AfficheCurseurs(Graphics g) {
		int DX=3,DZ=3;	
		Polygon p = new Polygon();
		// A 6 by 6 pixel square centred on the X cursor, on the floor row at y=0.
		p.addPoint(((int)cursX_xc-DX),(int)ye2yc(zy2ye(-deltaz,0))-DZ);	
		p.addPoint(((int)cursX_xc-DX),(int)ye2yc(zy2ye(-deltaz,0))+DZ);	
		p.addPoint(((int)cursX_xc+DX),(int)ye2yc(zy2ye(-deltaz,0))+DZ);	
		p.addPoint(((int)cursX_xc+DX),(int)ye2yc(zy2ye(-deltaz,0))-DZ);	
		g.setColor(Color.black);
		g.fillPolygon(p);
		
			p = new Polygon();
			p.addPoint(((int)cursY_xc-DX),((int)cursY_yc-DZ));	
			p.addPoint(((int)cursY_xc+DX),((int)cursY_yc-DZ));	
			p.addPoint(((int)cursY_xc+DX),((int)cursY_yc+DZ));	
			p.addPoint(((int)cursY_xc-DX),((int)cursY_yc+DZ));	
			g.setColor(Color.black);
			g.fillPolygon(p);
	}


	/** instruction utile si plusieurs fois la meme figure
	 * @param echantillonsx echantillons en abscisse
	 * @param echantillonsy echantillons en ordonnee

	*/
	public void setCourbe(double[] echantillonsx,double[] echantillonsy){
		courbe=echantillonsx;
		courbe2=echantillonsy;
		// The histogram is rebuilt on each new curve, using the current bounds and NBPTS.
		histo = histo2d();
	}
		
	public void paint(Graphics g) {
		int nx,ny;
		float pasx=(XM-Xm)/NBCLASSX, pasy=(YM-Ym)/NBCLASSY, y;
		Polygon p;
		// valeurs de départ : échelle, curseurs au milieu des axes
		if (premiere_iteration==1) {
			setEchelle();
			setCurseurX_a(0.5f);
			setCurseurY_a(0.5f);
			premiere_iteration=0;
		}
		g.setColor(Color.black);
		AfficheAxes3d(g);
		AfficheCurseurs(g);
		// histogramme 2d : une barre de hauteur histo[nx][ny]/NBPTS par classe, du fond vers l'avant
		for (ny=NBCLASSY-1;ny>=0;ny--) {
			y=Y2y(Ym+(ny+0.5f)*pasy);
			for (nx=0;nx<NBCLASSX;nx++) {
				if (histo[nx][ny]==0) continue;
				p=new Polygon();
				p.addPoint((int)xe2xc(xy2xe(X2x(Xm+nx*pasx),y)),(int)ye2yc(zy2ye(Z2z(0),y)));
				p.addPoint((int)xe2xc(xy2xe(X2x(Xm+(nx+1)*pasx),y)),(int)ye2yc(zy2ye(Z2z(0),y)));
				p.addPoint((int)xe2xc(xy2xe(X2x(Xm+(nx+1)*pasx),y)),(int)ye2yc(zy2ye(Z2z((float)histo[nx][ny]/NBPTS),y)));
				p.addPoint((int)xe2xc(xy2xe(X2x(Xm+nx*pasx),y)),(int)ye2yc(zy2ye(Z2z((float)histo[nx][ny]/NBPTS),y)));
				g.setColor(Color.blue);
				g.fillPolygon(p);
				g.setColor(new Color(0.0F,0.0F,0.5F));
				g.drawPolygon(p);
			}
		}
	}

	
	int[][] histo2d() {
		int hmax=0;
		//on itere sur les echantillons
		int[][] histo=new int[NBCLASSX][NBCLASSY];
		float pasx,pasy;
		int nx,ny;
		pasx=(XM-Xm)/(NBCLASSX);
		pasy=(YM-Ym)/(NBCLASSY);
		for (int i=0;i<NBPTS;i++) {
			// The cast truncates toward zero, so samples just below Xm land in class 0 and are
			// counted; values at XM or beyond are dropped.
			nx=(int)((courbe[i]-Xm)/pasx);
			ny=(int)((courbe2[i]-Ym)/pasy);
			if ((nx>=0)&&(nx<NBCLASSX)&&(ny>=0)&&(ny<NBCLASSY)){
			histo[nx][ny]=histo[nx][ny]+1;
					// hmax follows the largest bin count, because a bin can exceed hmax only by
					// the one count just added.
					if (histo[nx][ny]>hmax) hmax=hmax+1;
			}
		}
		// ZM is the highest class frequency, so the z axis spans 0 to that peak probability. If no
		// sample falls inside, it is 0 and Z2z divides by zero.
		ZM=(float)hmax/NBPTS;
		return histo;
	}



}
