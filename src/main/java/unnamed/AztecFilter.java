/*
 * Input filter for an AztecText editor that steps in when an edit ends before the end of the text
 * and an EditorSpan touches the character just after the edited range. It then builds the whole
 * resulting text itself and hands it to the editor, between a history call and a
 * content-change-watcher call. The field q is set while it does this and is tested on entry, so a
 * filter call made in that window passes straight through.
 */
package unnamed;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import org.wordpress.aztec.AztecText;

public final class AztecFilter
  implements InputFilter
{
  public AztecFilter(AztecText aztecText) {
      super();
      this.aztecText = aztecText;
  }

  @Override
  public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      // An edit that reaches the end of the text has no following character to check for spans, so
      // it is left alone.
      if (!this.aztecText.q && dend < dest.length()) {
    	  EditorConstants constants = EditorConstants.INSTANCE;
    	  if (!Intrinsics.a(source, EditorConstants.BYPASS_TEXT)) {
                EditorSpan[] spans = dest.getSpans(dend, dend + 1, EditorSpan.class);
                Intrinsics.b(spans, "spans");
                // Non-empty test: for 2 spans, (0 ^ 1) is 1 and the branch runs; for 0 spans, (1 ^
                // 1) is 0 and it does not.
                if (((spans.length == 0 ? 1 : 0) ^ 1) != 0) {
                    this.aztecText.q = true;
                    AztecText aztecText2 = this.aztecText;
                    aztecText2.p = true;
                    // This is dest with [dstart, dend) replaced by source[start, end); for example
                    // dest "abcd", dstart 1, dend 2 and source "X" give "a" + "X" + "cd" = "aXcd".
                    SpannableStringBuilder newText = new SpannableStringBuilder(dest.subSequence(0, dstart)).append(source.subSequence(start, end)).append(dest.subSequence(dend, dest.length()));
                    this.aztecText.getHistory().a(this.aztecText);
                    AztecText aztecText3 = this.aztecText;
                    Intrinsics.b(newText, "newText");
                    aztecText3.l(aztecText3.w(newText), false);
                    this.aztecText.getContentChangeWatcher().a();
                    AztecText aztecText4 = this.aztecText;
                    aztecText4.p = false;
                    aztecText4.q = false;
                }
            }
        }
 
        // Under the InputFilter contract, null means the original source is accepted unchanged.
        return null;
    }

	public final AztecText aztecText;
  }
