class loi
{
    // ------  paramètres des lois de proba  ------------
    float p = (float) .5;
    float q;
    float m = 1;             // espérance
    float sigma = 1;         // écart-type
    float lambda = 1;        // courbes diverses
    float PI = (float) 3.1415;
    float SQRT2PI = (float) Math.sqrt(2*PI);
    float a,b;               // paramètres des lois 2 et 4
    float Xm = 0, XM = 5;     // min et max pour les échelles
    float Ym = 0, YM = 1;     // pour la probabilité
    // ------------------------------------------------

    // ------  LES COURBES  ------------------
    
    double[] cmoyenne;     // espérance théorique (constante)
    double[] cmoyenneemp;
    double[] densite, repartition, quantile, boite;      // théoriques
    double[] densiteemp, repartitionemp, quantileemp, boiteemp;  // empiriques
    double[] echantillons;   // valeurs de l'échantillon
    
    int NBPTS = 300;           // nb de discrétisation des courbes continues
    int NBECH = 10;           // nb de valeurs de l'échantillon aléatoire
    int NBECHPAS = 100;
    int NBPTSHIST = 30;     // nb de pics des histogrammes empériques
    int NBPTSBIN = 21;      // paramètre 2 de la binomiale
    
    int NBLOIS = 10;
    public float rx;
    
    public  float Fx;
    int NumLoi = 0 ;    // numéro de la loi (par défaut 0 : exponentielle)
    int topo = 0;       // nature de la variable (l'axe, l'origine, etc ...)
    tri T;
    
    float p1, p2;
    float memp, sigmaemp; // moyenne et variance empiriques
    
    boolean[] continu = {true, true, true, true, true, false, false, false, true, true};
    
    // lois continues ou discrètes, pour savoir comment générer les échantillons
    
    //  0  :  exponentielle
    //  1  :  normale
    //  2  :  epsilon
    //  3  :  logNormale
    //  4  :  uniforme
    //  5  :  binomiale
    //  6  :  poisson
    //  7  :  géométrique
    //  8  :  dt
    //  9  :  df
    
    
    int donnees = 0; // choix du jeu de données fixes (moins_50 ou plus_50)
    
    // ------------------------------------------------
    
