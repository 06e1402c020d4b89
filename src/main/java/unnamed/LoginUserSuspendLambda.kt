package unnamed

/**
 * The login request is built from the same source that executes it.
 */
suspend fun loginUser(holder: SourceHolder, username: String, password: String) = holder.source.execute(loginRequest(holder.source, username, password))
