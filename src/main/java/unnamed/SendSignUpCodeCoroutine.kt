/*
 * Calls repository.state.request with a SignUpCodeRequest built from that state and the mobile
 * number, and returns its result unchanged.
 */
package unnamed

class SendSignUpCodeCoroutine(
    private val repository: UserSignUpRepository,
    private val mobileNumber: String
) {
    suspend fun invokeSuspend(): Any? {
        val state = repository.state
        return state.request(
            SignUpCodeRequest(
                state, mobileNumber, null
            )
        )
    }
}
