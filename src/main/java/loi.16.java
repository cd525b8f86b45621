/*
  LOI	Classe de gestion des lois

Plan :
-Initialisation des différentes lois
-Construction de la densité et de la loi de répartition de la variable X pour chaque loi
-Construction de la moyenne estimée
-Génération des échantillons suivant chaque loi
-Construction de la densité estimée
  */
  
class loi {
 
 float p=0.5f;  // paramètre commun aux lois Binomiale, de Poisson et géométrique
 float m=1,sigma=1,lambda=1,PI=3.1415f,SQRT2PI=(float)java.lang.Math.sqrt(2*PI),a,b;
 float Xm=0,XM=5,Ym=0,YM=1;
 double[] cmoyenne,cmoyenneemp,densite,repartition,quantile,boite;
 double[] densiteemp,repartitionemp,quantileemp,boiteemp;
 double[] echantillons;
 int NBPTS=300,NBECH=100,NBECHPAS=100,NBPTSHIST=30,NBPTSBIN=21,NBLOIS=10;	// paramètres modifiables : nombre de points tracés, nombre d'échantillons
 
 public float rx,Fx;		// point courant (x, F(x))
 
 int NumLoi=0;	//0,1,2,3, 4 pour les lois a densité; 5,6,7 pour les lois discrètes
 int topo=0;// 0 pour les lois a densité, 1 pour les lois discrètes
 tri T;
 
 float p1,p2;
 
