/*
 * Reads a text appearance style into fields once, at construction, and applies them to a
 * TextPaint. The typeface is resolved in layers: a font resource is loaded synchronously when
 * FontRequester already has it, or asynchronously otherwise, and resolveTypeface falls back to the
 * family name or a generic family. fontLoaded latches once any attempt finishes, so later calls
 * reuse the stored typeface. applyMeasureState sets typeface, style emulation, size and letter
 * spacing, and applyDrawState adds text and shadow colors chosen for the paint's drawable state.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextAppearance {
  private static final String TAG = "TextAppearance";
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;
  @Nullable public final ColorStateList shadowColor;
  @Nullable public ColorStateList textColor;
  public float textSize;
  public final String fontFamily;
  public final int fontFamilyType;
  public final int textStyle;
  public final int fontId;
  public final float letterSpacing;
  public final boolean hasLetterSpacing;
  /**
   * Becomes true after any finished load attempt, successful or not, or when there is no font
   * resource, and it is never reset, so a failed font is not retried.
   */
  public boolean fontLoaded = false;
  /**
   * Null until resolveTypeface or a font load fills it; resolveTypeface never replaces a value
   * already set.
   */
  public Typeface typeface;

  public TextAppearance(Context context, int id) {
    @SuppressLint("Recycle")
    TypedArray appearance = context.obtainStyledAttributes(id, StyleAttrs.TextAppearance);
    textSize = appearance.getDimension(StyleAttrs.TextAppearance_android_textSize, 0);
    textColor = ColorResources2.getColorStateList(context, appearance, StyleAttrs.TextAppearance_android_textColor);
    ColorResources2.getColorStateList(context, appearance, StyleAttrs.TextAppearance_android_textColorHint);
    ColorResources2.getColorStateList(context, appearance, StyleAttrs.TextAppearance_android_textColorLink);
    textStyle = appearance.getInt(StyleAttrs.TextAppearance_android_textStyle, Typeface.NORMAL);
    // Defaults to 1, which resolveTypeface maps to sans serif.
    fontFamilyType = appearance.getInt(StyleAttrs.TextAppearance_android_typeface, 1);
    // The app-namespace fontFamily wins over the android one when both are present; getResourceId
    // yields 0 when the value is a plain family name rather than a resource, so only fontFamily
    // carries it.
    fontId = appearance.getResourceId(
        appearance.hasValue(StyleAttrs.TextAppearance_fontFamily) ?
        StyleAttrs.TextAppearance_fontFamily : StyleAttrs.TextAppearance_android_fontFamily, 0);
    fontFamily = appearance.getString(
        appearance.hasValue(StyleAttrs.TextAppearance_fontFamily) ?
        StyleAttrs.TextAppearance_fontFamily : StyleAttrs.TextAppearance_android_fontFamily);
    appearance.getBoolean(StyleAttrs.TextAppearance_textAllCaps, false);
    shadowColor = ColorResources2.getColorStateList(context, appearance, StyleAttrs.TextAppearance_android_shadowColor);
    shadowDx = appearance.getFloat(StyleAttrs.TextAppearance_android_shadowDx, 0);
    shadowDy = appearance.getFloat(StyleAttrs.TextAppearance_android_shadowDy, 0);
    shadowRadius = appearance.getFloat(StyleAttrs.TextAppearance_android_shadowRadius, 0);
    appearance.recycle();
    // The first TypedArray is recycled before the same variable is reused for a second read with a
    // different attribute set.
    appearance = context.obtainStyledAttributes(id, StyleAttrs.MaterialTextAppearance);
    // Recorded separately so applyFont leaves the paint's letter spacing untouched when the style
    // does not set it.
    hasLetterSpacing = appearance.hasValue(StyleAttrs.MaterialTextAppearance_android_letterSpacing);
    //noinspection ResourceType
    letterSpacing = appearance.getFloat(StyleAttrs.MaterialTextAppearance_android_letterSpacing, 0);
    appearance.recycle();
  }

  /**
   * The family name is tried first; only if that leaves typeface null is a generic family chosen,
   * for example type 2 with textStyle BOLD gives Typeface.create(SERIF, BOLD).
   */
  public final void resolveTypeface() {
    if (typeface == null && fontFamily != null) {
      typeface = Typeface.create(fontFamily, textStyle);
    }
    if (typeface == null) {
      // android:typeface values: 1 sans, 2 serif, 3 monospace
      switch (fontFamilyType) {
        case 1: typeface = Typeface.SANS_SERIF; break;
        case 2: typeface = Typeface.SERIF; break;
        case 3: typeface = Typeface.MONOSPACE; break;
        default: typeface = Typeface.DEFAULT; break;
      }
      typeface = Typeface.create(typeface, textStyle);
    }
  }

  @NonNull
  public Typeface loadFont(@NonNull Context context) {
    if (fontLoaded) {
      return typeface;
    }
    // A restricted context skips resource loading and goes straight to the fallback.
    if (!context.isRestricted()) {
      try {
        typeface = FontRequester.getFont(context, fontId);
        if (typeface != null) {
          typeface = Typeface.create(typeface, textStyle);
        }
      } catch (UnsupportedOperationException | Resources.NotFoundException e) {
      } catch (Exception e) {
        // Missing or unsupported font resources are ignored silently; other errors are only
        // logged, and either way the fallback below still runs.
        Log.d(TAG, "Error loading font " + fontFamily, e);
      }
    }
    // A font that was loaded is kept, because resolveTypeface only fills a null typeface.
    resolveTypeface();
    fontLoaded = true;
    return typeface;
  }

  public void loadFontAsync(
      @NonNull Context context,
      @NonNull FontCallback callback) {
    // A cached font loads synchronously, which also sets fontLoaded; otherwise the fallback is
    // installed now, so typeface is usable while the fetch runs.
    if (isFontCached(context)) {
      loadFont(context);
    } else {
      resolveTypeface();
    }
    // With no font resource there is nothing to fetch, so the fallback becomes final and the
    // callback fires at once.
    if (fontId == 0) {
      fontLoaded = true;
    }
    // The second callback argument is true on this immediate path and false when the font arrives
    // later.
    if (fontLoaded) {
      callback.onFontRetrieved(typeface, true);
      return;
    }
    try {
      FontRequester.FontRequestCallback fontRequestCallback = new FontRequester.FontRequestCallback() {
        @Override public void onTypefaceRetrieved(Typeface typeface) {
          // The fetched typeface is requested with a normal style, so textStyle is applied to it
          // here.
          TextAppearance.this.typeface = Typeface.create(typeface, textStyle);
          fontLoaded = true;
          callback.onFontRetrieved(TextAppearance.this.typeface, false);
        }
        @Override public void onTypefaceRequestFailed(int reason) {
          fontLoaded = true;
          callback.onFontRequestFailed(reason);
        }
      };
      // A restricted context reports a failure through the same callback instead of loading.
      if (context.isRestricted()) {
        fontRequestCallback.postFailure(-4, null);
      } else {
        FontRequester.loadFont(context, fontId, new TypedValue(), Typeface.NORMAL, fontRequestCallback, null, false, false);
      }
    } catch (Resources.NotFoundException e) {
      // Each failure path marks the font as loaded and reports its own code to the callback, so it
      // is not retried.
      fontLoaded = true;
      callback.onFontRequestFailed(1);
    } catch (Exception e) {
      Log.d(TAG, "Error loading font " + fontFamily, e);
      fontLoaded = true;
      callback.onFontRequestFailed(-3);
    }
  }

  /**
   * Asks FontRequester with no callback and treats a non-null result as cached; fontId 0 or a
   * restricted context always report false.
   */
  public final boolean isFontCached(@NonNull Context context) {
    Typeface cachedFont = null;
    if (fontId != 0 && !context.isRestricted()) {
      cachedFont = FontRequester.loadFont(context, fontId, new TypedValue(), Typeface.NORMAL, null, null, false, true);
    }
    return cachedFont != null;
  }

  public void applyDrawState(Context context, TextPaint tp, FontCallback callback) {
    // Typeface, size and spacing are set first, so draw state is always a superset of measure
    // state.
    applyMeasureState(context, tp, callback);
    // The color is chosen for the paint's current drawableState, falling back to the list's
    // default color, and to black when no color was set.
    tp.setColor(textColor != null ?
        textColor.getColorForState(tp.drawableState, textColor.getDefaultColor()) : Color.BLACK);
    float shadowRadius = this.shadowRadius;
    float shadowDx = this.shadowDx;
    float shadowDy = this.shadowDy;
    // With no shadow color the layer uses transparent, so the shadow is invisible.
    int shadowColor = this.shadowColor != null ?
        this.shadowColor.getColorForState(tp.drawableState, this.shadowColor.getDefaultColor()) : Color.TRANSPARENT;
    tp.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
  }

  public void applyMeasureState(Context context, TextPaint tp, FontCallback callback) {
    // A cached font is applied at once; otherwise the fallback typeface is applied now and a
    // TextAppearanceCallback holding this paint and the caller's callback is given to the async
    // load.
    if (isFontCached(context)) {
      applyFont(context, tp, loadFont(context));
    } else {
      resolveTypeface();
      applyFont(context, tp, typeface);
      loadFontAsync(context, new TextAppearanceCallback(this, context, tp, callback));
    }
  }

  public void applyFont(
      @NonNull Context context,
      @NonNull TextPaint tp,
      @NonNull Typeface font) {
    // A null result from the weight helper keeps the original font.
    Typeface newFont = TypefaceWeightHelper.createWeightedTypeface(context.getResources().getConfiguration(), font);
    if (newFont != null) {
      font = newFont;
    }
    tp.setTypeface(font);
    // Style bits asked for by textStyle but missing from the font are simulated: BOLD_ITALIC (3)
    // on a bold font (1) gives 3 & ~1 = 2, so italic is faked with a -0.25 skew and bold is not.
    int fake = textStyle & ~font.getStyle();
    tp.setFakeBoldText((fake & Typeface.BOLD) != 0);
    tp.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);
    // textSize comes from the style and is 0 when the style does not set it.
    tp.setTextSize(textSize);
    if (hasLetterSpacing) tp.setLetterSpacing(letterSpacing);
  }
}
