/**
 * Models one of eight probability laws chosen by NumLoi, and holds its theoretical density,
 * cumulative and quantile curves next to empirical ones built from a sample set. The constructor
 * stores the parameters and then fills the arrays in a fixed order: densite, then repartition,
 * then quantile for the continuous laws 0 to 4, then the samples from genere, then the histogram,
 * empirical cumulative curve and sorted samples. Continuous curves are sampled on NBPTS evenly
 * spaced points of [Xm, XM) or of the probability range [Ym, YM), while discrete ones are indexed
 * by integer outcome. The samples come from one fixed table whatever the law. setx and setu map a
 * point to its cumulative probability or a probability back to a point, keeping the pair in rx and
 * Fx.
 */
class loi {


// resultats
float p = 0.5f;
float m = 1.f;
float sigma = 1.f;
float lambda = 1.f;
float PI = 3.1415f;
/**
 * Field initialisers run in textual order, so PI must stay declared above this line; the value
 * scales the normal and lognormal densities.
 */
float SQRT2PI = (float) java.lang.Math.sqrt(2*PI) ;
// complements au parametrage 
float a,b;
/**
 * Xm..XM is the x range for continuous curves and the histogram; the normal law widens it to
 * -3..3, and for the discrete laws XM is what setu returns above the last cumulative point.
 */
float Xm= 0.f ;
float XM= 5.f ;
/**
 * Ym..YM is the probability range over which CalculQuantile spreads its points.
 */
float Ym= 0.f;
float YM=1.0f;
// donnees a afficher
double[] densite ; 
double[] repartition ;
double[] quantile ;
double[] boite ;
double[] densiteemp; 
double[] repartitionemp ;
double[] quantileemp;
double[] boiteemp ;
double[] echantillons;
/**
 * NBPTS sets the length of the theoretical curves and of the empirical cumulative curve; the
 * constructor replaces it with N, with 21 for the binomial, or with r1 for Poisson and geometric.
 */
int NBPTS = 300 ;
int NBECH = 100 ;
int NBECHPAS=100;
int NBPTSHIST = 20 ; 
/**
 * Binomial only: n+1 outcomes, which must not exceed NBPTS (21), because CalculDensite writes that
 * many entries.
 */
int NBPTSBIN = 21 ; 
// parametres
public float rx;
/**
 * rx and Fx form one point of the cumulative curve, set together by setx or setu.
 */
public float Fx ;    
public float r1t;
public float r2t;
/**
 * 0 exponential, 1 normal, 2 Weibull, 3 lognormal, 4 uniform, 5 binomial, 6 Poisson, 7 geometric;
 * any other value leaves every curve at zero.
 */
int NumLoi = 0 ;
/**
 * 1 marks the discrete laws 5 to 7, 0 the others.
 */
int topo=0;
tri T;
    

// construction
loi(float r1,float r2,int N,int num)    {
    NumLoi=num;
    r1t=r1;  // m sigma ou lambda
    r2t=r2; // sigma ou ref
    switch (NumLoi){
    case(0):
        // loi exponentielle lambda
        lambda=1/r1;
        NBPTS=N;
        m=1/lambda;
        sigma=1.f/(float)java.lang.Math.pow(lambda,2.f);
        topo=0;
        NBPTSHIST=20;
        break;
    case(1):
        // loi normale  m sigma
        m=r1;
        // The spread is the distance between the two parameters: r1=1, r2=3 gives sigma=2.
        sigma=java.lang.Math.abs(r1-r2);
        NBPTS=N;
        Xm=-3.f;
        XM=3.f;
        topo=0;
        NBPTSHIST=20;
        break;   
    case(2):
        // loi Weibull a b 
        a=r1;
        lambda=r2;
        NBPTS=N;
        topo=0;
        NBPTSHIST=20;
        break;   
    case(3):
        // loi lognormale  m sigma
        m=r1;
        sigma=r2;
        NBPTS=N;
        topo=0;
        NBPTSHIST=20;
        break;   
        
    case(4):
        // loi uniforme  a b
        a=r1;
        b=r2;
        NBPTS=N;
        topo=0;
        NBPTSHIST=20;
        break;   
       
    case(5):
        // loi binomiale  m n
            Xm=0.f;
             XM=20.f;
             // r1 is the expected count and r2 the number of trials, so r1=5, r2=20 gives p=0.25
             // and 21 outcomes.
             p=r1/r2; // prob d'un succes;
             NBPTSBIN=(int)r2+1;
             topo=1;
           NBPTS=21;
           NBPTSHIST=NBPTS;
            break;    
    case(6):
        // loi de Poisson  m 
             Xm=0.f;
             XM=10.f;
             // r2 is the mean, while r1 sets how many outcomes 0..r1-1 are tabulated.
             p=r2; // parametre de la loi
             NBPTS=(int)r1;
             topo=1;
             NBPTSHIST=10;
            break;    
          
        case(7):
        // loi geometrique  p 
             Xm=0.f;
             XM=10.f;
             // r2 is the mean 1/p, so r2=4 gives p=0.25.
             p=1.f/r2; // prob d'un succes;
             NBPTS=(int)r1;
             topo=1;   // loi discrete
             NBPTSHIST=10;
            break;    
    default:
      break;}
    // The order matters: discrete cumulative curves sum densite, and the empirical curves read
    // echantillons.
    densite=  CalculDensite() ; 
    repartition= CalculRepartition() ;
    // For the discrete laws, quantile and quantileemp stay null.
    if (NumLoi<5) quantile= CalculQuantile() ;

    echantillons = genere() ;
    densiteemp= CalculDensiteEmpirique() ; 
    repartitionemp= CalculRepartitionEmpirique() ;
    if (NumLoi<5) quantileemp= CalculQuantileEmpirique() ;
    
    }