    loi (float r1, float r2, int N, int num, int don)
    {
        NumLoi = num;
        donnees = don;
        calcul calc = new calcul();
        p1 = r1;                  // utilisé pour la logNormale
        p2 = r2;                  // idem

        switch (NumLoi)
        {
            case 0 :
                lambda = 1/r1;
                NBPTS = N;
                m = 1/ lambda;
                 // sigma here receives 1/λ², the variance rather than the standard deviation.
                 sigma = (float) 1/(float) Math.pow(lambda, 2);
                topo = 0;
                NBPTSHIST = 30;
                break;
            case 1 :               // loi normale : r1 moyenne, écart-type |r1 - r2|
                m = r1;
                sigma = (float) Math.abs(r1 - r2);
                NBPTS = N;
                NBECH = N;
                Xm = -3;
                XM = 3;
                topo = 0;
                NBPTSHIST = 30;
                break;
            case 2 :       // a : ordre et lambda

                a = r1;
                lambda = r2;
                m = (float) Math.pow(lambda, -1/a) * calc.Gamma(1/a + 1);
                sigma = (float) Math.sqrt(Math.pow(lambda, -2/a)*(float)(calc.Gamma(2/a + 1) - Math.pow(calc.Gamma(1/a + 1), 2)));
                NBPTS = N;
                topo = 0;
                NBPTSHIST = 30;
                break;
            case 3:         // r1 : mu , r2 : sigma
                m = (float) Math.exp(r1 + r2*r2/2);
                sigma = (float) Math.sqrt(Math.exp(2*r1 + r2*r2)*((float)Math.exp(r2*r2) - 1));
                NBPTS = N;
                topo = 0;
                NBPTSHIST = 30;
                break;
            case 4:         // a : min   b : max
                a =r1;
                b =r2;
                m= (float) (a + b)/2;
                sigma = (float) (b - a)/(float) Math.sqrt(12);
                NBPTS = N;
                topo = 0;
                NBPTSHIST = 30;
                break;
            case 5:         // binomiale : r1 espérance, r2 + 1 points
                Xm = 0;
                XM = 20;
                // The constructor is given the mean r1 and the number of trials r2; p comes from
                // mean = n·p, e.g. r1 = 10 and r2 = 20 give p = 10/20.
                p = r1 / r2 ;
                m = r1;
                // NBPTSBIN is n+1 points, 0..n, matching the constant NBPTS = 21 when r2 is 20.
                NBPTSBIN = ((int)r2 + 1);
                topo = 1;
                NBPTS = 21;
                NBPTSHIST = NBPTS;
                break;
            case 6:        // p : poisson : moyenne
                Xm = 0;
                XM = 10;
                p = r2;
                m = p;
                NBPTS  = ((int)r1);   // r1 : param n
                topo = 1;
                NBPTSHIST = 10;
                break;
            case 7 :        // géométrique : r2 moyenne
                Xm = 0;
                XM = 10;
                // Geometric mean 1/p, so a mean r2 = 4 gives p = 0.25.
                p  = 1/ r2 ;
                m = 1/p;
                
                NBPTS  = ((int)r1);
                topo = 1;
                NBPTSHIST = 10;
                break;
            case 8 :
                Xm = 0;
                XM = 5;
                p = r1;
                m= 1/p;
                NBPTS = N;
                topo = 0;
                NBPTSHIST = 10;
                break;
            case 9 :
                Xm = 0;
                XM = 10;
                p = r1;
                q  = r2;
		m = 1;                         // espérance fixée arbitrairement
		NBECH = N;
                NBPTS = N;
                topo = 0;
                NBPTSHIST = 10;
        }
        // Order matters: the discrete distribution function reads densite, and the quantile only
        // exists for laws 0 to 4 here.
        densite = CalculDensite();                   // calcul des courbes de densité
        repartition = CalculRepartition();
        if (NumLoi < 5) quantile = CalculQuantile();
        // genere relies on NBECH, which cases 1 and 9 set to N; the empirical mean needs
        // echantillons, so this must run before the lines below.
        echantillons = genere();                     // tirage de l'échantillon
        
        cmoyenne = CalculMoyenne();
        cmoyenneemp = CalculMoyenneemp();
        
        Calculmemp();
        Calculsigmaemp();
    }

    void  Calculmemp() {
        float s = 0;
        for (int i=0; i < NBECH; i++) {
            s += echantillons[i];
        }
        // Mean of the current sample; NBECH is always at least 1 as used here, otherwise this
        // divides by zero.
        memp = s/NBECH;
    }

    void  Calculsigmaemp() {
        float s = 0;
        for (int i=0; i < NBECH; i++) {
            s += echantillons[i] * echantillons[i];
        }
        // Empirical variance as E[X²] - (E[X])², which depends on memp being computed first;
        // despite its name it is not a standard deviation.
        sigmaemp = s/NBECH - memp*memp;
    }
   
