/*
 * Shifts a view so it sits at a chosen top and left offset from its recorded layout position,
 * moving it by the difference from where it is now.
 */
package unnamed;

import android.view.View;

public class ViewOffsetHelper {
   public int layoutLeft;
   public int layoutTop;
   public int offsetLeft;
   public int offsetTop;
   public final View view;

   public ViewOffsetHelper(View view) {
      this.view = view;
   }

   public void applyOffsets() {
      View target = this.view;
      // For example, with layoutTop 100, current top 110 and offsetTop 30, the view moves by 30 -
      // 10 = 20 and ends at 130.
      ViewCompat.offsetTopAndBottom(target, this.offsetTop - (target.getTop() - this.layoutTop));
      target = this.view;
      ViewCompat.offsetLeftAndRight(target, this.offsetLeft - (target.getLeft() - this.layoutLeft));
   }

   /**
    * Returns true only when the offset changed and was applied.
    */
   public boolean setTopOffset(int offset) {
      if (this.offsetTop != offset) {
         this.offsetTop = offset;
         this.applyOffsets();
         return true;
      } else {
         return false;
      }
   }
}
