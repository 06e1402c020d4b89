package unnamed

import ir.solveno.asrclient.view.ui.activity.SplashActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Runs the three start-up loads in parallel; true only if every one of them succeeded.
suspend fun SplashActivity.getPublicInformationAsync() = coroutineScope  {
    val res1=async {
        viewModel.profileItemUtils.loadProfileItems()
    }

    val res2=async {
        viewModel.punctuationManager.initPunctuations()
        // No result is returned, so this step counts as success.
        true
    }

    val res3=async {
        viewModel.getSystemParameters()
    }

    // Returning early still waits for the other loads, because coroutineScope ends only after all
    // its children finish.
    if (!res1.await()) return@coroutineScope false
    if (!res2.await()) return@coroutineScope false
    if (!res3.await()) return@coroutineScope false

    return@coroutineScope true

}
