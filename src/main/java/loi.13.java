/**
 * Models one probability law picked by NumLoi: cases 0 to 4 are continuous (exponential, normal,
 * Weibull, log-normal, uniform) and cases 5 to 7 are discrete (binomial, Poisson, geometric). The
 * constructor tabulates the density, the distribution function and, for continuous laws, the
 * quantile on grids over the display range [Xm, XM). It then draws a sample from those tables and
 * builds the empirical density, distribution and quantile from it. The order matters: discrete
 * distribution tables are running sums of densite, and sampling reads quantile or repartition.
 * setx and setu evaluate the distribution function or its inverse at one point, leaving the pair
 * in rx and Fx, and addEch appends NBECHPAS further draws to echantillons.
 */
class loi {

    // declaration des variables

    float p = .5f;
    float m = 1;
    float sigma = 1;
    float lambda = 1;
    float PI = (float) 3.1415;
    /**
     * Uses the shortened PI above, so the normal and log-normal densities carry that rounding.
     */
    float SQRT2PI = (float) Math.sqrt(2 * PI);
    float a;
    float b;
    float Xm = 0;   // bornes pour l'affichage des pdf, cdf, quant et boite
    float XM = 5;
    float Ym = 0;
    float YM = 1;
    /**
     * densite and repartition hold NBPTS entries; for discrete laws entry k is the value at the
     * integer k.
     */
    double[] densite;
    double[] repartition;
    double[] quantile;
    double[] quantileext;
    double[] boite;
    double[] densiteemp;
    double[] repartitionemp;
    double[] quantileemp;
    double[] boiteemp;        //non utilisé
    double[] echantillons;
    double[] gqqplot;
    double[] bissec;
    /**
     * For the continuous laws this is the grid size; for Poisson and geometric it is the number of
     * integer values tabulated, from 0 to NBPTS - 1.
     */
    int NBPTS = 300;
    int NBPTSEXT;
    /**
     * Sample size, grown by NBECHPAS on each addEch call.
     */
    int NBECH = 100;
    int NBECHPAS = 100;
    int NBPTSHIST = 20;  // nbr de points pour l'histogramme (20 par défaut)
    /**
     * Number of binomial outcomes, n + 1.
     */
    int NBPTSBIN = 21;
    /**
     * rx and Fx hold the last point and level computed by setx or setu.
     */
    public float rx;
    public float Fx;
    public float r1t;
    public float r2t;
    int NumLoi = 0;
    /**
     * Set to 1 by the discrete cases and to 0 by the continuous ones.
     */
    int topo = 0;

    tri T;

    // constructeur des classes pour chaque distribution

    loi(float r1, float r2, int N, int num) {

        NumLoi = num;
        r1t = r1;
        r2t = r2;

        // r1 and r2 mean different things per law; the cases below convert them into the law's
        // parameters.
        switch (NumLoi) {
            case 0: //'exponentielle':
                // r1 is the mean, so r1 = 2 gives lambda = 0.5.
                lambda = 1 / r1;
                NBPTS = N;
                topo = 0;
                NBPTSHIST = 20;
                break;
            case 1: //'densité normale':
                m = r1;
                // The spread is the gap between the two inputs: r1 = 1 and r2 = 3 give m = 1 and
                // sigma = 2.
                sigma = Math.abs(r1 - r2);
                NBPTS = N;
                Xm = -3;
                XM = 3;
                topo = 0;
                NBPTSHIST = 20;
                break;
            case 2: //'loi de Weibull':
                a = r1;
                lambda = r2;
                NBPTS = N;
                topo = 0;
                NBPTSHIST = 20;
                break;
            case 3: //'densité log-normale':
                m = r1;
                sigma = r2;
                NBPTS = N;
                topo = 0;
                NBPTSHIST = 20;
                break;
            case 4: //'densité uniforme':
                a = r1;
                b = r2;
                NBPTS = N;
                topo = 0;
                NBPTSHIST = 20;
                break;
            case 5: //'loi binomiale':
                Xm = 0;
                XM = 20;
                // r1 over r2 is the success probability and r2 the number of trials: r1 = 6, r2 =
                // 20 give p = 0.3 and 21 outcomes.
                p = r1 / r2;
                NBPTSBIN = (int) r2 + 1;
                topo = 1;
                NBPTS = 21;
                NBPTSHIST = NBPTS;
                break;
            case 6: //'loi de Poisson':
                Xm = 0;
                XM = 10;
                // r2 is the Poisson mean and r1 the count of tabulated values.
                p = r2;
                NBPTS = (int) r1;
                topo = 1;
                NBPTSHIST = 10;
                break;
            case 7: //'loi géométrique':
                Xm = 0;
                XM = 10;
                // r2 is the mean of the geometric law, so r2 = 4 gives p = 0.25.
                p = 1 / r2;
                NBPTS = (int) r1;
                topo = 1;
                NBPTSHIST = 10;
                break;
        }
        // densite has to come first, because the discrete cases of CalculRepartition sum it.
        densite = CalculDensite();
        repartition = CalculRepartition();
        // Discrete laws sample through repartition, so they have no quantile table.
        if (NumLoi < 5) {
            quantile = CalculQuantile();
        }
        echantillons = genere();
        bissec = CalculBiss();
        densiteemp = CalculDensiteEmpirique();
        repartitionemp = CalculRepartitionEmpirique();
        if (NumLoi < 5) {
            quantileemp = CalculQuantileEmpirique();
        }
    }

