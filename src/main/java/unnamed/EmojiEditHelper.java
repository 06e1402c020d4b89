/*
 * Adds emoji handling to an EditText. The constructor rejects a null field and builds an
 * EnabledHelper, which registers an EmojiWatcher as a text-change listener and installs one shared
 * DynamicEditableFactory. The field's key listener and input connection are then passed through
 * wrapKeyListener and wrapInputConnection. setEnabled switches processing through the watcher's
 * enabled flag and reprocesses the text when it is turned on.
 */
package unnamed;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.text.b;

import java.util.Objects;

public final class EmojiEditHelper {
    public final DisabledHelper helper;

    public static class DisabledHelper {
        public KeyListener wrapKeyListener(KeyListener keyListener) {
            throw null;
        }

        public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            throw null;
        }

        public void setEnabled(boolean z) {
            throw null;
        }
    }

    public static class EnabledHelper extends DisabledHelper {
        public final EditText editText;
        public final EmojiWatcher watcher;

        public EnabledHelper(EditText editText, boolean z) {
            this.editText = editText;
            EmojiWatcher emojiWatcher = new EmojiWatcher(editText, z);
            this.watcher = emojiWatcher;
            editText.addTextChangedListener(emojiWatcher);
            // Double-checked locking creates the shared factory lazily. The second null test, made
            // under the lock, stops two threads from each creating one.
            if (DynamicEditableFactory.factory == null) {
                synchronized (DynamicEditableFactory.lock) {
                    if (DynamicEditableFactory.factory == null) {
                        DynamicEditableFactory.factory = new DynamicEditableFactory();
                    }
                }
            }
            editText.setEditableFactory(DynamicEditableFactory.factory);
        }

        @Override
        public KeyListener wrapKeyListener(KeyListener keyListener) {
            // An already wrapped listener comes back as it is, so repeated calls don't nest
            // wrappers. Null stays null, so a field without a key listener keeps none.
            if (keyListener instanceof EmojiKeyWrapper) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            return new EmojiKeyWrapper(keyListener);
        }

        @Override
        public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            // As with key listeners, a connection that is already wrapped is not wrapped again.
            if (inputConnection instanceof EmojiConnectionWrapper) {
                return inputConnection;
            }
            return new EmojiConnectionWrapper(this.editText, inputConnection, editorInfo);
        }

        @Override
        public void setEnabled(boolean z) {
            EmojiWatcher emojiWatcher = this.watcher;
            // Setting the state it already has does nothing.
            if (emojiWatcher.enabled == z) {
                return;
            }
            // Any registered init callback is removed from the emoji compat instance under its
            // write lock before the flag changes.
            if (emojiWatcher.initCallback != null) {
                b compat = b.a();
                b.e initCallback = emojiWatcher.initCallback;
                Objects.requireNonNull(compat);
                CoreUtils.requireNotNull(initCallback, "initCallback cannot be null");
                compat.a.writeLock().lock();
                try {
                    compat.b.remove(initCallback);
                } finally {
                    compat.a.writeLock().unlock();
                }
            }
            emojiWatcher.enabled = z;
            if (z) {
                // When processing is switched on, the text already in the field is run through
                // reprocess, so text entered while it was off is handled too.
                EmojiWatcher.reprocess(emojiWatcher.editText, b.a().b());
            }
        }
    }

    public EmojiEditHelper(EditText editText, boolean z) {
        CoreUtils.requireNotNull(editText, "editText cannot be null");
        this.helper = new EnabledHelper(editText, z);
    }
}
