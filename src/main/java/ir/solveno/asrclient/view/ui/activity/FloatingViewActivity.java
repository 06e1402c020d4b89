/*
 * Shows the editor settings bottom sheet over an otherwise empty activity. onCreate builds the
 * sheet with a source type of "SERVICE". It then attaches a result callback and a dismiss listener
 * that holds this activity, and shows the sheet. onStop ends the activity and its task, so the
 * screen does not linger once it leaves view.
 */
package ir.solveno.asrclient.view.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import ir.solveno.asrclient.view.base.dialog.BaseBottomDialogFragment;
import ir.solveno.asrclient.view.ui.editor.dialog.EditorSettingBottomDialogFragment;

import unnamed.ActivityDismissListener;
import unnamed.BindingFactory;

public final class FloatingViewActivity extends Hilt_FloatingViewActivity {
	public EditorSettingBottomDialogFragment editorSettingsFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		EditorSettingBottomDialogFragment fragment = new EditorSettingBottomDialogFragment();
		Bundle arguments = new Bundle();
		arguments.putSerializable("BUNDLE_KEY_SOURCE_TYPE", "SERVICE");
		fragment.setArguments(arguments);
		editorSettingsFragment = fragment;
		((BaseBottomDialogFragment) editorSettingsFragment).resultCallback = new BindingFactory();
		editorSettingsFragment.dismissListener = new ActivityDismissListener(this);
		editorSettingsFragment.cancelable = true;
		FragmentManager manager = getSupportFragmentManager();
		editorSettingsFragment.showSafely(manager);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Besides finishing the activity, this also removes its task from the recents list.
		finishAndRemoveTask();
	}
}
