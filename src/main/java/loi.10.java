/* la classe essentielle qui construit les lois ainsi que leurs variantes empiriques. */

class loi {

	float p = 0.5f;
	float	m = 1.0f;
	float sigma = 1.0f;	
	float lambda = 1.0f;
	float PI = 3.1415f;
	/**
	 * Comes from the rounded PI field, not Math.PI.
	 */
	float SQRT2PI = (float)Math.sqrt(2 * PI);
	
	float a;
	float b;
	float Xm = 0.0f;
	float XM = 5.0f;
	float Ym = 0.0f;
	float YM = 1.0f;

	double densite[];
	double repartition[];
	double quantile[];
	double boite[];

	double densiteemp[];
	double repartitionemp[];
	double quantileemp[];
	double boiteemp[];

	double echantillons[];

	int NBPTS = 300;    /* nombre de points de la densite ou expression equivalente */

	int NBECH = 100;    /* nombre d'echantillons au depart */

	int NBECHPAS = 100; /* de combien il augmente a chaque fois */

	int NBPTSHIST = 10;	/* nombre de bins de l'histogramme */

	int NBPTSBIN = 11;   /* n+1 où n est le nombre d'essais dans les lois discrètes */

	public float rx;      /* valeur en x en vue de l'image (presque) en continu sur l'axe des x */

	public float Fx;      /* valeur (en ordonnée) de la repartiton (ou de l'expression equivalente)
						     ou, pour la repartition empirique, correspondante */
	
	public float r1t, r2t;
                          /* les 2 parametres de la loi */

	int NumLoi = 0;		  /* numero de la loi */

	/**
	 * 1 for the discrete laws (5 to 7), 0 otherwise.
	 */
	int topo = 0;		  /* si le parametre temps apparait explicitetement dans la fonction (p.e. loi de Poisson) */

	tri T;
	
	/* constructeur */
	
	loi(float r1, float r2, int N, int num){

		NumLoi = num;

		r1t = r1; r2t = r2;

		switch(NumLoi){


/* Loi exponentielle */

			case(0):
				lambda = 1/r1;
				NBPTS = N;
				m = 1 / lambda;
				// This holds the variance 1/λ², even though the name suggests a standard
				// deviation.
				sigma = 1.0f / (float)Math.pow(lambda,2.0);
				topo = 0;
				NBPTSHIST = 20;
				break;

/* loi normale */

			case(1):
				m = r1;
				// The spread is the distance between the two parameters, not r2 by itself.
				sigma = (float)Math.abs(r1 - r2);
				NBPTS = N;
				Xm = -3.0f; 
				XM = 3.0f;
				topo = 0;
				NBPTSHIST = 20;
				break;

/* loi de Weibull */

			case(2):
				a = r1;
				lambda = r2;
				NBPTS = N;
				topo = 0;
				NBPTSHIST = 20;
				break;

/* loi lognormale */

			case(3):
				m = r1;
				sigma = (float)Math.abs(r1 - r2);
				NBPTS = N;
				topo = 0;
				NBPTSHIST = 20;
				break;

/* loi uniforme */

			case(4):
				a = r1;
				b = r2;
				NBPTS = N;
				topo = 0;
				NBPTSHIST = 20; 
				break;

/* loi binomiale */

			case(5):
				Xm = 0.0f; 
				XM = 10.0f;

				// r1 is read as the mean n·p, so p = r1/r2; for r1=3 and r2=10 this gives p=0.3.
				p = r1 / r2;
				m = r1;

				// NBPTSBIN is n+1 for the n taken from r2. Only binomial sets it here. Poisson and
				// geometric take its default of 11 further down.
				NBPTSBIN = (int) r2 + 1;
				topo = 1;
				NBPTS = Math.max(11, NBPTSBIN);
				NBPTSHIST = NBPTS;
				break;


/* loi de Poisson */

			case(6):
				Xm = 0.0f; 
				XM = 10.0f;

				p = r2;
				NBPTS = NBPTSBIN;
				topo = 1;
				NBPTSHIST = NBPTS;
				break;

/* loi geometrique */

			case(7):
				Xm = 0.0f; 
				XM = 10.0f;

				// r2 is read as the geometric mean 1/p.
				p = 1 / r2;
				NBPTS = NBPTSBIN;
				topo = 1;
				NBPTSHIST = NBPTS;
				break;


			default:
				break;
		}

/* les densités  */

		densite = CalculDensite();

/* les répartitions */

		repartition = CalculRepartition();

/* les quantiles */

		if(NumLoi < 5)
			quantile = CalculQuantile();

/* les échantillons */

		echantillons = genere();

/* les densités empiriques */

		densiteemp = CalculDensiteEmpirique();

/* les répartitions empiriques */

		repartitionemp = CalculRepartitionEmpirique();

/* les quantiles empiriques  */

		if(NumLoi < 5)
			quantileemp = CalculQuantileEmpirique();

				
	}

