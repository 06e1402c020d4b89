package unnamed

import ir.solveno.asrclient.data.remote.dto.account.response.RemainingQuotaDto
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionDto

/**
 * The last subscription list and remaining quota fetched from the server, shared by the screens
 * that show or check them (one instance per process).
 */
class SubscriptionManager {
    var subscriptionDto: SubscriptionDto? = null
    var remainingQuota: RemainingQuotaDto? = null
}
