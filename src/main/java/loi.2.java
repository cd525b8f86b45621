/**
 * Models one of eight probability laws chosen by num: cases 0–4 are continuous and cases 5–7 are
 * discrete (binomial, Poisson, geometric). The constructor sets the law's parameters and grid
 * sizes from r1, r2 and N. It then tabulates the density, the cumulative distribution and, for
 * continuous laws only, the quantile function. Next it draws samples and builds the empirical
 * counterparts. Continuous laws sample from the quantile table, and discrete laws sample by
 * searching the cumulative table, which is a running sum of the density. So densite, repartition
 * and quantile must exist before genere or addEch run. setx and setu keep the pair rx and Fx
 * consistent in either direction.
 */
class loi {

	
	float p, m, sigma, lambda, PI, SQRT2PI, a, b;    
	/**
	 * Plotting window: grids run from Xm toward XM for x, and from Ym toward YM for probabilities.
	 */
	float Xm, XM, Ym, YM;
        
	double[] densite, repartition, quantile, quantileext, boite, 
             densiteemp, repartitionemp, quantileemp, boiteemp, echantillons, gqqplot, bissec;			
	/**
	 * NBPTS is the length of the theoretical tables. NBECH is the current sample count, and
	 * NBECHPAS is how many samples addEch adds.
	 */
	int NBPTS, NBPTSHIST, NBPTSBIN, NBPTSEXT, NBECH, NBECHPAS; 
	/**
	 * rx and Fx form a point and its cumulative probability, written by setx and setu. r1t and r2t
	 * keep the raw constructor arguments.
	 */
	public float rx, Fx, r1t, r2t;
	/**
	 * NumLoi selects the law (0 to 7). topo is 0 for continuous laws and 1 for discrete ones.
	 */
	int NumLoi, topo;
	
	
	loi(float r1, float r2, int N, int num) {
                
                // SQRT2PI is derived from the PI field, and the normal and log-normal densities
                // divide by it.
                p = (float) 0.5; m=1; sigma=1; lambda=1; PI=(float) 3.1415; SQRT2PI = (float) Math.sqrt(2 * PI);
		Xm=0;XM=1; Ym=0;YM=1; 
		NBPTS = 216 ; NBPTSEXT = 216 ; NBECH = 216; NBECHPAS = 100;
		NBPTSHIST = 20;	NBPTSBIN = 21;
                
		NumLoi=0; topo=0;

                NumLoi = num; 
                r1t = r1; r2t = r2;
		switch (NumLoi) {
                    case 0:
			lambda = 1 / r1;
			NBPTS = N;
			m = 1 / lambda;
			// With r1 = 2, lambda = 0.5, m = 2 and sigma = 1/0.25 = 4.
			sigma = 1 / (float) Math.pow(lambda, 2.0);
			topo = 0;
                        NBPTSHIST = 20;
                        break;
                    case 1:
			m = r1;
			sigma = Math.abs(r1-r2);
			NBPTS = N;
			Xm = -3; XM = 3;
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
		case 3 :
			// loi log-normal
			m = r1;
			sigma = r2;
			NBPTS = N;
			topo = 0;
			NBPTSHIST = 20;
                        break;
		case 4:
			a = r1; b = r2; 
			NBPTS = N;
			topo = 0; NBPTSHIST = 20;
                        break;
		case 5:	// loi binomiale
			// With r1 = 6 and r2 = 20, p = 0.3 and NBPTSBIN = 21, giving outcomes 0..20.
			Xm = 0; XM = 20; p = r1 / r2; 
			NBPTSBIN = (int) r2 + 1;
			topo = 1;
			NBPTS = 21;  
			NBPTSHIST = NBPTS;
                        break;
		case 6: // loi de Poisson
			Xm = 0; XM = 10; p = r2;  
			// r1 is truncated to the table length, so 10.7 gives pmf entries for 0..9. r2 is the
			// Poisson parameter used in the density.
			NBPTS = (int) r1;
			topo = 1; NBPTSHIST = 10;
                        break;
		case 7: // loi geometrique
			Xm = 0; XM = 10; p = 1 / r2;
			NBPTS = (int) r1;
			topo = 1; NBPTSHIST = 10;
                        break;
		}
		// Order matters: discrete cumulative tables sum densite, and genere reads quantile or
		// repartition.
		densite = CalculDensite();
		repartition = CalculRepartition();
		if (NumLoi < 5) quantile = CalculQuantile();
		echantillons = genere();
		bissec = CalculBiss();
		densiteemp = CalculDensiteEmpirique();
		repartitionemp = CalculRepartitionEmpirique();
		if (NumLoi < 5) quantileemp = CalculQuantileEmpirique();
	}
	
	
	double[] CalculBiss() {
		int i = 0;
		double[] courbe = new double[NBECH];
		for (i=0; i<NBECH; i++) 
			courbe[i] = (float) i / NBECH * (XM-Xm) + Xm;
		return courbe;
	}
	
