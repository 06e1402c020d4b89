package ir.solveno.asrclient.view.ui.profile;

import static ir.solveno.asrclient.Fragments.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;


import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.login.request.LoginRequestModel;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto;
import ir.solveno.asrclient.view.ui.account.SignedInAccount;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;
import ir.solveno.asrclient.view.ui.activity.SplashActivity;
import ir.solveno.asrclient.view.ui.login.signin.ChangePasswordContentFragment;
import ir.solveno.asrclient.view.ui.login.signin.ConfirmAccountContentFragment;
import ir.solveno.asrclient.view.ui.login.signin.ForgetPasswordContentFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.EditAccentDialogFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.EditBirthDayDialogFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.EditGenderDialogFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.EditNameDialogFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.ProfileUploadImageDialogFragment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import java.security.Permission;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ListItem2;
import unnamed.ProfileFieldItem;
import unnamed.UserPreferences;

/** The profile screen lists the signed-in user's profile; its name row opens the name dialog, which saves the name; change password with the code sent to the user; the accent, birth-year and gender dialogs; sign out; the avatar; a new login e-mail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class ProfileScreenTest {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    private static final String MOBILE = "09120000006";
    private SignedInAccount account;
    private LaunchContentActivity activity;
    private NavController navController;
    private FragmentManager host;

    @After
    public void tearDown() {
        account.close();
    }

    @Test
    public void profileIsListedAndTheNameDialogSavesTheName() throws Exception {
        ProfileRecyclerFragment list = openProfile();
        int row = await(() -> position(list, "Sara"));

        list.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        EditNameDialogFragment dialog = await(() -> find(host, EditNameDialogFragment.class));
        dialog.binding.lastNameEditText.setText("Karimi");
        dialog.binding.primaryButton.performClick();

        await(() -> position(list, "Karimi"));
        assertEquals(R.id.profileRecyclerFragment, navController.getCurrentDestination().getId());
    }

    /** The change-password button opens the password screen for the signed-in mobile number; the code sent to it
     *  opens the new-password screen, and the new password is the user's password on the server. */
    @Test
    public void changePasswordWithTheSentCodeSetsTheNewPassword() throws Exception {
        ProfileRecyclerFragment list = openProfile();
        await(() -> position(list, "Sara"));
        clickLastRowButton(list, R.id.change_password_button);

        assertEquals(R.id.forgetPasswordContentFragment, navController.getCurrentDestination().getId());
        assertEquals(MOBILE, navController.getCurrentBackStackEntry().getArguments().getString("BUNDLE_KEY_USER_NAME"));
        ((ForgetPasswordContentFragment) host.getPrimaryNavigationFragment()).binding.submitButton.performClick();
        await(() -> navController.getCurrentDestination().getId() == R.id.confirmAccountFragment ? true : null);
        View code = host.getPrimaryNavigationFragment().requireView();
        ((EditText) code.findViewById(R.id.codeInput)).setText(account.backend.sentCodes.get(MOBILE));
        code.findViewById(R.id.confirmButton).performClick();
        ChangePasswordContentFragment reset = await(() -> find(host, ChangePasswordContentFragment.class));
        reset.binding.passwordInput.setText("fresh1006");
        reset.binding.passwordConfirmationInput.setText("fresh1006");
        reset.binding.changePasswordButton.performClick();

        await(() -> navController.getCurrentDestination().getId() != R.id.resetPasswordFragment ? true : null);
        retrofit2.Response<?> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> account.apiService.login(new LoginRequestModel(MOBILE, "fresh1006"), c));
        assertEquals(200, login.code());
    }

    /** The accent dialog lists the cached accents; the one tapped is sent and shown in its row. */
    @Test
    public void accentDialogSavesTheTappedAccent() throws Exception {
        new SharePreferenceProxy(RuntimeEnvironment.getApplication()).put("BUNDLE_KEY_ACCENT_ITEMS",
                "[{\"id\":1,\"name\":\"\u062a\u0647\u0631\u0627\u0646\u06cc\"},{\"id\":2,\"name\":\"\u0627\u0635\u0641\u0647\u0627\u0646\u06cc\"}]");
        ProfileRecyclerFragment list = openProfile();
        await(() -> position(list, "Sara"));
        int row = clickRow(list, 5);
        EditAccentDialogFragment dialog = await(() -> find(host, EditAccentDialogFragment.class));
        shadowOf(Looper.getMainLooper()).idle();
        dialog.binding.radioGroup.findViewById(2).performClick();
        dialog.binding.positiveButton.performClick();

        int accentRow = row;
        await(() -> "\u0627\u0635\u0641\u0647\u0627\u0646\u06cc".equals(((ProfileFieldItem) list.baseRecyclerAdapter.items.get(accentRow)).value) ? true : null);
        assertEquals(R.id.profileRecyclerFragment, navController.getCurrentDestination().getId());
    }

    /** Sign out: the session is wiped (the user name kept as the old one) and the app restarts from its launch activity. */
    @Test
    public void signOutWipesTheSessionAndRestartsFromTheSplash() throws Exception {
        ProfileRecyclerFragment list = openProfile();
        await(() -> position(list, "Sara"));
        clickLastRowButton(list, R.id.sign_out_button);
        TextView exit = ShadowDialog.getLatestDialog().findViewById(R.id.dismiss_button);
        assertEquals(list.getString(R.string.exit), exit.getText().toString());

        // The sign-out ends the process with Runtime.exit once the launch activity is started: stopped here.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission permission) {}
            @Override public void checkPermission(Permission permission, Object context) {}
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            exit.performClick();
            fail("the process was not ended");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }

        UserPreferences user = new UserPreferences(new SharePreferenceProxy(RuntimeEnvironment.getApplication()));
        assertEquals("", user.getToken() + user.getRefreshToken() + user.getUserName() + user.preferences.getString("PREFERENCE_FIRST_NAME", ""));
        assertFalse(user.isLoggedIn());
        assertEquals(MOBILE, user.getOldUserName());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }

    /** The birth-year dialog (Solar Hijri years on a number picker): the picked year is saved on the server and shown in its row. */
    @Test
    public void birthYearDialogSavesThePickedYear() throws Exception {
        ProfileRecyclerFragment list = openProfile();
        await(() -> position(list, "Sara"));
        int row = clickRow(list, 3);
        EditBirthDayDialogFragment dialog = await(() -> find(host, EditBirthDayDialogFragment.class));
        dialog.binding.yearPicker.setValue(1370 - 1300);
        dialog.binding.positiveButton.performClick();

        await(() -> "1370".equals(((ProfileFieldItem) list.baseRecyclerAdapter.items.get(row)).value) ? true : null);
        assertEquals(Integer.valueOf(1370), refetchedProfile(list).getBirthday_year());
    }

    /** The gender dialog offers its two Persian labels and sends the picked one's English value, as the row shows it. */
    @Test
    public void genderDialogSavesThePickedGender() throws Exception {
        ProfileRecyclerFragment list = openProfile();
        await(() -> position(list, "Sara"));
        int row = clickRow(list, 4);
        EditGenderDialogFragment dialog = await(() -> find(host, EditGenderDialogFragment.class));
        shadowOf(Looper.getMainLooper()).idle();
        dialog.binding.radioGroup.findViewById(1).performClick();
        dialog.binding.primaryButton.performClick();

        await(() -> "female".equals(((ProfileFieldItem) list.baseRecyclerAdapter.items.get(row)).value) ? true : null);
        assertEquals("female", refetchedProfile(list).getGender());
    }

    /** The avatar: the gallery image picked comes back through the main host and is uploaded as the user's avatar. */
    @Test
    public void aPickedImageIsUploadedAsTheAvatar() throws Exception {
        ProfileRecyclerFragment list = openProfile();
        await(() -> position(list, "Sara"));
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.avatar).performClick();
        await(() -> find(host, ProfileUploadImageDialogFragment.class)).binding.secondOption.performClick();
        File image = File.createTempFile("avatar", ".jpg");
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
        Files.write(image.toPath(), bytes);
        ProfileRecyclerViewModel viewModel = list.getViewModel2();
        viewModel.profile = null;

        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        String avatar = await(() -> viewModel.profile == null ? null : viewModel.profile.getAvatar());
        try (InputStream in = new URL("http://" + account.backend.address() + "/file?path=" + avatar).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /** A new login e-mail: the password sends a code to it, the code makes it the user's and the profile shows it again. */
    @Test
    public void aNewEmailConfirmedByItsCodeReturnsToTheProfile() throws Exception {
        String email = "sara@example.com";
        ProfileRecyclerFragment list = openProfile();
        await(() -> position(list, "Sara"));
        clickRow(list, 2);
        ChangeUsernameContentFragment change = await(() -> find(host, ChangeUsernameContentFragment.class));
        change.binding.identifierInput.setText(email);
        change.binding.passwordInput.setText("secret-1");
        change.binding.submitButton.performClick();
        await(() -> navController.getCurrentDestination().getId() == R.id.confirmAccountFragment ? true : null);

        View confirm = find(host, ConfirmAccountContentFragment.class).requireView();
        ((EditText) confirm.findViewById(R.id.codeInput)).setText(account.backend.sentCodes.get(email));
        confirm.findViewById(R.id.confirmButton).performClick();

        await(() -> navController.getCurrentDestination().getId() == R.id.profileRecyclerFragment ? true : null);
        ProfileRecyclerFragment shown = await(() -> find(host, ProfileRecyclerFragment.class));
        assertEquals(email, refetchedProfile(shown).getEmail());
    }

    /** Scrolls to the list's last row (the account buttons) and taps the button with this id in it. */
    private static void clickLastRowButton(ProfileRecyclerFragment list, int buttonId) {
        int last = list.baseRecyclerAdapter.items.size() - 1;
        list.binding.recyclerView.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        list.binding.recyclerView.findViewHolderForAdapterPosition(last).itemView.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The profile as the server now holds it, fetched again by the screen's view model. */
    private static ProfileDto refetchedProfile(ProfileRecyclerFragment list) throws InterruptedException {
        ProfileRecyclerViewModel viewModel = list.getViewModel2();
        viewModel.profile = null;
        viewModel.getProfileInfo();
        return await(() -> viewModel.profile);
    }

    /** Scrolls to the profile row of this infoType and taps it; returns its position. */
    private static int clickRow(ProfileRecyclerFragment list, int infoType) {
        int row = list.findAccentItemPosition(infoType);
        list.binding.recyclerView.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        list.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        return row;
    }

    private ProfileRecyclerFragment openProfile() throws Exception {
        account = new SignedInAccount(MOBILE);
        account.userManager.preferences.put("PREFERENCE_KEY_IS_LOGIN", true);
        activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        navController.navigate(R.id.action_homeRecyclerFragment_to_profileFragment);
        host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        return await(() -> find(host, ProfileRecyclerFragment.class));
    }

    /** The name row's position once it shows this text, else null. */
    private static Integer position(ProfileRecyclerFragment list, String text) {
        if (list.baseRecyclerAdapter == null) return null;
        int position = 0;
        for (ListItem2 item : list.baseRecyclerAdapter.items) {
            if (item instanceof ProfileFieldItem && ((ProfileFieldItem) item).infoType == 0
                    && (text.equals(((ProfileFieldItem) item).value) || text.equals(((ProfileFieldItem) item).secondValue))) {
                return position;
            }
            position++;
        }
        return null;
    }

    /** Runs the main thread (network answers arrive on other threads) until the value is there. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null) return found;
            Thread.sleep(50);
        }
        throw new AssertionError("not shown");
    }
}
