/*
 * Models one of nine probability laws, chosen by an index from 0 to 8, and holds its theoretical
 * curves next to a set of random draws. The constructor maps the two raw parameters onto the law's
 * own parameters. It then builds, in order, the density on an NBPTS-point grid, the cumulative
 * curve, the quantile curve for indices 0 to 4, NBECH samples, and the constant and running means;
 * the discrete cumulative curve sums the density and the running mean reads the samples.
 * Continuous laws are sampled by inverting their cumulative function, and discrete ones by adding
 * up their probabilities until the sum passes a uniform draw. setx and setu keep the pair rx and
 * Fx consistent in either direction, and addEch grows the sample set by NBECHPAS draws.
 */
import static java.lang.Math.*;

//*********************************************************************
//*****************   	DEFINITION DE LA CLASSE LOI ET DE SES PROPRIETES
class loi {

  
  /**
   * For the discrete laws this is the success probability or, for Poisson, the rate; for law 8 it
   * holds p1 truncated to an integer.
   */
  float p = (float) 0.5;  // le param√®tre pour d√©finir une loi discr√®te
  float m = 1.0F;       // la moyenne de la loi
  float sigma = 1.0F;   // l'√©cart-type
  float lambda = 1.0F;  // le param√®tre
  float PI = (float) 3.1415;
  float SQRT2PI = (float) Math.sqrt(2 * PI);
  
  // Les parametres des lois de Weibull (a) et uniforme (a, b)
   float a;
   float b;
  /**
   * Xm and XM bound the x grid shared by the continuous density and cumulative curves and by the
   * histogram bins; the grid never reaches XM itself, since its last point is Xm +
   * (NBPTS-1)/NBPTS*(XM-Xm).
   */
  float Xm = (float) 0.0;                // La Bornes MINIMUM des abscisses
  float XM = (float) 5.0;               // et MAXIMUM
  /**
   * Ym and YM bound the probability axis of the quantile grid, so with these defaults y runs from
   * 0 to (NBPTS-1)/NBPTS.
   */
  float Ym = 0.0F;
  float YM = 1.0F;
  double[] cmoyenne;                // la moyenne theorique, repetee NBECH fois
  double[] cmoyenneemp;               // la moyenne empirique cumulee des tirages
  double[] densite;        // les courbes theoriques (NBPTS points)
  double[] repartition;
  double[] quantile;
  double[] boite;
  double[] densiteemp;        // les courbes empiriques
  double[] repartitionemp;
  double[] quantileemp;
  double[] boiteemp;
  double[] echantillons;       // les tirages comm√©mor√©s (de o √† NBECH-1)
   int NBPTS = 300;         // Le nombre de points d'√©chantillonnage de RX
   int NBECH = 100;
   /**
    * Number of draws appended by each addEch call.
    */
   int NBECHPAS = 100;
   int NBPTSHIST = 30;
   /**
    * Number of binomial outcomes, from 0 up to the number of trials; CalculDensite, genere and
    * addEch all read it.
    */
   int NBPTSBIN = 21;
   int NBLOIS = 10;
  
  // ******* Variables n√©cessaires pour la d√©termination du quantile
  
  public float rx;       // Tirage de rx √† partir de Fx et inversement
  /**
   * Fx is the cumulative probability paired with rx: setx derives Fx from rx, and setu derives rx
   * from Fx.
   */
  public float Fx;         
  int NumLoi = 0;      // Ce sont les nombres entiers qui symbolisent les lois (de 0 a 8)
  /**
   * topo picks the histogram scaling in CalculDensiteEmpirique: 0 divides frequencies by the bin
   * width, 1 keeps plain frequencies.
   */
  int topo = 0;              // 0 : loi continue, 1 : loi discrete
  tri T;
  /**
   * Raw constructor parameters, kept because the lognormal formulas read p1 and p2 directly as the
   * mean and spread of log X.
   */
  float p1,p2;
  
