import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

// Classe graphique régissant le comportement du premier canvas.
// Classe graphique du diagramme en batons verticaux.

class graph2diag_batons extends Canvas {
  
    diag_batons containedBy;
    
    int NBPTS = 400;   // Nb de réalisations.
    int NBCURSX = 2; // 2 curseurs.
    int xc, yc;

    // Definition des conversions 'Ecran <--> réel'.
    // cursX_alpha = Curseur linéaire 0 -> 1 en coordonnée réelle partiellement relative
    // cursX_X = Curseur linéaire 0 -> 400 en coordonnée réelle propre
    // cursX_xc = Curseur linéaire 0 -> cWidth (+Marges) en écran.
    public float[] cursX_alpha = new float[NBCURSX], cursX_xc = new float[NBCURSX], cursX_X = new float[NBCURSX];
    public float cursY_alpha, cursY_xc, cursY_yc, cursY_Y;

    // *** Variables de l'image:
    // Echelles des axes X et Y en 'Coordonnées relles' :
    public float Xm = 0, XM = 400;
    public float Ym = 0, YM = 1;
    public float Xmb = 0, XMb = 11;
    
    float cWidth, cHeight;
    float MargeG, MargeD, MargeH, MargeB;

    /// Booleen de la premiere iteration
    int premiere_iteration = 1;
    
    double[] courbe = new double[NBPTS];
    
    // Tableau des effectifs de classes
    public double[] tab = new double[12]; // 12 classes
    
    // Indices dans courbe du premier et dernier elements de la serie retenus
    // Utilises dans effectclasse()

    public int caseMin, caseMax;
    
    // Constructeur:
    graph2diag_batons(diag_batons c) { containedBy = c; setEchelle();}
    
    void setEchelle() {
        Dimension d = getSize();
        cWidth = (float) d.width;
        cHeight = (float) d.height;
        
        // Marges en fraction des dimensions du canvas
        MargeG = cWidth / 20;
        MargeD = cWidth / 20;
        MargeH = cHeight / 20;
        MargeB = cHeight / 20;
    }
    
    public float X2xc (float X) {
        return (MargeG + (X - Xm) * (cWidth - MargeG - MargeD) / (XM - Xm));
    }
    
    /**
     * Class axis: classes 0 to 11 are spread over the same pixel width as 0..400, so class 11
     * lands on the right margin.
     */
    public float X2xcb (float X) {
        return (MargeG + (X - Xmb) * (cWidth - MargeG - MargeD) / (XMb - Xmb));
    }
    
    public float Y2yc (float Y) {
        return (cHeight - (MargeH + (Y - Ym) * (cHeight - MargeH - MargeB) / (YM - Ym)));
    }
    
    public float xc2X (float xc) {
        return (Xm + (xc - MargeG) * (XM - Xm) / (cWidth - MargeG - MargeD));
    }
    
    public float yc2Y (float yc) { 
        return (Ym + (cHeight - yc - MargeH) * (YM - Ym) / (cHeight - MargeH - MargeB));
    }
    
    // Methode de positionnement des curseurs 'Coordonnees-réelles'
    public void setCurseurX_X (float new_cursX_X, int n) {
        cursX_X[n] = new_cursX_X;
        // alpha is the cursor position as a 0-to-1 fraction of the X range, e.g. 100 on 0..400
        // gives 0.25.
        cursX_alpha[n] = (cursX_X[n] - Xm) / (XM - Xm);
        cursX_xc[n] = X2xc(cursX_X[n]);
    } 
    
    // --- Methode d'affichage des axes ---
    
