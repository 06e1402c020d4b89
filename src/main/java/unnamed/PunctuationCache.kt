package unnamed

/**
 * Characters at word boundaries for joining recognised text: no space goes before a text that
 * starts with one of leadingChars (closing marks), none after a text that ends with one of
 * trailingChars (opening marks).
 */
class PunctuationCache private constructor() {

    val leadingChars: Set<Char> = setOf('.', ',', ';', ':', '!', '?', '\u060C', '\u061B', '\u061F', ')', ']', '}', '\u00BB', '\u200C')

    val trailingChars: Set<Char> = setOf('(', '[', '{', '\u00AB', '\u200C')

    companion object {
        private val instance = PunctuationCache()

        @JvmStatic
        fun getInstance() = instance
    }
}
