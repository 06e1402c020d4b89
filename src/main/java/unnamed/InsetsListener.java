/*
 * A shared singleton applier that hands back the given content unchanged.
 */
package unnamed;

public final class InsetsListener implements InsetsApplier {
   public static final InsetsListener instance = new InsetsListener();

   // Passes the content through unchanged.
   @Override
   public final ClipDataCompat applyInsets(ClipDataCompat content) {
      return content;
   }
}
