//classe d'une loi, contenant ses mu et sigma notamment
class loi{
	float p=(float) 0.5; 
	float m=1; //espérance
	float sigma=1; //écart type
	float lambda=1; //1/espérance
	float PI=(float) 3.1415;
	float SQRT2PI=(float) Math.sqrt(2*PI);
	float a; //beta
	float b;
	

	float Xm=0; //domaine des x
	float XM=5;
	float Ym=0; //domaine des y
	float YM=1;

	double densite[]; //densite de la loi (fonction de x, avec les parametres de la loi)
	double repartition[]; //repartition de la loi (fonction de x, avec les parametres de la loi)
	
	double quantile[]; //quantile de la loi (fonction de y (repartition), avec les parametres de la loi)
	double boite[];
	
	double densiteemp[]; //densite de la loi (fonction de x, avec les parametres de la loi)
	double repartitionemp[]; //repartition de la loi (fonction de x, avec les parametres de la loi)
	double quantileemp[]; //quantile de la loi (fonction de y (repartition), avec les parametres de la loi)
	double boiteemp[];
	
	double echantillons[]; 
	int NBPTS=300; //discretisation de la courbe
 	int NBECH=100;
 	int NBECHPAS=100;
 	int NBPTSHIST=20;
 	int NBPTSBIN=21;
 	
	 public float rx;
	 public float Fx;
		 
	int NumLoi=0;

	int topo=0;

	tri T;
	

	//constructeur appelé pour toute courbe
	loi(float r1, float r2, int N, int num){
	// The constructor sets the parameters, then fills densite, repartition, quantile, echantillons
	// and the empirical arrays in that order, because each later step reads the earlier arrays.
	NumLoi=num;
	switch(NumLoi){ 
		case 0: //loi exponentielle
			lambda=(1/r1);
			NBPTS=N;
			m=1/lambda;
			sigma=1/(float) Math.pow(lambda,2);
			topo=0;NBPTSHIST=20;
			break;
			
		case 1: //loi normale
			m=r1;
			sigma=Math.abs((r1-r2));
			NBPTS=N;
			Xm=-3;XM=3;
			topo=0;NBPTSHIST=20;
			break;

		case 2: //loi weibull
			a=r1; //le beta
			lambda=r2; //le delta
			NBPTS=N;
			topo=0;NBPTSHIST=20;
			break; 	

		case 3: //loi log-normale
			m=r1;
			sigma=r2;
			NBPTS=N;
			topo=0;NBPTSHIST=20;
			break;		

		case 4: //loi uniforme
			a=r1;
			b=r2;
			NBPTS=N;
			topo=0;NBPTSHIST=20;
			break;

		case 5: //loi binomiale
			Xm=0;XM=20;
			p=(float) (r1/r2);
			// r1/r2 is the probability, and r2 trials give r2+1 possible outcomes. The density
			// array still has NBPTS=21 cells, so the table stops there.
			NBPTSBIN=(int)r2+1;
			// topo is 1 for the discrete laws, whose tables are indexed by the integer value
			// itself rather than by a point on the x grid.
			topo=1;NBPTS=21;
			NBPTSHIST=NBPTS;
			break;

		case 6: //loi poisson
			Xm=0;XM=10;
			p=r2;
			NBPTS=(int) r1;
			topo=1;NBPTSHIST=10;
			break;

		case 7: //loi geometrique
			Xm=0;XM=10;
			p=(1/r2);
			NBPTS=(int) r1;
			topo=1;NBPTSHIST=10;
			break;		
		
		default:
			break;
	}

	 densite=CalculDensite();
	 repartition=CalculRepartition();
	 // Only the continuous laws (0 to 4) get a quantile table; genere() for them draws samples
	 // from it, so it must exist before genere() runs.
	 if (NumLoi<5){quantile=CalculQuantile();}
	 echantillons=genere();
	 densiteemp=CalculDensiteEmpirique();
	 repartitionemp=CalculRepartitionEmpirique();
	 if (NumLoi<5){quantileemp=CalculQuantileEmpirique();}

	}



