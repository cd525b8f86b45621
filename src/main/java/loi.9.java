/**
 * Tabulates one of eight probability laws, chosen by num (0 exponential, 1 normal, 2 Weibull, 3
 * lognormal, 4 uniform, 5 binomial, 6 Poisson, 7 geometric), as theoretical curves beside
 * empirical curves built from random samples. The constructor turns r1 and r2 into law parameters
 * and fills densite and then repartition. It then draws echantillons with genere and derives
 * densiteemp and repartitionemp from them; the quantile arrays are built only for the continuous
 * laws 0 to 4. The order matters: for laws 5 to 7 repartition is a running sum of densite, and
 * every empirical method reads echantillons. setx and setu convert a point into its distribution
 * value and back, keeping the pair in rx and Fx. addEch appends NBECHPAS new samples but leaves
 * the empirical arrays as they were.
 */
class loi
{
    /**
     * Success probability for the binomial and geometric laws, and the mean for Poisson, where it
     * is used as exp(-p).
     */
    float p=0.5f;
    float m=1;
    float sigma=1;
    float lambda=1;
    float PI=3.1415f;
    /**
     * Built from the rounded PI above; it is used only as the normalising factor of the normal and
     * lognormal densities.
     */
    float SQRT2PI=(float)Math.sqrt(2*PI);
    float a,b;
    /**
     * Xm..XM is the x range that the continuous curves and histogram bins cover; the constructor
     * narrows or moves it per law, for example to -3..3 for the normal law.
     */
    float Xm=0.0f;
    float XM=5.0f;
    /**
     * Ym..YM is the probability range over which the quantile curves are sampled.
     */
    float Ym=0.0f;
    float YM=1.0f;
    double densite[],repartition[],quantile[],boite[];
    double densiteemp[],repartitionemp[],quantileemp[],boiteemp[];
    double echantillons[];
    /**
     * NBPTS is the grid size of the theoretical curves, NBECH the current sample count, which
     * addEch raises by NBECHPAS, and NBPTSHIST the number of histogram bins.
     */
    int NBPTS=300;
    int NBECH=100;
    int NBECHPAS=100;
    int NBPTSHIST=20;
    /**
     * Number of binomial trials plus one, so densite gets one nonzero entry per possible count
     * from 0 to the number of trials.
     */
    int NBPTSBIN = 21;

    /**
     * rx and Fx hold the last point and its distribution value, set together by setx or setu; r1t
     * and r2t keep the raw constructor parameters.
     */
    public float rx,Fx,r1t,r2t;

    int NumLoi=0; // numero de la loi 
    /**
     * Set to 0 for the continuous laws and 1 for the discrete ones.
     */
    int topo=0;
    tri T;

