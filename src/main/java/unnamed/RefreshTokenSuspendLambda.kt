/*
 * Passes the refresh token straight to the api and returns its result.
 */
package unnamed

suspend fun AllowAnyDataSource.refreshToken(refreshToken: String) =
    api.refreshToken(refreshToken)