    // Calcul de la bissectrice y=x

    double[] CalculBiss() {
        int i = 0;
        double[] courbe;
        courbe = new double[NBECH];
        for (i = 0; i < NBECH; i++) {
            // Spreads NBECH points evenly from Xm toward XM: with range 0 to 5 and 100 points,
            // entry 20 is 1.0.
            courbe[i] = (float) i / NBECH * (XM - Xm) + Xm;
        }
        return (courbe);
    }

    // Calcul du QQ-plot

    double[] CalculQQPlot() {
        int i, kmax;
        double[] courbe;
        courbe = new double[NBECH];
        double[] c;
        c = new double[NBECH];
        double s = 0;
        tri T = new tri(echantillons, NBECH);
        T.quicksort(1, NBECH);
        c = T.getTab();
        for (i = 0; i < NBECH; i++) {
            // -100 marks cells that no sample falls into.
            courbe[i] = -100;
        }
        for (i = 0; i < NBECH; i++) {
            // Each sorted sample picks the cell matching its position in the range, for example
            // 2.5 in 0 to 5 with 100 cells goes to cell 50. That cell gets the quantileext value
            // at the same rank i / NBECH.
            courbe[(int) (NBECH * (c[i] - Xm) / (XM - Xm))] = quantileext[(int) ((float) NBPTSEXT * i / NBECH)];
        }
        return (courbe);
    }

    // Calcul de la densité de probabilité

    double[] CalculDensite() {
        int i;
        float x;
        int cnk;
        double fact;
        double[] courbe;
        courbe = new double[NBPTS];
        switch (NumLoi) {
            case 0: //'exponentielle':
                for (i = 0; i < NBPTS; i++) {
                    // The grid starts at Xm and stops one step short of XM: with 300 points over 0
                    // to 5, i = 150 gives x = 2.5.
                    x = Xm + (float) i / NBPTS * (XM - Xm);
                    courbe[i] = lambda * Math.exp(-lambda * x);
                }
                break;
            case 1: //'densité normale':
                for (i = 0; i < NBPTS; i++) {
                    x = Xm + (float) i / NBPTS * (XM - Xm);
                    courbe[i] = 1 / (SQRT2PI * sigma) * Math.exp(-(x - m) * (x - m) / (2 * sigma * sigma));
                }
                break;
            case 2: //'loi de Weibull':
                for (i = 0; i < NBPTS; i++) {
                    x = Xm + (float) i / NBPTS * (XM - Xm);
                    // lambda multiplies x^a here rather than scaling x, matching the distribution
                    // function 1 - exp(-lambda x^a).
                    courbe[i] = a * lambda * Math.pow(x, a - 1) * Math.exp(-lambda * Math.pow(x, a));
                }
                break;
            case 3: //'densité log normale':
                for (i = 0; i < NBPTS; i++) {
                    x = Xm + (float) i / NBPTS * (XM - Xm);
                    courbe[i] = 1 / (x * SQRT2PI * sigma) * Math.exp(-Math.pow(Math.log(x) - m, 2) / (2 * Math.pow(sigma, 2)));
                }
                break;
            case 4: //'densité uniforme':  //version simple
                for (i = 0; i < NBPTS; i++) {
                    x = Xm + (float) i / NBPTS * (XM - Xm);
                    if ((x < a) | (x > b)) {
                        courbe[i] = 0;
                    } else {
                        courbe[i] = 1.f / (b - a);
                    }
                }
                break;
            case 5: //'Loi binômiale':  // loi discrete
                cnk = 1;
                // Walks the binomial coefficient upward with C(n, i+1) = C(n, i) (n - i) / (i +
                // 1). The integer division is exact at each step, so for n = 4 cnk runs 1, 4, 6,
                // 4, 1.
                for (i = 0; i < NBPTSBIN; i++) {
                    courbe[i] = cnk * Math.pow(p, i) * Math.pow(1 - p, NBPTSBIN - 1 - i);
                    cnk = cnk * (NBPTSBIN - 1 - i) / (i + 1);
                }
                // Entries past n have no mass.
                for (i = NBPTSBIN; i < NBPTS; i++) {
                    courbe[i] = 0;
                }
                break;
            case 6: //'loi de Poisson':
                fact = 1;
                // fact is a double factorial, so it does not overflow as NBPTS grows.
                for (i = 0; i < NBPTS; i++) {
                    if (i > 0) {
                        // fact holds i! at step i, so for mean 2 the entry at 3 is e^-2 * 8 / 6.
                        fact = fact * i;
                    }
                    courbe[i] = Math.exp(-p) * Math.pow(p, i) / fact;
                }
                break;
            case 7: //'loi géométrique':
                // The support starts at 1, so entry 0 stays zero; with p = 0.25, entry 2 is 0.25 *
                // 0.75 = 0.1875.
                for (i = 1; i < NBPTS; i++) {
                    courbe[i] = p * Math.pow(1 - p, i - 1);
                }
                break;
        }
        return (courbe);
    }
    
