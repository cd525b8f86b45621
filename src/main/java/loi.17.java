// calcul la densité, la répartition, le quantile, la densité empirique, la répartition empirique,le quantile empirique,
//tire aléatoirement des réalisations,rajoute des réalisations

class loi {
	/*******************Création des lois************************************

NumLoi=0 loi exponentielle (param : lambda)
NumLoi=1 loi normale (param : m,sigma)
NumLoi=2 loi de Weibull (param : a, lambda)
NumLoi=3 loi lognormale (param : m,sigma)
NumLoi=4 loi uniforme (param : a,b)

/***********************Paramètres variable du spectre*****************************************/

    float p=0.5F;
	float m=1;
	float sigma=1;
	float lambda=1;
	float PI= 3.1415F;
    float SQRT2PI= (float) Math.sqrt(2*PI);
    float a,b;
    float Xm=0,XM=5,Ym=0,YM=1;
    double densite[],repartition[],quantile[],boite[];
    double densiteemp[],repartitionemp[],quantileemp[],boiteemp[],echantillons[];
    int NBPTS=300,NBECH=100,NBECHPAS=100,NBPTSHIST=20,NBPTSBIN=21;
    public float rx,Fx,r1t,r2t;
	int NumLoi=0;
	int topo=0;
	tri T;


  /****************************************************************************************************************************/