	double[] CalculDensite(){

			int i;
			float x;
			double courbe[] = new double[NBPTS];
			int cnk,fact;

			switch(NumLoi){

/* expo */

				case(0):

					for(i = 0; i < NBPTS; i++){
						// Grid step is (XM-Xm)/NBPTS and XM itself is never reached; with 300
						// points on [0,5] the last x is about 4.983.
						x = Xm + (float)i / (float)NBPTS * (XM - Xm);
						courbe[i] = lambda * Math.exp(-lambda * x);
					}
					
					break;

/* loi normale */

				case(1):

					for(i = 0; i < NBPTS; i++){
						x = Xm + (float)i / (float)NBPTS * (XM - Xm);
						courbe[i] = 1 / (SQRT2PI * sigma) 
									* Math.exp(-(x - m) * (x - m)  / (2 * sigma * sigma));
					}
					break;

/* loi de Weibull */

		case(2):

			for(i = 0; i < NBPTS; i++){
				x = Xm + (float)i / (float)NBPTS * (XM - Xm);
				courbe[i] = a * lambda * Math.pow(x, a-1) * Math.exp(-lambda * Math.pow(x, a));
			}
					
			break;

/* loi lognormale */

				case(3):

					for(i = 0; i < NBPTS; i++){
						x = Xm + (float)i / (float)NBPTS * (XM - Xm);
						// At i=0 the point x is 0 when Xm=0, which gives a division by zero and
						// log(0) at the first point.
						courbe[i] = 1 / (x * SQRT2PI * sigma) 
									* Math.exp(-Math.pow(Math.log(x) - m, 2) /
										                (2 * Math.pow(sigma,2)));

					}
					break;

/* loi uniforme */

				case(4):
					
					for(i = 0; i < NBPTS; i++){
						x = Xm + (float)i / (float)NBPTS * (XM - Xm);

						if((x < a) | (x > b))
							courbe[i] = 0;
						else
							courbe[i] = 1 / (b - a);

					}
					break;

/* loi binomiale */

				case(5):

					cnk =1;

					for(i = 0; i < NBPTSBIN; i++){
						courbe[i] = cnk * Math.pow(p,(double)i) * Math.pow(1-p,NBPTSBIN-1-(double)i);
						// Integer C(n,i+1) is built from C(n,i) by multiplying before dividing, so
						// every step is exact; for n=10 the sequence is 1,10,45,120. The product
						// overflows int once n gets large.
						cnk = cnk * (NBPTSBIN-1-i)/(i+1);
					}
					// When NBPTSBIN is at least NBPTS, the loop above has already written past the
					// end of an array of size NBPTS and this loop does nothing.
					for(i = NBPTSBIN; i < NBPTS; i++)
						courbe[i] = 0;
						
					break;

/* loi de Poisson  */

				case(6):
					fact = 1;

					for(i = 0; i < NBPTS; i++){
						// The factorial is kept as an int and grows as i! ; 13! is already past
						// the int range.
						if(i > 0) fact *= i;
						courbe[i] = Math.exp(-p) * Math.pow(p,i) / (float)fact;
					}
					break;

/* loi géométrique  */

				case(7):
					// Index 0 stays at zero because the geometric law is taken to start at 1.
					for(i = 1; i < NBPTS; i++){
						courbe[i] = p * Math.pow(1 - p,i-1);
					}
					break;
							
						
				default:
								
						break;


					}
					return courbe;

		}

