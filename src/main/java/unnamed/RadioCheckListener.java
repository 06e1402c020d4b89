/*
 * One listener class serves four profile edit dialogs. Each constructor stores its dialog and a
 * variant number, and onCheckedChanged uses that number to cast the stored object back and copy
 * the checked radio button id into that dialog's selection field. The listener keeps no state
 * beyond the dialog it writes into.
 */
package unnamed;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import ir.solveno.asrclient.view.ui.profile.dialog.EditAccentDialogFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.EditEducationLevelDialogFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.EditGenderDialogFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.EditProvinceDialogFragment;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    
    /**
     * Typed as Object so one field can hold any of the four dialogs; its real type must match
     * variant or the cast in onCheckedChanged throws ClassCastException.
     */
    public final Object fragment;
    // Selects which dialog fragment type this listener updates
    public final int variant;
    
    public RadioCheckListener(EditAccentDialogFragment fragment) {
        this.variant = 0;
        this.fragment = fragment;
    }

    public RadioCheckListener(EditEducationLevelDialogFragment fragment) {
        this.variant = 1;
        this.fragment = fragment;
    }

    public RadioCheckListener(EditGenderDialogFragment fragment) {
        this.variant = 2;
        this.fragment = fragment;
    }

    public RadioCheckListener(EditProvinceDialogFragment fragment) {
        this.variant = 3;
        this.fragment = fragment;
    }
    
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only 0, 1 and 2 have their own cases, so variant 3, and any other value, falls to the
        // default province branch.
        switch (this.variant) {
            case 0: {
                EditAccentDialogFragment fragment = (EditAccentDialogFragment) this.fragment;
                int defaultValue = EditAccentDialogFragment.DEFAULT_VALUE;
                // Throws before any field is written if the stored dialog is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // checkedId is the checked button's view id, stored unchanged; a cleared group
                // passes -1, which is stored the same way.
                fragment.selectedId = checkedId;
                break;
            }
            case 1: {
                EditEducationLevelDialogFragment fragment = (EditEducationLevelDialogFragment) this.fragment;
                int defaultValue = EditEducationLevelDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedId = checkedId;
                break;
            }
            case 2: {
                EditGenderDialogFragment fragment = (EditGenderDialogFragment) this.fragment;
                int defaultIndex = EditGenderDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The gender and province dialogs keep the same id under differently named fields.
                fragment.checkedItem = checkedId;
                break;
            }
            default: {
                EditProvinceDialogFragment fragment = (EditProvinceDialogFragment) this.fragment;
                int defaultIndex = EditProvinceDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedIndex = checkedId;
                break;
            }
        }
    }
}
