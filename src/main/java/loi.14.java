/**
 * Models one of eight probability laws chosen by NumLoi: cases 0 to 4 are continuous (topo 0) and
 * 5 to 7 are discrete (topo 1). The constructor reads r1 and r2 as that law's parameters and fills
 * theoretical density, cumulative and quantile curves on an NBPTS-point grid over Xm..XM. It then
 * draws NBECH samples and builds their empirical curves. setx and setu convert between a point and
 * its cumulative probability, keeping both in rx and Fx, and addEch appends NBECHPAS more samples.
 */
class loi
{
float p=(float)0.5;
float m=(float)1;
float sigma=1;
float lambda=1;
float PI=(float)3.1415;
float SQRT2PI=(float)Math.sqrt(2*PI);
float a,b;
/**
 * Xm..XM is the x range the curves are sampled over; Ym..YM is the probability range
 * CalculQuantile steps through.
 */
float Xm=0;
float XM=5;
float Ym=0;
float YM=1;
double[] densite, repartition, quantile, boite;
double[] densiteemp, repartitionemp, quantileemp,boiteemp;
double[] echantillons;
int NBPTS=300;
/**
 * NBECH grows by NBECHPAS in addEch; NBPTSHIST is the histogram bin count and NBPTSBIN the number
 * of binomial outcomes, n+1.
 */
int NBECH=100, NBECHPAS=100, NBPTSHIST=20, NBPTSBIN=21;
public float rx, Fx;
int NumLoi=0; //0: exponentielle
int topo=0; //0: continu 1: discret
tri T;


/**
 * Continuous cases evaluate the cumulative formula at x = Xm + (i/NBPTS)(XM-Xm), so XM itself is
 * never reached; with 300 points over 0..5 the step is 5/300. Discrete cases need densite filled
 * first.
 */
double[] CalculRepartition()
{
double[] courbe = new double[NBPTS];
calcul calc = new calcul();
int i;
float x;
	switch(NumLoi)
	{
	case 0: //exponentielle
		for(i=0;i<NBPTS;i++)
		{	
			x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
			courbe[i]=1-Math.exp(-lambda*x);
		}
		break;
	case 1: //normale
		for(i=0;i<NBPTS;i++)
		{	
			x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
			courbe[i]=calc.getAnorm((x-m)/sigma);
		}
		break;
	case 2://Weibull
		for(i=0;i<NBPTS;i++)
		{
			x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
			courbe[i]=1-Math.exp(-lambda*Math.pow(x, a));
		}
		break;
	case 3: //log-normale
		for(i=0;i<NBPTS;i++)
		{	
			x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
			courbe[i]=calc.getAnorm((Math.log(x)-m)/sigma);
		}
		break;
	case 4: //uniforme
		for(i=0;i<NBPTS;i++)
		{	
			x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
			if(x<a)
				courbe[i]=0;
			else
			if(x<b)
				courbe[i]=(x-a)/(b-a);
			else 
				courbe[i]=1;
		}
		break;
	case 5:	//binomiale
		// Running sum: courbe[i] = densite[0] + ... + densite[i].
		courbe[0]=(float)densite[0];
		for(i=1;i<NBPTS;i++)
		{
			courbe[i]=courbe[i-1]+(float)densite[i];
		}
		break;
	case 6:	//poisson
		courbe[0]=(float)densite[0];
		for(i=1;i<NBPTS;i++)
		{
			courbe[i]=courbe[i-1]+(float)densite[i];
		}
		break;
	case 7:	//geometrique
		courbe[0]=(float)densite[0];
		for(i=1;i<NBPTS;i++)
		{
			courbe[i]=courbe[i-1]+(float)densite[i];
		}
		break;
	} //Fin switch

return courbe;
}


/**
 * Gives the fraction of samples at or below each grid point: each continuous sample adds 1 to
 * courbe[k..NBPTS-1] before dividing by NBECH.
 */
double[] CalculRepartitionEmpirique()
{
double[] courbe = new double[NBPTS];
int k;
double[] c = new double[NBECH];
int i,j;

	if(NumLoi<5)
	{
	for(i=0;i<NBECH;i++)
	{
		// Rounds to the nearest grid index: over 0..5 with 300 points, sample 1.0 gives 60.5, so k
		// = 60; samples mapping to k = 0 or beyond the grid are not counted.
		k=(int)(((echantillons[i]-Xm)/(XM-Xm))*NBPTS+0.5); //cast to int approximative !!!
		if(k<NBPTS & k>0) for(j=k;j<NBPTS;j++) courbe[j]++;
	}
	for(i=0;i<NBPTS;i++) courbe[i]/=(float)NBECH;
	}
	else
	{
	// For discrete laws j walks c, stepping over entries within 0.01 of each integer i, and
	// j/NBECH is stored; j stops at NBECH-1, so no value exceeds (NBECH-1)/NBECH.
	tri T=new tri(echantillons, NBECH);
	T.quicksort(0,NBECH);
	c=T.getTab();
	j=0;
	for(i=0;i<NBPTS;i++)
		{
		while(Math.abs(c[j]-i)<0.01 & j<NBECH-1) j++;
		courbe[i]=(float)j/NBECH;
		}
	}

return courbe;
}


/**
 * The empirical quantile curve is the getTab array after quicksort, one point per sample rather
 * than per grid point.
 */
double[] CalculQuantileEmpirique()
{
int kmax=0;
double[] courbe = new double[NBECH];
double[] c = new double[NBECH];
double s=0;

tri T=new tri(echantillons, NBECH);
T.quicksort(1,NBECH);
courbe=T.getTab();
return courbe;
}

/**
 * r1 and r2 per law: 0 mean; 1 and 3 m = r1, sigma = |r1-r2|; 2 a = r1, lambda = r2; 4 bounds a,
 * b; 5 p = r1/r2 with n = r2; 6 p = r2; 7 p = 1/r2. N sets NBPTS only for cases 0 to 4.
 */
loi(float r1, float r2, int N, int num)
{
NumLoi=num;
switch(NumLoi)
{
case 0:
	lambda=1/r1; //r1 is the mean !
	NBPTS=N;
	m=1/lambda;//mean
	// Case 0 curves use only lambda; m and sigma store the mean and the variance.
	sigma=1/(float)Math.pow(lambda,2);//variance
	topo=0;
	NBPTSHIST=20;
	break;
case 1:
	m=r1;
	sigma=Math.abs(r1-r2);
	NBPTS=N;
	Xm=-3; XM=3;
	topo=0;
	NBPTSHIST=20;
	break;
case 2:
	a=r1;
	lambda=r2;
	NBPTS=N;
	topo=0;
	NBPTSHIST=20;
	break;
case 3:
	m=r1;
	sigma=Math.abs(r1-r2);
	NBPTS=N;
	topo=0;
	NBPTSHIST=20;
	break;
case 4: //a<b
	a=r1;
	b=r2;
	NBPTS=N;
	topo=0;
	NBPTSHIST=20;
	break;
case 5: //p and n
	Xm=0;
	XM=20;
	// With r1 = 6, r2 = 20: p = 0.3 and 21 outcomes 0..20, matching NBPTS = 21.
	p=r1/r2;
	NBPTSBIN=(int)r2+1;
	topo=1;
	NBPTS=21;
	NBPTSHIST=NBPTS;
	break;
case 6: //m
	Xm=0; XM=10;
	p=r2;
	NBPTS=(int)r1;
	topo=1;
	NBPTSHIST=10;
	break;
case 7: //p
	Xm=0; XM=10;
	p=1/r2;
	NBPTS=(int)r1;
	topo=1;
	NBPTSHIST=10;
	break;
}

// Order matters: discrete cumulative curves sum densite, and genere reads quantile or repartition.
densite=CalculDensite();
repartition=CalculRepartition();
if(NumLoi<5)
	quantile=CalculQuantile();

echantillons=genere();
densiteemp=CalculDensiteEmpirique();
repartitionemp=CalculRepartitionEmpirique();
if(NumLoi<5) quantileemp=CalculQuantileEmpirique();
}

double[] CalculDensite()
{
double[] courbe = new double[NBPTS];
int i;
float x;
	switch(NumLoi)
	{
	case 0: //exponentielle
		for(i=0;i<NBPTS;i++)
		{	
			x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
			courbe[i]=lambda*Math.exp(-lambda*x);
		}
		break;
	case 1: //normale
		for(i=0;i<NBPTS;i++)
		{	
			x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
			courbe[i]=1/(SQRT2PI*sigma)*Math.exp(-(x-m)*(x-m)/(2*sigma*sigma));
		}
		break;
	case 2: //Weibull
		for(i=0;i<NBPTS;i++)
		{	
			x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
			courbe[i]=a*lambda*Math.pow(x,a-1)*Math.exp(-lambda*Math.pow(x,a));
		}
		break;
	case 3: //log-normale
		for(i=0;i<NBPTS;i++)
		{	
			x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
			courbe[i]=1/(x*SQRT2PI*sigma)*Math.exp(-Math.pow(Math.log(x)-m, 2)/(2*Math.pow(sigma, 2)));
		}
		break;
	case 4: //uniforme
		for(i=0;i<NBPTS;i++)
		{	
			x=Xm+((float)i/(float)NBPTS)*(XM-Xm);
			if(x<a | x>b)
				courbe[i]=0;
			else 
				courbe[i]=1/(float)(b-a);
		}
		break;
	case 5:  //binomiale
		// cnk holds C(n,i) with n = NBPTSBIN-1; the integer update cnk(n-i)/(i+1) divides exactly,
		// giving 1, 4, 6, 4, 1 for n = 4.
		int cnk=1;
		for(i=0;i<NBPTSBIN;i++)
		{
			courbe[i]=cnk*Math.pow(p,i)*Math.pow(1-p,NBPTSBIN-1-i);
			cnk=cnk*(NBPTSBIN-1-i)/(i+1);
		}
		for(i=NBPTSBIN;i<NBPTS;i++)
			courbe[i]=0;
		break;
	case 6: //poisson
		// fact is i!, built one factor per step, so p = 2, i = 2 gives e^-2 * 4 / 2.
		double fact=1;
		for(i=0;i<NBPTS;i++)
		{
			if(i>0) fact=fact*i;
			courbe[i]=Math.exp(-p)*Math.pow(p,i)/(float)fact;
		}
		break;
	case 7: //geometrique
		// Index 0 stays at the Java default 0; with p = 0.25, courbe[1] = 0.25 and courbe[2] =
		// 0.1875.
		for(i=1;i<NBPTS;i++)
		{
			courbe[i]=p*Math.pow(1-p,i-1);
		}
		break;				
	}
return courbe;
}

/**
 * Stores x in rx and its cumulative probability in Fx; discrete laws sum densite[0..(int)x],
 * capped at NBPTS-1.
 */
public void setx(float x)
{
rx=x;
calcul calc = new calcul();
int i,j;
float s;
	switch(NumLoi)
	{
	case 0: //exponentielle
		Fx=1-(float)Math.exp(-lambda*x);
		break;
	case 1: //normale
		Fx=(float)calc.getAnorm((x-m)/sigma);
		break;
	case 2:	//Weibull
		Fx=1-(float)Math.exp(-lambda*Math.pow(x,a));
		break;
	case 3: //log-normale
		Fx=(float)calc.getAnorm((Math.log(x)-m)/sigma);
		break;
	case 4: //uniforme
		if(x<a) Fx=0;
		else if(x<b) Fx=(x-a)/(b-a);
		else Fx=1;
		break;
	case 5:	//binomiale
		i=(int)x;
		s=0;
		// Sums densite[0..i], so x = 3 adds values 0, 1, 2 and 3.
		for(j=0;j<=i && j<NBPTS;j++)
			s=s+(float)densite[j];
		Fx=s;
		break;
	case 6:	//poisson
		i=(int)x;
		s=0;
		for(j=0;j<=i && j<NBPTS;j++)
			s=s+(float)densite[j];
		Fx=s;
		break;
	case 7: //geometrique
		i=(int)x;
		s=0;
		for(j=0;j<=i && j<NBPTS;j++)
			s=s+(float)densite[j];
		Fx=s;
		break;			
	} //Fin switch
}

/**
 * Grid probabilities are y = i/NBPTS, always below 1, so log(1-y) stays finite; normal and
 * log-normal copy the end values from their neighbours.
 */
double[] CalculQuantile()
{
double[] courbe = new double[NBPTS];
calcul calc = new calcul();
int i;
float y;
	switch(NumLoi)
	{
	case 0: //exponentielle
		for(i=0;i<NBPTS;i++)
		{
			y=Ym+(YM-Ym)*i/(NBPTS);
			courbe[i]=-Math.log(1-y)/lambda;
		}
		break;
	case 1: //normale
		for(i=1;i<NBPTS-1;i++)
		{
			y=Ym+(YM-Ym)*i/(NBPTS);
			courbe[i]=calc.getAnormInv(y)*sigma+m;
		}
		courbe[0]=courbe[1];
		courbe[NBPTS-1]=courbe[NBPTS-2];
		break;
	case 2: // Weibull
		for(i=1;i<NBPTS;i++)
		{
			y=Ym+(YM-Ym)*i/(NBPTS);
			courbe[i]=Math.pow(-Math.log(1-y)/lambda,1/a);
			courbe[0]=0;
		}
		break;
	case 3: // log-normale
		for(i=1;i<NBPTS-1;i++)
		{
			y=Ym+(YM-Ym)*i/(NBPTS);
			courbe[i]=Math.exp(calc.getAnormInv(y)*sigma+m);
		}
		courbe[0]=0;
		courbe[NBPTS-1]=courbe[NBPTS-2];
		break;
	case 4: // uniforme
		for(i=0;i<NBPTS;i++)
		{
			y=Ym+(YM-Ym)*i/(NBPTS);
			courbe[i]=a+(b-a)*y;
		}
		break;
	}
return courbe;
}

/**
 * Continuous laws pick a random entry of quantile; discrete laws search repartition for the first
 * index whose cumulative value reaches a uniform u.
 */
public double[] genere()
{
int i,j;
double[] c=new double[NBECH];
float u;
if(NumLoi<5)
{
for(i=0;i<NBECH;)
{
	c[i]=quantile[(int)(Math.random()*NBPTS)];
	// i only advances for values above Xm, so such draws are retried.
	if(c[i]>Xm) i++;
}
return c;
}

for(i=0;i<NBECH;i++)
{
	u=(float)Math.random();
	// u above the last cumulative value gives 2000; above the second-to-last gives NBPTS-1;
	// otherwise the search stops by NBPTS-2.
	if(u>repartition[NBPTS-1])
		c[i]=2000;
	else if(u>repartition[NBPTS-2])
		c[i]=NBPTS-1;
	else
	{
		for(j=0;u>repartition[j];j++)
		{
		}
	c[i]=j;
	}
}
return c; 
}

/**
 * Continuous samples fall into bins by truncated index; discrete samples are rounded to their
 * integer.
 */
double[] CalculDensiteEmpirique()
{
double[] courbe=new double[NBPTSHIST];
int i;

if(NumLoi<5)
{
for(i=0;i<NBECH;i++)
	{
		int k=(int)(((echantillons[i]-Xm)/(XM-Xm))*NBPTSHIST); //cast to int approximative !!!
		if(k<NBPTSHIST & k>=0) courbe[k]++;
	}
}
else
{
for(i=0;i<NBECH;i++)
	{
		// Samples equal to 2000 are left out of the histogram.
		if(echantillons[i]!=2000) courbe[(int)Math.round(echantillons[i])]++;
	}
}
// Divides counts by NBECH and, for continuous laws, by bin width (XM-Xm)/NBPTSHIST so the
// histogram compares with the density; discrete bins have width 1.
for(i=0;i<NBPTSHIST;i++) courbe[i]=courbe[i]/(float)NBECH *(NumLoi<5 ? (float)NBPTSHIST/(XM-Xm) : 1);

return courbe;
}


/**
 * Inverse of setx: Fx takes y and rx its quantile; discrete laws use the same search as genere but
 * give XM at the top.
 */
public void setu(float y) //fontion inverse
{
Fx=y;
calcul calc = new calcul();
int j;
	switch(NumLoi)
	{
	case 0: //exponentielle
		rx=(float)(-Math.log(1-y)/lambda);
		break;
	case 1: //normale
		rx=(float)calc.getAnormInv(y)*sigma+m;
		break;
	case 2: //Weibull
		rx=(float)Math.pow(-Math.log(1-y)/lambda ,1/a);
		break;
	case 3: // log-normale
		rx=(float)Math.exp(calc.getAnormInv(y)*sigma+m);
		break;
	case 4: // uniforme
		rx=a+(b-a)*y;
		break;
	case 5:  //binomiale
 		if(y>repartition[NBPTS-1])
 			rx=XM;
 		else if(y>repartition[NBPTS-2])
 			rx=NBPTS-1;
		else
			{
			for(j=0;y>repartition[j];j++)
			{
			}
			rx=j;
			}
	break;
	case 6:  //poisson
		if(y>repartition[NBPTS-1])
 			rx=XM;
 		else if(y>repartition[NBPTS-2])
 			rx=NBPTS-1;
		else
			{
			for(j=0;y>repartition[j];j++)
			{
			}
			rx=j;
			}
	break;
	case 7:  //geometrique
 		if(y>repartition[NBPTS-1])
 			rx=XM;
 		else if(y>repartition[NBPTS-2])
 			rx=NBPTS-1;
		else
			{
			for(j=0;y>repartition[j];j++)
			{
			}
			rx=j;
			}
	break;			
	} //Fin switch
}

public void addEch()
{
NBECH+=NBECHPAS;
int i,j;
double[] c=new double[NBECH];
// Keeps the old samples; growing from 100 to 200 fills indices 100..199 with new draws.
for(i=0;i<NBECH-NBECHPAS;i++) c[i]=echantillons[i];

if(NumLoi<5)
{
for(i=NBECH-NBECHPAS;i<NBECH;i++)
	c[i]=quantile[(int)(Math.random()*NBPTS)];
}
else
{
float u;

for(i=NBECH-NBECHPAS;i<NBECH;i++)
{
	u=(float)Math.random();
	if(u>repartition[NBPTS-1])
		c[i]=2000;
	else if(u>repartition[NBPTS-2])
		c[i]=NBPTS-1;
	else
	{
		for(j=0;u>repartition[j];j++)
		{
		}
	c[i]=j;
	}
}
}
echantillons=new double[NBECH];
echantillons=c;
}

} //Fin classe loi
