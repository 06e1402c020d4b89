package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerFragment;

import java.util.ArrayList;

/**
 * The two observers of the profile list: kind 0 watches the profile fetch and tells an error that
 * the list cannot show; kind 1 takes the result an edit dialog posts under "DIALOG_RESULT" (a
 * ProfileDto that holds only the edited field) and shows the new value in that field's row.
 */
public final class ProfileObserver implements Observer<Object> {
    public final ProfileRecyclerFragment fragment;
    public final int kind;

    public ProfileObserver(ProfileRecyclerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            Resource<?> resource = (Resource<?>) value;
            if (resource == null || resource.getStatus() != Resource.Status.ERROR) {
                return;
            }
            String message;
            if ("NO_INTERNET_CONNECTION".equals(resource.getResponseCode())) {
                message = fragment.getResources().getString(R.string.check_internet_connection);
            } else if (!TextUtils.isEmpty(resource.getMessage())) {
                message = resource.getMessage();
            } else {
                message = fragment.getResources().getString(R.string.un_defined_error);
            }
            FragmentExtensionKt.showToast(fragment, message, 0);
            return;
        }
        if (!(value instanceof ProfileDto) || fragment.baseRecyclerAdapter == null) {
            return;
        }
        ProfileDto result = (ProfileDto) value;
        int infoType;
        String newValue;
        String secondValue = "";
        if (result.getFirst_name() != null || result.getLast_name() != null) {
            infoType = 0;
            newValue = result.getFirst_name();
            secondValue = result.getLast_name();
        } else if (result.getMobile_number() != null) {
            infoType = 1;
            newValue = result.getMobile_number();
        } else if (result.getEmail() != null) {
            infoType = 2;
            newValue = result.getEmail();
        } else if (result.getBirthday_year() != null) {
            infoType = 3;
            newValue = String.valueOf(result.getBirthday_year());
        } else if (result.getGender() != null) {
            infoType = 4;
            newValue = result.getGender();
        } else if (result.getAccent() != null) {
            infoType = 5;
            newValue = result.getAccent();
        } else if (result.getProvince() != null) {
            infoType = 6;
            newValue = result.getProvince();
        } else if (result.getEducation_level() != null) {
            infoType = 7;
            newValue = result.getEducation_level();
        } else {
            return;
        }
        int position = fragment.findAccentItemPosition(infoType);
        if (position == -1) {
            return;
        }
        // The rows are immutable and the adapter diffs only new lists, so the row is replaced in a copy.
        ArrayList<ListItem2> items = new ArrayList<>(fragment.baseRecyclerAdapter.items);
        ProfileFieldItem row = (ProfileFieldItem) items.get(position);
        items.set(position, new ProfileFieldItem(row.title, newValue, secondValue, infoType));
        fragment.baseRecyclerAdapter.submitList(items);
    }
}
