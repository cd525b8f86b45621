/*
 * Models one of ten probability laws, chosen by a number, and compares the theory with a sample
 * drawn from two fixed data sets. The constructor sets the law's parameters, mean and plotting
 * range, then fills the shared arrays in a set order. Density comes before distribution because
 * the discrete laws build their distribution by summing the density. The sample comes before the
 * running mean and the empirical moments, which all read it. addEch later grows the sample by
 * inverse-transform draws, and the empirical density and text output read it again.
 */
import java.util.Arrays;

class loi {
	float p = 0.5f;
	float q ;
	float m = 1.0f ;
	float sigma = 1.0f;
	float lambda = 1.0f ;
	float PI = 3.1415f ;
	float SQRT2PI = (float)Math.sqrt(2 * PI) ;
	float a  ;
	float b  ;
	float Xm =  0.0f ;
	float XM = 5.0f ;
	float Ym =  0.0f ;
	float YM = 1.0f ;
	
	/**
	 * Running theoretical and empirical means, one entry per sample index, length NBECH.
	 */
	double[] cmoyenne, cmoyenneemp ;
	double[] densite,repartition,quantile,boite;
	double[] densiteemp,repartitionemp,quantileemp,boiteemp;
	double[] echantillons;

	int NBPTS =  300 ;
	int NBECH = 10 ;
	int NBECHPAS = 100 ;
	int NBPTSHIST =  30 ;
	int NBPTSBIN = 21 ;
	int NBLOIS = 10;
	public float rx , Fx ;
	/**
	 * Chooses the branch taken in every switch of the class; the continu table, the sampling in
	 * addEch and the quantile call in the constructor are all indexed by it.
	 */
	int NumLoi = 0 ;    // 0= exponentielle  1=normale  2=weibull  3= log normale 4=uniforme 5=binomiale 6=poisson 7= geometrique 8= Student 9=fischer
	/**
	 * Set to 0 for the continuous laws and 1 for the discrete ones; CalculDensiteEmpirique scales
	 * its counts by the bin width only when it is 0.
	 */
	int topo = 0 ;
	