	double[] CalculQQPlot() {
		int i, kmax;
		kmax = 0;
		double[] courbe = new double[NBECH];
		double[] c = new double[NBECH];
		double s = 0;
		for (i = 0; i<NBECH; i++) courbe[i] = -100.0;
		
		for (i = 0; i<NBECH; i++) {
			// chaque quantile empirique depend de plusieurs echantillons
			courbe[i] = quantileext[ (int) ((float) NBPTSEXT * i / NBECH) ];
		}
		return courbe;
	}
	
	double[] CalculDensite() {
		float x;
		int i;
		int cnk;	// pour calcul de la loi binomiale
		double fact;
		double[] courbe = new double[NBPTS];
		
		switch (NumLoi) {
		case 0:
			for (i = 0; i < NBPTS; i++) {
				// Grid point i is Xm + i/NBPTS of the width, so XM itself is never evaluated. For
				// example, 0..1 with 4 points gives 0, 0.25, 0.5, 0.75.
				x = Xm + (float) i / NBPTS * (XM-Xm); 
				courbe[i] = lambda * Math.exp(-lambda * x);
			}
			break;
		case 1:
			for (i = 0; i < NBPTS; i++) {
				x = Xm + (float) i / NBPTS * (XM-Xm); 
				courbe[i] = 1/(SQRT2PI * sigma) * Math.exp(-(x -m) * (x - m) / (2 * sigma * sigma));
				}
			break;
			case 2:
				for (i = 0; i < NBPTS; i++) {
					x = Xm + (float) i / NBPTS * (XM-Xm); 
					courbe[i] = a * lambda * Math.pow(x, a - 1) * Math.exp(-lambda * Math.pow(x, a));
			}
				break;	
		case 3:
			for (i = 0; i < NBPTS; i++) {
				x = Xm + (float) i / NBPTS * (XM-Xm); 
				courbe[i] = (1 / (x * SQRT2PI * sigma)) * Math.exp(-Math.pow((Math.log(x) - m), 2) / (2 * Math.pow(sigma,2)));
			}
			break;
		case 4:
			for (i = 0; i < NBPTS; i++) {
				x = Xm + (float) i / NBPTS * (XM-Xm); 
				if (x < a | x > b) courbe[i] = 0;
				else
					courbe[i] = (float) 1 / (b - a);
			}
			break;
		case 5:	// loi binomiale
			cnk = 1;
			for (i = 0; i < NBPTSBIN; i++ ) {
				courbe[i] = cnk * Math.pow(p,i) * Math.pow(1 - p, NBPTSBIN -1 - i);
				// Binomial coefficient recurrence C(n,i+1) = C(n,i)(n-i)/(i+1). The integer
				// division is exact because C(n,i)(n-i) is always divisible by i+1. For n = 20 it
				// yields 1, 20, 190, ...
				cnk = cnk * (NBPTSBIN - 1 - i) / (i + 1);
			}
			for (i = NBPTSBIN; i < NBPTS; i++) 
				courbe[i] = 0;
			break;
		case 6: // loi de Poisson
			fact = 1;
			for (i = 0; i < NBPTS; i++) {
				if (i > 0) 
					fact = fact * i;
				courbe[i] = Math.exp(-p) * Math.pow(p, i) / (float) fact;
			}
			break;
		case 7: // loi geometrique
			// Index 0 keeps its default 0, so the pmf starts at 1 (p(1-p)^(i-1)).
			for (i = 1; i < NBPTS;i++) {
				courbe[i] = p * Math.pow(1-p,i-1);
			}
			break;
		}
		return courbe;
	}
	
