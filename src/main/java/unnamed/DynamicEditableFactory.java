/*
 * An Editable factory that builds editables as SpannableBuilder instances tied to the platform's
 * DynamicLayout change-watcher class when that class can be loaded, and otherwise hands off to the
 * standard factory.
 */
package unnamed;

import android.text.Editable;

public final class DynamicEditableFactory extends Editable.Factory {
    public static volatile Editable.Factory sInstance;
    public static final Object sLock = new Object();
    public static Class<?> sWatcherClass;

    public DynamicEditableFactory() {
        try {
            // The class is loaded without being initialized, and each construction loads it again
            // into the shared static field.
            sWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, DynamicEditableFactory.class.getClassLoader());
        } catch (Throwable unused) {
            // the hidden watcher class may be missing; fall back to plain editables
        }
    }

    @Override // android.text.Editable.Factory
    public Editable newEditable(CharSequence charSequence) {
        Class<?> cls = sWatcherClass;
        if (cls != null) {
            return new SpannableBuilder(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