	float p1 ;   // parametre de la loi, sous forme generique
	float p2 ;   // parametre de la loi, sous forme generique
	float memp , sigmaemp ;   // moyenne et sigma empirique
	/**
	 * Indexed by NumLoi: true sends addEch to the inverse-CDF switch, false to the sequential
	 * search over the discrete probabilities.
	 */
	boolean continu[] = {	true ,                  // 0
								true ,                  // 1
								true ,                  // 2
								true ,                  // 3
								true ,                  // 4
								false,                  // 5
								false ,                 // 6
								false ,                 // 7
								true ,					// 8
								true                    // 9	
						} ;
	int donnees = 0 ;     //   0 ou 1 : choix du jeu de mesures


/*******************************/        
	loi( float r1 ,float r2 , int N ,int num , int don )  {
		NumLoi = num ;donnees = don ;
		calcul calc = new calcul() ;

		p1 = r1 ; p2 = r2 ;
		switch  ( NumLoi ) {
			case 0 : { // Exponentielle
					// r1 is the mean here: r1 = 2 gives lambda = 0.5 and m = 2.
					lambda = 1 / r1 ; NBPTS = N ;
					m = 1 / lambda ;
					sigma =  (1 / (float) Math.pow(lambda  , 2 )) ;
					topo = 0 ; NBPTSHIST = 30 ;

				}; break ;
			case 1 :  { // Normale
					m = r1 ;
					sigma = Math.abs (r1 - r2) ;
					NBPTS = N ; NBECH = N ;
					// bornes pour la courbe de densite
					Xm = -3.0f ; XM = 3.0f ;
					topo = 0 ; NBPTSHIST = 30 ;
				}; break ;
			case 2 : { // Weibull
					// parametres (a, lambda)
					a = r1 ; lambda = r2 ;
					// Weibull with rate lambda on x^a, matching the density used in CalculDensite;
					// with a = 1 it reduces to an exponential law of mean 1/lambda.
					m = (float)Math.pow(lambda , -1.0f /a )  * calc.Gamma( 1.0f /a +1 ) ;              // lambda^(-1/a) * Gamma(1 + 1/a)
					sigma = (float)Math.sqrt(Math.pow(lambda , - 2/a) * (float)(calc.Gamma( 2/a +1 )  - Math.pow(calc.Gamma( 1/a +1 )  , 2))) ; // sqrt(lambda^(-2/a) * (Gamma(1 + 2/a) - Gamma(1 + 1/a)^2))
					NBPTS = N ;
					topo = 0 ; NBPTSHIST = 30 ;
				}; break ;
			case 3 :  { // LogNormale
					// r1 = mu   r2 = sigma
					m = (float) Math.exp(r1 + r2 * r2 /2) ;
					sigma = (float)Math.sqrt(Math.exp(2 * r1 + r2 * r2) * ((float)Math.exp(r2 * r2) - 1)) ;
					NBPTS = N ;
					topo = 0 ; NBPTSHIST = 30 ;
				}; break ;
			case 4 :  { // Uniforme
					a = r1 ; b = r2 ;
					m = (a + b) /2  ;
					// For a = 0 and b = 1 this gives m = 0.5 and sigma of about 0.2887.
					sigma = (b - a) / (float) Math.sqrt(12) ;
					NBPTS = N ;
					topo = 0 ; NBPTSHIST = 30 ;
				}; break ;
			case 5 : { // binomiale
					Xm = 0.0f ; XM = 20.0f ;
					// r2 is the number of trials n, so r1 = 4 and r2 = 20 give p = 0.2 and
					// NBPTSBIN = 21 values from 0 to 20.
					p = r1 / r2 ; // r1 est l'esperance
					m = r1 ;
					NBPTSBIN = 1 + (int)r2 ;
					topo = 1 ; NBPTS = 21 ; NBPTSHIST = NBPTS ;
				}; break ;
			case 6 : { // poisson
					Xm = 0.0f ; XM = 10.0f ;
					// r1 is the number of curve points and r2 the Poisson rate, which is also the
					// mean.
					p = r2 ; m = p ; NBPTS = (int) r1 ;
					topo = 1 ; NBPTSHIST = 10 ;
				}; break ;
			
			case 7 : { // geometrique
					Xm = 0.0f ; XM = 10.0f ;
					// r2 is the mean of a geometric law on 1, 2, 3...: r2 = 4 gives p = 0.25.
					p = 1.0f /r2 ; m = 1 / p  ; NBPTS = (int) r1 ;
					topo = 1 ; NBPTSHIST = 10 ;
				}; break ;
			
			case 8 : { // Student
					Xm = 0.0f ; XM = 5.0f ;
					p = r1 ; m = 1/p  ; NBPTS = N ;
					topo = 0 ; NBPTSHIST = 10 ;
				}; break ;
			
			case 9 : { // Fischer n,q
					Xm = 0.0f ; XM = 10.0f ;
					p = r1 ; q = r2 ; m =1.0f;  NBECH = N ; NBPTS = N ;
					topo = 0 ; NBPTSHIST = 10 ;
				}; break ;
			
		}

			// The order matters: CalculRepartition sums densite for laws 5 to 7, and the moments
			// below read echantillons.
			densite = CalculDensite() ;
			repartition = CalculRepartition() ;
			if (NumLoi < 5 ) quantile = CalculQuantile()  ;
			echantillons = genere() ;
			cmoyenne = CalculMoyenne() ;
			cmoyenneemp = CalculMoyenneemp() ;
			Calculmemp() ;
			Calculsigmaemp() ;

	}  //    Fin initialisation
	
	

/*******************************/        

	void Calculmemp() {
		float s = 0;
		for (int i = 0; i < NBECH; i++)	s += echantillons[i];
		memp = s / (float) NBECH  ;
	}
	
	void Calculsigmaemp() {
		float s = 0;
		for (int i = 0; i < NBECH; i++)	s += (echantillons[i] * echantillons[i])  ;
		// Mean of the squares minus the square of memp, so Calculmemp must run first; the result
		// is not square-rooted.
		sigmaemp = (s / (float) NBECH - memp * memp )  ;
		
	}
	
/*******************************/        
	