 loi(float arg1,float arg2,int N,int NumeroLoi){
 	NumLoi=NumeroLoi;
 	calcul calc=new calcul();
 
 p1=arg1;
 	p2=arg2;
 	
 	// initialisation selon la loi 
 	switch (NumLoi) {
 	case 0://Exponentielle	
 		lambda=1/arg1;
 		NBPTS=N;
 		m=1/lambda;
 		// This stores the standard deviation 1/lambda, by which tcl divides.
 		sigma=1/lambda;
 		topo=0;
 		NBPTSHIST=30;
 		break;
 	case 1:			//Normale
 	    m=arg1;
 	    // sigma comes from the gap between the two arguments, and is zero if they are equal.
 	    sigma=java.lang.Math.abs(arg1-arg2);
 	    NBPTS=N;
 	    Xm=-3;	//bornes de tracé
 		XM=3;	
 		topo=0;
 		NBPTSHIST=30;
 		break;
 	case 2:			//Weibull
 		a=arg1;
 	    lambda=arg2;
 	
 		m=(float)java.lang.Math.pow(lambda,-1/a)*calc.Gamma(1/a+1);
 		sigma=(float)java.lang.Math.sqrt(java.lang.Math.pow(lambda,-2/a)*(float)(calc.Gamma(2/a+1)-java.lang.Math.pow(calc.Gamma(1/a+1), 2)));
 	    NBPTS=N;
 	    topo=0;
 		NBPTSHIST=30;
 		break;
 	case 3:			//Log-Normale p1=m , p2=sigma
 	m=(float)java.lang.Math.exp(arg1+arg2*arg2/2);
 		sigma=(float)java.lang.Math.sqrt(java.lang.Math.exp(2*arg1+arg2*arg2)*((float)java.lang.Math.exp(arg2*arg2)-1));
 		NBPTS=N;
 		topo=0;
 		NBPTSHIST=30;
 		break;
 	case 4:			//Uniforme p1=a,p2=b
 	    a=arg1;
 	    b=arg2;
 		m=(a+b)/2;
 		sigma=(b-a)/(float)java.lang.Math.sqrt(12);
 	    NBPTS=N;
 	    topo=0;
 		NBPTSHIST=30;
 		break;
 				
 	case 5://Binomiale
 		Xm=0;//p1 est m et p2 est n
 	    XM=20;	
 	    // p1 is passed as the binomial mean, so p=m/n; for example 5/20 gives 0.25.
 	    p=arg1/arg2;
 		m=arg1;
 		NBPTSBIN=(int)arg2+1;
 		topo=1;
 	    NBPTS=21;
 		NBPTSHIST=NBPTS;
 		break;
 				
 	case 6://Poisson
 	    Xm=0;
 	    XM=10;//p1 est la borne du nombre de points
 	    p=arg2;
 		m=p;
 	    NBPTS=(int)arg1;
 	    topo=1;
 	    NBPTSHIST=10;
 		break;
 						
 	case 7://Géométrique
 		Xm=0;
 	    XM=10;//p1 est la borne du nombre de points
 	    // p is the inverse of arg2, so arg2 must be nonzero.
 	    p=1/arg2;// arg2 joue le role de m (inverse du paramètre p)
 		m=1/p;
 	    NBPTS=(int)arg1;
 	    topo=1;
 	    NBPTSHIST=10;
 		break;
 	
 	}
 	
 	//Initialisation de la simulation : calcul de la densité, de la loi de répartition et de la fonction quantile puis simulation des NBECH echantillons
 	densite=CalculDensite();
 	// The order matters: CalculRepartition reads densite for the discrete laws.
 	repartition=CalculRepartition();
 	
 	// Quantile curves exist only for the density laws; quantile and quantileemp stay null for laws
 	// 5-7.
 	if(NumLoi<5) quantile=CalculQuantile();
 	
 	// genere needs m and sigma from the switch, and tcl rescales with them.
 	echantillons=genere();
 	cmoyenne=CalculMoyenne();
 	cmoyenneemp=CalculMoyenneemp();
 	densiteemp=CalculDensiteEmpirique();
 	repartitionemp= CalculRepartitionEmpirique();
 	if(NumLoi<5) quantileemp= CalculQuantileEmpirique();
 	
 }
 
//Méthode de génération de N échantillons par le théorème central limite
double[] tcl( ){
	// Java zero-fills the new array, so the running sums start at 0.
	double[] datasom= new double[NBECH];
	int i,j;
	for(i=0;i<NBLOIS;i++){
		// generebis replaces echantillons on every pass, so after the loop the field holds only
		// the last batch, not the sums.
		echantillons=generebis();
		for (j=0;j<NBECH;j++){
			datasom[j]=datasom[j]+echantillons[j];}
		}
	for (j=0;j<NBECH;j++){
		// Each sample becomes sqrt(NBLOIS)*(mean of NBLOIS draws - m)/sigma, so with NBLOIS=10 the
		// output is a standardized sum that tends toward N(0,1); sigma must be nonzero.
		datasom[j]=java.lang.Math.sqrt(NBLOIS)*((datasom[j]/NBLOIS)-m)/sigma;
		}
	return datasom;
}

//Méthode de calcul de la densité de probabilité
 double[] CalculDensite(){
 	double[] courbe=new double[NBPTS];
 	
 	switch(NumLoi){
 		case 0:
 			for (int i = 0; i < NBPTS; i++) {
 				// x runs over [Xm, XM) in NBPTS equal steps; XM itself is never reached.
 				float x=Xm+(float)i/NBPTS*(XM-Xm);//région de valeur possible des échantillons
 				courbe[i]=lambda*java.lang.Math.exp(-lambda*x);
 			}
 			break;
 		case 1://Loi Normale
 			for (int i = 0; i < NBPTS; i++) {
 				float x=Xm+(float)i/NBPTS*(XM-Xm);
 				courbe[i]=(1/(SQRT2PI*sigma))*java.lang.Math.exp(-(x-m)*(x-m)/(2*sigma*sigma));
 			}
 			
 			break;
 		case 2:
 			for (int i = 0; i < NBPTS; i++) {
 				float x=Xm+(float)i/NBPTS*(XM-Xm);
 				courbe[i]=a*lambda*java.lang.Math.pow(x,a-1)*java.lang.Math.exp(-lambda*java.lang.Math.pow(x,a));
 			}
 			break;
 				
 		case 3://Loi Log-Normale
 		for (int i = 0; i < NBPTS; i++) {
 				float x=Xm+(float)i/NBPTS*(XM-Xm);
 				courbe[i]=(1/(x*SQRT2PI*p2))*java.lang.Math.exp(-java.lang.Math.pow(java.lang.Math.log(x)-p1,2)/ (2*java.lang.Math.pow(p2,2)));
 			}
 			
 			break;		
 		case 4://Loi Uniforme
 			for (int i = 0; i < NBPTS; i++) {
 				float x=Xm+(float)i/NBPTS*(XM-Xm);
 				if(((x<a)| (x>b))) courbe[i]=0;
 				else courbe[i]=1/(b-a);
 			}
 			break;
 				
 		case 5:{//Binomiale	
 			int cnk = 1;int i;					
 			// NBPTSBIN is n+1, one slot for each value 0..n; courbe has NBPTS=21 slots, so n must
 			// stay at most 20.
 			for(i=0;i<NBPTSBIN;i++)
 			{			
 				courbe[i]=cnk * java.lang.Math.pow(p,i)*java.lang.Math.pow((1-p),(NBPTSBIN-1)-i);
 				// Iterative C(n,k): C(n,k+1)=C(n,k)*(n-k)/(k+1); the multiplication comes before
 				// the integer division so the result stays exact while the product fits in an int.
 				cnk=cnk*((NBPTSBIN-1)-i)/(i+1);//calcul itératif de C(n en k)
 			}
 			// Values above n get probability zero up to the plotted length.
 			for(i=NBPTSBIN;i<NBPTS;i++)
 			{			
 				courbe[(int)i]=0;
 			}
 		    break;
 		}
 						
 		case 6://Poisson
 			double fact=1;
 			for(int i=0;i<NBPTS;i++)
 			{			
 				// fact holds i! as a double.
 				if(i>0)fact=fact*i;
 				courbe[i]=java.lang.Math.exp(-p)*java.lang.Math.pow(p,i)/fact;
 			}
 	 		break;
 					
 		case 7://Géométrique
 			// Index 0 is left at its default 0, since this law starts at 1.
 			for(int i=1;i<NBPTS;i++)
 			{			//Attention ici la géométrique commence à 1 !
 				courbe[i]=p*java.lang.Math.pow((1-p),i-1);//la formule est P(X=k)=p(1-p)^(k-1) à étudier si on veut commencer à 0
 			}
 		    break;			
 	}
 	return courbe;
 }
 
double[] CalculDensiteEmpirique(){//histogramme normalisé par la largeur des classes

	double[] courbe= new double[NBPTSHIST];
	int i,k;
	
	if(NumLoi<5){//pour les lois à densité
		for(i = 0; i< NBECH; i++){ 
			// Bins are (XM-Xm)/NBPTSHIST wide; samples outside [Xm, XM) are dropped.
			k=(int)(((echantillons[i]-Xm)/(XM-Xm))*NBPTSHIST) ;
			if((k<NBPTSHIST)&(k>=0))	courbe[k] += 1;
		}
	}else{//pour les lois discrètes
		for(i = 0; i< NBECH; i++){
			// 2000 is treated as a value to skip; other samples are used directly as a bin index
			// and are dropped outside [0, NBPTSHIST).
			k=(int)java.lang.Math.round(echantillons[i]);
			if((echantillons[i]!=2000)&(k<NBPTSHIST)&(k>=0))	courbe[k] += 1;
		}
	}
	
	for(i = 0; i< NBPTSHIST; i++){
		// Divides by NBECH and by the bin width, so the bars integrate to about 1 over the range
		// like a density.
		courbe[i] =courbe[i]/NBECH*NBPTSHIST/(XM-Xm);
	}
	
	return courbe;
}
   
 
//Tableau des moyennes théoriques
double[] CalculMoyenne(){
	double[] courbe= new double[NBECH];
 	int i;
                  for(i=0;i<NBECH;i++){
                  	courbe[i]=m;}
 	return courbe;//on peut modifier la méthode pour qu'elle renvoie un scalaire.
 }              
 
// Tableau des moyennes empiriques
double[] CalculMoyenneemp(){
	double[] courbe= new double[NBECH];
 	int i;
 	// This needs NBECH >= 1.
 	courbe[0]=echantillons[0];
                  for(i=1;i<NBECH;i++){
                  	// Running mean: mean_i = (mean_{i-1}*i + x_i)/(i+1); for example 2 then 4
                  	// gives 3.
                  	courbe[i]=(courbe[i-1]*i+echantillons[i])/(i+1);//le recours à une courbe est peut-être superflu
                  	}
 	return courbe;
 }
  
