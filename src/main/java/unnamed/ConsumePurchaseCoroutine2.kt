package unnamed

    class ConsumePurchaseCoroutine2 constructor(
        private val repository: AccountRepositoryHolder,
        private val purchase: ConsumeRequestInfo,
        private val purchaseToken: String
    ) {
        suspend fun run() : Any? {
            // The same remoteRepository runs the request and is also passed into it; the result is
            // returned as is, possibly null.
            return repository.remoteRepository.execute { repository.remoteRepository.consumePurchaseRequest(purchaseToken, purchase, repository.remoteRepository)
            }
        }


    }