  /**
   * Indexed by NumLoi, so NumLoi must stay within 0 to 8; true sends genere and addEch to
   * inversion sampling, false to the discrete walk.
   */
  boolean continu[] = {true,true,true,true,true,false,false,false,true};
  // Indique le continu === 1 ou le discret === 0 des donn√©es          
  
  //**************************************************************************************
  //**************		Le CONSTRUCTEUR permet d'initialiser toutes les variables	    *
  //**************************************************************************************
  
  loi(float p1,float p2, int N, int num) {
    // Each case turns p1 and p2 into the law's parameters and grid size. For the binomial law N is
    // ignored and NBPTS is fixed at 21, while Poisson and geometric take their point count from p1
    // instead of N.
    NumLoi=num;
    calcul calc = new calcul();
    this.p1=p1;
    this.p2=p2;
    
    switch (NumLoi) {
            
    case 0: // Exponentielle

      // p1 is the mean, so p1 = 2 gives lambda = 0.5 and m = 2.
      lambda = 1 / p1;
      NBPTS=N;
      m = 1 / lambda;
      sigma = 1.0F / (float) pow(lambda, 2);
      topo = 0;
      NBPTSHIST=30;
      break;

    case 1: // Normale

      m = p1;
      // sigma is taken as the distance between the two parameters, and the grid stays at -3 to 3
      // whatever m and sigma are.
      sigma = Math.abs(p1 - p2);
      NBPTS = N;
      Xm = -3;              //// Tirage aux sort
      XM = 3;
      topo = 0;
      NBPTSHIST=30;
      break;
    case 2: // Weibull	

      a = p1;
      lambda = p2;
      // Mean and spread follow the Weibull moment formulas for the density
      // a*lambda*x^(a-1)*exp(-lambda*x^a) used below, built on calc.Gamma.
      m = (float) pow(lambda, -1 / a) * calc.Gamma(1 / a + 1);
      sigma = (float) sqrt(Math.pow(lambda, -2 / a) * (float) (calc.Gamma(2 / a + 1) - pow(calc.Gamma(1 / a + 1), 2)));
      NBPTS = N;
      topo = 0;
      NBPTSHIST=30;
            
      break;
    case 3: // Lognormale		

      // p1 and p2 are the mean and standard deviation of log X; p1 = 0 and p2 = 1 give m = e^0.5,
      // about 1.649.
      m = (float) exp(p1 + p2 * p2 / 2);
      sigma = (float) sqrt(exp(2 * p1 + p2 * p2) * ((float) exp(p2 * p2) - 1));
      NBPTS = N;
      topo = 0;
      NBPTSHIST=30;
      
      break;
    case 4: // Uniforme				
            
      a = p1;
      b = p2;
      // For a = 0 and b = 6 this gives m = 3 and sigma = 6/sqrt(12), about 1.732.
      m = (a + b) / 2;
      sigma = (b - a) / (float) sqrt(12);
      NBPTS = N;
      topo = 0;
      NBPTSHIST=30;
            
      break;
            
    case 5: // Binomiale	

      Xm = 0;
      XM = 20;
      // NBPTSBIN = p2 + 1 outcomes means p2 trials; the density array has 21 slots, so the density
      // loop needs p2 of at most 20.
      p = p1 / (p2 + 1);
      m = p1;
      NBPTSBIN=(int)p2+1;
      topo = 1;
      NBPTS = 21;
      NBPTSHIST = NBPTS;
            
      break;
    case 6: // Poisson	

      Xm = 0;
      XM = 10;
      // p2 is the Poisson rate, and p1 is the number of points, 0 to p1-1, kept in the curves.
      p = p2;
      m = p;
      NBPTS = (int)p1;
      topo = 1;
      NBPTSHIST = 10;
            
      break;
    case 7: // G√©om√©trique	

      Xm = 0;
      XM = 10;
      // p2 is the mean, so p2 = 4 gives a success probability of 0.25.
      p = 1 / p2;
      m = 1 / p;
      NBPTS = (int)p1;
      topo = 1;
      NBPTSHIST = 10;
            
      break;

    case 8: // loi de student

      Xm = -5;	      // Les abscisses MIN & MAX
      XM = 5;
      p = (int)p1;  // le param√®tre
      m = (float) 0.0;
      NBPTS=N;
      topo = 0;
      NBPTSHIST=10;
      break;
                
    }
      
    // Order matters here: CalculRepartition sums densite for laws 5 to 7, and CalculMoyenneemp
    // reads echantillons, so each must be built before the next.
    densite = CalculDensite();
    repartition = CalculRepartition();
    if (NumLoi<5) quantile = CalculQuantile();	// uniquement pour les lois 0 a 4
    echantillons = this.genere();
    cmoyenne = CalculMoyenne();
    cmoyenneemp = CalculMoyenneemp();
      
  }
  //***************************************************************************
  //************************     Densit√©s de probabilit√©s ************************
  //**************************************************************************** 
  
