package unnamed;

import android.view.View;

/**
 * Loading row (holder_empty_view): a fixed layout, nothing to bind.
 */
public final class LoadingViewHolder extends BaseViewHolder<ListItem2> {

    public LoadingViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem2 item) {
    }
}