 //Loi de répartition
 double[] CalculRepartition(){
 	int i;
 	double[] courbe= new double[NBPTS];
 	
 	calcul calc=new calcul();
 	
 	switch(NumLoi){
 		case 0:
 			for (int j = 0; j < NBPTS; j++) {
 				float x=Xm+(float)j/NBPTS*(XM-Xm);
 				courbe[j]=1-java.lang.Math.exp(-lambda*x);
 						}
 			break;
 				
 		case 1://Loi Normale
 			for (int j = 0; j < NBPTS; j++) {
 				float x=Xm+(float)j/NBPTS*(XM-Xm);
 				// getAnorm is called on the standardized value (x-m)/sigma.
 				courbe[j]=calc.getAnorm((x-m)/sigma);
 				
 		}
 			
 			break;
 		case 2://Weibull
 			for (int j = 0; j < NBPTS; j++) {
 				float x=Xm+(float)j/NBPTS*(XM-Xm);
 				courbe[j]=1-java.lang.Math.exp(-lambda*java.lang.Math.pow(x,a));
 			}
 			break;
 				
 		case 3://Loi Log-Normale
 		for (int j = 0; j < NBPTS; j++) {
 				float x=Xm+(float)j/NBPTS*(XM-Xm);
 				// Uses the raw parameters p1 and p2, not the derived m and sigma, which hold the
 				// mean and the spread of the log-normal itself.
 				courbe[j]=calc.getAnorm((java.lang.Math.log(x)-p1)/p2);
 			}
 			
 			break;		
 		case 4://Loi Uniforme
 			for (int j = 0; j < NBPTS; j++) {
 				float x=Xm+(float)j/NBPTS*(XM-Xm);
 				if(x<a) courbe[j]=0;
 				else if(x<b) courbe[j]=(x-a)/(b-a);
 				else courbe[j]=1;
 		}
 			break;
 				
 		case 5:	//Binomiale	
 			
 			// The discrete CDF is the running sum of densite, so CalculDensite must run before
 			// this method.
 			courbe[0]=(float)densite[0];
 			for (i = 1; i < NBPTS; i++) {						
 				courbe[i]=courbe[i-1]+(float)densite[i];
 			}
 		    break;
 						
 				
 		case 6://Poisson
 		
 			courbe[0]=(float)densite[0];
 			for (i = 1; i < NBPTS; i++) {						
 				courbe[i]=courbe[i-1]+(float)densite[i];
 			}
 			
 	 		break;
 					
 		case 7://Géométrique
 		   
 			courbe[0]=(float)densite[0];
 			for (i = 1; i < NBPTS; i++) {						
 				courbe[i]=courbe[i-1]+(float)densite[i];
 					}
 		    break;			
 		}
 		
 		
 	return courbe;
 }
 
