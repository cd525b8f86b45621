// class definissant les différentes lois, leurs proprietes et leur simulation

class loi {

    float moyenne;
    float sigma;							// parametres de la loi normale
    float lambda;							// parametre de la loi expo et de Weibull
    float nu;								// second degre de liberte (loi de Fisher)
    /**
     * aParam is also the Weibull shape exponent, while bParam is read only by the uniform law.
     */
    float aParam;
    float bParam;							// parametres de la loi uniforme
    /**
     * Xm and XM bound the x grid used by the density and distribution curves and the continuous
     * histogram bins; each law can override the default 0 to 5 in the constructor.
     */
    float Xm;								// Domaine
    float XM;								//     en abscisse
    /**
     * Ym and YM bound the probability grid of CalculQuantile; they keep 0 and 1 in the code shown
     * here.
     */
    float Ym;								// Domaine
    float YM;								//     en ordonnee
    double[] cmoyenne;                                                          // courbe contenant la droite de moyenne
    /**
     * Running mean of the samples, one entry per sample, filled by CalculMoyenneemp.
     */
    double[] cmoyenneemp;
    double[] densite;							// courbe contenant la densite de probabilite
    double[] repartition;					                        // courbe contenant la repartition
    double[] quantile;                                                          // courbe contenant le quantile
    double[] boite;
    double[] densiteemp;                                                        // idem pour la densite, repartn et quantile
    double[] repartitionemp;                                                    // empiriques
    double[] quantileemp;
    double[] boiteemp;
    double[] echantillons;            				        //stockage des echantillons generes (empirique)
    int NBPTS;					 		        	// variables constantes definissant le nombre de points
    int NBECH;                                                                  // des courbes theoriques,  le nombre d'echantillons
    int NBECHPAS;                                                               // nombre d'echantillons ajoutes par addEch
    int NBPTSHIST;                                                              // le nombre de points d'un histogramme
    int NBPTSBIN;                                                               // Nombre de points de la loi binomiale
    int NBLOIS;                                                                 // Nombre de Lois utilisees

    public float rx;//réponse x
    public float Fx;//fonction de répartition

    //Variables generales ou auxiliaires
    float prob;
    /**
     * The raw constructor arguments, kept because the log-normal formulas use them directly rather
     * than the derived moyenne and sigma.
     */
    float p1, p2;
    float PI, SQRT2PI;                                                          // utilises dans les calculs
    int NumLoi;                                                                 // numero de la loi courante
    int topo;                                                                   // label topologie
    /**
     * Indexed by NumLoi, so it holds one entry per law (NBLOIS = 10). Entries 5, 6 and 7 are
     * false, which sends genere and addEch to the discrete sequential sampler for the binomial,
     * Poisson and geometric laws.
     */
    boolean[] continu = {true, true, true, true, true, false, false, false, true, true};                                                              // true si la loi est continue
    tri T;
    /**
     * Empirical mean and spread of echantillons, set by Calculmemp and Calculsigmaemp.
     */
    float memp, sigmaemp;

