/*
 * Sends a mobile number and confirmation code to verifyMobile through performNetworkGetOperation
 * and publishes each resource the flow emits. VerifyCodeCollector moves to the main dispatcher and
 * lets VerifyCodeResultCoroutine store the resource in sendCodeResult, wrapped in OnceValue.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto
import unnamed.OnceValue
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

    class VerifyMobileCodeCoroutine constructor(
        private val viewModel: ConfirmCodeViewModel,
        private val mobileNumber: String,
        private val code: String,
        ) {
        suspend fun run() {
            performNetworkGetOperation {
                viewModel.repository.source.verifyMobile(
                    mobileNumber,
                    code
                )
            }.collect(VerifyCodeCollector(viewModel))
        }

        /**
         * The resource is nullable here, though the collector always passes a non-null one.
         */
        class VerifyCodeResultCoroutine internal constructor(private val resource: Resource<SimpleDto>?, private val viewModel: ConfirmCodeViewModel) {
            suspend fun run() {
                // A fresh OnceValue wraps each emission, and the view model's field is replaced
                // every time.
                viewModel.sendCodeResult.value = OnceValue(resource)
            }

        }

        class VerifyCodeCollector internal constructor(private val viewModel: ConfirmCodeViewModel) :
            FlowCollector<Resource<SimpleDto>> {
            override suspend fun emit(value: Resource<SimpleDto>) {
                withContext(Dispatchers.Main) {
                    VerifyCodeResultCoroutine(
                        value,
                        viewModel,
                    ).run()
                }
            }

        }

    }