	 double[] CalculDensiteEmpirique() {
		int i;
		int k, e;
		double[] courbe = new double[NBPTSHIST];
		
		if (NumLoi < 5) {
			for (e = 0; e < NBECH; e++) {
				// Bin index is the fraction of the window times the bin count. For example, x =
				// 0.37 on 0..1 with 20 bins lands in bin 7, and out-of-window samples are dropped.
				k = (int) (((echantillons[e] - Xm) / (XM - Xm)) * NBPTSHIST);
				if ((k < NBPTSHIST) & (k >= 0)) courbe[k]++;
			}
		}
		else {// pour les lois discretes
			for (i=0; i<NBECH; i++) 
				if (echantillons[i] != 2000 && echantillons[i] < NBPTSHIST) courbe[(int) Math.round (echantillons[i])]++;
		}
		for (i=0; i<NBPTSHIST; i++) 
			courbe[i] = courbe[i] / (float) NBECH * (NumLoi < 5 ? (float) NBPTSHIST / (XM-Xm) : 1);
		return courbe;
	}
	
	
	double[] CalculRepartition() {
		int i;
		float x;
		double[] courbe = new double[NBPTS];
		calcul calc = new calcul();
		
		switch (NumLoi) {
		case 0:
			for (i = 0; i < NBPTS;i++) {
				x = Xm + (float) i / NBPTS * (XM-Xm);
				courbe[i] = 1 - Math.exp(-lambda * x);
			}
			break;
		case 1:
			for (i = 0; i < NBPTS;i++) {
				x = Xm + (float) i / NBPTS * (XM-Xm);
				courbe[i] = calc.getAnorm((x-m) / sigma);
			}
			break;
		case 2:
			for (i = 0; i < NBPTS;i++) {
				x = Xm + (float) i / NBPTS * (XM-Xm);
				courbe[i] = 1 - Math.exp(-lambda * Math.pow(x , a));
			}
			break;
		case 3:
			for (i = 0; i < NBPTS;i++) {
				x = Xm + (float) i / NBPTS * (XM-Xm);
				courbe[i] = calc.getAnorm((Math.log(x) - m) / sigma);
			}
			break;
		case 4:
			for (i = 0; i < NBPTS;i++) {
				
				x = Xm + (float) i / NBPTS * (XM-Xm);
				if (x < a) courbe[i] = 0;
				else if (x < b) courbe[i] = (x-a)/(b-a);
				else courbe[i] = 1;
			}
			break;
		case 5:
			// Running sum of the pmf, so densite must already be filled. Each entry is P(X <= i).
			courbe[0] = (float) densite[0];
			for (i = 1; i < NBPTS;i++)
				courbe[i] = courbe[i-1] + (float) densite[i]; 
			break;
		case 6:
			courbe[0] = (float) densite[0];
			for (i = 1; i < NBPTS; i++)
				courbe[i] = courbe[i-1] + (float) densite[i];
			break;
		case 7:
			courbe[0] = (float) densite[0];
			for (i = 1; i < NBPTS; i++)
				courbe[i] = courbe[i-1] + (float) densite[i];
			break;
		}
		return courbe;
	}
	
