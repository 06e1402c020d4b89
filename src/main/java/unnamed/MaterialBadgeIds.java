/*
 * Holds one integer resource id constant for a badge content description.
 */
package unnamed;

public final class MaterialBadgeIds {
  public static final int mtrl_badge_content_description = 2131820544;
}
