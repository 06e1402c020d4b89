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

@Dao
interface DocumentDao {

    // GET ALL
    @Query("""
    SELECT * FROM documents 
    WHERE deleted = 0 
    ORDER BY id DESC 
""")
    fun getDocumentsPaged(): PagingSource<Int, DocumentEntity>

    // UNSYNCED ONLY
    @Query("SELECT * FROM documents WHERE synced = 0")
    fun getUnsyncedDocumentsPaged(): PagingSource<Int, DocumentEntity>

    @Query("SELECT * FROM documents WHERE synced = 1 AND deleted = 0 ORDER BY id DESC")
    fun getSyncedDocumentsPaged(): PagingSource<Int, DocumentEntity>

    @Query("SELECT * FROM documents ORDER BY id DESC")
    fun getAllDocuments(): List<DocumentEntity>

    @Query("DELETE FROM documents WHERE deleted != 0")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDocument(doc: DocumentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewDocument(doc: NewDocumentEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateDocument(doc: DocumentEntity)

    /**
     * Matching both uuid and id limits the swap to one row. The new uuid is then treated as
     * permanent.
     */
    @Query("UPDATE documents SET uuid = :newUuid, is_temporary_uuid = 0 WHERE uuid = :oldUuid AND id = :id")
    fun updateDocumentUuid(oldUuid: String, newUuid: String, id: Int)

    /**
     * Returns the number of rows changed. 0 means no document has this uuid.
     */
    @Query("UPDATE documents SET status = :status, updated_at = :updatedAt WHERE uuid = :uuid")
    fun updateDocumentStatus(uuid: String, status: Int, updatedAt: String): Int

    /**
     * Rows whose uuid is permanent are never removed by this query. It returns the number removed.
     */
    @Query("DELETE FROM documents WHERE uuid = :uuid AND is_temporary_uuid = 1")
    fun deleteDocument(uuid: String): Int

    @Query("SELECT * FROM documents WHERE uuid = :uuid")
    suspend fun getDocumentByUuid(uuid: String): DocumentEntity?

    @Query("SELECT EXISTS(SELECT 1 FROM documents WHERE uuid = :uuid)")
    suspend fun existsDocument(uuid: String): Boolean

    @RewriteQueriesToDropUnusedColumns
    @Query("""
        SELECT * FROM documents
        WHERE 
            (title LIKE '%' || :query || '%')
            OR (uuid LIKE '%' || :query || '%')
            OR (username LIKE '%' || :query || '%')
            OR (TYPE_LANG LIKE '%' || :query || '%')
            AND deleted = 0
    """)
    fun getDocumentsBySearchPaged(query: String): PagingSource<Int, DocumentEntity>

    /**
     * The argument is matched as a substring, and any % or _ in it acts as a LIKE wildcard.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("""
    SELECT * FROM documents 
    WHERE TYPE_LANG LIKE '%' || :type || '%'
    AND deleted = 0
    ORDER BY id DESC
""")
    fun getDocumentsByTypePaged(type: String): PagingSource<Int, DocumentEntity>

    @RewriteQueriesToDropUnusedColumns
    @Query("""
    SELECT * FROM documents 
    WHERE username LIKE '%' || :user || '%'
    AND deleted = 0
    ORDER BY id DESC
""")
    fun getDocumentsByUserPaged(user: String): PagingSource<Int, DocumentEntity>

    @RewriteQueriesToDropUnusedColumns
    @Query("""
    SELECT * FROM documents 
    WHERE folder LIKE '%' || :folder || '%'
    AND deleted = 0
    ORDER BY id DESC
""")
    fun getDocumentsByFolderPaged(folder: String): PagingSource<Int, DocumentEntity>

    @Query("SELECT COUNT(*) FROM documents")
    suspend fun getDocumentCount(): Int

    @Query("SELECT uuid FROM documents")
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
        // The local uuid list is read before any writes, and only when syncing the full list
        // (synced true, no single uuid). Otherwise nothing is pruned.
        val localDocsUuids = if(synced == true && uuid == null) getAllUuids() else null

        // Holds every uuid the server sent, including ones skipped below as not newer, so those
        // are never pruned.
        val uuidsToDelete = HashSet<String>() // uuids received from the server

        for (doc in documents) {
            // Incoming documents without a uuid are neither stored nor counted as present on the
            // server.
            val serverUuid = doc.uuid ?: continue
            uuidsToDelete.add(serverUuid)
            val existing = getDocumentByUuid(serverUuid)

            // Keep the local copy unless the incoming one is newer
            if (
                existing != null &&
                doc.updated_at != null &&
                existing.updated_at != null
            ) {
                val docDate = DateUtils.parseDate(doc.updated_at)
                val existingDate = DateUtils.parseDate(existing.updated_at)
                // Equal timestamps keep the local row. If either date fails to parse, the incoming
                // document overwrites it.
                if (docDate != null && existingDate != null && !docDate.after(existingDate)) {
                    continue
                }
            }

            // Room's @Update changes only rows that already exist, so a row for this uuid is
            // inserted before the full update is applied.
            insertNewDocument(NewDocumentEntity(serverUuid))

            updateDocument(doc)
        }
        if(localDocsUuids?.isNotEmpty() == true) {

            for (localUuid in localDocsUuids) {
                // Uuids starting with "auto-" are never pruned here, whatever the server returned.
                if (localUuid == null || localUuid.startsWith("auto-")) {
                    continue
                }
                if (!uuidsToDelete.contains(localUuid)) {
                    // deleteDocument also requires is_temporary_uuid = 1, so local rows with a
                    // permanent uuid stay even when the server list lacks them.
                    deleteDocument(localUuid)
                    Log.d("insertAllDocuments", "Delete doc $localUuid from local db.")
                }
            }
        }
    }

    @Query("SELECT * FROM documents WHERE id = 0 AND deleted != 0 ORDER BY id DESC")
    fun getDocumentsPagedDeleted(): PagingSource<Int, DocumentEntity>

    @Query("SELECT * FROM documents WHERE deleted = 0 ORDER BY id DESC")
    fun getDocumentsPagedActive(): PagingSource<Int, DocumentEntity>

    @Query("SELECT * FROM documents ORDER BY updated_at DESC")
    fun getDocumentsPagedOrdered(): PagingSource<Int, DocumentEntity>

    @Query("DELETE FROM documents WHERE uuid = :uuid")
    suspend fun deleteDocumentByUuid(uuid: String)

    @Query("SELECT EXISTS(SELECT 1 FROM document_writing_marks LIMIT 1)")
    suspend fun hasAnyDocument(): Boolean

    @Query("SELECT EXISTS(SELECT 1 FROM document_writing_marks WHERE id = :id LIMIT 1)")
    suspend fun existsWritingMark(id: Int): Boolean

    @Query("SELECT * FROM document_writing_marks")
    suspend fun getAllWritingMarks(): List<WritingMarksEntity>

    @Query("SELECT * FROM document_writing_marks WHERE status = 0")
    suspend fun getWritingMarksSnapshot(): List<WritingMarksEntity>

    @Query("DELETE FROM document_writing_marks WHERE id = :id AND status = 0")
    suspend fun removeWritingMark(id: Int)

    @Query("DELETE FROM document_writing_marks WHERE id = :id")
    suspend fun deleteWritingMarkById(id: Int)

    @Query("DELETE FROM document_writing_marks")
    suspend fun deleteAllWritingMarks()

    @Query("UPDATE document_writing_marks SET mark = :mark, word = :word WHERE id = :id")
    suspend fun updateWritingMark(id: Int, mark: String, word: String)

    /**
     * Always writes status 1 and synced 0, replacing any row with the same id.
     */
    @Query(
        "INSERT OR REPLACE INTO document_writing_marks (id, mark, word, status, synced) " +
                "VALUES (:id, :mark, :word, 1, 0)"
    )
    suspend fun insertWritingMark(id: Int, mark: String, word: String)

    @Query("INSERT OR REPLACE INTO document_writing_marks (id, mark, word, status, synced) VALUES (:id, :mark, :word, 1, :synced)")
    suspend fun upsertWritingMark(id: Int, mark: String, word: String, synced: Boolean)

    @Query("SELECT * FROM document_writing_marks ORDER BY id DESC")
    fun getWritingMarksPaged(): PagingSource<Int, WritingMarksEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveWritingMark(item: WritingMarksEntity)

    @Transaction
    suspend fun insertDefaultPunctuationMarks(marks: DefaultPunctuationMarks) {
        // An existing mark with this id is left as it is, so defaults never overwrite stored
        // values.
        if (existsWritingMark(marks.id)) return
        val item = WritingMarksEntity(
            id = marks.id,
            mark = marks.mark,
            word = marks.word,
            status = 1,
            synced = true
        )
        saveWritingMark(item)
    }

    @Transaction
    suspend fun deletePunctuationMark(dto: DeletePunctuationMarksRequestDto) {
        // delete_all takes precedence over ids. With delete_all not true and null ids, nothing is
        // deleted.
        if (dto.delete_all == true) {
            deleteAllWritingMarks()
        } else {
            dto.ids?.forEach { id ->
                deleteWritingMarkById(id.toInt())
            }
        }
    }

    @Transaction
    suspend fun insertPunctuationMarks(dto: DefaultPunctuationMarksDto, status: Int, synced: Boolean) {
        // Status 0 reconciles only the status-0 marks. Marks with other statuses are not read, and
        // removeWritingMark cannot delete them.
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
            toDelete.forEach { removeWritingMark(it.id) }
            // Marks new to this set are stored with the requested status and flagged synced.
            toInsert.forEach { saveWritingMark(WritingMarksEntity(
                id = it.id,
                mark = it.mark,
                word = it.word,
                status = status,
                synced = true
            )) }
            // Kept marks are rewritten with their local mark and word, not the server's. Both
            // queries write status 1, and synced comes from the argument (insertWritingMark writes
            // 0).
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
            // For other statuses the server list covers the whole table, whatever each row's
            // status.
            val dtoIds = dto.results.map { it.id }

            dto.results.forEach { item: DefaultPunctuationMarks ->
                if(existsWritingMark(item.id))
                    // Existing rows get only mark and word, so their status and synced flags are
                    // kept.
                    updateWritingMark(item.id, item.mark, item.word)
                else
                    saveWritingMark(
                        WritingMarksEntity(
                            id = item.id,
                            mark = item.mark,
                            word = item.word,
                            status = status,
                            synced = true
                        ),
                    )
            }

            // The table is read after the writes above, so every id the server sent survives. Any
            // other id is deleted, including status-0 marks.
            val allEntities = getAllWritingMarks()

            allEntities.forEach { entity: WritingMarksEntity ->
                if (!dtoIds.contains(entity.id))
                    deleteWritingMarkById(entity.id)
            }
        }
    }
}
