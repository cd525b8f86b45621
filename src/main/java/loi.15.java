//-----------------------------------------------------------------------

class loi {
	/**
	 * p is the success probability of cases 5 and 7. Case 6 stores the Poisson mean r2 in it, and
	 * the Poisson formula uses it that way.
	 */
	float p = (float) .5;
	float m = 1;                               // paramètre
	float sigma = 1;                        // paramètre
	float lambda = 1;                       // paramètre
	/**
	 * PI is cut to 3.1415 in float, so SQRT2PI and the normal and lognormal densities carry that
	 * approximation.
	 */
	float PI = (float) 3.1415;
	float SQRT2PI = (float) Math.sqrt(2 * PI);

	float a;
	float b;

	/**
	 * Every continuous curve samples [Xm, XM) as x = Xm + i/NBPTS*(XM-Xm), so the last point falls
	 * one step short of XM; with NBPTS=300 on [0,5] the step is about 0.0167 and the last x about
	 * 4.983.
	 */
	float Xm = 0;                           // bornes affichage abscisse
	float XM = (float) 5;
	/**
	 * Quantile grids use y = Ym + (YM-Ym)*i/NBPTS, so y never reaches 1 and -log(1-y) stays
	 * finite.
	 */
	float Ym = 0;                           // bornes affichage ordonnée
	float YM = 1;

	double[] densite;                              // densité
	double[] repartition;                       // fonction de répartition
	double[] quantile;                          // fonction quantile
	double[] boite;
	double[] densiteemp;                              // densité
	double[] repartitionemp;                       // fonction de répartition
	double[] quantileemp;                          // fonction quantile
	double[] boiteemp;
	/**
	 * For the discrete cases, the value 2000 marks a draw above the total mass held by
	 * repartition, and the histogram skips it.
	 */
	double[] echantillons;                           // echantillon de la loi
	int NBPTS = 300;                        // nombre de points
	int NBECH = 100;                        // nombre d'échantillons de la loi
	int NBECHPAS = 100;
	int NBPTSHIST = 10;                     // nombre de point des histogrammes
	int NBPTSBIN = 9;                       // nombre d'essais de la binomiale

	/**
	 * rx and Fx are a matched pair written by setx and setu. r1t and r2t keep the raw constructor
	 * arguments.
	 */
	public float rx;
	public float Fx;
	public float r1t;
	public float r2t;

	int NumLoi = 0;                         // loi choisie
	int topo = 0;                           // topologie. 0=continue, 1=discrete