    double[] CalculDensite()       // produit la courbe théorique de densité
    {
        double[] courbe = new double[NBPTS];
        calcul calc = new calcul();

            switch( NumLoi )
        {
            case 0 :                 //  loi exponentielle
                for (int i =0; i < NBPTS; i++)
                {
                    // x runs from Xm up to but not including XM in NBPTS equal steps; with 0..5
                    // and 300 points the step is 1/60.
                    float x = Xm + (float) i/(float) NBPTS * (XM - Xm);
                    courbe[i] = (double) (lambda*Math.exp(-lambda*x));
                }
                break;
            case 1 :                  // loi normale de moyenne m et d'écart-type sigma
                for (int i =0; i < NBPTS; i++)
                {
                    float x = Xm + (float) i/(float) NBPTS * (XM - Xm);
                    courbe[i] = (double) (1/(SQRT2PI * sigma) * (Math.exp(-(x-m)*(x-m)/(2*sigma*sigma))));
                }
                break;
            case 2 :                  // loi des  epsilon
                for (int i =0; i < NBPTS; i++)
                {
                    float x = Xm + (float) i/ (float)NBPTS * ( (float)XM - (float)Xm);
                    courbe[i] = (double) (a* lambda *Math.pow(x,a -1)*(Math.exp(-lambda*Math.pow(x,a))));
                }
                break;
            case 3 :              // loi logNormale
                for (int i =0; i < NBPTS; i++)
                {
                    float x = Xm + (float) i/NBPTS * (XM - Xm);
                    // At x = 0, the first point when Xm is 0, 1/x and log(x) make this point
                    // infinite or NaN.
                    courbe[i] = 1/(x * SQRT2PI * p2)*Math.exp(-Math.pow(Math.log(x)- p1,2)/
							   (2*Math.pow(p2,2)));
                }
                break;
            case 4 :                 // loi uniforme sur [a,b] a définir
                for (int i =0; i < NBPTS; i++)
                {
                    float x = Xm + (float) i/NBPTS * (XM - Xm);
                    if((x < a) | (x>b)) courbe[i] = 0;
                    else courbe[i] =  1 /(b-a);      // fonction discontinue : a,b
                }
                break;
            case 5 :                 //loi binomiale(n,p)
                int cnk = 1;
                int i = 0;
                while (i < NBPTSBIN)
                {
                  courbe[i] = cnk* Math.pow(p,i)* Math.pow(1 - p, NBPTSBIN - 1 - i);
                  // C(n,i+1) = C(n,i)·(n-i)/(i+1) with n = NBPTSBIN-1. Multiplying before dividing
                  // keeps the integer division exact, and C(20,10) = 184756 stays within int
                  // range.
                  cnk = cnk* (NBPTSBIN - 1 - i )/(i+1);
                  i = i + 1;
                }
                // Points from NBPTSBIN up to NBPTS are zero, so NBPTS must be at least NBPTSBIN or
                // the first loop writes past the array.
                while (i < NBPTS)
                {
                  courbe[i] = 0;
                  i = i + 1;
                }
                break;
            case 6 :                // poisson(p)
                double fact=1;
                i=0;
                while (i < NBPTS)
                {
                    // fact holds i!, updated before use, so 0! = 1. It is a double, so it does not
                    // overflow as NBPTS grows.
                    if (i>0)  fact = fact*i;
                    courbe[i] = Math.exp(-p) * Math.pow(p,i)/fact ;
                    i = i + 1;
                }
                break;
            case 7 :                // geometrique
                // Index 0 stays at 0 because the geometric law starts at 1; P(X=i) = p(1-p)^(i-1) is
                // written at index i.
                i=1;
                while (i < NBPTS)
                {
                    courbe[i] = p* Math.pow(1 - p, i - 1) ;
                    i = i + 1;
                }
                break;
            case 8 :
                for (i=1; i< NBPTS; i++) {
                    float x = Xm + (float) i/(float) NBPTS * ( (float)XM - (float) Xm);
                    courbe[i] = (double)calc.dt(x,p);
                }
                break;
            case 9 :
                for (i=0; i< NBPTS; i++) {
                    float x = Xm + (float) i/ (float) NBPTS * ((float) XM - (float) Xm);
                    courbe[i] = (double)Math.pow((1 + 2*x/q), (float) -1 - q/2);
                }
                break;
        }
        return courbe;
    }

    
    double[] CalculDensiteEmpirique()       // produit la courbe empirique de densité
        // adaptée aux échantillons ayant des composantes discrètes
    {
        double[] courbe = new double[NBPTSHIST];
        if (NumLoi < 5)
        {
            for (int i =0; i < NBECH; i++)
            {
                // Continuous samples are binned over [Xm, XM) into NBPTSHIST classes; values
                // outside that range give k out of bounds and are dropped. With Xm=0, XM=5 and 30
                // classes, 1.2 falls in class 7.
                int k = (int)((echantillons[i] - Xm)/(XM - Xm) * NBPTSHIST);
                if ((k<NBPTSHIST) & (k>=0)) courbe[k]++;
            }
        }
        else
        {
            for (int i=0; i<NBECH; i++)
            {
                // Discrete samples are used directly as histogram indices after rounding; the
                // value 2000 is skipped in this histogram and in ChaineDonnees. A rounded value
                // below 0 or at or above NBPTSHIST is skipped too.
                if ((echantillons[i] != 2000) & (Math.round(echantillons[i]) >= 0) & (Math.round(echantillons[i]) < NBPTSHIST)) courbe[(int)Math.round(echantillons[i])]++;
            }
        }
        // Normalises counts to a density: divide by the sample size, then by the class width
        // (XM-Xm)/NBPTSHIST, or 1 for the discrete laws, so the bars can be compared with the
        // theoretical curve.
        for (int i =0; i < NBPTSHIST; i++) courbe[i] = courbe[i]/(float) NBECH * (topo == 0 ? (float) NBPTSHIST/ (XM - Xm) : 1);
        return courbe;
    }
    
