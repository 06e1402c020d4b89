/*
 * Room DAO over three tables: cached documents, the NewDocumentEntity registry of uuids received
 * from the server, and writing marks. Paged queries feed lists that filter on deletion_status,
 * where 0 rows appear in normal lists, 1 in the archive and 2 in the trash. insertAllDocuments
 * merges a server batch into the cache, and on a full sync it prunes local rows the server no
 * longer returns. Writing marks are split by status 0 and status 1, and insertPunctuationMarks
 * reconciles a server list against one of those groups. Methods marked @Transaction run all their
 * steps in one transaction, so a failure rolls every step back.
 */
package ir.solveno.asrclient.data.local.dao

import android.util.Log
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import ir.solveno.asrclient.data.local.entity.NewDocumentEntity
import ir.solveno.asrclient.data.local.entity.WritingMarksEntity
import ir.solveno.asrclient.data.remote.dto.document.request.DeletePunctuationMarksRequestDto
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarks
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarksDto
import unnamed.DateUtils

@Dao
interface DocumentDao {

    // GET ALL
    @Query("SELECT * FROM DocumentEntity where deletion_status = 0 ORDER BY updated_at DESC")
    fun getDocumentsPaged(): PagingSource<Int, DocumentEntity>

    // BY TITLE, synced or not
    @Query("SELECT * FROM DocumentEntity where deletion_status = 0 ORDER BY title ASC")
    fun getDocumentsByTitlePaged(): PagingSource<Int, DocumentEntity>

    /**
     * Unlike the other lists, this one is ordered by id, newest first, not by a date column.
     */
    @Query("SELECT * FROM DocumentEntity where is_synced = 1 and deletion_status = 0 ORDER BY id DESC")
    fun getSyncedDocumentsPaged(): PagingSource<Int, DocumentEntity>

    /**
     * Returns only unsynced rows, whatever their deletion_status, in one unpaged list. Being
     * blocking, Room rejects it on the main thread unless main-thread queries are allowed.
     */
    @Query("SELECT * FROM DocumentEntity where is_synced = 0")
    fun getAllDocuments(): List<DocumentEntity>

    // Clears documents, new documents and writing marks.
    @Transaction
    fun deleteAll() {
        // All three clears share the transaction, so either every table is emptied or none is.
        deleteAllDocuments()
        deleteAllNewDocuments()
        deleteAllWritingMarks()
    }

    @Query("DELETE FROM DocumentEntity")
    fun deleteAllDocuments()

