/*
 * Declares setters that apply one tint color list and one tint blend mode to all of a view's
 * compound drawables together.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundDrawableTintable {
  public void setSupportCompoundDrawablesTintList(ColorStateList tintList);
  public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);
}