	double[] CalculDensite() {
		float x ; double[] courbe =  new double[NBPTS];
		calcul calc = new calcul() ;
		switch (NumLoi){
		case 0 :{ 
			for (int i=0; i<NBPTS; i++) {
				// The grid starts at Xm and stops one step short of XM: with 300 points on [0, 5]
				// the step is 1/60 and i = 150 gives x = 2.5.
				x = Xm + i / (float) NBPTS * (XM - Xm) ;
				courbe[i] = lambda * Math.exp( - lambda * x) ;
				}
			};break;
		
		case 1 :{ 
		for (int i=0; i<NBPTS; i++) {
			x = Xm + i / (float) NBPTS * (XM - Xm) ;
			courbe[i] = 1 / (SQRT2PI * sigma) * Math.exp( - (x - m) * (x - m) / (2 * sigma * sigma)) ;
			}
		};break;
		
		case 2 :{ 
		for (int i=0; i<NBPTS; i++) {
			x = Xm + i / (float) NBPTS * (XM - Xm) ;
			courbe[i] = a * lambda * Math.pow(x ,  a - 1 ) * Math.exp(- lambda * Math.pow( x , a ) )   ;
			}
		};break;
		
		case 3 :{ 
			for (int i=0; i<NBPTS; i++) {
				x = Xm + i / (float) NBPTS * (XM - Xm) ;
				courbe[i] = 1 / (x * SQRT2PI * p2) * Math.exp( - (Math.pow(Math.log(x) - p1 , 2.0f )  ) / (2 * (Math.pow(p2 , 2.0f))  ) ) ;
				}
		};break;
		
		case 4 :{ 
			for (int i=0; i<NBPTS; i++) {
				x = Xm + i / (float) NBPTS * (XM - Xm) ;
				if ((x < a) | (x > b)) courbe[i] = 0 ;
				else courbe[i] = 1.0f / (b - a) ;
				}
		};break;
		
		case 5 : { int cnk = 1 ;
			// NBPTSBIN - 1 is n; both bounds guard the array, and points past n are zeroed below.
			for (int i=0; i<NBPTSBIN && i<NBPTS; i++) {
				courbe[i] = cnk * Math.pow(p , i ) *  Math.pow((1 -  p ) , (NBPTSBIN -1 - i) ) ;
				// Turns C(n, i) into C(n, i+1) exactly in integers: for n = 4 the coefficients run
				// 1, 4, 6, 4, 1.
				cnk   = cnk * (NBPTSBIN -1 - i) / (i+1) ;   // calcul incremental de cnk
				}
				for (int i=NBPTSBIN; i<NBPTS; i++) {
					courbe[i] = 0 ;
					}
		};break;
		
		case 6 : {  
			double fact= 1 ;
			for (int i=0; i<NBPTS; i++) {
				// fact holds i!, kept at 1 for i = 0, so each term is e^-p * p^i / i!.
				if (i>0) fact *= i ;
				courbe[i] = Math.exp( - p) * Math.pow(p , i ) / fact  ; 
				}
		};break;
		
		case 7 : {  
			// Starts at 1 so that index k holds P(X = k); index 0 keeps Java's default 0.
			for (int i=1; i<NBPTS; i++) {
				courbe[i] = p * Math.pow((1 -  p ) , i - 1 ) ; 
				}
		};break;
		
		case 8 : {
			for (int i=1; i<NBPTS; i++) {
				x = Xm + i / (float) NBPTS * (XM - Xm) ;
				courbe[i] = calc.dt( x , p );
			}
		};break;
		case 9 :{
			for (int i=0; i<NBPTS; i++) {
				x = Xm + i / (float) NBPTS * (XM - Xm) ;
				courbe[i] = Math.pow( 1 + 2 * x / q , -1 - q/2 );
			}
		};break;
	}
	return ( courbe) ;
}

/*******************************/        
	
