/*
 * Holds one view tag resource id under the name nav_controller_view_tag.
 */
package unnamed;

public final class NavViewIds {
   public static final int nav_controller_view_tag = 2131362307;
}
