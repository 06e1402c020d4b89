package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import ir.solveno.asrclient.R
import ir.solveno.asrclient.service.SolveNoKeyboardService
import ir.solveno.asrclient.view.ui.activity.FloatingViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * action 0 deletes the word at the cursor, 1 opens the system keyboard picker, and any other value
 * starts voice input.
 */
class KeyboardActionListener(private val service: SolveNoKeyboardService, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> service.deleteWordAtCursor()
            1 -> {
                val imeManager = service.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imeManager.showInputMethodPicker()
            }
            else -> {
                // The keyboard is hidden in both branches, even when no model is available.
                service.requestHideSelf(0)

                // Open the floating view only when a speech model is available; otherwise fetch one and tell the user
                if (service.audioConfig.getSpeechModel(false) != null) {
                    val floatingViewIntent = Intent(service, FloatingViewActivity::class.java)
                    // NEW_TASK is needed because the activity is started from a service context.
                    floatingViewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    service.baseContext.startActivity(floatingViewIntent)
                } else {
                    // This scope has its own job, so closing the keyboard does not cancel loading;
                    // the toast shows immediately.
                    CoroutineScope(Dispatchers.Main).launch {
                        ensureSpeechModelsLoaded(service)
                    }
                    Toast.makeText(service, service.resources.getString(R.string.download_hint_keyboard), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
