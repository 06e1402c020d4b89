package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel;
import ir.solveno.asrclient.view.ui.profile.dialog.EditBirthDayDialogFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The two buttons of the birth year dialog: kind 0 sends the year shown by the picker, any other
 * kind only dismisses the dialog.
 */
public final class EditBirthDayClickListener implements View.OnClickListener {
    public final int kind;
    public final EditBirthDayDialogFragment fragment;

    public EditBirthDayClickListener(EditBirthDayDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            fragment.dismiss();
            return;
        }
        // The picker's value is an index into dayValues, which holds the years.
        int year = fragment.dayValues.get(fragment.binding.yearPicker.getValue());
        fragment.binding.positiveButton.setVisibility(View.INVISIBLE);
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        ProfileRecyclerViewModel viewModel = (ProfileRecyclerViewModel) fragment.viewModel.getValue();
        // Sent in the view model's scope on the IO dispatcher; the click does not wait for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> EditBirthDayContinuationKt.editBirthDay(viewModel, year, continuation));
    }
}