	double[] CalculRepartitionEmpirique() {
		int i, j;
		int k;
		double[] courbe = new double[NBPTS];
		double[] c = new double[NBECH];
		
		if (NumLoi < 5) {
			for (i = 0; i<NBECH; i++) {
				// Rounds the sample to its nearest grid index. Each sample then adds one to every
				// cell from that index onward, giving a step function.
				k = (int) ((echantillons[i] - Xm) / (XM - Xm) * NBPTS + 0.5);
				if (k < NBPTS)  
				for (j=k; j<NBPTS; j++)
					courbe[j]++;
			}
			
			for (i=0; i<NBPTS; i++)
				courbe[i] = courbe[i] / (float) NBECH;
		}
		else {		// pour les lois discretes
			c = echantillons; j=0;
			for (i=0; i<NBPTS; i++) {
				j = 0;
				// Counts samples below i + 0.01, which for integer samples means <= i. The 2000
				// marker is never counted below the table length.
				for (k=0; k<NBECH; k++) if (c[k] < i + 0.01) j++;
				courbe[i] = (float) j / NBECH;
			}
		}
		return courbe;
		}
	
	
	double[] CalculQuantile() {
		int i;
		float y;
		double[] courbe = new double[NBPTS];
		calcul calc = new calcul();
		
		switch (NumLoi) {
		case 0:
			for (i = 0; i < NBPTS;i++) {
				// y runs from 0 up to (NBPTS-1)/NBPTS, so the inverse is never asked for y = 1.
				y = Ym + (YM - Ym) * i / NBPTS;
				courbe[i] = -Math.log(1 - y) / lambda;
			}
			break;
		case 1:
			for (i = 1; i < NBPTS - 1 ;i++) {
				y = Ym + (YM - Ym) * i / NBPTS;
				courbe[i] = calc.getAnormInv(y) * sigma + m;
			}
			// The first entry would need the inverse at y = 0, so both end entries are copied from
			// their neighbours.
			courbe[0] = courbe[1]; courbe[NBPTS-1] = courbe[NBPTS-2];
			break;
		case 2:
			for (i = 1; i < NBPTS;i++) {
				y = Ym + (YM - Ym) * i / NBPTS;
				courbe[i] = Math.pow(-Math.log(1 - y) / lambda, 1/a);
				courbe[0] = 0;
			}
				break;
		case 3:
			for (i = 1; i < NBPTS - 1 ;i++) {
				y = Ym + (YM - Ym) * i / NBPTS;
				courbe[i] = Math.exp(calc.getAnormInv(y) * sigma + m);
			}
				
			courbe[0] = 0; courbe[NBPTS-1] = courbe[NBPTS-2];
			break;
		case 4:
			for (i = 0 ; i < NBPTS; i++) {
				y = Ym + (YM - Ym) * i / NBPTS;
				courbe[i] = a + (b - a) * y;
			}
			break;
		}
		return courbe;
	}
	
	double[] CalculQuantileEmpirique() {
		int kmax;
		kmax = 0;
		double[] courbe = new double[NBECH];
		double[] c = new double[NBECH];
		double s = 0;
		c = echantillons;
		
		
		return courbe; 
	}
	
	
	
	
	public void setx(float x) {
		rx = x; 
		calcul calc = new calcul();
		
		switch (NumLoi) {
		case 0:
			Fx = (float) 1 - (float) Math.exp(-lambda*x);
			break;
		case 1:
			Fx = (float) calc.getAnorm((x - m) / sigma);
			break;
		case 2:
			Fx = (float) 1 - (float) Math.exp(-lambda * Math.pow(x,a));
			break;
		case 3: 
			Fx = (float) calc.getAnorm((Math.log(x) - m) / sigma);
			break;
		case 4:
			if (x < a) Fx = 0;
			else if (x < b) Fx = (x - a) / (b - a);
			else Fx = 1;
			break;
		case 5:
			// non optimal
			int i, j;
			// Sums the pmf up to and including (int) x, so x = 3 gives P(X <= 3).
			i = (int) x;
			float s = 0;
			for (j = 0; j <= i && j < NBPTS; j++)
				s = s + (float) densite[j];
			Fx = s;
			break;
		case 6:
			// non optimal
			i = (int) x;
			s = 0;
			for (j = 0; j <= i && j < NBPTS; j++)
				s = s + (float) densite[j];
			Fx = s;
			break;
		case 7:
			// non optimal
			i = (int) x;
			s = 0;
			for (j = 0; j <= i && j < NBPTS; j++)
				s = s + (float) densite[j];
			Fx = s;
			break;
		}
	}
	
