import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

// Classe graphique du diagramme cumulatif
// ....... de la fonction de répartition empirique.

class graph2dfr_empirique extends Canvas {
    
    
    fr_empirique containedBy;
    
    int NBPTS = 216;   // Nb de réalisations.
    int NBCURSX = 3; // 3 curseurs.

    // cursX_X = Curseur en coordonnée réelle
    // cursX_xc = Curseur linéaire 0 -> cWidth (+Marges) en écran.
    public float[] cursX_xc = new float[NBCURSX];
    public float[] cursX_X = new float[NBCURSX];

    // *** Variables de l'image:
    // Echelles des axes X et Y en 'Coordonnées relles' :
    public float Xm = 0, XM = 216;
    public float Ym = 0, YM = 1;
    public float Xmr = 0, XMr = 1200;
    public float Ymr = 0, YMr = 1;
    
    float cWidth, cHeight;
    float MargeG, MargeD, MargeH, MargeB;
    
    int premiere_iteration = 1;
    
    double[] courbe = new double[NBPTS];
    
    double[] tTrie;
    double[] tRepart;
    
    public int DistAxes1Et2 = 30;
    // Position du curseur réel en abscisse et en ordonnee
    public float abscisse, ordonnee;
    // bornes en x du graphe de la fonction de répartition de tTrie[]
    float xMin, xMax;
    
    // Constructeur:
    graph2dfr_empirique(fr_empirique c) { containedBy = c;}

    // ---Methode d'initialisation de l'espace graphique---
    
    void setEchelle() {
        Dimension d = getSize();
        cWidth = (float) d.width;
        cHeight = (float) d.height;
        
        // Margins are fractions of the canvas, so they follow its size only when setEchelle runs
        // again.
        MargeG = cWidth / 20;
        MargeD = cWidth / 20;
        MargeH = cHeight / 5;
        MargeB = cHeight / 5;
    }
    
    // ---- Methodes de convertion 1 <--> 2 ----  
    
    
    // Méthodes de conversion de l'image 1.
  
    public float X2xc (float X) {
        return (MargeG + (X - Xm) * (cWidth - MargeG - MargeD) / (XM - Xm));
    }
  
     
    public float Y2yc (float Y) {
        // The axis sits DistAxes1Et2 pixels above the bottom margin, so the plot height shrinks by
        // that amount too; yc2Y must subtract the same offset to stay the inverse.
        return (cHeight - (MargeH + DistAxes1Et2 
                    + (Y - Ym) * (cHeight - MargeH - MargeB - DistAxes1Et2) / (YM - Ym)));
    }
  
    public float xc2X (float xc) {
        return (Xm + (xc - MargeG) * (XM - Xm) / (cWidth - MargeG - MargeD));
    }
  
    public float yc2Y (float yc) {
        return (Ym + (cHeight - yc - MargeH - DistAxes1Et2) * (YM - Ym) / (cHeight - MargeH - MargeB - DistAxes1Et2));
    }
  
    // Méthodes de conversion de l'image 2.

    public float X2xcr (float X) {
        return (MargeG + (X - Xmr) * (cWidth - MargeG - MargeD) / (XMr - Xmr));
    }
  
     
    public float Y2ycr (float Y) {
        return (cHeight - (MargeH + DistAxes1Et2 
                    + (Y - Ymr) * (cHeight - MargeH - MargeB - DistAxes1Et2) / (YMr - Ymr)));
    }
  
    public float xc2Xr (float xc) {
        return (Xmr + (xc - MargeG) * (XMr - Xmr) / (cWidth - MargeG - MargeD));
    }
  
    public float yc2Yr (float yc) {
        return (Ymr + (cHeight - yc - MargeH - DistAxes1Et2) * (YMr - Ymr) / (cHeight - MargeH - MargeB - DistAxes1Et2));
    }
    
    //--- Methode de positionnement des curseurs 'Coordonnees-réelles' ---
    
    public void setCurseurX_X (float new_cursX_X, int n) {
        // The stored value stays in real units; only the screen position depends on which scale is
        // used.
        cursX_X[n] = new_cursX_X; 
        cursX_xc[n] = X2xc(cursX_X[n]);
    } 
    
    public void setCurseurX_Xr (float new_cursX_X, int n) {
        cursX_X[n] = new_cursX_X; 
        cursX_xc[n] = X2xcr(cursX_X[n]);
    } 
    
    
    // ---Methode d'affichage des axes---
    
