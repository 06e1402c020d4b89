package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Row holder of a settings switch: a tap on the row flips the switch and reports it to the toggle
 * listener (ActionClickListener kind 8).
 */
public final class NotifyFragment extends BaseViewHolder<ListItem2> {
    public final ToggleListener listener;
    public HolderSettingSwitchItemBinding binding;

    public NotifyFragment(View view, ToggleListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void setBinding(ViewDataBinding viewDataBinding) {
        super.setBinding(viewDataBinding);
        this.binding = (HolderSettingSwitchItemBinding) viewDataBinding;
    }

    @Override
    public void bind(ListItem2 item) {
        SwitchItem switchItem = (SwitchItem) item;
        HolderSettingSwitchItemBinding rowBinding = this.binding;
        rowBinding.title.setText(switchItem.title);
        rowBinding.toggle.setChecked(switchItem.checked);
        rowBinding.notice.setVisibility(switchItem.noticeVisibility);
        this.itemView.setEnabled(!switchItem.locked);
        this.itemView.setOnClickListener(new ActionClickListener(this, switchItem));
    }
}
