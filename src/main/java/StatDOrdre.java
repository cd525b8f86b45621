/**
 * Order-statistic helpers on double arrays.
 */
class StatDOrdre
{
	
	// la méthode qui suit reçoit en paramètre un tableau initial de double, un indice min et un indice max (comptés à partir de 1), et retourne le tableau réduit à ces valeurs, triées;
	public static double[] TrieTableauEntreIminEtImax(double [] tabinitial,int min, int max)
	{
		double[] tcopie=new double[tabinitial.length];
		// This makes tcopie the same array as tabinitial; the input is only read, never written.
		tcopie=tabinitial;
		double [] relais=new double [max-min+1];
		for (int k=0;k<relais.length;k++)
		{relais[k]=tcopie[k+min-1];}
		// Quadratic exchange sort on the extracted copy only.
		for (int i=0;i<relais.length-1;i++)
		{for (int j=i+1;j<relais.length;j++)
			{if(relais[j]<relais[i])
				{double temp=relais[i];
					relais[i]=relais[j];
					relais[j]=temp;
				}
			}
		}
		return relais;
	}
	
	//la méthode qui suit calcul et retourne le tableau des fdr
	public static double[] TableauDeLafdr( double [] tabtrie)
	{
		// Empirical CDF steps (i+1)/n, e.g. n=4 gives 0.25, 0.5, 0.75, 1.0; empty input gives an
		// empty array.
		int i;double[] tabres=new double[tabtrie.length];int n=tabres.length;{for (i=0;i<n;i++){tabres[i]=(double)(i+1)/n;}} return tabres;
	}
	
	//retourne le plus grand indice i tel que val est strictement supérieur à tTrie[i], dans un tableau trié dans l'ordre croissant (-1 si aucun)
	public static int rechercheIndice (double val,double [] tTrie)
	{
		int indice;
		// If val exceeds every element, the loop finishes and length-1 is returned.
		for (indice=0;indice<=tTrie.length-1;indice++)
				if (!(val>tTrie[indice])) return indice-1;
		return indice-1; 
	}


}
