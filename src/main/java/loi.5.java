/** classe loi implemente la Loi de probabilite*/
class loi {



 /** fonction de densite*/
double[] densite;
 /** fonction de repartition*/
double[] repartition;
 /** quantile*/
double[] quantile;
 /** echantillons deriv\\'es de la loi*/
double[] echantillons;
/** coordonn\\'ees en $X$ initiale fix\\'ee par l'utilisateur*/
public float rx;
/** probabilit\\'e associ\\'ees \\`a coordonn\\'ees en $X$*/
public float Fx;
/** param\\`etre n1 de la loi. Par exemple, la moyenne*/
public float r1t;
/** param\\`etre n2 de la loi. Par exemple, l\\'ecart-type*/
public float r2t;
/** le num\\'ero de la loi*/
int NumLoi = 0;
/** param\\`etre $m$ de la loi*/
float m = 1;
/** param\\`etre $\\sigma$ de la loi*/
float sigma = 1;
/** param\\`etre $p$ des lois discr\\`etes*/
float p = 0.5f;
/** $\\frac{1}{\\lambda}$*/
float lambda = 1;
/** $\\pi$*/
float PI = 3.1415f;
/** $\\sqrt{2\\pi}$*/
float SQRT2PI = (float) Math.sqrt(2 * PI);
/** param\\`etre $A$ de la loi*/
float a;
/** param\\`etre $B$ de la loi*/
float b;
/** minimum en $X$ de l'affichage*/
float Xm = 0;
/** maximum en $X$ de l'affichage*/
float XM = 5;
float Ym = 0f;
float YM = 1.f;
/** densite empirique*/
double[] densiteemp;
/** repartiton empirique*/
double[] repartitionemp;
/** quantile empirique*/
double[] quantileemp;
/** boite empirique*/
double[] boiteemp;
double[] boite;
 /** nombre d'\\'el\\'ements de la courbe de loi*/
int NBPTS = 300;
/** nombre d'\\'echantillons construits avec la loi*/
int NBECH = 100;

/** nombre d'\\'echantillons ajout\\'es \\`a chaque appel de addEch*/
int NBECHPAS = 100;

int NBPTSHIST = 10;

int NBPTSBIN = 9;
int topo = 0;

tri T;

loi(float r1, float r2,int N, int num) {


NumLoi = num;
 r1t=r1;
 r2t=r2;
switch (NumLoi) {
case 0: //exponentielle p(x)=lambda*exp(-lambda x)
	/** la moyenne*/
	lambda=1/r1;
	NBPTS=N;
	m = 1 / lambda;
	sigma = 1 / (float) Math.pow(lambda, 2);
	topo = 0;
	NBPTSHIST = 20;
	break;
case 1: //normale p(x) = 1/s*1/sqrt(2PI)*exp[-(x-m)^2/(2sigma^2)]
	m = r1;
	// Standard deviation is |r1 - r2|, the distance between the two user values.
	sigma = Math.abs(r1 - r2);
	NBPTS=N;
	Xm = -3f;
	XM = 3f;
	topo = 0;

	NBPTSHIST = 20;
	break;
case 2: //weibull p(x)=aLx^(a-1)exp(-lx^a)
	a = r1;
	lambda=r2;
	NBPTS=N;
	topo = 0;
	NBPTSHIST = 20;
	break;
case 3: //lognormal p(x) = 1/(x*s*sqrt(2PI))*exp[-(lnx-m)^2/(2sigma^2)]
	m = r1;
	sigma = Math.abs(r1 - r2);
	NBPTS=N;
	topo = 0;
	NBPTSHIST = 20;
	break;
case 4: //uniforme p(x) = 1/(b-a)
	a = r1;
	b = r2;
	NBPTS=N;
	topo = 0;
	NBPTSHIST = 20;
	break;
case 5: //binomiale
	Xm = 0;
	XM = 8;
	// Binomial: r2 is the number of trials and r1 / r2 the success probability.
	p = r1 / r2;
	NBPTSBIN = (int) r2 + 1;
	topo = 1;
	NBPTS = 9;

	NBPTSHIST = NBPTS;
	break;
case 6: //poisson
	Xm = 0;
	XM = 10;
	p = r2;
	NBPTS = 11;
	topo = 1;
	NBPTSHIST = NBPTS;
	break;
case 7: //geometrique
	Xm = 0;
	XM = 10;
	p = 1 / r2;
	NBPTS = 11;
	topo = 1;
	NBPTSHIST = NBPTS;
	break;

}

// Order matters: the discrete CDFs sum densite, the empirical density reads echantillons, and the
// empirical CDF reads densiteemp.
densite = CalculDensite();

repartition =  CalculRepartition();
// Quantile tables exist only for the continuous laws (0 to 4); genere reads them, so it must run
// after CalculQuantile.
if (NumLoi<5) quantile = CalculQuantile();
echantillons = genere();
densiteemp = CalculDensiteEmpirique();
repartitionemp =  CalculRepartitionEmpirique();
if (NumLoi<5) quantileemp = CalculQuantileEmpirique(); // quantiles avec la distribution empirique

}



double[] CalculDensite() {

float Xt;
int i;
double[] courbe  = new double[NBPTS];
switch (NumLoi) {
case 0:
		for (int I = 0; I < NBPTS; I++) {
		Xt = Xm + (float) (I) / NBPTS * (XM - Xm);
		courbe[I] = lambda * Math.exp( -lambda * Xt);
		}
	break;
	case 1: // normale
	for (i = 0; i < NBPTS; i++) {
		Xt = Xm + (float) (i) / NBPTS * (XM - Xm);
		courbe[i] = (1 / (SQRT2PI * sigma) *
			Math.exp(-(Xt - m) * (Xt - m) / (2 * sigma * sigma)));
	}
	break;
case 2:
  for (int I = 0; I < NBPTS; I++) {
		Xt = Xm + (float) (I) / NBPTS * (XM - Xm);
		courbe[I] = (  a * lambda * Math.pow(Xt,a-1)* Math.exp(-lambda * Math.pow(Xt,a)));
	}
	break;
	case 3: // lognormale
	for (i = 0; i < NBPTS; i++) {
	Xt = Xm + (float) (i) / NBPTS * (XM - Xm);
		courbe[i] = 1 / (Xt * SQRT2PI * sigma) *
			Math.exp( -Math.pow(Math.log(Xt) - m, 2) / (2 * Math.pow(sigma, 2)));
	}
	break;
  case 4: // uniforme
	for (i = 0; i < NBPTS; i++) {
		Xt = Xm + (float) (i) / NBPTS * (XM - Xm);

		if ( ( (Xt < a) | (Xt > b)))
			courbe[i] = 0;
		else
			courbe[i] = 1 / (b - a);
	}
	break;
case 5: // binomiale
	int cnk = 1;
	// NBPTSBIN is r2 + 1 while courbe has NBPTS = 9 entries, so terms past index 8 are not stored.
	for (i = 0; i < NBPTSBIN && i < NBPTS; i++) {
		// Binomial term C(n,k) p^k (1-p)^(n-k) with n = NBPTSBIN - 1; cnk is updated afterwards to
		// C(n,k+1) = C(n,k)(n-k)/(k+1), with the multiply before the divide so the integer
		// division is exact.
		courbe[i] = cnk * Math.pow(p, i) * Math.pow(1 - p, NBPTSBIN - 1 - i);
		cnk = (int) (cnk * (NBPTSBIN - 1 - i));
		cnk /= (i + 1);
	}
	for (i = NBPTSBIN; i < NBPTS; i++) {
		courbe[i] = 0;
	}
	break;
	case 6: // poisson
	int fact = 1;
	for (i = 0; i < NBPTS; i++) {
		// fact holds i! in an int; it stays exact for the 11 points used here, since 10! is
		// 3628800.
		if (i > 0) fact *= i;
		courbe[i] = Math.exp(-p) * Math.pow(p, i) / fact;
	}
	break;
	case 7: // geometrique
	// Index 0 is left at zero: the geometric law here starts at 1.
	for (i = 1; i < NBPTS; i++) {
		courbe[i] = p * Math.pow(1 - p, i - 1);
	}
	break;

	default:
  break;
};
return courbe;
}

double[] CalculDensiteEmpirique() {

int i;
double[] courbe  = new double[NBPTSHIST];
if (NumLoi<5) {
  for (i = 0; i < NBECH; i++) {
	// Bin index from the display range; samples outside [Xm, XM) are dropped, so the histogram can
	// sum to less than one.
	int k = (int) (((echantillons[i] - Xm) / (XM - Xm) * NBPTSHIST));
		if (k < NBPTSHIST & k >= 0)
			courbe[k] = courbe[k] + 1.;
	}
} else {
  for (i = 0; i < NBECH; i++) {
  // Sample 2000 marks a draw above the last tabulated CDF value; it is skipped so it cannot index
  // past the histogram. Other samples are rounded and used directly as bin indices, so they must
  // stay below NBPTSHIST, which equals NBPTS for the discrete laws.
  if (echantillons[i]!=2000) courbe[(int)Math.round(echantillons[i])] = courbe[(int)Math.round(echantillons[i])] + 1.;
	}

}
	for (i = 0; i < NBPTSHIST; i++) {
	              // Counts become a density: count / NBECH is the bin probability and NBPTSHIST /
	              // (XM - Xm) is one over the bin width, which is 1 for the discrete laws. With 100
	              // samples, 20 bins on [0,5], a bin holding 10 gives 0.1 * 4 = 0.4.
	              courbe[i] = (double) (courbe[i]) / (float) (NBECH) * (NumLoi < 5 ? (float) (NBPTSHIST) / (XM - Xm) : 1); //  f(x) = dF/dn * 1 /pas
		}
		return courbe;
}
double[] CalculRepartition() {

float Xt;
double[] courbe =new double[NBPTS];
calcul calc=new calcul();
switch (NumLoi) {

case 0:
for (int i = 0; i < NBPTS; i++) {
	Xt = Xm + (float) (i) / NBPTS * (XM - Xm);
	courbe[i] = 1 -  Math.exp( -lambda * Xt);
	}
	break;
	case 1: // normale
	for (int i = 0; i < NBPTS; i++) {
	Xt = Xm + (float) (i) / NBPTS * (XM - Xm);
	courbe[i] = calc.getAnorm((Xt - m) / sigma);
	}
	break;
case 2:
for (int i = 0; i < NBPTS; i++) {
		Xt = Xm + (float) (i) / NBPTS * (XM - Xm);
	courbe[i] =   1 - Math.exp(-lambda * Math.pow(Xt,a));
	}
	break;
	case 3: //lognormale p(x) = 1/(x*s*sqrt(2PI))*exp[-(lnx-m)^2/(2sigma^2)]
	for (int i = 0; i < NBPTS; i++) {
		Xt = Xm + (float) (i) / NBPTS * (XM - Xm);
	courbe[i] =   calc.getAnorm((Math.log(Xt) - m) / (sigma));
	}
	break;
  case 4: // uniforme
	for (int i = 0; i < NBPTS; i++) {
	Xt = Xm + (float) (i) / NBPTS * (XM - Xm);
		if (Xt < a)
			courbe[i] = 0;
		else if (Xt < b)
			courbe[i] = (Xt - a) / (b - a);
		else
			courbe[i] = 1;
	}


	break;
	case 5: //binomiale
 courbe[0] = (float) densite[0];
 for (int i = 1; i < NBPTS; i++) {
	 courbe[i] = (courbe[i - 1] + (float) densite[i]);
	}
	break;
	case 6: //poisson
 courbe[0] = (float) densite[0];
 for (int i = 1; i < NBPTS; i++) {
	 courbe[i] = (courbe[i - 1] + (float) densite[i]);
	}
	break;
	case 7: //geometrique
 courbe[0] = (float) densite[0];
 for (int i = 1; i < NBPTS; i++) {
	 courbe[i] = (courbe[i - 1] + (float) densite[i]);
	}
	break;

  default:
  break;
};
return courbe;

}
double[] CalculRepartitionEmpirique() {

int i;
double[] courbe =new double[NBPTS];
// Running sum of the empirical density; it is not multiplied by the bin width.
courbe[0] = densiteemp[0];
for (i = 1; i < NBPTSHIST; i++) {
		courbe[i] = courbe[i - 1] + densiteemp[i];
	}
	return courbe;
}

double[] CalculQuantile() {
 float Y;
 double[] courbe = new double[NBPTS];
calcul calc = new calcul();
switch (NumLoi) {
case 0:
for (int i = 0; i < NBPTS; i++) {
 // Probabilities run over [Ym, YM) in NBPTS equal steps, so a probability of exactly 1 is never
 // used.
 Y = Ym + (YM - Ym) * i / NBPTS;
 courbe[i] = -Math.log(1-Y)/lambda;
		 }
	break;
	case 1: // normale
	// The ends are skipped because the inverse normal diverges at probability 0 and 1; they copy
	// their neighbours instead.
	for (int i = 1; i < NBPTS - 1; i++) {
			Y = Ym + (YM - Ym) * i / (NBPTS);
		courbe[i] = calc.getAnormInv(Y)*sigma+m;
	}

courbe[0] = courbe[1];
courbe[NBPTS - 1] = courbe[NBPTS - 2];

	break;
case 2:
for (int i = 1; i < NBPTS; i++) {
				 Y = Ym + (YM - Ym) * i / NBPTS;
courbe[i] =  Math.pow(-Math.log(1-Y)/lambda,1/a);
 courbe[0] =0 ;
			 }
	break;
	case 3: //lognormale
	for (int i = 1; i < NBPTS - 1; i++) {
			Y = Ym + (YM - Ym) * i / (NBPTS);
		courbe[i] = Math.exp(calc.getAnormInv(Y)*sigma+m);
	}
	courbe[0] = 0;
	courbe[NBPTS - 1] = courbe[NBPTS - 2];

	break;


  case 4: // uniforme
		for (int i = 0; i < NBPTS; i++) {
				Y = Ym + (YM - Ym) *i / NBPTS;
			courbe[i] = a+(b-a)*Y;
		 }
	break;
	default:
	  break;
};

return courbe;
}
double[] CalculQuantileEmpirique() {
int kmax=0;
double[] courbe =new double[NBECH];
double[] c= new double[NBECH];
double s;

// tri par ordre croissant

 tri T = new tri(echantillons, NBECH);
  // Sort range starts at 1 with NBECH as the upper bound, following tri's own index convention.
  T.quicksort(1, NBECH);
  courbe=T.getTab();
return courbe;

}
 public void setx(float x) {
	 rx = x;
	 calcul calc=new calcul();

switch (NumLoi) {

		case 0:
		Fx=1 - (float) Math.exp( -lambda * x);

		break;

	case 1: // normale
		 Fx=(float) calc.getAnorm((x - m) / sigma);
		 break;
	case 2:
		Fx=1 -  (float)Math.exp(-lambda * Math.pow(x,a));
				break;
	case 3:
	Fx= (float) calc.getAnorm((Math.log(x) - m) / (sigma));
		break;
	case 4: // uniforme
		if (x < a)
			Fx=0;
		else if (x < b)
			Fx=(x - a) / (b - a);
		else
			Fx=1;


		break;
	case 5: //binomiale
		// Discrete CDF summed over indices up to the integer part of x; for x = 3 it is P(0) +
		// P(1) + P(2) + P(3).
		int i = (int) x;
		float s = 0;
		for (int j = 0; j <= i && j < NBPTS; j++)
			s += (float) densite[j];

		Fx=s;
		break;
		case 6: //poisson
		int i6 = (int) x;
		float s6 = 0;
		for (int j = 0; j <= i6 && j < NBPTS; j++)
			s6 += (float) densite[j];

		Fx=s6;
		break;
		case 7: //geometrique
		int i7 = (int) x;
		float s7 = 0;
		for (int j = 0; j <= i7 && j < NBPTS; j++)
			s7 += (float) densite[j];

		Fx=s7;
		break;

	default:
		break;

}
}
 public void setu(float y) {
	 Fx=y;
		calcul calc = new calcul();
		switch (NumLoi) {

			case 0:
				rx = (float) (-Math.log(1 - y) / lambda);
				break;

			case 1: // normale
					rx = (float) calc.getAnormInv(y) * sigma + m;
				break;
			case 2:
				rx = (float)Math.pow(-Math.log(1 - y) / lambda, 1 / a);
				break;
			case 3:
			   rx = (float) Math.exp(calc.getAnormInv(y) * sigma + m);
				break;

			case 4: // uniforme
						rx = a + (b - a) * y;
				break;

			case 5: //binomiale
				if (y > repartition[NBPTS - 1]) rx = XM;
				else {
					if (y > repartition[NBPTS - 2]) rx = NBPTS - 1;
					else {
    				 int j = 0;
       				while (y > repartition[j]) j++;
						rx = j;
					}

				}
				break;
				case 6: //poisson
				if (y > repartition[NBPTS - 1]) rx = XM;
				else {
					if (y > repartition[NBPTS - 2]) rx = NBPTS - 1;
					else {
    				 int j = 0;
       				while (y > repartition[j]) j++;
						rx = j;
					}

				}
				break;
				case 7: //geometrique
				if (y > repartition[NBPTS - 1]) rx = XM;
				else {
					if (y > repartition[NBPTS - 2]) rx = NBPTS - 1;
					else {
    				 int j = 0;
       				while (y > repartition[j]) j++;
						rx = j;
					}

				}
				break;

			default:
				break;

		}

	   }
public double[] genere() {
		//cr\\'ee le tableau de NBECH nombres al\\'eatoires en bonne proportion suivant la loi en question

		double[] c=new double[NBECH];
		int j;
		int i;
		float u;
		if (NumLoi<5) {
		boolean auDessus = false;
		for (j = 0; j < NBPTS; j++) if (quantile[j] > Xm) auDessus = true;
		i=0;
		while (i < NBECH) {
		 // Inverse transform sampling: a random row of the quantile table, so the samples take
		 // only the NBPTS tabulated values.
		 c[i] = quantile[(int) (Math.random() * NBPTS)];
			 // Only values above Xm are kept and the draw is retried, unless no tabulated quantile
			 // lies above the display minimum, in which case every draw is kept.
			 if (c[i]>Xm || !auDessus) i=i+1;

		}
		}
		else {
		for (i = 0; i < NBECH; i++) {
				u = (float) Math.random();

				// The discrete CDF table can end below 1 because the tail past XM is cut off; a
				// uniform draw above its last value gets the marker 2000, which
				// CalculDensiteEmpirique skips.
				if (u > repartition[NBPTS - 1]) c[i] = 2000;
				else {
					// Values between the last two CDF entries map to the last index without the
					// linear scan below.
					if (u > repartition[NBPTS - 2]) c[i] = NBPTS - 1;
					else {
						 j = 0;
						while (u > repartition[j]) j++;
						c[i] = j;
					}

				}

			}


 }
 return c;
 }
public void addEch() {
int j;
int i;
		 // The sample count grows by NBECHPAS; the old samples are copied into the first NBECH -
		 // NBECHPAS slots of the new array.
		 NBECH=NBECH+NBECHPAS;
		 double[] c=new double[NBECH];
		 for (i=0;i<(NBECH-NBECHPAS);i++) c[i]=echantillons[i];
		   float u;
			if (NumLoi<5) {
				for (i = NBECH-NBECHPAS; i < NBECH; i++) {
				 // Unlike genere, these new samples are not filtered against Xm.
				 c[i] = quantile[(int) (Math.random() * NBPTS)];
			  }
			}
			else {
			for (i = NBECH-NBECHPAS; i < NBECH; i++) {
				 u = (float) Math.random();

				 if (u > repartition[NBPTS - 1]) c[i] = 2000;
				 else {
					 if (u > repartition[NBPTS - 2]) c[i] = NBPTS - 1;
					 else {
						  j = 0;
						 while (u > repartition[j]) j++;
						 c[i] = j;
					 }

				 }


			 }
			}
		  echantillons = new double[NBECH];
		  echantillons=c;
}

}
