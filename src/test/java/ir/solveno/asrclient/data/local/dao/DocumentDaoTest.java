/*
 * Tests the document DAO against an in-memory AppDatabase that is built before each test and
 * closed after it. Suspend DAO methods run through await, which wraps them in runBlocking and
 * hands the coroutine continuation to the lambda. Paged queries are read through titles, which
 * loads one refresh page. The tests check three things: how a deletion status moves a document
 * between the home, archive and trash lists; how a full server list merges with local rows; and
 * how a server punctuation list replaces the stored marks.
 */
package ir.solveno.asrclient.data.local.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagingSource;
import androidx.room.Room;

import ir.solveno.asrclient.data.local.database.AppDatabase;
import ir.solveno.asrclient.data.local.entity.DocumentEntity;
import ir.solveno.asrclient.data.local.entity.WritingMarksEntity;
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarks;
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarksDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DocumentDaoTest {
    private AppDatabase database;
    private DocumentDao dao;

    @Before
    public void open() {
        // Built as AppComponentImpl builds it (same migrations), in memory and on the test thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .addMigrations(AppDatabase.FIRST_MIGRATION, AppDatabase.SECOND_MIGRATION)
                .allowMainThreadQueries()
                .build();
        dao = database.documentDao();
    }

    @After
    public void close() {
        database.close();
    }

    private static DocumentEntity doc(String uuid, String title, String updatedAt) {
        // Only uuid, title and updatedAt vary; every other column is fixed, so the first test can
        // check that a status update leaves the words count at 2.
        return new DocumentEntity(null, uuid, title, "", "summary " + title, "2024-01-01T10:00:00+0000", updatedAt, null, 0, "", 1, 2);
    }

    private static <T> T await(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super T>, Object> call) throws InterruptedException {
        // Casts the continuation that runBlocking gives its block and passes it to the suspend
        // call. runBlocking then waits until the call produces its final value.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((kotlin.coroutines.Continuation<? super T>) continuation));
    }

    private List<String> titles(PagingSource<Integer, DocumentEntity> source) throws InterruptedException {
        // A refresh with a null key starts at the first page and loads up to 20 rows. The cast
        // below expects a Page result.
        PagingSource.LoadResult<Integer, DocumentEntity> result = await(c -> source.load(new PagingSource.LoadParams.Refresh<>(null, 20, false), c));
        List<String> titles = new ArrayList<>();
        for (DocumentEntity entity : ((PagingSource.LoadResult.Page<Integer, DocumentEntity>) result).getData()) {
            titles.add(entity.getTitle());
        }
        return titles;
    }

    @Test
    public void statusMovesADocumentBetweenTheHomeArchiveAndTrashLists() throws InterruptedException {
        dao.insertDocument(doc("u1", "first", "2024-01-02T10:00:00+0000"));
        dao.insertDocument(doc("u2", "second", "2024-01-03T10:00:00+0000"));

        // The update returns the number of rows changed: 1 for the single matching uuid.
        assertEquals(1, dao.updateDocumentStatus("u1", 1, "2024-01-04T10:00:00+0000"));
        dao.updateDocumentStatus("u2", 2, "2024-01-04T10:00:00+0000");

        // Neither document is left in the home list once one has status 1 and the other status 2.
        assertEquals(Collections.emptyList(), titles(dao.getDocumentsPaged()));
        assertEquals(Collections.singletonList("first"), titles(dao.getArchivePagingSource()));
        assertEquals(Collections.singletonList("second"), titles(dao.getTrashedDocuments()));
        // The status update must keep the other columns, so the words count is still 2.
        DocumentEntity stored = await(c -> dao.getDocumentByUuid("u1", c));
        assertEquals(Integer.valueOf(1), stored.getDeletion_status());
        assertEquals(2, stored.getWordsCount());
    }

    @Test
    public void fullServerListKeepsNewerLocalCopiesAndPrunesMissingDocuments() throws InterruptedException {
        // The local copy of "kept" has a later updatedAt than the server copy below, so its title
        // must survive. "gone" and "auto-1" are absent from the server list.
        dao.insertDocument(doc("kept", "local edit", "2024-02-01T10:00:00+0000"));
        dao.insertDocument(doc("gone", "removed on server", "2024-01-01T10:00:00+0000"));
        dao.insertDocument(doc("auto-1", "draft", "2024-01-01T10:00:00+0000"));

        List<DocumentEntity> server = Arrays.asList(
                doc("kept", "older server copy", "2024-01-15T10:00:00.123+0000"),
                doc("new", "from server", "2024-01-20T10:00:00+0000"));
        // Synced as a full list (flag true). The asserts expect "gone" pruned, "auto-1" kept and
        // "new" added.
        await(c -> dao.insertAllDocuments(server, true, null, c));

        List<String> uuids = await(c -> dao.getAllUuids(c));
        // Sorted first because the query guarantees no row order.
        Collections.sort(uuids);
        assertEquals(Arrays.asList("auto-1", "kept", "new"), uuids);
        // The server copy's updatedAt has milliseconds; it must still compare as older than the
        // local one.
        assertEquals("local edit", ((DocumentEntity) await(c -> dao.getDocumentByUuid("kept", c))).getTitle());
        assertTrue(await(c -> dao.existsDocument("new", c)));
    }

    @Test
    public void serverPunctuationListReplacesTheSyncedMarks() throws InterruptedException {
        // The first sync stores two marks, with ids 1 and 2.
        await(c -> dao.insertPunctuationMarks(new DefaultPunctuationMarksDto(Arrays.asList(
                new DefaultPunctuationMarks(1, ".", "dot"),
                new DefaultPunctuationMarks(2, ",", "comma")), 2), 1, true, c));
        // The second sync holds only id 2, with a new word. Id 1 must go, and id 2 must be
        // overwritten, not duplicated.
        await(c -> dao.insertPunctuationMarks(new DefaultPunctuationMarksDto(Collections.singletonList(
                new DefaultPunctuationMarks(2, "،", "virgule")), 1), 1, true, c));

        List<WritingMarksEntity> marks = await(c -> dao.getAllWritingMarks(c));
        assertEquals(1, marks.size());
        assertEquals(2, marks.get(0).getId());
        assertEquals("virgule", marks.get(0).getWord());
        // The snapshot query sees the same single row.
        assertEquals(1, ((List<?>) await(c -> dao.getWritingMarksSnapshot(c))).size());
    }
}