	double[] CalculDensite(){
	double []courbe= new double[NBPTS];	

	switch(NumLoi){ 

		case 0: //loi exponentielle
			for (int i=0;i<NBPTS;i++){
				// x runs over [Xm, XM) in NBPTS steps; XM itself is never reached. The same grid
				// is used by every continuous curve below.
				float x=Xm+(float)i/NBPTS*(XM-Xm);
				courbe[i]=lambda*Math.exp(-lambda*x);
			}
			break;

		case 1: //loi normale
			for (int i=0;i<NBPTS;i++){
				float x= Xm+(float) i/NBPTS*(XM-Xm);
				courbe[i]=((float) 1/(SQRT2PI*sigma))*Math.exp(-(x-m)*(x-m)/(2*sigma*sigma));
			}
			break;

		case 2: //weibull
			for (int i=0;i<NBPTS;i++){
				float x=Xm+(float) i/NBPTS*(XM-Xm);
				courbe[i]=a*lambda*Math.pow(x,a-1)*Math.exp(-lambda*Math.pow(x,a));
			}
			break;

		case 3: //loi log normale
			for (int i=0;i<NBPTS;i++){
				float x= Xm+ (float)  i/NBPTS*(XM-Xm);
				courbe[i]=(1/(x*SQRT2PI*sigma))*Math.exp(-Math.pow((Math.log(x)-m),2)/(2*Math.pow(sigma,2)));
			}
			break;

		case 4: //uniforme
			for (int i=0;i<NBPTS;i++){
				float x=Xm+ (float) i/NBPTS*(XM-Xm);
				if(x<a | x>b){courbe[i]=0;}
				else{
					courbe[i]=(float) 1/(b-a);
				}

			}
			break;

		case 5: //loi binomiale:  cardinal NBPTSBIN !!
			{
			int cnk=1;
			int i;
			for (i=0;i<NBPTSBIN && i<NBPTS;i++){
				courbe[i]=(cnk*Math.pow(p,i)*Math.pow(1-p,NBPTSBIN-1-i));		
				
				// This updates C(n,i) to C(n,i+1) by multiplying by (n-i)/(i+1), with n =
				// NBPTSBIN-1. For n=4 the values go 1, 4, 6, 4, 1. The multiplication is done
				// before the division, so each step stays an exact integer.
				cnk=cnk*(NBPTSBIN-1-i)/(i+1);
			}
			for (i=NBPTSBIN;i<NBPTS;i++){
				courbe[i]=0;
			}
			break;
			}

		case 6: //loi de poisson
			{
			double fact=1;
			for (int i=0;i<NBPTS;i++){

				// fact holds i!, so the term is e^-p * p^i / i!; it is a double, so it keeps
				// its range well beyond int for NBPTS terms.
				if (i>0){fact=fact*i;}

				courbe[i]=Math.exp(-p)*Math.pow(p,i)/fact;
			}
			break;
			}

		case 7: //loi géométrique
				for (int i=1;i<NBPTS;i++){
	
					courbe[i]=p*Math.pow(1-p,i-1);			
				}
			break;
			
		default:
			break;
	}

	return courbe;
	}



