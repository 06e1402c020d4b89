package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import ir.solveno.asrclient.view.ui.invite.InviteDetailFragment;

/**
 * Click listener of the invite screen's two buttons: action 0 shares the invite message with the
 * referral link, action 1 copies the referral link to the clipboard.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final InviteDetailFragment fragment;
    public final int action;

    public DetailClickListener(InviteDetailFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        String link = fragment.binding.txtRefer.getText();
        if (action == 0) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, fragment.binding.txtReferMessage.getText() + "\n" + link);
            fragment.startActivity(Intent.createChooser(intent, null));
        } else {
            ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("referral", link));
        }
    }
}