    double[] CalculMoyenne()       // calcule la course de l'espéerance
    
    {
        double[] courbe = new double[NBECH];
        for (int i=0; i< NBECH; i++) {
            courbe[i] = m;
        }
        return courbe;
    }
    
    double[] CalculMoyenneemp()       // calcule la course de l'espéerance empirique
    {
        double[] courbe = new double[NBECH];
        courbe[0] = echantillons[0];
        for (int i=1; i< NBECH; i++) {
            // Running mean: the previous mean times i gives the sum of the first i values; adding
            // the new value and dividing by i+1 gives the mean of i+1 values. For samples 2, 4, 6
            // the curve is 2, 3, 4.
            courbe[i] = (courbe[i-1]*(float)i + echantillons[i]) / (float) (i+1);
        }
        return courbe;
    }
    
    
    double[] CalculRepartition()       // produit la courbe théorique de la répartition
    {
        double[] courbe = new double[NBPTS];
        calcul calc = new calcul();

        switch( NumLoi )
        {
            case 0 :
                for (int i =0; i < NBPTS; i++)
                {
                    float x = Xm + (float) i/ (float)NBPTS * ((float)XM - (float)Xm);
                    courbe[i] = 1 - Math.exp(-lambda*x);
                }
                break;
            case 1 :
                 for (int i =0; i < NBPTS; i++)
                 {
                     float x = Xm + (float) i/NBPTS * (XM - Xm);
                     courbe[i] = (double) calc.getAnorm((x -m)/sigma);
                 }
                break;
            case 2 :   // loi des epsilon
                 for (int i =0; i < NBPTS; i++)
                 {
                     float x = Xm + (float) i/ (float)NBPTS * ((float)XM - (float)Xm);
                     courbe[i] = 1 - Math.exp(-lambda * Math.pow(x,a));
                 }
                break;
            case 3:
                for (int i =0; i < NBPTS; i++)
                {
                    float x = Xm + (float) i/NBPTS * (XM - Xm);
                    courbe[i] = (double) calc.getAnorm((Math.log(x) - p1)/p2);
                }
                break;
            case 4 :       // loi uniforme
                for (int i =0; i < NBPTS; i++)
                {
                    float x = Xm + (float) i/ (float)NBPTS * ((float)XM - (float)Xm);
                    if (x < a) courbe[i] = 0;
                    else if (x < b) courbe[i] = (x - a)/(b - a);
                    else courbe[i] = 1;
                }
                break;
            case 5 :
                   // Discrete distribution function as the running sum of the density, so it
                   // depends on densite being computed first, as the constructor does.
                   courbe[0] = (float) densite[0];   // premier point
                   for (int i =1; i < NBPTS; i++)
                       courbe[i] = courbe[i-1] + (float) densite[i];
                break;
            case 6 :
                courbe[0] = (float) densite[0];   // premier point
                for (int i =1; i < NBPTS; i++)
                    courbe[i] = courbe[i-1] + (float) densite[i];
                break;
            case 7 :
                courbe[0] = (float) densite[0];   // premier point
                for (int i =1; i < NBPTS; i++)
                    courbe[i] = courbe[i-1] + (float) densite[i];
                break;
            case 8 :
                for (int i =0; i< NBPTS; i++) {
                    float x = Xm + (float) i/NBPTS * ( (float) XM - (float) Xm);
                    courbe[i] = calc.pt(x, p);
                 }
                break;
            case 9 :
                for (int i =0; i< NBPTS; i++) {
                    float x = Xm + (float) i/NBPTS * ( (float) XM - (float) Xm);
                    courbe[i] = calc.pf(x, p, q);
                }
                break;
        }
        return courbe;
    }

