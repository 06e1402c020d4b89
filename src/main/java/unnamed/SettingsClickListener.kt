package unnamed

import android.content.Intent
import ir.solveno.asrclient.service.OnScreenVoiceRecorderService
import ir.solveno.asrclient.view.ui.activity.FloatingViewActivity

/** Click on the floating recorder's settings button: opens the settings sheet in its own task. */
class SettingsClickListener(private val service: OnScreenVoiceRecorderService) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val intent = Intent(service, FloatingViewActivity::class.java)
        // NEW_TASK is needed because the activity is started from a service context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        service.startActivity(intent)
    }
}