    // r1 et r2 definissent la loi
	// Loi Exp         (  r1  )  Densite : lambda*e^(-lambda*x) / Rep 1-e^(-lambda*x)
	// Loi Normale     ( r1,r2)  Densite : e^((x-moyenne)^2/(2sigma^2) / Rep psi ( (x-moyenne)/sigma ) / m=r1, s=Math.abs(r1-r2)
	// Loi Weibull     ( r1,r2)  Densite : lambda*a*x^(a-1)*e^(-lambda*x^a) / Rep 1-e^(-lambda*x^a) / a=r1, lambda=r2
	// Loi Lognormale  ( r1,r2)  Densite : 1/(x*sqrt(2 pi) sigma) * e^(-(ln(x)-moyenne)^2/(2sigma^2) / rep psi( (ln(x)-moyenne)/sigma )
	// Loi Uniforme    ( r1,r2)  Densite : 1/(b-a) a<x<b
	// Loi Binomiale	( r1,r2)   p = r1/r2
	// Loi Poisson      ( r1,r2)  Densité: e^(-l) Somme (l^k / k!)
	// Loi Geometrique  ( r1,r2)  Densité: (1-l)^(k-1) * l
    loi(float r1,float r2,int N,int num)
    {
        NumLoi=num;
        r1t=r1;
        r2t=r2;
        switch(NumLoi)
        {
            case 0: // exp
                // r1 is the mean: r1=2 gives lambda=0.5, and sigma then holds 1/lambda², which is
                // 4.
                lambda=1/r1; NBPTS=N;
                m=1/lambda; sigma=1/((float)Math.pow(lambda,2)); topo=0; NBPTSHIST=20;
                break;
            case 1: // Normale
                // The spread is the distance between the two parameters: r1=0 and r2=1 give m=0
                // and sigma=1.
                m=r1; sigma=Math.abs(r1-r2); NBPTS=N; Xm=-3; XM=3; topo=0; NBPTSHIST=20;
                break;
            case 2: // Weibull
                a=r1; lambda=r2; NBPTS=N; topo=0; NBPTSHIST=20;
                break;
            case 3: // Lognormale
                m=r1; sigma=Math.abs(r1-r2); NBPTS=N; topo=0; NBPTSHIST=20;
                break;
            case 4: // Uniforme
                a=r1; b=r2; NBPTS=N; topo=0; NBPTSHIST=20;
                break;
            case 5: // Binomiale
                // r1 successes out of r2 trials: r1=5 and r2=20 give p=0.25 and NBPTSBIN=21, on a
                // fixed grid of 21 integers from 0 to 20 with one histogram bin per integer.
                Xm=0; XM=20; p=r1/r2; NBPTSBIN = (int) r2+1; topo=1; NBPTS=21; NBPTSHIST=NBPTS;
                break;
            case 6: // Poisson
                // The mean comes from r2, and r1 sets how many integers, 0 to r1-1, are tabulated.
                Xm=0; XM=10; p=r2; NBPTS=(int) r1; topo=1; NBPTSHIST=10;
                break;
            case 7: // Geometrique
                // p=1/r2, so r2=4 gives p=0.25; r1 sets the number of tabulated integers.
                Xm=0; XM=10; p=1/r2; NBPTS=(int) r1; topo=1; NBPTSHIST=10;
                break;
        }
        densite=this.CalculDensite();
        // Must follow CalculDensite, since the discrete cases sum densite.
        repartition=this.CalculRepartition ();
        // For the discrete laws quantile and quantileemp are never assigned and stay null.
        if (NumLoi<5) quantile =this.CalculQuantile  ();

	    // Samples are drawn before the empirical curves, which are all computed from echantillons.
	    echantillons=this.genere();
        densiteemp=this.CalculDensiteEmpirique();
        repartitionemp=this.CalculRepartitionEmpirique ();
        if (NumLoi<5) quantileemp =this.CalculQuantileEmpirique  ();
    }