    /**
     * arg1 and arg2 are read differently by each law, as the case comments show. nbTirages sets
     * the number of grid points for laws 0 to 4, 8 and 9, and the number of samples only for the
     * Gaussian and Fisher laws; the others keep NBECH = 100.
     */
    loi(float arg1, float arg2, int nbTirages, int num) {
        PI = 3.1415F;
        SQRT2PI = (float) Math.sqrt(2 * PI);
        prob = 0.5F;
// Constantes (definition du dessin)
        NBPTS = 300;
        NBECH = 100;
        NBECHPAS = 100;
        NBPTSHIST = 30;
        NBPTSBIN = 21;
        NBLOIS = 10;
        moyenne = 1;
        sigma = 1;
        lambda = 1;
        aParam = 0;
        bParam = 0;
        Xm = 0;
        XM = 5;
        Ym = 0;
        YM = 1;
        NumLoi = num;
        // Used here only by the Weibull case, for calc.Gamma.
        calcul calc = new calcul();

        p1 = arg1;
        p2 = arg2;

        switch (NumLoi) {
// Exponentielle (parametre:lambda)
            case 0:
                // arg1 is the mean, so lambda is its inverse: arg1 = 2 gives lambda = 0.5 and
                // moyenne back to 2.
                lambda = 1 / arg1;
                NBPTS = nbTirages;
                moyenne = 1 / lambda;
                // With lambda = 0.5 this stores 1/0.25 = 4.
                sigma = 1 / (float) Math.pow(lambda, 2);
                topo = 0;
                NBPTSHIST = 30;
                break;
// Gaussienne (parametres:moyenne, sigma)
            case 1:
                moyenne = arg1;
                // sigma is the distance between the two arguments: arg1 = 1, arg2 = 3 gives
                // moyenne 1 and sigma 2. The plotted range stays -3 to 3 whatever the mean.
                sigma = Math.abs(arg1 - arg2);
                NBPTS = nbTirages;
                NBECH = nbTirages;
                Xm = -3;
                XM = 3;
                topo = 0;
                NBPTSHIST = 30;
                break;
// Weibull (parametres:a, lambda)
            case 2:
                aParam = arg1;
                lambda = arg2;
                // 1 / aParam is a float division because aParam is a float, so non-integer shapes
                // work.
                moyenne = (float) Math.pow(lambda, -1 / aParam) * calc.Gamma(1 / aParam + 1);
                sigma = (float) Math.sqrt(Math.pow(lambda, -2 / aParam) * (float) (calc.Gamma(2 / aParam + 1) - Math.pow(calc.Gamma(1 / aParam + 1), 2)));
                NBPTS = nbTirages;
                topo = 0;
                NBPTSHIST = 30;
                break;
// Log-Normale (parametres:m, sigma)
            case 3:
                // With arg1 = 0 and arg2 = 1 this gives e^0.5, about 1.649, and the next line
                // gives sqrt(e*(e-1)), about 2.161.
                moyenne = (float) Math.exp(arg1 + arg2 * arg2 / 2);
                sigma = (float) Math.sqrt(Math.exp(2 * arg1 + arg2 * arg2) * ((float) Math.exp(arg2 * arg2) - 1));
                NBPTS = nbTirages;
                topo = 0;
                NBPTSHIST = 30;
                break;
// Uniforme (parametres: a, b  (bornes))
            case 4:
                aParam = arg1;
                bParam = arg2;
                moyenne = (aParam + bParam) / 2;
                // Example: a = 0, b = 2 gives moyenne 1 and sigma about 0.577.
                sigma = (bParam - aParam) / (float) Math.sqrt(12);
                NBPTS = nbTirages;
                topo = 0;
                NBPTSHIST = 30;
                break;
// Binomiale (parametres: np,(n+1) )
            case 5:
                Xm = 0;
                XM = 20;
                // Example: arg1 = 5, arg2 = 19 gives prob = 5/20 = 0.25 and NBPTSBIN = 20, so the
                // density and sampler both use n = 19 trials, while the grid stays fixed at 21
                // points.
                prob = arg1 / (arg2 + 1);
                moyenne = arg1;
                NBPTSBIN = (int) arg2 + 1;
                topo = 1;
                NBPTS = 21;
                NBPTSHIST = NBPTS;
                break;
// Poisson (parametre: moyenne = proba)
            case 6:
                Xm = 0;
                XM = 10;
                // arg2 is the Poisson mean, and arg1, truncated to an int, is the number of points
                // in the probability curve.
                prob = arg2;
                moyenne = prob;
                NBPTS = (int) arg1;
                topo = 1;
                NBPTSHIST = 10;
                break;
// Geometrique (parametre:moyenne =1/proba)
            case 7:
                Xm = 0;
                XM = 10;
                // arg2 is the mean: arg2 = 4 gives prob = 0.25 and moyenne back to 4.
                prob = 1 / arg2;
                moyenne = 1 / prob;
                NBPTS = (int) arg1;
                topo = 1;
                NBPTSHIST = 10;
                break;
// Student (parametre:degres de liberte)
            case 8:
                Xm = 0;
                XM = 5;
                // prob holds the first argument here and is passed on as the second argument of
                // the calc calls for this law.
                prob = arg1;
                moyenne = 1 / prob;
                NBPTS = nbTirages;
                topo = 0;
                NBPTSHIST = 10;
                break;
// Fisher (parametres:degres de liberte)
            case 9:
                Xm = 0;
                XM = 10;
                prob = arg1;
                nu = arg2;
                moyenne = 1;
                NBECH = nbTirages;
                NBPTS = nbTirages;
                topo = 0;
                NBPTSHIST = 10;
                break;
            default:
                break;
        }
        // The order matters: densite must be filled before repartition, because the discrete cases
        // of CalculRepartition sum densite; echantillons must exist before the running mean, memp
        // and sigmaemp; and memp must come before sigmaemp, which subtracts its square.
        densite = CalculDensite();
        repartition = CalculRepartition();
        // Quantile curves exist only for laws 0 to 4; for the others the field stays null.
        if (NumLoi < 5) {
            quantile = CalculQuantile();
        }
        echantillons = genere();
        cmoyenne = CalculMoyenne();
        cmoyenneemp = CalculMoyenneemp();
        Calculmemp();
        Calculsigmaemp();
    }

