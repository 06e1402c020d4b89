/*
 * Calls appApi.getRemainingQuota directly, without the getResult wrapping the other repository
 * calls use.
 */
package unnamed

suspend fun AccountRemoteRepository.remainingQuota() = appApi.getRemainingQuota()