    /**
     * The continuous laws are evaluated at x = Xm + i/NBPTS*(XM-Xm), so the grid starts at Xm and
     * stops one step short of XM: with 300 points on 0..5 the step is 1/60 and the last x is about
     * 4.983. The discrete laws use the index i itself as the value.
     */
    double[] CalculDensite()
    {
        double courbe[]=new double [NBPTS];

        switch(NumLoi)
        {
            case 0: // Exponentielle
                for (int i=0;i<NBPTS;i++)
                {
                    float x=Xm+(float)i/(float)NBPTS*(XM-Xm);
                    courbe[i]=lambda*Math.exp(-lambda*x);
                }
                break;

            case 1: // Normale
                for(int i=0;i<NBPTS;i++)
                {
                    float x=Xm+(float)i/(float)NBPTS*(XM-Xm);
                    courbe[i]=1/(SQRT2PI*sigma)*Math.exp(-(x-m)*(x-m)/(2*sigma*sigma));
                }
                break;

            case 2: // Weibull
                for (int i=0;i<NBPTS;i++)
                {
                    float x=Xm+(float)i/(float)NBPTS*(XM-Xm);
                    // At x=0 with a<1, Math.pow(0, a-1) is infinite, so the first entry is not
                    // finite.
                    courbe[i]=a*lambda*Math.pow(x,a-1)*Math.exp(-lambda*Math.pow(x,a));
                }
                break;

            case 3: // Lognormale
                for (int i=0;i<NBPTS;i++)
                {
                    float x=Xm+(float)i/(float)NBPTS*(XM-Xm);
                    // When x is 0, the factor 1/x is infinite while the exponential is 0, so the
                    // first entry is NaN.
                    courbe[i]=(1/(x*SQRT2PI*sigma))*Math.exp(-Math.pow((Math.log(x)-m),2)/(2*Math.pow(sigma,2)));
                }
                break;


            case 4: // Uniforme
                for(int i=0;i<NBPTS;i++)
                {
                    float x=Xm+(float)i/(float)NBPTS*(XM-Xm);
                    if (x<a | x>b) courbe[i]=0;
                    else courbe[i]=1/(b-a);
                }
                break;
            case 5: //Binomiale
                // cnk walks through the binomial coefficients C(n,i) with n=NBPTSBIN-1, using
                // C(n,i+1)=C(n,i)*(n-i)/(i+1). The integer division is exact, e.g. n=4 gives
                // 1,4,6,4,1. Values stay correct only while cnk*(n-i) fits in an int.
                int cnk = 1;
                for (int i=0;i<NBPTSBIN;i++)
                {
                    courbe[i] = cnk*Math.pow(p, i)*Math.pow(1-p, NBPTSBIN-1-i);
                    cnk = (cnk*(NBPTSBIN-1-i))/(i+1);
                }
                // When there are fewer than 20 trials, the grid points past the last possible
                // count get probability 0.
                for (int i=NBPTSBIN;i<NBPTS;i++)
                    courbe[i] = 0;
                break;
            case 6: // Poisson
                // fact holds i! as a double, so it does not overflow as NBPTS grows.
                double fact = 1;
                for (int i=0;i<NBPTS;i++)
                {
                    if (i>0) fact*=i;
                    courbe[i] = Math.exp(-p)*Math.pow(p,i)/fact;
                }
                break;
            case 7: // Geometrique
                // The support starts at 1, so courbe[0] keeps Java's default of 0;
                // P(k)=p(1-p)^(k-1), e.g. p=0.25 gives 0.25, 0.1875 and 0.1406.
                for (int i=1;i<NBPTS;i++)
                    courbe[i] = p*Math.pow(1-p, i-1);
                break;
        }
        return courbe;
    }

    /**
     * Builds a histogram of echantillons with NBPTSHIST bins, scaled so it can be drawn against
     * densite.
     */
    double[] CalculDensiteEmpirique ()
    {
        double courbe[] = new double[NBPTSHIST];
        for (int i=0;i<NBPTSHIST;i++) courbe[i]=0.0;

        if (NumLoi<5)
        {
            for (int n=0;n<NBECH;n++)
            {
                // Bin index is the sample's position in Xm..XM times the bin count; samples beyond
                // XM are dropped. The int cast truncates toward zero, so a sample less than one
                // bin width below Xm still lands in bin 0.
                int i=(int)((echantillons[n]-Xm)/(XM-Xm)*NBPTSHIST);
                if (i<NBPTSHIST & i>=0)
                    courbe[(int)i]+=1.0;
            }
        }
        else
            for (int i=0; i<NBECH; i++)
                if (echantillons[i] != 2000 && Math.round(echantillons[i]) < NBPTSHIST)
                    courbe[(int)Math.round(echantillons[i])]+=1.0;

        // Counts become frequencies, and for continuous laws are divided by the bin width: on 0..5
        // with 20 bins the width is 0.25, so 10 samples out of 100 give 0.1*4 = 0.4.
        for (int i=0;i<NBPTSHIST;i++)
            courbe[i]=(courbe[i]/(float)NBECH)*(NumLoi<5 ? (float)NBPTSHIST/(XM-Xm) : 1);
        return courbe;
    }