    /**
     * Arithmetic mean of the first NBECH samples, accumulated in float: samples 2, 4, 6 give 4.
     */
    void Calculmemp() {
        float s = 0;
        for (int i = 0; i < NBECH; i++) {
            s = (float) (s + echantillons[i]);
        }
        memp = s / NBECH;
    }

    /**
     * Mean of the squares minus the square of memp, so memp must be current. Samples 2, 4, 6 give
     * 56/3 - 16, about 2.667.
     */
    void Calculsigmaemp() {
        float s = 0;
        for (int i = 0; i < NBECH; i++) {
            s = (float) (s + echantillons[i] * echantillons[i]);
        }
        sigmaemp = (float) (s / NBECH - memp * memp);
    }

    /**
     * Continuous laws fill NBPTS values on the grid x = Xm + i*(XM-Xm)/NBPTS, which starts at Xm
     * and stops one step short of XM: with Xm = 0, XM = 5 and NBPTS = 300 the step is about 0.0167
     * and the last x about 4.983. The discrete laws index the curve by the integer value itself.
     */
    double[] CalculDensite() {
        double[] courbe = new double[NBPTS];
        calcul calc = new calcul();

        switch (NumLoi) {
// Exponentielle (parametre:lambda)
            case 0:
                for (int i = 0; i < NBPTS; i++) {
                    float x = Xm + i / (float) NBPTS * (XM - Xm);
                    courbe[i] = lambda * Math.exp(-lambda * x);
                }
                break;
// Gaussienne (parametres:moyenne, sigma)
            case 1:
                for (int i = 0; i < NBPTS; i++) {
                    float x = Xm + i / (float) NBPTS * (XM - Xm);
                    courbe[i] = 1 / (SQRT2PI * sigma) * Math.exp(-(x - moyenne) * (x - moyenne) / (2 * sigma * sigma));
                }
                break;
// Weibull (parametres:a, lambda)
            case 2:
                for (int i = 0; i < NBPTS; i++) {
                    float x = Xm + i / (float) NBPTS * (XM - Xm);
                    courbe[i] = aParam * lambda * Math.pow(x, (aParam - 1)) * Math.exp(-lambda * Math.pow(x, aParam));
                }
                break;
// Log-normale (parametres:moyenne, sigma)
            case 3:
                for (int i = 0; i < NBPTS; i++) {
                    float x = Xm + i / (float) NBPTS * (XM - Xm);
                    courbe[i] = 1 / (x * SQRT2PI * p2) * Math.exp(-Math.pow(Math.log(x) - p1, 2) / (2 * Math.pow(p2, 2)));
                }
                break;
// Uniforme (parametres:a, b)
            case 4:
                for (int i = 0; i < NBPTS; i++) {
                    float x = Xm + i / (float) NBPTS * (XM - Xm);
                    // Points outside [aParam, bParam] get 0 and those inside get 1/(b-a); a = 0, b
                    // = 2 gives 0.5 on the support.
                    if ((x < aParam) | (x > bParam)) {
                        courbe[i] = 0;
                    } else {
                        courbe[i] = 1 / (bParam - aParam);
                    }
                }
                break;
// Binomiale (parametre:proba)
            case 5:
                // cnk runs through the binomial coefficients C(n, i) with n = NBPTSBIN-1, updated
                // after each use; multiplying before dividing keeps each integer step exact. For n
                // = 4 it takes 1, 4, 6, 4, 1.
                int cnk = 1;
                int i;
                for (i = 0; i < NBPTSBIN; i++) {
                    courbe[i] = cnk * Math.pow(prob, i) * Math.pow(1 - prob, NBPTSBIN - 1 - i);
                    cnk = cnk * (NBPTSBIN - 1 - i) / (i + 1);
                }
                // Grid points from NBPTSBIN up to NBPTS (fixed at 21) are set to 0; the first loop
                // relies on NBPTSBIN not exceeding NBPTS.
                for (i = NBPTSBIN; i < NBPTS; i++) {
                    courbe[i] = 0;
                }
                break;
// Poisson (parametre: moyenne = proba)
            case 6:
                // This factorial is a double, so it does not overflow as NBPTS for Poisson grows.
                double fact = 1;
                // fact holds i!, so each entry is e^-m * m^i / i!. With mean 2 the first entries
                // are about 0.135, 0.271 and 0.271.
                for (i = 0; i < NBPTS; i++) {
                    if (i > 0) {
                        fact *= i;
                    }
                    courbe[i] = Math.exp(-prob) * Math.pow(prob, i) / fact;
                }
                break;
// Geometrique (parametre:moyenne =1/proba)
            case 7:
                // Index 0 is left at 0 because the support starts at 1, and index i holds
                // p(1-p)^(i-1).
                for (i = 1; i < NBPTS; i++) {
                    courbe[i] = prob * Math.pow(1 - prob, i - 1);
                }
                break;
// Student (parametre:degres de liberte)
            case 8:
                // The loop starts at 1, so courbe[0] keeps its default of 0.
                for (i = 1; i < NBPTS; i++) {
                    float x = Xm + i / (float) NBPTS * (XM - Xm);
                    courbe[i] = calc.dt(x, prob);
                }
                break;
// Fisher (parametres:degres de liberte)
            case 9:
                for (i = 0; i < NBPTS; i++) {
                    float x = Xm + i / (float) NBPTS * (XM - Xm);
                    // Example: nu = 2 gives 1 at x = 0 and 2^-2 = 0.25 at x = 1.
                    courbe[i] = Math.pow(1 + 2 * x / nu, -1 - nu / 2);
                }
                break;
        }
        return courbe;
    }

