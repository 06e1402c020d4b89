/*
 * Merges one speech-recognition result into the fragment's text state and display. A final result
 * that is a command is joined to the accumulated processedText, shown, passed to
 * insertRecognizedText while recording is set, and followed by a coroutine running
 * showProcessedText. Any other final result is appended to processedText and shown. A non-final
 * result is shown as processedText plus its stable and unstable parts, with a space added between
 * pieces that lack one. Every path except a blank final result ends by setting recordStartTime to
 * the current time.
 */
package unnamed;

import android.util.Log;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ir.solveno.asrclient.view.ui.editor.PrimaryEditorFragment;

public final class SpeechResultRunnable implements Runnable {
    public final boolean isFinal;
    public final String stableResult;
    public final String nonStableResult;
    public final PrimaryEditorFragment fragment;


    public SpeechResultRunnable(boolean isFinal, String stableResult, String nonStableResult, PrimaryEditorFragment fragment) {
        this.isFinal = isFinal;
        this.stableResult = stableResult;
        this.nonStableResult = nonStableResult;
        this.fragment = fragment;
    }


    @Override
    public final void run() {
        boolean isFinal = this.isFinal;
        String stableResult = this.stableResult;
        String nonStableResult = this.nonStableResult;
        PrimaryEditorFragment fragment = this.fragment;
        int i = PrimaryEditorFragment.defaultValue;

        // Each check throws if its argument is null, before anything is logged or changed.
        Intrinsics.checkNotNullParameter(stableResult, "$stableResult");
        Intrinsics.checkNotNullParameter(nonStableResult, "$nonStableResult");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Log.d("BaseEditorFragment", "onSpeechRecognized - " + "isFinal: " + isFinal + " => stableResult: " + stableResult + " => nonStableResult: " + nonStableResult);



        if (isFinal) {


            // A blank final result leaves all state untouched, including recordStartTime.
            if (StringsKt.isBlank(stableResult)) {
                return;
            }


            if (TextCommands.INSTANCE.isCommand(stableResult)) {


                // Pending processedText is placed in front of the command, with a space only if
                // neither side already has one: "open" after "hello" gives "hello open".
                if (!StringsKt.isBlank(fragment.processedText)) {

                    if (stableResult.charAt(0) == ' ' || StringsKt.endsWith(fragment.processedText, ' ', false)) {
                        stableResult = Intrinsics.stringPlus(fragment.processedText, stableResult);

                    } else {
                        stableResult = fragment.processedText + " " + stableResult;
                    }

                }

                // Cleared because its text now lives in stableResult.
                fragment.processedText = "";


                fragment.showResult(stableResult);


                // Locking on the fragment keeps the recording check, the insertion and the reset
                // of notFinalizedResult together.
                synchronized (fragment) {
                    if (fragment.recording) {
                        fragment.insertRecognizedText(stableResult);
                    }
                    fragment.notFinalizedResult = "";
                }

                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PrimaryEditorProcessedContinuationKt.showProcessedText(fragment, continuation));

            } else {

                if (fragment.processedText.length() > 0) {

                    String processed = fragment.processedText;
                    // Same spacing rule as for commands; stableResult is not blank here, so
                    // charAt(0) always has a character.
                    String appended = (stableResult.charAt(0) == ' ' || StringsKt.endsWith(fragment.processedText, " ", false)) ? stableResult : Intrinsics.stringPlus(" ", stableResult);
                    fragment.processedText = Intrinsics.stringPlus(processed, appended);

                } else {
                    fragment.processedText = stableResult;
                }


                // Both the shown text and notFinalizedResult become the whole accumulated
                // processedText.
                fragment.showResult(fragment.notFinalizedResult = fragment.processedText);
            }
        } else {


            String combined = stableResult;
            if (fragment.processedText.length() > 0) {

                // stableResult can be empty on this path because only final results are rejected
                // when blank; in that case combined is just processedText.
                if (stableResult.length() != 0 && stableResult.charAt(0) != ' ' && !StringsKt.endsWith(fragment.processedText, " ", false)) {

                    combined = fragment.processedText + " " + stableResult;

                } else {
                    combined = Intrinsics.stringPlus(fragment.processedText, stableResult);

                }

            }

            fragment.notFinalizedResult = combined;

            // A space separates the shown text and the unstable part unless one already supplies it.
            // For example, "good" and "morning" give "good morning"; with nothing shown before it,
            // "morning" stays "morning".
            if (combined.length() != 0 && !StringsKt.endsWith(combined, " ", false) && nonStableResult.length() != 0 && nonStableResult.charAt(0) != ' ') {
                nonStableResult = Intrinsics.stringPlus(" ", nonStableResult);

            }
            // notFinalizedResult ends up holding the full shown string, unstable part included.
            fragment.showResult(fragment.notFinalizedResult = Intrinsics.stringPlus(combined, nonStableResult));

        }
        // Refreshed after every handled result, final or not.
        fragment.recordStartTime = System.currentTimeMillis();
    }
}
