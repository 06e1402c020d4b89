/*
 * Maps one row of the messages table to an object holding an id, a date, a title, a text and a
 * notified flag. Its SQL runs directly on a SQLiteDatabase that the caller passes in. Static
 * methods create or drop the table and query it, turning cursor rows into objects through
 * createMessageFromRes. Instance methods insert the object or write back its flag. toString
 * returns the Gson JSON of the instance fields.
 */
package ir.solveno.asrclient.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Locale;

public class Message {
    private static final String TAG = "Message";
    private static final String tableName = "messages";

    protected long id;
    protected long date;
    protected String title = "";
    protected String message = "";
    /**
     * getOneNotNotifiedMessage selects only rows where this is 0.
     */
    protected int isNotified = 0;

    public Message(long id_, long d_, String t, String m, int is_notified_) {
        setId(id_);
        setDate(d_);
        setTitle(t);
        setMessage(m);
        setIsNotified(is_notified_);
    }

    /**
     * Rows built here all have id 0 and flag 0; because the id column is UNIQUE, a second such
     * insert fails unless setId first gives a distinct id.
     */
    public Message(long d_, String t, String m) {
        this(0L, d_, t, m, 0);
    }

    static void createTable(SQLiteDatabase database) {
        Log.d(TAG, "createTable is triggered");
        database.execSQL("CREATE TABLE " + tableName + " (" +
                "id INTEGER UNIQUE, " +
                "date INTEGER, " +
                "title TEXT, " +
                "message TEXT, " +
                "is_notified INTEGER" +
                ");");
        Log.d(TAG, "createTable is finished.");
    }

    static void dropTable(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS " + tableName);
    }

    public boolean insert(SQLiteDatabase database) {
        // SQLiteDatabase.insert returns -1 on failure, such as a duplicate id, so false means no
        // row was added.
        return database.insert(tableName, null, this.getContentValues()) != -1L;
    }

    /**
     * Picks the lowest-id row that is not notified and is dated strictly after afterDate, or
     * returns null when none matches. For unnotified rows (id 3, date 50) and (id 5, date 80),
     * afterDate 60 returns row 5.
     */
    public static Message getOneNotNotifiedMessage(SQLiteDatabase database, long afterDate) {
        Cursor result = database.rawQuery(String.format(Locale.ENGLISH, "SELECT * FROM %s WHERE (is_notified = 0 AND date > %d) ORDER BY id LIMIT 1", tableName, afterDate), null);
        Message out = null;
        if (result.moveToNext())
            out = createMessageFromRes(result);
        result.close();
        return out;
    }

    public static long getMaxId(SQLiteDatabase database){
        Cursor result = database.rawQuery("SELECT MAX(id) AS max_id FROM messages", null);
        long max_id = 0L;
        // MAX without GROUP BY always yields one row, even on an empty table, where its value is
        // NULL.
        if (result.moveToNext())
            max_id = result.getLong(result.getColumnIndex("max_id"));
        result.close();
        return max_id;
    }

    private static Message createMessageFromRes(Cursor result) {
        return new Message(result.getLong(result.getColumnIndex("id")),
                result.getLong(result.getColumnIndex("date")),
                result.getString(result.getColumnIndex("title")),
                result.getString(result.getColumnIndex("message")),
                result.getInt(result.getColumnIndex("is_notified"))
        );
    }

    public void updateIsNotified(SQLiteDatabase database) {
        // Writes the object's current isNotified into the row with the same id, so setIsNotified
        // must be called first; no row changes if the id is absent.
        database.execSQL(String.format(Locale.ENGLISH, "UPDATE %s SET is_notified = %d WHERE (id = %d)", tableName, getIsNotified(), this.getId()));
    }

    private ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("id", this.getId());
        values.put("date", this.getDate());
        values.put("title", this.getTitle());
        values.put("message", this.getMessage());
        values.put("is_notified", this.getIsNotified());
        return values;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIsNotified() {
        return isNotified;
    }

    public void setIsNotified(int is_notified) {
        this.isNotified = is_notified;
    }

    public String getJsonString(final Gson gson) {
        return gson.toJson(this);
    }

    public String getJsonString() {
        return getJsonString(new Gson());
    }

    @Override
    public String toString() {
        return getJsonString();
    }
}
