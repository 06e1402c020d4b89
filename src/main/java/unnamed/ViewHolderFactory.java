package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewHolderFactory extends ListAdapter {
    public ViewHolder.Callback<ClickableViewHolder, ClickHandler> clickCallback;
    public ViewHolder.Callback<SliderViewHolder, SliderHandler> sliderCallback;
    public ViewHolder.Callback<ToggleViewHolder, ToggleHandler> toggleCallback;
    public ViewHolder.Callback<ToggleViewHolder, ToggleHandler> secondToggleCallback;

    @Override
    public ViewHolder<AdapterItem> createHolder(ViewGroup viewGroup, int i, View view) {
        ViewHolder viewHolder = null;
        if (i != 2131558495) {
            if (i != 2131558511) {
                switch (i) {
                    case 2131558503:
                        viewHolder = new ToggleViewHolder(view, this.toggleCallback, this.secondToggleCallback);
                        break;
                    case 2131558504:
                        viewHolder = new SliderViewHolder(view, this.sliderCallback);
                        break;
                    case 2131558505:
                        viewHolder = new ClickableViewHolder(view, this.clickCallback);
                        break;
                }
            } else {
                viewHolder = new FooterViewHolder(view);
            }
        } else {
            viewHolder = new LoadingViewHolder(view);
        }
        Intrinsics.checkNotNull(viewHolder);
        return viewHolder;
    }
}
