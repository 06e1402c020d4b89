/*
 * Runs one of four UI actions on a stored target; the constructor used fixes which one. Kind 0
 * opens a toolbar's overflow menu. Kind 7 resets a free editor's voice-recording controls and
 * shows a failure toast. Kind 8 sets a primary editor's status text. Kind 9 scrolls a home list to
 * the top and reveals it. run casts target back to the type its constructor accepted, so kind and
 * target always agree. Fragment bindings are read when run executes, so it must run while the
 * fragment's views exist, or a not-null check throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricFragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.ui.editor.FreeEditorFragment;
import ir.solveno.asrclient.view.ui.editor.PrimaryEditorFragment;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Objects;

public final class CaseRunnable implements Runnable {
    // Set by the constructor; selects which action run() performs on target.
    public final int kind;
    /**
     * A Toolbar or one of three fragment types, matching kind.
     */
    public final Object target;

    public CaseRunnable(Toolbar toolbar) {
        this.kind = 0;
        this.target = toolbar;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            // Restores the recording controls after a failed recognition. Voice view, record
            // button and voice container become clickable, progress is INVISIBLE, and the record
            // icon and button are VISIBLE. A toast then shows the voice_asr_failed string. Each
            // step fetches the binding again and checks it is non-null.
            case 7:
                FreeEditorFragment freeEditorFragment = (FreeEditorFragment) this.target;
                int i2 = FreeEditorFragment.NO_STATE;
                Intrinsics.checkNotNullParameter(freeEditorFragment, "this$0");
                ViewVoiceRecordBinding freeEditorBinding = freeEditorFragment.getBinding();
                Intrinsics.checkNotNull(freeEditorBinding);
                freeEditorBinding.voiceView.setClickEnable(true);
                ViewVoiceRecordBinding freeEditorBinding2 = freeEditorFragment.getBinding();
                Intrinsics.checkNotNull(freeEditorBinding2);
                freeEditorBinding2.progressView.setVisibility(4);
                ViewVoiceRecordBinding freeEditorBinding3 = freeEditorFragment.getBinding();
                Intrinsics.checkNotNull(freeEditorBinding3);
                freeEditorBinding3.recordIcon.setVisibility(0);
                ViewVoiceRecordBinding freeEditorBinding4 = freeEditorFragment.getBinding();
                Intrinsics.checkNotNull(freeEditorBinding4);
                freeEditorBinding4.recordButton.setClickable(true);
                ViewVoiceRecordBinding freeEditorBinding5 = freeEditorFragment.getBinding();
                Intrinsics.checkNotNull(freeEditorBinding5);
                freeEditorBinding5.recordButton.setVisibility(0);
                FragmentEditorBinding editorBinding = freeEditorFragment.getEditorBinding();
                Intrinsics.checkNotNull(editorBinding);
                editorBinding.voiceContainer.setClickable(true);
                String string = freeEditorFragment.getResources().getString(2131952333);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.voice_asr_failed)");
                FragmentExtensionKt.showToast$default(freeEditorFragment, string, 0, 2);
                return;
            // Only the status text changes, to a string resource of the fragment.
            case 8:
                PrimaryEditorFragment primaryEditorFragment = (PrimaryEditorFragment) this.target;
                ViewVoiceStreamBinding primaryEditorBinding = primaryEditorFragment.getBinding();
                Intrinsics.checkNotNull(primaryEditorBinding);
                primaryEditorBinding.statusText.setText(primaryEditorFragment.getResources().getString(2131952246));
                return;
            // Reached for kind 9, the value set by the HomeRecyclerFragment constructor. It is the
            // only value besides 0, 7 and 8 that any constructor sets.
            default:
                HomeRecyclerFragment homeRecyclerFragment = (HomeRecyclerFragment) this.target;
                int i3 = HomeRecyclerFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(homeRecyclerFragment, "this$0");
                Context context = homeRecyclerFragment.getContext();
                // A smooth scroll to position 0 starts only if the RecyclerView has a layout
                // manager. Without one the list is not scrolled, but the visibility changes below
                // still apply.
                RecyclerView.SmoothScroller scroller = new RecyclerScrollToTop(context);
                scroller.setTargetPosition(0);
                HomeRecyclerBinding binding = homeRecyclerFragment.binding;
                Intrinsics.checkNotNull(binding);
                RecyclerView.LayoutManager layoutManager = binding.rv.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(scroller);
                }
                HomeRecyclerBinding binding2 = homeRecyclerFragment.binding;
                Intrinsics.checkNotNull(binding2);
                // The loading view becomes GONE and the list VISIBLE whether or not a scroll
                // started.
                View view = binding2.loading;
                Intrinsics.checkNotNullExpressionValue(view, "binding.loading");
                view.setVisibility(8);
                HomeRecyclerBinding binding3 = homeRecyclerFragment.binding;
                Intrinsics.checkNotNull(binding3);
                View view2 = binding3.rv;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.rv");
                view2.setVisibility(0);
                return;
        }
    }

    public CaseRunnable(FreeEditorFragment freeEditorFragment) {
        this.kind = 7;
        this.target = freeEditorFragment;
    }

    public CaseRunnable(PrimaryEditorFragment primaryEditorFragment) {
        this.kind = 8;
        this.target = primaryEditorFragment;
    }

    public CaseRunnable(HomeRecyclerFragment homeRecyclerFragment) {
        this.kind = 9;
        this.target = homeRecyclerFragment;
    }

}