  double[] CalculDensite() {
    // Evaluates the theoretical density or probability mass at each of the NBPTS grid points;
    // slots a case does not write stay at 0.0.
    double[] courbe = new double[NBPTS];
    int i,nk;
    float x;
    double fact;
    calcul calc = new calcul();
        
    switch (NumLoi) {
    case 0: // Exponentielle
      for (i = 0; i < NBPTS; i++) {
        // Grid abscissa: with Xm = 0, XM = 5 and NBPTS = 300, i = 60 gives x = 1.0.
        x = Xm + i/(float)NBPTS * (XM - Xm);
        courbe[i] = lambda * exp(-lambda * x);
            
      }
      break;
        
    case 1: // Normale
      for (i = 0; i < NBPTS; i++) {
        x = Xm + i/(float)NBPTS * (XM - Xm);
        courbe[i] = (1 / (SQRT2PI * sigma)) * Math.exp(- ((x - m) * (x - m)) / (2 * sigma * sigma));
      }
      break;
            
    case 2: // Weibull		
      for (i = 0; i < NBPTS; i++) {
        x = Xm + i/(float)NBPTS * (XM - Xm);
        courbe[i] = a * lambda * pow(x, a - 1) * exp(-lambda * pow(x, a));
      }
            
      break;
    case 3: // Lognormale		
      for (i = 0; i < NBPTS; i++) {
        x = Xm + i/(float)NBPTS * (XM - Xm);
        courbe[i] = 1 / (x * SQRT2PI * p2) * exp(-pow(log(x) - p1, 2) / (2 * pow(p2, 2)));
      }
            
      break;
    case 4: // Uniforme		
      for (i = 0; i < NBPTS; i++) {
        x = Xm + i/(float)NBPTS * (XM - Xm);
        if ((x<a) | (x>b)) courbe[i] = (float) 0.0;   
        else courbe[i] = 1.0F / (b - a);
      }
            
      break;
            
    case 5: // binomiale		

      // nk walks the binomial coefficients in exact integer steps, since C(n,i)*(n-i) is always
      // divisible by i+1; for n = 4 it takes the values 1, 4, 6, 4, 1.
      nk = 1;
      for (i = 0; i < NBPTSBIN; i++) {
        courbe[i] = nk * pow(p, i) * pow(1 - p, NBPTSBIN - 1 - i);
        nk = nk * (NBPTSBIN - 1 - i) / (i + 1);
      }
      for (i = NBPTSBIN; i < NBPTS; i++) {
        courbe[i] = 0.0;
      }
            
      break;
            
    case 6: // Poisson		

      // fact holds i! as a double and is updated before use, so i = 0 keeps 0! = 1.
      fact = 1;
      for (i = 0; i < NBPTS; i++) {
        if (i > 0) fact = fact * i;
        courbe[i] = exp( -p) * pow(p, i) / fact;
      }
            
      break;
    case 7: // G√©om√©trique		

      // The geometric law starts at 1, so slot 0 is left at 0.0.
      for (i = 1; i < NBPTS; i++) {
        courbe[i] = p * pow(1 - p, i - 1);
      }
            
      break;
            
    case 8: // loi de student
      // Slot 0 is skipped, so it keeps 0.0.
      for (i = 1; i < NBPTS; i++) {
        x = Xm + i/(float)NBPTS * (XM - Xm);
        courbe[i] = calc.dt(x, p);
      }
            
      break;
    }
    return courbe;
  }
  
