/**
 * Class counts of the descriptive-statistics applets, static only.
 * effectclasse(caseMin, caseMax): counts of the values 0..11 among observations caseMin..caseMax
 * (0-based, inclusive) of a series of 400 whole-number observations (diag_batons); a caseMin of -1,
 * which a drag can give, counts from the first observation.
 * effectclasse(courbe, caseMin, caseMax): the 2x3 contingency table, treatment (0 placebo,
 * 1 médicament) by stage (1, 2, 3), of individuals caseMin..caseMax of a set of 199 people, with
 * its margins and total (table_contingence, t_chideuxcontingence); courbe is not read.
 */
class effclass {
	// Stand-in data set made for the project: 400 whole-number observations between 0 and 11, in
	// the order the applet's index axis runs.
	static final int[] serie = {
		1, 6, 6, 3, 7, 3, 5, 4, 7, 3, 4, 2, 4, 1, 3, 1, 1, 3, 6, 5, 5, 1, 3, 3, 4, 6, 4, 2, 1, 5, 4, 3, 6, 4, 3, 4, 6, 5, 4, 4,
		3, 7, 3, 6, 3, 5, 6, 6, 2, 6, 8, 3, 3, 7, 3, 4, 2, 4, 3, 5, 5, 0, 3, 3, 3, 2, 6, 2, 5, 3, 6, 4, 2, 3, 3, 5, 4, 4, 3, 1,
		5, 4, 5, 2, 4, 5, 2, 3, 7, 3, 5, 5, 4, 6, 5, 2, 4, 4, 6, 5, 4, 2, 3, 4, 6, 4, 4, 3, 2, 4, 4, 5, 2, 4, 6, 2, 0, 5, 6, 5,
		4, 4, 3, 8, 7, 5, 2, 4, 5, 3, 3, 3, 4, 5, 7, 7, 3, 4, 6, 6, 3, 4, 4, 6, 4, 2, 2, 2, 2, 2, 1, 6, 6, 5, 4, 4, 4, 3, 7, 5,
		5, 2, 3, 6, 3, 6, 5, 0, 7, 2, 5, 4, 1, 4, 4, 3, 2, 2, 3, 5, 4, 4, 4, 3, 2, 4, 7, 5, 6, 3, 3, 0, 3, 8, 2, 4, 4, 2, 3, 4,
		5, 3, 2, 4, 2, 3, 2, 3, 2, 6, 5, 4, 7, 3, 4, 4, 3, 2, 1, 4, 3, 4, 2, 4, 8, 5, 5, 2, 4, 2, 3, 8, 2, 3, 2, 5, 3, 1, 4, 5,
		8, 3, 3, 5, 5, 7, 4, 4, 6, 5, 3, 3, 6, 2, 2, 4, 7, 7, 5, 1, 6, 5, 2, 1, 5, 3, 2, 2, 6, 6, 4, 4, 3, 3, 3, 3, 4, 4, 3, 3,
		2, 3, 3, 4, 3, 5, 7, 3, 2, 4, 7, 2, 5, 4, 1, 4, 2, 4, 4, 3, 6, 4, 2, 7, 4, 5, 7, 4, 6, 4, 5, 1, 2, 6, 5, 2, 3, 3, 4, 3,
		3, 3, 3, 5, 3, 4, 5, 2, 4, 4, 5, 5, 3, 3, 1, 5, 5, 4, 5, 5, 5, 3, 5, 2, 2, 4, 2, 5, 5, 3, 5, 3, 5, 1, 3, 1, 5, 2, 3, 5,
		6, 3, 3, 4, 4, 4, 2, 2, 5, 3, 4, 5, 1, 3, 6, 3, 8, 6, 4, 5, 5, 6, 2, 6, 3, 2, 5, 5, 4, 7, 1, 2, 5, 5, 4, 4, 3, 4, 5, 5
	};

	// Stand-in data set made for the project: treatment (0 placebo, 1 médicament) and stage of
	// evolution (1, 2, 3) of 199 individuals, in the order of the applets' index axis.
	static final int[] traitement = {
		0, 1, 0, 0, 0, 1, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 0, 1,
		1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 0, 1, 1, 0, 0, 1, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 1,
		0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 0, 0, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 1, 0, 0, 1, 0, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0, 1, 1, 0,
		1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 0, 0, 0, 0, 1, 0, 1, 1, 0,
		1, 0, 1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 1, 0, 1, 1, 0, 1, 0, 0, 1, 1, 0
	};
	static final int[] stade = {
		2, 2, 2, 2, 3, 1, 3, 1, 1, 2, 1, 1, 2, 2, 1, 1, 2, 2, 2, 1, 1, 2, 1, 3, 1, 3, 1, 1, 3, 1, 1, 1, 1, 2, 1, 3, 3, 1, 1, 2,
		2, 1, 1, 3, 3, 2, 2, 3, 2, 1, 3, 2, 3, 3, 1, 1, 1, 1, 3, 3, 1, 3, 1, 1, 1, 3, 3, 1, 2, 3, 2, 1, 1, 2, 2, 2, 3, 2, 3, 2,
		2, 2, 1, 1, 3, 3, 1, 1, 2, 3, 3, 1, 3, 1, 3, 1, 3, 1, 2, 1, 1, 2, 1, 1, 2, 3, 3, 2, 1, 2, 1, 1, 3, 1, 2, 2, 2, 1, 3, 3,
		1, 3, 1, 3, 2, 1, 3, 1, 1, 1, 1, 3, 3, 2, 1, 1, 3, 1, 1, 2, 2, 2, 2, 3, 2, 3, 2, 3, 1, 1, 1, 3, 3, 3, 3, 1, 1, 1, 1, 2,
		3, 1, 2, 2, 1, 3, 3, 2, 2, 1, 3, 2, 3, 3, 3, 1, 3, 1, 1, 2, 2, 3, 2, 2, 2, 1, 1, 2, 2, 2, 2, 3, 3, 1, 2, 1, 1, 3, 2
	};

	/**
	 * Shared by every caller. Each call to the three-argument effectclasse replaces these arrays,
	 * so a reference taken earlier keeps the old counts.
	 */
	static double[][] effectif = new double[2][3];
	static double[] marge_x = new double[2];
	static double[] marge_y = new double[3];
	static int total;

	static double[] effectclasse(int caseMin, int caseMax) {
		// Twelve slots for the values 0..11.
		double[] tab = new double[12];
		// caseMin -1 is raised to 0, and caseMax must be at most 399. caseMin above caseMax gives
		// all zeros.
		for (int i = Math.max(caseMin, 0); i <= caseMax; i++)
			tab[serie[i]]++;
		return tab;
	}

	static void effectclasse(double[][] courbe, int caseMin, int caseMax) {
		effectif = new double[2][3];
		marge_x = new double[2];
		marge_y = new double[3];
		total = 0;
		// No clamp here, unlike the other overload: caseMin must be at least 0 and caseMax at most
		// 198.
		for (int i = caseMin; i <= caseMax; i++) {
			// Treatment picks the row, and stage 1..3 picks column 0..2.
			effectif[traitement[i]][stade[i] - 1]++;
			marge_x[traitement[i]]++;
			marge_y[stade[i] - 1]++;
			// Ends as caseMax - caseMin + 1, or 0 when caseMin is above caseMax.
			total++;
		}
	}
}