	loi(float r1,float r2, int N,int num) // r1 et r2 sont les paramètres
	{ NumLoi=num;
	 r1t=r1;
   	 r2t=r2;
	 switch (NumLoi)
      { case 0: //loi exponentielle
		lambda=1/r1;
		NBPTS=N;
		m=1/lambda;
        sigma=1/(float) Math.pow(lambda,2);
        topo=0;NBPTSHIST=20;
		break;
	    case 1://loi normale
		    // The second parameter is not sigma itself; sigma is the gap between the two values,
		    // e.g. r1=1, r2=3 gives m=1 and sigma=2.
		    m=r1; sigma=(float) Math.abs(r1-r2);
 		    NBPTS=N;
		    Xm=-3; XM=3; topo=0;NBPTSHIST=20;
		    break;
	    case 2: // loi de weibull
		    a=r1; lambda=r2;
		    NBPTS=N;
		    topo=0;NBPTSHIST=20;
		    break;
	    case 3:// loi lognormale
		    m=r1; sigma=(float) Math.abs(r1-r2);
		    NBPTS=N;
		    topo=0;NBPTSHIST=20;
		    break;

	    case 4:
		    a=r1;
		    b=r2;
		    NBPTS=N;
		    topo=0;NBPTSHIST=20;
		    break;

        case 5: //loi binomiale
            // p is r1/r2 and the number of trials is r2, e.g. r1=5, r2=20 gives p=0.25 over 21
            // values 0..20; NBPTS is at least 21 and grows so that courbe holds all r2+1 values.
            Xm=0;XM=20;p=r1/r2;
            NBPTSBIN=(int) r2+1;
            topo=1;NBPTS=Math.max(21,NBPTSBIN);
            NBPTSHIST=NBPTS;
            break;
        case 6: //loi de Poisson
             Xm=0;XM=10;p=r2;
             // For Poisson and geometric laws r1 sets how many integer values are tabulated and r2
             // carries the parameter; the geometric law uses p=1/r2.
             NBPTS=(int) r1;
             topo=1;NBPTSHIST=10;
            break;
        case 7: // loi géométrique
            Xm=0;XM=10;p=1/r2;
            NBPTS=(int) r1;
            topo=1;NBPTSHIST=10;
            break;

      }
   	    // The order matters: the distribution function for cases 5 to 7 sums densite, and genere
   	    // reads quantile or repartition, so densite, then repartition, then quantile must exist
   	    // before sampling.
   	    densite=CalculDensite();
        repartition=CalculRepartition();
	if (NumLoi<5)
     quantile=CalculQuantile();

    echantillons=genere();
    densiteemp=CalculDensiteEmpirique();
    repartitionemp=CalculRepartitionEmpirique();
    if (NumLoi<5)
    quantileemp=CalculQuantileEmpirique();

}
/**********************CALCUL DE LA DENSITE*********************/
 double[] CalculDensite()
    { double[] courbe= new double[NBPTS];
      {
		   switch(NumLoi)
		   { case 0://loi exp
		            for (int i=0;i<NBPTS;i++)
		            { float x=Xm+(float) i/ (float)(NBPTS)*(XM-Xm);
                      courbe[i]= lambda*Math.exp(-lambda*x);
		         	}
		   		    break;
		    case 1://loi normale
                    for (int i=0;i<NBPTS;i++)
		            { float x=Xm+(float) i/(float) (NBPTS)*(XM-Xm);
		   		        courbe[i]=1/(SQRT2PI*sigma)*Math.exp(-(x-m)*(x-m)/(2*sigma*sigma));

		              }
		            break;
		     case 2: // loi de weibull
                    for (int i=0;i<NBPTS;i++)
		            { float x=Xm+(float) i/ (float)(NBPTS)*(XM-Xm);
		            	courbe[i]= a*lambda*Math.pow(x,a-1)*Math.exp(-lambda*Math.pow(x,a));
		         	}

		            break;

             case 3: // loi lognormale
		            for (int i=0;i<NBPTS;i++)
		            { float x=Xm+(float) i/ (float)(NBPTS)*(XM-Xm);
		   		      // At x=0 (the first point when Xm=0) the log and the 1/x factor are not
		   		      // finite, so courbe[0] is not a usable value for this law.
		   		      courbe[i]=1/(x*SQRT2PI*sigma)*Math.exp(-Math.pow(Math.log(x)-m,2)/(2*Math.pow(sigma,2)));

		            }
		             break;

		 case 4://loi uniforme
                    for (int i=0;i<NBPTS;i++)
		             { float x=Xm+(float) i/ (float)(NBPTS)*(XM-Xm);
		               if (!(x<a|x>b))
		   		       {
		   		          courbe[i]=1/(b-a); }
		   		      else
		   		      {
		   		          courbe[i]=0;}
		   		      }
		             break;

         case 5://loi binomiale
                    // cnk holds the binomial coefficient C(n,i) with n=NBPTSBIN-1, updated from
                    // the previous one, e.g. n=4: 1, 4, 6, 4, 1; integer overflow bounds how large
                    // n can be.
                    int cnk=1;
		          for (int i=0;i<NBPTSBIN;i++)
		          {
                    courbe[i]=cnk*Math.pow(p,i)*Math.pow(1-p,NBPTSBIN-1-i);
                    // Multiplying before dividing keeps the division exact, since C(n,i)*(n-i) is
                    // always a multiple of i+1.
                    cnk=cnk*(NBPTSBIN-1-i)/(i+1);
                  }
                  for (int i=NBPTSBIN;i<NBPTS;i++)
		          {
		                 courbe[i]=0;

		          }
		     	  break;
          case 6://loi de poisson
                    double fact=1;
		              for (int i=0;i<NBPTS;i++)
		              {
                       // fact is i! held in a double, so it does not wrap around as NBPTS grows.
                       if (i>0)fact=fact*i;
                       courbe[i]=Math.exp(-p)*Math.pow(p,i)/fact;
		              }
		     	     break;
          case 7://loi geometrique
		              // Index 0 is left at 0 because the geometric law starts at 1.
		              for (int i=1;i<NBPTS;i++)
		              {
                       courbe[i]=p*Math.pow(1-p,i-1);
		              }
		     	     break;

         }
     }
     return courbe;
  }

/*************************************Calcul Densite Empirique**************************************/


double[] CalculDensiteEmpirique()
    {double[] courbe=new double[NBPTSHIST];
     int k,i;

        if (NumLoi<5)
		    for (i=0;i<NBECH;i++)
            {
               // The sample is mapped to one of NBPTSHIST equal bins over [Xm,XM]; values outside
               // are dropped rather than clamped.
               k=(int) ((echantillons[i]-Xm)/(XM-Xm)*NBPTSHIST);
               if ((k<NBPTSHIST)&(k>=0))
                {
                    courbe[k]=courbe[k]+1;
                }
            }
        else
          {for (i=0;i<NBECH;i++)
           {if ((echantillons[i]!=2000)&(Math.round(echantillons[i])<NBPTSHIST))
             { courbe[(int)Math.round(echantillons[i])]=courbe[(int)Math.round(echantillons[i])]+1;}
           }
           }
        for (i=0;i<NBPTSHIST;i++)
        {
          // Turns counts into a density: dividing by NBECH and by the bin width (XM-Xm)/NBPTSHIST,
          // or 1 for the discrete laws, makes the bars integrate to about 1 over [Xm,XM].
          courbe[i]=courbe[i]/(float) NBECH*(NumLoi<5 ? (float) NBPTSHIST/(XM-Xm) : 1);
        }
	return (courbe);
    }

/*************************************Calcul Repartition**************************************/

double[] CalculRepartition()
    {double[] courbe=new double[NBPTS];
	calcul calc=new calcul();
	switch(NumLoi)
	{   case 0://loi exponentielle
		for (int i=0;i<NBPTS;i++)
		{
          float x=Xm+(float) i/ (float)(NBPTS)*(XM-Xm);
          courbe[i]= 1-Math.exp(-lambda*x);
       }
		break;
	    case 1://loi normale

        for (int i=0;i<NBPTS;i++)
		{
          float x=Xm+(float) i/ (float)(NBPTS)*(XM-Xm);
		  courbe[i]=calc.getAnorm((x-m)/sigma);
       }
		break;
	    case 2: //loi de weibull

        for (int i=0;i<NBPTS;i++)
		{
          float x=Xm+(float) i/ (float)(NBPTS)*(XM-Xm);
          courbe[i]= 1-Math.exp(-lambda*Math.pow(x,a));
       }
		break;
        case 3: //loi lognormale
        for (int i=0;i<NBPTS;i++)
		{
          float x=Xm+(float) i/ (float)(NBPTS)*(XM-Xm);
		  courbe[i]=calc.getAnorm((Math.log(x)-m)/sigma);
        }
		break;

	    case 4://loi uniforme
        for (int i=0;i<NBPTS;i++)
		{
          float x=Xm+(float) i/ (float)(NBPTS)*(XM-Xm);
          if (x<a) courbe[i]=0;
          else if (x<b) courbe[i]=(x-a)/(b-a);
          else courbe[i]=1;
       }
		break;
        case 5: //loi binomiale
          // For discrete laws the distribution function is the running sum of densite, so densite
          // must already be computed.
          courbe[0]=(float) densite[0];
           for (int i=1;i<NBPTS;i++)
		   {
          	courbe[i]=courbe[i-1]+(float)densite[i];
          }
		break;
        case 6://loi de poisson
          courbe[0]=(float) densite[0];
           for (int i=1;i<NBPTS;i++)
		   {
          	courbe[i]=courbe[i-1]+(float)densite[i];
          }
		break;
        case 7://loi geometrique
          courbe[0]=(float) densite[0];
           for (int i=1;i<NBPTS;i++)
		   {
          	courbe[i]=courbe[i-1]+(float)densite[i];
          }
		break;
   }
    return courbe;
  }

/*************************************Calcul Repartition Empirique**************************************/

double[] CalculRepartitionEmpirique()
    {double[] courbe=new double[NBPTS];
     int k;
	 double c[]=new double[NBECH];
     if (NumLoi<5)
     {
        for (int i=0;i<NBECH;i++)
        {
         // Rounding to the nearest grid point; each sample adds 1 to every point from k onward,
         // giving a step function that reaches NBECH, then 1 after dividing.
         k=(int) ((echantillons[i]-Xm)/(XM-Xm)*NBPTS+0.5);
         if (k<NBPTS)
           for (int j=k;j<NBPTS;j++)
           {
            courbe[j]=courbe[j]+1;
           }
        }

        for (int i=0;i<NBPTS;i++)
        {
          courbe[i]=courbe[i]/(float)NBECH;
        }
      }
      else
       {
         tri T=new tri(echantillons,NBECH);
         T.quicksort(0,NBECH);
         c=T.getTab();
         int j=0;
         for (int i=0;i<NBPTS;i++)
          {
           while ((Math.abs(c[j]-i)<0.01)&(j<NBECH-1)) j=j+1;
           courbe[i]=(float) j/NBECH;
          }
	   }
	return(courbe);
  }




/**********************Calcul du quantile ***************************************/
double[] CalculQuantile()
{
 double[] courbe=new double[NBPTS];
 calcul calc=new calcul();

  switch(NumLoi)
  { case 0://loi exponentielle
    for (int i=0;i<NBPTS;i++)
	{
      float y=Ym+(YM-Ym)*i/NBPTS;
      courbe[i]=-Math.log(1-y)/lambda;
    }
	break;

  case 1://loi normale
     // The end points are skipped because the inverse normal at y=0 is infinite, so they copy
     // their neighbours.
     for (int i=1;i<NBPTS-1;i++)
	 {
      float y=Ym+(YM-Ym)*i/NBPTS;
	  courbe[i]=(calc.getAnormInv(y)*(float)sigma+m);

	 }
     courbe[0]=courbe[1];
     courbe[NBPTS-1]=courbe[NBPTS-2];
	 break;

  case 2://loi de weibull
     for (int i=1;i<NBPTS;i++)
	 {
      float y=Ym+(YM-Ym)*i/NBPTS;
	  courbe[i]=Math.pow(-Math.log(1-y)/lambda,1/a);
	   courbe[0]=0;
	 }
	 break;
  case 3://loi log normale
   for (int i=1;i<NBPTS-1;i++)
	{
     float y=Ym+(YM-Ym)*i/NBPTS;
	 courbe[i]=Math.exp(calc.getAnormInv(y)*(float)sigma+m);

	}
   courbe[0]=0;
   courbe[NBPTS-1]=courbe[NBPTS-2];
   break;
  case 4://loi uniforme
   for (int i=0;i<NBPTS;i++)
	{ float y=Ym+(YM-Ym)*i/NBPTS;
	  courbe[i]=a+(b-a)*y;
	}
   break;
}

 return courbe;
}