 /**
  * Point i sits at x = Xm + i/NBPTS·(XM-Xm), so XM is never reached: with 300 points on 0..5 the
  * last x is about 4.983.
  */
 double[] CalculDensite() {
     double[] courbe = new double[NBPTS];
     switch (NumLoi){
       case(0):
          for ( int i=0;i<NBPTS;i++)
		  {float x=(Xm+((float)i/NBPTS)*(XM-Xm));
		   courbe[i]=(double)lambda*java.lang.Math.exp(-lambda*x);
                   }
          break;
        case(1):
          for ( int i=0;i<NBPTS;i++)
		  {float x=(Xm+((float)i/NBPTS)*(XM-Xm));
		   courbe[i]=(double)1/(SQRT2PI*sigma)*java.lang.Math.exp(-(x-m)*(x-m)/(2*sigma*sigma));
                   }
          break;
         case(2):
          for ( int i=0;i<NBPTS;i++)
		  {float x=(Xm+((float)i/NBPTS)*(XM-Xm));
		   courbe[i]=(double)a*lambda*java.lang.Math.pow(x,a-1)*java.lang.Math.exp(-lambda*java.lang.Math.pow(x,a));
                }
          break;
         case(3):
          for ( int i=0;i<NBPTS;i++)
		  {float x=(Xm+((float)i/NBPTS)*(XM-Xm));
		   courbe[i]=(double)1/(x*SQRT2PI*sigma)*java.lang.Math.exp(-java.lang.Math.pow((java.lang.Math.log(x)-m),2)/(2* java.lang.Math.pow(sigma,2)));
               }
          break;
         case(4):
          for ( int i=0;i<NBPTS;i++)
		  {float x=(Xm+((float)i/NBPTS)*(XM-Xm));
		   // Outside [a,b] the density is 0; inside it is 1/(b-a).
		   if ((x<a)|(x>b)) courbe[i]=0.;
                   else
		   courbe[i]=(double)1.f/(b-a);
               }
          break;
         case(5):
             // cnk holds C(n,i) with n = NBPTSBIN-1; multiplying by n-i before dividing by i+1
             // keeps the integer division exact, giving 1,4,6,4,1 for n=4.
             int cnk=1;
             int i=0;
             for ( i=0;i<NBPTSBIN;i++)
                 {courbe[i]=(double) cnk*java.lang.Math.pow(p,i)*java.lang.Math.pow(1-p,NBPTSBIN-1-i);
                  cnk=(cnk*(NBPTSBIN-1-i))/(i+1);
                 }
              for ( i=NBPTSBIN;i<NBPTS;i++)
                 courbe[i]=0.;
             break;
         case (6):
                // fact carries j! from step to step, starting from 0! = 1.
                double fact=1;
                 for ( int j=0;j<NBPTS;j++) 
                     {if (j>0) fact=fact*j;
                      courbe[j]=java.lang.Math.exp(-p)*java.lang.Math.pow(p,j)/fact;
                      }
                  break; 
         case(7):
             // Starting at 1 leaves courbe[0] at 0, so outcome j is the trial of the first
             // success, with probability p(1-p)^(j-1).
             for ( int j=1;j<NBPTS;j++) courbe[j]=(double)p*(java.lang.Math.pow(1-p,j-1));
             break;      
        default:break;
       }  
            return courbe;
	    }
        double[] CalculDensiteEmpirique() {
            // histogramme
            double[] courbe = new double[NBPTSHIST];
            int i;
            if (NumLoi<5)
            {
            for (int j=0; j<NBECH ; j++)
               {
                // Truncating the scaled position picks the bin: 1.3 on 0..5 with 20 bins gives
                // 5.2, so bin 5; indices outside 0..NBPTSHIST-1 are dropped.
                int k=(int)(((echantillons[j]-Xm)/(XM-Xm)*NBPTSHIST));
                 if ((k<NBPTSHIST)&(k>=0))  courbe[k]++ ;
                }
            } else  
                  for (i=0; i<NBECH ; i++) {
                      // Discrete laws count each rounded sample in its own bin; a sample value of
                      // NBPTSHIST or more is skipped, one below zero throws. A value of 2000 is
                      // skipped.
                      if(echantillons[i]!=2000 && java.lang.Math.round(echantillons[i])<NBPTSHIST) courbe[(int)java.lang.Math.round(echantillons[i])]++ ;
                  } 
            // Normalises counts into a density by dividing by NBECH and by the bin width
            // (XM-Xm)/NBPTSHIST, or 1 for the discrete laws. With 100 samples, 20 bins and a width
            // of 5, a count of 10 gives 0.4.
            for (i=0;i<NBPTSHIST;i++) {courbe[i]=courbe[i]/(float)NBECH*(NumLoi<5 ? (float)NBPTSHIST/(XM-Xm) : 1);
            }
            return courbe;
	    }
       /**
        * Continuous laws use closed forms on the same x grid as CalculDensite, and discrete laws
        * accumulate densite.
        */
       double[] CalculRepartition() {
         double[] courbe = new double[NBPTS];
         calcul calc=new calcul();
        switch (NumLoi){
         case(0):
          for ( int i=0;i<NBPTS;i++)
		  {float x=(Xm+((float)i/NBPTS)*(XM-Xm));
		   courbe[i]=(double)1-java.lang.Math.exp(-lambda*x);
                   }
          break;
         case(1):
          for ( int i=0;i<NBPTS;i++)
		  {float x=(Xm+((float)i/NBPTS)*(XM-Xm));
                   // getAnorm receives the standardised value; the lognormal case passes (ln x -
                   // m)/sigma instead.
                   courbe[i]=(double)calc.getAnorm((x-m)/sigma);
                   }
          break;
          case(2):
          for ( int i=0;i<NBPTS;i++)
		  {float x=(Xm+((float)i/NBPTS)*(XM-Xm));
		   courbe[i]=(double)1-java.lang.Math.exp(-lambda*java.lang.Math.pow(x,a));
                   }
          break;
         case(3):
          for ( int i=0;i<NBPTS;i++)
		  {float x=(Xm+((float)i/NBPTS)*(XM-Xm));
                   courbe[i]=(double)calc.getAnorm((java.lang.Math.log(x)-m)/sigma);
                  }
          break;
         case(4):
          for ( int i=0;i<NBPTS;i++)
		  {float x=(Xm+((float)i/NBPTS)*(XM-Xm));
		   if (x<a) courbe[i]=0.;
                   else if (x<b)  courbe[i]= (x-a)/(b-a);
                   else  courbe[i]=1;
                   }
                  break;
         case(5):
         // courbe[j] = densite[0]+…+densite[j], with each term cast to float before adding.
         courbe[0]=(float)densite[0];
         for ( int j=1;j<NBPTS;j++)
         {courbe[j]=courbe[j-1]+(float)densite[j];
                    }
         break;
         case(6): 
         courbe[0]=(float)densite[0];
         for ( int j=1;j<NBPTS;j++)
         {courbe[j]=courbe[j-1]+(float)densite[j];
                       } break;
         case(7): 
         courbe[0]=(float)densite[0];
         for ( int j=1;j<NBPTS;j++)
         {courbe[j]=courbe[j-1]+(float)densite[j];
                       } break;
         default:break;
       }
     return courbe;
    }
    double[] CalculRepartitionEmpirique() {
         double[] courbe = new double[NBPTS];
         double[] c = new double[NBECH];
         if (NumLoi<5) 
         {
             int i;
             for ( i=0;i<NBECH;i++) 
                 {int k=(int)((echantillons[i]-Xm)/(XM-Xm)*NBPTS+0.5);
                  if (k<NBPTS) {
                    for (int j=k;j<NBPTS;j++) courbe[j]++;}
                  }
            for ( i=0;i<NBPTS;i++)
                  {courbe[i]/=(float) NBECH;}
        }
        else {
              tri T= new tri(echantillons,NBECH);
              T.quicksort(0,NBECH) ;
              c=T.getTab();
              int j=0;
              for (int i=0;i<NBPTS;i++) 
               {
                while ((java.lang.Math.abs(c[j]-i)<0.01)&(j<NBECH-1)) j++;
                courbe[i]=(float)(j)/NBECH;}
              }
         return courbe;
           }
    
