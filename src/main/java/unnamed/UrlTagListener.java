/*
 * Listener that opens the stored url with an ACTION_VIEW intent on commit and ignores dismissal.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

import ir.solveno.asrclient.view.ui.account.purchase.PurchaseRecyclerFragment;

public final class UrlTagListener implements TagListener {
  public final String url;
  public final PurchaseRecyclerFragment fragment;

  public UrlTagListener(String url, PurchaseRecyclerFragment fragment) {
    this.url = url;
    this.fragment = fragment;
  }

  @Override
  public void onCommit(String s) {
    Intrinsics.checkNotNullParameter(s, "tag");
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    // requireActivity throws IllegalStateException if the fragment is detached, and startActivity
    // throws ActivityNotFoundException when nothing can view the url.
    this.fragment.requireActivity().startActivity(intent);
  }

  @Override
  public void onDismiss(String s) {
    Intrinsics.checkNotNullParameter(s, "tag");
  }
}
