/*
 * Sends a punctuation-marks request through performNetworkAndCacheOperation, with setPunctuations
 * as the network call and getPunctuationSettingsWrite as the save step, and pushes every resource
 * the resulting flow emits into the view model. WritingMarksCollector receives each resource,
 * switches to the main dispatcher and hands it to WritingMarksResultCoroutine, which updates
 * view-model state.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.document.request.PunctuationMarksRequestDto
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarks
import unnamed.OnceValue
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkAndCacheOperation
import ir.solveno.asrclient.view.ui.writing_marks.WritingMarksRecyclerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

    class CreateWritingMarksCoroutine constructor(
        private val viewModel: WritingMarksRecyclerViewModel,
        private val requestDto: PunctuationMarksRequestDto,
    ) {
        /**
         * Suspends until the flow completes, and the collector runs once for each emitted
         * resource.
         */
        suspend fun run() {
            performNetworkAndCacheOperation(
                networkCall = { viewModel.dataRepository.setPunctuations(requestDto) },
                saveCallResult = { viewModel.dataRepository.getPunctuationSettingsWrite() }
            ).collect(WritingMarksCollector(viewModel))
        }

        class WritingMarksResultCoroutine internal constructor(
            private val resource: Resource<DefaultPunctuationMarks?>,
            private val viewModel: WritingMarksRecyclerViewModel
        ) {
            suspend fun run() {
                // Only a SUCCESS resource reloads the punctuation manager; other resources are
                // still published below, without a reload.
                if (resource.status == Resource.Status . SUCCESS){
                    viewModel.punctuationManager.reloadPunctuations()
                }
                // Set after the reload, with a new OnceValue wrapping each emitted resource.
                viewModel.writingMarksItems.value =
                    OnceValue(resource)
            }
        }

        class WritingMarksCollector internal constructor(private val viewModel: WritingMarksRecyclerViewModel) :
            FlowCollector<Resource<DefaultPunctuationMarks?>> {
            override suspend fun emit(value: Resource<DefaultPunctuationMarks?>) {
                withContext(Dispatchers.Main) {
                    WritingMarksResultCoroutine(
                        value,
                        viewModel,
                    ).run()
                }
            }

        }

    }
