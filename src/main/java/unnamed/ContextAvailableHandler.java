/*
 * When a context becomes available, takes the object returned by the held activity's t method and
 * calls j on it. It then calls m with the value produced by passing the key "androidx:appcompat"
 * through the activity's d_3 field.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class ContextAvailableHandler implements ContextAvailableListener {
    public final AppCompatActivity activity;

    public ContextAvailableHandler(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        androidx.appcompat.app.c delegate = this.activity.t();
        delegate.j();
        delegate.m(this.activity.d_3.b.a("androidx:appcompat"));
    }
}