        /**
         * Probabilities run y = Ym + (YM-Ym)·i/NBPTS, from 0 up to just below 1 (0.9967 with 300
         * points).
         */
        double[]  CalculQuantile() {
      double[] courbe = new double[NBPTS];calcul calc=new calcul();
      switch (NumLoi){
         case(0):
          for ( int i=0;i<NBPTS;i++)
		  {float y= Ym+(YM-Ym)*i/NBPTS ;
		   courbe[i]=-java.lang.Math.log(1-y)/lambda;
                   }
          break;
         case(1):
          // Only interior points are evaluated, skipping y=0, and both ends copy their neighbours.
          for ( int i=1;i<NBPTS-1;i++)
		  {float y= Ym+(YM-Ym)*i/NBPTS;
                   courbe[i]=(double)calc.getAnormInv(y)*sigma+m;
                  }
          courbe[0]=courbe[1];
          courbe[NBPTS-1]=courbe[NBPTS-2];
          break;
         case(2):
          for ( int i=1;i<NBPTS;i++)
		  {float y= Ym+(YM-Ym)*i/NBPTS ;
		   courbe[i]=(double)java.lang.Math.pow(-java.lang.Math.log(1-y)/lambda,1/a);
                   // The loop starts at 1 to skip y=0; entry 0 is reassigned 0 on every pass.
                   courbe[0]=0.;
                   }
          break;
         case(3):
          for ( int i=1;i<NBPTS-1;i++)
		  {float y= Ym+(YM-Ym)*i/NBPTS;
                   courbe[i]=(double)java.lang.Math.exp(calc.getAnormInv(y)*sigma+m);
                  }
          // The lower end is 0, the bottom of the lognormal's support.
          courbe[0]=0.;
          courbe[NBPTS-1]=courbe[NBPTS-2];
          break;
         case(4):
          for ( int i=0;i<NBPTS;i++)
		  {float y= Ym+(YM-Ym)*i/NBPTS ;
		   courbe[i]=(double)a+(b-a)*y;
                   }
                  break;
         default:break;
       }
            return courbe;
           }
      /**
       * The empirical quantile curve is the sample array as returned by tri, with NBECH entries
       * rather than NBPTS.
       */
      double[]  CalculQuantileEmpirique() {
        int kmax=0;
        double[] courbe = new double[NBECH];
         double[] c = new double[NBECH];
         double s= 0.;
             tri T= new tri(echantillons,NBECH);
              T.quicksort(0,NBECH) ;
              courbe=T.getTab();
              return courbe;
           }
  /**
   * Continuous laws reuse the CalculRepartition formulas; discrete laws sum densite.
   */
  public void setx(float x) {            // Loi puis Fx
         rx=x;
         calcul calc=new calcul();
	 switch (NumLoi){
         case(0):
          Fx=(float)1-(float)java.lang.Math.exp(-lambda*x);
          break;
         case(1):
          Fx=(float)calc.getAnorm((x-m)/sigma);
          break;
           case(2):
          Fx=(float)1-(float)java.lang.Math.exp(-lambda*java.lang.Math.pow(x,a));
          break;
         case(3):
          Fx=(float)calc.getAnorm((java.lang.Math.log(x)-m)/sigma);
          break;
          
         case(4):
           if (x<a) Fx=0.f;    // Loi uniforme
           else if (x<b) Fx=(x-a)/(b-a);
           else Fx=1.f;
                   break;
         case(5):   // binomiale
                {
                // (int) truncates toward zero: x=2.7 sums densite[0..2], x=-0.5 still includes
                // densite[0], and x=-1.5 gives an empty sum, so Fx=0.
                int i=(int)x;
                 float s=0.f ;
                 // Sums the densities up to and including i = (int)x.
                 for (int j=0;j<=i && j<densite.length;j++) { s+=(float)densite[j];
                 }  Fx=s;
                }
                   break;
          case(6):   // Poisson
                {
                int i=(int)x;
                 float s=0.f ;
                 for (int j=0;j<=i && j<densite.length;j++) {s+=(float)densite[j];
                 }  Fx=s;
                 break;
            }
          case(7):  // geometrique
                {
                int i=(int)x;
                 float s=0.f ;
                 for (int j=0;j<=i && j<densite.length;j++) {s+=(float)densite[j];
                 }  Fx=s;
                 break;
            }  
         default:break;
       }
       }
    /**
     * The inverse of setx; continuous laws use the CalculQuantile formulas.
     */
    public void setu(float y){  
       Fx=y;
       calcul calc=new calcul();
       switch (NumLoi)
       {
        case(0):
          rx=(float)(-java.lang.Math.log(1-y)/lambda);
          break;
         case(1):  // quantile de la normale
          rx=(float)calc.getAnormInv(y)*sigma+m;
          break;
         case(2):  
          rx=(float)java.lang.Math.pow(-java.lang.Math.log(1-y)/lambda,1/a);
          break;
         case(3):  // quantile de la lognormale
          rx=(float)java.lang.Math.exp(calc.getAnormInv(y)*sigma+m);
// transforme lognormale
          break;
        case(4):  
          rx=a+(b-a)*y;
          break;
        case(5):   // binomiale
                 // Above the last cumulative value rx is XM, and above the second to last it is
                 // NBPTS-1; otherwise the scan stops at the first j with repartition[j] >= y,
                 // found by NBPTS-2 at the latest. With n=2, p=0.5 the sums start 0.25, 0.75, so
                 // y=0.5 gives rx=1.
                 if (y>repartition[NBPTS-1]) rx=XM;
                  else if (y>repartition[NBPTS-2]) {rx=NBPTS-1;}
                   else {int j=0;
                        while (y>repartition[j])  {j++;}
                   rx=j;};
                 break ;
                case(6):   // Poisson
                 if (y>repartition[NBPTS-1]) rx=XM;
                  else if (y>repartition[NBPTS-2]) {rx=NBPTS-1;}
                   else {int j=0;
                        while (y>repartition[j])  {j++;}
                   rx=j;};
                       break ;
                case(7):   // geometrique
                 if (y>repartition[NBPTS-1]) rx=XM;
                  else if (y>repartition[NBPTS-2]) {rx=NBPTS-1;}
                   else {int j=0;
                        while (y>repartition[j])  {j++;}
                   rx=j;};
                 break ;
        default:break;
    }
}
  /**
   * Returns NBECH values from a fixed table in random order; NBECH must not exceed the table
   * length.
   */
  public double[] genere() { 
               double[] tabi =  { 14.,  16.,  19., 21., 22.,  25., 27., 32., 34., 35.,
                                  39., 40., 41., 43., 44., 50., 51., 52., 53.,
                                   54., 58., 60., 61., 63., 64., 66., 67., 69.,
                                  70., 73., 74., 75., 76., 77., 78., 79., 80.,
                                   81., 82., 83., 84., 85., 86., 87., 89., 91.,
                                  92., 94., 95., 96., 97., 99., 100., 101., 102.,
                                  103., 104., 105., 107., 108., 109., 110., 111.,
                                  112., 113., 114., 116., 117., 118., 119., 120.,
                                  121., 122., 124., 126., 127., 128., 129., 131., 132.,
                                  133., 135., 137., 138., 140., 141., 142., 143., 144., 146., 148.,
                                  150., 151., 153., 154., 155., 156., 157., 158., 159., 160.,
                                  161., 162., 164., 165., 167., 168., 169., 170., 171., 172., 173.,
                                  174., 175., 179., 181., 182., 183., 184., 186., 188., 189.,
                                  193., 195., 198., 202., 204., 206., 207., 210., 211., 212.,
                                  216., 218., 219., 222., 225., 229., 231., 232., 233., 235., 236., 237., 238.,
                                  241., 249., 253., 254., 258., 265., 270., 274., 282., 285.,
                                  286., 288., 293., 296., 298., 300., 304., 305., 316., 317.,
                                  324., 326., 327., 328., 331., 339., 346., 352., 357., 366.,
                                  372., 379., 385., 391., 400, 404., 407., 408., 416.,
                                  418., 422., 429., 435., 447.,449., 460., 473., 487., 492.,
                                   494., 516., 525., 550., 560., 572., 592., 602., 613., 619.,
                                   622., 623., 701., 721., 751., 786., 792., 800., 820., 858., 915.,
                                   990. } ;
                 // Each value is scaled by 5/1000, so 100 becomes 0.5.
                 for ( int i=0;i<tabi.length;i++) {tabi[i]  =tabi[i]/1000*5;}
    final int NMAX=tabi.length;
        int t[]=new int[NMAX]; // tableau des indices
        int v[]=new int[NMAX]; // tableau des indices
         double[] valperm=new double[NBECH]; // tableau des valerus permutees
        // permutaitons
        for(int i=0; i<NMAX; i++ ) t[i]=i ; //    t est le tableau des NMAX 1re valeurs          
        // Step i moves one of the unused indices in t[0..i-1] into v[i] and fills its slot with
        // t[i], so v ends as a permutation and no value repeats.
        for(int i=NMAX-1; i>=0; i-- )  // on posera le maximur en partant de la fin
           {int k=(int)(Math.random()*i); // hasard entre 0 et i-1
            v[i]=t[k]; //on transfere le choisi en dernier
            t[k]=t[i]; //on compose alea plus petit donc de maniere unique
           }
       // Only the first NBECH slots of the permutation are used.
       for(int i=0; i<NBECH; i++) valperm[i]=tabi[v[i]];  // valperm est l'ancien tab permute
          return valperm;
    }
}