    /*
    calcule la densite empirique (histogramme des echantillons)
     */
    double[] CalculDensiteEmpirique() {
// <nombre d'echantillon appartenant a un intervalle>*<nombre d'intervalles>/<nombre d'echantillons total>/<taille totale>
        int k;
        int i;
        double[] courbe = new double[NBPTSHIST];
        // Laws 0 to 4 are binned by position. Every other law, including 8 and 9, goes to the
        // branch that uses the rounded value as the bin index.
        if (NumLoi < 5) {
            for (i = 0; i < NBECH; i++) {
                // The bin index is the fraction of the range, scaled to NBPTSHIST and truncated:
                // with Xm = 0, XM = 5 and 30 bins, a sample of 1.7 gives 10.2 and lands in bin 10.
                k = (int) ((echantillons[i] - Xm) / (XM - Xm) * NBPTSHIST);
                // Samples at or above XM, or far enough below Xm, fall outside the bins and are
                // not counted.
                if ((k < NBPTSHIST) & (k >= 0)) {
                    courbe[k]++;
                }
            }
        } else {
            for (i = 0; i < NBECH; i++) {
                // A value of 2000 marks a sample that is left out of the histogram. Other discrete
                // values are used directly as the bin index; those at or past NBPTSHIST are dropped.
                if ((echantillons[i] != 2000) & (Math.round(echantillons[i]) < NBPTSHIST)) {
                    courbe[(int) Math.round(echantillons[i])]++;
                }
            }
        }

        for (i = 0; i < NBPTSHIST; i++) {
            // Counts are normalised to a density: count/NBECH gives a frequency, and dividing by
            // the bin width (XM-Xm)/NBPTSHIST, or 1 for the discrete laws, gives a density.
            // Example: 10 of 100 samples in a bin with Xm=0, XM=5 and 30 bins gives 0.1*30/5 = 0.6.
            courbe[i] = courbe[i] / (float) (NBECH) * (topo == 0 ? (float) (NBPTSHIST) / (XM - Xm) : 1);
        }
        return courbe;
    }

