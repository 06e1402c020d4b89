/*
 * Checks a WorkSpec against one of two constraints, chosen by mode. Mode 0 reads flag j.b and
 * treats a false Boolean as unmet. Other modes require an UNMETERED network and read an xu1 state.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

public class ConstraintMatcher extends jw {
   public final int mode;

   public ConstraintMatcher(Context context, x23 taskExecutor, int mode) {
      // Mode 1 passes field c of the e63 instance to jw; every other mode passes field a.
      super(mode != 1 ? (rg) e63.d(context, taskExecutor).a : (yu1) e63.d(context, taskExecutor).c);
      this.mode = mode;
   }

   @Override
   public boolean b(WorkSpec workSpec) {
      switch(this.mode) {
         case 0:
            return workSpec.j.b;
         default:
            return workSpec.j.a == androidx.work.NetworkType.UNMETERED;
      }
   }

   @Override
   public boolean c(Object value) {
      switch(this.mode) {
         case 0:
            return !((Boolean) value).booleanValue();
         default:
            xu1 state = (xu1) value;
            // Unmet when a is false or c is true. For example, a=true and c=false returns false.
            return !state.a || state.c;
      }
   }
}
