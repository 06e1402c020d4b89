package unnamed;

import static ir.solveno.asrclient.Fragments.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.local.dao.DocumentDao;
import ir.solveno.asrclient.data.local.entity.DocumentEntity;
import ir.solveno.asrclient.view.base.fragment.BasePagingRecyclerFragment;
import ir.solveno.asrclient.view.ui.account.SignedInAccount;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment;

import java.time.Duration;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Archive and trash screen tests: the app on the REST stand-in, one document of the given deletion status in its database, its list screen open. */
public final class DocumentRowScreen implements AutoCloseable {
    public final SignedInAccount account;
    public final DocumentEntity document = new DocumentEntity(null, "doc-uuid-1", "Jalase", "", "salam", "2026-01-01T10:00:00Z", "2026-01-01T10:00:00Z", "2026-01-02T10:00:00Z", 0, "", 1, 0);
    public final LaunchContentActivity activity;
    public final NavController navController;
    private final DocumentDao documents;

    public DocumentRowScreen(int deletionStatus, int openList) throws Exception {
        account = new SignedInAccount("09120000031");
        activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
        // Home's first fetch drops local synced documents the server lacks: the document goes in after it.
        MarksTestServer.settled(find(activity.getSupportFragmentManager(), HomeRecyclerFragment.class).getViewModel().getDocumentsResult());
        document.setDeletion_status(deletionStatus);
        documents = ((AppComponentImpl) ((ApplicationLauncher) RuntimeEnvironment.getApplication()).generatedComponent()).provideDocumentDaoProvider.get();
        BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> documents.saveDocument(document, c));
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        navController.navigate(openList);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps the list's first row once it shows. */
    public void tapRow(Class<? extends BasePagingRecyclerFragment> list) throws InterruptedException {
        RecyclerView rows = ((BasePagingRecyclerFragment) find(activity.getSupportFragmentManager(), list)).binding.recyclerView;
        MarksTestServer.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Checks the editor is open on the document; returns the source the list gave it. */
    public String openedDocument() {
        assertEquals(R.id.freeEditorFragment, navController.getCurrentDestination().getId());
        Bundle arguments = navController.getCurrentBackStackEntry().getArguments();
        assertEquals(document.getUuid(), ((DocumentEntity) arguments.getSerializable("BUNDLE_KEY_DOCUMENT_DATA")).getUuid());
        return arguments.getString("BUNDLE_KEY_SOURCE_TYPE");
    }

    /** Also takes the document out of the app's database, which outlives the test. */
    @Override
    public void close() throws InterruptedException {
        BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> documents.deleteDocument(document.getUuid()));
        account.close();
    }
}