    /**
     * Constant curve at the theoretical mean, one point per sample, so it has the same length as
     * the running-mean curve.
     */
    double[] CalculMoyenne() {
        double[] courbe = new double[NBECH];
        for (int i = 0; i < NBECH; i++) {
            courbe[i] = moyenne;
        }
        return courbe;
    }

    double[] CalculMoyenneemp() {
        double[] courbe = new double[NBECH];
        courbe[0] = echantillons[0];
        for (int i = 1; i < NBECH; i++) {
            // Each step turns the previous average back into a sum and adds the new sample:
            // samples 2, 4, 6 give 2, (2*1+4)/2 = 3, then (3*2+6)/3 = 4.
            courbe[i] = (courbe[i - 1] * (float) i + echantillons[i]) / (float) (i + 1);

        }
        return courbe;
    }

    /*
    Calcul la repartition theorique d'une loi
     */
    double[] CalculRepartition() {
        double[] courbe = new double[NBPTS];
        calcul calc = new calcul();
        switch (NumLoi) {
// Exponentielle (parametre:lambda)
            case 0:
                for (int i = 0; i < NBPTS; i++) {
                    float x = Xm + i / (float) NBPTS * (XM - Xm);
                    courbe[i] = 1 - Math.exp(-lambda * x);
                }
                break;
// Gaussienne (parametres:moyenne, sigma)
            case 1:
                for (int i = 0; i < NBPTS; i++) {
                    float x = Xm + i / (float) NBPTS * (XM - Xm);
                    // x is standardised with moyenne and sigma before being passed to
                    // calc.getAnorm.
                    courbe[i] = calc.getAnorm((x - moyenne) / sigma);
                }
                break;
// Weibull (parametres:a, lambda)
            case 2:
                for (int i = 0; i < NBPTS; i++) {
                    float x = Xm + i / (float) NBPTS * (XM - Xm);
                    courbe[i] = 1 - Math.exp(-lambda * Math.pow(x, aParam));
                }
                break;
// Log-Normale (parametres:p1, p2)
            case 3:
                for (int i = 0; i < NBPTS; i++) {
                    float x = Xm + i / (float) NBPTS * (XM - Xm);
                    // The log-normal curve standardises log(x) with the raw parameters p1 and p2.
                    courbe[i] = calc.getAnorm((Math.log(x) - p1) / p2);
                }
                break;
// Uniforme (parametres:a, b)
            case 4:
                for (int i = 0; i < NBPTS; i++) {
                    float x = Xm + i / (float) NBPTS * (XM - Xm);
                    // Piecewise: 0 below a, a linear rise across [a, b), then 1. With a = 0, b = 2
                    // and x = 0.5 this gives 0.25.
                    if (x < aParam) {
                        courbe[i] = 0;
                    } else if (x < bParam) {
                        courbe[i] = (x - aParam) / (bParam - aParam);
                    } else {
                        courbe[i] = 1;
                    }

                }
                break;
// Binomiale (parametre:proba)
            case 5:
                // Each value is cast to float before it is summed. With n = 4 and p = 0.5, the
                // densities 0.0625, 0.25 and 0.375 give the cumulative values 0.0625, 0.3125 and
                // 0.6875.
                courbe[0] = (float) densite[0];
                for (int i = 1; i < NBPTS; i++) {
                    courbe[i] = courbe[i - 1] + (float) densite[i];
                }
                break;
// Poisson (parametre: proba)
            case 6:
                courbe[0] = (float) densite[0];
                for (int i = 1; i < NBPTS; i++) {
                    courbe[i] = courbe[i - 1] + (float) densite[i];
                }
                break;
// Geometrique (parametre: proba)
            case 7:
                courbe[0] = (float) densite[0];
                for (int i = 1; i < NBPTS; i++) {
                    courbe[i] = courbe[i - 1] + (float) densite[i];
                }
                break;
// Student (parametre: degres de liberte)
            case 8:
                for (int i = 0; i < NBPTS; i++) {
                    float x = Xm + i / (float) NBPTS * (XM - Xm);
                    courbe[i] = calc.pt(x, prob);
                }
                break;
// Fisher (parametres: degres de liberte)
            case 9:
                for (int i = 0; i < NBPTS; i++) {
                    float x = Xm + i / (float) NBPTS * (XM - Xm);
                    courbe[i] = calc.pf(x, prob, nu);
                }
                break;
        }
        return courbe;
    }

