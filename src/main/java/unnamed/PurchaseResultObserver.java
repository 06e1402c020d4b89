/*
 * Reacts to results emitted for the purchase screen, with the kind field picking one of three
 * handlers. Each value arrives as a OnceValue whose take() yields a Resource, and the Resource's
 * status decides the action. Kind 0 shows donate messages or an error dialog. Kind 1 updates the
 * state of every PurchaseItem row in the fragment's adapter and reloads the view model. Any other
 * kind navigates to a web page for a payment redirect or shows toasts. All work goes through the
 * given fragment, so it must be attached to an activity when a value arrives.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import ir.solveno.asrclient.R;

import ir.solveno.asrclient.data.remote.dto.account.response.DonateDto;
import ir.solveno.asrclient.data.remote.dto.account.response.PaymentDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.ui.account.purchase.PurchaseRecyclerFragment;

import java.util.Iterator;
import java.util.Objects;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PurchaseResultObserver implements Observer<Object> {
    /**
     * 0 selects the donate handler, 1 the purchase-processing handler, and any other value the
     * payment handler.
     */
    public final int kind;

    public final PurchaseRecyclerFragment fragment;

    public PurchaseResultObserver(PurchaseRecyclerFragment purchaseRecyclerFragment, int i) {
        this.kind = i;
        this.fragment = purchaseRecyclerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PurchaseRecyclerFragment purchaseRecyclerFragment = this.fragment;
                OnceValue onceValue = (OnceValue) obj;
                int defaultValue = PurchaseRecyclerFragment.DEFAULT_VALUE;
                // If take() gives null, nothing is done.
                Resource resource = (Resource) onceValue.take();
                if (resource != null) {
                    Resource.Status status = resource.getStatus();
                    switch (status) {
                        case SUCCESS:
                            // Success with null data does nothing; otherwise the DTO's messages go
                            // to the help dialog.
                            DonateDto donateDto = (DonateDto) resource.getData();
                            if (donateDto != null) {
                                purchaseRecyclerFragment.showHelpDialog(donateDto.getMessages());
                                return;
                            }
                            return;
                        case ERROR:
                            String str = resource.getMessage();
                            // An error with a null or empty message shows nothing at all.
                            if (str != null && str.length() > 0) {
                                // Only a not_found response code takes the dialog path. Any other
                                // code sends the message to the help dialog below.
                                if (Intrinsics.areEqual(resource.getResponseCode(), "not_found")) {
                                    String urlToRedirect = resource.getClickUrl();
                                    // With a click URL, a custom two-button dialog is built whose
                                    // buttons carry a UrlTagListener for that URL. The title and
                                    // both button labels come from string resources, and the body
                                    // is the server message.
                                    if (urlToRedirect != null) {
                                        String desc = resource.getMessage();
                                        String string = purchaseRecyclerFragment.getResources().getString(2131951665);
                                        String string2 = purchaseRecyclerFragment.getResources().getString(2131951762);
                                        String string3 = purchaseRecyclerFragment.getResources().getString(2131952331);
                                        UrlTagListener listener = new UrlTagListener(urlToRedirect, purchaseRecyclerFragment);
                                        Dialog dialog = new Dialog(purchaseRecyclerFragment.requireActivity());
                                        dialog.requestWindowFeature(1);
                                        dialog.setCancelable(true);
                                        // getWindow can return null, so the background is set only
                                        // when a window exists.
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(purchaseRecyclerFragment.requireContext(), 2131100346)));
                                        }
                                        dialog.setContentView(2131558452);
                                        dialog.setCancelable(true);
                                        TextView textView = (TextView) dialog.findViewById(R.id.title);
                                        TextView textView2 = (TextView) dialog.findViewById(2131362011);
                                        // The title and body views are null-checked, but the two
                                        // button views are used directly, so the layout must
                                        // contain them.
                                        if (textView != null) {
                                            textView.setText(string);
                                        }
                                        if (textView2 != null) {
                                            textView2.setText(desc);
                                        }
                                        TextView textView3 = (TextView) dialog.findViewById(2131362027);
                                        TextView textView4 = (TextView) dialog.findViewById(2131361975);
                                        textView4.setText(string3);
                                        // A blank label makes its button INVISIBLE (4), so it
                                        // keeps its space in the layout but cannot be seen or
                                        // tapped.
                                        if (!StringsKt.isBlank(string2)) {
                                            textView3.setText(string2);
                                        } else {
                                            textView3.setVisibility(4);
                                        }
                                        if (!StringsKt.isBlank(string3)) {
                                            textView4.setText(string3);
                                        } else {
                                            textView4.setVisibility(4);
                                        }
                                        // Both buttons share the dialog and the URL listener and
                                        // differ only in the last argument given to
                                        // DismissClickListener.
                                        textView4.setOnClickListener(new DismissClickListener(dialog, listener, "", 2));
                                        textView3.setOnClickListener(new DismissClickListener(dialog, listener, "", 3));
                                        dialog.show();
                                    }
                                    // Without a click URL no dialog is built, and the message
                                    // falls back to the help dialog.
                                    if (urlToRedirect == null) {
                                        purchaseRecyclerFragment.showHelpDialog(resource.getMessage());
                                        return;
                                    }
                                    return;
                                }
                                purchaseRecyclerFragment.showHelpDialog(resource.getMessage());
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 1:
                PurchaseRecyclerFragment purchaseRecyclerFragment2 = this.fragment;
                OnceValue onceValue2 = (OnceValue) obj;
                int defaultValue2 = PurchaseRecyclerFragment.DEFAULT_VALUE;
                // Success and error both leave every PurchaseItem in the PRECESSED state, while
                // loading sets PROCESSING instead.
                PurchaseItem.State processedState = PurchaseItem.State.PRECESSED;
                Resource resource2 = (Resource) onceValue2.take();
                // A null Resource gives a null status, and the handler returns without touching
                // the list.
                Resource.Status status2 = resource2 == null ? null : resource2.getStatus();
                if (status2 != null) {
                    switch (status2) {
                        case SUCCESS:
                            // On success a confirmation toast is shown before the rows are
                            // updated.
                            String string4 = purchaseRecyclerFragment2.getResources().getString(2131951761);
                            FragmentExtensionKt.showToast(purchaseRecyclerFragment2, string4, 0, 2);
                            BindingListAdapter adapter = purchaseRecyclerFragment2.baseRecyclerAdapter;
                            // The index counts adapter positions, other rows included, so
                            // notifyItemChanged refreshes exactly the rows whose state changed.
                            // For example, with items [other item, PurchaseItem, PurchaseItem],
                            // positions 1 and 2 are refreshed.
                            Iterator<ListItem2> iterator = adapter.items.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                // The negative-index branch is reached only if the counter wraps
                                // past Integer.MAX_VALUE, and then it throws.
                                if (index >= 0) {
                                    ListItem2 listItem = (ListItem2) next;
                                    if (listItem instanceof PurchaseItem) {
                                        PurchaseItem purchaseItem = (PurchaseItem) listItem;
                                        Objects.requireNonNull(purchaseItem);
                                        purchaseItem.state = processedState;
                                        RecyclerView.Adapter<?> changedAdapter = purchaseRecyclerFragment2.baseRecyclerAdapter;
                                        changedAdapter.notifyItemChanged(index);
                                    }
                                    index = nextIndex;
                                } else {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                            // Success keeps pendingRequest and reloads with false. The error path
                            // instead clears pendingRequest and reloads with true.
                            purchaseRecyclerFragment2.getViewModel().reload(false);
                            return;
                        case ERROR:
                            BindingListAdapter adapter2 = purchaseRecyclerFragment2.baseRecyclerAdapter;
                            Iterator<ListItem2> iterator2 = adapter2.items.iterator();
                            int index2 = 0;
                            while (iterator2.hasNext()) {
                                Object next2 = iterator2.next();
                                int nextIndex2 = index2 + 1;
                                if (index2 >= 0) {
                                    ListItem2 listItem2 = (ListItem2) next2;
                                    if (listItem2 instanceof PurchaseItem) {
                                        PurchaseItem purchaseItem2 = (PurchaseItem) listItem2;
                                        Objects.requireNonNull(purchaseItem2);
                                        purchaseItem2.state = processedState;
                                        RecyclerView.Adapter<?> changedAdapter2 = purchaseRecyclerFragment2.baseRecyclerAdapter;
                                        changedAdapter2.notifyItemChanged(index2);
                                    }
                                    index2 = nextIndex2;
                                } else {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                            // The server message is preferred; a null message falls back to a
                            // stock string.
                            if (resource2.getMessage() != null) {
                                FragmentExtensionKt.showToast(purchaseRecyclerFragment2, resource2.getMessage(), 0, 2);
                            } else {
                                String string5 = purchaseRecyclerFragment2.getResources().getString(2131952304);
                                FragmentExtensionKt.showToast(purchaseRecyclerFragment2, string5, 0, 2);
                            }
                            purchaseRecyclerFragment2.getViewModel().pendingRequest = null;
                            purchaseRecyclerFragment2.getViewModel().reload(true);
                            return;
                        case LOADING:
                            BindingListAdapter adapter3 = purchaseRecyclerFragment2.baseRecyclerAdapter;
                            Iterator<ListItem2> iterator3 = adapter3.items.iterator();
                            int index3 = 0;
                            while (iterator3.hasNext()) {
                                Object next3 = iterator3.next();
                                int nextIndex3 = index3 + 1;
                                if (index3 >= 0) {
                                    ListItem2 listItem3 = (ListItem2) next3;
                                    if (listItem3 instanceof PurchaseItem) {
                                        PurchaseItem purchaseItem3 = (PurchaseItem) listItem3;
                                        PurchaseItem.State processingState = PurchaseItem.State.PROCESSING;
                                        Objects.requireNonNull(purchaseItem3);
                                        purchaseItem3.state = processingState;
                                        RecyclerView.Adapter<?> changedAdapter3 = purchaseRecyclerFragment2.baseRecyclerAdapter;
                                        changedAdapter3.notifyItemChanged(index3);
                                    }
                                    index3 = nextIndex3;
                                } else {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                            // Loading clears pendingRequest as well but does not reload.
                            purchaseRecyclerFragment2.getViewModel().pendingRequest = null;
                            return;
                        default:
                            return;
                    }
                } else {
                    return;
                }
            default:
                // This handler uses only Fragment members: resources, the hosting activity and the
                // toast extension.
                Fragment hostFragment = this.fragment;
                OnceValue onceValue3 = (OnceValue) obj;
                int defaultValue3 = PurchaseRecyclerFragment.DEFAULT_VALUE;
                // As in the other handlers, a null Resource from take() means no action.
                Resource resource3 = (Resource) onceValue3.take();
                if (resource3 != null) {
                    Resource.Status status3 = resource3.getStatus();
                    switch (status3) {
                        case SUCCESS:
                            // The NavController is looked up through a nav host view in the
                            // activity; if none is found, the lookup throws rather than returning
                            // null.
                            NavController navController = Navigation.findNavController(hostFragment.requireActivity(), 2131362309);
                            // Success with null data only logs.
                            if (resource3.getData() != null) {
                                NavDestination destination = navController.getCurrentDestination();
                                // Navigation goes ahead only while the current destination has the
                                // expected id. From another destination the action might not
                                // resolve and navigate would throw, so the handler only logs.
                                if (!(destination != null && destination.getId() == 2131362386)) {
                                    Log.d("PurchaseRecyclerFragment", "Current fragment is not purchaseContentFragment!");
                                    return;
                                }
                                Log.d("PurchaseRecyclerFragment", "Trying to start WebView ...");
                                // The bundle turns back navigation off and carries a title string
                                // and the PaymentDto's redirect URL. The cast relies on getData
                                // being non-null, which is checked above.
                                Pair[] pairs = new Pair[3];
                                Boolean bool = Boolean.FALSE;
                                pairs[0] = new Pair<>("IS_BACK_ENABLED", bool);
                                String string6 = hostFragment.getResources().getString(2131952183);
                                pairs[1] = new Pair<>("BUNDLE_KEY_TITLE", string6);
                                String redirectUrl = ((PaymentDto) resource3.getData()).getRedirect_url();
                                pairs[2] = new Pair<>("url", redirectUrl);
                                navController.navigate(2131361881, BundleKt.bundleOf(pairs));
                                return;
                            }
                            Log.d("PurchaseRecyclerFragment", "The returned data from API was null!!!");
                            return;
                        case LOADING:
                            // Loading and error each show only a toast with a stock string; other
                            // statuses are ignored.
                            String string7 = hostFragment.getResources().getString(2131951906);
                            FragmentExtensionKt.showToast(hostFragment, string7, 0, 2);
                            return;
                        case ERROR:
                            String string8 = hostFragment.getResources().getString(2131951697);
                            FragmentExtensionKt.showToast(hostFragment, string8, 0, 2);
                            return;
                        default:
                            return;
                    }
                } else {
                    return;
                }
        }
    }
}
