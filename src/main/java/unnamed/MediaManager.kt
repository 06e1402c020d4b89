package unnamed

import android.content.Context

/**
 * Gives the home list the application context for the media it picks.
 */
class MediaManager(val context: Context)