	/* Calcul de la densite Empirique  */
	double[] CalculDensiteEmpirique () {
		int k  ;
		double[] courbe =  new double[NBPTSHIST];
		if (NumLoi < 5 ) {
			for (int i=0; i<NBECH; i++) {
				// Maps a value to its bin: with Xm = 0, XM = 5 and 30 bins, the value 2.5 falls in
				// bin 15; values outside the range are not counted.
				k = (int) ((echantillons[i] - Xm) / (XM - Xm ) * NBPTSHIST) ;
				if ((k < NBPTSHIST) & (k >= 0 ) )  courbe[k] += 1.0 ; 
			}
		}
		else   { 
			for (int i=0; i<NBECH; i++) {
				// Discrete laws use the rounded value itself as bin index; values of exactly 2000
				// and rounded values outside [0, NBPTSHIST) are skipped.
				if (echantillons[i] != 2000 && Math.round(echantillons[i]) >= 0 && Math.round(echantillons[i]) < NBPTSHIST) // on se debarasse des 2000 par defaut
					courbe[ (int)Math.round(echantillons[i])] += 1.0 ;
			}
		}
		// Dividing by NBECH and by the bin width (XM-Xm)/NBPTSHIST, or 1 for the discrete laws,
		// gives a density of total area about 1; with 30 bins over [0,5] each bin is 1/6 wide, so
		// a count is multiplied by 6/NBECH.
		for (int i=0; i<NBPTSHIST; i++) courbe[i] = courbe[i] /(float) NBECH * (topo == 0 ? (float) NBPTSHIST / (XM - Xm) : 1) ;
		return ( courbe) ;
	}
/*******************************/        
	
	/* Calcul de la moyenne theorique en fonction du numero d'echantillon  */
	double[] CalculMoyenne() {
		double[] courbe =  new double[NBECH];
		for (int i = 0; i < NBECH; i++)	courbe[i] = m ;
		return (courbe) ;
	}
	/*******************************/        
	
	/* Calcul de la moyenne (cumulative) empirique en fonction du numero d'echantillon  */
	double[] CalculMoyenneemp() {
		double[] courbe =  new double[NBECH];
		
		courbe[0] =  echantillons[0] ;
		// Running mean from the previous one: samples 1, 3, 5 give 1, 2, 3; NBECH must be at least
		// 1 for index 0.
		for (int i = 1; i < NBECH; i++)	courbe[i] = (courbe[i-1] * (float) i + echantillons[i]) / (float)(i+1) ;
		return (courbe) ;
	}

/*******************************/        
	
	/* Calcul de la Fonction de Repartition  */
	double[] CalculRepartition () {
		float x;
		double[] courbe =  new double[NBPTS];
		calcul calc = new calcul() ;
		switch (NumLoi){
		
		case 0 :{ 
			for (int i=0; i<NBPTS; i++) {
				x = Xm + i / (float) NBPTS * (XM - Xm) ;
				courbe[i] = 1 -  Math.exp( - lambda * x) ;
				}
			};break;
		
		case 1 :{ 
		for (int i=0; i<NBPTS; i++) {
			x = Xm + i / (float) NBPTS * (XM - Xm) ;
			// The standardised value (x - m) / sigma goes to calc.getAnorm, and the lognormal case
			// below passes (ln x - p1) / p2 the same way.
			courbe[i] = calc.getAnorm( (x - m) / sigma) ;
			}
		};break;
		
		case 2 :{ 
		for (int i=0; i<NBPTS; i++) {
			x = Xm + i / (float) NBPTS * (XM - Xm) ;
			courbe[i] = 1 - Math.exp(- lambda * Math.pow( x , a ) )   ;
			}
		};break; 
		
		case 3 :{ 
			for (int i=0; i<NBPTS; i++) {
				x = Xm + i / (float) NBPTS * (XM - Xm) ;
				courbe[i] = calc.getAnorm( (Math.log(x) - p1)/p2 );
				}
		};break;
		
		case 4 :{
			for (int i=0; i<NBPTS; i++) {
				x = Xm + i / (float) NBPTS * (XM - Xm) ;
				if (x < a ) courbe[i] = 0 ;
				else
					if  (x < b ) courbe[i] = (x - a) / (b - a) ;
					else courbe[i] = 1.0f ;
				}
		};break;
		
		case 5 :{
			// Discrete laws sum the density array, so CalculDensite must already have filled
			// densite.
			courbe[0] =  (float) densite[0] ;
			for (int i=1; i<NBPTS; i++) {
				courbe[i] = courbe[i-1] + (float) densite[i] ;
				}
		};break;
		
		case 6 : {
			courbe[0] =  (float) densite[0] ;
			for (int i=1; i<NBPTS; i++) {
				courbe[i] = courbe[i-1] + (float) densite[i] ;
				}
		};break;
		
		case 7 : {
			courbe[0] =  (float) densite[0] ;
			for (int i=1; i<NBPTS; i++) {
				courbe[i] = courbe[i-1] + (float) densite[i] ;
				}
		};break;
		
		case 8 :{
			for (int i=0; i<NBPTS; i++) {
				x = Xm + i / (float) NBPTS * (XM - Xm) ;
				courbe[i] = calc.pt( x , p );
			}
		};break;
		
		case 9 :{
			for (int i=0; i<NBPTS; i++) {
				x = Xm + i / (float) NBPTS * (XM - Xm) ;
				courbe[i] = calc.pf( x , p, q );
			}
		};break;
	} 
		
	return ( courbe) ;
}

/*******************************/        
	
	
	