  /**
   * Builds a histogram of the current samples in NBPTSHIST bins and scales it to compare with
   * densite. Laws 0 to 4 are binned on the interval Xm to XM; the other laws are binned by
   * rounding each sample to the nearest integer.
   */
  double[] CalculDensiteEmpirique() {
    double[] courbe = new double[NBPTSHIST];
    int i,k;
     
    if (NumLoi<5) {
      for (i=0;i<NBECH;i++) {                   // NBECH
        // With Xm = 0, XM = 5 and 30 bins, a sample of 1.23 gives 1.23/5*30 = 7.38, so bin 7; a
        // sample at XM or above gives k of at least NBPTSHIST and is not counted.
        k=(int)((echantillons[i] - Xm) / (XM - Xm) * (NBPTSHIST));     // Compter le nombre de points de chaque parts
        if ((k < NBPTSHIST) & (k >=0)) courbe[k]++;   // Pour NBPTS quelconque
      }
    }
    else {
      for (i=0;i<NBECH;i++) {                   // NBECH
        // Student samples (law 8) also take this branch, so they are rounded to whole numbers;
        // samples equal to 2000 are never counted.
        k=(int)Math.round(echantillons[i]);
        if ((echantillons[i]!=2000) & (k < NBPTSHIST) & (k >= 0)) courbe[k]++;   // Pour NBPTS quelconque
      }      
    }
      
    for (i=0;i<NBPTSHIST;i++) {
        
      // This turns counts into a density: the frequency is divided by the bin width
      // (XM-Xm)/NBPTSHIST, or 1 for the discrete laws. Example: 10 of 100 samples in a bin of
      // width 1/6 gives 0.1 * 6 = 0.6.
      courbe[i] = (courbe[i]/(float)NBECH)*(topo==0 ? ((float)NBPTSHIST)/(XM - Xm) : 1);
        
    }
        
    return courbe;
  }
    
  /**
   * Repeats the theoretical mean m NBECH times, giving a flat line the same length as the running
   * empirical mean.
   */
  double[] CalculMoyenne() {
    double[] courbe = new double[NBECH];
    int i;
    for (i = 0; i < NBECH; i++) {
      courbe[i] = m; 
    }
    return courbe; 
  }  
    /**
     * Running mean of the samples, updated as (previous mean * i + new sample) / (i+1); samples 2,
     * 4, 6 give 2, 3, 4. It needs NBECH of at least 1.
     */
    double[] CalculMoyenneemp() {
    double[] courbe = new double[NBECH];
    int i; 
    courbe[0] = echantillons[0];
    for (i = 1; i < NBECH; i++) {
        courbe[i] = ((courbe[i-1] * (float)i + echantillons[i])/(float) (i+1));
           
        } 
        
    return courbe; 
  }  
  
  
  //***************************************************************************
  //***************		CAlcul de la fonction de r√©partition                	 *
  //***************************************************************************
    
