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

class PurchaseRecyclerViewModel(private val planRepository: AccountRepositoryHolder,
                                private val purchaseRepository: AllowAnyRepository,
                                private val resourcesProvider: ResourcesProvider,
                                private val sharePreferenceProxy: SharePreferenceProxy) : BaseResourceViewModel(){

   val donateLiveData = unnamed.vr1<unnamed.OnceValue<ir.solveno.asrclient.utils.data.Resource<ir.solveno.asrclient.data.remote.dto.account.response.DonateDto>>>()
   val paymentLiveData = unnamed.vr1<unnamed.OnceValue<ir.solveno.asrclient.utils.data.Resource<ir.solveno.asrclient.data.remote.dto.account.response.PaymentDto>>>()
   private val dataReceivedChannel = MutableSharedFlow<Boolean>()
   val dataReceivedFlow = dataReceivedChannel.asSharedFlow()

   private val loadingChannel = MutableSharedFlow<Boolean>()
   val loadingFlow = loadingChannel.asSharedFlow()
   val purchaseDataLiveData = unnamed.vr1<unnamed.OnceValue<ir.solveno.asrclient.utils.data.Resource<ir.solveno.asrclient.data.remote.dto.account.request.PurchaseDataResponseDto>>>()

   var discountCode: String? = null


   override fun getMapper(): unnamed.BaseItemsProvider = unnamed.PurchaseListBuilder(resourcesProvider)

   /**
    * Every error also emits false on dataReceivedFlow before the base handling runs.
    */
   override fun showError(message: String?, errorCode: String) {
      setDataReceived(false)
       super.showError(message, errorCode)
   }

   /**
    * Every success also emits true on dataReceivedFlow before the base handling runs.
    */
   override fun showSuccess(data: Any?) {
       setDataReceived(true)
       super.showSuccess(data)
   }

   fun setDataReceived(isReceived: Boolean) {

      // With no replay, an emit that no collector is waiting for is dropped, so observers must
      // collect before a result arrives.
      viewModelScope.launch {
         dataReceivedChannel.emit(isReceived)
      }
   }



   override fun loadData() {
      requestData()
   }

   private fun requestData() {
      viewModelScope.launch(Dispatchers.IO) {
         performNetworkGetOperation(unnamed.GetPurchaseData(purchaseRepository, null)).collect {
            // Results are handled on the main thread
            withContext(Dispatchers.Main){
                when (it.status) {
                    ir.solveno.asrclient.utils.data.Resource.Status.SUCCESS -> {
                        // A success with null data calls neither showSuccess nor
                        // savePurchaseQuotas, so dataReceivedFlow stays silent.
                        if (it.data != null) {
                            showSuccess(it.data)
                            unnamed.AppUtils.savePurchaseQuotas(
                                it.data.results,
                                sharePreferenceProxy
                            )

                        }
                    }
                    ir.solveno.asrclient.utils.data.Resource.Status.ERROR -> {

                        // A null or empty message is replaced by an empty text with code "500", so
                        // showError always gets a non-null message.
                        if (!TextUtils.isEmpty(it.message)) {
                            showError(it.message!!, it.responseCode)
                        } else showError("", "500")

                    }
                }
            }


         }
      }
   }

    fun getAllPlansByDiscountCode(discountCode: String){
        viewModelScope.launch {
            performNetworkGetOperation(unnamed.GetAllPlansByDiscount(planRepository, discountCode, null)).collect {
                // Every status is posted here, each wrapped in a OnceValue. Errors reach observers
                // only this way, since showError is not called.
                purchaseDataLiveData.k(unnamed.OnceValue(it))
                when (it.status) {
                    ir.solveno.asrclient.utils.data.Resource.Status.SUCCESS -> {
                        if (it.data != null) {
                            showSuccess(it.data)
                        }
                    }
                }
            }
        }
    }



}
