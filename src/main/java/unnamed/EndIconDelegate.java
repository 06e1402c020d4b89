/*
 * Base for behaviors attached to a TextInputLayout's end icon. The constructor captures the
 * layout, its context and its end icon view once for subclasses to use. Subclasses must supply
 * setUp, while mode support defaults to accepting every mode and focus changes to doing nothing.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
  public CheckableImageButton endIconView;
  public Context context;
  public TextInputLayout textInputLayout;
  public final int endIconMode;

  public EndIconDelegate(TextInputLayout textInputLayout, int endIconMode2) {
      this.textInputLayout = textInputLayout;
      this.context = textInputLayout.getContext();
      this.endIconView = textInputLayout.getEndIconView();
      this.endIconMode = endIconMode2;
  }

  public abstract void setUp();

  public boolean isEndIconModeSupported(int endIconMode2) {
      return true;
  }

  public void onFocusChanged(boolean hasFocus) {
  }
}
