/*
 * Handles a drop of clip data onto a view after asking the activity for drag-and-drop permissions
 * for that event. The text variant first moves the cursor to the drop point. Both wrap the clip
 * data with a ClipDataCompat builder, the Api31Builder on SDK 31 and later, and both always return
 * true.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public final class DragDropHelper {

    public static boolean handleTextViewDrop(DragEvent dragEvent, TextView view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        int offsetForPosition = view.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch edit is closed in finally, so it ends even if setting the selection or handing
        // over the clip throws. getText must return a Spannable or the cast throws
        // ClassCastException.
        view.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) view.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            ViewCompat.r(view, (Build.VERSION.SDK_INT >= 31 ? new ClipDataCompat.Api31Builder(clipData, 3) : new ClipDataCompat.LegacyBuilder(clipData, 3)).build());
        } finally {
            view.endBatchEdit();
        }
        return true;
    }

    public static boolean handleViewDrop(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ViewCompat.r(view, (Build.VERSION.SDK_INT >= 31 ? new ClipDataCompat.Api31Builder(clipData, 3) : new ClipDataCompat.LegacyBuilder(clipData, 3)).build());
        return true;
    }
}
