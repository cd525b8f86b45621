/**
 * Copies n doubles into tab, adds the sentinel 100000 at index n, and sorts in place with
 * recursive quicksort using tab[i] as the pivot in placer. The sentinel stops placer's upward
 * scan, so the values must stay below it. getTab returns the first n entries in a new array.
 */
class tri{
  int N;  // nb d'éléments du tableau
  public double tab[];

public tri(double[] c, int n){
    N=n;
    tab=new double[N+1];
    tab[N]=100000;
    for (int i=0; i<N ; i++){
      tab[i]=c[i];
    }
}

  public double[] getTab(){
      double r[]=new double[N];
      for (int i=0; i<N ; i++){
        r[i]=tab[i];
      }
      return(r);
  }

  public void quicksort(int i, int j){
    int k;
    if (i < j) {
      k=placer(i,j);
      quicksort(i, k-1);
      quicksort(k+1, j);
    }
  }
  int placer(int i, int j){
    int k, l;
    l=i+1;
    k=j;
    while (l<=k){
      while (tab[k] > tab[i]){
        k--;
      }
      while (tab[l] <= tab[i]){
        l++;
      }
      if (l<k){
        echange(l,k);
        l++;
        k--;
      }
    }
    echange(i,k);
    return(k);
  }
  void echange(int i, int j){
    double x;
    x=tab[i];
    tab[i]=tab[j];
    tab[j]=x;
  }
}