    // Calcul de la densité de probabilité empirique (densité de probabilité estimée à partir de l'échantillon)

    double[] CalculDensiteEmpirique() {
        int i, ii, k;
        double[] courbe;
        courbe = new double[NBPTSHIST];
        if (NumLoi < 5) {
            for (ii = 0; ii < NBECH; ii++) {
                // Bin index from the sample's place in the range: 1.3 in 0 to 5 with 20 bins gives
                // 5.2, truncated to 5.
                k = (int) ((echantillons[ii] - Xm) / (XM - Xm) * NBPTSHIST);
                if ((k < NBPTSHIST) & (k >= 0)) {
                    courbe[k] = courbe[k] + 1;
                }
            }
        } else {                    // cas des lois discrètes
            for (i = 0; i < NBECH; i++) {
                // 2000 is the value genere gives to a discrete draw above the whole tabulated
                // mass; such draws are not counted.
                if (echantillons[i] != 2000 && Math.round(echantillons[i]) < NBPTSHIST) {
                    // Discrete samples are used directly as bin indexes; those at or past
                    // NBPTSHIST are left out.
                    courbe[(int) Math.round(echantillons[i])]++;
                }
            }
        }
        for (i = 0; i < NBPTSHIST; i++) {
            // Normalises counts to a density: count / NBECH divided by the bin width (XM - Xm) /
            // NBPTSHIST, or 1 for the discrete laws, so the bars integrate to the share of samples
            // inside the range.
            courbe[i] = courbe[i] / (float) NBECH * (NumLoi < 5 ? (float) NBPTSHIST / (XM - Xm) : 1);
        }
        return (courbe);
    }
    
    // Calcul de la répartition des probabilités

