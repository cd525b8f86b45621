import org.apache.commons.math3.distribution.ChiSquaredDistribution;
import org.apache.commons.math3.distribution.FDistribution;
import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.commons.math3.distribution.TDistribution;
import org.apache.commons.math3.special.Gamma;
import org.apache.commons.math3.util.CombinatoricsUtils;

//////////////////////////////////////////////////////////////////////
//                        CALCULS DES LOIS USUELLES
//////////////////////////////////////////////////////////////////////

/**
 * Distribution functions, densities and quantiles of the usual laws, lower tail, the value or the
 * probability first and the degrees of freedom after; handed on to commons-math3. Static, so that
 * both calcul.Gamma(a) and calc.getAnorm(x) on a new calcul() serve.
 */
class calcul {
	/**
	 * No random generator is attached, since only distribution functions, densities and inverses
	 * are called.
	 */
	static final NormalDistribution normale = new NormalDistribution(null, 0, 1);

	// Loi normale centree reduite : fonction de repartition et son inverse
	static double getAnorm(double x) {return normale.cumulativeProbability(x);}
	/**
	 * p must lie in [0, 1], or commons-math throws; 0 and 1 give minus and plus infinity.
	 */
	static double getAnormInv(double p) {return normale.inverseCumulativeProbability(p);}
	static double dinvnr(double p) {return getAnormInv(p);}

	// Loi de Student
	static double pt(double t, double df) {return new TDistribution(null, df).cumulativeProbability(t);}
	static double dt(double t, double df) {return new TDistribution(null, df).density(t);}
	static double dinvt(double p, double df) {return new TDistribution(null, df).inverseCumulativeProbability(p);}

	// Loi de Fisher
	static double pf(double x, double df1, double df2) {return new FDistribution(null, df1, df2).cumulativeProbability(x);}
	static double dinvf(double p, double df1, double df2) {return new FDistribution(null, df1, df2).inverseCumulativeProbability(p);}

	// Loi du chi-deux
	static double pchisq(double x, double df) {return new ChiSquaredDistribution(null, df).cumulativeProbability(x);}
	static double dinvchisq(double p, double df) {return new ChiSquaredDistribution(null, df).inverseCumulativeProbability(p);}

	// Fonction Gamma, Gamma(n/2) (NaN pour n <= 0, sans boucle) et nombre de combinaisons de b parmi a (0 si b > a)
	static float Gamma(double x) {return (float) Gamma.gamma(x);}
	/**
	 * n/2.0 keeps the half: gamma_nsur2(3) = Gamma(1.5), about 0.886, cut to float.
	 */
	static float gamma_nsur2(int n) {return Gamma(n/2.0);}
	/**
	 * Cab(5, 2) = 10; b below 0 or above a gives 0 instead of an exception.
	 */
	static double Cab(int a, int b) {return (b < 0 || b > a) ? 0 : CombinatoricsUtils.binomialCoefficientDouble(a, b);}
}