 /********************Calcul du quantile Empirique*******************************************/



double[] CalculQuantileEmpirique()
{
 int kmax=0;
 double[] courbe=new double[NBECH];
 double c[]=new double[NBECH];
 double s=0;

    tri T=new tri(echantillons,NBECH);
    // Sorting starts at index 1, as the shown call passes it; the sorted array itself serves as
    // the empirical quantile.
    T.quicksort(1,NBECH);
    courbe=T.getTab();
 return(courbe);
 }




/******************Calcul de la fonction de répartition (Fx) pour la valeur x*********************/

 public void setx(float x)
  {
	       rx=x;
	       calcul calc =new calcul();
	       switch (NumLoi)
	       { case 0://loi exponentielle
		     Fx=1-(float)(Math.exp(-lambda*x));
    	         break;
	     	 case 1:
	            Fx=(float) calc.getAnorm((x-m)/sigma);
		 	     break;
	         case 2: //loi de weibull
		     Fx=1-(float)(Math.exp(-lambda*Math.pow(x,a)));
	             break;
	         case 3://loi lognormale
		     Fx=(float) calc.getAnorm((Math.log(x)-m)/sigma);
	             break;
	         case 4://loi uniforme
		     if (x<a) Fx=0;
		     else if (x<b) Fx=(x-a)/(b-a);
		          else Fx=1;
		         	break;
            case 5:
             // The sum stops after index i, so Fx counts values up to and including (int)x.
             int i=(int)x;
             float s=0;
             for (int j=0;j<=i && j<NBPTS;j++)
             {
              s+=(float)densite[j];

             }
             Fx=s;
              break;

             case 6:
              i=(int)x;
              s=0;
             for (int j=0;j<=i && j<NBPTS;j++)
             {
              s+=(float)densite[j];

             }
             Fx=s;
              break;

             case 7:
              i=(int)x;
              s=0;
             for (int j=0;j<=i && j<NBPTS;j++)
             {
              s+=(float)densite[j];
             }
             Fx=s;
              break;

         }
	}

/******************** Calcul de l'inverse de la répartition (rx) pour la probabilité y**************************/
public void setu(float y)
{
            Fx=y;
	       calcul calc=new calcul();
	       switch(NumLoi)
	       { case 0://loi exponentielle
		     rx=(float) (-Math.log(1-y)/lambda);
		     break;
		     case 1://loi normale
		     rx=(float) calc.getAnormInv(y)*sigma+m;
		     break;
		     case 2: //loi de weibull
		     rx=(float) Math.pow(-Math.log(1-y)/lambda,1/a);
		     break;
		     case 3://loi log normale
		     rx=(float) Math.exp(calc.getAnormInv(y)*sigma+m);
		     break;
		     case 4://loi uniforme
		     rx=a+(b-a)*y;
		     break;
             case 5: //loi binomiale
               int j=0;
               // Above the last tabulated probability rx is sent to XM; the while scan returns the
               // first j whose cumulative value reaches y.
               if (y>repartition[NBPTS-1])
               {
                    rx=XM;

               }
               else if (y>repartition[NBPTS-2])
               {
                    rx=(NBPTS-1);
               }
               else
               {
                   j=0;
                   while (y>repartition[j]) j++;
                   rx=j;
               }
		     break;
             case 6: //loi poisson
               j=0;
               if (y>repartition[NBPTS-1])
               {
                    rx=XM;

               }
               else if (y>repartition[NBPTS-2])
               {
                    rx=(NBPTS-1);
               }
               else
               {
                   j=0;
                   while (y>repartition[j]) j++;
                   rx=j;
               }
		     break;
              case 7: //loi geometrique
               j=0;
               if (y>repartition[NBPTS-1])
               {
                    rx=XM;

               }
               else if (y>repartition[NBPTS-2])
               {
                    rx=(NBPTS-1);
               }
               else
               {
                   j=0;
                   while (y>repartition[j]) j++;
                   rx=j;
               }
		     break;
          }
}




/********************************Génération NBEch échantillons de même loi (réal)***************************/

