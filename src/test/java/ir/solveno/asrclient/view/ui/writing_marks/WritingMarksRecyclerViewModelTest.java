/*
 * Drives the writing-marks view model with a PunctuationManager wired to the same test server,
 * database and repository. Setup loads the data, waits until the manager has published its mark
 * list, and creates one own mark. The tests check the list order, the pattern index that editing
 * and switching off change, and deleting one mark or all of them. The last test checks that an
 * offline delete keeps the mark. Stored marks are read straight from the DAO, where status 0 is
 * the user's own mark and 1 a default.
 */
package ir.solveno.asrclient.view.ui.writing_marks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.MarksTestServer.await;
import static unnamed.MarksTestServer.run;
import static unnamed.MarksTestServer.settled;

import ir.solveno.asrclient.data.local.entity.WritingMarksEntity;
import ir.solveno.asrclient.data.remote.dto.document.request.DeletePunctuationMarksRequestDto;
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarksDto;
import ir.solveno.asrclient.utils.data.Resource;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AllowAnyRepository;
import unnamed.AppSettings;
import unnamed.DictionaryItem;
import unnamed.HeaderItem;
import unnamed.ListItem;
import unnamed.MarksTestServer;
import unnamed.NumberEntry;
import unnamed.PunctuationItem;
import unnamed.PunctuationManager;
import unnamed.ResourcesProvider;
import unnamed.SpeechModelDataSourceHolder;
import unnamed.TermPatternIndex;

import retrofit2.Response;

/** Writing marks: the user's own marks above the default grammar points; create, edit, switch off, delete, reset. */
@RunWith(RobolectricTestRunner.class)
public class WritingMarksRecyclerViewModelTest {
    private MarksTestServer server;
    private PunctuationManager punctuationManager;
    private WritingMarksRecyclerViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = new MarksTestServer();
        punctuationManager = new PunctuationManager(server.database.documentDao(), server.userManager, server.repository, server.proxy,
                new AllowAnyRepository(server.database.documentDao(), new SpeechModelDataSourceHolder(server.apiService)));
        viewModel = new WritingMarksRecyclerViewModel(server.database.documentDao(), punctuationManager, server.repository,
                new ResourcesProvider(RuntimeEnvironment.getApplication()));
        viewModel.loadData();
        // loadData works asynchronously. Waiting for the manager's list to be non-null keeps the
        // create call below from racing the load.
        await(() -> punctuationManager.getPunctuationsLiveData().getValue() != null);
        viewModel.createWritingMarkItem("virgool", ",");
        // The create must succeed here. Every test therefore starts from one own mark plus the
        // server's defaults, four stored rows in all, as the offline test counts.
        assertEquals(Resource.Status.SUCCESS, settled(viewModel.getWritingMarksItems()).getStatus());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anOwnMarkIsListedAboveTheDefaultsEditedAndSwitchedOff() throws Exception {
        // Five rows: the own mark at index 0, a header at 1, and the three defaults at 2 to 4.
        List<ListItem> rows = new MarksTestServer.Rows<>(viewModel.getUiStateFlow()).await(5);
        assertTrue(rows.get(1) instanceof HeaderItem);
        assertTrue(rows.subList(2, 5).stream().allMatch(row -> row instanceof DictionaryItem));
        WritingMarksEntity own = ((PunctuationItem) rows.get(0)).writingMark;
        assertEquals("virgool", own.getWord());

        // Only the mark changes. The wait polls the shared pattern index until the word's
        // replacement carries the new mark, because the update reaches the index asynchronously.
        viewModel.updateWritingMarkItem(own, "virgool", "\u060c");
        await(() -> index().containsKey("virgool") && index().get("virgool").replacement.contains("\u060c"));
        // Re-read from the database so the entity passed on carries the edited mark rather than
        // the stale one.
        own = own();
        own.setActive(false);
        viewModel.updateWritingMarks(own);
        // The wait needs both keys. A default word must still be indexed while the switched-off
        // own mark has left the index.
        String grammarPoint = defaults().get(0).getWord();
        await(() -> index().containsKey(grammarPoint) && !index().containsKey("virgool"));
        // Switched off means kept. The own row stays first with the edited mark, status 0 and
        // active false.
        assertEquals(List.of(new WritingMarksEntity(own.getId(), "\u060c", "virgool", 0, false)), all().subList(0, 1));
        // Defaults are compared in id order, which matches all()'s sort by status and then id.
        assertEquals(defaults(), all().subList(1, 4));
    }

