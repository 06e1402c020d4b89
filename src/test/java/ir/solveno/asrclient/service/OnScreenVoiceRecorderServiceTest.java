/*
 * Drives OnScreenVoiceRecorderService directly under Robolectric, with the speech server and
 * microphone that SpokenAudioFixture sets up, and checks two paths. In the first, a signed-in
 * recording has its final text put on the clipboard. In the second, a signed-out start is refused
 * with a toast and a Stop command ends the service. Each test sets the static
 * AppSettings.isLoggedIn flag before building the service. Results arrive asynchronously, so the
 * tests run the main looper until the expected state appears and only then assert.
 */
package ir.solveno.asrclient.service;

import ir.solveno.asrclient.SpokenAudioFixture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Looper;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.speech.SpeechModelDto;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.speech.LocalGrpcServer;
import unnamed.AppSettings;
import unnamed.UserPreferences;

/**
 * The on-screen recorder (nothing in the app starts it; the test does): recording streams to the
 * speech stand-in and, when it stops, the recognised text is copied to the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class OnScreenVoiceRecorderServiceTest extends SpokenAudioFixture {
    @Test
    public void dictationIsCopiedToTheClipboardWhenRecordingStops() throws Exception {
        // The flag is static, so each test sets it itself and never relies on what an earlier test
        // left.
        AppSettings.isLoggedIn = true;
        OnScreenVoiceRecorderService service = Robolectric.buildService(OnScreenVoiceRecorderService.class).create().get();
        // Gives the service's model manager exactly one model before recording starts, so the
        // session has a model to use.
        service.speechModelManager.setSpeechModels(List.of(new SpeechModelDto(1, "fa", "فارسی", "fa-general", "عمومی", null, null)));

        service.startRecording();
        // Waits until the final text holds the second word, so the stop below comes only after
        // both words have been recognised.
        runMainLooperUntil(() -> ReflectionHelpers.<String>getField(service, "finalText").contains("word2"));
        service.stopRecording();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled only after the stop has been handled, so the main looper runs
        // until a non-empty clip is there.
        runMainLooperUntil(() -> clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0);

        assertEquals("word1 word2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The service was taken only as far as create, so it is destroyed by hand at the end.
        service.onDestroy();
    }

    @Test
    public void signedOutRecordingIsRefusedAndAStopCommandEndsTheService() throws Exception {
        AppSettings.isLoggedIn = false;
        ServiceController<OnScreenVoiceRecorderService> controller = Robolectric.buildService(OnScreenVoiceRecorderService.class).create();
        OnScreenVoiceRecorderService service = controller.get();
        // It runs in the foreground as a microphone service, a type that its manifest entry declares (Android 10 and later refuse others).
        int declared = service.getPackageManager().getServiceInfo(new ComponentName(service, OnScreenVoiceRecorderService.class), 0).getForegroundServiceType();
        // The AND keeps only the bits found both in the manifest entry and in the running service.
        // It equals the microphone flag only when each has that bit and they share no other bit.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, declared & service.getForegroundServiceType());

        service.startRecording();
        assertEquals(service.getString(R.string.pls_login), ShadowToast.getTextOfLatestToast());
        // The refusal leaves the service idle, not recording.
        assertEquals(false, service.isRecording());

        // Sends a start command with flags 0 and start id 1 whose BUNDLE_KEY_SERVICE_DATA extra is
        // "Stop". The shadow then records whether the service called stopSelf.
        controller.withIntent(new Intent().putExtra("BUNDLE_KEY_SERVICE_DATA", "Stop")).startCommand(0, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