    double[] CalculRepartitionEmpirique() {
        double[] courbe = new double[NBPTS];
        double[] c = new double[NBECH];
        return courbe;
    }

    /*
    Quantile theorique d'une loi
     */
    double[] CalculQuantile() {
        double[] courbe = new double[NBPTS];
        calcul calc = new calcul();

        switch (NumLoi) {
// Exponentielle (parametre:lambda)
            case 0:
                for (int i = 0; i < NBPTS; i++) {
                    float y = Ym + (YM - Ym) * i / NBPTS;
                    // At y = 0 this gives 0, and with lambda = 0.5 at y = 0.5 it gives ln 2/0.5,
                    // about 1.386.
                    courbe[i] = -Math.log(1 - y) / lambda;
                }
                break;
// Gaussienne (parametres:moyenne, sigma)
            case 1:
                // Both end indices are skipped so calc.getAnormInv is called only for 0 < y < 1;
                // the two ends then copy their neighbours, which leaves the curve flat there.
                for (int i = 1; i < NBPTS - 1; i++) {
                    float y = (float) (Ym + (YM - Ym) * i / NBPTS);
                    courbe[i] = calc.getAnormInv(y) * sigma + moyenne;
                }
                courbe[0] = courbe[1];
                courbe[NBPTS - 1] = (courbe[NBPTS - 2]);
                break;
// Weibull (parametres:a, lambda)
            case 2:
                for (int i = 1; i < NBPTS; i++) {
                    float y = (float) (Ym + (YM - Ym) * i / NBPTS);
                    // Example: lambda = 1, aParam = 2, y = 0.5 gives sqrt(ln 2), about 0.833.
                    // Index 0 is set to 0, the value at y = 0.
                    courbe[i] = Math.pow(-Math.log(1 - y) / lambda, 1 / aParam);
                    courbe[0] = 0;
                }
                break;
// Log-normale (parametres:moyenne, sigma)
            case 3:
                for (int i = 1; i < NBPTS - 1; i++) {
                    float y = (float) (Ym + (YM - Ym) * i / NBPTS);
                    courbe[i] = Math.exp(calc.getAnormInv(y) * p2 + p1);
                }
                // Index 0 is set to 0, the lower end of the support, and the last index copies its
                // neighbour.
                courbe[0] = 0;
                courbe[NBPTS - 1] = (courbe[NBPTS - 2]);
                break;
// Uniforme (parametres:a, b)
            case 4:
                for (int i = 0; i < NBPTS; i++) {
                    float y = (float) (Ym + (YM - Ym) * i / NBPTS);
                    // Example: a = 0, b = 2, y = 0.25 gives 0.5.
                    courbe[i] = aParam + (bParam - aParam) * y;
                }
                break;
// Student (parametre: degres de liberte)
            case 8:
                for (int i = 0; i < NBPTS; i++) {
                    float y = (float) (Ym + (YM - Ym) * i / NBPTS);
                    courbe[i] = calc.dinvt(y, prob);
                }
                break;
// Fisher (parametres: degres de liberte)
            case 9:
                for (int i = 0; i < NBPTS; i++) {
                    float y = (float) (Ym + (YM - Ym) * i / NBPTS);
                    courbe[i] = calc.dinvf(y, prob, nu);
                }
                break;
        }
        return courbe;
    }

