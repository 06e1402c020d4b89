package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment;
import ir.solveno.asrclient.view.ui.editor.FreeEditorFragment;
import ir.solveno.asrclient.view.ui.editor.PrimaryEditorFragment;

import java.io.File;

/**
 * Action button of a snackbar built by FragmentExtensionKt.buildSnackbar: commits to the listener
 * with the snackbar's tag; without a listener the click does nothing. The editors' panel buttons
 * use it too, with an id: 0 cancel (leaves the editor), 1 record (toggles the record button), 2 play
 * (free editor: plays or stops the recording), 3 stop/submit (free editor: stops the recording, or
 * uploads the recorded file; the fragment gets the upload's callbacks and then recognises it).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final TagListener listener;
    public final String tag;
    public final int id;
    public final BaseEditorFragment editor;

    public ButtonClickListener(TagListener listener, String tag, int id) {
        this.listener = listener;
        this.tag = tag;
        this.id = id;
        this.editor = null;
    }

    public ButtonClickListener(FreeEditorFragment editor, int id) {
        this(null, null, id, editor);
    }

    public ButtonClickListener(PrimaryEditorFragment editor, int id) {
        this(null, null, id, editor);
    }

    private ButtonClickListener(TagListener listener, String tag, int id, BaseEditorFragment editor) {
        this.listener = listener;
        this.tag = tag;
        this.id = id;
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        if (editor != null) {
            onEditorClick();
            return;
        }
        if (listener != null) {
            listener.onCommit(tag);
        }
    }

    private void onEditorClick() {
        if (id == 0) {
            NavHostFragment.findNavController(editor).navigateUp();
        } else if (id == 1) {
            if (editor instanceof FreeEditorFragment) {
                ((FreeEditorFragment) editor).getBinding().voiceView.performClick();
            } else {
                ((PrimaryEditorFragment) editor).getBinding().voiceView.performClick();
            }
        } else if (id == 2) {
            FreeEditorFragment fragment = (FreeEditorFragment) editor;
            if (fragment.getPlayer() != null) {
                // a player that has played to its end is released and starts again
                boolean playing = fragment.getPlayer().isPlaying();
                fragment.stopPlayback();
                if (playing) {
                    return;
                }
            }
            MediaPlayer player = MediaPlayer.create(fragment.requireContext(), Uri.fromFile(new File(fragment.getFilePath())));
            if (player == null) {
                return;
            }
            fragment.setPlayer(player);
            player.setOnCompletionListener(new PlaybackCompletionListener(fragment));
            player.start();
            fragment.getBinding().playButton.setImageResource(R.drawable.button_stop);
            fragment.getBinding().timerText.setText(fragment.getDurationText());
        } else {
            FreeEditorFragment fragment = (FreeEditorFragment) editor;
            if (fragment.getRecording()) {
                fragment.stopRecording(false);
                return;
            }
            File file = new File(fragment.getFilePath());
            if (!file.exists()) {
                return;
            }
            try {
                new UploadConfig(fragment.requireContext());
                ChunkedFileUploader uploader = new ChunkedFileUploader(UploadConfig.Companion.getEndpoint(),
                        fragment.getViewModel().userManager.getToken(), file, false, true);
                uploader.listeners.add(fragment);
                fragment.getViewModel().editorState = uploader;
                ViewVoiceRecordBinding binding = fragment.getBinding();
                binding.stopButton.setVisibility(View.INVISIBLE);
                binding.playButton.setVisibility(View.INVISIBLE);
                binding.recordButton.setClickable(false);
                binding.voiceView.setClickEnable(false);
                binding.recordProgress.setVisibility(View.VISIBLE);
                uploader.start();
            } catch (Exception e) {
                fragment.onError(e);
            }
        }
    }
}
