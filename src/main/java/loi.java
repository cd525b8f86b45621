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
	float q;			// 2e degré de liberté de la loi de Fisher (9)
	float moyenne=1, ecart=1;	// espérance et écart-type de la loi (CalculMoyenne, tcl)
	float memp, sigmaemp;	// moyenne et variance empiriques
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
	double[] cmoyenne, cmoyenneemp;	// espérance (constante) et moyenne empirique cumulée
	double[] quantileext, gqqplot, bissec;	// QQ-plot : quantiles de la loi de référence, points, bissectrice
	int NBPTS=300, NBECH=100, NBECHPAS=100;
	int NBPTSHIST=20, NBPTSBIN=21;
	int NBPTSEXT, NBLOIS=10;
	int donnees=-1;		// jeu de données fixes (0 : moins_50, 1 : plus_50), -1 : tirages aléatoires
	boolean exacte=false;	// tirages exacts (inversion de la loi) au lieu de la table des quantiles
	public float rx, Fx, r1t, r2t;
	/* rx -> réalisation de la v.a.; Fx-> valeur de la f.ddr en x
	   r1t et r2t = redondant avec gestion des paramètres */
	
	//  Numéro de la loi :
	//  0) Exponentielle(param)   1) Gaussienne(m,sigma)
	//  2) Weibull(a,lambda)  3) LogNormale(m,sigma)
	//  4) Uniforme(a,b)   5) Binomial(n,param)
	//  6) Poisson(param)   7) Geometrique(param)
	//  8) Student(p)   9) Fisher(p,q)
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
			moyenne=m; ecart=m;
			topo=0;
			NBPTSHIST=20;
			break;
		case 1: // Gaussienne	 
			m=r1;
			// sigma comes from the gap between the two parameters, not directly from r2.
			sigma=Math.abs(r1-r2);
			moyenne=m; ecart=sigma;
			NBPTS=N;
			// A sample of N < 100 values (anovasim, compech) is drawn exactly, N values at a time.
			if(N<NBECH){ NBECH=N; exacte=true; }
			Xm=-3; XM=3;
			topo=0;
			NBPTSHIST=20;
			break;
		case 2: // Weibull	: paramètres a, lambda
			a=r1; lambda=r2;
			moyenne=(float)Math.pow(lambda,-1/a)*calcul.Gamma(1/a+1);
			ecart=(float)Math.sqrt(Math.pow(lambda,-2/a)*(calcul.Gamma(2/a+1)-Math.pow(calcul.Gamma(1/a+1),2)));
			NBPTS=N;
			topo=0;
			NBPTSHIST=20;
			break;
		case 3: // LogNormale		 
			m=r1;
			sigma=r2;
			moyenne=(float)Math.exp(m+sigma*sigma/2);
			ecart=(float)Math.sqrt((Math.exp(sigma*sigma)-1)*Math.exp(2*m+sigma*sigma));
			NBPTS=N;
			topo=0;
			NBPTSHIST=20;
			break;
		case 4: // Uniforme	: paramètres a,b 
			a=r1; b=r2;
			moyenne=(a+b)/2; ecart=(b-a)/(float)Math.sqrt(12);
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
			moyenne=r1; ecart=(float)Math.sqrt(r1*(1-p));
			// A small N (tchi2 and t_chideuxajustement pass 8, aj_discret 10) gives a grid of N+1 points.
			if(N<=20){ XM=N; NBPTS=N+1; NBPTSHIST=NBPTS; }
			break;
		case 6: // Poisson
			Xm=0; XM=10;
			p=r2;
			moyenne=p; ecart=(float)Math.sqrt(p);
			// For Poisson, r1 gives the number of points and r2 gives the rate.
			NBPTS=(int)r1;
			topo=1;
			NBPTSHIST=10;
			// A small N (tchi2 and t_chideuxajustement pass 8, aj_discret 10) gives 11 points, whatever r1.
			if(N<=20){ NBPTS=11; NBPTSHIST=11; }
			break;
		case 7: // Geometrique		 
			Xm=0; XM=10;
			// For the geometric law, r2 is the inverse of p. For example, r2=4 gives p=0.25.
			p=1/r2;
			moyenne=1/p; ecart=(float)Math.sqrt(1-p)/p;
			NBPTS=(int)r1;
			topo=1;
			NBPTSHIST=10;
			// A small N (tchi2 and t_chideuxajustement pass 8, aj_discret 10) gives 11 points, whatever r1.
			if(N<=20){ NBPTS=11; NBPTSHIST=11; }
			break;
		case 8: // Student	: p degrés de liberté
			Xm=-5; XM=5;
			p=(int)r1;
			moyenne=0;
			NBPTS=N;
			topo=0;
			NBPTSHIST=10;
			break;
		case 9: // Fisher	: p et q degrés de liberté
			Xm=0; XM=10;
			p=r1; q=r2;
			NBPTS=N;
			topo=0;
			NBPTSHIST=10;
			break;
		} /* end switch */
	
	//Densité
	densite=CalculDensite();
	
	// Repartition
	repartition=CalculRepartition();
	
	//Quantile -> loi discrètes -> pas d'interpolation possible
	if(topo==0) quantile=CalculQuantile();
	
	// genere les réalisations
	echantillons=genere();
	bissec=CalculBiss();
	
	//Densité
	densiteemp=CalculDensiteEmpirique();
	
	// Repartition
	repartitionemp=CalculRepartitionEmpirique();

	//Quantile -> loi discrètes -> pas d'interpolation possible
	if(topo==0) quantileemp=CalculQuantileEmpirique();

	// espérance et moyenne cumulée (lgn, tcl), moyenne et variance empiriques (anovasim, compech)
	cmoyenne=CalculMoyenne();
	cmoyenneemp=CalculMoyenneemp();
	Calculmemp();
	Calculsigmaemp();
	}
	
	/**
	 * t_student, t_fisher, t_wilcoxon: law num (1) over N points, whose sample is drawn from the
	 * fixed data set don (0: moins_50, 1: plus_50).
	 */
	loi(float r1, float r2, int N, int num, int don) {
		this(r1,r2,N,num);
		donnees=don;
		echantillons=genere();
		Calculmemp();
		Calculsigmaemp();
	}

	/*
	 * Estimator applets. est_comp, estimateurbiais, estimateurcv: loi() is law 10, the uniform law
	 * on [0,teta], teta set by the user; genere() draws NBECH values and add() NBECHPAS more, the
	 * old ones kept, and both compute the estimators of teta that the canvases show:
	 * t1 = 2.X1 (twice the first value), t2 = 2.median, t3 = 2.mean ("2.Moy"),
	 * t4 = max ("Max", "Biaisé"), t5 = (n+1)/n.max ("Non biaisé"); t1 and t2 are the plainest
	 * other estimators of teta, a choice made for the project.
	 * est_var: the Gaussian law (1), drawn from its quantile table, also draws NBECH samples of N
	 * values at each genere() and keeps the histograms over [0,5] of their variances, divided by N
	 * and by N-1.
	 */
	float teta, t1, t2, t3, t4, t5;
	int N=10;		// est_var : taille des échantillons
	double[] histovarbiais, histovarnonbiais;

	loi() {
		NumLoi=10;
		NBECH=10; NBECHPAS=10;
	}

	double[] genereteta(){ // loi 10 : NBECH tirages uniformes sur [0,teta]
		double[] c=new double[NBECH];
		for(int i=0; i<NBECH; i++) c[i]=teta*Math.random();
		CalculEstimateurs(c);
		return c;
	}

	double[] add(){ // loi 10 : NBECHPAS tirages de plus, les anciens gardés
		double[] c=new double[NBECH+NBECHPAS];
		for(int i=0; i<NBECH; i++) c[i]=echantillons[i];
		for(int i=NBECH; i<NBECH+NBECHPAS; i++) c[i]=teta*Math.random();
		NBECH+=NBECHPAS;
		CalculEstimateurs(c);
		return c;
	}

	void CalculEstimateurs(double[] c){
		double s=0, max=0;
		for(int i=0; i<NBECH; i++){ s+=c[i]; if(c[i]>max) max=c[i]; }
		tri T = new tri(c,NBECH);
		T.quicksort(0,NBECH-1);
		double[] o=T.getTab();
		t1=(float)(2*c[0]);
		t2=(float)(o[(NBECH-1)/2]+o[NBECH/2]);
		t3=(float)(2*s/NBECH);
		t4=(float)max;
		t5=(float)((NBECH+1)*max/NBECH);
	}

	void CalculHistoVar(){ // est_var : NBECH variances d'échantillons de taille N
		histovarbiais=new double[NBPTSHIST];
		histovarnonbiais=new double[NBPTSHIST];
		calcul calc=new calcul();
		double[] x=new double[N];
		for(int k=0; k<NBECH; k++){
			double s=0, s2=0;
			for(int i=0; i<N; i++){ x[i]=calc.getAnormInv(Math.random())*sigma+m; s+=x[i]; }
			for(int i=0; i<N; i++) s2+=(x[i]-s/N)*(x[i]-s/N);
			// Bins of width 5/NBPTSHIST over [0,5]; larger variances are left out.
			int kb=(int)(s2/N/5*NBPTSHIST), kn=(int)(s2/(N-1)/5*NBPTSHIST);
			if(kb<NBPTSHIST) histovarbiais[kb]++;
			if(kn<NBPTSHIST) histovarnonbiais[kn]++;
		}
		for(int i=0; i<NBPTSHIST; i++){
			// Scaled as CalculDensiteEmpirique: count/NBECH over the bin width.
			histovarbiais[i]=histovarbiais[i]/NBECH*NBPTSHIST/5;
			histovarnonbiais[i]=histovarnonbiais[i]/NBECH*NBPTSHIST/5;
		}
	}

	void Calculmemp(){
		float s=0;
		for(int i=0; i<NBECH; i++) s+=echantillons[i];
		// Mean of the current sample.
		memp=s/NBECH;
	}

	void Calculsigmaemp(){
		float s=0;
		for(int i=0; i<NBECH; i++) s+=echantillons[i]*echantillons[i];
		// Empirical variance as E[X²] - (E[X])², which needs memp computed first;
		// despite its name it is not a standard deviation.
		sigmaemp=s/NBECH-memp*memp;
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
				double fact;
				for(i=0, fact=1; i<NBPTS; i++){
					// fact holds i! as a double, so it does not overflow from 13! as an int did.
					if(i>0) fact = fact * i;
					courbe[i]=Math.exp(-p)*Math.pow(p,i)/((float)fact);
				} 
				break;
			case 7:		// loi Geometrique
				// Index 0 keeps the array default of 0, so the mass p(1-p)^(i-1) starts at 1.
				for(i=1 /*attention à commencer à 1*/; i<NBPTS; i++)
					courbe[i]=p*Math.pow(1-p,i-1);
				break;
			case 8:		// loi de Student(p)
				for(i=1; i<NBPTS; i++){
					x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
					courbe[i]=calcul.dt(x,p);
				}
				break;
			case 9:		// loi de Fisher(p,q), écrite pour p=2
				for(i=0; i<NBPTS; i++){
					x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
					courbe[i]=Math.pow((1+2*x/q),(float)-1-q/2);
				}
				break;
			}  /* fin switch */
		return (courbe);
	}

	double[] CalculDensiteEmpirique(){
		double[] courbe = new double[NBPTSHIST]; // discrétisation de l'axe des x
		int i;
		// interpole par rapport à la densité théorique
		if(topo==0){ // loi continues
			for(int n=0; n<NBECH; n++){
				// Bin index over [Xm,XM) with NBPTSHIST bins. With Xm=0, XM=5 and 20 bins, x=1.3
				// gives k=5. Indices outside 0..NBPTSHIST-1 are dropped.
				int k =(int)(((echantillons[n]-Xm)/(XM-Xm))*(NBPTSHIST));	// valeurs nulles entre 0 et min, 
				if((k <NBPTSHIST)& (k>=0)) courbe[k]++; // NBPTSHIST (indice total des valeurs discrètisées en abcisse) <- (x-xmin > pas d'incrément)			
			}
		}else{
			for(i=0; i<NBECH;i++){
				// 2000 is the marker that genere and addEch store when a draw exceeds the last
				// cumulative value. Such draws, and any value past the last bin, fall outside the histogram.
				if(echantillons[i] != 2000){ // exclus valeurs hors limitres
					int k =(int)(Math.round(echantillons[i]));	
					if (k<NBPTSHIST) courbe[k]+=1;
				}
			}
		}
		for(i=0; i<NBPTSHIST; i++){
			// Divides the count by NBECH and, for a continuous law, by the bin width (XM-Xm)/NBPTSHIST
			// (a discrete law has unit bins), so the histogram has the same scale as the density curve.
			courbe[i]=((courbe[i])/((float)NBECH))*(topo==0 ? NBPTSHIST/(XM-Xm) : 1);	// recupere valeur/histogramme -> 1/vol(Hypercube)
		}
		
		return(courbe);
	}
	
	double[] CalculMoyenne(){ // l'espérance, répétée NBECH fois
		double[] courbe = new double[NBECH];
		for(int i=0; i<NBECH; i++) courbe[i]=moyenne;
		return courbe;
	}

	double[] CalculMoyenneemp(){ // la moyenne empirique cumulée des tirages
		double[] courbe = new double[NBECH];
		// Running mean: samples 2, 4, 6 give 2, 3, 4.
		courbe[0]=echantillons[0];
		for(int i=1; i<NBECH; i++) courbe[i]=(courbe[i-1]*(float)i+echantillons[i])/(float)(i+1);
		return courbe;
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
			case 8:  // Student
				for(int i=0; i<NBPTS; i++){
					x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
					courbe[i]=calc.pt(x,p);
				}
				break;
			case 9:  // Fisher
				for(int i=0; i<NBPTS; i++){
					x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
					courbe[i]=calc.pf(x,p,q);
				}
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
		
		if(topo==0){ // loi continues
			for(i=0; i<NBECH; i++){
				// Adding 0.5 rounds to the nearest grid point. Each sample then increments every
				// point from k upward, so courbe[j] counts the samples at or below that abscissa.
				// Exact draws below Xm are left out.
				int k =(int)(((echantillons[i]-Xm)/(XM-Xm))*(NBPTS)+0.5);
				if ((k>=0)&(k<NBPTS))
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
				while((j<NBECH)&&(Math.abs(c[j]-i)<0.01)) j++;
				courbe[i]=(float) j/NBECH;
			}
		}
		return (courbe);
	}

	double[] CalculRepartitionEmpiriqueHisto(){ // t_chideuxajustement : somme cumulée de densiteemp
		double[] courbe = new double[NBPTS];
		// Running sum of the empirical density; it is not multiplied by the bin width.
		courbe[0]=densiteemp[0];
		for(int i=1; i<NBPTSHIST; i++) courbe[i]=courbe[i-1]+densiteemp[i];
		return courbe;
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
			case 8:   
				for(int i=0; i<NBPTS; i++){
					y=(Ym+(YM-Ym)*i/NBPTS);
					courbe[i]=calc.dinvt(y,p);
				}
				break;
			case 9:   
				for(int i=0; i<NBPTS; i++){
					y=(Ym+(YM-Ym)*i/NBPTS);
					courbe[i]=calc.dinvf(y,p,q);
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
		T.quicksort(0,NBECH);
		courbe=T.getTab();
	
		return courbe;
	}

	double[] CalculBiss(){ // la bissectrice y=x
		double[] courbe = new double[NBECH];
		// Points of y = x across the display range, spaced (XM-Xm)/NBECH apart.
		for(int i=0; i<NBECH; i++) courbe[i]=(float)i/NBECH*(XM-Xm)+Xm;
		return courbe;
	}

	double[] CalculQQPlot(){ // quantileext et NBPTSEXT (loi de référence) doivent être fixés avant
		double[] courbe = new double[NBECH];
		double[] c;
		int i, k;
		tri T = new tri(echantillons,NBECH);
		T.quicksort(0,NBECH);
		c=T.getTab();
		for(i=0; i<NBECH; i++) courbe[i]=-100;
		for(i=0; i<NBECH; i++){
			// The i-th smallest sample is placed at its abscissa and takes the reference quantile
			// of rank i; a sample at or past XM has no place on the axis and is left out.
			k=(int)(NBECH*(c[i]-Xm)/(XM-Xm));
			if((k>=0)&(k<NBECH)) courbe[k]=quantileext[(int)((float)NBPTSEXT*i/NBECH)];
		}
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
				// Sums the masses up to the integer part of x: densite[j] is P(X = j).
				for(j=0; j<=i && j<NBPTS; j++) s=s+(float)densite[j];
				Fx=s;
				break;
			case 6:		// Poisson
				i=(int)x;
				s=0;
				for(j=0; j<=i && j<NBPTS; j++) s=s+(float)densite[j];
				Fx=s;
				break;
			case 7:		// Géométrique, whose densite[0] is 0 and densite[j] P(X = j) from 1
				i=(int)x;
				s=0;
				for(j=0; j<=i && j<NBPTS; j++) s=s+(float)densite[j];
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
		if(NumLoi==10) return genereteta();
		if(donnees>=0) return genereDonnees();
		if(exacte) return generebis();
		if(topo==0){
			i=0;
			while(i<NBECH){
				// The random index lies in [0,NBPTS), so each grid quantile is drawn with equal
				// probability.
				c[i]=quantile[(int)(Math.random()*NBPTS)];
				// Redraws any value not above Xm, so every kept sample lies above the lower bound,
				// unless no quantile of the table lies above Xm.
				if (c[i] >Xm || quantile[NBPTS-1] <=Xm) i++;
			}
			if(NumLoi==1) CalculHistoVar();	// est_var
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

	public double[] generebis(){ // tirages exacts, par inversion de la loi, sans table ni marque 2000
		double[] c=new double[NBECH];
		double p0=0, f;
		double u;
		int k, n;
		calcul calc=new calcul();
		for(k=0; k<NBECH; k++){
			u=Math.random();
			switch(NumLoi){
				case 0: c[k]=-Math.log(1-u)/lambda; break;
				case 1: c[k]=calc.getAnormInv(u)*sigma+m; break;
				case 2: c[k]=Math.pow(-Math.log(1-u)/lambda,1/a); break;
				case 3: c[k]=Math.exp(calc.getAnormInv(u)*sigma+m); break;
				case 4: c[k]=a+(b-a)*u; break;
				case 8: c[k]=calc.dinvt(u,p); break;
				case 9: c[k]=calc.dinvf(u,p,q); break;
			}
			if(topo==1){
				// From the first mass (P(X=0), or P(X=1) for the geometric law), each next mass
				// P(X=n+1) comes from P(X=n) until the running sum reaches u.
				switch(NumLoi){
					case 5: p0=Math.pow(1-p,NBPTSBIN-1); break;
					case 6: p0=Math.exp(-p); break;
					case 7: p0=p; break;
				}
				for(f=p0, n=0; f<u; n++){
					switch(NumLoi){
						case 5: p0=p0*(NBPTSBIN-1-n)/(n+1)*p/(1-p); break;
						case 6: p0=p0*p/(n+1); break;
						case 7: p0=p0*(1-p); break;
					}
					f=f+p0;
				}
				if(NumLoi<7) c[k]=n; else c[k]=n+1;
			}
		}
		return c;
	}

	double[] tcl(){ // NBECH moyennes centrées réduites de NBLOIS tirages (théorème central limite)
		double[] datasom=new double[NBECH];
		double[] c;
		int i, j;
		for(i=0; i<NBLOIS; i++){
			c=generebis();
			for(j=0; j<NBECH; j++) datasom[j]=datasom[j]+c[j];
		}
		// Each sum becomes sqrt(NBLOIS)*(mean of NBLOIS draws - moyenne)/ecart, which tends toward N(0,1).
		for(j=0; j<NBECH; j++) datasom[j]=Math.sqrt(NBLOIS)*((datasom[j]/NBLOIS)-moyenne)/ecart;
		return datasom;
	}

	void genereexacte(){ // lgn : tirages exacts, puis histogramme et moyenne cumulée
		exacte=true;
		echantillons=genere();
		densiteemp=CalculDensiteEmpirique();
		cmoyenneemp=CalculMoyenneemp();
	}

	double[] genereDonnees(){ // genere() du constructeur à 5 arguments (t_student, t_fisher, t_wilcoxon)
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

	public void addEch(){ // ajoute NBECHPAS échantillons
			// NBECH grows before the copy. The first NBECH-NBECHPAS entries are the old samples
			// and the last NBECHPAS are new.
			NBECH+=NBECHPAS;
		int i, j;
		float u;
		double[] c=new double[NBECH];
		
		for(i=0; i<NBECH-NBECHPAS; i++) c[i]=echantillons[i];
		if(exacte){ double[] e=generebis(); for(i=NBECH-NBECHPAS; i<NBECH; i++) c[i]=e[i]; }
		else if(topo==0){ 
			// As in genere, a value not above Xm is drawn again.
			for(i=NBECH-NBECHPAS; i<NBECH; ){ c[i]=quantile[(int)(Math.random()*NBPTS)]; if (c[i] >Xm || quantile[NBPTS-1] <=Xm) i++; }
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

	String ChaineDonnees(){ // les valeurs de l'échantillon, dix par ligne
		String s=" ";
		for(int i=0; i<NBECH; i++){
			// Values are rounded to three decimals; the marker 2000 is left out.
			if((int)echantillons[i]!=2000) s+=Math.round(echantillons[i]*1000)/1000F+" , ";
			if((i%10)==9) s+="\n ";
		}
		return s;
	}

}