	tri T;
	// ----------------------------------------------------------------------
	// ----------------------------------------------------------------------
	loi(float r1, float r2, int N, int num) {
		// The order below matters: discrete repartition sums densite, continuous genere reads
		// quantile, and the empirical curves read echantillons.
		NumLoi = num;
		r1t = r1;
		r2t = r2;
		switch (NumLoi) {
			// Exponential: r1 is the mean, so r1=2 gives lambda=0.5, m=2 and sigma=1/lambda^2=4.
			case 0:
				lambda = 1 / r1;
				NBPTS = N;
				m = 1 / lambda;
				sigma = 1 / (float) Math.pow(lambda, 2.);
				topo = 0;
				NBPTSHIST = 20;
				break;
			case 1:
				// Normal: the standard deviation is |r1 - r2|, so r1=0, r2=1 gives mean 0 and
				// sigma 1, and r1 == r2 gives sigma 0. The display range is fixed at [-3,3].
				m = r1;
				sigma = Math.abs(r1 - r2);
				NBPTS = N;
				Xm = -3;
				XM = 3;
				topo = 0;
				NBPTSHIST = 20;
				break;
			case 2:
				a = r1;
				lambda = r2;
				NBPTS = N;
				topo = 0;
				NBPTSHIST = 20;
				break;
			case 3:
				// Lognormal: m and sigma describe log X, with sigma again |r1 - r2|. The default
				// range [0,5] is kept.
				m = r1;
				sigma = Math.abs(r1 - r2);
				NBPTS = N;
				topo = 0;
				NBPTSHIST = 20;
				break;
			case 4:
				// Uniform on [r1, r2]; the density 1/(b-a) is positive only when r2 > r1.
				a = r1;
				b = r2;
				NBPTS = N;
				topo = 0;
				NBPTSHIST = 20;
				break;
			case 5:
				Xm = 0;
				XM = 8;
				// Binomial with r2 trials and expected count r1: r1=3, r2=10 gives p=0.3, outcomes
				// 0..10 and NBPTS=11. NBPTS is never under 9.
				p = r1 / r2;
				NBPTSBIN = (int) r2 + 1;
				topo = 1;
				NBPTS = Math.max(9, NBPTSBIN);
				NBPTSHIST = NBPTS;
				break;
			case 6:
				Xm = 0;
				XM = 10;
				// Poisson tables stop at outcome 10, so any mass above 10 is missing from
				// repartition.
				p = r2;
				NBPTS = 11;
				topo = 1;
				NBPTSHIST = 11;
				break;
			case 7:
				Xm = 0;
				XM = 10;
				// Geometric with mean r2: r2=4 gives p=0.25.
				p = (float) (1 / r2);
				NBPTS = 11;
				topo = 1;
				NBPTSHIST = 11;
				break;
		}

		densite = CalculDensite();
		repartition = CalculRepartition();

		// Only continuous cases get quantile tables; discrete cases invert repartition by linear
		// search instead.
		if (NumLoi < 5)
			quantile = CalculQuantile();

		echantillons = genere();

		densiteemp = CalculDensiteEmpirique();
		repartitionemp = CalculRepartitionEmpirique();
		if (NumLoi < 5)
			quantileemp = CalculQuantileEmpirique();
	}

	// ----------------------------------------------------------------------
	// ----------------------------------------------------------------------
	double[] CalculDensite() {
		double[] courbe = new double[NBPTS];
		float x;
		int i, cnk;

		// Calcul de la densité
		switch (NumLoi) {
			case 0:         // loi exponentielle
				for (i = 0; i < NBPTS; i++) {
					x = Xm + (float) i / NBPTS * (XM - Xm);
					courbe[i] = lambda * Math.exp(-lambda * x);
				}
				break;
			case 1:         // loi normale
				for (i = 0; i < NBPTS; i++) {
					x = Xm + (float) i / NBPTS * (XM - Xm);
					courbe[i] = (1 / (SQRT2PI * sigma)) * Math.exp(-(x - m) * (x - m) / (2 * sigma * sigma));
				}
				break;
			case 2:         //loi expo généalisee
				for (i = 0; i < NBPTS; i++) {
					x = Xm + (float) i / NBPTS * (XM - Xm);
					// At x=0 with a < 1, pow(0, a-1) is infinite, so the first point is infinite.
					courbe[i] = a * lambda * Math.pow(x, a - 1) * Math.exp(-lambda * Math.pow(x, a));
				}
				break;
			case 3:         // loi lognormale
				for (i = 0; i < NBPTS; i++) {
					x = Xm + (float) i / NBPTS * (XM - Xm);
					// At the first grid point x is 0, and 1/0 times exp(-infinity) makes this
					// entry NaN.
					courbe[i] = 1 / (x * SQRT2PI * sigma) * Math.exp(-Math.pow(Math.log(x) - m, 2) / (2 * Math.pow(sigma, 2)));
				}
				break;
			case 4:         //loi uniforme
				for (i = 0; i < NBPTS; i++) {
					x = Xm + (float) i / NBPTS * (XM - Xm);
					// The non-short-circuit | gives the same result as || here.
					if (((x < a) | (x > b)))
						courbe[i] = 0;
					else
						courbe[i] = (float) (1 / (b - a));
				}
				break;
			case 5:         //loi binomiale
				// cnk walks the binomial coefficients with C(n,i+1) = C(n,i)*(n-i)/(i+1), which
				// divides exactly. For n=4 it yields 1, 4, 6, 4, 1.
				cnk = 1;
				for (i = 0; i < NBPTSBIN; i++) {
					courbe[i] = cnk * Math.pow(p, (double) i) * Math.pow(1 - p, (double) (NBPTSBIN - 1 - i));
					cnk = (cnk * (NBPTSBIN - 1 - i)) / (i + 1);
				}
				// Pads with zeros when there are fewer outcomes than the 9-point minimum.
				for (i = NBPTSBIN; i < NBPTS; i++)
					courbe[i] = 0;
				break;
			case 6:         // loi de Poisson
				// fact holds i!, so each term is e^-p * p^i / i!.
				int fact = 1;
				for (i = 0; i < NBPTS; i++) {
					if (i > 0) fact *= i;
					courbe[i] = Math.exp(-p) * Math.pow(p, i) / (float) fact;
				}
				break;
			case 7:         // loi géométrique
				// Outcomes start at 1, so courbe[0] stays 0. With p=0.25 this gives 0.25, 0.1875,
				// 0.1406 and so on.
				for (i = 1; i < NBPTS; i++) {
					courbe[i] = p * Math.pow(1 - p, i - 1);
				}
				break;
		}

		return courbe;
	}

