/*
 * Runs the repositories against the API of a SignedInAccount made for one phone number, with a
 * fresh in-memory Room database per test. Both are closed after each test. Kotlin suspend
 * functions are called from Java through runBlocking with an empty context: run hands the
 * continuation to a suspend call, and last collects a repository Flow into a list and keeps its
 * final Resource, after any loading values. The tests cover fetching, archiving and restoring
 * documents; subscription, quota, feedback units and the profile; speech models and punctuation
 * marks stored as writing marks; and reading one page of models.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;


import ir.solveno.asrclient.data.local.database.AppDatabase;
import ir.solveno.asrclient.data.local.entity.DocumentEntity;
import ir.solveno.asrclient.data.local.entity.WritingMarksEntity;
import ir.solveno.asrclient.data.remote.dto.account.response.RemainingQuotaDto;
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionDto;
import ir.solveno.asrclient.data.remote.dto.document.request.SaveDocumentRequestDto;
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarksDto;
import ir.solveno.asrclient.data.remote.dto.feedback.FeedbackUnitDto;
import ir.solveno.asrclient.data.remote.dto.login.request.VerifyChangeModel;
import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto;
import ir.solveno.asrclient.data.remote.dto.speech.GetSpeechModelDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.view.ui.account.SignedInAccount;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The repositories against the REST stand-in: documents, account/feedback/profile, public lists. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    private SignedInAccount account;
    private ApiService apiService;
    private AppApi appApi;
    private AppDatabase database;

    @Before
    public void setUp() throws Exception {
        account = new SignedInAccount("09120000003");
        apiService = account.apiService;
        appApi = account.appApi;
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        database.close();
        account.close();
    }

    /**
     * The lambda receives the scope and the continuation and passes the continuation to a suspend
     * call; runBlocking returns that call's result, cast to T.
     */
    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The last value a repository flow emits (after loading). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Resource<T> last(Flow<Resource<T>> flow) throws InterruptedException {
        // Raw types let FlowKt.toList be called from a Java lambda; if the flow emits nothing,
        // values.get(-1) below throws IndexOutOfBoundsException.
        List values = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.toList((Flow) flow, new ArrayList<>(), (kotlin.coroutines.Continuation) c));
        return (Resource<T>) values.get(values.size() - 1);
    }

    @Test
    public void documentsAreFetchedIntoTheCacheArchivedAndAnUnknownOneRefused() throws Exception {
        // The document is saved through the API first, so the remote list holds it, and its uuid
        // is kept for the cache lookups.
        String uuid = appApi.saveDocument(new SaveDocumentRequestDto("Note", "salam", null, null)).execute().body().getUuid();
        DocumentRepository repository = new DocumentRepository(database.documentDao(), new DocumentRemoteHolder(appApi, account.fileApi));

        // After the flow ends the document must be readable from the local DAO by its uuid, which
        // shows that the fetch writes into the cache.
        assertEquals(Resource.Status.SUCCESS, last(repository.getDocuments(true, null)).getStatus());
        DocumentEntity cached = run((s, c) -> database.documentDao().getDocumentByUuid(uuid, c));
        assertEquals("Note", cached.getTitle());

        assertEquals(Resource.Status.SUCCESS, last(repository.archiveDocuments(List.of(uuid))).getStatus());
        DocumentEntity archived = run((s, c) -> database.documentDao().getDocumentByUuid(uuid, c));
        // Archiving is seen in the cached row: deletion_status becomes 1.
        assertEquals(Integer.valueOf(1), archived.getDeletion_status());

        // Restoring a uuid the server doesn't know ends in ERROR and carries the server's code
        // not_found.
        Resource<?> refused = last(repository.restore(List.of("no-such-document")));
        assertEquals(Resource.Status.ERROR, refused.getStatus());
        assertEquals("not_found", refused.getResponseCode());
    }

    @Test
    public void accountFeedbackAndProfileOfTheSignedInUser() throws Exception {
        // This local variable hides the account field, so within this test account means the
        // repository holder, not the SignedInAccount.
        AccountRepositoryHolder account = new AccountRepositoryHolder(new AccountRemoteRepository(appApi));
        Resource<SubscriptionDto> subscription = last(account.getSubscription());
        Resource<RemainingQuotaDto> quota = last(account.getRemainingQuota());
        // getFeedbackUnits returns a Resource directly rather than a flow, so it goes through run
        // instead of last.
        Resource<FeedbackUnitDto> units = run((s, c) -> new FeedbackRepository(new FeedbackRemoteSource(appApi)).getFeedbackUnits(c));
        ProfileRepository profile = new ProfileRepository(new AppViewModel(appApi));
        // getProfileInfo returns a suspend function value, which is invoked with the continuation.
        Resource<ProfileDto> info = run((s, c) -> profile.getProfileInfo().invoke(c));
        Resource<?> wrongPassword = last(profile.verifyChange(new VerifyChangeModel("wrong", false, null, null)));

        assertEquals(Resource.Status.SUCCESS, subscription.getStatus());
        // The count equals the size of results, so this single response holds every subscription.
        assertEquals(Integer.valueOf(subscription.getData().getResults().size()), subscription.getData().getCount());
        assertEquals(Resource.Status.SUCCESS, quota.getStatus());
        assertEquals(2, units.getData().getResults().size());
        assertEquals("Sara", info.getData().getFirst_name());
        assertEquals("invalid_password", wrongPassword.getResponseCode());
    }

    @Test
    public void publicListsAndDefaultMarksAreCached() throws Exception {
        AllowAnyRepository repository = new AllowAnyRepository(database.documentDao(), new SpeechModelDataSourceHolder(apiService));
        Resource<GetSpeechModelDto> models = run((s, c) -> repository.getSpeechModels(c));
        Resource<DefaultPunctuationMarksDto> marks = run((s, c) -> repository.remotePunctuations(c));
        // The marks just fetched are written through the DAO; each stored row is then expected to
        // have status 1 and the row count to match the fetched list.
        run((s, c) -> repository.cachedPunctuations(false, marks.getData(), c));
        List<WritingMarksEntity> stored = run((s, c) -> database.documentDao().getWritingMarksSnapshot(c));

        assertEquals("fa-general", models.getData().getResults().get(0).getName());
        assertEquals(marks.getData().getResults().size(), stored.size());
        assertTrue(stored.stream().allMatch(m -> m.getStatus() == 1));
    }

    @Test
    public void aModelPageWithALinkToTheNextPageIsRead() throws Exception {
        // The Moshi Kotlin reflection adapter accepts a null previous link and an empty results
        // list; only the next link is checked, kept as a plain string.
        GetSpeechModelDto page = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(GetSpeechModelDto.class)
                .fromJson("{\"count\":60,\"next\":\"https://api.example/speech-models/?page=2\",\"previous\":null,\"results\":[]}");

        assertEquals("https://api.example/speech-models/?page=2", page.getNext());
    }
}
