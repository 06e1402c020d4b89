/*
 * Stops the given recorder service, then ends the process with exit status 0.
 */
package unnamed

import ir.solveno.ApplicationLauncher
import ir.solveno.asrclient.service.OnScreenVoiceRecorderService
import kotlin.system.exitProcess

class StopServiceAndExitAction(
    val service: OnScreenVoiceRecorderService
): Function1<Unit, Unit>{

    override fun invoke(unit: Unit) {
        // The cast throws ClassCastException if the application is not an ApplicationLauncher.
        service.application as ApplicationLauncher
        service.stopSelf()
        exitProcess(0)
    }

}