	double[] CalculDensiteEmpirique(){
		double []courbe= new double[NBPTSHIST];
		int i;
		
		if (NumLoi<5){
		for (int e=0;e<NBECH;e++){
			// This maps a sample to one of NBPTSHIST equal bins over [Xm, XM); samples outside the
			// range are dropped by the test below.
			int k=(int)((echantillons[e]-Xm)/(XM-Xm)*NBPTSHIST);
			if (k<NBPTSHIST&k>=0){
				courbe[k]=courbe[k]+1;
			}
		}}
		else{for (i=0;i<NBECH;i++){
			// Samples equal to 2000 fell outside the cumulative table, and samples beyond the last
			// bin, are not counted; every other sample is rounded and used directly as a bin index.
			if(echantillons[i]!=2000 && Math.round(echantillons[i])<NBPTSHIST)
				{courbe[(int)Math.round(echantillons[i])]=courbe[(int)Math.round(echantillons[i])]+1;}
		}
		}

		//normalisation de l'histogramme
		 for (i=0;i<NBPTSHIST;i++){
		 	// This scales counts to a density: count / NBECH / bin width, where the bin width is
		 	// (XM-Xm)/NBPTSHIST for the continuous laws and 1 for the discrete ones. With Xm=0,
		 	// XM=5 and 20 bins, 25 samples out of 100 in one bin give 0.25*4 = 1.0.
		 	courbe[i]=courbe[i]/(float)NBECH*(NumLoi<5 ? (float)NBPTSHIST/(XM-Xm) : 1);
		 }

		
		return courbe;
	}


	double[] CalculRepartition(){
		double []courbe= new double[NBPTS];

		calcul calc=new calcul();

		switch(NumLoi){ 

			case 0: //loi exponentielle
				for (int i=0;i<NBPTS;i++){
					float x=Xm+(float) i/NBPTS*(XM-Xm);
					courbe[i]=1-Math.exp(-lambda*x);
				}
				break;

			case 1: //loi normale
				for (int i=0;i<NBPTS;i++){
					float x= Xm+(float) i/NBPTS*(XM-Xm);
					courbe[i]= calc.getAnorm((x-m)/sigma);
				}
				break;

			case 2: //weibul
				for (int i=0;i<NBPTS;i++){
					float x= Xm+ (float) i/NBPTS*(XM-Xm);
					courbe[i]=1-Math.exp(-lambda*Math.pow(x,a));
				}
				break;

			case 3: //loi log normale
				for (int i=0;i<NBPTS;i++){
					float x=Xm+(float) i/NBPTS*(XM-Xm);
					courbe[i]=calc.getAnorm((Math.log(x)-m)/sigma);
				}
				break;

			case 4: //uniforme
				for (int i=0;i<NBPTS;i++){
					float x=Xm+ (float) i/NBPTS*(XM-Xm);
					if(x<a){courbe[i]=0;}
					else if (x<b){courbe[i]=(x-a)/(b-a);}
					else{courbe[i]=1;}

				}
				break;

			case 5: //loi binomiale
				{
					courbe[0]=(float)densite[0];
					for (int i=1;i<NBPTS;i++){
					courbe[i]=courbe[i-1]+(float)densite[i];
					}
					
				break;
				}
				
			case 6: //loi de poisson
				{
					courbe[0]=(float)densite[0];
					for (int i=1;i<NBPTS;i++){
					courbe[i]=courbe[i-1]+(float)densite[i];
					}
					
				break;
				}
				
			case 7: //loi géométrique
				{
					courbe[0]=(float)densite[0];
					for (int i=1;i<NBPTS;i++){
					courbe[i]=courbe[i-1]+(float)densite[i];
					}
					
				break;
				}
			
			default:
				break;
		}

		return courbe;


	}

	double[] CalculRepartitionEmpirique(){
		double []courbe= new double[NBPTS];
		double []c = new double[NBECH];
		
		if (NumLoi<5){
			int i,j;
			for(i=0;i<NBECH;i++){
				// The +0.5 rounds to the nearest grid point; each sample then adds one to every
				// point from k upward, which builds the step function of the empirical cumulative
				// law.
				int k=(int)((echantillons[i]-Xm)/(XM-Xm)*NBPTS+0.5);
				if (k<NBPTS){
					for(j=k;j<NBPTS;j++){
					courbe[j]=courbe[j]+1;
					}
				}
			}
			for ( i=0;i<NBPTS;i++){
				courbe[i]=courbe[i]/(float)NBECH;
			}
		}
		else{
			tri T=new tri(echantillons,NBECH); 
			T.quicksort(0,NBECH); //remplit le tableau trie
			c=T.getTab();
			int i,j=0;
			for(i=0;i<NBPTS;i++){
				// The sorted samples are advanced past every value equal to i, so j counts the
				// samples that are at most i.
				while(j<NBECH && Math.abs(c[j]-i)<0.01){
					j++;
				}
				courbe[i]=(float)j/(float)NBECH;
			}
		}
	return courbe;
	}

