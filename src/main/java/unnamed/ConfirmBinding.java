/*
 * Gives the account-confirmation screen's code typed access to seven views: the title and message
 * texts, the code input, the remaining-time text, the resend and edit-username texts and the
 * confirm button. Each is a final field set once by the constructor. The inflate and bind
 * factories go through DataBindingUtil with the default binding component, which returns the
 * layout's concrete binding typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.custom.ProgressiveButton;

/**
 * Binding of layout fragment_confirm_account: the views its code reads. The generated FragmentConfirmAccountBinding builds it.
 */
public abstract class ConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView remainTime;

    @NonNull
    public final TextView resendCodeText;

    @NonNull
    public final TextView editUsernameButton;

    @NonNull
    public final ProgressiveButton confirmButton;

    /**
     * The seven views arrive in field order after localFieldCount, which ViewDataBinding takes as
     * the number of observable fields it watches.
     */
    protected ConfirmBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView messageText, EditText codeInput, TextView remainTime, TextView resendCodeText, TextView editUsernameButton, ProgressiveButton confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.codeInput = codeInput;
        this.remainTime = remainTime;
        this.resendCodeText = resendCodeText;
        this.editUsernameButton = editUsernameButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static ConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view stays detached; root then only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_account, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_confirm_account instead of inflating a new
        // one.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
