/*
 * Hosts a HomeSearchView in a bare AppCompatActivity and runs the main looper by hand to check the
 * submit delay. Text typed into the search field reaches onSearchSubmitted only after a pause, and
 * it still does after the view is removed and added back. The queries list collects each submitted
 * text. The searchView helper builds the activity and the view, then idles past the delay so
 * whatever setup produced can be cleared before each check.
 */
package ir.solveno.asrclient.view.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/** Search: typing in the home search field submits the text once it rests for 300 ms, also after the field is attached again. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchViewTest {
    private AppCompatActivity activity;
    private final List<String> queries = new ArrayList<>();

    private HomeSearchView searchView() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs, so the activity and the view inflated in it use the
        // app theme.
        controller.get().setTheme(ir.solveno.asrclient.R.style.AppTheme);
        activity = controller.setup().get();
        HomeSearchView view = new HomeSearchView(activity, new HomeSearchView.SearchListener() {
            @Override
            public void onItemSelected(int selectedItem) {
            }

            @Override
            public void onSearchSubmitted(String query) {
                queries.add(query);
            }
        });
        activity.setContentView(view);
        // 400 ms covers the 300 ms pause, so anything the view submits on attach has already fired
        // before a test clears queries.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        return view;
    }

    @Test
    public void typedTextIsSubmittedAfterThePause() {
        HomeSearchView view = searchView();
        // Drops whatever setup produced, so only the typed text counts.
        queries.clear();

        view.getBinding().searchField.setText("جلسه");
        // After 100 ms the pause is not over, so nothing has been submitted yet.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(queries.isEmpty());
        // In total 100 + 300 = 400 ms have passed, which is beyond the 300 ms pause, so exactly
        // one submission is expected.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        assertEquals(List.of("جلسه"), queries);
    }

    @Test
    public void aViewAttachedAgainStillSubmitsAndDetachesAgain() {
        HomeSearchView view = searchView();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Removing and adding the view detaches and reattaches it. If the submission path were
        // lost the list would be empty, and if it were doubled the list would hold two entries.
        content.removeView(view);
        content.addView(view);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        queries.clear();

        view.getBinding().searchField.setText("جلسه");
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);

        assertEquals(List.of("جلسه"), queries);
        // The view is detached at the end, so the detach path runs once more.
        content.removeView(view);
    }
}
