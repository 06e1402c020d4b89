/*
 * Fetches feedback units through the remote source's getResult wrapper around the API call.
 */
package unnamed

suspend fun getFeedbackUnits(repository: FeedbackRepository) = repository.remoteSource.getResult { repository.remoteSource.appApi.getFeedbackUnits() }
