package unnamed;

import android.view.View;

/**
 * Row holder of the last settings rows: kind 0 shows the version with the terms and privacy links;
 * kind 1 ("share app") only tells that it is coming soon (MultiTargetClickListener kind 21).
 */
public final class NotifyHolder extends BaseViewHolder<ListItem2> {
    public static final int DEFAULT_VALUE;
    public final PrivacyClickListener listener;

    static {
        DEFAULT_VALUE = 0;
    }

    public NotifyHolder(View view, PrivacyClickListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void bind(ListItem2 item) {
        VersionItem version = (VersionItem) item;
        HolderSettingVersionBinding rowBinding = (HolderSettingVersionBinding) this.binding;
        rowBinding.title.setText(version.title);
        int links = version.kind == 0 ? View.VISIBLE : View.GONE;
        rowBinding.terms.setVisibility(links);
        rowBinding.privacy.setVisibility(links);
        if (version.kind == 0) {
            this.itemView.setOnClickListener(null);
            rowBinding.terms.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onTermsClick();
                }
            });
            rowBinding.privacy.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onPrivacyClick();
                }
            });
        } else {
            this.itemView.setOnClickListener(new MultiTargetClickListener(this));
        }
    }
}
