/*
 * Feeds an EditText's text changes into a channel: a TextWatcher sends the current text from
 * onTextChanged, and the watcher is removed once the producer closes.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun ProducerScope<CharSequence?>.observeTextChanges(
    editText: EditText
) {
    val listener = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i2: Int,
            i3: Int
        ) {

        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i2: Int,
            i3: Int
        ) {
            // trySend does not suspend, so a value the channel cannot accept is dropped instead of
            // blocking the caller.
            trySend(charSequence)
        }

        override fun afterTextChanged(editable: Editable?) {

        }
    }
    editText.addTextChangedListener(listener)
    // Suspends until the channel is closed or cancelled, so the listener stays attached for that
    // whole time.
    awaitClose {
        editText.removeTextChangedListener(listener)
    }
}
