/*
 * Exercises the writing-marks screen in the launched activity with a signed-in test account.
 * Before each test, the screen is opened by navigation, the floating button opens the create
 * dialog, and a mark is typed and saved. Setup then waits until the dialog is gone. The tests
 * check the mark on the server, in the database and in the list adapter, and that the header view
 * keeps its binding root after being reattached. They also check the reset dialog's two buttons
 * and deletion through long-press selection. Helpers read the server through the account's API and
 * the database through the app's generated component.
 */
package ir.solveno.asrclient.view.ui.writing_marks;

import static ir.solveno.asrclient.Fragments.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MarksTestServer.await;
import static unnamed.MarksTestServer.run;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.local.dao.DocumentDao;
import ir.solveno.asrclient.data.local.entity.WritingMarksEntity;
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarksDto;
import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.view.custom.WritingMarksHeaderView;
import ir.solveno.asrclient.view.ui.account.SignedInAccount;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;
import ir.solveno.asrclient.view.ui.writing_marks.dialog.CreateWritingMarkDialogFragment;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;
import unnamed.AppComponentImpl;
import unnamed.PunctuationItem;

/** The writing-marks screen: a mark made in its dialog, its header, the reset dialog, selecting rows to delete. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class WritingMarksScreenTest {
    private SignedInAccount account;
    private LaunchContentActivity activity;
    private FragmentManager fragments;
    private WritingMarksContentFragment screen;
    private WritingMarksRecyclerFragment list;

    @Before
    public void openScreenWithAMadeMark() throws Exception {
        account = new SignedInAccount("09120000047");
        account.userManager.preferences.put("PREFERENCE_KEY_IS_LOGIN", true);
        activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_settingRecyclerFragment_to_writingMarksFragment);
        // Half a second of looper time lets the navigation and the fragments' views come up before
        // they are searched for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        fragments = activity.getSupportFragmentManager();
        // find looks a fragment up by class in the activity's fragment manager. The screen and its
        // list are separate fragments.
        screen = find(fragments, WritingMarksContentFragment.class);
        list = find(fragments, WritingMarksRecyclerFragment.class);
        // With nothing selected, the floating button opens the create dialog. In the selection
        // test the same button deletes the selected rows.
        screen.getBinding().floating.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = find(fragments, CreateWritingMarkDialogFragment.class).requireView();
        ((SolveNoEditText) dialog.findViewById(R.id.word)).setText("virgool");
        ((SolveNoEditText) dialog.findViewById(R.id.markText)).setText(",");
        dialog.findViewById(R.id.save).performClick();
        // Saving is asynchronous. The tests treat the dialog's disappearance as the save having
        // completed, and the first test's server and database checks rely on that.
        await(() -> find(fragments, CreateWritingMarkDialogFragment.class) == null);
    }

    @After
    public void tearDown() {
        account.close();
    }

    @Test
    public void aMadeMarkIsOnTheServerInTheDatabaseAndInTheList() throws Exception {
        assertEquals(List.of("virgool"), serverMarks());
        assertEquals(List.of("virgool"), ownStoredMarks());
        // The adapter can receive the new row after the save, so it is polled rather than asserted
        // once.
        await(() -> list.adapter.getItems().stream().anyMatch(row -> row instanceof PunctuationItem && ((PunctuationItem) row).writingMark.getWord().equals("virgool")));
    }

    @Test
    public void theHeaderAttachedAgainStillHasItsViews() {
        // The header is the container's first child. Removing and re-adding it runs its detach and
        // attach handling, after which its binding root must still be its first child.
        ViewGroup container = screen.getBinding().bottomViewContainer;
        WritingMarksHeaderView header = (WritingMarksHeaderView) container.getChildAt(0);
        container.removeView(header);
        container.addView(header);

        assertEquals(header.getChildAt(0), header.getBinding().getRoot());
    }

    @Test
    public void theResetDialogCancelsOrRemovesTheOwnMarksAsItsButtonsSay() throws Exception {
        // The view with id commit_button carries the dismiss label, and clicking it must leave the
        // server mark. dismiss_button carries the reset label and removes the own marks. The test
        // pins both labels and both effects to these ids.
        TextView cancel = resetDialog().findViewById(R.id.commit_button);
        assertEquals(screen.getString(R.string.dismiss), cancel.getText().toString());
        cancel.performClick();
        // Lets the dialog close and any work it started run, so an unwanted removal would show on
        // the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(List.of("virgool"), serverMarks());

        // resetDialog opens a new dialog from the menu each time it is called.
        TextView reset = resetDialog().findViewById(R.id.dismiss_button);
        assertEquals(screen.getString(R.string.writing_mark_reset), reset.getText().toString());
        reset.performClick();
        // Polls until no status-0 marks remain in the database; only then must the server list be
        // empty too.
        await(() -> ownStoredMarks().isEmpty());
        assertEquals(List.of(), serverMarks());
    }

    /** A long press starts selection; select-all then takes the own marks, which the bar button deletes. */
    @Test
    public void aLongPressSelectsAndTheBarButtonDeletesTheSelectedOwnMarks() throws Exception {
        RecyclerView rows = list.binding.recyclerView;
        // The RecyclerView lays out its rows asynchronously, so position 0 needs a view holder
        // before it can be long-pressed.
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.multiSelectMode);
        // Calls the list fragment's item handler directly with the select-all id instead of going
        // through a menu.
        list.onItemClicked(R.id.menu_document_select_all);

        // In selection mode the floating button deletes rather than creates.
        screen.getBinding().floating.performClick();
        await(() -> ownStoredMarks().isEmpty());
        assertEquals(List.of(), serverMarks());
    }

    private Dialog resetDialog() {
        // The reset item is in the activity's options menu. Idling the looper lets the dialog show
        // before the latest dialog is taken.
        shadowOf(activity).clickMenuItem(R.id.reset);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private List<String> serverMarks() throws InterruptedException {
        // Only the words are compared, so the result is independent of ids and mark text.
        Response<DefaultPunctuationMarksDto> marks = run((s, c) -> account.appApi.getPunctuationMarks(100, c));
        return marks.body().getResults().stream().map(mark -> mark.getWord()).collect(Collectors.toList());
    }

    /** The user's own marks in the app's database (which outlives the test: its user's marks are reconciled at the next fetch). */
    private List<String> ownStoredMarks() {
        // Reaches the DAO through the app's generated component so it reads the same database the
        // screen writes. Status 0 then selects the own marks.
        DocumentDao dao = ((AppComponentImpl) ((ApplicationLauncher) RuntimeEnvironment.getApplication()).generatedComponent()).provideDocumentDaoProvider.get();
        try {
            List<WritingMarksEntity> marks = run((s, c) -> dao.getAllWritingMarks(c));
            return marks.stream().filter(mark -> mark.getStatus() == 0).map(WritingMarksEntity::getWord).collect(Collectors.toList());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