	double[] CalculDensiteEmpirique(){

		int i,k;

		double courbe[] = new double[NBPTSHIST];

		if(NumLoi < 5){

			for(i = 0; i < NBECH; i++){
							
			// Each sample is put into one of NBPTSHIST equal bins on [Xm,XM]. Samples outside that
			// range are dropped but still count in NBECH.
			k = (int)((echantillons[i] - Xm) / (XM - Xm) * NBPTSHIST);

			if((k < NBPTSHIST) & (k >= 0)){
				courbe[k] += 1;
			}
							

			}
		}
		else{

			for(i = 0; i < NBECH; i++){

				if((echantillons[i] >= 0) &
					(echantillons[i] < NBPTSHIST)){
						courbe[(int)Math.round((double)echantillons[i])] += 1;
				}
				
		}
	}

		// For the continuous laws, counts are scaled by NBPTSHIST/(XM-Xm) divided by NBECH so the
		// bars compare with a density; with 20 bins on [0,5] each count is multiplied by 4/NBECH.
		// For the discrete laws, counts are divided by NBECH only, to compare with the point masses.
		for(i = 0; i < NBPTSHIST; i++)
			courbe[i] = courbe[i] / (float)NBECH * (NumLoi < 5 ? (float)NBPTSHIST / (XM - Xm) : 1.0f);

		return courbe;
		
	}


	double[] CalculRepartition(){

			int i;
			float x;
			double courbe[] = new double[NBPTS];

			calcul calc = new calcul();

			switch(NumLoi){

/* loi expo */

				case(0):
					for(i = 0; i < NBPTS; i++){
						x = Xm + (float)i / (float)NBPTS * (XM - Xm);
						courbe[i] = 1 - Math.exp(-lambda * x);
					}
					
					break;

/* loi normale */

				case(1):
					for(i = 0; i < NBPTS; i++){
						x = Xm + (float)i / (float)NBPTS * (XM - Xm);
						courbe[i] = calc.getAnorm((x - m) / sigma);
					}
					break;

/* loi de Weibull */

				case(2):

					for(i = 0; i < NBPTS; i++){
						x = Xm + (float)i / (float)NBPTS * (XM - Xm);
						courbe[i] = 1 - Math.exp(-lambda * Math.pow(x, a));
					}
					
					break;

/* loi lognormale */

				case(3):
					for(i = 0; i < NBPTS; i++){
						x = Xm + (float)i / (float)NBPTS * (XM - Xm);
						courbe[i] = calc.getAnorm((Math.log(x) - m) / sigma);
					}
					break;

/* loi uniforme */

				case(4):
					for(i = 0; i < NBPTS; i++){
						x = Xm + (float)i / (float)NBPTS * (XM - Xm);
						if(x < a)
							courbe[i] = 0;
						else if(x < b)
								courbe[i] = (x - a) / (b - a);
							else courbe[i] = 1;
					}
					break;

/* loi binomiale, Poisson et géométrique */

				case(5):
				case(6):
				case(7):
					// Cumulative sum of the point masses. It carries on into default, which only
					// breaks.
					courbe[0] = (float)densite[0];
					for(i = 1; i < NBPTS; i++){
						courbe[i] = courbe[i - 1] + (float)densite[i];
					}
							
			default:
								
						break;


					}
					return courbe;

		}