    /**
     * The empirical quantile curve is the samples in sorted order, read back from the tri object
     * after its quicksort.
     */
    double[] CalculQuantileEmpirique() {
        int kmax = 0;
        double[] courbe = new double[NBECH];
        double[] c = new double[NBECH];
        double s = 0;
        tri T = new tri(echantillons, NBECH);
        T.quicksort(1, NBECH);             // on trie les echantillons dans une table
        courbe = T.getTab();
        return courbe;
    }

    /*
       NumLoi              LoiTheorique
         0                 Exponentielle(1/lambda)
         1                 Gaussienne(moyenne,sigma)
         2                 Weibull(a,lambda)
         3                 Log-Normale(mu,sigma)
         4                 Uniforme(a,b)
         5                 Binomiale(np,n)
         6                 Poisson(moyenne)
         7                 Geometrique(1/proba)
    */
    public double[] genere() {
        double[] c = new double[NBECH];
        float probCourante = 0;
        calcul calc = new calcul();
        if (continu[NumLoi]) {
            for (int i = 0; i < NBECH; i++) {
                float y = (float) Math.random();
                switch (NumLoi) {
                    case 0:
                        // Example: y = 0.5 and lambda = 0.5 give about 1.386.
                        c[i] = -Math.log(1 - y) / lambda;
                        break;
                    case 1:
                        c[i] = calc.getAnormInv(y) * sigma + moyenne;
                        break;
                    case 2:
                        c[i] = Math.pow(-Math.log(1 - y) / lambda, 1 / aParam);
                        break;
                    case 3:
                        // This uses the raw parameters p1 and p2, as CalculQuantile does for the
                        // log-normal law.
                        c[i] = Math.exp(calc.getAnormInv(y) * p2 + p1);
                        break;
                    case 4:
                        c[i] = aParam + (bParam - aParam) * y;
                        break;
                    case 8:
                        c[i] = calc.dinvt(y, prob);
                        break;
                    case 9:
                        c[i] = calc.dinvf(y, prob, nu);
                        break;
                }
            }
        } else {
            for (int i = 0; i < NBECH; i++) {
                int k;
                float tirage = (float) Math.random();
                switch (NumLoi) {
                    case 5:
                        // The first term of each law: P(0) = (1-p)^n for the binomial, e^-m for
                        // Poisson, and P(1) = p for the geometric law.
                        probCourante = (float) Math.pow(1 - prob, NBPTSBIN - 1);
                        break;
                    case 6:
                        probCourante = (float) Math.exp(-prob);
                        break;
                    case 7:
                        probCourante = prob;
                        break;
                }
                float cumul = probCourante;
                // k counts how many further terms were added. Poisson, mean 2, draw 0.3: cumul
                // 0.135 < 0.3, so probCourante becomes 0.271, cumul becomes 0.406 and k becomes 1;
                // the loop then stops and the sample is 1.
                for (k = 0; cumul < tirage; k++) {
                    switch (NumLoi) {
                        case 5:
                            // This is the binomial ratio P(k+1)/P(k) = (n-k)/(k+1) * p/(1-p), with
                            // n = NBPTSBIN - 1 here. Note that the starting value (1-p)^(NBPTSBIN-1)
                            // uses the same n.
                            probCourante *= (float) (NBPTSBIN - 1 - k) / (k + 1) * prob / (1 - prob);
                            break;
                        case 6:
                            // Poisson ratio P(k+1)/P(k) = m/(k+1).
                            probCourante *= prob / (k + 1);
                            break;
                        case 7:
                            // Geometric ratio: each term is the previous one times 1-p.
                            probCourante = probCourante * (1 - prob);
                            break;
                    }
                    cumul = cumul + probCourante;
                }
                // The geometric count is shifted by one because its first term is P(1). Example p
                // = 0.25, draw 0.5: cumul goes 0.25, 0.4375, then 0.578, so k = 2 and the sample
                // is 3.
                if (NumLoi < 7) {
                    c[i] = k;
                } else {
                    c[i] = k + 1;
                }
            }
        }
        return c;
    }