    double[] CalculRepartition() {
        int i;
        float x;
        double[] courbe;
        courbe = new double[NBPTS];
        calcul calc = new calcul();
        switch (NumLoi) {
            case 0: //'exponentielle':
                for (i = 0; i < NBPTS; i++) {
                    x = Xm + (float) i / NBPTS * (XM - Xm);
                    // Continuous cases use closed forms on the same grid as CalculDensite, so
                    // entries pair up with densite.
                    courbe[i] = 1 - Math.exp(-lambda * x);
                }
                break;
            case 1: //'densité normale':
                for (i = 0; i < NBPTS; i++) {
                    x = Xm + (float) i / NBPTS * (XM - Xm);
                    // Standardises x with m and sigma before calling getAnorm; the log-normal case
                    // below does the same with log x.
                    courbe[i] = calc.getAnorm((x - m) / sigma);
                }
                break;
            case 2: //'loi de Weibull':
                for (i = 0; i < NBPTS; i++) {
                    x = Xm + (float) i / NBPTS * (XM - Xm);
                    courbe[i] = 1 - Math.exp(-lambda * Math.pow(x, a));
                }
                break;
            case 3: //'densité log normale':
                for (i = 0; i < NBPTS; i++) {
                    x = Xm + (float) i / NBPTS * (XM - Xm);
                    courbe[i] = calc.getAnorm((Math.log(x) - m) / sigma);
                }
                break;
            case 4: //'densité uniforme':
                for (i = 0; i < NBPTS; i++) {
                    x = Xm + (float) i / NBPTS * (XM - Xm);
                    if (x < a) {
                        courbe[i] = 0;
                    } else if (x < b) {
                        // Linear between the bounds: a = 1, b = 3 and x = 2 give 0.5.
                        courbe[i] = (x - a) / (b - a);
                    } else {
                        courbe[i] = 1;
                    }
                }
                break;
            case 5: //'Loi binômiale':
                // Discrete cases build the distribution as a running sum of the masses, which is
                // why densite is computed first.
                courbe[0] = (float) densite[0];
                for (i = 1; i < NBPTS; i++) {
                    courbe[i] = courbe[i - 1] + (float) densite[i];
                }
                break;
            case 6: //'loi de Poisson':
                courbe[0] = (float) densite[0];
                for (i = 1; i < NBPTS; i++) {
                    courbe[i] = courbe[i - 1] + (float) densite[i];
                }
                break;
            case 7: //'loi géométrique':
                courbe[0] = (float) densite[0];
                for (i = 1; i < NBPTS; i++) {
                    courbe[i] = courbe[i - 1] + (float) densite[i];
                }
                break;
        }
        return (courbe);
    }
    
    // Calcul de la répartition des probabilités empirique (répartition des probabilités estimée à partir de l'échantillon)

    double[] CalculRepartitionEmpirique() {
        int i, k, j;
        double[] courbe;
        courbe = new double[NBPTS];
        double[] c;
        c = new double[NBECH];
        if (NumLoi < 5) {
            for (i = 0; i < NBECH; i++) {
                // Rounds the sample to the nearest grid index: 2.5 in 0 to 5 with 300 points gives
                // 150.5, so 150. Every cell from there to the end gains one count, giving a step
                // function once divided by NBECH.
                k = (int) ((echantillons[i] - Xm) / (XM - Xm) * NBPTS + 0.5);
                if (k < NBPTS) {
                    for (j = k; j < NBPTS; j++) {
                        courbe[j]++;
                    }
                }
            }
            for (i = 0; i < NBPTS; i++) {
                courbe[i] = courbe[i] / (float) NBECH;
            }
        } else {
            tri T = new tri(echantillons, NBECH);
            T.quicksort(0, NBECH);
            c = T.getTab();
            j = 0;
            for (i = 0; i < NBPTS; i++) {
                // For the discrete laws the samples are ordered, and j moves past every sample
                // within 0.01 of the integer i. The j < NBECH - 1 guard keeps c[j] inside the
                // array.
                while (((Math.abs(c[j] - i) < 1e-2) & (j < NBECH - 1))) {
                    j = j + 1;
                }
                // The share of samples passed so far is the empirical probability at i.
                courbe[i] = (float) j / NBECH;
            }
        }
        return (courbe);
    }

    // Calcul de fonction quantile pour les échantillons //

