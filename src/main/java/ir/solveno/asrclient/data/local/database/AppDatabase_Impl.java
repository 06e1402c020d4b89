/*
 * Room database implementation that builds the SQLite open helper for three tables,
 * DocumentEntity, NewDocumentEntity and WritingMarksEntity, at schema version 3. The delegate
 * passed to RoomOpenHelper creates and drops these tables, writes the identity hash into
 * room_master_table, and checks each table's columns and indices against the expected layout.
 * onOpen stores the database and starts the invalidation tracker, which createInvalidationTracker
 * sets to watch the same three tables. clearAllTables empties them in one transaction off the main
 * thread, and documentDao lazily creates a single DAO instance that every caller shares.
 */
package ir.solveno.asrclient.data.local.database;

import android.content.Context;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ir.solveno.asrclient.data.local.dao.DocumentDao;
import unnamed.DocumentDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a thread reading a non-null value in documentDao's unlocked first check sees
  // the fully built DAO.
  public volatile DocumentDao _documentDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 goes to the delegate; the first hash string after the delegate must equal the one
    // createAllTables writes into room_master_table, which RoomOpenHelper compares on open to
    // detect a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // id is the primary key but allows NULL, so as an INTEGER primary key it gets an
        // automatically assigned rowid when inserted as NULL; title, summary and wordsCount are
        // the only NOT NULL columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentEntity` (`id` INTEGER, `uuid` TEXT, `title` TEXT NOT NULL, `content_url` TEXT, `summary` TEXT NOT NULL, `creation_date` TEXT, `updated_at` TEXT, `trashed_date` TEXT, `deletion_status` INTEGER, `html_content` TEXT, `is_synced` INTEGER, `wordsCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The unique index lets each non-null uuid appear once; SQLite treats NULLs as distinct,
        // so several rows may hold a null uuid.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_document_uuid` ON `DocumentEntity` (`uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewDocumentEntity` (`uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // Here id is an ordinary NOT NULL column and uuid is the autoincrementing integer key,
        // unlike DocumentEntity where uuid is text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WritingMarksEntity` (`id` INTEGER NOT NULL, `mark` TEXT NOT NULL, `word` TEXT NOT NULL, `status` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at one row however often
        // creation runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a7c3778d3be05412224bc7476944ffa')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `DocumentEntity`");
        db.execSQL("DROP TABLE IF EXISTS `NewDocumentEntity`");
        db.execSQL("DROP TABLE IF EXISTS `WritingMarksEntity`");
        // Each registered callback is checked for non-null here; requireNonNull throws
        // NullPointerException on a null entry.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is initialized and before callbacks run, so
        // both work with the open connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before migrations run; this schema declares no
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives name, SQL type, not-null flag, primary-key position (0 means not in
        // the key), default value and origin; for example id is INTEGER, nullable, key position 1,
        // no default.
        final HashMap<String, TableInfo.Column> _columnsDocumentEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsDocumentEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDocumentEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsDocumentEntity.put("content_url", new TableInfo.Column("content_url", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, 1));
        _columnsDocumentEntity.put("creation_date", new TableInfo.Column("creation_date", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("trashed_date", new TableInfo.Column("trashed_date", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("deletion_status", new TableInfo.Column("deletion_status", "INTEGER", false, 0, null, 1));
        _columnsDocumentEntity.put("html_content", new TableInfo.Column("html_content", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", false, 0, null, 1));
        _columnsDocumentEntity.put("wordsCount", new TableInfo.Column("wordsCount", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentEntity = new HashSet<TableInfo.Index>(1);
        _indicesDocumentEntity.add(new TableInfo.Index("index_document_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoDocumentEntity = new TableInfo("DocumentEntity", _columnsDocumentEntity, _foreignKeysDocumentEntity, _indicesDocumentEntity);
        final TableInfo _existingDocumentEntity = TableInfo.read(db, "DocumentEntity");
        // TableInfo.read loads the table as it actually exists; any difference in a column,
        // foreign key or index, such as a missing unique index on uuid, fails equals and returns a
        // result showing both layouts.
        if (!_infoDocumentEntity.equals(_existingDocumentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DocumentEntity(ir.solveno.asrclient.data.local.entity.DocumentEntity).\n"
                  + " Expected:\n" + _infoDocumentEntity + "\n"
                  + " Found:\n" + _existingDocumentEntity);
        }
        // Checks stop at the first mismatching table, so this table is compared only once
        // DocumentEntity matches.
        final HashMap<String, TableInfo.Column> _columnsNewDocumentEntity = new HashMap<String, TableInfo.Column>(1);
        _columnsNewDocumentEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewDocumentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewDocumentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewDocumentEntity = new TableInfo("NewDocumentEntity", _columnsNewDocumentEntity, _foreignKeysNewDocumentEntity, _indicesNewDocumentEntity);
        final TableInfo _existingNewDocumentEntity = TableInfo.read(db, "NewDocumentEntity");
        if (!_infoNewDocumentEntity.equals(_existingNewDocumentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NewDocumentEntity(ir.solveno.asrclient.data.local.entity.NewDocumentEntity).\n"
                  + " Expected:\n" + _infoNewDocumentEntity + "\n"
                  + " Found:\n" + _existingNewDocumentEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsWritingMarksEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsWritingMarksEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsWritingMarksEntity.put("mark", new TableInfo.Column("mark", "TEXT", true, 0, null, 1));
        _columnsWritingMarksEntity.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
        _columnsWritingMarksEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsWritingMarksEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        // uuid is the sole primary key column at position 1, matching the AUTOINCREMENT key in
        // createAllTables.
        _columnsWritingMarksEntity.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWritingMarksEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWritingMarksEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWritingMarksEntity = new TableInfo("WritingMarksEntity", _columnsWritingMarksEntity, _foreignKeysWritingMarksEntity, _indicesWritingMarksEntity);
        final TableInfo _existingWritingMarksEntity = TableInfo.read(db, "WritingMarksEntity");
        if (!_infoWritingMarksEntity.equals(_existingWritingMarksEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WritingMarksEntity(ir.solveno.asrclient.data.local.entity.WritingMarksEntity).\n"
                  + " Expected:\n" + _infoWritingMarksEntity + "\n"
                  + " Found:\n" + _existingWritingMarksEntity);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6a7c3778d3be05412224bc7476944ffa", "74b704a94f24b860b3bd4917460ea795");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected before the helper is built; the name is passed to the builder as
    // it is, even if null.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The configured factory picks the concrete helper; the callback above drives creation,
    // migration and validation when the database is first opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so observers are tracked only on the three listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DocumentEntity","NewDocumentEntity","WritingMarksEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together; if one throws, the transaction is never marked
      // successful and endTransaction rolls them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DocumentEntity`");
      _db.execSQL("DELETE FROM `NewDocumentEntity`");
      _db.execSQL("DELETE FROM `WritingMarksEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes pending pages back to the main file, and the cursor is
      // closed at once since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller still holds an
      // outer one; otherwise it rebuilds the file to reclaim the freed space.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, and below no auto-migration specs are required.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DocumentDao maps to an empty list, meaning it requires no type converters.
    _typeConvertersMap.put(DocumentDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public DocumentDao documentDao() {
    // Double-checked locking: the fast path skips the lock once set, and the second check inside
    // the lock stops two threads from each creating a DAO.
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDaoImpl(this);
        }
        return _documentDao;
      }
    }
  }
}
