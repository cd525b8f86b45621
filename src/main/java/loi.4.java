class loi 
{
	///////////////variables generales ///////////////
	float p=0.5f ; // binomiale, Poisson ou geometrique
    float m=1,sigma=1 ; // normale et lognormale
    float lambda=1; // exponentielle et Weibull
    float PI=3.1415f,SQRT2PI=(float)Math.sqrt(2*PI) ;
    float a ; // parametres Weibull ou bornes de l'uniforme
    float b ;
	
    float Xm=0;
    float XM=5;
    float Ym = 0 ;
    float YM = 1 ;
	
    double[] densite ; //  p(k)= p(X=k)
    double[] repartition ; // P(k)= p(X<k)
    double[] quantile ;	 // Q(k) F->X
    double[] boite ;	
	
    double[] densiteemp ;
    double[] repartitionemp ;
    double[] quantileemp ;
    double[] boiteemp ;	

    double[] echantillons; //  echantillons: stockage de la suite [xn] obtenue
	
    int NBPTS=300;  // nb pts calcul : pours les fonctions de repartition
    int NBECH=100;  // taille de l'echantillon
    int NBECHPAS=100;  // pas d'aggregation
    int NBPTSHIST=20;  // nb pts histogramme tableau densiteemp (bins)
    int NBPTSBIN=21; 

    public float rx,Fx ;  // Fx=r<x
        
    int NumLoi=2 ;
    int topo = 0;
    tri T ;
	///////////////////////////////////////////////////////////////////////
	// creation d'une loi
	// calcule la densite et la repartition
	// choisit aleatoirement un echantillon selon la loi
	///////////////////////////////////////////////////////////////////////

	loi(float param1, float param2, int nbech,int N)
	{
		NumLoi=N ;
		switch(NumLoi) {
				case 0:  // exponentielle
					// param1 is the mean, so lambda is its inverse. The variable sigma holds the
					// variance here, not the standard deviation.
					lambda=1/param1; 
					NBPTS=nbech;
					m=1/lambda; sigma=1/((float)Math.pow(lambda,2)); // esperance, variance
					topo=0;NBPTSHIST=20 ; 
					break;
					
				case 1: // normale
					// param2 is not the standard deviation itself: sigma is taken as
					// |param1-param2|.
					m=param1;sigma=Math.abs(param1-param2); // esperance, ecart-type
                    NBPTS=nbech;Xm=-3 ; XM=3 ;
					topo=0;NBPTSHIST=20 ; 
					break;
							
				case 2: // Weibull
					a=param1;lambda=param2;
					NBPTS=nbech;
					topo=0;NBPTSHIST=20 ; 
					break;
						
				case 3: // lognormale
					m=param1;sigma=param2;
					NBPTS=nbech;
					topo=0;NBPTSHIST=20 ; 
					break;

				case 4: // uniforme
					a=param1;b=param2 ;
					NBPTS=nbech;
					topo=0;NBPTSHIST=20 ; 
					break;
					
				case 5: // binomiale
					Xm=0;XM=20 ;
               		// param1/param2 gives the success probability and param2 gives the number of
               		// trials. The density arrays have 21 entries, so param2 must be at most 20.
               		p = param1/param2 ;
               		NBPTSBIN = (int) param2+1 ;
               		topo=1;
                    NBPTS=21;
					NBPTSHIST= NBPTS;
					break;
						
				case 6: //poisson
					Xm=0;XM=10 ;
               		p = param2 ; 
               		// For discrete laws, param1 sets the table length NBPTS, which must be at
               		// least 2 because setu and genere read repartition[NBPTS-2].
               		NBPTS     = (int)param1 ;
               		topo      = 1;NBPTSHIST=10;
					break;
					
				case 7: //geometrique
					Xm=0;XM=10 ;
               		// param2 is the mean of the geometric law, so p is its inverse.
               		p = 1/param2;		
               		NBPTS     = (int)param1 ;
               		topo      = 1;NBPTSHIST=10;
					break;
			}
		densite = CalculDensite();
		repartition=CalculRepartition();
		// Quantile tables exist only for the continuous laws 0 to 4. genere relies on the quantile
		// table for them, so this table must be computed before genere is called.
		if (NumLoi<5) quantile = CalculQuantile();
		echantillons =genere() ;
		densiteemp = CalculDensiteEmpirique();
		repartitionemp=CalculRepartitionEmpirique();
		if (NumLoi<5) quantileemp = CalculQuantileEmpirique();
	}  //(loi)

	///////////////////////////////////////////////////////////////////////

	double[] CalculDensite()
	{
		double[] courbe=new double[NBPTS] ;
		float x ;
	
	
		//  			C A S  C O N T I N U S 
		switch(NumLoi) {
				case 0:  //  exponentielle
					for(int i=0;i<NBPTS;i++)
                            		{
						x=Xm+i/(float)NBPTS*(XM-Xm);
						courbe[i]=lambda*Math.exp(-lambda*x);
					}
					break;
					
				case 1: // normale
					for(int i=0;i<NBPTS;i++)
                    		{			x=Xm+i/(float)NBPTS*(XM-Xm);
						courbe[i]=1/(SQRT2PI*sigma)*Math.exp(-(x-m)*(x-m)/(2*sigma*sigma));
					}
					break;
							
				case 2: // weibull
					for(int i=0;i<NBPTS;i++)
                            {			x=Xm+i/(float)NBPTS*(XM-Xm);
										
						courbe[i]=a*lambda*Math.pow(x,a-1)*Math.exp(-lambda*Math.pow(x,a));
					}
					break;
						
				case 3: //lognormale
					for(int i=0;i<NBPTS;i++)
                            {			x=Xm+i/(float)NBPTS*(XM-Xm);
						courbe[i]=1/(x*SQRT2PI*sigma)*Math.exp(-Math.pow((Math.log(x) -m),2)/(2*Math.pow(sigma,2)));
					}
					break;
					
				case 4:  // uniforme
					for(int i=0;i<NBPTS;i++)
                            {			x=Xm+i/(float)NBPTS*(XM-Xm);
						if (x<a | x>b) 
							courbe[i]=0;
						else
							courbe[i]=(float)(1/(b-a));
					}
					break;
					
///////////////////////////////////////////////////////
// C A S  D I S C R E T S
					
				case 5: // binomiale
					int i,cnk=1 ;
					for(i=0;i<NBPTSBIN;i++)
					{
						courbe[i]=cnk*Math.pow(p,i)*Math.pow(1-p,NBPTSBIN-1-i);
						// The next coefficient is computed from the current one. The
						// multiplication is done before the integer division so that it stays
						// exact, for example C(20,2)=190 and 190*18/3=1140. The int type can
						// overflow for large N.
						cnk=cnk*(NBPTSBIN-1-i)/(i+1); // coefficient binomial suivant
					}
					for(i=NBPTSBIN;i<NBPTS;i++) courbe[i]=0; // car au dela de N, cela n'existe pas
                    		break;
						
					case 6: // poisson		
					double fact=1 ; 
					for(i=0;i<NBPTS;i++)
					{
						// The factorial is kept as a double, so it does not overflow as NBPTS grows.
						if(i>0) fact*=i;
						courbe[i]=Math.exp(-p)*Math.pow(p,i)/fact ;
					}
					break;	
					
					case 7: // geometrique		
					// Index 0 is never written, so densite[0] stays 0 and the cumulative sum
					// starts at zero.
					for(i=1;i<NBPTS;i++)
						courbe[i]=p*Math.pow(1-p,i-1);
					break;
			}
			return courbe;
			
		} //(CalculDensite)


	double[] CalculDensiteEmpirique()
	{
            int i;
            int k ;
	 	
//++++++++++++ C A S + C O N T I N U S +++++++++++++
         double[] courbe=new double[NBPTSHIST] ;


		if (NumLoi<5) 
			for(int m=0; m<NBECH;m++) 
		{  // comptage des echantillons par intervalle
			// The sample is mapped to one of NBPTSHIST equal bins over [Xm,XM). For example x=1.0
			// with Xm=0, XM=5 and 20 bins gives bin 4. Samples outside the range are dropped.
			k=(int) ( (echantillons[m]-Xm)/(XM-Xm) *NBPTSHIST) ;
			if (k< NBPTSHIST & k>=0) courbe[k]++ ;
		}             

          
//++++++++++++ C A S + D I S C R E T S +++++++++++++
		else 
		{
            for(i=0; i<NBECH;i++)
				if (echantillons[i] != ((int)(2000)) && Math.round(echantillons[i]) < NBPTSHIST )
				{ courbe[ (int) Math.round(echantillons[i])]++; }
		}
		for(i=0; i<NBPTSHIST;i++)
   		courbe[i]=(courbe[i]/(float)NBECH)*(NumLoi<5 ? NBPTSHIST/(XM-Xm) : 1)  ;
		return courbe ;	
	} //(CalculDensiteEmpirique)
	///////////////////////////////////////////////////////////////////////

	double[] CalculRepartition() 
	{
		double[] courbe=new double[NBPTS];
		calcul calc=new calcul() ;
		float x ;
		switch(NumLoi) {

				case 0:  // exponentielle
					for(int i=0;i<NBPTS;i++)
                 {	x=Xm+i/(float)NBPTS*(XM-Xm);
						courbe[i]=1-Math.exp(-lambda*x);
					}
					break;
					
				case 1: // normale
					for(int i=0;i<NBPTS;i++)
                            {			x=Xm+i/(float)NBPTS*(XM-Xm);
						courbe[i]=calc.getAnorm((x-m)/sigma);
					}
					break;
							
				// In the discrete branch the sample value 2000 marks a draw above the last
				// cumulative value; such samples are skipped, as are samples at or above
				// NBPTSHIST, and every other sample is used directly as a histogram index.
				case 2: // weibull
					for(int i=0;i<NBPTS;i++)
                            {			x=Xm+i/(float)NBPTS*(XM-Xm);						
						courbe[i]=1-Math.exp(-lambda*Math.pow(x,a));
					}
					break;
						
				case 3: // lognormale
					for(int i=0;i<NBPTS;i++)
                            {			x=Xm+i/(float)NBPTS*(XM-Xm);
						courbe[i]=calc.getAnorm((Math.log(x) -m)/sigma);
					}
					break;
					
				case 4: // uniforme
					for(int i=0;i<NBPTS;i++)
                            {			x=Xm+i/(float)NBPTS*(XM-Xm);
						if (x<a) courbe[i]=0;
						else if (x<b) courbe[i]=(x-a)/(b-a);
						else courbe[i]=1;
					}
					break;
					
       		  	/////////////////////////////////////////////////////////////
				// cas discret : calcul  de la fonction de repartition
				// apartir de la densite: on cumule la densite
				/////////////////////////////////////////////////////////////
					
				case 5: // binomiale
					courbe[0]=(float) densite[0];
					for(int i=1;i<NBPTS;i++)
                   		courbe[i]=courbe[i-1]+(float)densite[i];
					break;
						
				case 6: //poisson
					courbe[0]=(float) densite[0];
					for(int i=1;i<NBPTS;i++)
                  		courbe[i]=courbe[i-1]+(float)densite[i];
					break;	
					
				case 7: // geometrique
					courbe[0]=(float) densite[0];
					for(int i=1;i<NBPTS;i++)
                    		courbe[i]=courbe[i-1]+(float)densite[i];
					break;
			}
			return courbe; 
		} //(CalculRepartition)
		
	///////////////////////////////////////////////////////////////////////		
	// fonction de repartition empirique de l'echantillon
	///////////////////////////////////////////////////////////////////////	
	double[] CalculRepartitionEmpirique() 
	{
			double[] courbe=new double[NBPTS];
			double[] c=new double[NBECH];
			if (NumLoi<5) 
			{
				for(int i=0;i<NBECH;i++)
					{ 
						// Samples are rounded to the nearest grid point, and each one increments
						// every cumulative step from k upward.
						int k=(int) ((echantillons[i]-Xm)/(XM-Xm) *NBPTS +0.5) ;
						if (k<NBPTS) 
							 for(int j=k;j<NBPTS;j++) courbe[j]++ ;
					}
				
				for(int i=0;i<NBPTS;i++) courbe[i]/=((float)NBECH) ;
			}
			else
				{  // cas discret
                // classement des echantillons 
					 tri T= new tri(echantillons, NBECH);
					 // The sorted array c is then scanned with a cursor j that only moves forward:
					 // j counts the samples at most the current value.
					 T.quicksort(0,NBECH); 
					 c = T.getTab() ;
                    int i,j=0 ;
                    for(i=0;i<NBPTS;i++)
					{
						while ( j <NBECH && Math.abs(c[j] - i )<0.01 ) j++ ;  // boucle pour les valeurs repetees
						courbe[i]=(float)j/NBECH;
					}	
				}
			return courbe ;	
		} //(CalculRepartitionEmpirique)

	///////////////////////////////////////////////////////////////////////
	double[] CalculQuantile()
	{	
		double[] courbe=new double[NBPTS];
		calcul calc=new calcul() ;
		float y ;
			switch(NumLoi) {

				case 0:  // exponentielle
					for(int i=0;i<NBPTS;i++){
						y=Ym+(YM-Ym)*i/(float)NBPTS;
						// At i=0, y is 0, so the result is 0. The level y=1 is never reached
						// because i stays below NBPTS.
						courbe[i]=-Math.log(1-y)/lambda; //fct inverse
					}
					break;
					
				case 1: // normale
					// Levels 0 and 1 are excluded because the inverse at y=0 and y=1 is infinite.
					// The ends copy their neighbours instead.
					for(int i=1;i<NBPTS-1;i++){
						y=Ym+(YM-Ym)*i/(float)NBPTS;
						courbe[i]=calc.getAnormInv(y)*sigma+m; //fct inverse
					}
					courbe[0]=courbe[1];courbe[NBPTS-1]=courbe[NBPTS-2] ;
					break;
							
				case 2: // Weibull
					for(int i=1;i<NBPTS;i++){
						y=Ym+(YM-Ym)*i/(float)NBPTS;			
						courbe[i]=Math.pow(-Math.log(1-y)/lambda,1/a) ;//fct inverse
						// Assigning courbe[0] inside the loop is harmless; level y=0 maps to x=0.
						courbe[0]=0 ;
					}
					break;
						
				case 3: // lognormale
					for(int i=1;i<NBPTS-1;i++){
						y=Ym+(YM-Ym)*i/(float)NBPTS;
						courbe[i]=Math.exp(calc.getAnormInv(y)*sigma+m) ;//fct inverse
					}
					courbe[0]=0;courbe[NBPTS-1]=courbe[NBPTS-2] ;
					break;
					
				case 4:  // uniforme
					for(int i=0;i<NBPTS;i++){
							y=Ym+(YM-Ym)*i/(float)NBPTS;
							courbe[i]=a+(b-a)*y ;//fct inverse de Fx=(x-a)/(b-a)
					}
					break;								
		}  // switch
	return courbe;
	} //(CalculQuantile)

	///////////////////////////////////////////////////////////////////////
	// quantile empirique : echantillons classes
	///////////////////////////////////////////////////////////////////////
	double[] CalculQuantileEmpirique()
	{	
		int kmax=0  ;
		double[] courbe=new double[NBECH] ;	
		double[] c=new double[NBECH] ;
		double s=0;
		tri T= new tri(echantillons, NBECH);
		T.quicksort(0,NBECH);
		courbe = T.getTab();
		return courbe ;
		} 




	///////////////////////////////////////////////////////////////////////
	// cree la valeur en x de la fonction de repartition  r<x
	// 
	///////////////////////////////////////////////////////////////////////

	public void setx(float x) {
		rx=x ;
		calcul calc=new calcul();
		switch(NumLoi) {

				case 0:  // exponentielle
					Fx= 1-(float)Math.exp(-lambda*x);
					break;
					
				case 1: // normale
					Fx= (float)calc.getAnorm((x-m)/sigma);
					break;
							
				case 2: // Weibull
					Fx= 1-(float)Math.exp(-lambda*Math.pow(x,a));
					break;
						
				case 3: // lognormale
					Fx= (float)calc.getAnorm((Math.log(x) -m)/sigma);
					break;

				case 4: // uniforme
								
					if (x<a) Fx=0;
					else if (x<b) Fx=(x-a)/(b-a);
					else Fx= (float) 1;
					break;
					
				case 5: // binomiale	
					// The sum runs over j<=x. Fx is therefore P(X<=x) and includes the mass at x
					// itself.
					int i=(int)x ;float s=0 ;
					for (int j=0; j<=i && j<NBPTS; j++)  s+= (float)densite[j] ;
					Fx=s ; 
					break;
					
				case 6: // poisson
					i=(int)x ;s=0 ;
					for (int j=0; j<=i && j<NBPTS; j++) s+=(float)densite[j] ;
					Fx=s ;
					break;

				case 7: // geometrique
					i=(int)x ;s=0 ;
					for (int j=0; j<=i && j<NBPTS; j++) s+=(float)densite[j] ;
					Fx=s ; 
					break;
                
		}
	} //(setx)

	
	///////////////////////////////////////////////////////////////////////
	// cherche la valeur x telle que la repartition vaille y
	// 
	///////////////////////////////////////////////////////////////////////

	public void setu(float y) {
		Fx=y ;
		calcul calc=new calcul();
		switch(NumLoi) 
		{

			case 0:  // exponentielle
				rx= (float)(-Math.log(1-y)/lambda);
				break;
					
			case 1: // normale
				rx= (float) calc.getAnormInv(y)*sigma+m;
				break;
							
			case 2: // Weibull
				rx= (float)(Math.pow(-Math.log(1-y)/lambda, 1/a));
				break;
						
			case 3: // lognormale
				rx= (float)Math.exp(calc.getAnormInv(y)*sigma+m); 
				break;
					
			case 4: // uniforme
				 rx= a+(b-a)*y ;//fct inverse de Fx=(x-a)/(b-a)
				 break;
			
       		// C A S  D I S C R E T S
       		
			case 5: 	// binomiale
 				// Above the last cumulative value, rx takes XM. Otherwise it takes the smallest
 				// index j with y <= repartition[j].
 				if (y>repartition[NBPTS-1]) rx=XM ;
 				else if (y>repartition[NBPTS-2]) rx=NBPTS-1 ;
 				else { 
					int j=0;
					while (y> repartition[j])  j++ ;  rx=j ;
					}
				break;
						
			case 6:	//poisson
				if (y>repartition[NBPTS-1]) rx=XM ;
				else if (y>repartition[NBPTS-2]) rx=NBPTS-1 ;
				else {
					int j=0;
					while (y> repartition[j]) j++ ; rx=j ;
					}
				break;	

			case 7: // geometrique
				if (y>repartition[NBPTS-1]) rx=XM ;
				else if (y>repartition[NBPTS-2]) rx=NBPTS-1 ;
				else {
					int j=0;
					while (y> repartition[j] ) j++ ; rx=j;
					} 
				break;
		}
	}  //(setu)

	///////////////////////////////////////////////////////////////////////

    	///////////////////////////////////////////////
	public double[] genere() 
	{
		double[] c=new double[NBECH];

		if (NumLoi<5) 
			{  
                int i=0 ;
				while(i<NBECH) 
					{
						// Inverse transform sampling: a random index into the precomputed quantile
						// table gives a value distributed approximately by the law, limited to
						// NBPTS levels.
						c[i]=quantile[(int) (Math.random()*NBPTS)];
						// Draws equal to or below Xm are rejected and drawn again, so every stored
						// sample is strictly above Xm. This loop never ends if no quantile value
						// exceeds Xm.
						if (c[i]>Xm) i++ ; // ne pas prendre en compte les x trop faibles
					}
			}

		else {  // cas discret
			float u;
			for(int i=0;i<NBECH;i++) {
				u= (float)Math.random(); 
				// The value 2000 flags a uniform draw larger than the total cumulative mass, which
				// can happen because the truncated tail is missing; the empirical density ignores
				// these samples.
				if (u>repartition[NBPTS-1]) { c[i]=(int)(2000) ;} // valeur specifique pour signaler probleme
				else if (u>repartition[NBPTS-2]) c[i]=NBPTS-1;
				else { int j=0;	

					while (u> repartition[j]) j++ ;
						c[i]= j;
				}
			}
		}
		return c ;				
	}  //(genere)
		

	///////////////////////////////////////////////////////////////////////
	// ajoute des echantillons 
       	 public void addEch() 
     	{
         	// The existing samples are copied and NBECHPAS new ones are appended. The empirical
         	// curves are not recomputed here.
         	NBECH+=NBECHPAS;
    		double[] c=new double[NBECH];
 
		for(int i=0;i<NBECH-NBECHPAS;i++) c[i]=echantillons[i] ;

		if (NumLoi<5) 
		{  
			// Unlike genere, this path does not reject values at or below Xm, so added samples may
			// include them.
			for(int i=NBECH-NBECHPAS;i<NBECH;i++) c[i]=quantile[(int) (Math.random()*NBPTS)];
				
		}
		else {  // cas discret							
			float u ;
			for(int i=NBECH-NBECHPAS;i<NBECH;i++) 
					{u=(float) Math.random(); 
					if (u>repartition[NBPTS-1]) {c[i]=(int)(2000) ;}
					else if (u>repartition[NBPTS-2]) c[i]=NBPTS-1 ;
					else 
					{int j=0;
					while (u> repartition[j]) j++ ; 
						c[i]=j;
					}
				}
			}
			echantillons =new double[NBECH] ;echantillons=c ;
		}  //(addEch)


} // (loi)