	double[] CalculRepartitionEmpirique(){
	
		int i,j,k;
		double courbe[] = new double[NBPTS];

		double c[] = new double[NBECH];

		if(NumLoi < 5){

			for(i = 0; i < NBECH; i++){
				
				// Rounding to the nearest grid index; a sample counts toward every point from
				// there to the end, which builds the step curve.
				k = (int)((echantillons[i] - Xm) / (XM - Xm) * NBPTS + 0.5);

				if((k >= 0) & (k < NBPTS)){
					for(j = k; j < NBPTS; j++) courbe[j]++;
				}

			}	
		
		for(i = 0; i < NBPTS; i++)
			courbe[i] /= (float)NBECH;

	}
	else{
			// This local T hides the field T. Sorting from index 0 here, but from 1 in
			// CalculQuantileEmpirique.
			tri T = new tri(echantillons,NBECH);
			T.quicksort(0,NBECH);
			c = T.getTab();

			j = 0;
					for(i = 0; i < NBPTS; i++){
						while((Math.abs(c[j] - i) < 0.01) & (j < (NBECH - 1))) j++;
						courbe[i] = (float)j / (float)NBECH;
				}
		 }
				
		return courbe;

	}

	double[] CalculQuantile(){
			float y;
			int i;
			double courbe[] = new double[NBPTS];

			calcul calc = new calcul();

			switch(NumLoi){


/* loi expo */

				case(0):
					for(i = 0; i < NBPTS; i++){
							y = Ym + (YM - Ym) * i / NBPTS;
							courbe[i] = -Math.log(1 - y) / lambda;
					}
					
					break;

/* loi normale */

				case(1):
					// The two end points are left out because the inverse normal at 0 and at 1 is
					// infinite; each is copied from its neighbour.
					for(i = 1; i < (NBPTS - 1); i++){
							y = Ym + (YM - Ym) * i / NBPTS;
							courbe[i] = calc.getAnormInv(y) * sigma + m;
					}
					courbe[0] = courbe[1];
					courbe[NBPTS - 1] = courbe[NBPTS - 2];

					break;

/* loi Weibull */

			case(2):

					for(i = 1; i < NBPTS; i++){
							y = Ym + (YM - Ym) * i / NBPTS;
							courbe[i] = Math.pow(-Math.log(1 - y) / lambda , 1/a);
							// Set on every pass; kept at 0 because F⁻¹(0)=0 for Weibull.
							courbe[0] = 0;
					}

					break;

/* loi lognormale */

				case(3):
					for(i = 1; i < (NBPTS - 1); i++){
							y = Ym + (YM - Ym) * i / NBPTS;
							courbe[i] = Math.exp(calc.getAnormInv(y) * sigma + m);
					}
					courbe[0] = 0;
					courbe[NBPTS - 1] = courbe[NBPTS - 2];

					break;

/* loi uniforme */
					
				case(4):
					for(i = 0; i < NBPTS; i++){
							y = Ym + (YM - Ym) * i / NBPTS;
							courbe[i] = a + (b - a) * y;
					}
					
					break;

				default:
						break;


				}
				return courbe;

		}

	double[] CalculQuantileEmpirique(){
		int kmax = 0;
		double courbe[] = new double[NBECH];
		double c[] = new double[NBECH];
		double s = 0;

		tri T = new tri(echantillons,NBECH);
		T.quicksort(1,NBECH);
		courbe = T.getTab();
		
		return courbe;
	}

	public void setx(float x){
	
/* pour les lois continues */	

		rx =x;
		calcul calc = new calcul();

		switch(NumLoi){


/* loi expo */

			case(0):
				Fx = (float)1 - (float)Math.exp(-lambda * x);
	
				break;

/* loi normale */

			case(1):
				Fx = (float)calc.getAnorm((x - m) / sigma);
				break;

/* loi Weibull */

			case(2):
				Fx = (float)1 - (float)Math.exp(-lambda * Math.pow(x,a));
	
				break;

/* loi lognormale  */

			case(3):
				Fx = (float)calc.getAnorm((Math.log(x) - m) / sigma);
				break;

/* loi uniforme */

			case(4):
				if(x < a)
					Fx = 0.0f;
				else if(x < b)
						Fx = (x - a) / (b - a);
					else Fx = 1.0f;
								
				break;

/* loi binomiale, Poisson et géométrique */

			case(5):
			case(6):
			case(7):
				// The discrete CDF adds up the masses up to and including (int)x, so F(3) is
				// P(0)+P(1)+P(2)+P(3). It carries on into default.
				int i = (int)x;
				int j;
				float s=0.0f;

				for(j = 0; j <= i && j < NBPTS; j++) s += (float)densite[j];
				
				Fx = s;
							
			default:
								
					break;

				}
	}
	