    /**
     * Continuous laws use closed forms on the same x grid as CalculDensite; discrete laws
     * accumulate densite, so it must already be filled.
     */
    double[] CalculRepartition()
    {
        double courbe[]=new double [NBPTS];
        calcul calc = new calcul();
        switch(NumLoi)
        {
            case 0: // Exponentielle
                for (int i=0;i<NBPTS;i++)
                {
                    float x=Xm+(float)i/(float)NBPTS*(XM-Xm);
                    courbe[i]=1-Math.exp(-lambda*x);
                }
                break;

            case 1: // Normale
                for(int i=0;i<NBPTS;i++)
                {
                    float x=Xm+(float)i/(float)NBPTS*(XM-Xm);
                    // The normal and lognormal laws pass the standardised value to calc.getAnorm,
                    // with ln x used in place of x for the lognormal law.
                    courbe[i]= calc.getAnorm((x-m)/sigma);
                }
                break;

            case 2: // Weibull
                for (int i=0;i<NBPTS;i++)
                {
                    float x=Xm+(float)i/(float)NBPTS*(XM-Xm);
                    courbe[i]=1- Math.exp(-lambda*Math.pow(x,a));
                }
                break;

            case 3: // Lognormale
                for (int i=0;i<NBPTS;i++)
                {
                    float x=Xm+(float)i/(float)NBPTS*(XM-Xm);
                    courbe[i]= calc.getAnorm((Math.log(x)-m)/sigma);
                }
                break;


            case 4: // Uniforme
                for(int i=0;i<NBPTS;i++)
                {
                   float x=Xm+(float)i/(float)NBPTS*(XM-Xm);
                   if      (x<a) courbe[i]=0;
                   else if (x<b) courbe[i]=(x-a)/(b-a);
                   else courbe[i]=1;
                }
                break;

            case 5: // Binomiale
                // Running sum of the probabilities: for 4 trials with p=0.5 this gives 0.0625,
                // 0.3125, 0.6875, 0.9375 and then 1 onward.
                courbe[0] = (float)densite[0];
                for (int i=1;i<NBPTS;i++) courbe[i] = courbe[i-1]+(float)densite[i];
                break;

            case 6: // Poisson
                courbe[0] = (float)densite[0];
                for (int i=1;i<NBPTS;i++) courbe[i] = courbe[i-1]+(float)densite[i];
                break;

            case 7: // Geometrique
                courbe[0] = (float)densite[0];
                for (int i=1;i<NBPTS;i++) courbe[i] = courbe[i-1]+(float)densite[i];
                break;
        }
        return courbe;
    }


    /**
     * Empirical distribution function sampled on the NBPTS grid for continuous laws, or at each
     * integer for discrete laws.
     */
    double[] CalculRepartitionEmpirique ()
    {
        double courbe[] = new double[NBPTS];
        double c[] = new double[NBECH];


        if (NumLoi<5)
        {
            for (int i=0;i<NBECH;i++)
            {
                // Adding 0.5 before truncation rounds a sample to its nearest grid index. Each
                // sample then adds 1 to every entry from that index on, and samples whose index
                // falls outside the grid add nothing, so the curve can end below 1.
                int k=(int)((echantillons[i]-Xm)/(XM-Xm)*NBPTS+0.5); //arrondi...
                if (k>=0&k<NBPTS) for (int j=k;j<NBPTS;j++) courbe[j]+=1.0;
            }
            for (int i=0;i<NBPTS;i++) courbe[i]/=(float)NBECH;
        }
        else
        {
            // This local T hides the field of the same name; getTab supplies the sorted samples
            // read below.
            tri T=new tri(echantillons,NBECH);
            T.quicksort(0,NBECH);
            c = T.getTab();
            int j=0;
            for (int i=0;i<NBPTS;i++)
            {
                while (Math.abs(c[j]-i)<0.01&j<NBECH-1) j++;
                courbe[i]=(float)j/(float)NBECH;
            }
        }

        return courbe;
    }