 //Fonction de répartition empirique
 double[] CalculRepartitionEmpirique(){
	
 	double[] courbe= new double[NBPTS];
 	
 	double[] c= new double[NBECH];
 	
 	return courbe;	
 	
 	}
 //Fonction Quantile théorique (réciproque de la fonction répartition)
 double[] CalculQuantile(){
 	double[] courbe=new double[NBPTS];
 	calcul calc=new calcul();
 	switch(NumLoi){
 		case 0://Exponentielle
 			for (int i = 0; i < NBPTS; i++) {
 				// y runs over [0,1) in steps of 1/NBPTS, so it never reaches 1 and log(1-y) stays
 				// finite.
 				float y=Ym+(YM-Ym)*i/NBPTS;
 				courbe[i]=-java.lang.Math.log(1-y)/lambda;
 			}
 			break;
 				
 		case 1://Loi Normale
 			// The endpoints are skipped here and copied from their neighbours after the loop.
 			for (int i = 1; i < NBPTS-1; i++) {
 				float y=Ym+(YM-Ym)*i/NBPTS;
 				courbe[i]=calc.getAnormInv(y)*sigma+m;
 				
 		}
 			courbe[0]=courbe[1];
 			courbe[NBPTS-1]=courbe[NBPTS-2];
 			break;
 		case 2://Weibull
 			for (int i = 1; i < NBPTS; i++) {
 				float y=Ym+(YM-Ym)*i/NBPTS;
 				courbe[i]=java.lang.Math.pow(-java.lang.Math.log(1-y)/lambda,1/a);
 				courbe[0]=0; 
 			}
 			break;
 				
 		case 3://Loi Log-Normale
 		for (int i = 1; i < NBPTS-1; i++) {
 				float y=Ym+(YM-Ym)*i/NBPTS;
 				courbe[i]=java.lang.Math.exp(calc.getAnormInv(y)*p2+p1);
 			}
 			// The quantile at 0 is set to 0, the lower bound of the log-normal.
 			courbe[0]=0;
 			courbe[NBPTS-1]=courbe[NBPTS-2];
 			break;		
 		case 4://Loi Uniforme
 			for (int i = 0; i < NBPTS; i++) {
 				float y=Ym+(YM-Ym)*i/NBPTS;
                 courbe[i]=a+(b-a)*y;
 				
 		}
 			break;
 					
 	}
 	return courbe;
 }
 