	// ----------------------------------------------------------------------
	// ----------------------------------------------------------------------
	double[] CalculDensiteEmpirique() {
		double[] courbe = new double[NBPTSHIST];
		int i, k;
		// Continuous: each sample falls into one of NBPTSHIST equal bins over [Xm, XM), and
		// out-of-range samples are dropped. On [0,5] with 20 bins, 1.3 goes to bin 5.
		if (NumLoi < 5) {

			for (i = 0; i < NBECH; i++) {
				k = (int) (((echantillons[i] - Xm) / (XM - Xm)) * NBPTSHIST);
				if ((k < NBPTSHIST) & (k >= 0)) courbe[k]++;
			}
		} else {
			// Discrete: the bin index is the outcome value itself.
			for (i = 0; i < NBECH; i++)
				if (echantillons[i] != 2000)
					courbe[(int) Math.round(echantillons[i])]++;
		}

		// Dividing by NBECH gives frequencies. Continuous bins are also divided by the bin width
		// (20 bins over 5 gives a factor of 4), so they are comparable with densite.
		for (i = 0; i < NBPTSHIST; i++)
			courbe[i] = (courbe[i] / (float) NBECH) * (NumLoi < 5 ? (float) NBPTSHIST / (XM - Xm) : 1);

		return courbe;
	}

