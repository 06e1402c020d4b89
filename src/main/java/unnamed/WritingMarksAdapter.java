package unnamed;

import android.view.View;
import android.view.ViewGroup;

import ir.solveno.asrclient.R;

/**
 * Paging adapter of the writing-marks list: the user's own marks, the grammar-point header and
 * the default marks. Row actions go to clickListener, selection to clickDelegate.
 */
public final class WritingMarksAdapter extends BaseItemAdapter {
    public ItemClickListener clickListener;
    public SettingsAdapter clickDelegate;

    @Override
    public BaseViewHolder<?> createItemViewHolder(ViewGroup parent, int viewType, View root) {
        if (viewType == R.layout.holder_own_writing_marks_item) {
            return new OwnWritingMarksItemHolder(root, clickDelegate, clickListener);
        } else if (viewType == R.layout.holder_writing_marks_item) {
            return new DictionaryViewHolder(root, clickDelegate, clickListener);
        }
        return new HeaderViewHolder(root);
    }
}