    /**
     * Inverse distribution function sampled at y = i/NBPTS, from 0 up to just below 1.
     */
    double[] CalculQuantile ()
    {
        double courbe[]=new double [NBPTS];
        calcul calc = new calcul ();

        switch(NumLoi)
        {
            case 0: // Exponentielle
                for (int i=0;i<NBPTS;i++)
                {
                    float y=Ym+(YM-Ym)*i/NBPTS;
                    // At y=0 this is 0; y never reaches 1, so the logarithm stays finite.
                    courbe[i]=-Math.log(1-y)/lambda;
                }
                break;


            case 1: // Normale
                // The loop skips both ends, and the end entries copy their neighbours, so
                // getAnormInv is never called with y=0.
                for(int i=1;i<NBPTS-1;i++)
                {
                    float y=Ym+(YM-Ym)*i/NBPTS;
                    courbe[i]=calc.getAnormInv(y)*sigma + m;
                }
                courbe[0]=courbe[1]; courbe[NBPTS-1]=courbe[NBPTS-2];
                // Pas bonne la pente à l'origine.
                break;

            case 2: // Weibull
                for(int i=1;i<NBPTS;i++)
                {
                    float y=Ym+(YM-Ym)*i/NBPTS;
                    courbe[i]=Math.pow(-Math.log(1-y)/lambda,1/a);
                    // x=0 is the Weibull quantile at y=0, since Math.pow(0, 1/a) is 0 for a>0.
                    courbe[0]=0;
                }
                break;

            case 3: // Lognormale
                for(int i=1;i<NBPTS-1;i++)
                {
                    float y=Ym+(YM-Ym)*i/NBPTS;
                    courbe[i]=Math.exp(calc.getAnormInv(y)*sigma + m);
                }
                // The lognormal law starts at 0, so entry 0 is set to 0 rather than copied.
                courbe[0]=0; courbe[NBPTS-1]=courbe[NBPTS-2];
                // Pas bonne la pente à l'origine.
                break;


            case 4: // Uniforme
                for(int i=0;i<NBPTS;i++)
                {
                    float y=Ym+(YM-Ym)*i/NBPTS;
                    courbe[i]=a+(b-a)*y;
                }
                break;

            // For discrete laws the array is left all zeros.
            case 5: // Binomiale
                break;

            case 6: // Poisson
                break;

            case 7: // Geometrique
                break;

        }
        return courbe;
    }



    /**
     * The empirical quantile curve is the sorted sample itself: its k-th value stands for the
     * quantile near k/NBECH, and its length is NBECH rather than NBPTS.
     */
    double[] CalculQuantileEmpirique ()
    {
        int kmax=0;
        double courbe[] = new double[NBECH];
        double c[] = new double[NBECH];
        double s=0;


        tri T=new tri(echantillons,NBECH);
        T.quicksort(1,NBECH);
        courbe = T.getTab();

        return courbe;
    }




