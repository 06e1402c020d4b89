package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import ir.solveno.asrclient.view.ui.editor.FreeEditorViewModel;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerViewModel;
import ir.solveno.asrclient.view.ui.webview.WebViewDetailFragment;

import java.util.Map;
import java.util.Objects;

/**
 * One Runnable for many unrelated deferred calls. Each constructor fixes kind, and run casts
 * payload and argument back to that constructor's parameter types. Any mismatch between kind and
 * fields throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object argument;

    @Override
    public final void run() {
        // Each case must stay paired with the constructor that sets its kind; kind 18 falls to
        // default.
        switch (kind) {
            case 0:
                FragmentStrictMode.Policy policy = (FragmentStrictMode.Policy) payload;
                FragmentViolation violation = (FragmentViolation) argument;
                Intrinsics.checkNotNullParameter(policy, "$policy");
                Intrinsics.checkNotNullParameter(violation, "$violation");
                policy.listener.onViolation(violation);
                break;
            case 1:
                String message = (String) payload;
                FragmentViolation violation2 = (FragmentViolation) argument;
                Intrinsics.checkNotNullParameter(violation2, "$violation");
                Log.e("FragmentStrictMode", Intrinsics.stringPlus("Policy violation with PENALTY_DEATH in ", message), violation2);
                // Rethrows after logging, so the violation escapes run and ends whatever thread is
                // executing it.
                throw violation2;
            case 2:
                WindowLayoutBackend.LayoutInfoConsumer getAddJobParamsMap = (WindowLayoutBackend.LayoutInfoConsumer) payload;
                WindowLayoutInfo newLayoutInfo = (WindowLayoutInfo) argument;
                Intrinsics.checkNotNullParameter(getAddJobParamsMap, "this$0");
                Intrinsics.checkNotNullParameter(newLayoutInfo, "$newLayoutInfo");
                getAddJobParamsMap.callback.accept(newLayoutInfo);
                break;
            case 3:
                BitmapLoader bitmapLoader = (BitmapLoader) payload;
                Bitmap bitmap = (Bitmap) argument;
                Handler handler = BitmapLoader.HANDLER;
                Intrinsics.checkNotNullParameter(bitmapLoader, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
                bitmapLoader.callback.onBitmapReady(bitmap);
                break;
            case 4:
                JobService jobService = (JobInfoSchedulerService) payload;
                JobParameters jobParameters = (JobParameters) argument;
                int getAddJobParamsMap3 = JobInfoSchedulerService.a;
                // false tells JobService not to reschedule the job.
                jobService.jobFinished(jobParameters, false);
                break;
            case 5:
                SingleValueProvider singleValueProvider = (SingleValueProvider) payload;
                Provider3 value = (Provider3) argument;
                int getAddJobParamsMap2 = ProviderRegistry.state;
                // Allows only one provide: a second call throws before any state is touched.
                if (singleValueProvider.delegate != SingleValueProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                SmsVerifyUtils smsVerifyUtils;
                // Swaps the handler out and stores the delegate under the provider's lock. If no
                // handler was set, the requireNonNull below throws, but the delegate is already
                // stored by then.
                synchronized (singleValueProvider) {
                    smsVerifyUtils = singleValueProvider.handler;
                    singleValueProvider.handler = null;
                    singleValueProvider.delegate = value;
                }
                Objects.requireNonNull(smsVerifyUtils);
                break;
            case 6:
                PendingQueue q = (PendingQueue) payload;
                Provider3 provider3 = (Provider3) argument;
                int getAddJobParamsMap4 = ProviderRegistry.state;
                // Until resolved is set, providers wait in pending. Afterwards each one is
                // resolved with get() right away. The lock makes the check and the add one step
                // for other holders of the same lock.
                synchronized (q) {
                    if (q.resolved == null) {
                        q.pending.add(provider3);
                    } else {
                        q.resolved.add(provider3.get());
                    }
                }
                break;
            case 7:
                Map.Entry entry = (Map.Entry) payload;
                ConfigHolder config = (ConfigHolder) argument;
                ((ConfigListener) entry.getKey()).onConfig(config);
                break;
            case 8:
                ((IntentHandler) payload).handle((Intent) argument);
                break;
            case 9:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) payload;
                TaskSource taskCompletionSource = (TaskSource) argument;
                com.google.firebase.messaging.a m = FirebaseMessaging.l;
                Objects.requireNonNull(firebaseMessaging);
                // Any exception from fetching the token completes the task with it instead of
                // escaping run.
                try {
                    String token = firebaseMessaging.a();
                    taskCompletionSource.task.setResult(token);
                } catch (Exception exception) {
                    taskCompletionSource.task.setException(exception);
                }
                break;
            case 10:
                BitmapFetcher bitmapFetcher = (BitmapFetcher) payload;
                TaskSource taskCompletionSource2 = (TaskSource) argument;
                Objects.requireNonNull(bitmapFetcher);
                // Download failures complete the task exceptionally rather than propagating from
                // run.
                try {
                    Bitmap bitmap2 = bitmapFetcher.download();
                    taskCompletionSource2.task.setResult(bitmap2);
                } catch (Exception exception2) {
                    taskCompletionSource2.task.setException(exception2);
                }
                break;
            case 11:
                SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget sendFireAndForget = (SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget) payload;
                SentryOptions sentryOptions = (SentryOptions) argument;
                SendCachedEnvelopeFireAndForgetIntegration.a(sendFireAndForget, sentryOptions);
                break;
            case 12:
                ShutdownHookIntegration.b((IHub) payload, (SentryOptions) argument);
                break;
            case 13:
                AppLifecycleIntegration.c((AppLifecycleIntegration) payload,(IHub) argument);
                break;
            case 14:
                StringValueSource stringValueSource = (StringValueSource) payload;
                Fetcher.MetadataApplier metadataApplier = (Fetcher.MetadataApplier) argument;
                Intrinsics.checkNotNullParameter(stringValueSource, "this$0");
                Intrinsics.checkNotNullParameter(metadataApplier, "$metadataApplier");
                // Sends the stored value under the "access-token" header. Any Throwable raised
                // while building or applying it is passed to fail instead of thrown.
                try {
                    Metadata metadata = new Metadata();
                    metadata.put(Metadata.Key.of("access-token", Metadata.ASCII_STRING_MARSHALLER), stringValueSource.value);
                    metadataApplier.apply(metadata);
                } catch (Throwable th) {
                    metadataApplier.fail(MessageEvent.ERROR.withCause(th));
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
                // 4 is View.INVISIBLE and 0 is View.VISIBLE. With no binding the UI swap is
                // skipped, but recognition still starts.
                if (freeEditorBinding != null) {
                    freeEditorBinding.recordProgress.setVisibility(4);
                    ViewVoiceRecordBinding freeEditorBinding2 = freeEditorFragment2.getBinding();
                    Intrinsics.checkNotNull(freeEditorBinding2);
                    freeEditorBinding2.loadingIndicator.setVisibility(0);
                }
                // A null path leaves the UI switched to loading without starting recognition.
                if (filePath != null) {
                    FreeEditorViewModel viewModel5 = freeEditorFragment2.getViewModel();
                    Context context = freeEditorFragment2.requireContext();
                    AudioRecorder audioRecorder = freeEditorFragment2.mRecorder;
                    if (audioRecorder == null) {
                        // The throw null line is reached only if the helper returns.
                        Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
                        throw null;
                    }
                    int i = audioRecorder.sampleRate;
                    String uri = Intrinsics.stringPlus("https://file-access.example/file?path=", filePath);
                    Objects.requireNonNull(viewModel5);
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    // Recognition runs on the background dispatcher and gets the recorder's sample
                    // rate.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RecogniseAudioCoroutine(viewModel5, context, i, uri).run(continuation));
                }
                break;
            case 17:
                Number number = (Float) payload;
                FreeEditorFragment freeEditorFragment = (FreeEditorFragment) argument;
                int get3 = FreeEditorFragment.NO_STATE;
                Intrinsics.checkNotNullParameter(freeEditorFragment, "this$0");
                // A null value is ignored, and any exception while updating the bar is discarded.
                if (number != null) {
                    float floatValue = number.floatValue();
                    try {
                        ViewVoiceRecordBinding freeEditorBinding3 = freeEditorFragment.getBinding();
                        Intrinsics.checkNotNull(freeEditorBinding3);
                        freeEditorBinding3.recordProgress.setProgress(MathKt.roundToInt(floatValue));
                    } catch (Exception ignored) {
                    }
                }
                break;
            default:
                String isSuccessful = (String) payload;
                WebViewDetailFragment webViewDetailFragment2 = (WebViewDetailFragment) argument;
                int get = WebViewDetailFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(isSuccessful, "$isSuccessFul");
                Intrinsics.checkNotNullParameter(webViewDetailFragment2, "this$0");
                // Only exact "true" or "false" act, and any other string does nothing. Both
                // branches show a toast and navigate up.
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

    public DispatchRunnable(FragmentStrictMode.Policy fragmentPolicy, FragmentViolation violation) {
        kind = 0;
        this.payload = fragmentPolicy;
        this.argument = violation;
    }

    public DispatchRunnable(String str, FragmentViolation violation) {
        kind = 1;
        this.payload = str;
        this.argument = violation;
    }

    public DispatchRunnable(WindowLayoutBackend.LayoutInfoConsumer layoutInfoConsumer, WindowLayoutInfo windowLayoutInfo) {
        kind = 2;
        this.payload = layoutInfoConsumer;
        this.argument = windowLayoutInfo;
    }

    public DispatchRunnable(BitmapLoader bitmapLoader, Bitmap bitmap) {
        kind = 3;
        this.payload = bitmapLoader;
        this.argument = bitmap;
    }

    public DispatchRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        kind = 4;
        this.payload = jobInfoSchedulerService;
        this.argument = jobParameters;
    }

    public DispatchRunnable(SingleValueProvider singleValueProvider, Provider3 provider) {
        kind = 5;
        this.payload = singleValueProvider;
        this.argument = provider;
    }

    public DispatchRunnable(PendingQueue pendingQueue, Provider3 provider) {
        kind = 6;
        this.payload = pendingQueue;
        this.argument = provider;
    }

    public DispatchRunnable(Map.Entry entry, ConfigHolder configHolder) {
        kind = 7;
        this.payload = entry;
        this.argument = configHolder;
    }

    public DispatchRunnable(IntentHandler intentHandler, Intent intent) {
        kind = 8;
        this.payload = intentHandler;
        this.argument = intent;
    }

    public DispatchRunnable(FirebaseMessaging firebaseMessaging, TaskSource taskCompletionSource) {
        kind = 9;
        this.payload = firebaseMessaging;
        this.argument = taskCompletionSource;
    }

    public DispatchRunnable(BitmapFetcher bitmapFetcher, TaskSource taskCompletionSource) {
        kind = 10;
        this.payload = bitmapFetcher;
        this.argument = taskCompletionSource;
    }

    public DispatchRunnable(SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget sendFireAndForget, SentryOptions sentryOptions) {
        kind = 11;
        this.payload = sendFireAndForget;
        this.argument = sentryOptions;
    }

    public DispatchRunnable(IHub iHub, SentryOptions sentryOptions) {
        kind = 12;
        this.payload = iHub;
        this.argument = sentryOptions;
    }

    public DispatchRunnable(AppLifecycleIntegration aboutToBeClosedCallback, IHub iHub) {
        kind = 13;
        this.payload = aboutToBeClosedCallback;
        this.argument = iHub;
    }

    public DispatchRunnable(StringValueSource stringValueSource, Fetcher.MetadataApplier metadataApplier) {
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

    public DispatchRunnable(String isSuccessFul, WebViewDetailFragment webViewDetailFragment2) {
        kind = 18;
        this.payload = isSuccessFul;
        this.argument = webViewDetailFragment2;
    }
}