  double[] CalculRepartition() {
    // Cumulative curve on the same grid as densite. The continuous laws use closed forms, or
    // calc.getAnorm of the standardized value; the discrete laws use a running sum of densite.
    double[] courbe = new double[NBPTS];
    int i;
    float x;
    calcul calc = new calcul();
        
    switch (NumLoi) {
    case 0: // Exponentielle			
      for (i = 0; i < NBPTS; i++) {
        x = Xm + i/(float)NBPTS * (XM - Xm);
        courbe[i] = 1 - exp(- lambda * x);
      }
      break;
    case 1: // Normale				
      for (i = 0; i < NBPTS; i++) {
        x = Xm + i/(float)NBPTS * (XM - Xm);
        courbe[i] = calc.getAnorm((x - m) / sigma);
      }
            
      break;
    case 2: // Weibull				
      for (i = 0; i < NBPTS; i++) {
        x = Xm + i/(float)NBPTS * (XM - Xm);
        courbe[i] = 1 - exp(- lambda * pow(x, a));
      }
            
      break;
    case 3: // Lognormale				
      for (i = 0; i < NBPTS; i++) {
        x = Xm + i/(float)NBPTS * (XM - Xm);
        courbe[i] = calc.getAnorm((Math.log(x) - p1) / p2);
      }
            
      break;
    case 4: // Uniforme				
      for (i = 0; i < NBPTS; i++) {
        x  = Xm + i/(float)NBPTS * (XM - Xm);
        if (x < a) {
          courbe[i] = 0.0F;
        } else {
          if (x < b) {
            courbe[i] = (x - a) / (b - a);
          } else {
            courbe[i] = 1.0F;
          }
        }
            
      }
            
      break;
            
    case 5: // Binomiale		
            
      // This reads densite, so CalculDensite must have run first; for Poisson with rate 2 the sums
      // run about 0.135, 0.406, 0.677.
      courbe[0]=(float)densite[0];
      for (i=1; i<NBPTS; i++) {
              
        courbe[i]=courbe[i-1]+(float)densite[i];
              
      }

            
      break;
        
    case 6: // Poisson		

      courbe[0]=(float)densite[0];
      for (i=1; i<NBPTS; i++) {
        courbe[i]=courbe[i-1]+(float)densite[i];
        
        
      }
            
            
      break;
    case 7: // Geometrique			

      courbe[0]=(float)densite[0];
      for (i=1; i<NBPTS; i++) {
        courbe[i]=courbe[i-1]+(float)densite[i];
      }
            
            
      break;
    case 8: // loi de student

      for (i = 0; i < NBPTS; i++) {
        x  =Xm + i/(float)NBPTS * (XM - Xm);
        courbe[i] = calc.pt(x, p);
      }
      
    }
    return courbe;
  }
    
  double[] CalculRepartitionEmpirique() {
    double[] courbe = new double[NBPTS];
    double[] c = new double[NBECH];
        
    return courbe;
  }
  
  //***************************************************************************
  //***************		CAlcul de la fonction quantile/repartition INVERSE    *
  //***************************************************************************
          
