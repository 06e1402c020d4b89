/*
 * Packs several unrelated deferred actions into one Runnable. Each constructor stores a kind code
 * and two objects, and run switches on that code, casts the objects back and performs the matching
 * action. The actions are: forwarding or rethrowing a fragment strict-mode violation, finishing a
 * scheduled job, attaching an access token to a gRPC call, and passing a speech error to a
 * listener. Others update the voice-recording editor's UI or start recognition, or react to a
 * payment result in a web view screen. Construction does no work; everything happens when run is
 * called, on the caller's thread.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import io.grpc.CallCredentials;
import io.grpc.Metadata;
import io.grpc.Status;
import io.sentry.IHub;
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration;
import io.sentry.SentryOptions;
import io.sentry.ShutdownHookIntegration;
import io.sentry.android.core.AppLifecycleIntegration;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.grpc.GrpcErrorDto;
import ir.solveno.asrclient.view.ui.editor.FreeEditorFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import ir.solveno.asrclient.view.ui.editor.FreeEditorViewModel;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerViewModel;
import ir.solveno.asrclient.view.ui.webview.WebViewDetailFragment;

import java.util.Map;
import java.util.Objects;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; only the constructors set it, to 0, 1, 4, 14, 15, 16, 17 or 18.
     */
    public final int kind;
    /**
     * First captured object; its type depends on kind, and run casts it back.
     */
    public final Object payload;
    public final Object argument;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FragmentStrictMode.Policy policy = (FragmentStrictMode.Policy) payload;
                Violation violation = (Violation) argument;
                Intrinsics.checkNotNullParameter(policy, "$policy");
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Hands the violation to the policy's listener.
                policy.getListener$fragment_release().onViolation(violation);
                break;
            case 1:
                String message = (String) payload;
                Violation violation2 = (Violation) argument;
                Intrinsics.checkNotNullParameter(violation2, "$violation");
                // Logs and then throws the violation itself, so this branch always ends by
                // propagating out of run on whatever thread executes it.
                Log.e("FragmentStrictMode", Intrinsics.stringPlus("Policy violation with PENALTY_DEATH in ", message), violation2);
                throw violation2;
            case 4:
                JobService jobService = (JobInfoSchedulerService) payload;
                JobParameters jobParameters = (JobParameters) argument;
                // false tells the job scheduler that this job need not be rescheduled.
                jobService.jobFinished(jobParameters, false);
                break;
            case 14:
                StringValueSource stringValueSource = (StringValueSource) payload;
                CallCredentials.MetadataApplier metadataApplier = (CallCredentials.MetadataApplier) argument;
                Intrinsics.checkNotNullParameter(stringValueSource, "this$0");
                Intrinsics.checkNotNullParameter(metadataApplier, "$metadataApplier");
                // Any throwable while building or applying the header fails the call with
                // UNAUTHENTICATED and keeps the cause.
                try {
                    Metadata metadata = new Metadata();
                    // Sends the stored string as the value of the ASCII header access-token.
                    metadata.put(Metadata.Key.of("access-token", Metadata.ASCII_STRING_MARSHALLER), stringValueSource.value);
                    metadataApplier.apply(metadata);
                } catch (Throwable th) {
                    metadataApplier.fail(Status.UNAUTHENTICATED.withCause(th));
                }
                break;
            case 15:
                GrpcSpeechClient.SpeechListener listener2 = (GrpcSpeechClient.SpeechListener) payload;
                GrpcErrorDto errorDto2 = (GrpcErrorDto) argument;
                Intrinsics.checkNotNullParameter(listener2, "$listener");
                Intrinsics.checkNotNullParameter(errorDto2, "$errorDto");
                listener2.onError(errorDto2);
                break;
            case 16:
                FreeEditorFragment freeEditorFragment2 = (FreeEditorFragment) payload;
                String filePath = (String) argument;
                int get4 = FreeEditorFragment.NO_STATE;
                Intrinsics.checkNotNullParameter(freeEditorFragment2, "this$0");
                ViewVoiceRecordBinding freeEditorBinding = freeEditorFragment2.getBinding();
                // 4 and 0 are View.INVISIBLE and View.VISIBLE, so the record progress bar is
                // hidden and the loading indicator shown; with no binding both steps are skipped.
                if (freeEditorBinding != null) {
                    freeEditorBinding.recordProgress.setVisibility(4);
                    ViewVoiceRecordBinding freeEditorBinding2 = freeEditorFragment2.getBinding();
                    Intrinsics.checkNotNull(freeEditorBinding2);
                    freeEditorBinding2.loadingIndicator.setVisibility(0);
                }
                // A null path only changes the UI; recognition starts only for a non-null path.
                if (filePath != null) {
                    FreeEditorViewModel viewModel5 = freeEditorFragment2.getViewModel();
                    Context context = freeEditorFragment2.requireContext().getApplicationContext();
                    AudioRecorder audioRecorder = freeEditorFragment2.mRecorder;
                    // An uninitialised recorder throws here, before any work is launched.
                    if (audioRecorder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
                        throw null;
                    }
                    int i = audioRecorder.sampleRate;
                    // Builds the recognition URI by appending the raw file path to a fixed prefix.
                    String uri = Intrinsics.stringPlus("https://file-access.example/file?path=", filePath);
                    Objects.requireNonNull(viewModel5);
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    // Recognition runs on the background dispatcher and gets the recorder's sample
                    // rate. It runs in the view model's scope, so a rotation does not lose its
                    // result, and it ends when the editor is left; it holds no activity.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel5), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> new RecogniseAudioCoroutine(viewModel5, context, i, uri).run(continuation));
                }
                break;
            case 17:
                Number number = (Float) payload;
                FreeEditorFragment freeEditorFragment = (FreeEditorFragment) argument;
                int get3 = FreeEditorFragment.NO_STATE;
                Intrinsics.checkNotNullParameter(freeEditorFragment, "this$0");
                // A null value is ignored; otherwise the float is rounded to the nearest int, e.g.
                // 42.6 becomes 43.
                if (number != null) {
                    float floatValue = number.floatValue();
                    // A missing binding makes checkNotNull throw, and this catch drops it, so an
                    // update that arrives after the view is gone has no effect.
                    try {
                        ViewVoiceRecordBinding freeEditorBinding3 = freeEditorFragment.getBinding();
                        Intrinsics.checkNotNull(freeEditorBinding3);
                        freeEditorBinding3.recordProgress.setProgress(MathKt.roundToInt(floatValue));
                    } catch (Exception ignored) {
                    }
                }
                break;
            // Reached only by kind 18. The string is compared exactly: true shows a success toast
            // and navigates up, false shows an error toast and navigates up, and any other value
            // does nothing.
            default:
                String isSuccessful = (String) payload;
                WebViewDetailFragment webViewDetailFragment2 = (WebViewDetailFragment) argument;
                int get = WebViewDetailFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(isSuccessful, "$isSuccessFul");
                Intrinsics.checkNotNullParameter(webViewDetailFragment2, "this$0");
                if (Intrinsics.areEqual(isSuccessful, "true")) {
                    Toast.makeText(webViewDetailFragment2.requireContext(), webViewDetailFragment2.getResources().getString(R.string.success_payment_2), Toast.LENGTH_SHORT).show();
                    Objects.requireNonNull((HomeRecyclerViewModel) webViewDetailFragment2.viewModel.getValue());
                    NavHostFragment.findNavController(webViewDetailFragment2).navigateUp();
                } else if (Intrinsics.areEqual(isSuccessful, "false")) {
                    Toast.makeText(webViewDetailFragment2.requireContext(), webViewDetailFragment2.getResources().getString(R.string.error_payment), Toast.LENGTH_SHORT).show();
                    Objects.requireNonNull((HomeRecyclerViewModel) webViewDetailFragment2.viewModel.getValue());
                    NavHostFragment.findNavController(webViewDetailFragment2).navigateUp();
                }
                break;
        }
    }

    /**
     * Each constructor fixes one kind and the order of its two objects, and that order differs
     * between kinds; e.g. kind 17 stores the value first and the fragment second.
     */
    public DispatchRunnable(FragmentStrictMode.Policy fragmentPolicy, Violation violation) {
        kind = 0;
        this.payload = fragmentPolicy;
        this.argument = violation;
    }

    public DispatchRunnable(String str, Violation violation) {
        kind = 1;
        this.payload = str;
        this.argument = violation;
    }

    public DispatchRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        kind = 4;
        this.payload = jobInfoSchedulerService;
        this.argument = jobParameters;
    }

    public DispatchRunnable(StringValueSource stringValueSource, CallCredentials.MetadataApplier metadataApplier) {
        kind = 14;
        this.payload = stringValueSource;
        this.argument = metadataApplier;
    }

    public DispatchRunnable(GrpcSpeechClient.SpeechListener listener2, GrpcErrorDto errorDto) {
        kind = 15;
        this.payload = listener2;
        this.argument = errorDto;
    }

    public DispatchRunnable(FreeEditorFragment freeEditorFragment, String filePath) {
        kind = 16;
        this.payload = freeEditorFragment;
        this.argument = filePath;
    }

    public DispatchRunnable(Float valueOf, FreeEditorFragment freeEditorFragment) {
        kind = 17;
        this.payload = valueOf;
        this.argument = freeEditorFragment;
    }

    /**
     * Kind 18 has no case of its own and is handled by the default branch.
     */
    public DispatchRunnable(String isSuccessFul, WebViewDetailFragment webViewDetailFragment2) {
        kind = 18;
        this.payload = isSuccessFul;
        this.argument = webViewDetailFragment2;
    }
}
