/*
 * Reacts when a MediaPlayer finishes playback by updating the voice-record view of the given
 * editor fragment. It cancels the fragment's record job, writes the duration into the timer text
 * and changes the play button image.
 */
package unnamed;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import ir.solveno.asrclient.view.ui.editor.FreeEditorFragment;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FreeEditorFragment editorFragment;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        FreeEditorFragment editorFragment = this.editorFragment;
        int noState = FreeEditorFragment.NO_STATE;
        // The fragment comes from the constructor, so a null there fails only now, when playback
        // ends, because checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(editorFragment, "this$0");
        // The record job is cancelled before any view is touched.
        editorFragment.cancelRecordJob();
        String duration = editorFragment.getDurationText();
        ViewVoiceRecordBinding binding = editorFragment.getBinding();
        Intrinsics.checkNotNull(binding);
        // Shows the full duration on both sides. The binding must still be non-null here, or the
        // check throws.
        binding.timerText.setText(duration + "/" + duration);
        ViewVoiceRecordBinding binding2 = editorFragment.getBinding();
        Intrinsics.checkNotNull(binding2);
        // Only the button image changes here. The MediaPlayer passed in is not touched.
        binding2.playButton.setImageResource(2131231011);
    }

    public PlaybackCompletionListener(FreeEditorFragment editorFragment) {
        this.editorFragment = editorFragment;
    }
}