	public void setu(float y){
	
			Fx = y;

			calcul calc = new calcul();

			int j;
							
			switch(NumLoi){

/* loi expo */

				case(0):
					rx = (float)( -Math.log(1 - y) / lambda);

					break;

/* loi normale */

				case(1):
					rx = (float)calc.getAnormInv(y) * sigma + m;
					break;

/* loi Weibull  */

				case(2):
					rx = (float)( Math.pow(-Math.log(1 - y) / lambda ,1/a) );
					
					break;

/* loi lognormale */

				case(3):
					rx = (float)Math.exp(calc.getAnormInv(y) * sigma + m);
					break;

/* loi uniforme */
					
				case(4):
							
							rx = (float) (a + (b - a) * y);
							break;

/* loi binomiale */

				case(5):

						// y above the last cumulative value sends rx to XM, and y above the second
						// to last sends it to the top index. Otherwise the loop takes the smallest
						// j with repartition[j] ≥ y.
						if(y > repartition[NBPTS-1]){
								rx = XM;
						}
						else if(y > repartition[NBPTS-2]){
								rx = NBPTS - 1;
							}
						else {
							j = 0;
							while(y > repartition[j]){
								j++;
							}
							rx = j;
						}
						break;

/* lois d'état 'Poisson' */

				case(6):

						if(y > repartition[NBPTS-1]){
								rx = XM;
						}
						else if(y > repartition[NBPTS-2]){
								rx = NBPTS - 1;
							}
						else {
							j = 0;
							while(y > repartition[j]){
								j++;
							}
							rx = j;
						}
						break;


/* lois géométrique */

				case(7):

						if(y > repartition[NBPTS-1]){
								rx = XM;
						}
						else if(y > repartition[NBPTS-2]){
								rx = NBPTS - 1;
							}
						else {
							j = 0;
							while(y > repartition[j]){
								j++;
							}
							rx = j;
						}
						break;


			default:
								
					break;

				}
	}

