package unnamed;

import android.content.Context;

import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

/**
 * Holds what signing out needs: the context to restart the app from its launch activity and the
 * stores to clear (see AuthRebirthContinuation.kt, triggerRebirth).
 */
public final class AuthManager {
   public final Context context;
   public final SharePreferenceProxy preferences;
   public final UserPreferences userPreferences;

   public AuthManager(Context context, SharePreferenceProxy preferences, UserPreferences userPreferences) {
      this.context = context;
      this.preferences = preferences;
      this.userPreferences = userPreferences;
   }
}