    /**
     * Same formulas as CalculRepartition, applied at the single point x; rx and Fx are then
     * consistent with each other.
     */
    public void setx (float x)
    {
        rx=x;
        calcul calc = new calcul();

        switch(NumLoi)
        {
            case 0: // Exponentielle
                Fx=(float)1-(float)Math.exp(-lambda*x);
                break;

            case 1: // Normale
                Fx= (float)calc.getAnorm((x-m)/sigma);
                break;

            case 2: // Weibull
                Fx=(float)1- (float)Math.exp(-lambda*Math.pow(x,a));
                break;

            case 3: // Lognormale
                Fx= (float)calc.getAnorm((Math.log(x)-m)/sigma);
                break;


            case 4: // Uniforme
                if      (x<a) Fx=0;
                else if (x<b) Fx=(x-a)/(b-a);
                else Fx=1;
                break;

            case 5: // Binomiale
                // Truncation picks the integer: x=2.7 sums P(0), P(1) and P(2). Any x in (-1,0)
                // also truncates to 0, while x ≤ -1 gives 0.
                int i=(int)x;
                float s=0.0f;
                // Sums densite over j <= (int)x, so Fx at an integer k includes P(k) itself; j
                // stops below NBPTS.
                for (int j=0;j<=i && j<NBPTS;j++)s+=(float)densite[j];
                Fx=s;
                break;

            case 6: // Poisson
                i=(int)x;
                s=0.0f;
                for (int j=0;j<=i && j<NBPTS;j++) s+=(float)densite[j];
                Fx=s;
                break;

            case 7: // Geometrique
                i=(int)x;
                s=0.0f;
                for (int j=0;j<=i && j<NBPTS;j++) s+=(float)densite[j];
                Fx=s;
                break;

        }
    }


    /**
     * Inverse of setx for the continuous laws: Fx takes y, and rx gets the same quantile formula
     * that genere uses.
     */
    public void setu (float y)
    {
        Fx=y;
        calcul calc = new calcul();

        switch(NumLoi)
        {
            case 0: // Exponentielle
                rx=(float)(-Math.log(1-y)/lambda);
                break;

            case 1: // Normale
                rx=(float)calc.getAnormInv(y)*sigma + m;
                break;

            case 2: // Weibull
                rx=(float)Math.pow(-Math.log(1-y)/lambda,1/a);
                break;

            case 3: // Lognormale
                rx=(float)Math.exp(calc.getAnormInv(y)*sigma + m);
                break;


            case 4: // Uniforme
                rx=a+(b-a)*y;
                break;

            case 5: //Binomiale
                // Finds the smallest j with repartition[j] ≥ y. With 4 trials and p=0.5, y=0.5
                // gives 2. The two tests above keep the while loop inside the array, and y above
                // the whole table maps to XM.
                if (y>repartition[NBPTS-1]) rx = XM;
                else if (y>repartition[NBPTS-2]) rx = NBPTS-1;
                else{
                    int j=0;
                    while (y>repartition[j]) j++;
                    rx=j;
                }
                break;

            case 6: // Poisson
                if (y>repartition[NBPTS-1]) rx = XM;
                else if (y>repartition[NBPTS-2]) rx = NBPTS-1;
                else{
                    int j=0;
                    while (y>repartition[j]) j++;
                    rx=j;
                }
                break;

            case 7: // Geometrique
                if (y>repartition[NBPTS-1]) rx = XM;
                else if (y>repartition[NBPTS-2]) rx = NBPTS-1;
                else{
                    int j=0;
                    while (y>repartition[j]) j++;
                    rx=j;
                }
                break;
        }
    }