    double[] CalculRepartitionEmpirique()       // courbe empirique de la répartition : non calculée, renvoie un tableau nul
    {
        double[] courbe = new double[NBPTS];
        double[] c = new double[NBECH];
        
        return courbe;
    }

    double[] CalculQuantile()           // produit la courbe théorique de la FRÉQUENCE CUMULEE QUANTILE (inverse de la répartition)
    {
        double[] courbe = new double[NBPTS];
        calcul calc = new calcul();
        switch( NumLoi )
        {
            case 0 :
                for (int i =0; i < NBPTS; i++)
                {
                    // Probability axis step (YM-Ym)/NBPTS, so y never reaches 1 and -log(1-y)
                    // stays finite.
                    float y = Ym + (YM - Ym) * i/NBPTS;
                    courbe[i] = -Math.log(1 - y)/lambda;
                }
                break;
            case 1:
                // The ends are left out because the inverse normal is infinite at 0 and 1; they
                // copy their neighbours afterwards.
                for (int i = 1; i < NBPTS - 1; i++)      // pb au bornes
                {
                    float y = Ym + (YM - Ym) * i/NBPTS;
                    courbe[i] =(double) (calc.getAnormInv(y) * sigma + m);
                }
                courbe[0] = courbe[1]; courbe[NBPTS - 1] = courbe[NBPTS - 2]; // les bornes reprennent les points voisins
                break;
            case 2:
                for (int i =1; i < NBPTS; i++)
                {
                    float y = Ym + (YM - Ym) * i/ (float)NBPTS;
                    courbe[i] = Math.pow(-Math.log(1 - y)/lambda,(float) 1/a);
                    courbe[0] = 0;
                }
                break;
            case 3:
                // Same as the normal case: the interior is computed, the first point is set to 0,
                // the lower bound of a log-normal, and the last copies its neighbour.
                for (int i =1; i < NBPTS - 1; i++)
                {
                    float y = Ym + (YM - Ym) * i/NBPTS;
                    courbe[i] = Math.exp(calc.getAnormInv(y) * p2 + p1);
                }
                courbe[0] = 0;
                courbe[NBPTS - 1] = courbe[NBPTS - 2];
                break;
            case 4 :  
                for (int i =0; i < NBPTS; i++)
                {
                    float y = Ym + (YM - Ym) * i/NBPTS;
                    courbe[i] = a + (b - a ) * y;
                }
                break;
            case 8:
                for (int i =0; i < NBPTS; i++)
                {
                    float y = Ym + (YM - Ym) * i/NBPTS;
                    courbe[i] = calc.dinvt(y,p);
                }
                break;
            case 9:
                for (int i =0; i < NBPTS; i++)
                {
                    float y = Ym + (YM - Ym) * i/NBPTS;
                    courbe[i] = calc.dinvf(y,p,q);
                }
                break;
        }
        return courbe;
    }
 
    double[] CalculQuantileEmpirique()         // produit la courbe empirique de la FRÉQUENCE CUMULEE QUANTILE (inverse de la répartition)
    {
        int kmax = 0;
        double[] courbe = new double[NBECH];
        double[] c = new double[NBECH];
        double s = 0;

        // on les classe en les rangeant dans l'ordre croissant

        tri T = new tri(echantillons, NBECH);
        T.quicksort(0,NBECH);
        courbe = T.getTab();
        return courbe;
    }