  double[] CalculQuantile() {
    // Quantile curve over NBPTS probability levels, y = i/NBPTS from Ym to just below YM; laws 5
    // to 7 have no case and get an array of zeros.
    double[] courbe = new double[NBPTS];
    int i;
    float y;
    calcul calc = new calcul();
        
    switch (NumLoi) {
        
    case 0: // Exponentielle	
      for (i = 0; i < NBPTS; i++) {
        y = Ym + (YM - Ym) * i / NBPTS;
        // y stays below 1, so 1 - y is positive; y = 0.5 with lambda = 0.5 gives about 1.386.
        courbe[i] = -log(1 - y) / lambda;
      }
      break;

    case 1: // Normale		
      // Level 0 is skipped and the first and last slots copy their neighbours, which keeps
      // calc.getAnormInv away from y = 0.
      for (i = 1; i < NBPTS-1; i++) {
        y = Ym + (YM - Ym) * i / NBPTS;
        courbe[i] = calc.getAnormInv(y) * sigma + m;
      }
      courbe[0]=courbe[1];
      courbe[NBPTS-1]=courbe[NBPTS-2];
            
            
      break;
    case 2: // Weibull		
      for (i = 1; i < NBPTS; i++) {
        y = Ym + (YM - Ym) * i / NBPTS;
        courbe[i] = pow((-log(1 - y) / lambda) , (1 / a) );
        // Slot 0 is fixed at 0, the Weibull quantile at level 0.
        courbe[0]=0.0F;
      }
            
      break;
    case 3: // Lognormale		

      for (i = 1; i < NBPTS-1; i++) {
        y = Ym + (YM - Ym) * i / NBPTS;
        courbe[i] = exp(calc.getAnormInv(y) * p2 + p1);
      }
      // Slot 0 is set to 0, the lower bound of a lognormal variable, and the last slot copies its
      // neighbour, as in the normal case.
      courbe[0]=0F;
      courbe[NBPTS-1]=courbe[NBPTS-2];
            
      break;

    case 4: // Uniforme		
      for (i = 0; i < NBPTS; i++) {
        y = Ym + (YM - Ym) * i / NBPTS;
        courbe[i] = a + (b - a) * y;
      }
            
      break;
            
    case 8: // loi de student
      for (i = 0; i < NBPTS; i++) {
        y = Ym + (YM - Ym) * i / NBPTS;
        courbe[i] = calc.dinvt(y, p);
      }
      break;
    }
    return courbe;
  }  
 
  
  /**
   * Returns the array that T.getTab gives after T.quicksort(1, NBECH) runs on the samples, so its
   * length and contents follow tri and not the courbe allocated here.
   */
  double[] CalculQuantileEmpirique() {
    double[] courbe = new double[NBECH];
    double[] c = new double[NBECH];
    tri T;
    int kmax=0;
    double s=0;
    T = new tri(echantillons, NBECH);
    T.quicksort(1, NBECH);
    courbe=T.getTab();
    
    return courbe;
  }
  
  
  /**
   * Stores rx and computes its cumulative probability Fx for laws 0 to 7, using the same formulas
   * as CalculRepartition.
   */
  public void setx(float rx) {
    float s;
    int i,j;
    this.rx=rx;
    calcul calc = new calcul();
        
      
    switch (NumLoi) {
    case 0: // Exponentielle			
      Fx = (float) 1 - (float) exp(- lambda * rx);
      break;
    case 1: // Normale				
      Fx = (float) calc.getAnorm((rx - m) / sigma);
      break;
    case 2: // Weibull				
      Fx = (float) 1 - (float) exp(- lambda * pow(rx, a));
            
      break;
    case 3: // Lognormale				
      Fx = (float) calc.getAnorm((log(rx) - p1) / p2);
     
      break;
    case 4: // Uniforme				
      if (rx < a) {
        Fx = 0.0F;
      } else {
        if (rx < b) {
          Fx = (rx - a) / (b - a);
        } else {
          Fx = 1.0F;
        }
      }
            
      break;
            
    case 5: // Binomiale		
      // Fx sums the probabilities of 0 to i, so the mass at i itself is included. An rx at or
      // below -1 gives Fx = 0.
      i = (int)rx;
      s = 0;
      for (j=0;j<=i && j<NBPTS;j++) {
        s=s+(float)densite[j];
      }
      Fx=s;      
      break;
    case 6: // Poisson		
      // Same sum as in the binomial case: rx = 2.7 truncates to 2 and gives Fx = P(0)+P(1)+P(2);
      // the loop also stops at NBPTS.
      i = (int)rx;
      s = 0;
      for (j=0;j<=i && j<NBPTS;j++) {
        s=s+(float)densite[j];
      }
      Fx=s;
      break;
    case 7: // Geometrique			
      i = (int)rx;
      s = 0;
      for (j=0;j<=i && j<NBPTS;j++) {
        s=s+(float)densite[j];
      }
      Fx=s;
                
                
      break;
            
    }
      
  }
  
  
  /**
   * Inverse of setx: stores the probability u1 in Fx and derives rx. Laws 0 to 4 use the quantile
   * formulas, and laws 5 to 7 search repartition.
   */
  public void setu(float u1) {
    int k;
    calcul calc = new calcul();
    
    this.Fx=u1;  
    switch (NumLoi) {
        
    case 0: // Exponentielle	
      rx =  (float)(-log(1 - u1) / lambda) ;
      break;

    case 1: // Normale	
      rx = (float) calc.getAnormInv(u1)*sigma+m;
      break;
    case 2: // Weibull		
      this.rx =  (float) pow((-log(1 - u1) / lambda) , (1 / a) );
      
      break;
    case 3: // Lognormale	
      this.rx =  (float) exp(calc.getAnormInv(u1) *p2+p1);
            
      break;

    case 4: // Uniforme		
      this.rx = a + (b - a) * u1;
      break;
            
    case 5: // Binomiale		
      // Above the last cumulative value, rx is set to XM; above the second-to-last, it is the last
      // point. Otherwise the search stops at the first k with repartition[k] >= u1, and the second
      // test keeps k inside the array. Poisson rate 2 with u1 = 0.5 gives k = 2, since 0.406 < 0.5
      // <= 0.677.
      if (u1>repartition[NBPTS-1]) rx=XM;
      else {
        if (u1>repartition[NBPTS-2]) rx=(float)(NBPTS-1);
        else {
          for (k=0;u1>repartition[k];k++) {}
          rx=k;
        }
      }
                  
      break;
    case 6: // Poisson		
      if (u1>repartition[NBPTS-1]) rx=XM;
      else {
        if (u1>repartition[NBPTS-2]) rx=(float)(NBPTS-1);
        else {
          for (k=0;u1>repartition[k];k++) {}
          rx=k;
        }
      }
      break;
    case 7: // Geometrique		
        
      if (u1>repartition[NBPTS-1]) rx=XM;
      else {
        if (u1>repartition[NBPTS-2]) rx=(float)(NBPTS-1);
        else {
          for (k=0;u1>repartition[k];k++) {}
          rx=k;
        }
      }
                
      break;
    }
      
      
  } 
  
  
  // ********************   *****************
  // ********************   **************   GENERATION DES ECHANTILLONS DE LA LOI
  
