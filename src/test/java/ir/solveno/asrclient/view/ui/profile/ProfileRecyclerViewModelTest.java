package ir.solveno.asrclient.view.ui.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.room.Room;


import ir.solveno.asrclient.data.local.database.AppDatabase;
import ir.solveno.asrclient.data.remote.dto.login.request.VerifyChangeModel;
import ir.solveno.asrclient.view.ui.account.SignedInAccount;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel;
import ir.solveno.asrclient.utils.data.Resource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.rest.RestBackend;
import unnamed.AllowAnyRepository;
import unnamed.ApiService;
import unnamed.AppApi;
import unnamed.AppViewModel;
import unnamed.EditBirthDayContinuationKt;
import unnamed.EditEducationLevelCoroutineKt;
import unnamed.ListItem2;
import unnamed.OnceValue;
import unnamed.ProfileFieldItem;
import unnamed.ProfileItemUtils;
import unnamed.ProfileRepository;
import unnamed.ResourcesProvider;
import unnamed.LoginRemoteSource;
import unnamed.SourceHolder;
import unnamed.SpeechModelDataSourceHolder;
import unnamed.UserPreferences;

/** The profile screen's view model against the REST stand-in: view, edit each field, change the e-mail, avatar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRecyclerViewModelTest {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    /**
     * The tests compare the stored user name, the stored user ID and the row with infoType 1
     * against this number.
     */
    private static final String MOBILE = "09120000004";
    private SignedInAccount account;
    private RestBackend backend;
    private AppDatabase database;
    private UserPreferences userManager;
    private ProfileRepository repository;
    private ProfileRecyclerViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        account = new SignedInAccount(MOBILE);
        backend = account.backend;
        userManager = account.userManager;
        ApiService apiService = account.apiService;
        AppApi appApi = account.appApi;
        // allowMainThreadQueries lets DAO calls run on the test thread, where the blocking item
        // load below runs.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        ProfileItemUtils itemUtils = new ProfileItemUtils(new AllowAnyRepository(database.documentDao(), new SpeechModelDataSourceHolder(apiService)), userManager.preferences);
        // run blocks the test thread until getProfileRelatedItems completes, before the repository
        // and view model are built.
        run((s, c) -> itemUtils.getProfileRelatedItems(c));
        repository = new ProfileRepository(new AppViewModel(appApi));
        viewModel = new ProfileRecyclerViewModel(new ResourcesProvider(RuntimeEnvironment.getApplication()), repository);
        // Both fields are assigned after construction, so they must be in place before the first
        // view-model call.
        viewModel.userManager = userManager;
        viewModel.profileItemUtils = itemUtils;
    }

    @After
    public void tearDown() {
        // As an @After method, this runs even when a test fails, so every test starts with a new
        // database and account.
        database.close();
        account.close();
    }

    @Test
    public void profileIsListedAndItsUserStored() throws Exception {
        // getProfileInfo fills profileResult and the listed rows. The name and user ID are then
        // read back from the preferences.
        viewModel.getProfileInfo();
        assertEquals(Resource.Status.SUCCESS, settled(viewModel.profileResult).getStatus());
        assertEquals("Sara", userManager.preferences.getString("PREFERENCE_FIRST_NAME", ""));
        assertEquals(MOBILE, userManager.getUserName());
        assertEquals(MOBILE, userManager.preferences.getString("PREFERENCE_USER_ID", ""));
        // The row with infoType 0 holds the first name in value and the last name in secondValue.
        ProfileFieldItem name = field(0);
        assertEquals("Sara Ahmadi", name.value + " " + name.secondValue);
        assertEquals(MOBILE, field(1).value);
    }

    /** Each dialog's edit (name, birth year, gender, province, accent, education level) is saved and shown by name. */
    @Test
    public void everyEditedFieldIsSavedAndShown() throws Exception {
        // After each edit, edited() waits for simpleResult and then clears it. The local settled
        // accepts any non-null, non-loading value, so without the clearing the next wait could
        // return the previous edit's result.
        viewModel.editName("Mina", "Karimi");
        edited();
        // editBirthDay and editEducationLevel are suspend functions, so they are started through
        // launch with the continuation, unlike the other edits.
        launch((s, c) -> EditBirthDayContinuationKt.editBirthDay(viewModel, 1370, c));
        edited();
        viewModel.editGender("female");
        edited();
        viewModel.editProvince("2");
        edited();
        viewModel.editAccent("3");
        edited();
        launch((s, c) -> EditEducationLevelCoroutineKt.editEducationLevel(viewModel, "2", c));
        edited();

        // A fresh fetch rebuilds the rows, so the assertions below see what the backend stored.
        viewModel.getProfileInfo();
        settled(viewModel.profileResult);
        assertEquals("Mina", userManager.preferences.getString("PREFERENCE_FIRST_NAME", ""));
        // Rows 3 and 4 show the birth year and gender as they were sent; rows 5 to 7 are compared
        // with Unicode-escaped strings.
        assertEquals("1370", field(3).value);
        assertEquals("female", field(4).value);
        assertEquals("\u0627\u0635\u0641\u0647\u0627\u0646", field(6).value);
        assertEquals("\u0634\u06cc\u0631\u0627\u0632\u06cc", field(5).value);
        assertEquals("\u06a9\u0627\u0631\u0634\u0646\u0627\u0633\u06cc", field(7).value);
    }

    /** Change of user name: the password sends a code to the new e-mail address, the code makes it the user's. */
    @Test
    public void newEmailIsConfirmedWithTheSentCode() throws Exception {
        String email = "sara@example.com";
        viewModel.getProfileInfo();
        settled(viewModel.profileResult);
        // The profile screen sends a new identifier when the user's e-mail is not verified.
        viewModel.verifyChange(new VerifyChangeModel("secret-1", Boolean.FALSE.equals(viewModel.profile.is_email_verified()), null, email));
        // Clearing profileResult makes the settled call after the next getProfileInfo wait for
        // that fetch instead of returning the earlier SUCCESS at once.
        viewModel.profileResult.setValue(null);
        assertEquals(Resource.Status.SUCCESS, settledEvent(viewModel.simpleResultEvents).getStatus());
        // The login source passed here is null; the change goes through the repository built on
        // the signed-in AppApi.
        ConfirmCodeViewModel confirm = new ConfirmCodeViewModel(new SourceHolder(null), repository);
        launch((s, c) -> confirm.changeEmail(email, backend.sentCodes.get(email), c));
        // The event live data holds the Resource inside a OnceValue, which settledEvent unwraps.
        assertEquals(Resource.Status.SUCCESS, settledEvent(confirm.getSendCodeResult()).getStatus());

        viewModel.getProfileInfo();
        settled(viewModel.profileResult);
        // The row with infoType 2 shows the e-mail once the change is confirmed.
        assertEquals(email, field(2).value);
    }

    @Test
    public void aWrongPasswordOrCodeStopsTheChange() throws Exception {
        // A wrong password must end the request with an ERROR before any code is sent.
        viewModel.verifyChange(new VerifyChangeModel("not-the-password", true, null, "sara@example.com"));
        Resource<?> refused = settledEvent(viewModel.simpleResultEvents);
        assertEquals(Resource.Status.ERROR, refused.getStatus());
        assertEquals("invalid_password", refused.getResponseCode());

        ConfirmCodeViewModel confirm = new ConfirmCodeViewModel(new SourceHolder(null), repository);
        // A made-up code for a different number must be refused.
        launch((s, c) -> confirm.changePhone("09120000005", "00000", c));
        assertEquals("invalid_code", settledEvent(confirm.getSendCodeResult()).getResponseCode());
    }

    @Test
    public void pickedImageBecomesTheAvatar() throws Exception {
        // The bytes written here are compared byte for byte with what the backend serves back
        // after the upload.
        File image = File.createTempFile("avatar", ".jpg");
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
        Files.write(image.toPath(), bytes);
        viewModel.uploadAvatar(RuntimeEnvironment.getApplication().getContentResolver(), Uri.fromFile(image));
        // The upload reports its end through profileResult.
        settled(viewModel.profileResult);

        String avatar = userManager.getUserAvatar();
        // The stored avatar value is a path on the backend, and the backend's file endpoint
        // returns the uploaded content for it.
        try (InputStream in = new URL("http://" + backend.address() + "/file?path=" + avatar).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    private void edited() throws InterruptedException {
        // Passing the message to assertEquals makes a failed edit show the server's message.
        Resource<?> result = settled(viewModel.simpleResult);
        assertEquals(result.getMessage(), Resource.Status.SUCCESS, result.getStatus());
        viewModel.simpleResult.setValue(null);
    }

    /** The profile row of this infoType in the listed items. */
    @SuppressWarnings("unchecked")
    private ProfileFieldItem field(int infoType) {
        // Rows come from the data list of the state live data; only ProfileFieldItem rows carry an
        // infoType.
        for (ListItem2 item : (List<ListItem2>) viewModel.getState().getValue().getData()) {
            if (item instanceof ProfileFieldItem && ((ProfileFieldItem) item).infoType == infoType) {
                return (ProfileFieldItem) item;
            }
        }
        // Throws if the listed items have no row with this infoType.
        throw new AssertionError("no row " + infoType);
    }

    /** Runs a suspending step off the main thread, as the dialogs' clicks do. */
    private void launch(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block) {
        // The view model's scope on the IO dispatcher matches how the dialog clicks start these
        // steps.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    /** Runs the main looper until the live data holds a settled (not loading) resource. */
    private static Resource<?> settled(MutableLiveData<? extends Resource<?>> data) throws InterruptedException {
        // Unlike LoginStandIn.settled, this also accepts a value that was already present before
        // the call, so callers clear the live data first when an older result could still be in
        // it.
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Resource<?> value = data.getValue();
            if (value != null && value.getStatus() != Resource.Status.LOADING) {
                return value;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no result");
    }

    /**
     * Waits the same way as settled, for live data holding a OnceValue; it reads the wrapped value
     * field directly and returns that Resource.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Resource<?> settledEvent(MutableLiveData data) throws InterruptedException {
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            OnceValue<Resource<?>> value = (OnceValue<Resource<?>>) data.getValue();
            if (value != null && value.value != null && value.value.getStatus() != Resource.Status.LOADING) {
                return value.value;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no result");
    }

    /**
     * runBlocking runs the block on the calling thread and returns its result once the block
     * completes.
     */
    private static <T> T run(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