	double[] CalculQuantile(){
		double []courbe= new double[NBPTS];
		calcul calc=new calcul();
		float y;

		switch(NumLoi){ 

		case 0: //loi exponentielle
			for (int i=0;i<NBPTS;i++){
				// y runs over [Ym, YM) in NBPTS steps, so y never reaches 1, and 1-y in the
				// logarithm is never zero.
				y=(float) Ym+(YM-Ym)*i/NBPTS;
				courbe[i]=-Math.log(1-y)/lambda;
			}
			break;

			case 1: //loi normale
				for (int i=1;i<NBPTS-1;i++){
					y=Ym+(float) (YM-Ym)*i/NBPTS;
					courbe[i]=calc.getAnormInv(y)*sigma+m;
				}
				// Only the inner points are computed, and the two ends copy their neighbours, so
				// the normal inverse is never asked for y = 0.
				courbe[0]=courbe[1];
				courbe[NBPTS-1]=courbe[NBPTS-2];
				break;

			case 2: //loi weibull
				for (int i=1;i<NBPTS;i++){
					y=(float) Ym+(YM-Ym)*i/NBPTS;
					courbe[i]=Math.pow(-Math.log(1-y)/lambda,1/a);
					courbe[0]=0;
				}
				break;


			case 3: //loi log normale
				for (int i=1;i<NBPTS-1;i++){
					y=Ym+(YM-Ym)*i/NBPTS;
					courbe[i]=Math.exp(calc.getAnormInv(y)*sigma+m);
				}
				courbe[0]=0;
				courbe[NBPTS-1]=courbe[NBPTS-2];
				break;

			case 4: //uniforme
				for (int i=0;i<NBPTS;i++){
					y=Ym+(YM-Ym)*i/NBPTS;
					courbe[i]=(float) a+(b-a)*y;
				}
				break;

			default:
				break;
		}

		return courbe;

	}

	double[] CalculQuantileEmpirique(){
		int kmax=0;
		double []courbe= new double[NBECH];
		double []c= new double[NBECH];
		double s=0;

		tri T=new tri(echantillons,NBECH); 
		T.quicksort(0,NBECH); //remplit le tableau trie

				courbe=T.getTab();
	

		return courbe;
	}

	public void setx(float x){
		rx=x;
	      calcul calc=new calcul();

         switch (NumLoi){
			case 0: 
		 		Fx=(float)1-(float) Math.exp(-lambda*x);
		 		break;
		 		
		 	case 1: 
		 		 Fx=(float) calc.getAnorm((x-m)/sigma);
		 		break;

		 	case 2: //weibul
		 		Fx=(float) 1-(float) Math.exp(-lambda*Math.pow(x,a));
		 		break;

		 	case 3: //log normal
		 		Fx=(float) calc.getAnorm((Math.log(x)-m)/sigma);
		 		break;

		 	case 4: //uniforme
				if(x<a){Fx=0;}
				else if (x<b){Fx=(float)(x-a)/(b-a);}
				else{Fx=1;}
		 		break;

		 	case 5: //binomiale
		 		int i=(int) x;
		 		float s=0;
				// This sums the probabilities of the values up to and including (int)x.
				for (int j=0;j<=i && j<NBPTS;j++)
				{
					s=s+(float) this.densite[j];
				}
				Fx=s;
		 		break;

		 	case 6: //poisson
		 		i=(int) x;
		 		s=0;
				for (int j=0;j<=i && j<NBPTS;j++)
				{
					s=s+(float) this.densite[j];
				}
				Fx=s;
		 		break;

		 	case 7: //geometrique
		 		i=(int) x;
		 		s=0;
				for (int j=0;j<=i && j<NBPTS;j++)
				{
					s=s+(float) this.densite[j];
				}
				Fx=s;
		 		break;
		 		
		 	default:
		 		break;


	 }
	}


