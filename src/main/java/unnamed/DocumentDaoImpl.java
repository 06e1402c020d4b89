/*
 * Keeps documents, uuid-only NewDocumentEntity rows and writing marks in SQLite through Room, with
 * every SQL text fixed in advance. The constructor builds one insertion adapter per table, one
 * deletion adapter for documents and one shared statement holder per fixed UPDATE or DELETE; write
 * methods acquire a holder, bind arguments by position, run it and release the holder once the
 * transaction ends. Synchronous methods run on the caller's thread, suspend methods hand a
 * Callable to CoroutinesRoom.execute, and list screens get a LimitOffsetPagingSource whose
 * convertRows turns each page's cursor into entities. Four suspend methods only forward to
 * DocumentDao.DefaultImpls with this instance as receiver. The database handle and the holders
 * built in the constructor are the only state.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.solveno.asrclient.data.local.dao.DocumentDao;
import ir.solveno.asrclient.data.local.entity.DocumentEntity;
import ir.solveno.asrclient.data.local.entity.NewDocumentEntity;
import ir.solveno.asrclient.data.local.entity.WritingMarksEntity;
import ir.solveno.asrclient.data.remote.dto.document.request.DeletePunctuationMarksRequestDto;
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarks;
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarksDto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for three SQLite tables, DocumentEntity, NewDocumentEntity and WritingMarksEntity,
 * written as fixed SQL strings with positional ? parameters. Every write has the same shape: assertNotMainThread(),
 * beginTransaction(), the statement, setTransactionSuccessful() only if the statement did not throw, and
 * endTransaction() on every path. Reads copy
 * each cursor row into a new entity, turning SQL NULL into Java null for boxed and String fields.
 */
public final class DocumentDaoImpl implements DocumentDao {
    /**
     * Database that owns the connection. Every query, statement holder and transaction in this
     * class goes through it, and each paging source also uses it to watch its table for changes.
     */
    public final RoomDatabase __db;

    /**
     * Writes a full DocumentEntity row. insertDocument and updateDocument both use it, and
     * saveDocument and updateDocumentSuspend reach it through updateDocument, so all four go
     * through the same INSERT OR REPLACE.
     */
    public final EntityInsertionAdapter<DocumentEntity> __insertAdapterOfDocumentEntity;

    /**
     * Used only by insertNewDocument, to write a single uuid into NewDocumentEntity.
     */
    public final EntityInsertionAdapter<NewDocumentEntity> __insertAdapterOfNewDocumentEntity;

    /**
     * Used by saveWritingMark. Its SQL stores a uuid of 0 as NULL, as traced in bind() below.
     */
    public final EntityInsertionAdapter<WritingMarksEntity> __insertAdapterOfWritingMarksEntity;

    /**
     * Used by removeDocument. It matches rows by the entity's id alone, so the other eleven fields
     * of the passed entity play no part in which row goes.
     */
    public final EntityDeletionOrUpdateAdapter<DocumentEntity> __deletionAdapterOfDocumentEntity;

