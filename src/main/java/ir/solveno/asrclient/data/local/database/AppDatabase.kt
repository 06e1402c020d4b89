/*
 * Declares a Room database at schema version 3 over three entity tables, with a single DocumentDao
 * as its only access point. The companion holds a shared INSTANCE slot and two chained migrations.
 * If both are registered with the builder, a version-1 file runs FIRST_MIGRATION and then
 * SECOND_MIGRATION to reach 3 without losing rows.
 */
package ir.solveno.asrclient.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ir.solveno.asrclient.data.local.dao.DocumentDao
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import ir.solveno.asrclient.data.local.entity.NewDocumentEntity
import ir.solveno.asrclient.data.local.entity.WritingMarksEntity

@Database(entities = [DocumentEntity::class, NewDocumentEntity::class, WritingMarksEntity::class], version = 3)
abstract class AppDatabase:RoomDatabase() {

    companion object {
        @JvmField
        @Volatile
        var INSTANCE: AppDatabase? = null

        @JvmField
        val FIRST_MIGRATION = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get wordsCount 0, which matches the non-null Int default in
                // DocumentEntity.
                database.execSQL("ALTER TABLE DocumentEntity ADD COLUMN 'wordsCount' INTEGER NOT NULL DEFAULT 0")            }
        }

        @JvmField
        val SECOND_MIGRATION = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The index name and uniqueness must match the Index on DocumentEntity for Room's
                // schema check. Stored duplicate non-null uuids would make this statement fail,
                // while multiple NULL uuids are allowed.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_document_uuid ON DocumentEntity(uuid)")            }
        }
    }


    abstract fun documentDao(): DocumentDao
}