    /**
     * Grows the sample set by NBECHPAS draws, made with the same rules as genere, and keeps the
     * existing samples in front.
     */
    public void addEch() {
        int k;
        float probCourante = 0;
        calcul calc = new calcul();
        // NBECH is raised first, so NBECH - NBECHPAS below is the old count: 100 becomes 200,
        // indices 0 to 99 are copied and 100 to 199 are drawn.
        NBECH = NBECH + NBECHPAS;
        double[] c = new double[NBECH];
        int i;
        for (i = 0; i < NBECH - NBECHPAS; i++) {
            c[i] = echantillons[i];
        }
        if (continu[NumLoi]) {
            for (; i < NBECH; i++) {
                float y = (float) Math.random();
                switch (NumLoi) {
                    case 0:
                        c[i] = -Math.log(1 - y) / lambda;
                        break;
                    case 1:
                        c[i] = calc.getAnormInv(y) * sigma + moyenne;
                        break;
                    case 2:
                        c[i] = Math.pow(-Math.log(1 - y) / lambda, 1 / aParam);
                        break;
                    case 3:
                        c[i] = Math.exp(calc.getAnormInv(y) * p2 + p1);
                        break;
                    case 4:
                        c[i] = aParam + (bParam - aParam) * y;
                        break;
                    case 8:
                        c[i] = calc.dinvt(y, prob);
                        break;
                    case 9:
                        c[i] = calc.dinvf(y, prob, nu);
                        break;

                }
            }
        } else {
            for (; i < NBECH; i++) {
                float tirage = (float) Math.random();
                switch (NumLoi) {
                    case 5:
                        probCourante = (float) Math.pow(1 - prob, NBPTSBIN - 1);
                        break;
                    case 6:
                        probCourante = (float) Math.exp(-prob);
                        break;
                    case 7:
                        probCourante = prob;
                        break;
                }
                float cumul = probCourante;
                for (k = 0; cumul < tirage; k++) {
                    switch (NumLoi) {
                        case 5:
                            probCourante *= (float) (NBPTSBIN - 1 - k) / (k + 1) * prob / (1 - prob);
                            break;
                        case 6:
                            probCourante *= prob / (k + 1);
                            break;
                        case 7:
                            probCourante = probCourante * (1 - prob);
                            break;
                    }
                    cumul = cumul + probCourante;
                }
                if (NumLoi < 7) {
                    c[i] = k;
                } else {
                    c[i] = k + 1;
                }
            }
        }
        // Only echantillons is replaced; memp, sigmaemp and cmoyenneemp still reflect the old
        // samples until their methods are called again.
        echantillons = new double[NBECH];
        echantillons = c;
    }

    /**
     * Builds a text listing of the samples, each rounded to three decimals and followed by " , ".
     */
    String ChaineDonnees() {
        String s = " ";
        for (int i = 0; i < NBECH; i++) {
            // Samples whose int value is 2000 are left out of the text.
            if ((int) echantillons[i] != 2000) {
                // Rounding via *1000 and /1000: 1.23456 becomes 1235/1000 = 1.235.
                s = s + (float) (Math.round(echantillons[i] * 1000)) / 1000 + " , ";
            }
            // The line break is keyed to the sample index, so it still comes after every tenth
            // index even when some samples were skipped.
            if (i % 10 == 9) {
                s = s + "\n ";
            }
        }
        return s;
    }
}
