package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Snackbar whose content is the app's own view (customView): show() binds the view through
 * onBindView and places it in a material Snackbar over the activity's content.
 */
public final class CustomSnackbar {
    public final Activity activity;
    public final Context context;
    public final LayoutInflater inflater;
    public View customView;
    /**
     * A Snackbar duration: -2 indefinite, -1 short, 0 long, or milliseconds.
     */
    public int duration;
    public Function1<View, Unit> onBindView;
    public Snackbar snackbar;

    public CustomSnackbar(Activity activity) {
        this.activity = activity;
        this.context = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    public final void show() {
        snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "", duration);
        ViewGroup layout = (ViewGroup) snackbar.getView();
        layout.setBackgroundColor(Color.TRANSPARENT);
        layout.setPadding(0, 0, 0, 0);
        if (onBindView != null) {
            onBindView.invoke(customView);
        }
        if (customView.getParent() instanceof ViewGroup) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        layout.addView(customView, 0);
        snackbar.show();
    }

    public final void dismiss() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }
}