  public double[] genere() {
    // Draws NBECH samples of the current law from Math.random values in [0, 1), which keeps 1 - u1
    // positive in the log formulas.
    double[] c=new double[NBECH];
    float p0=0.0F;
    int k;
    calcul calc = new calcul();
    if (continu[NumLoi]) { 		// lois continues
      
      // Inversion: each uniform u1 goes through the law's quantile formula, the same one setu and
      // CalculQuantile use.
      for (k = 0; k < NBECH; k++) {		               // Remplissage des cases par inversion de la repartition
        float u1 = (float) Math.random();
        switch (NumLoi) {
                                        
        case 0: // Exponentielle	
          c[k] = -log(1 - u1) / lambda;
          break;
        case 1: // Normale	
          c[k] = calc.getAnormInv(u1)*sigma+m;
          break;
        case 2: // Weibull		
          c[k] =  pow((-log(1 - u1) / lambda) , (1 / a) );
          break;
        case 3: // Lognormale	
          c[k] =  exp(p2*calc.getAnormInv(u1) + p1);
          break;
        case 4: // Uniforme		
          c[k] = a + (b - a) * u1;
                    
          break;
        case 8:
          c[k] = calc.dinvt(u1, p);
          break;
        }
        
      }
    }
    else {  		// lois discr√®tes
      for (k=0; k < NBECH; k++) {
        float u1=(float) Math.random();
        switch (NumLoi) {
        case 5: // Binomiale		
          // p0 starts at the probability of the smallest outcome: 0 for binomial and Poisson, 1
          // for geometric.
          p0 = (float) pow(1 - p, NBPTSBIN - 1) ;
          break;
        case 6: // Poisson		
          p0 = (float) exp( -p);
          break;
        case 7: // Geometrique		
          p0 = p;
          break;
        }
        
        // f accumulates probabilities until it reaches u1; with Poisson rate 2 and u1 = 0.5, f
        // goes 0.135, 0.406, 0.677 and stops at n = 2.
        float f=p0;
        int n=0;
        while (f<u1) {
          switch (NumLoi) {
          case 5: // Binomiale		
            // This is the binomial ratio P(n+1)/P(n) = (N-n)/(n+1) * p/(1-p), with N = NBPTSBIN-1
            // here. If p equals 1, the ratio divides by zero.
            p0=p0*((float)(NBPTSBIN-1-n)/(n+1)*p/(1-p));
            break;
          case 6: // Poisson		
            // Poisson ratio P(n+1)/P(n) = p/(n+1).
            p0=p0*(p/(n+1)); 
            break;
          case 7: // Geometrique		
            p0=p0*(1-p); 
            break;
          }
          f=f+p0;
          
          n++;
          
          }
          // The geometric walk starts at outcome 1, so its count is shifted by one.
          if (NumLoi<7) c[k]=n;
          else c[k]=n+1;
          
        }        
      }
      return c;
          
    }
    
    
    // ********************   *****************
    // ********************   **************   AJOUT DE NBECHPAS ECHANTILLONS
    
