package unnamed

/**
 * runs verify email coroutine
 */
class VerifyEmailCodeCoroutine(
    val repository: SourceHolder,
    val email: String,
    val code: String
) {
    // runs suspend block

    suspend fun run(): Any {
        // The result of execute is returned unchanged.
        return repository.source.execute(VerifyEmailCodeAction(repository.source, email, code))
    }

}
