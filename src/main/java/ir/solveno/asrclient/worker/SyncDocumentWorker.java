/*
 * A background WorkManager job that uploads locally stored documents to the server through AppApi
 * and writes the server's replies back to DocumentDao. enqueue schedules a unique run that waits
 * for a network. doWork then loads the documents, creates each one whose uuid is missing or starts
 * with "auto-", and updates the rest by uuid. After a 200 or 201 reply it updates the sync flag,
 * records the uuid as a NewDocumentEntity and stores the returned document; any other code skips
 * that document.
 */
package ir.solveno.asrclient.worker;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import ir.solveno.asrclient.data.local.entity.DocumentEntity;
import ir.solveno.asrclient.data.local.entity.NewDocumentEntity;
import ir.solveno.asrclient.data.remote.dto.document.request.SaveDocumentRequestDto;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;
import unnamed.AppApi;
import ir.solveno.asrclient.data.local.dao.DocumentDao;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes every stored document to the server. Documents without a uuid, or with the local "auto-"
 * uuid of the editor, are created, and those with one are updated.
 */
public final class SyncDocumentWorker extends Worker {
   public final DocumentDao documentDao;
   public final AppApi appApi;

   public SyncDocumentWorker(Context context, WorkerParameters params, DocumentDao documentDao, AppApi appApi) {
      super(context, params);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(params, "params");
      Intrinsics.checkNotNullParameter(documentDao, "documentDao");
      Intrinsics.checkNotNullParameter(appApi, "appApi");
      this.documentDao = documentDao;
      this.appApi = appApi;
   }

   /** Queues a run, once a network is there, after any run already waiting or running. */
   public static void enqueue(Context context) {
      // APPEND_OR_REPLACE also starts a fresh chain when the queued work has failed or was
      // cancelled, so an earlier failure does not block later syncs.
      WorkManager.getInstance(context).enqueueUniqueWork("SyncDocumentWorker", ExistingWorkPolicy.APPEND_OR_REPLACE,
              new OneTimeWorkRequest.Builder(SyncDocumentWorker.class).setConstraints(
                      new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build());
   }

   @Override
   public ListenableWorker.Result doWork() {
      // Loads the documents whose is_synced flag is 0, not yet saved on the server.
      List<DocumentEntity> documents = this.documentDao.getAllDocuments();

      // An empty list returns Success without any request. Each execute() is a blocking call,
      // which Worker allows because doWork runs off the main thread.
      try {
         if (!documents.isEmpty()) {
            for (DocumentEntity document : documents) {
               // For example, null or "auto-3" take the create branch, and any other uuid takes
               // the update branch.
               if (document.getUuid() == null || document.getUuid().startsWith("auto-")) {
                  // Document not yet known to the server: create it
                  AppApi api = this.appApi;
                  String title = document.getTitle();
                  String contentUrl = document.getContent_url();
                  Response<DocumentEntity> response = api.saveDocument(new SaveDocumentRequestDto(title, contentUrl, null, null)).execute();
                  // Codes other than 200 and 201, such as 400 or 500, skip the document here and
                  // leave its local rows unchanged.
                  int code = response.code();
                  if (code != 200 && code != 201) {
                     continue;
                  }

                  String savedTitle = document.getTitle();
                  String savedContentUrl = document.getContent_url();
                  // The content url must be non-null from here on; Intrinsics.checkNotNull throws
                  // NullPointerException otherwise, and the IOException handler does not catch
                  // that.
                  Intrinsics.checkNotNull(savedContentUrl);
                  this.documentDao.updateSyncFlag(savedTitle, savedContentUrl, 0);
                  Object body = response.body();
                  Intrinsics.checkNotNull(body);
                  // The new uuid comes from the response body, not from the local document, so the
                  // stored record carries the server's id.
                  String uuid = ((DocumentEntity)body).getUuid();
                  Intrinsics.checkNotNull(uuid);
                  this.documentDao.insertNewDocument(new NewDocumentEntity(uuid));
                  Object savedBody = response.body();
                  Intrinsics.checkNotNull(savedBody);
                  this.documentDao.insertDocument((DocumentEntity)savedBody);
                  continue;
               }

               // Document already exists on the server: update it
               AppApi api = this.appApi;
               String uuid = document.getUuid();
               Intrinsics.checkNotNull(uuid);
               String title = document.getTitle();
               String contentUrl = document.getContent_url();
               Response<DocumentEntity> response = api.updateDocument(uuid, new SaveDocumentRequestDto(title, contentUrl, null, null)).execute();
               int code = response.code();
               if (code != 200 && code != 201) {
                  continue;
               }

               String savedTitle = document.getTitle();
               String savedContentUrl = document.getContent_url();
               Intrinsics.checkNotNull(savedContentUrl);
               this.documentDao.updateSyncFlag(savedTitle, savedContentUrl, 0);
               // The update branch reuses the document's own uuid, which is non-null because the
               // create branch took the null case.
               String savedUuid = document.getUuid();
               Intrinsics.checkNotNull(savedUuid);
               this.documentDao.insertNewDocument(new NewDocumentEntity(savedUuid));
               Object body = response.body();
               Intrinsics.checkNotNull(body);
               this.documentDao.insertDocument((DocumentEntity)body);
            }
         }

         return new ListenableWorker.Result.Success();
      } catch (IOException e) {
         // An IOException from any request ends the whole loop: documents handled earlier keep
         // their changes, later ones wait for another run, and Failure tells WorkManager not to
         // retry this request.
         return new ListenableWorker.Result.Failure();
      }
   }
}
