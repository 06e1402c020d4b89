package unnamed

import ir.myket.billingclient.util.Purchase
import ir.solveno.asrclient.data.remote.dto.account.response.ConsumeDto
import ir.solveno.asrclient.utils.data.Resource

    class ConsumePurchaseCoroutine2 constructor(
        private val repository: AccountRepositoryHolder,
        private val purchase: Purchase,
        private val purchaseToken: String?
    ) {
        suspend fun run() : Resource<ConsumeDto> {
            // The same remoteRepository runs the request and is also passed into it; the result is
            // returned as is.
            return repository.remoteRepository.getResult { consumePurchase(purchaseToken, purchase, repository.remoteRepository)
            }
        }


    }
