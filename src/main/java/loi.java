class loi{
	/** loi discrêtes **/
	/*5.param = p  	| Binomial(n,param)  -> NBPTSBIN = n*/
	/*6.param = lambda | Poisson(lambda) 	*/
	/*7.param = p 		| Geometrique(p)	*/
	float p=0.5f;
	
	
	/** loi continues **/
	/*0.param = lambda	| Exponentielle(param)  */
	/*1.param = m,sigma	| Gaussienne(m,sigma)	*/
	/*2.param = a,lambda  | Weibull(a,lambda)		*/
	/*3.param = m,sigma	| LogNormale(m,sigma)	*/
	/*4.param = a,b 	| Uniforme(a,b) 		*/
	
	float m=1,sigma=1,lambda=1;
	float PI = (float) 3.1415;
	/**
	 * Derived from PI, which is rounded to 3.1415.
	 */
	float SQRT2PI = (float)(Math.sqrt( 2*PI ));
	float a,b;
	float Xm = 0, XM = 5;	// Bornes de l'abscisse
	float Ym = 0, YM = 1;	// 			de l'ordonnée
	double[] densite,repartition, quantile, boite;
	double[] densiteemp,repartitionemp, quantileemp, boiteemp;
	double[] echantillons;
	int NBPTS=300, NBECH=100, NBECHPAS=100;
	int NBPTSHIST=20, NBPTSBIN=21;
	public float rx, Fx, r1t, r2t;
	/* rx -> réalisation de la v.a.; Fx-> valeur de la f.ddr en x
	   r1t et r2t = redondant avec gestion des paramètres */
	
	//  Numéro de la loi :
	//  0) Exponentielle(param)   1) Gaussienne(m,sigma)
	//  2) Weibull(a,lambda)  3) LogNormale(m,sigma)
	//  4) Uniforme(a,b)   5) Binomial(n,param)
	//  6) Poisson(param)   7) Geometrique(param)
	int NumLoi=0;		// Valeur par défaut

	//  récupération des valeurs et calcul des bornes 
	// et paramètres calculés de la loi
	int topo=0; 		// Topologie de la densité/répartition
						// 0 : continue; 1: discrete
	tri T;
	
	/**
	 * Order matters: the discrete distribution function sums densite, and genere draws from
	 * quantile for continuous laws and from repartition for discrete ones, so each result must
	 * exist before the next step uses it.
	 */
	loi(float r1, float r2, int N, int num) {
		NumLoi=num;
	  
	  r1t=r1;
	  r2t=r2;	
	  switch(NumLoi){
	
		//  loi continues
	
		case 0: // Exponentielle	: paramètre lambda
			// r1 is the mean, so lambda = 1/r1. For example, r1=2 gives lambda=0.5.
			lambda=1/r1;
			NBPTS=N;
			m=1/lambda;
			// m and sigma hold the exponential mean 1/lambda and the variance 1/lambda².
			sigma=1.0f/(float)Math.pow(lambda,2);
			topo=0;
			NBPTSHIST=20;
			break;
		case 1: // Gaussienne	 
			m=r1;
			// sigma comes from the gap between the two parameters, not directly from r2.
			sigma=Math.abs(r1-r2);
			NBPTS=N;
			Xm=-3; XM=3;
			topo=0;
			NBPTSHIST=20;
			break;
		case 2: // Weibull	: paramètres a, lambda
			a=r1; lambda=r2;
			NBPTS=N;
			topo=0;
			NBPTSHIST=20;
			break;
		case 3: // LogNormale		 
			m=r1;
			sigma=Math.abs(r1-r2);
			NBPTS=N;
			topo=0;
			NBPTSHIST=20;
			break;
		case 4: // Uniforme	: paramètres a,b 
			a=r1; b=r2;
			NBPTS=N;
			topo=0;
			NBPTSHIST=20;
			break;
	
		//  loi discrètes  
	
		case 5: // Binomiale		 
			Xm=0; XM=20;
			p=r1/r2;
			// The binomial has r2 trials, so there are r2+1 outcomes 0..r2, and p = r1/r2. For
			// r1=10, r2=20 this gives p=0.5 over 21 points.
			NBPTSBIN=(int)r2+1;
			topo=1;
			NBPTS=21;
			NBPTSHIST=NBPTS;
			break;
		case 6: // Poisson
			Xm=0; XM=10;
			p=r2;
			// For Poisson, r1 gives the number of points and r2 gives the rate.
			NBPTS=(int)r1;
			topo=1;
			NBPTSHIST=10;
			break;
		case 7: // Geometrique		 
			Xm=0; XM=10;
			// For the geometric law, r2 is the inverse of p. For example, r2=4 gives p=0.25.
			p=1/r2;
			NBPTS=(int)r1;
			topo=1;
			NBPTSHIST=10;
			break;
		} /* end switch */
	
	//Densité
	densite=CalculDensite();
	
	// Repartition
	repartition=CalculRepartition();
	
	//Quantile -> loi discrètes -> pas d'interpolation possible
	if(NumLoi <5) quantile=CalculQuantile();
	
	// genere les réalisations
	echantillons=genere();
	
	//Densité
	densiteemp=CalculDensiteEmpirique();
	
	// Repartition
	repartitionemp=CalculRepartitionEmpirique();

	//Quantile -> loi discrètes -> pas d'interpolation possible
	if(NumLoi <5) quantileemp=CalculQuantileEmpirique();
	
	}
	
	double[] CalculDensite(){
		double[] courbe = new double[NBPTS];
		float x;
		
		switch (NumLoi){
			case 0:
				for(int i=0; i<NBPTS; i++){
					// Grid of NBPTS abscissas with step (XM-Xm)/NBPTS, where XM itself is
					// excluded. With 300 points over 0..5 the step is 1/60.
					x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
					courbe[i]=lambda*Math.exp(-lambda*x);
				}
				break;
			case 1: // m,sigma
				for(int i=0; i<NBPTS; i++){
					x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
					courbe[i]= 1/(SQRT2PI*sigma)*Math.exp(-((x-m)*(x-m))/(2*sigma*sigma));
				}
				break;
			case 2:		// a, lambda
				for(int i=0; i<NBPTS; i++){
					x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
					courbe[i]=a*lambda*Math.pow(x,a-1)*Math.exp(-lambda*Math.pow(x,a));
				} 
				break;
			case 3: // m,sigma
				for(int i=0; i<NBPTS; i++){
					x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
					courbe[i]= 1/(x*SQRT2PI*sigma)*Math.exp(-Math.pow((Math.log(x)-m),2)/(2*Math.pow(sigma,2)));
				}
				break;
			case 4: // a, b
				for(int i=0; i<NBPTS; i++){
					x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
					if ((x<a)|(x>b)) {
						courbe[i]=0;
					} else {
						courbe[i]=1/(b-a);
					}
				}
				break;
	
			//  loi discrètes  
	
			case 5:		// loi Binomiale(p, NBPTS) -> discrète
				int i, cnk=1 ;
				for(i=0; i<NBPTSBIN; i++){
					courbe[i]=cnk*Math.pow(p,i)*Math.pow(1-p,(NBPTSBIN-1-i));
					// Binomial coefficient recurrence C(n,i+1) = C(n,i)*(n-i)/(i+1) with n =
					// NBPTSBIN-1. For n=4 it gives 1,4,6,4,1. The integer division is exact
					// because the product is always divisible by i+1.
					cnk=cnk*(NBPTSBIN-1-i)/(i+1);
				}
				for(i=NBPTSBIN; i<NBPTS; i++){
					courbe[i]=0;
				}
				break;
			case 6:		// loi Poisson
				int fact;
				for(i=0, fact=1; i<NBPTS; i++){
					// fact holds i! as an int, which can represent values only up to 12!.
					if(i>0) fact = fact * i;
					courbe[i]=Math.exp(-p)*Math.pow(p,i)/((float)fact);
				} 
				break;
			case 7:		// loi Geometrique
				// Index 0 keeps the array default of 0, so the mass starts at 1.
				for(i=1 /*attention à commencer à 1*/; i<NBPTS; i++)
					courbe[i]=p*Math.pow(1-p,i);
				break;
			}  /* fin switch */
		return (courbe);
	}

	double[] CalculDensiteEmpirique(){
		double[] courbe = new double[NBPTSHIST]; // discrétisation de l'axe des x
		int i;
		// interpole par rapport à la densité théorique
		if(NumLoi < 5){ // loi continues
			for(int n=0; n<NBECH; n++){
				// Bin index over [Xm,XM) with NBPTSHIST bins. With Xm=0, XM=5 and 20 bins, x=1.3
				// gives k=5. Indices outside 0..NBPTSHIST-1 are dropped.
				int k =(int)(((echantillons[n]-Xm)/(XM-Xm))*(NBPTSHIST));	// valeurs nulles entre 0 et min, 
				if((k <NBPTSHIST)& (k>=0)) courbe[k]++; // NBPTSHIST (indice total des valeurs discrètisées en abcisse) <- (x-xmin > pas d'incrément)			
			}
		}else{
			for(i=0; i<NBECH;i++){
				// 2000 is the marker that genere and addEch store when a draw exceeds the last
				// cumulative value. Such draws fall outside the histogram.
				if(echantillons[i] != 2000){ // exclus valeurs hors limitres
					int k =(int)(Math.round(echantillons[i]));	
					courbe[k]+=1;
				}
			}
		}
		for(i=0; i<NBPTSHIST; i++){
			// Divides the count by NBECH and by the bin width (XM-Xm)/NBPTSHIST, so the histogram
			// has the same scale as the density curve.
			courbe[i]=((courbe[i])/((float)NBECH))*(NBPTSHIST)/(XM-Xm);	// recupere valeur/histogramme -> 1/vol(Hypercube)
		}
		
		return(courbe);
	}
	
	double[] CalculRepartition(){
		double[] courbe = new double[NBPTS];
		float x;
		calcul calc=new calcul();

		switch (NumLoi){
			case 0:  // F(x)= 1-exp(-lambda*x)
				for(int i=0; i<NBPTS; i++){
					x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
					courbe[i]=1-Math.exp(-lambda*x);
				}
				break;
			case 1:  // F(x)= Anorm((x-m)/sigma)
				for(int i=0; i<NBPTS; i++){
					x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
					courbe[i]= calc.getAnorm((x-m)/sigma);
				}
				break;
			case 2:  // F(x)= 1-exp(-lambda*x^a)
				for(int i=0; i<NBPTS; i++){
					x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
					courbe[i]=1-Math.exp(-lambda*Math.pow(x,a));
				} 
				break;
			case 3:  // F(x)= Anorm((log(x)-m)/sigma)
				for(int i=0; i<NBPTS; i++){
					x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
					courbe[i]= calc.getAnorm((Math.log(x)-m)/sigma);
				}
				break;
			case 4:  // F(x)= (x-a)/(b-a)
				for(int i=0; i<NBPTS; i++){
					x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
					if (x<a) { courbe[i]=0;
					} else { 
					if (x<b) { courbe[i]=(x-a)/(b-a);
					} else { courbe[i]=1; }
					}
				}
				break;
			case 5:  // F(xi)= Sum(P(xj),j<=i)
				courbe[0]=(float) densite[0];
				for(int i=1; i<NBPTS; i++) courbe[i]=courbe[i-1]+(float)densite[i];
				break;
			case 6:  // F(xi)= Sum(P(xj),j<=i)
				courbe[0]=(float) densite[0];
				for(int i=1; i<NBPTS; i++) courbe[i]=courbe[i-1]+(float)densite[i];
				break;
			case 7:  // F(xi)= Sum(P(xj),j<=i)
				courbe[0]=(float) densite[0];
				for(int i=1; i<NBPTS; i++) courbe[i]=courbe[i-1]+(float)densite[i];
				break;
			}  /* fin switch */
		return (courbe);
	}

	double[] CalculRepartitionEmpirique(){
		double[] courbe = new double[NBPTS];
		double[] c = new double[NBECH];
		int i, j;
		// interpole par rapport à la loi théorique
		// valeurs chiffrées dans l'ordre croissant
		
		if(NumLoi < 5){ // loi continues
			for(i=0; i<NBECH; i++){
				// Adding 0.5 rounds to the nearest grid point. Each sample then increments every
				// point from k upward, so courbe[j] counts the samples at or below that abscissa.
				int k =(int)(((echantillons[i]-Xm)/(XM-Xm))*(NBPTS)+0.5);
				if (k<NBPTS)
					for(j=k; j<NBPTS; j++)
						courbe[j]++;		
			}
			for(i=0; i<NBPTS; i++) courbe[i]= courbe[i]/((double)((float)NBECH));	// recupere proba par rapport au nombre d'echeantillons	
		}else{		
			tri T = new tri(echantillons,NBECH);
			T.quicksort(0,NBECH);
			c=T.getTab();
			j = 0;
			for(i=0; i<NBPTS; i++){
				while((Math.abs(c[j]-i)<0.01)&(j<NBECH-1)) j++;
				courbe[i]=(float) j/NBECH;
			}
		}
		return (courbe);
	}

	double[] CalculQuantile(){
		double[] courbe = new double[NBPTS];
		float y;
		calcul calc=new calcul();

		switch (NumLoi){
			case 0:   
				for(int i=0; i<NBPTS; i++){
					// y = i/NBPTS stays in [0,1), so 1-y is never 0 and the log stays finite.
					y=(Ym+(YM-Ym)*i/NBPTS);
					courbe[i]=-Math.log(1-y)/lambda;
				}
				break;
			case 1:    
				for(int i=1; i<NBPTS-1; i++){
					y=(Ym+(YM-Ym)*i/NBPTS);
					courbe[i]= calc.getAnormInv(y)*sigma+m;
				}
				// The inverse normal is evaluated only on 1..NBPTS-2. The endpoints, where y is 0
				// or close to 1, copy their neighbours.
				courbe[0]=courbe[1]; courbe[NBPTS-1]=courbe[NBPTS-2];
				break;
			case 2:    
				for(int i=1; i<NBPTS; i++){
					y=(Ym+(YM-Ym)*i/NBPTS);
					courbe[i]=Math.pow(-Math.log(1-y)/lambda,1/a);
					// Point 0 (y=0) is set to 0, the Weibull lower bound.
					courbe[0]=0;
				} 
				break;
			case 3:   
				for(int i=1; i<NBPTS-1; i++){
					y=(Ym+(YM-Ym)*i/NBPTS);
					courbe[i]= Math.exp(calc.getAnormInv(y)*sigma+m);
				}
				// The log-normal quantile at y=0 is taken as 0, and the top point copies its
				// neighbour.
				courbe[0]=0; courbe[NBPTS-1]=courbe[NBPTS-2];
				break;
			case 4:   
				for(int i=0; i<NBPTS; i++){
					y=(Ym+(YM-Ym)*i/NBPTS);
					courbe[i]=a+(b-a)*y;
				}
				break;
			}  /* fin switch */
		return (courbe);
	}

	double[] CalculQuantileEmpirique(){
		int kmax=0;
		double[] courbe = new double[NBECH];
		double[] c = new double[NBECH];
		double s=0;
		// valeurs chiffrées dans l'ordre croissant
		tri T = new tri(echantillons,NBECH);
		T.quicksort(1,NBECH);
		courbe=T.getTab();
	
		return courbe;
	}

	public void setx(float x) {
		rx = x;
		
		int i,j;
		calcul calc=new calcul();

		switch (NumLoi){
			case 0:		// F(x)= 1-exp(-lambda*x)
					Fx = (float) 1 - (float) Math.exp(-lambda*x);
					break;
			case 1: 	// F(x)= Anorm((x-m)/sigma)
					Fx = (float) calc.getAnorm( (x-m)/sigma);
					break;
			case 2:		// F(x)= 1-exp(-lambda*x^a)
					Fx = (float) 1 - (float) Math.exp(-lambda*Math.pow(x,a));
					break;
			case 3:   	// F(x)= Anorm((log(x)-m)/sigma)
					Fx = (float) calc.getAnorm( (Math.log(x)-m)/sigma );
					break;
			case 4:   	// F(x)= (x-a)/(b-a)
					if (x<a){ Fx=0;} 
					else{ if (x<b) Fx = (x-a)/(b-a);  else Fx=1; }
				
					break;
		
			case 5:		// Binomial
				i=(int)x;
				float s=0;
				// Sums the masses strictly below the integer part of x.
				for(j=0; j<i; j++) s=s+(float)densite[j]; // somme des probabilités des abscisses précédentes
				Fx=s;
				break;
			case 6:		// Poisson
				i=(int)x;
				s=0;
				for(j=0; j<i; j++) s=s+(float)densite[j];
				Fx=s;
				break;
			case 7:		// Géométrique
				i=(int)x;
				s=0;
				for(j=0; j<i; j++) s=s+(float)densite[j];
				Fx=s;
				break;
			}; /* fin switch */
		}
	
	public void setu(float y) {
		Fx=y;
		calcul calc=new calcul();
		switch(NumLoi){
			case 0:
				rx=(float)(-Math.log(1-y)/lambda);
				break;
			case 1: 
				rx = (float) calc.getAnormInv(y)*sigma+m;
				break;
			case 2:
				rx =(float) Math.pow(-Math.log(1-y)/lambda,1/a);
				break;
			case 3:   		
				rx = (float) Math.exp(calc.getAnormInv(y)*sigma+m);
				break;
			case 4:   		
				rx =a+(b-a)*y;
				break;
			case 5:		
				// Inverse by search: rx is the first j with repartition[j] >= y. Values above the
				// last cumulative value map to XM.
				if (y>repartition[NBPTS-1]) rx=XM;
				else{ if (y>repartition[NBPTS-2]) rx=NBPTS-1; 
					else{ int j;
						for(j=0; y>repartition[j]; j++) continue; 
						rx=j; }}
					break;
			case 6:		
				if (y>repartition[NBPTS-1]) rx=XM;
				else{ if (y>repartition[NBPTS-2]) rx=NBPTS-1; 
					else{ int j;
						for(j=0; y>repartition[j]; j++) continue; 
						rx=j; }}
					break;
			case 7:		
				if (y>repartition[NBPTS-1]) rx=XM;
				else{ if (y>repartition[NBPTS-2]) rx=NBPTS-1; 
					else{ int j;
						for(j=0; y>repartition[j]; j++) continue; 
						rx=j; }}				
				break;
		}
	}

	public double[] genere(){ // tire aléatoirement des reçalisation dans la quantile
		double[] c=new double[NBECH];
			int i, j;
		float u;
		if(NumLoi < 5){
			i=0;
			while(i<NBECH){
				// The random index lies in [0,NBPTS), so each grid quantile is drawn with equal
				// probability.
				c[i]=quantile[(int)(Math.random()*NBPTS)];
				// Redraws any value not above Xm, so every kept sample lies above the lower bound.
				if (c[i] >Xm) i++;
			}
		} else {
			for(i=0; i<NBECH; i++){
				u=(float)Math.random();
				if (u>repartition[NBPTS-1]) c[i]=2000;
				else{ if (u>repartition[NBPTS-2]) c[i]=NBPTS-1; 
					else{ 
						for(j=0; u>repartition[j]; j++) continue; 
						 c[i]=j; }}
			}
		}
		return c;
	}

	public void addEch(){ // ajoute NBECHPAS échantillons
			// NBECH grows before the copy. The first NBECH-NBECHPAS entries are the old samples
			// and the last NBECHPAS are new.
			NBECH+=NBECHPAS;
		int i, j;
		float u;
		double[] c=new double[NBECH];
		
		for(i=0; i<NBECH-NBECHPAS; i++) c[i]=echantillons[i];
		if(NumLoi < 5){ 
			for(i=NBECH-NBECHPAS; i<NBECH; i++) c[i]=quantile[(int)(Math.random()*NBPTS)];
		} else {
			for(i=NBECH-NBECHPAS; i<NBECH; i++){
				u=(float)Math.random();
				if (u>repartition[NBPTS-1]) c[i]=2000;
				else{ if (u>repartition[NBPTS-2]) c[i]=NBPTS-1; 
					else{ for(j=0; u>repartition[j]; j++) continue; 
						 c[i]=j; }}
			}
		}
		echantillons=new double[NBECH];
		echantillons=c;
	}

}