	/* Calcul de la repartition Empirique  */
	double[] CalculRepartitionEmpirique() {
			double[] courbe  =  new double[NBPTS];
			double[] c =  new double[NBECH];
	return  courbe;
	}
      
/*******************************/        
	
	    
	/* calcul de la Fonction de Quantile  */
	    double[] CalculQuantile() {
	    	float y;
	    	double[] courbe  =  new double[NBPTS];
	    	calcul calc = new calcul() ;
	    	switch (NumLoi){
	    	
	    	case 0 :{ 
				for (int i=0; i<NBPTS; i++) {
					// The probability grid runs from Ym up to, but not including, YM: with 300
					// points, i = 150 gives y = 0.5.
					y = Ym + (YM - Ym) * i / NBPTS ;
					// Inverts F(x) = 1 - exp(-lambda x): y = 0.5 and lambda = 0.5 give x = 2 ln 2,
					// about 1.386.
					courbe[i] =  - Math.log( 1 - y ) / lambda ;
					}
				};break;
			
			case 1 :{ 
			for (int i=1; i<NBPTS-1; i++) {
				y = Ym + (YM - Ym) * i / NBPTS ;
				courbe[i] = calc.getAnormInv (y) * sigma + m ;
			}
			// The two end points are not computed; they copy their neighbours.
			courbe[0] = courbe[1] ;
			courbe[NBPTS-1] = courbe[NBPTS-2] ;
			};break;
			
			case 2 :{ 
			for (int i=1; i<NBPTS; i++) {
				y = Ym + (YM - Ym) * i / NBPTS ;
				// Inverts the Weibull F(x) = 1 - exp(-lambda x^a) at each y; courbe[0] is set to 0
				// since the loop starts at 1.
				courbe[i] = Math.pow(- Math.log( 1 - y ) / lambda  , 1/a);
				courbe[0] = 0 ;
				}
			};break; 
			
			case 3 :{ 
				for (int i=1; i<NBPTS-1; i++) {
					y = Ym + (YM - Ym) * i / NBPTS ;
					courbe[i] = Math.exp(calc.getAnormInv (y) * p2 + p1) ;
					}
				courbe[0] = 0 ;
				courbe[NBPTS-1] = courbe[NBPTS-2] ;
			};break;
			
			case 4 :{ 
				for (int i=0; i<NBPTS; i++) {
					y = Ym + (YM - Ym) * i / NBPTS ;
					courbe[i] =   a + (b - a)*y ;
					}
				};break;
			
			case 8 :{
				for (int i=0; i<NBPTS; i++) {
					y = Ym + (YM - Ym) * i / NBPTS ;
					courbe[i] =   calc.dinvt(y ,p ) ;
					}
				};break;
			
			case 9 :{ 
				for (int i=0; i<NBPTS; i++) {
					y = Ym + (YM - Ym) * i / NBPTS ;
					courbe[i] =   calc.dinvf(y , p , q ) ;
					}
				};break;
			
	    	}
			return ( courbe) ;
	}

/*******************************/        
	    
/* Calcul de la Quantile  Empirique  */
	double[] CalculQuantileEmpirique() {
		int kmax = 0 ;
		double[] courbe =  new double[NBECH];
		double[] c =  new double[NBECH];
		double s = 0 ;
		c = echantillons  ;
		// c refers to the same array as echantillons, so this sort reorders the stored sample in
		// place.
		Arrays.sort(c);
		
		return (courbe) ;
	}
/*******************************/        

/**
 * Renvoie NBECH valeurs prises dans le jeu de mesures choisi, selon une
 * permutation aleatoire des NMAX premiers indices.
 */
public double[] genere() {
	double[] c ;

	
	if (  donnees == 0 ) {
		// First fixed data set, chosen when donnees is 0.
		double[] c1 = {-0.4155 , -2.5257 , -1.4697 , -2.6593 , -1.4697,-0.8675 , -1.5606 , -1.3863 , -0.0305 , -0.4620, -1.3863 , -1.5141 , -1.7148 , -1.0498 , 0.7561, -1.8326 , -0.9943 , -2.4079 , -2.3026 , -1.6607,
							   -0.7985 , -0.8440 , -1.2730 , -2.5257 , -1.8971 ,  0.1570 , -1.0788 , 0.2546 , -1.3471, -1.6607 , 0.2546 , -1.6607 , -1.1394 , -2.0402, -1.1087,
							   -1.1394 , -1.3471 , -0.4155 , -1.5606 , 0.4253 , -1.3093 , -1.6094 , -0.4943 , -1.7720 , -1.7148,
							   -1.4697 , -1.8326 , -1.8971 , -1.2379  , -1.8326 , -1.5606 , -1.7720 , -2.3026 , -2.3026, -1.3471,
							   -1.6094 , -0.8916  ,  -1.5606 , -1.2379 , -1.1087 , -1.8971 , 0.0862 , -1.0217 , -0.2107, -0.1625,
							   -0.8210 , -2.4079  ,  -0.2107 , -2.5257 , -0.7985 , 0.2700 , -1.6094 , -0.6733 , -0.3857, 1.0508,
							   0.9439 , -1.2730  ,  -1.9661 , -1.8971 , 0.0100 , 1.0116 , -1.4271 , -1.3863 , -1.7148, -1.3471,
							   0.1989 , -0.8916  ,  -0.8440 , -1.1712 , -1.3863 , -1.8326 , -0.3285 , -1.6607 , 0.1740, -1.0788,
							   -1.0788 , 0.9042  ,  -0.5798 , -0.6539 , -2.2073} ;
		c = c1  ;
	}
	else {
		// Second fixed data set, used for any other value of donnees.
		double[] c1 = {-0.9416 , 1.5304 , 0.3075 , -1.3471 , -0.9163 , -1.7148 , -1.1087 , 0.7031 , -1.3863, 0.9243,
					   -1.3471 , -1.1712 , -0.0202 , -0.4308 , -1.7148, 0.2469 , 0.8920 , -1.7148 , -1.8326, 1.2499,
					   -0.1625 , -1.3093 , -1.0217 , -1.5606 , 0.1310, 0.5365 , -0.6349 , -0.2744 , -2.3026, -0.5978,
					   -1.1394 , 0.3716 , -1.9661 , 1.4679 , 1.0438, -1.8971 , -2.4079 , -0.3147 , -1.5606, -1.4271,
					   -1.8326 , -1.1394 , -0.9943 , -0.5798 , -1.1394, 1.7867 , 0.3148 , -1.4697 , 0.5596, -0.3011,
					   -1.4271 , -0.6733 , 0.0862 , -2.3026 , -1.4697, -1.4697 , -1.6094 , -0.4780 , -0.9943 , -1.6607, -0.6539,
					   1.0818 , -1.3093 , -1.4271 , -1.6094 , -0.2107, -2.4079 , -0.3011 , -0.3011 , -0.9163, -2.4079,
					   0.6627 , -1.5141 , -0.2231 , 0.0862 , 1.4493, 0.4511 , -0.4780 , -1.5141 , 0.5878 , 0.2852,
					   1.3056 , -1.0498 , -2.2073 , -1.0788 , 0.0488 , -0.8210 , 0.4574, -1.3471 , -0.6539 , -1.2730,
					   0.8198 , -0.5108 , -1.6607 , 1.4446 , -0.5978 , -1.2040 , 0.2852 , -1.1087 , 1.0152} ;
		c = c1 ;
	}
	//************
	int  NMAX = c.length ;
    // Every index of the chosen data set is shuffled, so NBECH may reach the size of the data set.
    int[]  t = new int[NMAX];
    int[]  v = new int[NMAX];
    double[] valperm  = new double[NBECH] ;
    int i, k  ;
   
	for (i = 0 ; i < NMAX ; i++) t[i] = i   ;
	// Walks the indices from the top: each pass picks a slot k below i (or 0 when i is 0), records
	// t[k] in v[i] and moves t[i] into slot k.
	for (i = NMAX -1 ; i>=0 ; i--)  {   // deroulement inverse
		// Math.random() is below 1, so k ranges from 0 to i - 1 for i > 0.
		k = (int) (Math.random () *  i );
		v[i] = t[k];
		t[k] = t[i];
	} 
	for (i = 0 ; i < NBECH ; i++) valperm[i] = c[v[i]]   ;  // on ne garde que le debut du tableau
	return valperm  ;
}

/*******************************/        
public void addEch() {
	float p0=0 ;
	calcul calc = new calcul() ;
	int i, k  ;
	// NBECH grows first; the first NBECH - NBECHPAS entries are copied from the old sample and
	// only the new tail is drawn.
	NBECH += NBECHPAS   ;
    double[]  c = new double[NBECH] ;
    for (i = 0 ; i < (NBECH - NBECHPAS) ; i++)  c[i] = echantillons[i]  ;
    
    if ( continu[NumLoi] ) {
    	for (; i < NBECH ; i++) {
    		// Inverse transform: a uniform y goes through the law's quantile formula, the same
    		// formulas as in CalculQuantile.
    		float y =  (float) Math.random() ;
    		switch (NumLoi){
				case 0 : { c[i] = - Math.log( 1 - y ) / lambda ;}; break;
				case 1 : {c[i] = calc.getAnormInv (y) * sigma + m ;}; break;
				case 2 : { c[i] = Math.pow(- Math.log( 1 - y ) / lambda  , 1/a) ;}; break;
				case 3 : { c[i] = Math.exp( calc.getAnormInv(y) * p2 + p1 ) ;}; break;
				case 4 : { c[i] =   a + (b - a)*y ;}; break;
				case 8 : { c[i] = calc.dinvt(y , p ) ;}; break;
				case 9 : { c[i] = calc.dinvf(y , p , q ) ;}; break;
    	}
    }
  }
	else {
		for (;i < NBECH ; i++) {
			float u =  (float) Math.random() ;
			switch (NumLoi){
			// p0 starts at P(X = 0) for the binomial and Poisson laws and at P(X = 1) for the
			// geometric law.
			case 5 : {p0 = (float)Math.pow( (1 - p) , (float)(NBPTSBIN - 1) )  ;} ; break;
			case 6 : {p0 = (float)Math.exp( - p)  ;} ; break;
			case 7 : {p0 = p ; }  ; break;
			}
			float f = p0 ;
			k = 0 ;
			// inversion de la fonction de repartition discrete
			while (f < u ) { switch (NumLoi){
				// Ratio P(k+1)/P(k) = (n - k)/(k + 1) * p/(1 - p) for the binomial law.
				case 5 : {p0 *= (float) (NBPTSBIN - 1 - k) / (k+1) * p / (1-p)  ;}  ; break;
				case 6 : {p0 *= p  /(k+1) ; }; break;
				case 7 : {p0 *= (1-p) ; }; break;
				}  f += p0 ; k++;  
				} 
			// The geometric law starts at 1, so its count is shifted by one.
			if (NumLoi < 7) c[i] = k   ; 
			else c[i] = k + 1   ; 
		} 
	}
	// The shared sample is replaced by c, which holds both the old and the new values.
	echantillons = new double[NBECH];
    echantillons = c  ;
}



String ChaineDonnees() {
	String s = " " ;
	for (int i = 0; i < NBECH; i++) {
		// Rounds to three decimals: -1.4697 becomes -1.47; values whose integer part is 2000 are
		// left out.
		if ((int)echantillons[i] != 2000 ) s += (float)Math.round(echantillons[i] * 1000) / 1000.0f + " , "  ;
		// Starts a new line after every tenth value.
		if ( (i % 10 ) == 9 ) s += "\n ";
	}
	return(s);
}




} // Fin de class Loi