	public double[] genere(){
			int i,k;
			float y;
			float probaZero = 0;
			double c[] = new double[NBECH];

			calcul calc = new calcul();

/* lois continues */	

			if(NumLoi < 5)
				for(i = 0; i < NBECH; i++){
					
					/* tirage random d'une valeur pour Fx */
					
					y = (float)Math.random();

				switch(NumLoi){


/* loi expo */

					case(0):
						// 1-y lies in (0,1] because Math.random() is below 1, so the log is
						// finite.
						c[i] = -Math.log(1 - y) / lambda;
						break;

/* loi normale */

					case(1):
						c[i] =  calc.getAnormInv(y) * sigma + m;

						break;

/* loi Weibull */

					case(2):
						c[i] = Math.pow(-Math.log(1 - y) / lambda , 1/a);
						break;

/* loi lognormale */

					case(3):
						c[i] = Math.exp(calc.getAnormInv(y) * sigma + m);
						break;

/* loi uniforme */
					
						case(4):
							c[i] = a + (b - a) * y;
							
							break;

					default:
						break;

					}
		}

/* lois discrètes */

			else{
				for(i = 0; i < NBECH; i++){

					/* tirage random d'une valeur pour Fx */
					
					float u = (float)Math.random();

					switch(NumLoi){

/* loi binomiale, Poisson et géométrique */

						case(5):
							// The starting term is P(X=0) for binomial and Poisson. For the
							// geometric law it is P(X=1)=p.
							probaZero = (float) Math.pow(1-p,NBPTSBIN-1);
							break;
						case(6):
							probaZero = (float)Math.exp(-p);
							break;

						case(7):
							probaZero = p;
							break;
						default:
							break;
					}
					float f = probaZero;
				
					k = 0;
					// Inverse-transform draw: the running cumulative f is compared with the
					// uniform u and k counts the values passed over, so the draw is the first k
					// whose cumulative probability reaches u. If rounding in float leaves f below
					// u after every term, the loop keeps going.
					while(f < u){
						
						switch(NumLoi){

/* loi binomiale, probabilité suivante déduite de la précédente */
							case(5):
								// Each binomial step multiplies by (n-k)/(k+1)·p/(1-p); for n=10,
								// p=0.3 it takes P(0)=0.7^10≈0.028 to P(1)=10·0.3/0.7·0.028≈0.121.
								// With p equal to 1 this divides by zero.
								probaZero *= (float)(NBPTSBIN-1-k) / (k+1) * p / (1-p) ;
								break;
/* loi de Poisson */
							case(6):
								probaZero *= p / (k+1);
								break;

/* loi géométrique */
							case(7):
								probaZero *= (1 - p);
								break;
								
							default:
							break;
						
					}
						f += probaZero;
						k++;
					}

					// Geometric draws start at 1, which matches the density table where index 0 is
					// left at zero, so one is added to k. Binomial and Poisson draws start at 0.
					if(NumLoi < 7)
						c[i] = k;
					else
						c[i] = k + 1;

				}
			}
		return c;
	}

/* augmentation de la taille de l'échantillon (ajout NBECHPAS échantillons de plus à chaque fois) 
	 Les nouveaux échantillons sont rajoutés aux précédents */

	public void addEch(){

			int i;
			float y;
			float probaZero = 0;
			
			calcul calc = new calcul();
		
			// NBECH grows before c is allocated; the earlier samples are copied over and i
			// continues from where the copy ended, so only the NBECHPAS new places are drawn.
			NBECH += NBECHPAS;

			double c[] = new double[NBECH];

			for(i = 0; i < NBECH - NBECHPAS; i++)
				c[i] = echantillons[i];

/* lois continues */						

			if(NumLoi < 5)

				for(; i < NBECH; i++){

					y = (float)Math.random();

				switch(NumLoi){


/* loi expo */

					case(0):
						c[i] = -Math.log(1 - y) / lambda;
						break;

/* loi normale */

					case(1):
						c[i] =  calc.getAnormInv(y) * sigma + m;

						break;

/* loi Weibull */

					case(2):
						c[i] = Math.pow(-Math.log(1 - y) / lambda , 1/a);
						break;

/* loi lognormale */

					case(3):
						c[i] = Math.exp(calc.getAnormInv(y) * sigma + m);
						break;

/* loi uniforme */
					
					case(4):
						c[i] = a + (b - a) * y;
							
						break;

					default:
						break;

					}
		}

/* distributions discrètes */			

			else { 
				for(; i < NBECH; i++){

					float u = (float)Math.random();

					switch(NumLoi){

	
						case(5):
							probaZero = (float) Math.pow(1-p,NBPTSBIN-1);
							break;
						case(6):
							probaZero = (float)Math.exp(-p);
							break;

						case(7):
							probaZero = p;
							break;
						default:
							break;
					}
					float f = probaZero;
				
					int k = 0;
					while(f < u){
						
						switch(NumLoi){

	/* binomiale, probabilité suivante déduite de la précédente */
							case(5):
								probaZero *= (float)(NBPTSBIN-1-k) / (k+1) * p / (1-p) ;
								break;
	/* Poisson */
							case(6):
								probaZero *= p / (k+1);
								break;

/* géométrique */
							case(7):
								probaZero *= (1 - p);
								break;
								
							default:
							break;
						
					}
						f += probaZero;
						
						k++;
					}

						if(NumLoi < 7)
								c[i] = k;
							else
								c[i] = k + 1;

				}

			}

			// This array is replaced on the next line straight away.
			echantillons = new double[NBECH];

			echantillons = c;

	}



}
