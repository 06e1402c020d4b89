/*
 * Acts as two callbacks selected by mode. Mode 0 receives a database, queries
 * last_metrics_upload_ms from the first row of global_log_event_state, and hands the cursor to
 * SqliteDatabaseHelper.useCursor along with a mode-1 copy. Mode 1 moves to the first row and pairs
 * its long value with the stored timestamp in a MetricsState.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class MetricsStateQuery implements SqliteDatabaseHelper.DatabaseOpenCallback {
    // 0 runs the query on a database, 1 reads the resulting cursor.
    public final int mode;
    public final long timestamp;

    public MetricsStateQuery(long timestamp, int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                long lastLogIntervallyResetTime = this.timestamp;
                Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                // The timestamp is copied into the mode-1 instance so that the cursor step can
                // pair it with the queried value.
                return (MetricsState) SqliteDatabaseHelper.useCursor(cursor, new MetricsStateQuery(lastLogIntervallyResetTime, 1));
            default:
                long lastLogIntervallyResetTime2 = this.timestamp;
                Cursor cursor2 = (Cursor) obj;
                cursor2.moveToNext();
                return new MetricsState(cursor2.getLong(0), lastLogIntervallyResetTime2);
        }
    }
}
