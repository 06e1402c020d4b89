/*
 * Tints theme-surface colors to show elevation, using overlay and accent colors and the display
 * density that the constructor reads once from the theme. applyOverlay passes every other color
 * through unchanged. For a surface color it layers the overlay at a strength that grows
 * logarithmically with elevation in dp. It then composites a faint accent tint when an accent is
 * set, and finally restores the input's alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public class ElevationOverlayHelper {
  /**
   * 255 × 0.02 = 5.1, which rounds to 5. The value is used as the alpha of the accent tint.
   */
  public static final int MIN_ELEVATION = (int) Math.round(255 * 0.02);

  public final boolean enabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float density;

  public ElevationOverlayHelper(Context context) {
    this.enabled = ThemeAttrs.resolveBoolean(context, AttrIds.elevationOverlayEnabled, false);
    this.overlayColor = ThemeColors.resolveColor(context, AttrIds.elevationOverlayColor, 0);
    this.accentColor = ThemeColors.resolveColor(context, AttrIds.elevationOverlayAccentColor, 0);
    this.surfaceColor = ThemeColors.resolveColor(context, AttrIds.colorSurface, 0);
    this.density = context.getResources().getDisplayMetrics().density;
  }

  public int applyOverlay(int color, float elevation) {
    // The overlay applies only when the helper is enabled and the color, made opaque, equals the
    // theme surface color.
    if (enabled && ColorTools.withAlpha(color, 255) == surfaceColor) {
      float overlayAlphaFraction;
      if (density <= 0 || elevation <= 0) {
        overlayAlphaFraction = 0f;
      } else {
        // For example, 8 px at density 2 is 4 dp: ln(5) ≈ 1.609, 4.5 × 1.609 + 2 ≈ 9.24, and 9.24
        // / 100 gives a fraction of 0.0924. The result is capped at 1.
        float dpElevation = elevation / density;
        overlayAlphaFraction = Math.min((4.5f * (float) Math.log1p(dpElevation) + 2f) / 100f, 1f);
      }
      int alpha = Color.alpha(color);
      int colorNoAlpha = ColorTools.withAlpha(color, 255);
      int overlayColorNoAlpha = ThemeColors.layer(colorNoAlpha, overlayColor, overlayAlphaFraction);

      // The accent tint is skipped when the fraction is zero or no accent color resolved (value
      // 0).
      if (overlayAlphaFraction > 0.0f && accentColor != 0) {
        int colorWithAccentOverlay =
            ColorTools.composite(ColorTools.withAlpha(accentColor, MIN_ELEVATION), overlayColorNoAlpha);
        return ColorTools.withAlpha(colorWithAccentOverlay, alpha);
      }

      return ColorTools.withAlpha(overlayColorNoAlpha, alpha);
    }
    return color;
  }
}