    public void AfficheAxes2d (Graphics g) {
        
        // Affichage en echelle lineaire
        
        int nblabelx = 3, nblabely = 1, nblabelx2 = 3;    // Nombre de labels sur les axes.
        int dx = 13, dy = 44; // Distance entre les labels et les axes.
        float d = (xMax - xMin) / 3;
       
        // Axes des fractiles
        
        
        g.drawLine((int)X2xc(Xm), (int) Y2yc(Ym)+DistAxes1Et2,(int)X2xc(XM), (int) Y2yc(Ym)+DistAxes1Et2);
        // Second baseline drawn 2 pixels below the Y = 0.1 level; the vertical axis and cursor 2
        // are attached to it.
        g.drawLine((int)X2xc(Xm), (int) Y2yc(Ym + 0.1f) + DistAxes1Et2 + 2,(int)X2xc(XM), (int) Y2yc(Ym+0.1f)+DistAxes1Et2 + 2);
        
        g.drawLine((int)X2xc(Xm), (int) Y2yc(Ym + 0.1f) + DistAxes1Et2 + 2,
        	   (int)X2xc(Xm), (int) Y2yc(YM));
        
        g.drawString("x", (int)X2xc(XM), (int)Y2yc(Ym + 0.1f) + DistAxes1Et2);
        g.drawString("F(x)", (int)X2xc(Xm),(int)Y2yc(YM)-5); 
        for (int i = 0; i <= nblabelx; i++) {
            // Labels 1, 72, 144 and 216 for XM = 216, shifted 3 units left to centre them under
            // their positions.
            g.drawString(new Integer((int)(1 + (XM - 1) * i / nblabelx)).toString(),
		 (int)X2xc((XM - 1) * i / nblabelx - 3), (int)Y2yc(Ym+0.1f)+ dy + DistAxes1Et2);
        } 
       
        g.drawString("0", (int)X2xc(0), (int)Y2yc(Ym+0.1f)+ dy);
        for (int i = 1; i <= 4; i++) {
            // These labels read 300 to 1200, the image-2 scale, placed at quarters of the image-1
            // width, which coincide because both scales start at 0 and span the same pixels.
            g.drawString(String.valueOf(300 * i).concat(""), (int)X2xc(Xm + (XM - Xm) * i / 4 - 5), (int)Y2yc(Ym+0.1f)+ dy);
        }

        for (int i = 0; i <= nblabely; i++) {
            g.drawString(new Integer( (int)(Ym + (YM - Ym) * i / nblabely) ).toString(),
			 (int) X2xc(Xm) - dx, (int)Y2yc(Ym + (YM - Ym) * i / nblabely));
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
                p.addPoint((int)cursX_xc[n] - Dx, (int) Y2yc (Ym)-Dx+DistAxes1Et2); // Points sur l'axe horizontal.
                p.addPoint((int)cursX_xc[n] - Dx, (int) Y2yc (Ym)+Dx+DistAxes1Et2);
                p.addPoint((int)cursX_xc[n] + Dx, (int) Y2yc (Ym)+Dx+DistAxes1Et2);
                p.addPoint((int)cursX_xc[n] + Dx, (int) Y2yc (Ym)-Dx+DistAxes1Et2);
            } else if (n == 1) {
                // Deuxième curseur: le curseur de minimum
                p = new Polygon();
                p.addPoint((int)cursX_xc[n] - Dx, (int) Y2yc (Ym)-Dx+DistAxes1Et2);
                p.addPoint((int)cursX_xc[n] - Dx, (int) Y2yc (Ym)+Dx+DistAxes1Et2);
                // Three points draw a triangle, telling this cursor apart from the square
                // separator.
                p.addPoint((int)cursX_xc[n] + Dx, (int) Y2yc (Ym)+DistAxes1Et2); 
	    } else if (n == 2) {
                p = new Polygon();
                p.addPoint((int)cursX_xc[n]-Dx,(int)Y2yc(Ym+.1f)-Dx+DistAxes1Et2+2);
                p.addPoint((int)cursX_xc[n]-Dx,(int)Y2yc(Ym+.1f)+Dx+DistAxes1Et2+2);
                p.addPoint((int)cursX_xc[n]+Dx,(int)Y2yc(Ym+.1f)+Dx+DistAxes1Et2+2);
                p.addPoint((int)cursX_xc[n]+Dx,(int)Y2yc(Ym+.1f)-Dx+DistAxes1Et2+2);
            }
            g.setColor(Color.black);
            // Affichage du curseur
            g.fillPolygon(p);
            
        } 
    } 
    
    public void setCourbe () {
        // Each call replaces the sample with a fresh random permutation of the 216 measured
        // values, so the curve differs from one run to the next.
        courbe = tirage ();
    }
    
    // --- Affichage des informations sur la courbe le long des curseurs  ---

    public void paint (Graphics g) {
        
        if (premiere_iteration == 1) {
            setEchelle ();
            
            // Initialisation des curseurs:
            setCurseurX_X (85,0);    // Initialisation du curseur séparateur.
            setCurseurX_X (125, 1);   // Initialisation du curseur de minimum.
            setCurseurX_Xr (300, 2); // Initialisation du curseur du nb de la quantile.
            // Must run before the sort below, which reads courbe.
            setCourbe ();

            // Tri du tableau des tirages
            tTrie = StatDOrdre.TrieTableauEntreIminEtImax(courbe, (int)cursX_X[0], (int)cursX_X[1]); 
            // Construction du tableau de répartition de l'échantillon
            tRepart = StatDOrdre.TableauDeLafdr(tTrie);
            // xMin and xMax are the extremes of the retained slice, since tTrie is sorted.
            xMin = (float)tTrie[0];
            xMax = (float)tTrie[tTrie.length - 1];
            // Set only after the cursors, the sample and the sorted tables exist; paint relies on
            // tTrie being non-null on every later call.
            premiere_iteration = 0;
        }
        
        g.setColor(Color.black);
        AfficheAxes2d (g);
        AfficheCurseurs (g);
        // Recomputed on each repaint from the same tTrie, so they match the values set on the
        // first pass.
        xMin = (float)tTrie[0];
        xMax = (float)tTrie[tTrie.length - 1];
        // Le nombre de valeurs triees
        int n = tTrie.length;
        g.setColor(Color.blue);
        for (int i = 0; i < tTrie.length; i++) { 
            // avec diagramme cumulatif    
            g.drawOval ((int)X2xcr ((float)tTrie[i]), (int)Y2yc ((float)(i + 1) / n), 2, 2);
        }
        
        // Affichage de la valeur de la fonction de repartition
        // correspondant à la valeur du curseur 2
        
        abscisse = (float)cursX_X[2] * XM / (float)NBPTS;
        // recherche de l'indice correspondant a l'abscisse
        int indice = StatDOrdre.rechercheIndice(abscisse, tTrie);
        // indice comes from the sorted slice and indexes tRepart, which is built from that same
        // slice, so both tables have the same length; -1 (no value below the abscissa) gives F = 0.
        ordonnee = indice < 0 ? 0 : (float)tRepart[indice];
        
        // Rounds to three decimals, e.g. 0.73171 shows as 0.732.
        containedBy.label_ordv.setText(""+(float)Math.round(ordonnee*1000)/1000);
        
        // Affichage d'un segment de droite aboutissant au curseur 2 en abscisse.
        
        g.setColor(Color.red);
        // Vertical segment from the base of image 2 up to F at cursor 2.
        g.drawLine ((int)cursX_xc[2], (int)Y2ycr (Ymr), (int)cursX_xc[2], (int)Y2ycr (ordonnee));
        g.setColor(Color.green);
        // Horizontal segment from the Y axis across to the top of the vertical segment.
        g.drawLine ((int)X2xcr (Xmr), (int)Y2ycr (ordonnee), (int)cursX_xc[2], (int)Y2ycr (ordonnee));
    }
    
    double[] tirage () {
        int[] t = new int[NBPTS]; int[] v = new int[NBPTS]; double[] valperm = new double[NBPTS];
        // valmes must hold exactly NBPTS (216) entries, since v indexes it for every i below
        // NBPTS.
        double[] valmes = {253, 254, 155, 141, 64, 91, 135, 116, 138, 206, 39, 100, 58, 366, 316, 391, 167, 127, 613, 63, 104, 317, 154, 78, 
                51, 67, 109, 339, 516, 25, 473, 80, 198, 189, 66, 222, 112, 990, 61, 22, 92, 560, 110, 170, 237, 34, 233, 174, 494, 249, 328, 137, 326,
                128, 86, 157, 119, 53, 165, 418, 786, 212, 129, 70, 429, 619, 117, 111, 622, 27, 97, 207, 182, 162, 229, 148, 592, 232, 159, 73, 118, 
                175, 113, 83, 74, 161, 296, 151, 76, 143, 331, 108, 94, 219, 101, 40, 79, 210, 179, 150, 404, 304, 525, 75, 102, 211, 142,
                282, 385, 87, 60, 379, 701, 721, 800, 158, 21, 858, 153, 324, 300, 105, 54, 286, 572, 44, 218, 133, 915, 183, 146, 487, 408, 96,
                195, 82, 357, 447, 236, 298, 169, 164, 168, 288, 293, 32, 95, 122, 435, 492, 156, 50, 124, 346, 400, 14, 449, 285, 172, 43,
                69, 140, 121, 820, 160, 550, 120, 372, 265, 751, 352, 623, 131, 416, 602, 181, 171, 305, 184, 327, 144, 188, 99, 16, 89, 81, 
                84, 274, 186, 270, 238, 204, 235, 225, 103, 52, 173, 85, 407, 792, 258, 35, 460, 241, 231, 77, 114, 202, 107, 19, 193, 422,
                41, 126, 132, 216};
        
        // Permutation aleatoire des indices. 
        for (int i = 0; i < NBPTS; i++)
            t[i] = i; 
        // Loop runs down to 0 so every v[i] is filled before valperm is built.
        for (int i = NBPTS - 1; i >= 0; i--) {
            // k ranges from 0 to i-1, and at i = 0 it is 0. Each step takes t[k] for v[i] and
            // moves t[i] into slot k, so v receives each index exactly once as long as k stays
            // below i.
            int k = (int)(Math.random()*i); // k aleatoire de 0 a i-1.
            v[i] = t[k]; t[k] = t[i];
        }
        // Construction du tableau des valeurs permutees.
        for (int i = 0; i < NBPTS; i++) 
            valperm[i] = valmes[v[i]];
        return valperm;
    } 
} // fin de la classe graphique.
