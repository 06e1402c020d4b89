/*
 * A three-state result type whose flag is true only for Ready.
 */
package unnamed

sealed class Outcome(val flag: Boolean) {
    object Ready : Outcome(true)
    object Pending : Outcome(false)
    class Failure(message: String) : Outcome(false)
}