    public double[] genere () {
    	// renvoie NBECH valeurs tirées au hasard parmi les données fixes
        
        double[] c;  // données fixes
      
        // 1 ) -------  données fixes ----------------------------------------
        
        if (donnees == 0) {
            double[] moins_50 = {
-0.4155,               -2.5257,               -1.4697,               -2.6593,               -1.4697,
               -0.8675,               -1.5606,               -1.3863,               -0.0305,               -0.4620,
               -1.3863,               -1.5141,               -1.7148,               -1.0498,                0.7561,
               -1.8326,               -0.9943,               -2.4079,               -2.3026,               -1.6607,

               -0.7985,               -0.8440,               -1.2730,               -2.5257,               -1.8971,
                0.1570,               -1.0788,                0.2546,               -1.3471,               -1.6607,
                0.2546,               -1.6607,               -1.1394,               -2.0402,               -1.1087,
               -1.1394,               -1.3471,               -0.4155,               -1.5606,                0.4253,

               -1.3093,               -1.6094,               -0.4943,               -1.7720,               -1.7148,
               -1.4697,               -1.8326,               -1.8971,               -1.2379,               -1.8326,
               -1.5606,               -1.7720,               -2.3026,               -2.3026,               -1.3471,
               -1.6094,               -0.8916,               -1.5606,               -1.2379,               -1.1087,

               -1.8971,                0.0862,               -1.0217,               -0.2107,               -0.1625,
               -0.8210,               -2.4079,               -0.2107,               -2.5257,               -0.7985,
                0.2700,               -1.6094,               -0.6733,               -0.3857,                1.0508,
                0.9439,               -1.2730,               -1.9661,               -1.8971,                0.0100,

                1.0116,               -1.4271,               -1.3863,               -1.7148,               -1.3471,
                0.1989,               -0.8916,               -0.8440,               -1.1712,               -1.3863,
               -1.8326,               -0.3285,               -1.6607,                0.1740,               -1.0788,
               -1.0788,                0.9042,               -0.5798,               -0.6539,               -2.2073
            };
            c = moins_50;
	} else {
double[] plus_50 = {
	-0.9416 ,       1.5304,                0.3075,               -1.3471,               -0.9163,
               -1.7148,               -1.1087,                0.7031,               -1.3863,                0.9243,
               -1.3471,               -1.1712,               -0.0202,               -0.4308,               -1.7148,
                0.2469,                0.8920,               -1.7148,               -1.8326,                1.2499,

               -0.1625,               -1.3093,               -1.0217,               -1.5606,                0.1310,
                0.5365,               -0.6349,               -0.2744,               -2.3026,               -0.5978,
               -1.1394,                0.3716,               -1.9661,                1.4679,                1.0438,
               -1.8971,               -2.4079,               -0.3147,               -1.5606,               -1.4271,

               -1.8326,               -1.1394,               -0.9943,               -0.5798,               -1.1394,
                1.7867,                0.3148,               -1.4697,                0.5596,               -0.3011,
               -1.4271,               -0.6733,                0.0862,               -2.3026,               -1.4697,
               -1.4697,               -1.6094,               -0.4780,               -0.9943,               -1.6607,

               -0.6539,                1.0818,               -1.3093,               -1.4271,               -1.6094,
               -0.2107,               -2.4079,               -0.3011,               -0.3011,               -0.9163,
               -2.4079,                0.6627,               -1.5141,               -0.2231,                0.0862,
                1.4493,                0.4511,               -0.4780,               -1.5141,                0.5878,

                0.2852,                1.3056,               -1.0498,               -2.2073,               -1.0788,
                0.0488,               -0.8210,                0.4574,               -1.3471,               -0.6539,
               -1.2730,                0.8198,               -0.5108,               -1.6607,                1.4446,
               -0.5978,               -1.2040,                0.2852,               -1.1087,                1.0152
};           
c = plus_50;
        }
        
        
        // ------------  MÉLANGE DE TOUTES CES DONNÉES ---------------------------
        
        int NMAX = c.length;
    	int[] t = new int[NMAX];
    	int[] v = new int[NMAX];
        double[] valperm = new double[NBECH];
        for (int i = 0; i < NMAX; i++) t[i] = i;                 // création d'une permutation aléatoire des valeurs 
        // Partial shuffle of 0..NMAX-1: the index for slot i is taken among the i entries still in
        // t[0..i-1], then t[i] is moved into the freed place. Math.random()*i never reaches i, so
        // slot i cannot keep its own value; at i = 0 the product is 0 and k is 0.
        for (int i = NMAX - 1; i >= 0; i--) {
            int k = (int) (Math.random()*i);
            v[i]=t[k]; t[k] = t[i]; }

        // on forme l'échantillon de taille NBECH
        
        for (int i =0; i < NBECH; i++) {valperm[i] = c[v[i]]; }
        return valperm;
    }
    
    
    
    
    
