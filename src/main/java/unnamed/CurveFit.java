/*
 * Abstract curve sampled at time t that returns values and derivatives for each dimension, plus a
 * factory that picks the implementation. A single sample point or type 2 gives a constant curve,
 * type 0 gives uq1, and any other type gives ij1.
 */
package unnamed;

public abstract class CurveFit {

   public static CurveFit create(int type, double[] x, double[][] y) {
      // Example: x = {0.5} always gives SingleValueCurve(0.5, y[0]) whatever the type; for longer
      // x, type 2 keeps only the first point and drops the rest.
      return x.length == 1 ? new CurveFit.SingleValueCurve(x[0], y[0]) : (
              type != 0 ? (
                      type != 2 ? new ij1(x, y) : new CurveFit.SingleValueCurve(x[0], y[0])) : new uq1(x, y));
   }

   public abstract double getDerivative(double t, int idx);

   public abstract void getDerivatives(double t, double[] dydt);

   public abstract double getValue(double t, int idx);

   public abstract void getValues(double t, double[] v);

   public abstract void getValuesFloat(double t, float[] v);

   public abstract double[] getTimePoints();

   /**
    * Constant curve: every query ignores t, values come straight from mY, and every derivative is
    * zero.
    */
   public static class SingleValueCurve extends CurveFit {
      public double mT_;
      public double[] mY;

      public SingleValueCurve(double time, double[] values) {
         this.mT_ = time;
         this.mY = values;
      }

      @Override
      public double getDerivative(double t, int idx) {
         return 0.0D;
      }

      @Override
      public void getDerivatives(double t, double[] dydt) {
         for(int i = 0; i < this.mY.length; ++i) {
            dydt[i] = 0.0D;
         }

      }

      @Override
      public double getValue(double t, int idx) {
         return this.mY[idx];
      }

      @Override
      public void getValues(double t, double[] v) {
         double[] values = this.mY;
         // Copies mY.length entries, so v must be at least that long; any extra slots keep their
         // old contents.
         System.arraycopy(values, 0, v, 0, values.length);
      }

      @Override
      public void getValuesFloat(double t, float[] v) {
         // Narrows each double to float in order, returning once all of mY has been copied.
         int i = 0;

         while(true) {
            double[] values = this.mY;
            if (i >= values.length) {
               return;
            }

            v[i] = (float)values[i];
            ++i;
         }
      }

      @Override
      public double[] getTimePoints() {
         // The only time point is the sample time given to the constructor.
         return new double[]{this.mT_};
      }
   }
}
