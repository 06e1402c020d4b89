/*
 * Drives the purchase screen's plan list: requestData fetches plans on the IO dispatcher, then
 * hands each result to showSuccess or showError on the main thread, and those overrides also emit
 * true or false on dataReceivedFlow. getAllPlansByDiscountCode posts every status to
 * purchaseDataLiveData and, on success, keeps the accepted code in discountCode. Payment and
 * donation calls each post their results to their own LiveData. loadingFlow carries only what
 * reload or direct emits on loadingChannel push.
 */
package ir.solveno.asrclient.view.ui.account.purchase

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import ir.solveno.asrclient.utils.data.SharePreferenceProxy
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountRepositoryHolder
import unnamed.AllowAnyRepository
import unnamed.BaseResourceViewModel
import unnamed.ResourcesProvider
import unnamed.getPaymentUrl
import ir.solveno.asrclient.data.remote.dto.account.request.DonateRequestDto

/**
 * planRepository serves the discount lookup and donation calls, while purchaseRepository serves
 * the plain plan list.
 */
class PurchaseRecyclerViewModel(val planRepository: AccountRepositoryHolder,
                                private val purchaseRepository: AllowAnyRepository,
                                private val resourcesProvider: ResourcesProvider,
                                private val sharePreferenceProxy: SharePreferenceProxy) : BaseResourceViewModel(){

   val donateLiveData = androidx.lifecycle.MutableLiveData<unnamed.OnceValue<ir.solveno.asrclient.utils.data.Resource<ir.solveno.asrclient.data.remote.dto.account.response.DonateDto>>>()
   val paymentLiveData = androidx.lifecycle.MutableLiveData<unnamed.OnceValue<ir.solveno.asrclient.utils.data.Resource<ir.solveno.asrclient.data.remote.dto.account.response.PaymentDto>>>()
   /**
    * Created with no replay or buffer, so an emission with no collector subscribed is dropped and
    * late subscribers never see earlier values.
    */
   private val dataReceivedChannel = MutableSharedFlow<Boolean>()
   val dataReceivedFlow = dataReceivedChannel.asSharedFlow()

   val loadingChannel = MutableSharedFlow<Boolean>()
   val loadingFlow = loadingChannel.asSharedFlow()
   val purchaseDataLiveData = androidx.lifecycle.MutableLiveData<unnamed.OnceValue<ir.solveno.asrclient.utils.data.Resource<ir.solveno.asrclient.data.remote.dto.account.request.PurchaseDataResponseDto>>>()

   @JvmField var discountCode: String? = null

   /** The discount request still waiting for its answer; cleared once that answer fails. */
   @JvmField var pendingRequest: Any? = null


   /**
    * A new PurchaseListBuilder is created on every call.
    */
   override fun getMapper(): unnamed.BaseItemsProvider = unnamed.PurchaseListBuilder(resourcesProvider)

   override fun showError(message: String?, errorCode: String) {
      // The flag is emitted before the base handler runs; because showError is called on the main
      // thread, the launch starts emitting at once.
      setDataReceived(false)
       super.showError(message, errorCode)
   }

   override fun showSuccess(data: Any) {
       setDataReceived(true)
       super.showSuccess(data)
   }

   fun setDataReceived(isReceived: Boolean) {

      viewModelScope.launch {
         dataReceivedChannel.emit(isReceived)
      }
   }



   override fun loadData() {
      requestData()
   }

   fun requestData() {
      viewModelScope.launch(Dispatchers.IO) {
         // The network operation and collection run on IO, but each result is switched to Main
         // before any handler or flag is touched.
         performNetworkGetOperation { purchaseRepository.getPlans() }.collect {
            // Results are handled on the main thread
            withContext(Dispatchers.Main){
                // Only SUCCESS and ERROR are acted on; any other status is dropped without
                // emitting on dataReceivedFlow.
                when (it.status) {
                    ir.solveno.asrclient.utils.data.Resource.Status.SUCCESS -> {
                        // A success with null data calls neither showSuccess nor showError, so
                        // observers get no signal at all.
                        if (it.data != null) {
                            showSuccess(it.data)
                            // Quotas are saved from it.data.results after the list is shown, so a
                            // failure here happens after the UI has already been updated.
                            unnamed.AppUtils.INSTANCE.savePurchaseQuotas(
                                it.data.results,
                                sharePreferenceProxy
                            )

                        }
                    }
                    ir.solveno.asrclient.utils.data.Resource.Status.ERROR -> {

                        // A null or empty message becomes showError("", "500"); for example, an
                        // ERROR with message null and any responseCode reports code "500".
                        if (!TextUtils.isEmpty(it.message)) {
                            showError(it.message!!, it.responseCode)
                        } else showError("", "500")

                    }
                    else -> {}
                }
            }


         }
      }
   }

    fun getAllPlansByDiscountCode(discountCode: String){
        viewModelScope.launch {
            // There is no dispatcher switch here, so collection stays on viewModelScope's main
            // dispatcher, which is why LiveData.value can be set directly.
            performNetworkGetOperation(unnamed.accountGetAllPlansByDiscountJob(planRepository, discountCode)).collect {
                // Every status is posted here, each wrapped in a OnceValue. Errors reach observers
                // only this way, since showError is not called. Only a code the server accepted is
                // kept for checkout.
                purchaseDataLiveData.value = unnamed.OnceValue(it)
                when (it.status) {
                    ir.solveno.asrclient.utils.data.Resource.Status.SUCCESS -> {
                        if (it.data != null) {
                            // The qualifier is required because the parameter shadows the
                            // property; without it the assignment would target the read-only
                            // parameter.
                            this@PurchaseRecyclerViewModel.discountCode = discountCode
                            showSuccess(it.data)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Emits on loadingFlow; on true the plan list opens the discount dialog (the content
     * screen's discount button does the same with true).
     */
    fun reload(value: Boolean) {
        viewModelScope.launch { loadingChannel.emit(value) }
    }

    /** The plan's payment page; the result goes to paymentLiveData. */
    fun getPaymentUrlFor(planId: Int) {
        viewModelScope.launch { getPaymentUrl(planId) }
    }

    /** Asks the server to activate a free (donation) plan; the result goes to donateLiveData. */
    fun getUrlForFreeDonation(planId: String) {
        viewModelScope.launch {
            // The remote source is read once, and its appApi is used for the donate call.
            val remoteSource = planRepository.remoteSource
            performNetworkGetOperation { remoteSource.getResult { remoteSource.appApi.donate(DonateRequestDto(planId)) } }.collect {
                // Every emitted status is posted, so observers must check the status themselves.
                donateLiveData.value = unnamed.OnceValue(it)
            }
        }
    }

}
