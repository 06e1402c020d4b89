package unnamed;

import android.view.View;

/**
 * Separator row of the writing-marks list: shows the header's title.
 */
public final class HeaderViewHolder extends BaseViewHolder<HeaderItem> {

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(HeaderItem item) {
        ((HeaderWritingMarksBinding) binding).title.setText(item.title);
    }
}