    public void AfficheAxes2d (Graphics g) {
        
        int nblabelx = 3, nblabely = 3; // Nombre de labels sur les axes.
        int dx = 23, dy = 12; // Distance entre les labels et les axes.
        
        // Axe des abscisses (classes de 0 a 11)
        
        g.drawLine((int)X2xc(0), (int) Y2yc(Ym),(int)X2xc(400), (int) Y2yc(Ym));
        for (int i = 0; i <= 11; i++) {
            // Tick marks 0.06 class-width wide around each class position, drawn on the Y = 0.1
            // baseline the bars start from.
            g.drawLine((int)X2xcb(i - 0.06f), (int) Y2yc(Ym+0.1f),(int)X2xcb(i + 0.06f), (int) Y2yc(Ym+0.1f));
        }
        
        g.drawString("1", (int)X2xc(1), (int)Y2yc(Ym)+ dy);
        for (int i = 1; i <= 4; i++) {
            g.drawString(""+(100 * i), (int)(X2xc((100 * i)) - 9), (int)Y2yc(Ym)+ dy);
        }
         
        for (int i = 0; i <= 11; i++) {
            g.drawString(""+(i), (int)X2xcb(i - 0.06f), (int)Y2yc(Ym+0.045f));
        }
    }
    
    // --- Méthode d'affichage des curseurs ---
    
    public void AfficheCurseurs (Graphics g) {
        
        // Définition des polygones des curseurs:
        Polygon p = new Polygon();
        int Dx = 4 ; // Epaisseur du curseur
        
        // Boucle d'affichage des curseurs:
        for (int n = 0; n < NBCURSX; n++) {
            
            if (n == 0) {
                // Premier curseur: le curseur séparateur.
                p.addPoint((int)cursX_xc[n] - Dx, (int) Y2yc (Ym)-Dx); // Points sur l'axe horizontal.
                p.addPoint((int)cursX_xc[n] - Dx, (int) Y2yc (Ym)+Dx);
                p.addPoint((int)cursX_xc[n] + Dx, (int) Y2yc (Ym)+Dx);
                p.addPoint((int)cursX_xc[n] + Dx, (int) Y2yc (Ym)-Dx);
            } 
            else {
                p = new Polygon();
                p.addPoint((int)cursX_xc[n] - Dx, (int) Y2yc (Ym)-Dx);
                p.addPoint((int)cursX_xc[n] - Dx, (int) Y2yc (Ym)+Dx);
                // Three points draw a triangle marking the second cursor, while the first is a
                // square.
                p.addPoint((int)cursX_xc[n] + Dx, (int) Y2yc (Ym)); 
	    } 
            g.setColor(Color.black);
            // Affichage du curseur
            g.fillPolygon(p);
        } 
    }
        
    public void paint (Graphics g) {
        if (premiere_iteration == 1) {
            // Repeated here because the call in the constructor runs before the canvas has been
            // laid out, when getSize is still zero and every conversion divides by zero widths.
            setEchelle ();
            // Initialisation des curseurs
            setCurseurX_X (100, 0);    // Initialisation du curseur séparateur.
            setCurseurX_X (300, 1);   // Initialisation du curseur de minimum.
            premiere_iteration = 0;
        }
        
        g.setColor(Color.black);
        AfficheAxes2d (g);
        AfficheCurseurs (g);
        // The counts are recomputed on every repaint from caseMin and caseMax, so changing those
        // fields and repainting updates the bars.
        tab = effclass.effectclasse(caseMin, caseMax);
        g.setColor(Color.blue);
        // Affichage avec ecart constant entre les batons en mesure relative
        for (int i = 0; i < 12; i++) {
            // Bar heights are class counts divided by the number of retained entries, caseMax -
            // caseMin + 1, so all bars together add up to 1; each bar is lifted by 0.1 to start
            // from the raised baseline. If caseMax equals caseMin - 1 the divisor is zero and
            // float division gives infinity or NaN.
            g.drawLine((int)X2xcb(i), (int) Y2yc (Ym + 0.1f), (int)X2xcb(i), (int)Y2yc((float)tab[i] / (caseMax - caseMin + 1) + 0.1f));
        }
    }

} // Fin de la classe graphique.