   public double[] genere()
   {
	  double c[]=new double[NBECH];
   	  int i;

      if (NumLoi<5)
      {
         i=0;
         while (i<NBECH)
	     {
		     // Sampling by inverse transform on the tabulated quantile: a random grid index gives
		     // a value; draws not above Xm are drawn again.
		     c[i]=quantile[(int)(Math.random()*NBPTS)];
          if (c[i]>Xm) i=i+1;
	     }
       }
      else
       {
        for (i=0;i<NBECH;i++)
         {
        	 float u=(float) Math.random();
        	 if (u>repartition[NBPTS-1])
        	 {
        		 // 2000 flags a draw beyond the tabulated support; CalculDensiteEmpirique skips
        		 // it.
        		 c[i]=2000;
        	 }
        	 else if(u>repartition[NBPTS-2])
        	 {
        		 c[i]=(NBPTS-1);
        	 }
        	 else
        	 {
        		 int j=0;
        		 while (u>repartition[j]) j++;
        		 c[i]=j;
        	 }
         }
       }
	   return c;
   }

/******************************************Rajout d'échantillon de même loi*******************************/

   public void addEch()
   {
       // The new block of NBECHPAS samples is drawn the same way as in genere, redrawing
       // values at or below Xm.
       NBECH+=NBECHPAS;
       double[] c=new double[NBECH];
     int i;
    for (i=0;i<NBECH-NBECHPAS;i++)
    { c[i]=echantillons[i];
	}

       if (NumLoi<5) {
	    i=NBECH-NBECHPAS;
	    while (i<NBECH)
	    { c[i]=quantile[(int)(Math.random()*NBPTS)];
	     if (c[i]>Xm) i=i+1;
	   }
      }
      else
      { for (i=NBECH-NBECHPAS;i<NBECH;i++)
       {
        	 float u=(float) Math.random();
        	 if (u>repartition[NBPTS-1])
        	 {
        		 c[i]=2000;
        	 }
        	 else if(u>repartition[NBPTS-2])
        	 {
        		 c[i]=(NBPTS-1);
        	 }
        	 else
        	 {
        		 int j=0;
        		 while (u>repartition[j]) j++;
        		 c[i]=j;
        	 }
       }
      }
      // The existing samples are copied first, so earlier draws are kept and only the new block is
      // random.
      echantillons=new double[NBECH];
      echantillons=c;
   }

 }