	// ----------------------------------------------------------------------
	// ----------------------------------------------------------------------
	double[] CalculRepartition() {
		double[] courbe = new double[NBPTS];
		float x;
		int i;

		calcul calc = new calcul();

		// calcul de la fonction de répartition
		switch (NumLoi) {
			case 0:         // loi exponentielle
				for (i = 0; i < NBPTS; i++) {
					x = Xm + (float) i / NBPTS * (XM - Xm);
					courbe[i] = 1 - Math.exp(-lambda * x);
				}
				break;
			case 1:         //loi normale
				for (i = 0; i < NBPTS; i++) {
					x = Xm + (float) i / NBPTS * (XM - Xm);
					// Evaluates calc.getAnorm at the standardized value (x-m)/sigma.
					courbe[i] = calc.getAnorm((x - m) / sigma);
				}
				break;
			case 2:        //loi exp généralisee
				for (i = 0; i < NBPTS; i++) {
					x = Xm + (float) i / NBPTS * (XM - Xm);
					courbe[i] = 1 - Math.exp(-lambda * Math.pow(x, a));
				}
				break;
			case 3:         // loi lognormale
				for (i = 0; i < NBPTS; i++) {
					x = Xm + (float) i / NBPTS * (XM - Xm);
					// The same, but on log x; at x=0 the argument is -infinity.
					courbe[i] = calc.getAnorm((Math.log(x) - m) / sigma);
				}
				break;
			case 4:         //loi uniforme
				for (i = 0; i < NBPTS; i++) {
					x = Xm + (float) i / NBPTS * (XM - Xm);
					if (x < a)
						courbe[i] = 0;
					else if (x < b)
						courbe[i] = (x - a) / (b - a);
					else
						courbe[i] = 1;
				}
				break;
			case 5:         // loi binomiale
				// The running sum of densite makes repartition[k] = P(X <= k). The last entry
				// stays below 1 when mass lies beyond the table.
				courbe[0] = (float) densite[0];
				for (i = 1; i < NBPTS; i++) {
					courbe[i] = courbe[i - 1] + (float) densite[i];
				}
				break;
			case 6:         // loi de Poisson
				courbe[0] = (float) densite[0];
				for (i = 1; i < NBPTS; i++) {
					courbe[i] = courbe[i - 1] + (float) densite[i];
				}
				break;
			case 7:         // loi géométrique
				courbe[0] = (float) densite[0];
				for (i = 1; i < NBPTS; i++) {
					courbe[i] = courbe[i - 1] + (float) densite[i];
				}
				break;
		}
		return courbe;
	}

	// ----------------------------------------------------------------------
	// ----------------------------------------------------------------------
	double[] CalculRepartitionEmpirique() {
		double[] courbe = new double[NBPTS];
		double[] c = new double[NBECH];
		int i, j, k;
		if (NumLoi < 5) {
			for (i = 0; i < NBECH; i++) {
				// A sample is rounded to its nearest grid index k and counted at every index from
				// k on, so courbe[j] counts samples at or below point j. A sample at 2.5 on [0,5]
				// with 300 points gives k=150.
				k = (int) (((echantillons[i] - Xm) / (XM - Xm)) * NBPTS + 0.5);
				if (k < NBPTS)
					for (j = k; j < NBPTS; j++)
						courbe[j]++;
			}
			for (i = 0; i < NBPTS; i++)
				courbe[i] /= (float) NBECH;
		} else {
			// The local T sorts the samples. For each outcome i, j moves past the sorted entries
			// equal to i within 0.01, so j/NBECH is the share of samples at or below i. j never
			// exceeds NBECH-1.
			tri T = new tri(echantillons, NBECH);
			T.quicksort(0, NBECH);
			c = T.getTab();

			j = 0;
			for (i = 0; i < NBPTS; i++) {
				while ((Math.abs(c[j] - i) < 0.01) & (j < NBECH - 1))
					j++;
				courbe[i] = (float) j / NBECH;
			}
		}
		return courbe;
	}