    @Query("DELETE FROM NewDocumentEntity")
    fun deleteAllNewDocuments()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDocument(doc: DocumentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewDocument(doc: NewDocumentEntity)

    /**
     * An insert with REPLACE: a conflicting row is deleted and written anew, and a row is created
     * when none exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateDocument(doc: DocumentEntity)

    /**
     * Deletes the rows with this title, content URL and sync flag; the caller then writes the
     * server's copy in their place.
     */
    @Query("DELETE FROM DocumentEntity WHERE title = :title and content_url = :content_url and is_synced = :is_synced")
    fun updateSyncFlag(title: String?, content_url: String, is_synced: Int)

    /**
     * Returns the number of rows changed, so 0 means the uuid is unknown.
     */
    @Query("UPDATE DocumentEntity SET deletion_status = :status ,updated_at = :updatedAt WHERE uuid = :uuid")
    fun updateDocumentStatus(uuid: String, status: Int, updatedAt: String): Int

    /**
     * It returns the number removed.
     */
    @Query("DELETE FROM DocumentEntity WHERE uuid = :uuid")
    fun deleteDocument(uuid: String): Int

    @Query("SELECT * FROM DocumentEntity where uuid = :uuid")
    suspend fun getDocumentByUuid(uuid: String): DocumentEntity?

    @Query("SELECT EXISTS(SELECT uuid FROM NewDocumentEntity WHERE uuid = :uuid)")
    suspend fun existsDocument(uuid: String): Boolean

    /**
     * Substring match on body, summary and title; an empty query becomes '%%' and matches every
     * visible row, and % or _ inside the query act as wildcards.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM DocumentEntity where deletion_status = 0  and (html_content LIKE '%' || :query || '%' or summary LIKE '%' || :query || '%' or title LIKE '%' || :query || '%') ORDER BY updated_at DESC")
    fun getDocumentsBySearchPaged(query: String): PagingSource<Int, DocumentEntity>

    /**
     * Type, user and folder searches test the same three columns as the plain search and differ
     * only in sort order.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM DocumentEntity where deletion_status = 0  and (html_content LIKE '%' || :type || '%' or summary LIKE '%' || :type || '%' or title LIKE '%' || :type || '%') ORDER BY creation_date ASC")
    fun getDocumentsByTypePaged(type: String): PagingSource<Int, DocumentEntity>

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM DocumentEntity where deletion_status = 0  and (html_content LIKE '%' || :user || '%' or summary LIKE '%' || :user || '%' or title LIKE '%' || :user || '%') ORDER BY creation_date DESC")
    fun getDocumentsByUserPaged(user: String): PagingSource<Int, DocumentEntity>

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM DocumentEntity where deletion_status = 0  and (html_content LIKE '%' || :folder || '%' or summary LIKE '%' || :folder || '%' or title LIKE '%' || :folder || '%') ORDER BY title ASC")
    fun getDocumentsByFolderPaged(folder: String): PagingSource<Int, DocumentEntity>

    /**
     * Counts every row, archived and trashed ones included.
     */
    @Query("SELECT COUNT(*) FROM DocumentEntity")
    suspend fun getDocumentCount(): Int

    @Query("SELECT uuid FROM DocumentEntity")
    suspend fun getAllUuids(): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveDocument(item: DocumentEntity)

    @Delete
    suspend fun removeDocument(item: DocumentEntity)

    @Transaction
    suspend fun insertAllDocuments(
        documents: List<DocumentEntity>,
        synced: Boolean? = null,
        uuid: String? = null
    ) {
        // The local uuid snapshot is taken only for a full sync (synced true, no uuid); otherwise
        // nothing is pruned below.
        val localDocsUuids = if(synced == true && uuid == null) getAllUuids() else null

        // Every incoming uuid is added, even for rows skipped as older, so a newer local copy is
        // never pruned.
        val uuidsToDelete = HashSet<String>() // uuids received from the server

        for (doc in documents) {
            // Incoming documents without a uuid are ignored completely.
            val serverUuid = doc.uuid ?: continue
            uuidsToDelete.add(serverUuid)
            val existing = getDocumentByUuid(serverUuid)

            // Keep the local copy unless the incoming one is newer
            if (
                existing != null &&
                doc.updated_at != null &&
                existing.updated_at != null
            ) {
                val docDate = DateUtils.instance.parseDate(doc.updated_at)
                val existingDate = DateUtils.instance.parseDate(existing.updated_at)
                // Equal or earlier timestamps keep the local row; for example, incoming 10:00
                // against local 10:00 is skipped, while 10:05 is written. If either date fails to
                // parse, the incoming row is written.
                if (docDate != null && existingDate != null && !docDate.after(existingDate)) {
                    continue
                }
            }

            // The uuid is recorded in NewDocumentEntity as known to the server before the row
            // itself is written.
            insertNewDocument(NewDocumentEntity(serverUuid))

            // REPLACE overwrites the whole local row, local-only edits included.
            updateDocument(doc)
        }
        // Example: local a, b and auto-x with server batch a removes only b.
        if(localDocsUuids?.isNotEmpty() == true) {

            for (localUuid in localDocsUuids) {
                // Uuids starting with "auto-" are never pruned here.
                if (localUuid == null || localUuid.startsWith("auto-")) {
                    continue
                }
                if (!uuidsToDelete.contains(localUuid)) {
                    // Only the DocumentEntity row goes; its NewDocumentEntity entry stays.
                    deleteDocument(localUuid)
                    Log.d("insertAllDocuments", "Delete doc $localUuid from local db.")
                }
            }
        }
    }

    /**
     * Visible rows oldest first by creation date; the next query gives the same rows newest first.
     */
    @Query("SELECT * FROM DocumentEntity where deletion_status = 0 ORDER BY creation_date ASC")
    fun getDocumentsPagedDeleted(): PagingSource<Int, DocumentEntity>

    @Query("SELECT * FROM DocumentEntity where deletion_status = 0 ORDER BY creation_date DESC")
    fun getDocumentsPagedActive(): PagingSource<Int, DocumentEntity>

    @Query("SELECT * FROM DocumentEntity where deletion_status = 1  ORDER BY updated_at DESC")
    fun getArchivePagingSource(): PagingSource<Int, DocumentEntity>

    @Query("SELECT * FROM DocumentEntity where deletion_status = 2 ORDER BY trashed_date DESC")
    fun getTrashedDocuments(): PagingSource<Int, DocumentEntity>

    /**
     * Removes only the registry entry; the document row itself is untouched.
     */
    @Query("DELETE FROM NewDocumentEntity WHERE uuid = :uuid")
    suspend fun deleteDocumentByUuid(uuid: String)

    /**
     * Marks the caller's own object as synced, then writes it whole.
     */
    @Transaction
    suspend fun updateDocumentSuspend(document: DocumentEntity) {
        // The flag is set on the caller's object, so the caller sees is_synced = 1 afterwards.
        document.is_synced = 1
        updateDocument(document)
    }

    /**
     * Checks status 0 writing marks, not documents.
     */
    @Query("SELECT EXISTS(SELECT id FROM WritingMarksEntity WHERE status = 0)")
    suspend fun hasAnyDocument(): Boolean

    /**
     * Only status 1 rows count, so an id held by a status 0 row returns false.
     */
    @Query("SELECT EXISTS(SELECT * FROM WritingMarksEntity WHERE id = :id and status = 1)")
    suspend fun existsWritingMark(id: Int): Boolean

    @Query("SELECT * FROM WritingMarksEntity")
    suspend fun getAllWritingMarks(): List<WritingMarksEntity>

    /**
     * Active marks of both statuses.
     */
    @Query("SELECT * FROM WritingMarksEntity WHERE isActive = 1")
    suspend fun getWritingMarksSnapshot(): List<WritingMarksEntity>

    /**
     * Touches status 0 rows only; deleteWritingMarkById below is its status 1 counterpart.
     */
    @Query("DELETE FROM WritingMarksEntity WHERE status = 0 and id = :id")
    suspend fun removeWritingMark(id: Int)

    @Query("DELETE FROM WritingMarksEntity WHERE id = :id and status = 1")
    suspend fun deleteWritingMarkById(id: Int)

    @Query("DELETE FROM WritingMarksEntity")
    fun deleteAllWritingMarks()

    /**
     * Does nothing when no status 1 row has this id.
     */
    @Query("UPDATE WritingMarksEntity SET mark = :mark, word = :word WHERE id = :id and status = 1")
    suspend fun updateWritingMark(id: Int, mark: String, word: String)

    /**
     * Changes mark and word of an existing status 0 row only; no row is created.
     */
    @Query("UPDATE WritingMarksEntity SET mark = :mark, word = :word WHERE id = :id and status = 0")
    suspend fun insertWritingMark(id: Int, mark: String, word: String)

    @Query("UPDATE WritingMarksEntity SET mark = :mark, word = :word, isActive = :isActive WHERE id = :id and status = 0")
    suspend fun upsertWritingMark(id: Int, mark: String, word: String, isActive: Boolean)

    /**
     * UNION drops duplicate rows, and the result lists status 0 before status 1, each by word.
     */
    @Query("SELECT * FROM WritingMarksEntity WHERE status = 0  Union SELECT * FROM WritingMarksEntity where status = 1 ORDER BY status ASC ,word ASC")
    fun getWritingMarksPaged(): PagingSource<Int, WritingMarksEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveWritingMark(item: WritingMarksEntity)

    @Transaction
    suspend fun insertDefaultPunctuationMarks(marks: DefaultPunctuationMarks) {
        // Skips when a status 1 row with this id exists, so repeated default loads don't overwrite
        // it.
        if (existsWritingMark(marks.id)) return
        val item = WritingMarksEntity(
            id = marks.id,
            mark = marks.mark,
            word = marks.word,
            status = 1,
            isActive = true
        )
        saveWritingMark(item)
    }

    @Transaction
    suspend fun deletePunctuationMark(dto: DeletePunctuationMarksRequestDto) {
        // delete_all true clears marks of every status; otherwise only status 0 rows with the
        // listed ids go, and null ids remove nothing.
        if (dto.delete_all == true) {
            deleteAllWritingMarks()
        } else {
            dto.ids?.forEach { id ->
                removeWritingMark(id.toInt())
            }
        }
    }

    @Transaction
    suspend fun insertPunctuationMarks(dto: DefaultPunctuationMarksDto, status: Int, synced: Boolean) {
        // Status 0 path is a three-way diff; example: local ids 1 and 2, server ids 2 and 3 delete
        // 1, insert 3 and rewrite 2.
        if (status == 0) {
            val currentMarks = getAllWritingMarks()
                .filter {
                    it.status == 0
                }
            val toDelete = currentMarks.filter { current ->
                dto.results.none { it.id == current.id }
            }
            val toInsert = dto.results.filter { dtoItem ->
                currentMarks.none { it.id == dtoItem.id }
            }
            val toUpdate = currentMarks.filter { current ->
                dto.results.any { it.id == current.id }
            }
            // Removals run before inserts, and all use status 0 scoped queries.
            toDelete.forEach { removeWritingMark(it.id) }
            toInsert.forEach { saveWritingMark(WritingMarksEntity(
                id = it.id,
                mark = it.mark,
                word = it.word,
                status = status,
                isActive = true
            )) }
            // Kept marks are rewritten with their local mark and word, not the server's; with
            // synced, upsertWritingMark also sets isActive.
            toUpdate.forEach { entity ->
                if (synced)
                    upsertWritingMark(entity.id, entity.mark, entity.word, true)
                else
                    insertWritingMark(
                        id = entity.id,
                        mark = entity.mark,
                        word = entity.word)
            }
        } else {
            // Other statuses: each server item updates an existing status 1 row or is saved new,
            // then status 1 rows absent from the server list are deleted.
            val dtoIds = dto.results.map { it.id }

            // An id held only by a status 0 row fails the existence check and goes to
            // saveWritingMark.
            dto.results.forEach { item: DefaultPunctuationMarks ->
                if(existsWritingMark(item.id))
                    // Existing rows get only mark and word, so their status and isActive flags
                    // are kept.
                    updateWritingMark(item.id, item.mark, item.word)
                else
                    saveWritingMark(
                        WritingMarksEntity(
                            id = item.id,
                            mark = item.mark,
                            word = item.word,
                            status = status,
                            isActive = true
                        ),
                    )
            }

            // Re-read after the writes; deleteWritingMarkById removes only status 1 rows. Example:
            // server 5 and 6, local status 1 rows 4 and 5, status 0 row 7: 5 updated, 6 saved, 4
            // deleted, 7 kept.
            val allEntities = getAllWritingMarks()

            allEntities.forEach { entity: WritingMarksEntity ->
                if (!dtoIds.contains(entity.id))
                    deleteWritingMarkById(entity.id)
            }
        }
    }
}
