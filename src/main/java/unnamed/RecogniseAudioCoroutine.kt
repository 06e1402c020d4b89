/*
 * Runs speech recognition on a recorded audio file and delivers the outcome to the editor view
 * model's resultLiveData. run first asks speechModelManager for a model. With one, it collects
 * repository.recogniseFlow through RecogniseAudioCollector; without one, it posts an error
 * resource and resets the manager. All writes to resultLiveData happen inside
 * withContext(Dispatchers.Main).
 */
package unnamed

import android.content.Context
import ir.solveno.asrclient.R
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.view.ui.editor.FreeEditorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

    class RecogniseAudioCoroutine constructor(
        private val viewModel: FreeEditorViewModel,
        private val context: Context,
        private val sessionId: Int,
        private val audioPath: String,
        ) {
        suspend fun run() {
            // A null model is the only case that skips the recognition call.
            val speechModelDto = viewModel.speechModelManager.getSpeechModel(isForRecognition = false)
            if (speechModelDto != null) {
                // The model's language and name go with the request, and sessionId is passed as
                // the sampleRate argument.
                viewModel.repository.recogniseFlow(
                    context = context,
                    token = viewModel.userManager.getToken(), sampleRate = sessionId,
                    audioPath = audioPath,
                    language = speechModelDto.language, model = speechModelDto.name
                ).collect(RecogniseAudioCollector(viewModel))
            } else {
                withContext(Dispatchers.Main) {
                    RecogniseAudioErrorCoroutine(
                        viewModel,
                        context
                    ).run()
                }
                // This runs after the error has been posted, back on the caller's context rather
                // than on Main.
                viewModel.speechModelManager.reset()
            }
        }

        internal class RecogniseAudioSuccessCoroutine constructor(
            private val viewModel: FreeEditorViewModel,
            private val resource: Resource<String>,
        ) {
            suspend fun run() {
                // Every emitted resource is written as is, whatever its status, and each emission
                // replaces the previous value.
                viewModel.resultLiveData.value = resource
            }
        }

        class RecogniseAudioErrorCoroutine constructor(
            private val viewModel: FreeEditorViewModel,
            private val context: Context
        ) {
            suspend fun run() {
                // An ERROR resource carrying the resultNotWritten string, with its other text
                // fields left empty.
                viewModel.resultLiveData.value =
                    Resource(
                        Resource.Status.ERROR,
                        "",
                        context.resources.getString(R.string.resultNotWritten),
                        ""
                    )
            }
        }

        class RecogniseAudioCollector internal constructor(
            private val viewModel: FreeEditorViewModel
        ) :
            FlowCollector<Resource<String>> {
            override suspend fun emit(value: Resource<String>) {
                withContext(Dispatchers.Main) {
                    RecogniseAudioSuccessCoroutine(
                        viewModel,
                        value,
                    ).run()
                }
            }
        }

    }