    public void addEch ()
    {
        // ajoute NBECHPAS valeurs tirées au hasard selon la loi

        float y;
        float p0=0;
        float f,u;
        int k;
        calcul calc = new calcul();
        // on commence par agrandir le tableau, et le remplir
        NBECH += NBECHPAS;
        double[] c = new double[NBECH];
        int i = 0;
        for (i = 0; i < NBECH - NBECHPAS; i++) c[i] = echantillons[i];

        // continu decides between inverse-transform sampling and the discrete recurrence below;
        // its order must match the numbering of NumLoi.
        if (continu[NumLoi])     //  cas des lois continues
        {
            while (i < NBECH)
            {
                y = (float) Math.random();            
                switch (NumLoi) {
                case 0:             // exponentielle
                    c[i] = -Math.log(1 - y)/lambda;
                    break;
                case 1:             // normale
                    c[i] = (double)calc.getAnormInv(y) * sigma + m;
                    break;
                case 2:             // epsilon
                    c[i] = Math.pow(-Math.log(1 - y)/lambda,(float) 1/a);
                    break;
                case 3:             // logNormale
                    // The log-normal draw uses p1 and p2, the parameters of the underlying
                    // normal, as CalculQuantile does for the same law.
                    c[i] = Math.exp(calc.getAnormInv(y) * p2 + p1);
                    break;
                case 4:             // uniforme
                    c[i] = a + (b - a ) * y;
                    break;
                case 8:
                    c[i] = calc.dinvt(y,p);
                    break;
                case 9:
                    c[i] = calc.dinvf(y,p,q);
                    break;
                }
                i++;
            }
        }
        else                // CAS DES LOIS DISCRETES
        {
            // on part de P(X=0) et on utilise la relation de récurrence
            // qui relie les probas successives P(X=k+1) et P(X=k)

            while (i < NBECH)
            {
                u = (float) Math.random();
                
                switch( NumLoi ) {
                case 5:
                    p0 = (float)  Math.pow(1 - p,NBPTSBIN - 1);
                    break;
                case 6:
                    p0 = (float) Math.exp(-p);
                    break;
                case 7:
                    p0 = p;
                    break;
                }
                
                
                
                f = p0;
                k = 0;
                // Inversion of the cumulative law: k grows until the running sum f reaches the
                // uniform draw u, so P(result = k) equals the weight added at step k. With a
                // geometric p = 0.5, f goes 0.5, 0.75, 0.875 and u = 0.8 gives k = 2.
                while (f < u)          // boucle qui émule le cumul des P(X=K)
                {
                    switch( NumLoi ) {
                    case 5:
                        // Binomial recurrence P(k+1) = P(k)·(n-k)/(k+1)·p/(1-p), with n =
                        // NBPTSBIN - 1; it starts from p0 = (1-p)^n set just above, so the same n must
                        // be used in both places.
                        p0 *= (float) (NBPTSBIN - 1 - k)/(k+1) * p / (1 - p);
                        break;
                    case 6:
                        // Poisson recurrence P(k+1) = P(k)·λ/(k+1), here with λ held in p.
                        p0 *= p / (k + 1);
                        break;
                    case 7:
                        p0 = p0 * (1 - p);
                        break;
                    }

                    f += p0;  // cumul des probabilités
                    k ++;
                 }
                // The binomial and Poisson laws start at 0; the geometric law is shifted to start
                // at 1, so its sample is the number of trials including the first success.
                if (NumLoi < 7) c[i] = k;
                else c[i] = k + 1;
                i++;
            }
        }
        echantillons = new double[NBECH];
	echantillons = c;
    }
 
    
    String ChaineDonnees ()
    {
        String s = " ";
        
        for (int i = 0 ; i < NBECH ; i++) {
            // The value 2000 is treated as a marker and not printed; values are rounded to three
            // decimals and laid out ten per line.
            if ((int) echantillons[i] != 2000)
                s += Math.round(1000*echantillons[i])/1000.0f + " , ";
            if (i%10==9) s += "\n ";
	}
        return s;
    }
    
}