    double[] CalculQuantile() {
        int i;
        float y;
        double[] courbe;
        courbe = new double[NBPTS];
        calcul calc = new calcul();
        switch (NumLoi) {
            case 0: //'exponentielle':
                for (i = 0; i < NBPTS; i++) {
                    // Levels run from 0 up to one step below 1, so 1 - y never reaches zero.
                    y = Ym + (YM - Ym) * i / NBPTS;
                    // With lambda = 0.5 and y = 0.5 this gives ln 2 / 0.5, about 1.386.
                    courbe[i] = -Math.log(1 - y) / lambda;
                }
                break;
            case 1: //'densité normale':
                for (i = 1; i < NBPTS - 1; i++) {
                    y = Ym + (YM - Ym) * i / NBPTS;
                    courbe[i] = calc.getAnormInv(y) * sigma + m;
                }
                // The ends are copied from their neighbours because the inverse at levels 0 and 1
                // is unbounded.
                courbe[0] = courbe[1];
                courbe[NBPTS - 1] = courbe[NBPTS - 2];
                break;
            case 2: //'loi de Weibull':
                for (i = 1; i < NBPTS; i++) {
                    y = Ym + (YM - Ym) * i / NBPTS;
                    courbe[i] = Math.pow(-Math.log(1 - y) / lambda, 1 / a);
                    // Level 0 maps to 0; setting it inside the loop gives the same result as
                    // setting it once.
                    courbe[0] = 0;
                }
                break;
            case 3: //'densité log normale':
                for (i = 1; i < NBPTS - 1; i++) {
                    y = Ym + (YM - Ym) * i / NBPTS;
                    courbe[i] = Math.exp(calc.getAnormInv(y) * sigma + m);
                }
                // The log-normal quantile at level 0 is the lower end of its support, 0.
                courbe[0] = 0;
                courbe[NBPTS - 1] = courbe[NBPTS - 2];
                break;
            case 4: //'densité uniforme':
                for (i = 0; i < NBPTS; i++) {
                    y = Ym + (YM - Ym) * i / NBPTS;
                    courbe[i] = a + (b - a) * y;
                }
                break;
        }
        return (courbe);
    }
    
    // Calcul de fonction quantile empirique

    double[] CalculQuantileEmpirique() {
        int kmax;
        double[] courbe;
        courbe = new double[NBECH];
        double[] c;
        c = new double[NBECH];
        double s = 0;
        tri T = new tri(echantillons, NBECH);
        T.quicksort(1, NBECH);
        // The ordered sample is the empirical quantile: the value at position i stands for level i
        // / NBECH.
        courbe = T.getTab();
        return (courbe);
    }

    // Calcul de la fonction de répartition au point x

    public void setx(float x) {
        rx = x;
        int ix;
        int j;
        float s;
        calcul calc = new calcul();
        switch (NumLoi) {
            case 0: //'exponentielle':
                Fx = (float) 1 - (float) Math.exp(-lambda * x);
                break;
            case 1: //'densité normale':
                Fx = (float) calc.getAnorm((x - m) / sigma);
                break;
            case 2: //'loi de Weibull':
                Fx = (float) 1 - (float) Math.exp(-lambda * Math.pow(x, a));
                break;
            case 3: //'densité log normale':
                Fx = (float) calc.getAnorm((Math.log(x) - m) / sigma);
                break;
            case 4: //'densité uniforme':
                if (x < a) {
                    Fx = 0;
                } else if (x < b) {
                    Fx = (x - a) / (b - a);
                } else {
                    Fx = 1;
                }
                break;
            case 5:          // ne marche que si la variable discrete est entiere (pas trop bien codé...
                // Sums the masses up to the integer part of x, so x = 3 gives P(X <= 3).
                ix = (int) x;
                s = 0;
                for (j = 0; j <= ix && j < NBPTS; j++) {
                    s += (float) densite[j];
                }
                Fx = s;
                break;
            case 6:          // ne marche que si la variable discrete est entiere (pas trop bien codé...
                ix = (int) x;
                s = 0;
                // A point past the table adds up every tabulated mass, and x at or below -1 leaves
                // the sum at 0.
                for (j = 0; j <= ix && j < NBPTS; j++) {
                    s += (float) densite[j];
                }
                Fx = s;
                break;
            case 7:          // ne marche que si la variable discrete est entiere (pas trop bien codé...
                ix = (int) x;
                s = 0;
                for (j = 0; j <= ix && j < NBPTS; j++) {
                    s += (float) densite[j];
                }
                Fx = s;
                break;
        }
    }