    /**
     * Continuous laws use inverse transform sampling: a uniform y from Math.random goes through
     * the quantile formula. Discrete laws walk up the probabilities, adding P(k) until the running
     * total f reaches a uniform u, and k is the number of steps taken.
     */
    public double [] genere()
    {
        double c[] = new double[NBECH];
        float pZero=0;
        calcul calc = new calcul ();

        if (NumLoi < 5){
            for (int i=0;i<NBECH;i++)
            {
                float y=(float)Math.random();

                switch(NumLoi)
                {
                    case 0: // Exponentielle
                        c[i]=-Math.log(1-y)/lambda;
                        break;

                    case 1: // Normale
                        c[i]=calc.getAnormInv(y)*sigma + m;
                        break;

                    case 2: // Weibull
                        c[i]=Math.pow(-Math.log(1-y)/lambda,1/a);
                        break;

                    case 3: // Lognormale
                        c[i]=Math.exp(calc.getAnormInv(y)*sigma + m);
                        break;


                    case 4: // Uniforme
                        c[i]=a+(b-a)*y;
                        break;
                }}
        }
        else{
            for (int i=0;i<NBECH;i++)
            {
                float u=(float)Math.random();
                switch (NumLoi){
                    case 5: // Binomiale
                        // pZero starts as the probability of the first value: P(0) for the
                        // binomial and Poisson laws, but P(1)=p for the geometric law, whose
                        // support starts at 1.
                        pZero = (float)Math.pow(1-p, NBPTSBIN-1);
                        break;
                    case 6: // Poisson
                        pZero = (float)Math.exp(-p);
                        break;
                    case 7: // Geometrique
                        pZero = (float)p;
                        break;
                }
                float f=pZero;
                int k=0;
                while (f<u)
                {
                    switch(NumLoi){
                        case 5: // Binomiale
                            // This uses NBPTSBIN-1 as the trial count, as densite does, so the
                            // sampled law and the plotted one agree.
                            pZero*= (float)(NBPTSBIN-1-k)/(float)(k+1)*p/(1-p);
                            break;
                        case 6: // Poisson
                            // Each step multiplies by P(k+1)/P(k), which is p/(k+1) for Poisson,
                            // so with mean 2: P0≈0.135, then f≈0.406 after one step, and u=0.3
                            // yields k=1.
                            pZero=pZero*(float)(p/(k+1));
                            break;
                        case 7: // Geometrique
                            pZero=pZero*(float)(1-p);
                            break;
                    }
                    f+=pZero;
                    k++;
                }
                // k counts steps from the first value, so the geometric sample is shifted by one
                // to start at 1.
                if(NumLoi<7) c[i]=k;
                else c[i]=k+1;
            }
        }
        return c;
    }

    /**
     * Grows the sample by NBECHPAS: the old values keep their positions and the new tail is drawn
     * exactly as in genere.
     */
    public void addEch ()
    {
        float pZero = 0f;
        calcul calc = new calcul ();
        // NBECH is raised first, so NBECH-NBECHPAS below is the old count and the copy stops
        // there.
        NBECH+=NBECHPAS;
        double [] c = new double[NBECH];
        int i;
        for (i=0;i<NBECH-NBECHPAS;i++) c[i]=echantillons[i];

        if (NumLoi < 5){
            // i continues from the old count, so only the new slots are filled.
            for (;i<NBECH;i++){
                float y=(float)Math.random();

                switch(NumLoi)
                {
                    case 0: // Exponentielle
                        c[i]=-Math.log(1-y)/lambda;
                        break;

                    case 1: // Normale
                        c[i]=calc.getAnormInv(y)*sigma + m;
                        break;

                    case 2: // Weibull
                        c[i]=Math.pow(-Math.log(1-y)/lambda,1/a);
                        break;

                    case 3: // Lognormale
                        c[i]=Math.exp(calc.getAnormInv(y)*sigma + m);
                        break;


                    case 4: // Uniforme
                        c[i]=a+(b-a)*y;
                        break;
                }
            }}
        else{
            for (;i<NBECH;i++)
            {
                float u=(float)Math.random();
                switch (NumLoi){
                    case 5: // Binomiale
                        pZero = (float)Math.pow(1-p, NBPTSBIN-1);
                        break;
                    case 6: // Poisson
                        pZero = (float)Math.exp(-p);
                        break;
                    case 7: // Geometrique
                        pZero = (float)p;
                        break;
                }
                float f=pZero;
                int k=0;
                while (f<u)
                {
                    switch(NumLoi){
                        case 5: // Binomiale
                            pZero*= (float)(NBPTSBIN-1-k)/(float)(k+1)*p/(1-p);
                            break;
                        case 6: // Poisson
                            pZero=pZero*(float)(p/(k+1));
                            break;
                        case 7: // Geometrique
                            pZero=pZero*(float)(1-p);
                            break;
                    }
                    f+=pZero;
                    k++;
                }
                if(NumLoi<7) c[i]=k;
                else c[i]=k+1;
            }
        }
        echantillons = new double[NBECH];
        echantillons = c;
    }
}