	public void setu(float y){
		Fx=y;

		calcul calc=new calcul();

		switch(NumLoi){ 

			case 0: //loi expo
				rx=(float) (-Math.log(1-y)/lambda);
				break;

			case 1: //loi normale
				rx=(float) calc.getAnormInv(y)*sigma+m;
				break;

			case 2: //weibul
				rx=(float) Math.pow(-Math.log(1-y)/lambda,1/a);
				break;

			case 3: //loi log normale
				rx=(float) Math.exp(calc.getAnormInv(y)*sigma+m);
				break;

			case 4: //uniforme
				rx= (float) a+(b-a)*y;
				break;

			case 5: //binomiale
					{
					
					// These are the same search rules that genere() uses, so the point shown here
					// matches the way the samples are drawn.
					if (y>repartition[NBPTS-1]){rx=XM;}
					else if (y>repartition[NBPTS-2]){rx=NBPTS-1;}
					else{
						int j=0;
						while(y>repartition[j]){j++;}
						rx=j;							
					}					
				break;
				}
			
			case 6: //poisson
					{
					
					if (y>repartition[NBPTS-1]){rx=XM;}
					else if (y>repartition[NBPTS-2]){rx=NBPTS-1;}
					else{
						int j=0;
						while(y>repartition[j]){j++;}
						rx=j;							
					}					
				break;
				}

			case 7: //géométrique
					{
					
					if (y>repartition[NBPTS-1]){rx=XM;}
					else if (y>repartition[NBPTS-2]){rx=NBPTS-1;}
					else{
						int j=0;
						while(y>repartition[j]){j++;}
						rx=j;							
					}					
				break;
				}
				
			default:
				break;
	}

	}

	

	public double[] genere(){

		double[] c= new double[NBECH];
		int i;
		
		if (NumLoi<5){
			i=0;
			while(i<NBECH){
			// Inverse transform sampling: a random index into the quantile table gives a value
			// distributed like the law. Values not above Xm are redrawn, so the loop runs until
			// NBECH samples are accepted.
			c[i]=quantile[(int) (Math.random()*NBPTS)];
			if (c[i]>Xm){i++;}
			}
		 }
		else {

			for (i=0;i<NBECH;i++){
			float u= (float) Math.random();
			// For the discrete laws, u is searched in the cumulative table; a u above its last
			// entry gets the value 2000, which the empirical density skips.
			if (u>repartition[NBPTS-1]){c[i]=2000;}
			else if (u>repartition[NBPTS-2]){c[i]=NBPTS-1;}
			else{
				int j=0;
				while(u>repartition[j]){j++;}
				c[i]=j;							
			}	
		 }
		}

		return c;	
	}
	

	/**
	 * This adds NBECHPAS new samples and keeps the existing ones. The new continuous samples are
	 * not filtered against Xm the way they are in genere(). The empirical curves are not
	 * recomputed here.
	 */
	public void addEch(){

		double[] c= new double[NBECH+NBECHPAS];
		int i;
		NBECH=NBECH+NBECHPAS;

		for (i=0;i<NBECH-NBECHPAS;i++){
			c[i]=echantillons[i];
		}
		
		if (NumLoi<5){
			for (i=NBECH-NBECHPAS;i<NBECH;i++){
				c[i]=quantile[(int) (Math.random()*NBPTS)];
			}
		}
		else{
		for (i=NBECH-NBECHPAS;i<NBECH;i++){
			float u= (float) Math.random();
			if (u>repartition[NBPTS-1]){c[i]=2000;}
			else if (u>repartition[NBPTS-2]){c[i]=NBPTS-1;}
			else{
				int j=0;
				while(u>repartition[j]){j++;}
				c[i]=j;							
			}	
		 }
		} 
		

		echantillons=new double[NBECH];
		echantillons=c;
		return;	
	}
}
