/*
 * Opens the app's SQLite file through SQLiteOpenHelper and hands out one shared writable
 * connection. The connection and its lock are static, so every DBHelper instance returns the same
 * SQLiteDatabase. Once that connection is closed, the next getDatabase opens a new one.
 */
package ir.solveno.asrclient.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

public class DBHelper extends SQLiteOpenHelper {
    private static final String TAG = "DBHelper";

    private static final String DATABASE_NAME = "SplRecording.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade for existing files that store a lower
     * version.
     */
    private static final int dbVersion = 3;
    private static SQLiteDatabase database;
    private static ReentrantLock lock = new ReentrantLock();

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, dbVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG, "onCreate is triggered");
        Log.d(TAG, "onCreate is finished.");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(TAG, "onUpgrade is triggered");
        // Only files at version 1 have onCreate run again; files at version 2 pass through
        // unchanged.
        if (oldVersion == 1)
            onCreate(db);
        Log.d(TAG, "onUpgrade is finished.");
    }

    public SQLiteDatabase getDatabase() {
        // The lock stops two threads from both opening a connection when it is null or closed.
        lock.lock();
        if (database == null || !database.isOpen()) {
            Log.d(TAG, "getDatabase starting get a writable database.");
            database = getWritableDatabase();
            Log.d(TAG, "getDatabase finished getting a writable database.");
        }
        lock.unlock();
        return database;
    }

    public void closeDatabase() {
        if (database != null && database.isOpen())
            database.close();
    }
}