	// ----------------------------------------------------------------------
	// ----------------------------------------------------------------------
	double[] CalculQuantile() {
		double[] courbe = new double[NBPTS];
		float y;
		int i;

		calcul calc = new calcul();

		// calcul de la fonction invrse de répartition (quantile probit)
		switch (NumLoi) {
			case 0:             // loi exponentielle
				for (i = 0; i < NBPTS; i++) {
					y = Ym + (YM - Ym) * i / NBPTS;
					// y=0 gives 0; y stays below 1.
					courbe[i] = -Math.log(1 - y) / lambda;
				}
				break;
			case 1:             // loi normale
				// Endpoints copy their neighbours because y=0 would give an infinite quantile.
				for (i = 1; i < NBPTS - 1; i++) {
					y = Ym + (YM - Ym) * i / NBPTS;
					courbe[i] = calc.getAnormInv(y) * sigma + m;
				}
				courbe[0] = courbe[1];
				courbe[NBPTS - 1] = courbe[NBPTS - 2];
				break;
			case 2:              //loi expo généralisée
				// Entry 0 is set to 0, the quantile at y=0.
				for (i = 1; i < NBPTS; i++) {
					y = Ym + (YM - Ym) * i / NBPTS;
					courbe[i] = Math.pow(-Math.log(1 - y) / lambda, 1 / a);
					courbe[0] = 0;
				}
				break;
			case 3:             // loi lognormale
				for (i = 1; i < NBPTS - 1; i++) {
					y = Ym + (YM - Ym) * i / NBPTS;
					courbe[i] = Math.exp(calc.getAnormInv(y) * sigma + m);
				}
				// The lognormal quantile at y=0 is 0. The last entry copies its neighbour, as in
				// the normal case.
				courbe[0] = 0;
				courbe[NBPTS - 1] = courbe[NBPTS - 2];
				break;
			case 4:         //loi uniforme
				for (i = 0; i < NBPTS; i++) {
					y = Ym + (YM - Ym) * i / NBPTS;
					courbe[i] = a + (b - a) * y;
				}
				break;
		}
		return courbe;
	}
	// ------------------------------------------------------------------------
	// ------------------------------------------------------------------------
	double[] CalculQuantileEmpirique() {
		// The sorted sample serves as the empirical quantile: entry k approximates the quantile at
		// k/NBECH.
		int k = 0;
		double[] courbe = new double[NBECH];
		double[] c = new double[NBECH];
		double s;

		s = 0;

		tri T;
		T = new tri(echantillons, NBECH);
		T.quicksort(1, NBECH);
		courbe = T.getTab();


		return courbe;
	}

	// ----------------------------------------------------------------------
	// ----------------------------------------------------------------------
	public void setx(float x) {
		// Stores x and its distribution function in Fx. Continuous cases reuse the closed forms of
		// CalculRepartition.
		rx = x;
		calcul calc = new calcul();
		int i;
		switch (NumLoi) {
			case 0:         // loi exponentielle
				Fx = (float) 1 - (float) Math.exp(-lambda * x);
				break;
			case 1:         //Loi normale
				Fx = (float) (calc.getAnorm((x - m) / sigma));
				break;
			case 2:              //loi expo généralisée
				Fx = (float) 1 - (float) Math.exp(-lambda * Math.pow(x, a));
				break;
			case 3:         //Loi lognormale
				Fx = (float) calc.getAnorm((Math.log(x) - m) / sigma);
				break;
			case 4:         //Loi uniforme
				if (x < a)
					Fx = 0;
				else if (x < b)
					Fx = (x - a) / (b - a);
				else
					Fx = 1;
				break;
			case 5:          // loi binomiale
				// An x below 0 leaves the sum at 0, and an x beyond the table gives the total
				// tabulated mass.
				i = 0;
				float s = 0;
				// Sums the mass of outcomes up to floor(x), so the result is P(X <= x).
				while (i <= Math.floor(x) && i < NBPTS) {
					s += (float) densite[i];
					i++;
				}
				Fx = s;
				break;
			case 6:         //loi de Poisson
				i = 0;
				s = 0;
				while (i <= Math.floor(x) && i < NBPTS) {
					s += (float) densite[i];
					i++;
				}
				Fx = s;
				break;
			case 7:         //loi géométrique
				i = 0;
				s = 0;
				while (i <= Math.floor(x) && i < NBPTS) {
					s += (float) densite[i];
					i++;
				}
				Fx = s;
				break;
		}
	}