    public void setu(float y) {
        Fx = y;
        int j;
        calcul calc = new calcul();
        switch (NumLoi) {
            case 0: //'exponentielle':
                // Each continuous case inverts the matching formula in setx, so setu(Fx) after
                // setx(x) gives back about x.
                rx = (float) (-Math.log(1 - y) / lambda);
                break;
            case 1: //'densité normale':
                rx = (float) calc.getAnormInv(y) * sigma + m;
                break;
            case 2: //'loi de Weibull':
                rx = (float) Math.pow(-Math.log(1 - y) / lambda, 1 / a);
                break;
            case 3: //'densité log normale':
                rx = (float) Math.exp(calc.getAnormInv(y) * sigma + m);
                break;
            case 4: //'densité uniforme':
                rx = a + (b - a) * y;
                break;
            case 5:
                // A level above the whole tabulated mass returns XM, the display upper bound.
                if (y > repartition[NBPTS - 1]) {
                    rx = XM;
                } else if (y > repartition[NBPTS - 2]) {
                    rx = NBPTS - 1;
                } else {
                    j = 0;
                    // Finds the smallest j with repartition[j] >= y: for binomial n = 4, p = 0.5,
                    // the sums are 0.0625, 0.3125, 0.6875, and y = 0.5 stops at 2. The loop ends
                    // because y is at most repartition[NBPTS - 2] here.
                    while (y > repartition[j]) {
                        j++;
                    }
                    rx = j;
                }
                break;
            case 6:
                if (y > repartition[NBPTS - 1]) {
                    rx = XM;
                } else if (y > repartition[NBPTS - 2]) {
                    rx = NBPTS - 1;
                } else {
                    j = 0;
                    while (y > repartition[j]) {
                        j++;
                    }
                    rx = j;
                }
                break;
            case 7:
                if (y > repartition[NBPTS - 1]) {
                    rx = XM;
                } else if (y > repartition[NBPTS - 2]) {
                    rx = NBPTS - 1;
                } else {
                    j = 0;
                    while (y > repartition[j]) {
                        j++;
                    }
                    rx = j;
                }
                break;
        }
    }

    public double[] genere() {
        int i, j;
        float u;
        double[] c;
        c = new double[NBECH];
        // Continuous laws draw from the tabulated quantile at a random index (inverse transform on
        // a grid of NBPTS levels); a draw outside the open interval (Xm, XM) is rejected and
        // redrawn, so samples lie strictly inside the display range, unless no table value does:
        // then every draw is kept.
        if (NumLoi < 5) {
            boolean dedans = false;
            // dedans is true when at least one table value lies strictly inside the range; without
            // this check the loop below could never finish.
            for (j = 0; j < NBPTS; j++) {
                if ((quantile[j] > Xm) && (quantile[j] < XM)) {
                    dedans = true;
                }
            }
            i = 0;
            while (i < NBECH) {
                // The index is uniform over 0 to NBPTS - 1, so each tabulated level is equally
                // likely.
                c[i] = quantile[(int) ((double) Math.random() * NBPTS)];
                if (((c[i] > Xm) && (c[i] < XM)) || !dedans) {
                    i++;
                }
            }
        } else {
            for (i = 0; i < NBECH; i++) {
                u = (float) Math.random();
                // The same search as in setu, except that draws above the total tabulated mass,
                // such as a Poisson tail past the table, get 2000 instead of XM.
                if (u > repartition[NBPTS - 1]) {
                    c[i] = 2000;
                } else if (u > repartition[NBPTS - 2]) {
                    c[i] = NBPTS - 1;
                } else {
                    j = 0;
                    while (u > repartition[j]) {
                        j++;
                    }
                    c[i] = j;
                }
            }
        }
        return (c);
    }

    public void addEch() {
        // NBECH grows first, so NBECH - NBECHPAS is the old count and marks where new draws start.
        NBECH = NBECH + NBECHPAS;
        int i;
        int j;
        double[] c;
        c = new double[NBECH];
        float u;

        // Old samples keep their places at the front; only the new tail is drawn.
        for (i = 0; i < (NBECH - NBECHPAS); i++) {
            c[i] = echantillons[i];
        }

        // New draws use the same rules as genere. The empirical curves are not rebuilt here, so
        // they still describe the old sample until recomputed.
        if (NumLoi < 5) {
            boolean dedans = false;
            for (j = 0; j < NBPTS; j++) {
                if ((quantile[j] > Xm) && (quantile[j] < XM)) {
                    dedans = true;
                }
            }
            i = (NBECH - NBECHPAS);
            while (i < NBECH) {
                c[i] = quantile[(int) ((double) Math.random() * NBPTS)];
                if (((c[i] > Xm) && (c[i] < XM)) || !dedans) {
                    i++;
                }
            }
        } else {
            for (i = (NBECH - NBECHPAS); i < NBECH; i++) {
                u = (float) Math.random();
                if (u > repartition[NBPTS - 1]) {
                    c[i] = 2000;
                } else if (u > repartition[NBPTS - 2]) {
                    c[i] = NBPTS - 1;
                } else {
                    j = 0;
                    while (u > repartition[j]) {
                        j++;
                    }
                    c[i] = j;
                }
            }
        }
        echantillons = new double[NBECH];
        echantillons = c;
    }
} // fin de la classe loi
