/*
 * An adapter that creates a view holder for each layout type and wires in the click listeners
 * stored on its fields.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderFactory extends BindingListAdapter {
    public BaseViewHolder.OnClickListener simpleItemClickListener;
    public BaseViewHolder.OnClickListener onProfileImageClickListener;
    public BaseViewHolder.OnClickListener signOutClickListener;
    public BaseViewHolder.OnClickListener changePasswordClickListener;

    @Override
    public BaseViewHolder<ListItem2> createHolder(ViewGroup viewGroup, int i, View view) {
        BaseViewHolder<ListItem2> viewHolder = null;
        if (i != 2131558495) {
            if (i != 2131558511) {
                switch (i) {
                    case 2131558503:
                        viewHolder = new ToggleViewHolder(view, this.signOutClickListener, this.changePasswordClickListener);
                        break;
                    case 2131558504:
                        viewHolder = new SliderViewHolder(view, this.onProfileImageClickListener);
                        break;
                    case 2131558505:
                        viewHolder = new ClickableViewHolder(view, this.simpleItemClickListener);
                        break;
                    case ir.solveno.asrclient.R.layout.header_wrinting_marks:
                        viewHolder = (BaseViewHolder) new HeaderViewHolder(view);
                        break;
                }
            } else {
                viewHolder = new FooterViewHolder(view);
            }
        } else {
            viewHolder = new LoadingViewHolder(view);
        }
        // Any layout id not matched above leaves viewHolder null, so this call throws a
        // NullPointerException instead of returning null.
        Intrinsics.checkNotNull(viewHolder);
        return viewHolder;
    }
}
