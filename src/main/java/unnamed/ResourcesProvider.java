package unnamed;

import android.content.Context;

/**
 * Gives view models the app's string resources without holding an Activity.
 */
public final class ResourcesProvider {
   private final Context context;

   public ResourcesProvider(Context context) {
      this.context = context;
   }

   public final String getString(int id) {
      return context.getString(id);
   }

   public final String getString(int id, Object... formatArgs) {
      return context.getString(id, formatArgs);
   }
}
