package unnamed;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.local.entity.WritingMarksEntity;

/**
 * Row of the writing-marks list for a default (grammar point) mark. entity, writingMark and
 * entry are the same row.
 */
public final class DictionaryItem extends ItemState implements ListItem {
    public final WritingMarksEntity entity;
    public final WritingMarksEntity writingMark;
    public final WritingMarksEntity entry;
    public boolean clickable = true;
    public boolean highlighted;

    public DictionaryItem(WritingMarksEntity entity) {
        this.entity = entity;
        this.writingMark = entity;
        this.entry = entity;
    }

    @Override
    public int getViewType() {
        return R.layout.holder_writing_marks_item;
    }
}