    /**
     * One holder per fixed UPDATE or DELETE. Each is built once in the constructor and fetched
     * with acquire() at every call.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateDeletionStatus;

    /**
     * DELETE by uuid on DocumentEntity, acquired by deleteDocument.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteDocument;

    /**
     * Three-column DELETE acquired by updateSyncFlag; a row goes only when its title, content_url
     * and is_synced all equal the bound values.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteDocumentByTitle;

    /**
     * Unfiltered DELETE on DocumentEntity, acquired by deleteAllDocuments and so run first by
     * deleteAll.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllDocuments;

    /**
     * Unfiltered DELETE on NewDocumentEntity, acquired by deleteAllNewDocuments, the second step
     * of deleteAll.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllNewDocuments;

    /**
     * Unfiltered DELETE on WritingMarksEntity, acquired by deleteAllWritingMarks, the last step of
     * deleteAll.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllWritingMarks;

    /**
     * DELETE by uuid on NewDocumentEntity, acquired by deleteDocumentByUuid; it does not touch
     * DocumentEntity.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteNewDocument;

    /**
     * Deletes one status 0 writing mark by id, for removeWritingMark; a status 1 row with the same
     * id stays.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteUnsyncedWritingMark;

    /**
     * Sets mark and word on a status 1 writing mark, for updateWritingMark.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateSyncedWritingMark;

    /**
     * Sets mark and word on a status 0 writing mark, for insertWritingMark.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateUnsyncedWritingMark;

    /**
     * Sets mark, word and isActive on a status 0 writing mark, for upsertWritingMark.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateUnsyncedWritingMarkActive;

    /**
     * Deletes one status 1 writing mark by id, for deleteWritingMarkById.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteSyncedWritingMark;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAllSyncedWritingMarks;

    /**
     * Only creates the holders: nothing here touches the database, and each holder's SQL is
     * compiled when it is first acquired or used, so building this object runs no query. The
     * holders keep a reference to the same database passed in here.
     */
    public DocumentDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // insert(entity) on this adapter acquires its statement, calls bind() below, executes and
        // releases, so callers supply only the entity and the surrounding transaction.
        this.__insertAdapterOfDocumentEntity = new EntityInsertionAdapter<DocumentEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that collides on a key is removed and the new one written
                // in its place, so this one adapter serves both insertDocument and updateDocument.
                // The twelve columns listed here and the indexes 1 to 12 bound in bind() must stay in
                // the same order.
                return "INSERT OR REPLACE INTO `DocumentEntity` (`id`,`uuid`,`title`,`content_url`,`summary`,`creation_date`,`updated_at`,`trashed_date`,`deletion_status`,`html_content`,`is_synced`,`wordsCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DocumentEntity entity) {
                // Each nullable field binds SQL NULL through bindNull() instead of passing null on. Index
                // n is column n of the list above; for example, index 9 is deletion_status and
                // index 11 is is_synced.
                if (entity.getId() == null) {
                    // A NULL id goes in as NULL. When id is the table's integer primary key,
                    // SQLite then picks the next free id, so an entity without an id is added as a
                    // new row instead of replacing one.
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUuid());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                if (entity.getContent_url() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getContent_url());
                }
                if (entity.getSummary() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSummary());
                }
                if (entity.getCreation_date() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCreation_date());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getUpdated_at());
                }
                if (entity.getTrashed_date() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getTrashed_date());
                }
                if (entity.getDeletion_status() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getDeletion_status());
                }
                if (entity.getHtml_content() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getHtml_content());
                }
                if (entity.is_synced() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.is_synced());
                }
                // wordsCount is a primitive int, so it has no NULL branch and a count of 0 is
                // stored as 0.
                statement.bindLong(12, entity.getWordsCount());
            }
        };
        // The insert lists only the uuid column, so bind() fills index 1 alone; with OR REPLACE, a
        // uuid that collides with a key already stored leaves one row instead of failing.
        this.__insertAdapterOfNewDocumentEntity = new EntityInsertionAdapter<NewDocumentEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `NewDocumentEntity` (`uuid`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NewDocumentEntity entity) {
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
            }
        };
        this.__insertAdapterOfWritingMarksEntity = new EntityInsertionAdapter<WritingMarksEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) is applied to the sixth value only, so the uuid is the one column
                // where 0 is stored differently from what the entity holds.
                return "INSERT OR REPLACE INTO `WritingMarksEntity` (`id`,`mark`,`word`,`status`,`isActive`,`uuid`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WritingMarksEntity entity) {
                // id is a primitive int and always bound as given, so an id of 0 is written as 0,
                // unlike uuid.
                statement.bindLong(1, entity.getId());
                if (entity.getMark() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMark());
                }
                if (entity.getWord() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getWord());
                }
                // status is written as the plain int; the UPDATE and DELETE statements below
                // distinguish rows only by status 0 or status 1.
                statement.bindLong(4, entity.getStatus());
                // true becomes 1 and false becomes 0; every read in this class turns any nonzero
                // isActive back into true, so the round trip keeps the value.
                final int _tmp = entity.isActive() ? 1 : 0;
                statement.bindLong(5, _tmp);
                // The uuid int is passed through nullif in the SQL: a uuid of 0 stores NULL, a
                // uuid of 7 stores 7.
                statement.bindLong(6, entity.getUuid());
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // handle(entity) binds only the id and runs the DELETE, so two entities that differ in
        // every other field still delete the same row.
        this.__deletionAdapterOfDocumentEntity = new EntityDeletionOrUpdateAdapter<DocumentEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DocumentEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DocumentEntity entity) {
                if (entity.getId() == null) {
                    // A null id binds NULL, and id = NULL is never true in SQL, so removeDocument
                    // with such an entity deletes nothing.
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }
        };
        // updateDocumentStatus binds deletion_status at 1, updated_at at 2 and uuid at 3, matching
        // the placeholder order here; reordering this SQL means reordering those binds.
        this.__preparedStmtOfUpdateDeletionStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE DocumentEntity SET deletion_status = ? ,updated_at = ? WHERE uuid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteDocument = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DocumentEntity WHERE uuid = ?";
                return _query;
            }
        };
        // Placeholders run title, content_url, is_synced, and updateSyncFlag binds them at 1, 2
        // and 3 in that order.
        this.__preparedStmtOfDeleteDocumentByTitle = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DocumentEntity WHERE title = ? and content_url = ? and is_synced = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllDocuments = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DocumentEntity";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllNewDocuments = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM NewDocumentEntity";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllWritingMarks = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM WritingMarksEntity";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteNewDocument = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM NewDocumentEntity WHERE uuid = ?";
                return _query;
            }
        };
        // The status = 0 test is fixed in the SQL, so removeWritingMark can only reach status 0
        // rows, whatever id it is given.
        this.__preparedStmtOfDeleteUnsyncedWritingMark = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM WritingMarksEntity WHERE status = 0 and id = ?";
                return _query;
            }
        };
        new AtomicBoolean(false);
        // mark binds at 1, word at 2 and id at 3; the status = 1 test in the SQL keeps
        // updateWritingMark away from status 0 rows.
        this.__preparedStmtOfUpdateSyncedWritingMark = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE WritingMarksEntity SET mark = ?, word = ? WHERE id = ? and status = 1";
                return _query;
            }
        };
        // Same bind layout as the status 1 update above, but limited to status 0 rows;
        // insertWritingMark uses it.
        this.__preparedStmtOfUpdateUnsyncedWritingMark = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE WritingMarksEntity SET mark = ?, word = ? WHERE id = ? and status = 0";
                return _query;
            }
        };
        // isActive binds at 3 and id at 4, because every SET value comes before the WHERE value in
        // placeholder order.
        this.__preparedStmtOfUpdateUnsyncedWritingMarkActive = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE WritingMarksEntity SET mark = ?, word = ?, isActive = ? WHERE id = ? and status = 0";
                return _query;
            }
        };
        // deleteWritingMarkById binds only the id at 1; the status = 1 test stays in the SQL.
        this.__preparedStmtOfDeleteSyncedWritingMark = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM WritingMarksEntity WHERE id = ? and status = 1";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllSyncedWritingMarks = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM WritingMarksEntity WHERE status = 1";
                return _query;
            }
        };
    }

    /**
     * Deletes the DocumentEntity rows whose title, content_url and is_synced all equal the
     * arguments, and reports no count back. A null title binds NULL, and title = NULL is never
     * true, so such a call deletes nothing; two rows matching all three values are both removed.
     */
    @Override
    public void updateSyncFlag(final String title, final String content_url,
                                final int is_synced) {
        // The synchronous methods call assertNotSuspendingTransaction() before taking and binding the statement. The writes run
        // inside a Callable further down do not call it.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocumentByTitle.acquire();
        int _argIndex = 1;
        if (title == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, title);
        }
        _argIndex = 2;
        // content_url is bound with bindString directly, without the null branch that title gets.
        _stmt.bindString(_argIndex, content_url);
        _argIndex = 3;
        // is_synced compares as an integer, so 0 matches only rows stored with 0; a row whose
        // is_synced is NULL never matches either 0 or 1.
        _stmt.bindLong(_argIndex, is_synced);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // setTransactionSuccessful() comes after executeUpdateDelete() inside the try, so it is reached only when the statement did not
            // throw. endTransaction() in finally runs either way.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // release() frees the shared statement for the next acquire().
            __preparedStmtOfDeleteDocumentByTitle.release(_stmt);
        }
    }

    /**
     * Reports whether WritingMarksEntity holds at least one status 0 row; DocumentEntity is not
     * read at all.
     */
    @Override
    public Object hasAnyDocument(
            final Continuation<? super Boolean> $completion) {
        final String _sql = "SELECT EXISTS(SELECT id FROM WritingMarksEntity WHERE status = 0)";
        // The second argument of RoomSQLiteQuery.d matches the number of ? placeholders in each query: 0 here,
        // and 1 or 3 in the parameterised queries below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // With false, CoroutinesRoom.execute runs the Callable outside a transaction on Room's
        // query executor, and cancelling the coroutine cancels the signal created above.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    // SELECT EXISTS yields exactly one row holding 0 or 1, so moveToFirst
                    // succeeds: three matching rows give 1 and so true, none give 0 and so false.
                    // The null branches cover a missing row or a NULL value.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        final Integer _tmp_1 = _tmp;
                        _result = _tmp_1 == null ? null : _tmp_1 != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released on every exit, including when reading a
                    // row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Sets deletion_status and updated_at on the rows with this uuid, and returns the row count that executeUpdateDelete()
     * gives back. Which list a document appears in follows deletion_status: 0 for the main and
     * search lists, 1 for getArchivePagingSource, and 2 for getTrashedDocuments.
     */
    @Override
    public int updateDocumentStatus(final String uuid, final int deletion_status,
                                 final String updated_at) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeletionStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deletion_status);
        _argIndex = 2;
        _stmt.bindString(_argIndex, updated_at);
        _argIndex = 3;
        _stmt.bindString(_argIndex, uuid);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows changed: 1 when one row has this
            // uuid, 0 when none has it, and more if several rows share it.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // The return sits inside try, so finally still ends the transaction and releases the
            // statement before the count reaches the caller.
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDeletionStatus.release(_stmt);
        }
    }

    // Clears documents, new documents and writing marks.
    @Override
    public void deleteAll() {
        // The three deletes run one after another, each in its own beginTransaction() to endTransaction() span rather
        // than one shared span. An exception from one stops the later ones from running.
        deleteAllDocuments();
        deleteAllNewDocuments();
        deleteAllWritingMarks();
    }

    /**
     * Writes one uuid row on the calling thread. assertNotMainThread throws on the main thread
     * unless the database allows main-thread queries, and assertNotSuspendingTransaction throws
     * when called from inside a suspending Room transaction.
     */
    @Override
    public void insertNewDocument(final NewDocumentEntity document) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertAdapterOfNewDocumentEntity.insert(document);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Loads every writing mark, of any status and any isActive value, in no set order since the
     * SQL has no ORDER BY.
     */
    @Override
    public Object getAllWritingMarks(
            final Continuation<? super List<WritingMarksEntity>> $completion) {
        final String _sql = "SELECT * FROM WritingMarksEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WritingMarksEntity>>() {
            @Override
            public List<WritingMarksEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once before the loop, so the order
                    // SELECT * returns does not matter; getColumnIndexOrThrow throws
                    // IllegalArgumentException if a column is missing.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
                    final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    // getCount sizes the list up front to the number of rows the cursor holds, so
                    // it does not grow while filling.
                    final List<WritingMarksEntity> _result = new ArrayList<WritingMarksEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WritingMarksEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpMark;
                        if (_cursor.isNull(_cursorIndexOfMark)) {
                            _tmpMark = null;
                        } else {
                            _tmpMark = _cursor.getString(_cursorIndexOfMark);
                        }
                        final String _tmpWord;
                        if (_cursor.isNull(_cursorIndexOfWord)) {
                            _tmpWord = null;
                        } else {
                            _tmpWord = _cursor.getString(_cursorIndexOfWord);
                        }
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final boolean _tmpIsActive;
                        final int _tmp;
                        // Any nonzero stored value becomes true, e.g. 1 gives true and 0 gives
                        // false.
                        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                        _tmpIsActive = _tmp != 0;
                        // The constructor takes five values; uuid is set afterwards through
                        // setUuid, so a new column has to be added either to this call or to a
                        // setter after it.
                        _item = new WritingMarksEntity(_tmpId,_tmpMark,_tmpWord,_tmpStatus,_tmpIsActive);
                        final int _tmpUuid;
                        _tmpUuid = _cursor.getInt(_cursorIndexOfUuid);
                        _item.setUuid(_tmpUuid);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Changes mark and word of the status 0 writing mark with this id and adds no row: with no
     * such row, or only a status 1 row with that id, nothing changes and the call still completes
     * normally.
     */
    @Override
    public Object insertWritingMark(final int id, final String mark, final String word,
            final Continuation<? super Unit> $completion) {
        // With true, Room runs the Callable inside its transaction context, so the
        // beginTransaction and endTransaction pair below nests within that transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnsyncedWritingMark.acquire();
                int _argIndex = 1;
                // A null mark binds NULL, which clears the stored mark rather than keeping the old
                // one; word behaves the same way.
                if (mark == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, mark);
                }
                _argIndex = 2;
                if (word == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, word);
                }
                _argIndex = 3;
                _stmt.bindLong(_argIndex, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateUnsyncedWritingMark.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Forwards to the interface's default body with this DAO as receiver, so any DAO calls that
     * body makes land on the methods of this class.
     */
    @Override
    public Object insertDefaultPunctuationMarks(final DefaultPunctuationMarks marks,
            final Continuation<? super Unit> $completion) {
        return DocumentDao.DefaultImpls.insertDefaultPunctuationMarks(DocumentDaoImpl.this, marks, $completion);
    }

    /**
     * Writes the whole entity with INSERT OR REPLACE inside a Room transaction; unlike
     * insertWritingMark it can add a new row, and it also rewrites status, isActive and uuid.
     */
    @Override
    public Object saveWritingMark(final WritingMarksEntity mark,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // The adapter binds id, mark, word, status, isActive and uuid in that order,
                    // with uuid 0 stored as NULL.
                    __insertAdapterOfWritingMarksEntity.insert(mark);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns the uuid of every DocumentEntity row, whatever its deletion_status or is_synced, in
     * no guaranteed order. A NULL uuid becomes a null element, so the list length always equals
     * the row count.
     */
    @Override
    public Object getAllUuids(final Continuation<? super List<String>> $completion) {
        final String _sql = "SELECT uuid FROM DocumentEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Column 0 is the only column the query selects, so no name lookup is
                        // needed.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Pages the deletion_status 2 rows, latest trashed_date first. trashed_date is text, so the
     * order is by string comparison, and SQLite puts NULL values last in a DESC sort.
     */
    @Override
    public PagingSource<Integer, DocumentEntity> getTrashedDocuments() {
        final String _sql = "SELECT * FROM DocumentEntity where deletion_status = 2 ORDER BY trashed_date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name tells Room which table's changes invalidate this source, so any write to
        // DocumentEntity makes the pager reload.
        return new LimitOffsetPagingSource<DocumentEntity>(_statement, __db, "DocumentEntity") {
            @Override
            public List<DocumentEntity> convertRows(final Cursor cursor) {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(cursor, "content_url");
                final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                final int _cursorIndexOfTrashedDate = CursorUtil.getColumnIndexOrThrow(cursor, "trashed_date");
                final int _cursorIndexOfDeletionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "deletion_status");
                final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(cursor, "html_content");
                final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
                final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(cursor, "wordsCount");
                final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final DocumentEntity _item;
                    final Integer _tmpId;
                    // id is read into a boxed Integer so that a NULL id comes back as null, not as
                    // 0.
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getInt(_cursorIndexOfId);
                    }
                    final String _tmpUuid;
                    if (cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTitle;
                    if (cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpContent_url;
                    if (cursor.isNull(_cursorIndexOfContentUrl)) {
                        _tmpContent_url = null;
                    } else {
                        _tmpContent_url = cursor.getString(_cursorIndexOfContentUrl);
                    }
                    final String _tmpSummary;
                    if (cursor.isNull(_cursorIndexOfSummary)) {
                        _tmpSummary = null;
                    } else {
                        _tmpSummary = cursor.getString(_cursorIndexOfSummary);
                    }
                    final String _tmpCreation_date;
                    if (cursor.isNull(_cursorIndexOfCreationDate)) {
                        _tmpCreation_date = null;
                    } else {
                        _tmpCreation_date = cursor.getString(_cursorIndexOfCreationDate);
                    }
                    final String _tmpUpdated_at;
                    if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdated_at = null;
                    } else {
                        _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    final String _tmpTrashed_date;
                    if (cursor.isNull(_cursorIndexOfTrashedDate)) {
                        _tmpTrashed_date = null;
                    } else {
                        _tmpTrashed_date = cursor.getString(_cursorIndexOfTrashedDate);
                    }
                    final Integer _tmpDeletion_status;
                    if (cursor.isNull(_cursorIndexOfDeletionStatus)) {
                        _tmpDeletion_status = null;
                    } else {
                        _tmpDeletion_status = cursor.getInt(_cursorIndexOfDeletionStatus);
                    }
                    final String _tmpHtml_content;
                    if (cursor.isNull(_cursorIndexOfHtmlContent)) {
                        _tmpHtml_content = null;
                    } else {
                        _tmpHtml_content = cursor.getString(_cursorIndexOfHtmlContent);
                    }
                    final Integer _tmpIs_synced;
                    if (cursor.isNull(_cursorIndexOfIsSynced)) {
                        _tmpIs_synced = null;
                    } else {
                        _tmpIs_synced = cursor.getInt(_cursorIndexOfIsSynced);
                    }
                    // wordsCount goes into a primitive int, matching the primitive bind on the
                    // write side.
                    final int _tmpWordsCount;
                    _tmpWordsCount = cursor.getInt(_cursorIndexOfWordsCount);
                    // Arguments must follow DocumentEntity's constructor order: id, uuid, title,
                    // content_url, summary, creation_date, updated_at, trashed_date,
                    // deletion_status, html_content, is_synced, wordsCount; swapping two String
                    // values would still compile and mix up fields.
                    _item = new DocumentEntity(_tmpId,_tmpUuid,_tmpTitle,_tmpContent_url,_tmpSummary,_tmpCreation_date,_tmpUpdated_at,_tmpTrashed_date,_tmpDeletion_status,_tmpHtml_content,_tmpIs_synced,_tmpWordsCount);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Pages deletion_status 1 rows, most recent updated_at first. updateDocumentStatus with status
     * 1 moves a row here, and its updated_at argument decides where the row lands.
     */
    @Override
    public PagingSource<Integer, DocumentEntity> getArchivePagingSource() {
        final String _sql = "SELECT * FROM DocumentEntity where deletion_status = 1  ORDER BY updated_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new LimitOffsetPagingSource<DocumentEntity>(_statement, __db, "DocumentEntity") {
            @Override
            public List<DocumentEntity> convertRows(final Cursor cursor) {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(cursor, "content_url");
                final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                final int _cursorIndexOfTrashedDate = CursorUtil.getColumnIndexOrThrow(cursor, "trashed_date");
                final int _cursorIndexOfDeletionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "deletion_status");
                final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(cursor, "html_content");
                final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
                final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(cursor, "wordsCount");
                final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final DocumentEntity _item;
                    final Integer _tmpId;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getInt(_cursorIndexOfId);
                    }
                    final String _tmpUuid;
                    if (cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTitle;
                    if (cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpContent_url;
                    if (cursor.isNull(_cursorIndexOfContentUrl)) {
                        _tmpContent_url = null;
                    } else {
                        _tmpContent_url = cursor.getString(_cursorIndexOfContentUrl);
                    }
                    final String _tmpSummary;
                    if (cursor.isNull(_cursorIndexOfSummary)) {
                        _tmpSummary = null;
                    } else {
                        _tmpSummary = cursor.getString(_cursorIndexOfSummary);
                    }
                    final String _tmpCreation_date;
                    if (cursor.isNull(_cursorIndexOfCreationDate)) {
                        _tmpCreation_date = null;
                    } else {
                        _tmpCreation_date = cursor.getString(_cursorIndexOfCreationDate);
                    }
                    final String _tmpUpdated_at;
                    if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdated_at = null;
                    } else {
                        _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    final String _tmpTrashed_date;
                    if (cursor.isNull(_cursorIndexOfTrashedDate)) {
                        _tmpTrashed_date = null;
                    } else {
                        _tmpTrashed_date = cursor.getString(_cursorIndexOfTrashedDate);
                    }
                    // deletion_status is boxed, yet this query's WHERE admits only 1, so every
                    // entity built here carries 1.
                    final Integer _tmpDeletion_status;
                    if (cursor.isNull(_cursorIndexOfDeletionStatus)) {
                        _tmpDeletion_status = null;
                    } else {
                        _tmpDeletion_status = cursor.getInt(_cursorIndexOfDeletionStatus);
                    }
                    final String _tmpHtml_content;
                    if (cursor.isNull(_cursorIndexOfHtmlContent)) {
                        _tmpHtml_content = null;
                    } else {
                        _tmpHtml_content = cursor.getString(_cursorIndexOfHtmlContent);
                    }
                    final Integer _tmpIs_synced;
                    if (cursor.isNull(_cursorIndexOfIsSynced)) {
                        _tmpIs_synced = null;
                    } else {
                        _tmpIs_synced = cursor.getInt(_cursorIndexOfIsSynced);
                    }
                    final int _tmpWordsCount;
                    _tmpWordsCount = cursor.getInt(_cursorIndexOfWordsCount);
                    _item = new DocumentEntity(_tmpId,_tmpUuid,_tmpTitle,_tmpContent_url,_tmpSummary,_tmpCreation_date,_tmpUpdated_at,_tmpTrashed_date,_tmpDeletion_status,_tmpHtml_content,_tmpIs_synced,_tmpWordsCount);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Runs updateDocument directly on the caller's thread, not through CoroutinesRoom, and returns
     * Unit.INSTANCE, so the suspend call finishes without suspending; the main-thread check in
     * updateDocument therefore applies to the calling thread.
     */
    @Override
    public Object saveDocument(final DocumentEntity document,
            final Continuation<? super Unit> $completion) {
        updateDocument(document);
        return Unit.INSTANCE;
    }

    /**
     * deletion_status 0 rows by title ascending. SQLite sorts NULL before any value in ascending
     * order, so untitled rows come first, and with the default BINARY collation upper case sorts
     * before lower case, e.g. B before a.
     */
    @Override
    public PagingSource<Integer, DocumentEntity> getDocumentsByTitlePaged() {
        final String _sql = "SELECT * FROM DocumentEntity where deletion_status = 0 ORDER BY title ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Each call returns a new source; once Room invalidates it after a write, the pager asks
        // for another one through this method.
        return new LimitOffsetPagingSource<DocumentEntity>(_statement, __db, "DocumentEntity") {
            @Override
            public List<DocumentEntity> convertRows(final Cursor cursor) {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(cursor, "content_url");
                final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                final int _cursorIndexOfTrashedDate = CursorUtil.getColumnIndexOrThrow(cursor, "trashed_date");
                final int _cursorIndexOfDeletionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "deletion_status");
                final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(cursor, "html_content");
                final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
                final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(cursor, "wordsCount");
                final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final DocumentEntity _item;
                    final Integer _tmpId;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getInt(_cursorIndexOfId);
                    }
                    final String _tmpUuid;
                    if (cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTitle;
                    if (cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpContent_url;
                    if (cursor.isNull(_cursorIndexOfContentUrl)) {
                        _tmpContent_url = null;
                    } else {
                        _tmpContent_url = cursor.getString(_cursorIndexOfContentUrl);
                    }
                    final String _tmpSummary;
                    if (cursor.isNull(_cursorIndexOfSummary)) {
                        _tmpSummary = null;
                    } else {
                        _tmpSummary = cursor.getString(_cursorIndexOfSummary);
                    }
                    final String _tmpCreation_date;
                    if (cursor.isNull(_cursorIndexOfCreationDate)) {
                        _tmpCreation_date = null;
                    } else {
                        _tmpCreation_date = cursor.getString(_cursorIndexOfCreationDate);
                    }
                    final String _tmpUpdated_at;
                    if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdated_at = null;
                    } else {
                        _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    final String _tmpTrashed_date;
                    if (cursor.isNull(_cursorIndexOfTrashedDate)) {
                        _tmpTrashed_date = null;
                    } else {
                        _tmpTrashed_date = cursor.getString(_cursorIndexOfTrashedDate);
                    }
                    final Integer _tmpDeletion_status;
                    if (cursor.isNull(_cursorIndexOfDeletionStatus)) {
                        _tmpDeletion_status = null;
                    } else {
                        _tmpDeletion_status = cursor.getInt(_cursorIndexOfDeletionStatus);
                    }
                    final String _tmpHtml_content;
                    if (cursor.isNull(_cursorIndexOfHtmlContent)) {
                        _tmpHtml_content = null;
                    } else {
                        _tmpHtml_content = cursor.getString(_cursorIndexOfHtmlContent);
                    }
                    // is_synced is boxed, so a NULL stays null and can be told apart from 0.
                    final Integer _tmpIs_synced;
                    if (cursor.isNull(_cursorIndexOfIsSynced)) {
                        _tmpIs_synced = null;
                    } else {
                        _tmpIs_synced = cursor.getInt(_cursorIndexOfIsSynced);
                    }
                    final int _tmpWordsCount;
                    _tmpWordsCount = cursor.getInt(_cursorIndexOfWordsCount);
                    _item = new DocumentEntity(_tmpId,_tmpUuid,_tmpTitle,_tmpContent_url,_tmpSummary,_tmpCreation_date,_tmpUpdated_at,_tmpTrashed_date,_tmpDeletion_status,_tmpHtml_content,_tmpIs_synced,_tmpWordsCount);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Pages deletion_status 0 rows where search appears in html_content, summary or title, newest
     * creation_date first.
     */
    @Override
    public PagingSource<Integer, DocumentEntity> getDocumentsByUserPaged(
            final String search) {
        // '%' || ? || '%' wraps the value, e.g. cat becomes %cat% and matches Concatenate; LIKE
        // ignores ASCII case by default, and % or _ inside search act as wildcards. An empty
        // search gives %%, which matches any non-NULL field, so only rows whose three fields are
        // all NULL drop out.
        final String _sql = "SELECT * FROM DocumentEntity where deletion_status = 0  and (html_content LIKE '%' || ? || '%' or summary LIKE '%' || ? || '%' or title LIKE '%' || ? || '%') ORDER BY creation_date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Each LIKE has its own placeholder, so search is bound at 1, 2 and 3, in the order
        // html_content, summary, title.
        _statement.bindString(_argIndex, search);
        _argIndex = 2;
        _statement.bindString(_argIndex, search);
        _argIndex = 3;
        _statement.bindString(_argIndex, search);
        // The bound query is captured by the source and reused for every page load, so a new
        // search text needs a new source from this method.
        return new LimitOffsetPagingSource<DocumentEntity>(_statement, __db, "DocumentEntity") {
            @Override
            public List<DocumentEntity> convertRows(final Cursor cursor) {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(cursor, "content_url");
                final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                final int _cursorIndexOfTrashedDate = CursorUtil.getColumnIndexOrThrow(cursor, "trashed_date");
                final int _cursorIndexOfDeletionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "deletion_status");
                final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(cursor, "html_content");
                final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
                final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(cursor, "wordsCount");
                final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final DocumentEntity _item;
                    final Integer _tmpId;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getInt(_cursorIndexOfId);
                    }
                    final String _tmpUuid;
                    if (cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTitle;
                    if (cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpContent_url;
                    if (cursor.isNull(_cursorIndexOfContentUrl)) {
                        _tmpContent_url = null;
                    } else {
                        _tmpContent_url = cursor.getString(_cursorIndexOfContentUrl);
                    }
                    final String _tmpSummary;
                    if (cursor.isNull(_cursorIndexOfSummary)) {
                        _tmpSummary = null;
                    } else {
                        _tmpSummary = cursor.getString(_cursorIndexOfSummary);
                    }
                    final String _tmpCreation_date;
                    if (cursor.isNull(_cursorIndexOfCreationDate)) {
                        _tmpCreation_date = null;
                    } else {
                        _tmpCreation_date = cursor.getString(_cursorIndexOfCreationDate);
                    }
                    final String _tmpUpdated_at;
                    if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdated_at = null;
                    } else {
                        _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    final String _tmpTrashed_date;
                    if (cursor.isNull(_cursorIndexOfTrashedDate)) {
                        _tmpTrashed_date = null;
                    } else {
                        _tmpTrashed_date = cursor.getString(_cursorIndexOfTrashedDate);
                    }
                    final Integer _tmpDeletion_status;
                    if (cursor.isNull(_cursorIndexOfDeletionStatus)) {
                        _tmpDeletion_status = null;
                    } else {
                        _tmpDeletion_status = cursor.getInt(_cursorIndexOfDeletionStatus);
                    }
                    final String _tmpHtml_content;
                    if (cursor.isNull(_cursorIndexOfHtmlContent)) {
                        _tmpHtml_content = null;
                    } else {
                        _tmpHtml_content = cursor.getString(_cursorIndexOfHtmlContent);
                    }
                    final Integer _tmpIs_synced;
                    if (cursor.isNull(_cursorIndexOfIsSynced)) {
                        _tmpIs_synced = null;
                    } else {
                        _tmpIs_synced = cursor.getInt(_cursorIndexOfIsSynced);
                    }
                    final int _tmpWordsCount;
                    _tmpWordsCount = cursor.getInt(_cursorIndexOfWordsCount);
                    _item = new DocumentEntity(_tmpId,_tmpUuid,_tmpTitle,_tmpContent_url,_tmpSummary,_tmpCreation_date,_tmpUpdated_at,_tmpTrashed_date,_tmpDeletion_status,_tmpHtml_content,_tmpIs_synced,_tmpWordsCount);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Same three-column text match as getDocumentsByUserPaged over deletion_status 0 rows, using
     * the type argument, but oldest creation_date first.
     */
    @Override
    public PagingSource<Integer, DocumentEntity> getDocumentsByTypePaged(final String type) {
        final String _sql = "SELECT * FROM DocumentEntity where deletion_status = 0 and (html_content LIKE '%' || ? || '%' or summary LIKE '%' || ? || '%' or title LIKE '%' || ? || '%') ORDER BY creation_date ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // type is bound unchanged at all three places, e.g. x matches any row whose html_content,
        // summary or title contains x.
        _statement.bindString(_argIndex, type);
        _argIndex = 2;
        _statement.bindString(_argIndex, type);
        _argIndex = 3;
        _statement.bindString(_argIndex, type);
        return new LimitOffsetPagingSource<DocumentEntity>(_statement, __db, "DocumentEntity") {
            @Override
            public List<DocumentEntity> convertRows(final Cursor cursor) {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(cursor, "content_url");
                final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                final int _cursorIndexOfTrashedDate = CursorUtil.getColumnIndexOrThrow(cursor, "trashed_date");
                final int _cursorIndexOfDeletionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "deletion_status");
                final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(cursor, "html_content");
                final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
                final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(cursor, "wordsCount");
                final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final DocumentEntity _item;
                    final Integer _tmpId;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getInt(_cursorIndexOfId);
                    }
                    final String _tmpUuid;
                    if (cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTitle;
                    if (cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpContent_url;
                    if (cursor.isNull(_cursorIndexOfContentUrl)) {
                        _tmpContent_url = null;
                    } else {
                        _tmpContent_url = cursor.getString(_cursorIndexOfContentUrl);
                    }
                    final String _tmpSummary;
                    if (cursor.isNull(_cursorIndexOfSummary)) {
                        _tmpSummary = null;
                    } else {
                        _tmpSummary = cursor.getString(_cursorIndexOfSummary);
                    }
                    final String _tmpCreation_date;
                    if (cursor.isNull(_cursorIndexOfCreationDate)) {
                        _tmpCreation_date = null;
                    } else {
                        _tmpCreation_date = cursor.getString(_cursorIndexOfCreationDate);
                    }
                    final String _tmpUpdated_at;
                    if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdated_at = null;
                    } else {
                        _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    final String _tmpTrashed_date;
                    if (cursor.isNull(_cursorIndexOfTrashedDate)) {
                        _tmpTrashed_date = null;
                    } else {
                        _tmpTrashed_date = cursor.getString(_cursorIndexOfTrashedDate);
                    }
                    final Integer _tmpDeletion_status;
                    if (cursor.isNull(_cursorIndexOfDeletionStatus)) {
                        _tmpDeletion_status = null;
                    } else {
                        _tmpDeletion_status = cursor.getInt(_cursorIndexOfDeletionStatus);
                    }
                    final String _tmpHtml_content;
                    if (cursor.isNull(_cursorIndexOfHtmlContent)) {
                        _tmpHtml_content = null;
                    } else {
                        _tmpHtml_content = cursor.getString(_cursorIndexOfHtmlContent);
                    }
                    final Integer _tmpIs_synced;
                    if (cursor.isNull(_cursorIndexOfIsSynced)) {
                        _tmpIs_synced = null;
                    } else {
                        _tmpIs_synced = cursor.getInt(_cursorIndexOfIsSynced);
                    }
                    final int _tmpWordsCount;
                    _tmpWordsCount = cursor.getInt(_cursorIndexOfWordsCount);
                    _item = new DocumentEntity(_tmpId,_tmpUuid,_tmpTitle,_tmpContent_url,_tmpSummary,_tmpCreation_date,_tmpUpdated_at,_tmpTrashed_date,_tmpDeletion_status,_tmpHtml_content,_tmpIs_synced,_tmpWordsCount);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Pages deletion_status 0 rows, oldest creation_date first; rows with deletion_status 1 or 2
     * are left out.
     */
    @Override
    public PagingSource<Integer, DocumentEntity> getDocumentsPagedDeleted() {
        // creation_date is text, so ascending order is string order; values of one fixed-width,
        // largest-unit-first form sort by time.
        final String _sql = "SELECT * FROM DocumentEntity where deletion_status = 0 ORDER BY creation_date ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new LimitOffsetPagingSource<DocumentEntity>(_statement, __db, "DocumentEntity") {
            @Override
            public List<DocumentEntity> convertRows(final Cursor cursor) {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(cursor, "content_url");
                final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                final int _cursorIndexOfTrashedDate = CursorUtil.getColumnIndexOrThrow(cursor, "trashed_date");
                final int _cursorIndexOfDeletionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "deletion_status");
                final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(cursor, "html_content");
                final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
                final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(cursor, "wordsCount");
                final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final DocumentEntity _item;
                    final Integer _tmpId;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getInt(_cursorIndexOfId);
                    }
                    final String _tmpUuid;
                    if (cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTitle;
                    if (cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpContent_url;
                    if (cursor.isNull(_cursorIndexOfContentUrl)) {
                        _tmpContent_url = null;
                    } else {
                        _tmpContent_url = cursor.getString(_cursorIndexOfContentUrl);
                    }
                    final String _tmpSummary;
                    if (cursor.isNull(_cursorIndexOfSummary)) {
                        _tmpSummary = null;
                    } else {
                        _tmpSummary = cursor.getString(_cursorIndexOfSummary);
                    }
                    final String _tmpCreation_date;
                    if (cursor.isNull(_cursorIndexOfCreationDate)) {
                        _tmpCreation_date = null;
                    } else {
                        _tmpCreation_date = cursor.getString(_cursorIndexOfCreationDate);
                    }
                    final String _tmpUpdated_at;
                    if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdated_at = null;
                    } else {
                        _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    final String _tmpTrashed_date;
                    if (cursor.isNull(_cursorIndexOfTrashedDate)) {
                        _tmpTrashed_date = null;
                    } else {
                        _tmpTrashed_date = cursor.getString(_cursorIndexOfTrashedDate);
                    }
                    final Integer _tmpDeletion_status;
                    if (cursor.isNull(_cursorIndexOfDeletionStatus)) {
                        _tmpDeletion_status = null;
                    } else {
                        _tmpDeletion_status = cursor.getInt(_cursorIndexOfDeletionStatus);
                    }
                    final String _tmpHtml_content;
                    if (cursor.isNull(_cursorIndexOfHtmlContent)) {
                        _tmpHtml_content = null;
                    } else {
                        _tmpHtml_content = cursor.getString(_cursorIndexOfHtmlContent);
                    }
                    final Integer _tmpIs_synced;
                    if (cursor.isNull(_cursorIndexOfIsSynced)) {
                        _tmpIs_synced = null;
                    } else {
                        _tmpIs_synced = cursor.getInt(_cursorIndexOfIsSynced);
                    }
                    final int _tmpWordsCount;
                    _tmpWordsCount = cursor.getInt(_cursorIndexOfWordsCount);
                    _item = new DocumentEntity(_tmpId,_tmpUuid,_tmpTitle,_tmpContent_url,_tmpSummary,_tmpCreation_date,_tmpUpdated_at,_tmpTrashed_date,_tmpDeletion_status,_tmpHtml_content,_tmpIs_synced,_tmpWordsCount);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Same three-column text match on the folder argument, ordered by title ascending; only
     * html_content, summary and title are compared, no other column is read for the match.
     */
    @Override
    public PagingSource<Integer, DocumentEntity> getDocumentsByFolderPaged(
            final String folder) {
        final String _sql = "SELECT * FROM DocumentEntity where deletion_status = 0  and (html_content LIKE '%' || ? || '%' or summary LIKE '%' || ? || '%' or title LIKE '%' || ? || '%') ORDER BY title ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, folder);
        _argIndex = 2;
        _statement.bindString(_argIndex, folder);
        _argIndex = 3;
        _statement.bindString(_argIndex, folder);
        return new LimitOffsetPagingSource<DocumentEntity>(_statement, __db, "DocumentEntity") {
            @Override
            public List<DocumentEntity> convertRows(final Cursor cursor) {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(cursor, "content_url");
                final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                final int _cursorIndexOfTrashedDate = CursorUtil.getColumnIndexOrThrow(cursor, "trashed_date");
                final int _cursorIndexOfDeletionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "deletion_status");
                final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(cursor, "html_content");
                final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
                final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(cursor, "wordsCount");
                final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final DocumentEntity _item;
                    final Integer _tmpId;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getInt(_cursorIndexOfId);
                    }
                    final String _tmpUuid;
                    if (cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTitle;
                    if (cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpContent_url;
                    if (cursor.isNull(_cursorIndexOfContentUrl)) {
                        _tmpContent_url = null;
                    } else {
                        _tmpContent_url = cursor.getString(_cursorIndexOfContentUrl);
                    }
                    final String _tmpSummary;
                    if (cursor.isNull(_cursorIndexOfSummary)) {
                        _tmpSummary = null;
                    } else {
                        _tmpSummary = cursor.getString(_cursorIndexOfSummary);
                    }
                    final String _tmpCreation_date;
                    if (cursor.isNull(_cursorIndexOfCreationDate)) {
                        _tmpCreation_date = null;
                    } else {
                        _tmpCreation_date = cursor.getString(_cursorIndexOfCreationDate);
                    }
                    final String _tmpUpdated_at;
                    if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdated_at = null;
                    } else {
                        _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    final String _tmpTrashed_date;
                    if (cursor.isNull(_cursorIndexOfTrashedDate)) {
                        _tmpTrashed_date = null;
                    } else {
                        _tmpTrashed_date = cursor.getString(_cursorIndexOfTrashedDate);
                    }
                    final Integer _tmpDeletion_status;
                    if (cursor.isNull(_cursorIndexOfDeletionStatus)) {
                        _tmpDeletion_status = null;
                    } else {
                        _tmpDeletion_status = cursor.getInt(_cursorIndexOfDeletionStatus);
                    }
                    final String _tmpHtml_content;
                    if (cursor.isNull(_cursorIndexOfHtmlContent)) {
                        _tmpHtml_content = null;
                    } else {
                        _tmpHtml_content = cursor.getString(_cursorIndexOfHtmlContent);
                    }
                    final Integer _tmpIs_synced;
                    if (cursor.isNull(_cursorIndexOfIsSynced)) {
                        _tmpIs_synced = null;
                    } else {
                        _tmpIs_synced = cursor.getInt(_cursorIndexOfIsSynced);
                    }
                    final int _tmpWordsCount;
                    _tmpWordsCount = cursor.getInt(_cursorIndexOfWordsCount);
                    _item = new DocumentEntity(_tmpId,_tmpUuid,_tmpTitle,_tmpContent_url,_tmpSummary,_tmpCreation_date,_tmpUpdated_at,_tmpTrashed_date,_tmpDeletion_status,_tmpHtml_content,_tmpIs_synced,_tmpWordsCount);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * True when a status 1 writing mark has this id; a status 0 row with the same id yields false.
     */
    @Override
    public Object existsWritingMark(final int id, final Continuation<? super Boolean> $completion) {
        final String _sql = "SELECT EXISTS(SELECT * FROM WritingMarksEntity WHERE id = ? and status = 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        final Integer _tmp_1 = _tmp;
                        // For example, id 4 with one status 1 row gives 1 and so true; without
                        // such a row the EXISTS gives 0 and so false.
                        _result = _tmp_1 == null ? null : _tmp_1 != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Writes the entity with INSERT OR REPLACE on the calling thread in its own transaction. A row
     * that collides on a key is replaced wholly by the entity's twelve values, so a field left
     * null in the entity becomes NULL in the table.
     */
    @Override
    public void updateDocument(final DocumentEntity document) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertAdapterOfDocumentEntity.insert(document);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Forwards to the interface's default body with this DAO as receiver, passing user_uuid and
     * the update flag through unchanged.
     */
    @Override
    public Object insertPunctuationMarks(final DefaultPunctuationMarksDto punctuationMarks, final int user_uuid,
            final boolean update,final Continuation<? super Unit> $completion) {
        return DocumentDao.DefaultImpls.insertPunctuationMarks(DocumentDaoImpl.this, punctuationMarks, user_uuid, update,$completion);
    }

    /**
     * Same three-column text match over deletion_status 0 rows, most recently updated first.
     */
    @Override
    public PagingSource<Integer, DocumentEntity> getDocumentsBySearchPaged(final String search) {
        final String _sql = "SELECT * FROM DocumentEntity where deletion_status = 0  and (html_content LIKE '%' || ? || '%' or summary LIKE '%' || ? || '%' or title LIKE '%' || ? || '%') ORDER BY updated_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, search);
        _argIndex = 2;
        _statement.bindString(_argIndex, search);
        _argIndex = 3;
        _statement.bindString(_argIndex, search);
        return new LimitOffsetPagingSource<DocumentEntity>(_statement, __db, "DocumentEntity") {
            @Override
            public List<DocumentEntity> convertRows(final Cursor cursor) {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(cursor, "content_url");
                final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                final int _cursorIndexOfTrashedDate = CursorUtil.getColumnIndexOrThrow(cursor, "trashed_date");
                final int _cursorIndexOfDeletionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "deletion_status");
                final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(cursor, "html_content");
                final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
                final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(cursor, "wordsCount");
                final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final DocumentEntity _item;
                    final Integer _tmpId;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getInt(_cursorIndexOfId);
                    }
                    final String _tmpUuid;
                    if (cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTitle;
                    if (cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpContent_url;
                    if (cursor.isNull(_cursorIndexOfContentUrl)) {
                        _tmpContent_url = null;
                    } else {
                        _tmpContent_url = cursor.getString(_cursorIndexOfContentUrl);
                    }
                    final String _tmpSummary;
                    if (cursor.isNull(_cursorIndexOfSummary)) {
                        _tmpSummary = null;
                    } else {
                        _tmpSummary = cursor.getString(_cursorIndexOfSummary);
                    }
                    final String _tmpCreation_date;
                    if (cursor.isNull(_cursorIndexOfCreationDate)) {
                        _tmpCreation_date = null;
                    } else {
                        _tmpCreation_date = cursor.getString(_cursorIndexOfCreationDate);
                    }
                    final String _tmpUpdated_at;
                    if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdated_at = null;
                    } else {
                        _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    final String _tmpTrashed_date;
                    if (cursor.isNull(_cursorIndexOfTrashedDate)) {
                        _tmpTrashed_date = null;
                    } else {
                        _tmpTrashed_date = cursor.getString(_cursorIndexOfTrashedDate);
                    }
                    final Integer _tmpDeletion_status;
                    if (cursor.isNull(_cursorIndexOfDeletionStatus)) {
                        _tmpDeletion_status = null;
                    } else {
                        _tmpDeletion_status = cursor.getInt(_cursorIndexOfDeletionStatus);
                    }
                    final String _tmpHtml_content;
                    if (cursor.isNull(_cursorIndexOfHtmlContent)) {
                        _tmpHtml_content = null;
                    } else {
                        _tmpHtml_content = cursor.getString(_cursorIndexOfHtmlContent);
                    }
                    final Integer _tmpIs_synced;
                    if (cursor.isNull(_cursorIndexOfIsSynced)) {
                        _tmpIs_synced = null;
                    } else {
                        _tmpIs_synced = cursor.getInt(_cursorIndexOfIsSynced);
                    }
                    final int _tmpWordsCount;
                    _tmpWordsCount = cursor.getInt(_cursorIndexOfWordsCount);
                    _item = new DocumentEntity(_tmpId,_tmpUuid,_tmpTitle,_tmpContent_url,_tmpSummary,_tmpCreation_date,_tmpUpdated_at,_tmpTrashed_date,_tmpDeletion_status,_tmpHtml_content,_tmpIs_synced,_tmpWordsCount);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Synchronous, unpaged read of rows with is_synced 0, whatever their deletion_status; rows
     * whose is_synced is NULL or 1 are left out because is_synced = 0 is not true for them.
     */
    @Override
    public List<DocumentEntity> getAllDocuments() {
        final String _sql = "SELECT * FROM DocumentEntity where is_synced = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is read directly, outside any transaction and outside CoroutinesRoom, on
        // whatever thread called this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_url");
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfTrashedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trashed_date");
            final int _cursorIndexOfDeletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deletion_status");
            final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
            final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsCount");
            final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DocumentEntity _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpContent_url;
                if (_cursor.isNull(_cursorIndexOfContentUrl)) {
                    _tmpContent_url = null;
                } else {
                    _tmpContent_url = _cursor.getString(_cursorIndexOfContentUrl);
                }
                final String _tmpSummary;
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                    _tmpSummary = null;
                } else {
                    _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                }
                final String _tmpCreation_date;
                if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                    _tmpCreation_date = null;
                } else {
                    _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate);
                }
                final String _tmpUpdated_at;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdated_at = null;
                } else {
                    _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                final String _tmpTrashed_date;
                if (_cursor.isNull(_cursorIndexOfTrashedDate)) {
                    _tmpTrashed_date = null;
                } else {
                    _tmpTrashed_date = _cursor.getString(_cursorIndexOfTrashedDate);
                }
                final Integer _tmpDeletion_status;
                if (_cursor.isNull(_cursorIndexOfDeletionStatus)) {
                    _tmpDeletion_status = null;
                } else {
                    _tmpDeletion_status = _cursor.getInt(_cursorIndexOfDeletionStatus);
                }
                final String _tmpHtml_content;
                if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
                    _tmpHtml_content = null;
                } else {
                    _tmpHtml_content = _cursor.getString(_cursorIndexOfHtmlContent);
                }
                final Integer _tmpIs_synced;
                if (_cursor.isNull(_cursorIndexOfIsSynced)) {
                    _tmpIs_synced = null;
                } else {
                    _tmpIs_synced = _cursor.getInt(_cursorIndexOfIsSynced);
                }
                final int _tmpWordsCount;
                _tmpWordsCount = _cursor.getInt(_cursorIndexOfWordsCount);
                _item = new DocumentEntity(_tmpId,_tmpUuid,_tmpTitle,_tmpContent_url,_tmpSummary,_tmpCreation_date,_tmpUpdated_at,_tmpTrashed_date,_tmpDeletion_status,_tmpHtml_content,_tmpIs_synced,_tmpWordsCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * deletion_status 0 rows, most recent updated_at first; a row given a new updated_at by
     * updateDocumentStatus with status 0 moves by that value.
     */
    @Override
    public PagingSource<Integer, DocumentEntity> getDocumentsPaged() {
        final String _sql = "SELECT * FROM DocumentEntity where deletion_status = 0 ORDER BY updated_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new LimitOffsetPagingSource<DocumentEntity>(_statement, __db, "DocumentEntity") {
            @Override
            public List<DocumentEntity> convertRows(final Cursor cursor) {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(cursor, "content_url");
                final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                final int _cursorIndexOfTrashedDate = CursorUtil.getColumnIndexOrThrow(cursor, "trashed_date");
                final int _cursorIndexOfDeletionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "deletion_status");
                final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(cursor, "html_content");
                final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
                final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(cursor, "wordsCount");
                final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final DocumentEntity _item;
                    final Integer _tmpId;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getInt(_cursorIndexOfId);
                    }
                    final String _tmpUuid;
                    if (cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTitle;
                    if (cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpContent_url;
                    if (cursor.isNull(_cursorIndexOfContentUrl)) {
                        _tmpContent_url = null;
                    } else {
                        _tmpContent_url = cursor.getString(_cursorIndexOfContentUrl);
                    }
                    final String _tmpSummary;
                    if (cursor.isNull(_cursorIndexOfSummary)) {
                        _tmpSummary = null;
                    } else {
                        _tmpSummary = cursor.getString(_cursorIndexOfSummary);
                    }
                    final String _tmpCreation_date;
                    if (cursor.isNull(_cursorIndexOfCreationDate)) {
                        _tmpCreation_date = null;
                    } else {
                        _tmpCreation_date = cursor.getString(_cursorIndexOfCreationDate);
                    }
                    final String _tmpUpdated_at;
                    if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdated_at = null;
                    } else {
                        _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    final String _tmpTrashed_date;
                    if (cursor.isNull(_cursorIndexOfTrashedDate)) {
                        _tmpTrashed_date = null;
                    } else {
                        _tmpTrashed_date = cursor.getString(_cursorIndexOfTrashedDate);
                    }
                    final Integer _tmpDeletion_status;
                    if (cursor.isNull(_cursorIndexOfDeletionStatus)) {
                        _tmpDeletion_status = null;
                    } else {
                        _tmpDeletion_status = cursor.getInt(_cursorIndexOfDeletionStatus);
                    }
                    final String _tmpHtml_content;
                    if (cursor.isNull(_cursorIndexOfHtmlContent)) {
                        _tmpHtml_content = null;
                    } else {
                        _tmpHtml_content = cursor.getString(_cursorIndexOfHtmlContent);
                    }
                    final Integer _tmpIs_synced;
                    if (cursor.isNull(_cursorIndexOfIsSynced)) {
                        _tmpIs_synced = null;
                    } else {
                        _tmpIs_synced = cursor.getInt(_cursorIndexOfIsSynced);
                    }
                    final int _tmpWordsCount;
                    _tmpWordsCount = cursor.getInt(_cursorIndexOfWordsCount);
                    _item = new DocumentEntity(_tmpId,_tmpUuid,_tmpTitle,_tmpContent_url,_tmpSummary,_tmpCreation_date,_tmpUpdated_at,_tmpTrashed_date,_tmpDeletion_status,_tmpHtml_content,_tmpIs_synced,_tmpWordsCount);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Forwards documents, asJson and local_uuid to the interface's default body with this DAO as
     * receiver; asJson is a boxed Boolean and passes on as given, null included.
     */
    @Override
    public Object insertAllDocuments(final List<DocumentEntity> documents, final Boolean asJson,
            final String local_uuid,
            final Continuation<? super Unit> $completion) {
        return DocumentDao.DefaultImpls.insertAllDocuments(DocumentDaoImpl.this, documents, asJson, local_uuid,$completion);
    }

    /**
     * Counts every DocumentEntity row regardless of deletion_status or is_synced. COUNT(*) always
     * yields one row, so an empty table gives 0, not null.
     */
    @Override
    public Object getDocumentCount(final Continuation<? super Integer> $completion) {
        final String _sql = "SELECT COUNT(*) FROM DocumentEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * One-time list of marks whose isActive is 1, of any status; since the writes in this class
     * store isActive as 1 or 0, these are the marks they wrote as active.
     */
    @Override
    public Object getWritingMarksSnapshot(final Continuation<? super List<WritingMarksEntity>> $completion) {
        final String _sql = "SELECT * FROM WritingMarksEntity WHERE isActive = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WritingMarksEntity>>() {
            @Override
            public List<WritingMarksEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
                    final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final List<WritingMarksEntity> _result = new ArrayList<WritingMarksEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WritingMarksEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpMark;
                        if (_cursor.isNull(_cursorIndexOfMark)) {
                            _tmpMark = null;
                        } else {
                            _tmpMark = _cursor.getString(_cursorIndexOfMark);
                        }
                        final String _tmpWord;
                        if (_cursor.isNull(_cursorIndexOfWord)) {
                            _tmpWord = null;
                        } else {
                            _tmpWord = _cursor.getString(_cursorIndexOfWord);
                        }
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final boolean _tmpIsActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                        _tmpIsActive = _tmp != 0;
                        _item = new WritingMarksEntity(_tmpId,_tmpMark,_tmpWord,_tmpStatus,_tmpIsActive);
                        final int _tmpUuid;
                        _tmpUuid = _cursor.getInt(_cursorIndexOfUuid);
                        _item.setUuid(_tmpUuid);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Updates mark, word and isActive of the status 0 mark with this id and inserts nothing; with
     * no such row the call changes nothing and completes normally.
     */
    @Override
    public Object upsertWritingMark(final int id, final String mark, final String word,
            final boolean isActive,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnsyncedWritingMarkActive.acquire();
                int _argIndex = 1;
                if (mark == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, mark);
                }
                _argIndex = 2;
                if (word == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, word);
                }
                _argIndex = 3;
                // For example, upsertWritingMark(5, "m", "w", false) leaves row 5 with isActive 0,
                // which takes it out of getWritingMarksSnapshot.
                final int _tmp = isActive ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 4;
                // id goes last because the WHERE placeholder follows the three SET placeholders.
                _stmt.bindLong(_argIndex, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateUnsyncedWritingMarkActive.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Deletes the status 1 mark with this id; a status 0 mark with the same id stays, and
     * removeWritingMark is the call that reaches it.
     */
    @Override
    public Object deleteWritingMarkById(final int id,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedWritingMark.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteSyncedWritingMark.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Looks for the uuid in NewDocumentEntity, not DocumentEntity: true once insertNewDocument
     * stored it, false after deleteDocumentByUuid or deleteAllNewDocuments removed it.
     */
    @Override
    public Object existsDocument(final String uuid, final Continuation<? super Boolean> $completion) {
        final String _sql = "SELECT EXISTS(SELECT uuid FROM NewDocumentEntity WHERE uuid = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // uuid goes through bindString here with no null branch, unlike getDocumentByUuid below.
        _statement.bindString(_argIndex, uuid);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        final Integer _tmp_1 = _tmp;
                        _result = _tmp_1 == null ? null : _tmp_1 != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the DocumentEntity with this uuid, or null when there is none. A null uuid binds
     * NULL, uuid = NULL matches no row, so that call also returns null.
     */
    @Override
    public Object getDocumentByUuid(final String uuid,
            final Continuation<? super DocumentEntity> $completion) {
        final String _sql = "SELECT * FROM DocumentEntity where uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DocumentEntity>() {
            @Override
            public DocumentEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_url");
                    final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
                    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfTrashedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trashed_date");
                    final int _cursorIndexOfDeletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deletion_status");
                    final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
                    final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
                    final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsCount");
                    final DocumentEntity _result;
                    // Only the first row is read; if two rows share a uuid, which one comes back
                    // follows SQLite's scan order, since the query has no ORDER BY.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpContent_url;
                        if (_cursor.isNull(_cursorIndexOfContentUrl)) {
                            _tmpContent_url = null;
                        } else {
                            _tmpContent_url = _cursor.getString(_cursorIndexOfContentUrl);
                        }
                        final String _tmpSummary;
                        if (_cursor.isNull(_cursorIndexOfSummary)) {
                            _tmpSummary = null;
                        } else {
                            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                        }
                        final String _tmpCreation_date;
                        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                            _tmpCreation_date = null;
                        } else {
                            _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate);
                        }
                        final String _tmpUpdated_at;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdated_at = null;
                        } else {
                            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        final String _tmpTrashed_date;
                        if (_cursor.isNull(_cursorIndexOfTrashedDate)) {
                            _tmpTrashed_date = null;
                        } else {
                            _tmpTrashed_date = _cursor.getString(_cursorIndexOfTrashedDate);
                        }
                        final Integer _tmpDeletion_status;
                        if (_cursor.isNull(_cursorIndexOfDeletionStatus)) {
                            _tmpDeletion_status = null;
                        } else {
                            _tmpDeletion_status = _cursor.getInt(_cursorIndexOfDeletionStatus);
                        }
                        final String _tmpHtml_content;
                        if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
                            _tmpHtml_content = null;
                        } else {
                            _tmpHtml_content = _cursor.getString(_cursorIndexOfHtmlContent);
                        }
                        final Integer _tmpIs_synced;
                        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
                            _tmpIs_synced = null;
                        } else {
                            _tmpIs_synced = _cursor.getInt(_cursorIndexOfIsSynced);
                        }
                        final int _tmpWordsCount;
                        _tmpWordsCount = _cursor.getInt(_cursorIndexOfWordsCount);
                        _result = new DocumentEntity(_tmpId,_tmpUuid,_tmpTitle,_tmpContent_url,_tmpSummary,_tmpCreation_date,_tmpUpdated_at,_tmpTrashed_date,_tmpDeletion_status,_tmpHtml_content,_tmpIs_synced,_tmpWordsCount);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Same INSERT OR REPLACE as updateDocument, run synchronously in its own transaction; the two
     * methods write identically.
     */
    @Override
    public void insertDocument(final DocumentEntity document) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertAdapterOfDocumentEntity.insert(document);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Pages status 0 marks before status 1 marks, each group by word ascending with NULL words
     * first; rows with any other status are left out.
     */
    @Override
    public PagingSource<Integer, WritingMarksEntity> getWritingMarksPaged() {
        // The ORDER BY applies to the whole UNION, not just the second SELECT, and UNION also
        // drops rows that are identical in every column.
        final String _sql = "SELECT * FROM WritingMarksEntity WHERE status = 0  Union SELECT * FROM WritingMarksEntity where status = 1 ORDER BY status ASC ,word ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room watches WritingMarksEntity for this source, so every write method on marks in this
        // class invalidates it.
        return new LimitOffsetPagingSource<WritingMarksEntity>(_statement, __db, "WritingMarksEntity") {
            @Override
            public List<WritingMarksEntity> convertRows(final Cursor cursor) {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(cursor, "mark");
                final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(cursor, "word");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                final List<WritingMarksEntity> _result = new ArrayList<WritingMarksEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final WritingMarksEntity _item;
                    final int _tmpId;
                    _tmpId = cursor.getInt(_cursorIndexOfId);
                    final String _tmpMark;
                    if (cursor.isNull(_cursorIndexOfMark)) {
                        _tmpMark = null;
                    } else {
                        _tmpMark = cursor.getString(_cursorIndexOfMark);
                    }
                    final String _tmpWord;
                    if (cursor.isNull(_cursorIndexOfWord)) {
                        _tmpWord = null;
                    } else {
                        _tmpWord = cursor.getString(_cursorIndexOfWord);
                    }
                    final int _tmpStatus;
                    _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
                    final boolean _tmpIsActive;
                    final int _tmp;
                    _tmp = cursor.getInt(_cursorIndexOfIsActive);
                    _tmpIsActive = _tmp != 0;
                    _item = new WritingMarksEntity(_tmpId,_tmpMark,_tmpWord,_tmpStatus,_tmpIsActive);
                    final int _tmpUuid;
                    _tmpUuid = cursor.getInt(_cursorIndexOfUuid);
                    _item.setUuid(_tmpUuid);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Deletes the DocumentEntity rows with this uuid and returns the row count from executeUpdateDelete(). A null uuid
     * binds NULL and deletes nothing. NewDocumentEntity is left unchanged.
     */
    @Override
    public int deleteDocument(final String uuid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocument.acquire();
        int _argIndex = 1;
        if (uuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uuid);
        }
        __db.assertNotMainThread();
        __db.beginTransaction();
        int _result;
        try {
            _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } catch (Throwable _error) {
            __db.endTransaction();
            __preparedStmtOfDeleteDocument.release(_stmt);
            throw _error;
        }
        __db.endTransaction();
        __preparedStmtOfDeleteDocument.release(_stmt);
        // The count is whatever executeUpdateDelete returned, e.g. 1 when one row had the uuid.
        return _result;
    }

    /**
     * Removes the NewDocumentEntity row with this uuid and leaves DocumentEntity alone. A null
     * uuid binds NULL and deletes nothing.
     */
    @Override
    public Object deleteDocumentByUuid(final String _uuid,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNewDocument.acquire();
                int _argIndex = 1;
                if (_uuid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _uuid);
                }
                __db.assertNotMainThread();
                __db.beginTransaction();
                Unit _result;
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    _result = Unit.INSTANCE;
                } catch (Throwable _error) {
                    __db.endTransaction();
                    __preparedStmtOfDeleteNewDocument.release(_stmt);
                    throw _error;
                }
                __db.endTransaction();
                __preparedStmtOfDeleteNewDocument.release(_stmt);
                return _result;
            }
        }, $completion);
    }

    /**
     * Empties DocumentEntity on the calling thread; deleteAll runs it first, before the other two
     * tables.
     */
    public void deleteAllDocuments() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDocuments.acquire();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } catch (Throwable _error) {
            __db.endTransaction();
            __preparedStmtOfDeleteAllDocuments.release(_stmt);
            throw _error;
        }
        __db.endTransaction();
        __preparedStmtOfDeleteAllDocuments.release(_stmt);
    }

    /**
     * Empties NewDocumentEntity on the calling thread, so existsDocument answers false for every
     * uuid afterwards.
     */
    public void deleteAllNewDocuments() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNewDocuments.acquire();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } catch (Throwable _error) {
            __db.endTransaction();
            __preparedStmtOfDeleteAllNewDocuments.release(_stmt);
            throw _error;
        }
        __db.endTransaction();
        __preparedStmtOfDeleteAllNewDocuments.release(_stmt);
    }

    /**
     * Empties WritingMarksEntity of every status on the calling thread.
     */
    public void deleteAllWritingMarks() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWritingMarks.acquire();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } catch (Throwable _error) {
            __db.endTransaction();
            __preparedStmtOfDeleteAllWritingMarks.release(_stmt);
            throw _error;
        }
        __db.endTransaction();
        __preparedStmtOfDeleteAllWritingMarks.release(_stmt);
    }

    /**
     * Deletes the status 0 mark with this id; deleteWritingMarkById does the same for status 1.
     */
    @Override
    public Object removeWritingMark(final int id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnsyncedWritingMark.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteUnsyncedWritingMark.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Changes mark and word of the status 1 mark with this id; insertWritingMark does the same for
     * status 0. A null mark or word binds NULL.
     */
    @Override
    public Object updateWritingMark(final int id, final String mark, final String word,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncedWritingMark.acquire();
                int _argIndex = 1;
                if (mark == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, mark);
                }
                _argIndex = 2;
                if (word == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, word);
                }
                _argIndex = 3;
                _stmt.bindLong(_argIndex, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateSyncedWritingMark.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Sets is_synced to 1 on the caller's own entity object before writing, so the caller sees the
     * change too, then runs updateDocument synchronously on the calling thread and returns
     * Unit.INSTANCE without suspending.
     */
    @Override
    public Object updateDocumentSuspend(final DocumentEntity document,
            final Continuation<? super Unit> $completion) {
        // After this write the row no longer appears in getAllDocuments, which reads is_synced 0,
        // and shows in getSyncedDocumentsPaged when its deletion_status is 0.
        document.set_synced(new Integer(1));
        updateDocument(document);
        return Unit.INSTANCE;
    }

    /**
     * deletion_status 0 rows, newest creation_date first: the same rows and order as
     * getDocumentsByUserPaged with an empty search, plus rows whose html_content, summary and
     * title are all NULL.
     */
    @Override
    public PagingSource<Integer, DocumentEntity> getDocumentsPagedActive() {
        final String _sql = "SELECT * FROM DocumentEntity where deletion_status = 0 ORDER BY creation_date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new LimitOffsetPagingSource<DocumentEntity>(_statement, __db, "DocumentEntity") {
            @Override
            public List<DocumentEntity> convertRows(final Cursor cursor) {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(cursor, "content_url");
                final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                final int _cursorIndexOfTrashedDate = CursorUtil.getColumnIndexOrThrow(cursor, "trashed_date");
                final int _cursorIndexOfDeletionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "deletion_status");
                final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(cursor, "html_content");
                final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
                final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(cursor, "wordsCount");
                final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final DocumentEntity _item;
                    final Integer _tmpId;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getInt(_cursorIndexOfId);
                    }
                    final String _tmpUuid;
                    if (cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTitle;
                    if (cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpContent_url;
                    if (cursor.isNull(_cursorIndexOfContentUrl)) {
                        _tmpContent_url = null;
                    } else {
                        _tmpContent_url = cursor.getString(_cursorIndexOfContentUrl);
                    }
                    final String _tmpSummary;
                    if (cursor.isNull(_cursorIndexOfSummary)) {
                        _tmpSummary = null;
                    } else {
                        _tmpSummary = cursor.getString(_cursorIndexOfSummary);
                    }
                    final String _tmpCreation_date;
                    if (cursor.isNull(_cursorIndexOfCreationDate)) {
                        _tmpCreation_date = null;
                    } else {
                        _tmpCreation_date = cursor.getString(_cursorIndexOfCreationDate);
                    }
                    final String _tmpUpdated_at;
                    if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdated_at = null;
                    } else {
                        _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    final String _tmpTrashed_date;
                    if (cursor.isNull(_cursorIndexOfTrashedDate)) {
                        _tmpTrashed_date = null;
                    } else {
                        _tmpTrashed_date = cursor.getString(_cursorIndexOfTrashedDate);
                    }
                    final Integer _tmpDeletion_status;
                    if (cursor.isNull(_cursorIndexOfDeletionStatus)) {
                        _tmpDeletion_status = null;
                    } else {
                        _tmpDeletion_status = cursor.getInt(_cursorIndexOfDeletionStatus);
                    }
                    final String _tmpHtml_content;
                    if (cursor.isNull(_cursorIndexOfHtmlContent)) {
                        _tmpHtml_content = null;
                    } else {
                        _tmpHtml_content = cursor.getString(_cursorIndexOfHtmlContent);
                    }
                    final Integer _tmpIs_synced;
                    if (cursor.isNull(_cursorIndexOfIsSynced)) {
                        _tmpIs_synced = null;
                    } else {
                        _tmpIs_synced = cursor.getInt(_cursorIndexOfIsSynced);
                    }
                    final int _tmpWordsCount;
                    _tmpWordsCount = cursor.getInt(_cursorIndexOfWordsCount);
                    _item = new DocumentEntity(_tmpId,_tmpUuid,_tmpTitle,_tmpContent_url,_tmpSummary,_tmpCreation_date,_tmpUpdated_at,_tmpTrashed_date,_tmpDeletion_status,_tmpHtml_content,_tmpIs_synced,_tmpWordsCount);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Forwards the request DTO to the interface's default body with this DAO as receiver.
     */
    @Override
    public Object deletePunctuationMark(final DeletePunctuationMarksRequestDto deletePunctuationMarksRequestDto, final Continuation<? super Unit> $completion) {
        return DocumentDao.DefaultImpls.deletePunctuationMark(DocumentDaoImpl.this,deletePunctuationMarksRequestDto,$completion);
    }

    /**
     * Lists deletion_status 0 rows already saved on the server (is_synced 1), newest id first.
     */
    @Override
    public PagingSource<Integer, DocumentEntity> getSyncedDocumentsPaged() {
        // id compares as a number here, so id 12 comes before id 9; SQLite puts any NULL id last
        // in a DESC sort.
        final String _sql = "SELECT * FROM DocumentEntity where is_synced = 1 and deletion_status = 0 ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new LimitOffsetPagingSource<DocumentEntity>(_statement, __db, "DocumentEntity") {
            @Override
            public List<DocumentEntity> convertRows(final Cursor cursor) {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(cursor, "content_url");
                final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                final int _cursorIndexOfTrashedDate = CursorUtil.getColumnIndexOrThrow(cursor, "trashed_date");
                final int _cursorIndexOfDeletionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "deletion_status");
                final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(cursor, "html_content");
                final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
                final int _cursorIndexOfWordsCount = CursorUtil.getColumnIndexOrThrow(cursor, "wordsCount");
                final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final DocumentEntity _item;
                    final Integer _tmpId;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getInt(_cursorIndexOfId);
                    }
                    final String _tmpUuid;
                    if (cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpTitle;
                    if (cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpContent_url;
                    if (cursor.isNull(_cursorIndexOfContentUrl)) {
                        _tmpContent_url = null;
                    } else {
                        _tmpContent_url = cursor.getString(_cursorIndexOfContentUrl);
                    }
                    final String _tmpSummary;
                    if (cursor.isNull(_cursorIndexOfSummary)) {
                        _tmpSummary = null;
                    } else {
                        _tmpSummary = cursor.getString(_cursorIndexOfSummary);
                    }
                    final String _tmpCreation_date;
                    if (cursor.isNull(_cursorIndexOfCreationDate)) {
                        _tmpCreation_date = null;
                    } else {
                        _tmpCreation_date = cursor.getString(_cursorIndexOfCreationDate);
                    }
                    final String _tmpUpdated_at;
                    if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdated_at = null;
                    } else {
                        _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    final String _tmpTrashed_date;
                    if (cursor.isNull(_cursorIndexOfTrashedDate)) {
                        _tmpTrashed_date = null;
                    } else {
                        _tmpTrashed_date = cursor.getString(_cursorIndexOfTrashedDate);
                    }
                    final Integer _tmpDeletion_status;
                    if (cursor.isNull(_cursorIndexOfDeletionStatus)) {
                        _tmpDeletion_status = null;
                    } else {
                        _tmpDeletion_status = cursor.getInt(_cursorIndexOfDeletionStatus);
                    }
                    final String _tmpHtml_content;
                    if (cursor.isNull(_cursorIndexOfHtmlContent)) {
                        _tmpHtml_content = null;
                    } else {
                        _tmpHtml_content = cursor.getString(_cursorIndexOfHtmlContent);
                    }
                    final Integer _tmpIs_synced;
                    if (cursor.isNull(_cursorIndexOfIsSynced)) {
                        _tmpIs_synced = null;
                    } else {
                        _tmpIs_synced = cursor.getInt(_cursorIndexOfIsSynced);
                    }
                    final int _tmpWordsCount;
                    _tmpWordsCount = cursor.getInt(_cursorIndexOfWordsCount);
                    _item = new DocumentEntity(_tmpId,_tmpUuid,_tmpTitle,_tmpContent_url,_tmpSummary,_tmpCreation_date,_tmpUpdated_at,_tmpTrashed_date,_tmpDeletion_status,_tmpHtml_content,_tmpIs_synced,_tmpWordsCount);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Deletes the row with this entity's id through the deletion adapter. A null id matches no
     * row.
     */
    @Override
    public Object removeDocument(final DocumentEntity item, final Continuation<? super Unit> $completion) {
        // With true, Room runs this inside its transaction context and the begin/end pair nests
        // within it; handle returns how many rows went, and that count is dropped here.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfDocumentEntity.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