    public void addEch() {
      // Grows the sample set by NBECHPAS draws, keeping the old samples in front and drawing the
      // new ones as genere does. cmoyenne, cmoyenneemp and the histogram are not rebuilt here, so
      // CalculMoyenne, CalculMoyenneemp or CalculDensiteEmpirique must be called again to match
      // the new NBECH.
      int i,k;
      float p0=0.0F;
      calcul calc = new calcul();
            
      
            
      NBECH+=NBECHPAS;
      double[] c = new double[NBECH];
      // After this copy i equals the old NBECH, which is where the new draws start.
      for (i=0;i<NBECH-NBECHPAS;i++) c[i]=echantillons[i];
      if (continu[NumLoi]) { 		// lois continues
        for (k = i; k < NBECH; k++) {		               // Remplissage des cases par inversion de la repartition
          float u1 = (float) Math.random();
          switch (NumLoi) {
                    
          case 0: // Exponentielle
            c[k] = -log(1 - u1) / lambda;
             break;
          case 1: // Normale	
            c[k] = calc.getAnormInv(u1)*sigma+m;
            break;
          case 2: // Weibull		
            c[k] =  pow((-log(1 - u1) / lambda) , (1 / a) );
      break;
    case 3: // Lognormale	
      c[k] =  exp(p2*calc.getAnormInv(u1) + p1);
      break;
    case 4: // Uniforme		
      c[k] = a + (b - a) * u1;
                        
      break;
    case 8:
      c[k] = calc.dinvt(u1, p);
      break;
    }
  }
  }
    else { 					// lois discr√®tes
      for (k=i; k < NBECH; k++) {
        float u1=(float) Math.random();
        switch (NumLoi) {
        case 5: // Binomiale		
          p0 = (float) pow(1 - p, NBPTSBIN - 1) ;
          break;
        case 6: 		// Poisson		
          p0 = (float) exp( -p) ;
          break;
        case 7: 		// Geometrique		
          p0 = p;
          break;
        }
        float f=p0;
        int n=0;
        while (f<u1) {
          switch (NumLoi) {
          case 5: // Binomiale		
            p0=p0*((float)(NBPTSBIN-1-n)/(n+1)*p/(1-p));
            break;
          case 6: 		// Poisson		
            p0=p0*(p/(n+1)); 
            break;
          case 7: 		// Geometrique		
            p0=p0*(1-p); 
            break;
          }
          f=f+p0;
          
          n++;
          
          }
          if (NumLoi<7) c[k]=n;
          else c[k]=n+1;
          
        }        
      }
      echantillons = new double[NBECH];
      echantillons=c;
      }
       
      /**
       * Lists the samples as text, each rounded to three decimals and followed by " , ", with a
       * line break after every tenth index; 1.23456 prints as 1.235. Samples whose integer part is
       * 2000 are left out, but the line breaks still count them.
       */
      String ChaineDonnees() {
        String s = " ";
        int i;
        for (i = 0; i < NBECH; i++) {
          
          if ((int)echantillons[i]!=2000) s += Math.round(echantillons[i]*1000)/1000F + " , ";
          if ((i%10)==9) s += "\n ";
                    
        }
        return s;
            
      }
      
      
      
      
    }
