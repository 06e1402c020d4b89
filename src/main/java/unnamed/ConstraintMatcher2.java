/*
 * Adapts a battery or storage tracker to a constraint controller, with the choice made by mode.
 * hasConstraint reports whether a WorkSpec requires that resource not to be low. A tracked Boolean
 * value of false counts as constrained.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

public class ConstraintMatcher2 extends ConstraintController {
   public final int mode;

   // Mode 1 tracks storage, any other mode tracks the battery.
   public ConstraintMatcher2(Context context, TaskExecutor taskExecutor, int mode) {
      super(mode != 1
         ? (BatteryTracker)TrackerRegistry.getInstance(context, taskExecutor).batteryTracker
         : (StorageTracker)TrackerRegistry.getInstance(context, taskExecutor).storageTracker);
      this.mode = mode;
   }

   @Override
   public boolean hasConstraint(WorkSpec spec) {
      // Mode 0 checks requiresBatteryNotLow. Every other mode, including 1, checks
      // requiresStorageNotLow.
      switch(this.mode) {
         case 0:
            return spec.constraints.requiresBatteryNotLow();
         default:
            return spec.constraints.requiresStorageNotLow();
      }
   }

   @Override
   public boolean isConstrained(Object value) {
      return getValue(value);
   }

   public boolean getValue(Object value) {
      switch(mode) {
         case 0:
            return invert((Boolean)value);
         default:
            return invert((Boolean)value);
      }
   }

   public boolean invert(Boolean value) {
      boolean unboxed;
      switch(mode) {
         case 0:
            unboxed = value;
            break;
         default:
            unboxed = value;
            break;
      }

      // Both branches unbox the same way, so true gives false and false gives true. A null value
      // throws NullPointerException while unboxing.
      return !unboxed;
   }
}