	public void setu(float y) {
		Fx = y;
		calcul calc = new calcul();
		
		switch (NumLoi) {
		case 0:
			// With lambda = 0.5 and y = 0.5, rx = ln 2 / 0.5 ≈ 1.386.
			rx = (float) (-Math.log(1 - y) / lambda);
			break;
		case 1: 
			rx = (float)  calc.getAnormInv(y) * sigma + m;
			break;
		case 2: 
			rx = (float) Math.pow(-Math.log(1-y)/lambda, 1 / a);
			break;
		case 3:
			rx = (float) Math.exp(calc.getAnormInv(y) * sigma + m);
			break;
		case 4: 
			rx = a + (b - a) * y;
			break;
		case 5: // non optimal
			int j;
			// Probability beyond the tabulated mass maps to XM. Otherwise the result is the first
			// j with F(j) >= y. For example, with F(0) = 0.1, F(1) = 0.3 and y = 0.25, rx = 1.
			if (y > repartition[NBPTS-1]) rx = XM;
			else if (y > repartition[NBPTS-2]) rx = NBPTS -1;
			else {
				j = 0;
				while (y > repartition[j]) j = j + 1;
				rx = j;
			}
			break;
		case 6: // non optimal
			if (y > repartition[NBPTS-1]) rx = XM;
			else if (y > repartition[NBPTS-2]) rx = NBPTS -1;
			else {
				j = 0;
				while (y > repartition[j]) j = j + 1;
				rx = j;
			}
			break;
		case 7: // non optimal
			if (y > repartition[NBPTS-1]) rx = XM;
			else if (y > repartition[NBPTS-2]) rx = NBPTS -1;
			else {
				j = 0;
				while (y > repartition[j]) j = j + 1;
				rx = j;
			}
			break;
		}
		
	}
	
	public double[] genere() {
		int i;
		int j;
		float u;
		double[] c = new double[NBECH];
		
		
		if (NumLoi < 5) {
			boolean dedans = false;
			for (j = 0; j < NBPTS; j++) if (quantile[j] > Xm && quantile[j] < XM) dedans = true;
			i = 0;
			while (i < NBECH) {
				// Inverse-transform sampling from a random entry of the quantile table; draws
				// outside the open interval (Xm, XM) are rejected and redrawn, unless no table
				// value lies inside it, in which case every draw is kept.
				c[i] = quantile[ (int) (Math.random() * NBPTS)];
				if ((c[i] > Xm && c[i] < XM) || !dedans) i++;
			}
		}
		else
			for (i=0; i<NBECH; i++) {
				u = (float) Math.random();
				// A uniform draw above the total tabulated mass is stored as the marker 2000,
				// which the empirical density skips. Other draws take the smallest j with F(j) >=
				// u.
				if (u > repartition[NBPTS-1]) c[i] = 2000;
				else if (u > repartition[NBPTS-2]) c[i] = NBPTS -1;
				else {
					j = 0;
					while (u > repartition[j]) j = j + 1;
					c[i] = j;
			}
		}
		return c;
	}
	
	public void addEch() {
		int i, j;
		float u;
		// For example, 216 samples grow to 316. Earlier samples are copied unchanged and only the
		// new slots are drawn.
		NBECH = NBECH + NBECHPAS;
		double[] c = new double[NBECH];
		
		for (i=0; i<NBECH-NBECHPAS; i++) c[i] = echantillons[i];
		boolean dedans = false;
		if (NumLoi < 5) for (j = 0; j < NBPTS; j++) if (quantile[j] > Xm && quantile[j] < XM) dedans = true;
		if (NumLoi < 5) 
			for (i=NBECH-NBECHPAS; i<NBECH; i++) {
				c[i]= quantile[ (int) (Math.random() * NBPTS)];
				// tirage hors de ]Xm, XM[ : on recommence, sauf si aucun quantile n'y tombe
				if (!(c[i] > Xm && c[i] < XM) && dedans)  i = i-1;
			}
		else 
			for (i=NBECH-NBECHPAS; i<NBECH; i++) {
				u = (float) Math.random();
				if (u > repartition[NBPTS-1]) c[i] = 2000;
				else if (u > repartition[NBPTS-2]) c[i] = NBPTS -1;
				else {
					j = 0;
					while (u > repartition[j]) j = j + 1;
					c[i] = j;
				}
			}
		// Only echantillons and NBECH change here. densiteemp and repartitionemp keep their
		// earlier values until they are recomputed.
		echantillons = new double[NBECH];
		echantillons = c;
	}
	}