	// ----------------------------------------------------------------------
	// ----------------------------------------------------------------------
	public void setu(float y) {
		// Inverse of setx: y is kept as Fx and rx gets its quantile. For the exponential case, y=1
		// makes rx infinite.
		Fx = y;
		int j;
		calcul calc = new calcul();

		switch (NumLoi) {
			case 0:         // loi exponentielle
				rx = (float) (-Math.log(1 - y) / lambda);
				break;
			case 1:         // loi normale
				rx = (float) calc.getAnormInv(y) * sigma + m;
				break;
			case 2:         //loi expo généralisée
				rx = (float) Math.pow(-Math.log(1 - y) / lambda, 1 / a);
				break;
			case 3:         // loi lognormale
				rx = (float) Math.exp(calc.getAnormInv(y) * sigma + m);
				break;
			case 4:         //loi uniforme
				rx = a + (b - a) * y;
				break;
			case 5:         // loi binomiale
				// Discrete inversion: y above the whole table maps to XM, and y above the
				// second-to-last entry maps to the last outcome. Otherwise rx is the first j with
				// repartition[j] >= y; the second guard stops the loop before it passes the array
				// end.
				if (y > repartition[NBPTS - 1])
					rx = (float) XM;
				else if (y > repartition[NBPTS - 2])
					rx = NBPTS - 1;
				else {
					j = 0;
					while (y > repartition[j]) j++;
					rx = (float) j;
				}
				break;
			case 6:         // loi de Poisson
				if (y > repartition[NBPTS - 1])
					rx = (float) XM;
				else if (y > repartition[NBPTS - 2])
					rx = NBPTS - 1;
				else {
					j = 0;
					while (y > repartition[j]) j++;
					rx = (float) j;
				}
				break;
			case 7:         // loi géométrique
				// Since repartition[0] is 0 here, any y above 0 yields at least 1.
				if (y > repartition[NBPTS - 1])
					rx = (float) XM;
				else if (y > repartition[NBPTS - 2])
					rx = NBPTS - 1;
				else {
					j = 0;
					while (y > repartition[j]) j++;
					rx = (float) j;
				}
				break;
		}
	}

	// ----------------------------------------------------------------------
	// ----------------------------------------------------------------------
	public double[] genere() {
		int i, j;
		double[] c = new double[NBECH];
		float u;
		if (NumLoi < 5) {
			i = 0;
			while (i < NBECH) {
				// Inverse-transform sampling: picks a random grid point of the quantile table.
				// Samples not above Xm are redrawn, unless no grid point of the table lies above Xm.
				c[i] = quantile[(int) (Math.random() * NBPTS)];
				if (c[i] > Xm || quantile[NBPTS - 1] <= Xm)
					i++;
			}
		} else {
			// Uses the same search as setu, but marks draws above the tabulated mass with 2000
			// instead of XM.
			for (i = 0; i < NBECH; i++) {
				u = (float) Math.random();
				if (u > repartition[NBPTS - 1])
					c[i] = 2000;
				else if (u > repartition[NBPTS - 2])
					c[i] = NBPTS - 1;
				else {
					j = 0;
					while (u > repartition[j]) j++;
					c[i] = (float) j;
				}
			}
		}
		return c;
	}

	// ----------------------------------------------------------------------
	public void addEch() {
		// Grows the sample by NBECHPAS, keeps the old values and draws new ones as genere does.
		// New continuous draws are not redrawn when at or below Xm. The empirical arrays are not
		// recomputed here.
		NBECH += NBECHPAS;
		double[] c = new double[NBECH];
		int i, j;
		for (i = 0; i < (NBECH - NBECHPAS); i++)
			c[i] = echantillons[i];
		if (NumLoi < 5)
			for (i = (NBECH - NBECHPAS); i < NBECH; i++)
				c[i] = quantile[(int) (Math.random() * NBPTS)];
		else
			for (i = (NBECH - NBECHPAS); i < NBECH; i++) {
				float u = (float) Math.random();
				if (u > repartition[NBPTS - 1])
					c[i] = 2000;
				else if (u > repartition[NBPTS - 2])
					c[i] = NBPTS - 1;
				else {
					j = 0;
					while (u > repartition[j]) j++;
					c[i] = (float) j;
				}
			}

		// The new array is replaced at once by c, so echantillons ends up as c.
		echantillons = new double[NBECH];
		echantillons = c;
	}
}