 //Fonction quantile empirique (statistiques d'ordre)
 double[] CalculQuantileEmpirique(){
	int kmax=0;
 	double[] courbe= new double[NBECH];
 	double[] c=new double[NBECH];
 	double s=0;
 	
 			
	tri T=new tri(echantillons,NBECH);
	// The indices passed to quicksort are 1 and NBECH.
	T.quicksort(1,NBECH);
	courbe=T.getTab();
			
 	return courbe;
 }
 
 

//Fixe la valeur de x et en déduit celle de F(x)
 public void setx(float x){
 	rx=x;
 	
 	calcul calc=new calcul();
 	switch(NumLoi){
 		case 0:
 			Fx=1-(float)java.lang.Math.exp(-lambda*x);
 			break;
 		case 1:
 			Fx=(float)calc.getAnorm((x-m)/sigma);
 			break;
 		case 2:
 			Fx=1-(float)java.lang.Math.exp(-lambda*java.lang.Math.pow(x,a));
 			break;
                  case 3:
 			// Uses p1 and p2, as CalculRepartition does for this law.
 			Fx=(float)calc.getAnorm((java.lang.Math.log(x)-p1)/p2);
 			break;
 		case 4:
 				if(x<a) Fx=0;
 				else if(x<b) Fx=(x-a)/(b-a);
 				else Fx=1;
 			break;
 		case 5: 				
 		int i=(int)java.lang.Math.floor(x);
 			float s=0;//méthode assez longue
 			// Sums densite[0..i], so this gives P(X<=x); x must stay below
 			// NBPTS.
 			for(int j=0;j<=i && j<NBPTS;j++){
 				s+=(float)densite[j];
 			}
 			Fx=s;
 			break;
				
 		case 6:
 		 		int k=(int)java.lang.Math.floor(x);
 			float s1=0;//méthode assez longue
 			for(int j=0;j<=k && j<NBPTS;j++){
 				s1+=(float)densite[j];
 			}
 			Fx=s1;
 			break;
 				
 		case 7:
 				int l=(int)java.lang.Math.floor(x);
 			float s2=0;//méthode assez longue
 			for(int j=0;j<=l && j<NBPTS;j++){
 				s2+=(float)densite[j];
 			}
 			Fx=s2;
 			break;
 }
 }
 
//Fixe la valeur de F(x) et en déduit celle de x
 public void setu(float y){
 	Fx=y;
 	
 	calcul calc=new calcul();
 	switch(NumLoi){
 		case 0:
 			rx=(float)(-java.lang.Math.log(1-y)/lambda);
 			break;
 		case 1:
 			rx=(float)calc.getAnormInv(y)*sigma+m;
 			break;
 		case 2:
 			rx=(float)java.lang.Math.pow(-java.lang.Math.log(1-y)/lambda,1/a);
 			break;
                  case 3:
 			rx=(float)java.lang.Math.exp(calc.getAnormInv(y)*p2+p1);
 			break;
 		case 4:
 			 	rx=a+(b-a)*y;
 			break;
 				
 		case 5: //méthode à améliorer 				
 				// Above the last cumulative value the result is clamped to XM; otherwise the scan
 				// stops at the first index whose cumulative value reaches y.
 				if(y>repartition[NBPTS-1]) {rx=XM;}
 				else if(y>repartition[NBPTS-2]) {rx=NBPTS-1;}
 				else{
 			int j=0;
 	
 			while (y>repartition[j] ){
 				j=j+1;
 			}	
 		rx=j;
 		}
 			break;
 		case 6: //méthode à améliorer 				
 				if(y>repartition[NBPTS-1]) {rx=XM;}
 				else if(y>repartition[NBPTS-2]) {rx=NBPTS-1;}
 				else{
 			int j=0;
 		while (y>repartition[j] ){
 				j=j+1;
 			}	
 		rx=j;
 		}
 			break;
 				
 		case 7: //méthode à améliorer 				
 				if(y>repartition[NBPTS-1]) {rx=XM;}
 				else if(y>repartition[NBPTS-2]) {rx=NBPTS-1;}
 				else{
 			int j=0;
 		while (y>repartition[j] ){
 				j=j+1;
 			}	
 		rx=j;
 		}
 			break;
 	}
 }
 