    @Test
    public void deletingTheOwnMarkOrResettingLeavesTheDefaultsOnly() throws Exception {
        WritingMarksEntity own = own();
        // Clearing the manager's list first lets the wait below detect the list republished after
        // the delete instead of seeing the old value.
        punctuationManager.getPunctuationsLiveData().setValue(null);
        viewModel.deleteWritingMarks(own.getId());
        assertEquals(Resource.Status.SUCCESS, settled(viewModel.getDeleteResult()).getStatus());
        await(() -> punctuationManager.getPunctuationsLiveData().getValue() != null);
        assertEquals(defaults(), all());

        viewModel.createWritingMarkItem("noghte", ".");
        // Three defaults plus the newly created own mark.
        await(() -> all().size() == 4);
        punctuationManager.getPunctuationsLiveData().setValue(null);
        // The delete-all request. Afterwards the database must hold only the defaults, and the
        // server's list of the user's own marks must be empty.
        viewModel.deleteMultiWritingMarks(new DeletePunctuationMarksRequestDto(null, true));
        assertEquals(Resource.Status.SUCCESS, settled(viewModel.getDeleteAllResult()).getStatus());
        await(() -> punctuationManager.getPunctuationsLiveData().getValue() != null);
        assertEquals(defaults(), all());
        // The app API's getPunctuationMarks lists the user's own marks, up to 100. It stays empty
        // after the reset while defaults() still finds the server's defaults.
        Response<DefaultPunctuationMarksDto> left = run((s, c) -> server.appApi.getPunctuationMarks(100, c));
        assertEquals(0, left.body().getResults().size());
    }
    /** The stored marks, by id. */
    private List<WritingMarksEntity> all() {
        // Sorting by status and then id puts own marks (0) before defaults (1). The
        // InterruptedException is wrapped so the lambdas passed to await can call this.
        try {
            List<WritingMarksEntity> marks = run((s, c) -> server.database.documentDao().getAllWritingMarks(c));
            return marks.stream().sorted(Comparator.comparingInt(WritingMarksEntity::getStatus).thenComparingInt(WritingMarksEntity::getId)).collect(Collectors.toList());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void anOwnMarkStaysWhenItCannotBeDeletedOffline() throws Exception {
        // With the connection flag off, the delete must report NO_INTERNET_CONNECTION and leave
        // all four stored rows in place.
        AppSettings.connected = false;
        viewModel.deleteWritingMarks(own().getId());
        assertEquals("NO_INTERNET_CONNECTION", settled(viewModel.getDeleteResult()).getResponseCode());
        assertEquals(4, all().size());
    }

    /** What recognised text is rewritten by: word to mark. */
    private static Map<String, NumberEntry<String, Pattern>> index() {
        // Keyed by the mark's word; each entry's replacement holds the mark text, as the edit test
        // checks.
        return TermPatternIndex.getInstance().patternsByKey;
    }

    /** The user's own mark. */
    private WritingMarksEntity own() {
        // Optional.get throws NoSuchElementException when no status-0 row exists, which fails the
        // calling test.
        return all().stream().filter(mark -> mark.getStatus() == 0).findFirst().get();
    }

    /** The server's default grammar points as stored marks, by id. */
    private List<WritingMarksEntity> defaults() throws InterruptedException {
        // Defaults are rebuilt as entities with status 1 and active true, the form in which the
        // database is expected to hold them.
        Response<DefaultPunctuationMarksDto> marks = run((s, c) -> server.apiService.getDefaultPunctuationMarks(100, c));
        return marks.body().getResults().stream().map(mark -> new WritingMarksEntity(mark.getId(), mark.getMark(), mark.getWord(), 1, true))
                .sorted(Comparator.comparingInt(WritingMarksEntity::getId)).collect(Collectors.toList());
    }
}
