package unnamed;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.local.entity.WritingMarksEntity;

/**
 * Row of the writing-marks list for one of the user's own marks, shown by
 * OwnWritingMarksItemHolder. entity, writingMark and entry are the same row.
 */
public final class PunctuationItem extends ItemState implements ListItem {
    public final WritingMarksEntity entity;
    public final WritingMarksEntity writingMark;
    public final WritingMarksEntity entry;
    public boolean clickable = true;
    public boolean highlighted;

    public PunctuationItem(WritingMarksEntity entity) {
        this.entity = entity;
        this.writingMark = entity;
        this.entry = entity;
    }

    @Override
    public int getViewType() {
        return R.layout.holder_own_writing_marks_item;
    }
}