 //Méthode de génération de N échantillons
 public double[] genere(){

 	// Samples returned here are the standardized averages from tcl, not raw draws from the
 	// selected law.
 	return tcl();
 }
 
//Méthode de génération de N échantillons (utilisée pour tcl)
public double[] generebis(){
double[] c=new double[NBECH];
float y,S=0;	//Pour les lois discrètes
 		
calcul calc=new calcul();

if(NumLoi<5)
{
		for(int i=0;i<NBECH;i++)//on effectue NBECH simulations 
 		{
 			y=(float)java.lang.Math.random(); //nombre aléatoire entre 0 et 1
 			switch(NumLoi){
 				case 0:
       					c[i]=-java.lang.Math.log(1-y)/lambda;  
                                break;     
                                            
                            	case 1:
                            		c[i]=calc.getAnormInv(y)*sigma+m;;      
                            		
                                break;
                                                      
                                  case 2:
                                    c[i]=java.lang.Math.pow(-java.lang.Math.log(1-y)/lambda,1/a);
                                      
                                      break;
                                   case 3:
                                    c[i]=java.lang.Math.exp(calc.getAnormInv(y)*p2+p1);
                                   		
                                   		break;
                                   case 4:
                                    c[i]=a+(b-a)*y;
                                      
                                      break;
                                      
                                   	}
 		}
 	}
else
{
	float aux1,xk,aux2,pr=0;	
		
	//discrètes

	for(int j=0;j<NBECH;j++)//on effectue NBECH simulations 
 	{	
 			
 		aux1=(float)java.lang.Math.random(); // nombre aléatoire entre 0 et 1		
      	
 		switch(NumLoi){
 				case 5://Binomiale
 					pr=(float)java.lang.Math.pow(1-p,NBPTSBIN-1);//pr=P(X=0)
 				
 				break;
 				case 6://Poisson
 					pr=(float)java.lang.Math.exp(-p);//pr=P(X=0)
 				
 				break;
 				case 7://Géométrique
 					pr=p;//P(X=1)=p(1-p)^0
 				
 				break;
 						
 				}
 		// S is reset to 0 after every draw, so this sum equals pr.
 		S=S+pr; // probabilité cumulée
 		aux2=S;
      	
 		// This local m shadows the mean field m for the rest of the loop body.
 		int m=0;
                
      		// Inverse-CDF search over the integers: k grows until the cumulative probability
      		// passes the uniform draw aux1.
      		while(aux2<aux1){
      			switch(NumLoi){
 				   case 5://Binomiale
 					// Recurrence P(k+1)=P(k)*(n-k)/(k+1)*p/(1-p), with n=NBPTSBIN-1; p=1 would
 					// divide by zero.
 					xk=(float)((NBPTSBIN-1)-m)/(m+1)*p/(1-p);
 				   	pr=pr*xk;
 				break;
 				case 6://Poisson
 					pr=pr*p/(m+1);
 				break;
 				case 7://Géométrique 
 					pr=pr*(1-p);//P(X=k+1)=P(X=k)*(1-p) 
 				break;
 						
 				}
 				aux2=aux2+pr;
      			m=m+1;
      			
      	}
      	// The geometric law starts at 1, so its count is shifted by one.
      	if(NumLoi<7) c[j]=m; 
      	else c[j]=m+1;// La géométrique commence à 1 et non à 0 !

      	// S and aux2 are reset so the next draw starts from a fresh cumulative sum.
      	S=0;aux2=0;
 	}
}

  return c;
}
 
//Ajout de NBECHPAS échantillons
 public void addEch(){
 	float xk;
 	float y,S=0,aux1,aux2,pr=0;	
 	calcul calc=new calcul();
 	// NBECH is raised before allocating, so every size-dependent array built later uses the new
 	// count.
 	NBECH=NBECH+NBECHPAS;
 	
 	double[] c=new double[NBECH];
 	int i,k;
 	// Keeps the first NBECH-NBECHPAS old samples; for example with 100 old and a step of 100,
 	// c[0..99] are copied.
 	for(i=0;i<NBECH-NBECHPAS;i++) c[i]=echantillons[i];//recopie la partie intiale du tableau
 	
 	if(NumLoi<5)//lois à densité
 	{
	 		// The loop starts at 0, so the copied samples in c are regenerated as well.
	 		for(i=0;i<NBECH;i++)//on effectue NBECH simulations 
 		{
 			y=(float)java.lang.Math.random(); //nombre aléatoire entre 0 et 1
 			switch(NumLoi){
 				case 0:
       					c[i]=-java.lang.Math.log(1-y)/lambda;  
                                break;     
                                            
                            	case 1:
                            		c[i]=calc.getAnormInv(y)*sigma+m;//méthode de la fonction réciproque
                            		
                                break;
                                                      
                                  case 2:
                                    c[i]=java.lang.Math.pow(-java.lang.Math.log(1-y)/lambda,1/a);
                                      
                                      break;
                                   case 3:
                                    c[i]=java.lang.Math.exp(calc.getAnormInv(y)*p2+p1);
                                   		
                                   		break;
                                   case 4:
                                    c[i]=a+(b-a)*y;
                                      
                                      break;
                                      
                                   	}
 		}

 	}
 	else //lois discrètes
 	{
 		

 							
		for(i=0;i<NBECH;i++)//on effectue NBECH simulations 
 		{			
 			aux1=(float)java.lang.Math.random(); // nombre aléatoire entre 0 et 1		   	
      		switch(NumLoi){
 				case 5://Binomiale
 					pr=(float)java.lang.Math.pow(1-p,NBPTSBIN-1);//pr=P(X=0)
 				
 				break;
 				case 6://Poisson
 					pr=(float)java.lang.Math.exp(-p);//pr=P(X=0)
 				
 				break;
 				case 7://Géométrique
 					pr=p;//P(X=1)=p(1-p)^0
 				
 				break;
 						
 				}
 			S=pr; // probabilité cumulée
 			aux2=S;   	
      		k=0;
                
      		while(aux2<aux1){
      			
      			switch(NumLoi){
 				   case 5://Binomiale
 					xk=(float)((NBPTSBIN-1)-k)/(k+1)*p/(1-p);
 				   	pr=pr*xk;//P(X=k+1)=P(X=k)*(n-k)/(k+1)*p/(1-p)
 				break;
 				case 6://Poisson
 					pr=pr*(p/(k+1));
 				break;
 				case 7://Géométrique 
 					pr=pr*(1-p);//P(X=k+1)=P(X=k)*(1-p) 
 				break;
 						
 				}
 				aux2=aux2+pr;
      			k=k+1;
      			
      		}
      		if(NumLoi<7) c[i]=k; 
      		else c[i]=k+1;
      		pr=0;S=0;aux2=0;
 		}	
 		

  	}
  	
  	echantillons=new double[NBECH];
  	// The array allocated on the line above is replaced by c right away.
  	echantillons=c; 	
  	
 }
    
 String ChaineDonnees(){
 		
 	String s=" ";
 	for (int i = 0; i < NBECH; i++) { 	
 		
 		// Samples whose integer part is 2000 are skipped; the rest are rounded to 3 decimals.
 		if((int)echantillons[i]!=2000) s=new StringBuffer(String.valueOf(s)).append(java.lang.Math.round(1000*echantillons[i])/1000.0f).append(" , ").toString();
 		// Starts a new line after every 10 samples.
 		if(i%10==9) s=String.valueOf(s).concat("\n ");
 	}
 	
 	return s;
 }
  
  
}
