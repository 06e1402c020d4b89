/*
 * Shows a dialog that takes a media Uri from the fragment arguments, turns it into a readable
 * local file where it can, checks the media's length and size, and uploads it in chunks before
 * asking the view model to process the uploaded file. onViewCreated shows the file name and calls
 * startUpload, which resolves a path and passes it, or the Uri, to checkDurationAndUpload. That
 * method rejects media that is too long or exceeds the plan, sends video to audio extraction in
 * the view model, and passes audio to uploadFromPath or uploadWithFileUri. Those build a
 * ChunkedFileUploader with this fragment as listener and run it on an IO coroutine; progress comes
 * back through onSizeChanged, failure through onError and completion through onResult, which calls
 * startFileUpload to submit a BigFileRequestDto. uploadJob, uploadWorker and binding are shared by
 * these steps and torn down in onDestroyView, so later callbacks must check binding before
 * touching views.
 */
package ir.solveno.asrclient.view.ui.home.dialog

import android.content.ContentResolver
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.remote.dto.document.request.BigFileRequestDto
import ir.solveno.asrclient.utils.extension.showToast
import ir.solveno.asrclient.view.ui.home.HomeRecyclerViewModel
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.UploadProgressRunnable
import unnamed.ChunkedFileUploader
import androidx.documentfile.provider.DocumentFile
import unnamed.FileNameObserver
import unnamed.FileUtils
import io.grpc.StatusRuntimeException as GrpcStatusException
import androidx.navigation.fragment.NavHostFragment as NavigationUtils
import unnamed.ResourceObserver
import unnamed.AnalyticsLogger
import unnamed.LanguageAccentSource as SpeechModelManager
import unnamed.StartUploadObserver
import unnamed.UploadStatusCallback
import unnamed.AppUtils
import unnamed.SubscriptionManager
import unnamed.DialogUploadAudioBinding
import unnamed.UploadConfig
import unnamed.UploadDialogClickListener
import unnamed.UserPreferences as UserManager

/**
 * Dialog fragment that drives one upload and also acts as the uploader's UploadStatusCallback,
 * receiving progress, error and result callbacks that may arrive off the main thread.
 */
@AndroidEntryPoint
class UploadAudioDialogFragment : Hilt_UploadAudioDialogFragment(), UploadStatusCallback {

    val viewModel by viewModels<HomeRecyclerViewModel>()
    /**
     * Coroutine that runs the uploader; it is cancelled in onDestroyView.
     */
    @JvmField var uploadJob: Job? = null
    /**
     * Uploader created by uploadFromPath or uploadWithFileUri; this fragment is in its listeners
     * only while the field is set.
     */
    @JvmField var uploadWorker: ChunkedFileUploader? = null
    /**
     * Set from the BUNDLE_KEY_MEDIA_URI argument in onViewCreated, and again in startFileUpload;
     * startUpload and deleteTempFile read it, so both must run after onViewCreated.
     */
    lateinit var uri: Uri
    /**
     * Null before onCreateView and after onDestroyView; code running after an async callback must
     * check it first.
     */
    @JvmField var binding: DialogUploadAudioBinding? = null

    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    @Inject
    lateinit var speechModelManager: SpeechModelManager

    @Inject
    lateinit var userManager: UserManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the screen view event
        AnalyticsLogger.logEvent(
            "home_upload_audio_dialog", "screenName", "screen_", "home_upload_audio_dialog",
            "SCREEN_EVENT", "screen_", "home_upload_audio_dialog"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUploadAudioBinding.inflate(inflater,
                container,
                false)
        // Uses the same listener class as the pause button, which is registered with the integer 0
        // in onViewCreated instead of 1.
        binding!!.closeButton.setOnClickListener(UploadDialogClickListener(this, 1))
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Teardown order: the job is cancelled and the fragment is removed from the uploader's
        // listeners before the uploader is interrupted, so callbacks from the stopping uploader
        // are not delivered to a fragment whose binding is about to be cleared.
        uploadJob?.cancel()
        uploadWorker?.listeners?.remove(this@UploadAudioDialogFragment)
        uploadWorker?.interrupt()
        uploadWorker = null

        binding = null
    }


    /**
     * Either path or uri is given: startUpload passes a path when it found a file that exists, and
     * otherwise the Uri.
     */
    private fun checkDurationAndUpload(
        path: String? = null,
        uri: Uri? = null,
    ) {
        // A path is parsed back into a Uri so both cases go through getFileDuration2; that method
        // returns null when no duration metadata is found and 0 when reading fails, and both count
        // as 0 seconds here, so such media passes the length checks.
        val durationMs = if (!path.isNullOrEmpty()) getFileDuration2(Uri.parse(path)) else if (uri != null) getFileDuration2(
            uri) else 0
        val durationSeconds = (durationMs ?: 0) / 1000

        val reason = when {
            // Limit is 180 minutes. Example: 10,860,000 ms gives 10,860 s, which toMinutes turns
            // into 181, so the file is rejected; 10,800,000 ms gives exactly 180 and passes.
            TimeUnit.SECONDS.toMinutes(durationSeconds.toLong()) > 180L -> {
                resources.getString(R.string.file_time_is_more_than_allowed)
            }

            else -> {
                // Remaining quota is in seconds; if it is null, no plan check is done.
                val remaining = subscriptionManager.remainingQuota?.nonbasic_remaining_quota_sec

                Log.d(
                    "UploadAudioDialogFragment",
                    "Media duration: $durationSeconds , Plan remaining: $remaining"
                )

                // Example: 900 s of media against 600 s remaining is rejected, and the message
                // shows 600 / 60 = 10 after toPersianDigits; integer division drops partial
                // minutes, so 659 s also shows 10.
                if (remaining != null && durationSeconds > remaining) {
                    resources.getString(
                        R.string.plan_time_is_not_enough,
                        AppUtils.INSTANCE.toPersianDigits("${remaining / 60}")
                    )
                } else null
            }
        }

        // Any rejection shows the message, deletes the .AAC file deleteTempFile looks for, and
        // leaves both the dialog and the current destination.
        if (reason != null) {
            showToast(reason)
            deleteTempFile()
            dismiss()
            NavigationUtils.findNavController(this).navigateUp()
            return
        }

        // Video is not uploaded here; the view model extracts its audio from the argument Uri held
        // in the field, not from path or the uri parameter.
        if (requireArguments().get("BUNDLE_KEY_MEDIA_TYPE") == "VIDEO") {
            val model = viewModel
            val mediaUri = this.uri
            // Only one audio extraction runs at a time
            if (model.isExtractingAudio == false) {
                // The flag is set before launching so a second call made while extraction is
                // running does not start another one.
                model.isExtractingAudio = true
                model.viewModelScope.launch(Dispatchers.IO) {
                    model.extractAudio(mediaUri)
                }
            }
        } else {
            uploadFromPath(uri = uri, path = path)
        }
    }


    override fun onStart() {
        super.onStart()

        // The dialog sizes to its content over a transparent window background, and touching
        // outside it does not cancel it, so an upload in progress is not lost by a stray tap.
        dialog?.let { dialog ->
            val width = LinearLayout.LayoutParams.WRAP_CONTENT
            val height = LinearLayout.LayoutParams.WRAP_CONTENT

            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setLayout(width, height)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    }


    /**
     * Progress can be reported from a background thread, so the update is posted to the main
     * looper, where UploadProgressRunnable can touch the views.
     */
    override fun onSizeChanged(maxProgress: Float?, currentProgress: Float?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(UploadProgressRunnable(this, currentProgress, maxProgress))
    }

    /**
     * Reads the duration metadata, in milliseconds, through MediaMetadataRetriever; the retriever
     * is released in finally on both the success and the error path.
     */
    fun getFileDuration2(path: Uri): Int? {
        Sentry.addBreadcrumb("UploadAudioDialogFragment getFileDuration() filePath = $path")
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(this.requireContext(), path)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            Log.d("UploadAudioDialogFragment", "File duration: $time")
            // toInt throws on text that is not a number, which the catch below turns into 0.
            time?.toInt()
        } catch (e: Exception) {
            Log.e("UploadAudioDialogFragment", "Error in getting file duration")
            e.printStackTrace()
            Sentry.captureException(e)
            0
        } finally {
            retriever.release()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("UploadAudioDialogFragment", "onViewCreated method was called ...")

        // Must run before startUpload, because startUpload reads the lateinit uri.
        uri = requireArguments().get("BUNDLE_KEY_MEDIA_URI") as Uri
        val context = requireContext()
        Sentry.addBreadcrumb("MediaManager getName() uri = $uri")
        // Queries the display name for the title; if there is no cursor or the name is null, one
        // of two fixed fallback strings is shown.
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        val name = if (cursor == null) {
            "\u0641\u0627\u06cc\u0644 \u062c\u062f\u06cc\u062f"
        } else {
            val columnIndex = cursor.getColumnIndex("_display_name")
            cursor.moveToFirst()
            val displayName = cursor.getString(columnIndex) ?: "\u0646\u0627\u0645\u0634\u062e\u0635"
            cursor.close()
            displayName
        }
        binding!!.fileNameText.text = name

        // Resolution and upload start right away; the pause listener and the devicesResult
        // observer are attached after this call returns.
        startUpload()
        binding!!.pauseDownload.setOnClickListener(UploadDialogClickListener(this, 0))
        viewModel.devicesResult.observe(viewLifecycleOwner, ResourceObserver(this))
    }

    /**
     * Tries to turn the Uri into a readable local file path, copying the content into the cache
     * directory when no usable path is found, then hands either the path or the Uri to
     * checkDurationAndUpload.
     */
    fun startUpload() {
        Log.d("UploadAudioDialogFragment", "startUpload method was called ...")

        val context = requireContext()
        val uri = this.uri
        var filePath: String? = ""

        if (ContentResolver.SCHEME_FILE.equals(uri.scheme, true)) {
            filePath = uri.path
        } else if (DocumentsContract.isDocumentUri(context, uri)) {
            // External storage document ids have the form volume:relative path, so
            // "primary:Music/a.mp3" becomes the external storage directory plus "/Music/a.mp3";
            // any other volume leaves filePath empty.
            if ("com.android.externalstorage.documents" == uri.authority) {
                val docId: String = DocumentsContract.getDocumentId(uri)
                Log.d("External Storage", docId)
                val arr = docId.split(":")
                val type_ = arr[0]

                if ("primary".equals(type_, ignoreCase = true)) {
                    filePath = Environment.getExternalStorageDirectory().toString() + "/" + arr[1]
                }
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // Content from the downloads provider is always copied into the app cache under
                // its display name, and a failed copy clears filePath so the later steps fall back
                // to the Uri.
                val cacheDir = context.cacheDir.absolutePath
                val cursor = context.contentResolver.query(uri, null, null, null, null)!!
                val nameColumnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                val name = cursor.getString(nameColumnIndex)
                cursor.close()
                val targetPath = childPath(cacheDir, name)
                filePath = targetPath ?: ""
                val result = targetPath != null && FileUtils.copyFile(context, uri, targetPath)
                if (result) {
                    Log.d("FileUtils", "copy file success: $filePath")
                } else {
                    Log.d("FileUtils", "copy file fail!")
                    filePath = ""
                }
            } else if ("com.android.providers.media.documents" == uri.authority) {
                // Media document ids are type:row id, so "audio:42" looks up row 42 in the audio
                // collection; a type other than image, video or audio leaves contentUri null.
                val docId: String = DocumentsContract.getDocumentId(uri)
                val arr = docId.split(":")
                val type_ = arr[0]
                var contentUri: Uri? = null

                when (type_) {
                    "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }

                val selection =
                    MediaStore.Images.Media._ID + "=?"
                val selectionArgs = arrayOf(arr[1])
                filePath =
                    FileUtils.getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if (ContentResolver.SCHEME_CONTENT.equals(uri.scheme, ignoreCase = true)) {
            filePath = FileUtils.getDataColumn(context, uri, null, null)
        } else if (ContentResolver.SCHEME_FILE.equals(uri.scheme, true)) {
            filePath = uri.path
        }

        // A resolved path is kept as it is only if it looks usable: before Android Q it only has
        // to start with the file separator, and from Q on the file must exist and be readable.
        if (!TextUtils.isEmpty(filePath)) {
            Log.d("FileUtils", "get path from uri: $filePath")

            var isExist = false

            if (!TextUtils.isEmpty(filePath)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    isExist = filePath!!.startsWith(File.separator)
                } else {
                    if (!TextUtils.isEmpty(filePath)) {
                        val file = File(filePath!!)
                        isExist = file.exists() && file.canRead()
                    }
                }
            }

            if (!isExist) {
                // When the path is not usable, the content is copied from the Uri into the cache
                // under the last path segment; childPath returns null for an empty name or one
                // that would land outside the cache directory.
                val filename = filePath!!.substring(filePath.lastIndexOf("/") + 1)
                val outputPath = childPath(context!!.cacheDir.absolutePath, filename)

                val result = outputPath != null && FileUtils.copyFile(context, uri, outputPath)
                if (result) {
                    Log.d("FileUtils", "copy file success: $outputPath")
                    filePath = outputPath
                } else {
                    Log.d("FileUtils", "copy file fail!")
                }
            }
        }

        // Both outcomes are also reported to Sentry; only an existing file takes the path route,
        // and anything else retries from the Uri.
        if (!filePath.isNullOrEmpty() && File(filePath).exists()){
            Sentry.captureException(RuntimeException("uploadAudioDialog startUploading with filePath"))
            checkDurationAndUpload(path = filePath)
        }
        else {
            Sentry.captureException(IllegalStateException("path is Empty or file is not exist path =$filePath, uri= ${this.uri}"))
            checkDurationAndUpload(uri = this.uri)
        }
    }

    /**
     * Called from onResult with the link returned by the upload; builds the processing request, or
     * waits for a device id when none is stored.
     */
    fun startFileUpload(path: String?) {
        // -1 is the default when no device id has been saved.
        val deviceId = userManager.preferences.getInt("PREFERENCE_KEY_DEVICE_ID", -1)
        uri = requireArguments().get("BUNDLE_KEY_MEDIA_URI") as Uri
        val context = requireContext()
        Sentry.addBreadcrumb("MediaManager getName() uri = $uri")
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        val fileName = if (cursor == null) {
            "\u0641\u0627\u06cc\u0644 \u062c\u062f\u06cc\u062f"
        } else {
            val columnIndex = cursor.getColumnIndex("_display_name")
            cursor.moveToFirst()
            val displayName = cursor.getString(columnIndex) ?: "\u0646\u0627\u0645\u0634\u062e\u0635"
            cursor.close()
            displayName
        }

        Log.d("UploadAudioDialogFragment", "DeviceID: $deviceId , FileName: $fileName")
        // Registered before the request is sent, so the result of processBigFile is seen by
        // StartUploadObserver together with the uploaded path.
        viewModel.bigFileResult.observe(viewLifecycleOwner, StartUploadObserver(this,path))

        if (deviceId != -1){
            Log.d("UploadAudioDialogFragment", "Step 1")
            // With no speech model for recognition, nothing is sent and only a log line records
            // it.
            val speechModel = speechModelManager.getSpeechModel(isForRecognition = true)
            if (speechModel != null){
                Log.d("UploadAudioDialogFragment", "Step 2")
                viewModel.processBigFile(
                    BigFileRequestDto(
                        file_name = fileName,
                        text_options = null,
                        speech_model_id =  speechModel.id,
                        user_device_id = deviceId,
                        file_link = "https://file-access.example/file?path=${path}"
                    )
                )
            }else{
                Log.d("UploadAudioDialogFragment", "The speech model was null !!!")
            }
        }
        else{
            // Without a stored device id, the request is left to FileNameObserver, which is given
            // the name, the id and the path once deviceResult emits.
            viewModel.deviceResult.observe(viewLifecycleOwner, FileNameObserver(this, fileName, deviceId, path))
        }
    }

    /**
     * Reports the error, then shows the message and closes the dialog on the main thread, because
     * upload callbacks can arrive on other threads.
     */
    override fun onError(t: Throwable) {
        Sentry.captureException(t)
        val grpcStatusException = t as GrpcStatusException
        Log.e("UploadError", "upload media onError:  $grpcStatusException")
        val message = resources.getString(R.string.upload_error_try_again)
        Handler(Looper.getMainLooper()).post {
            showToast(message)
            dismiss()
        }
    }

    /**
     * Uploads from a local file when path is non-empty; if that file does not exist, or no path
     * was given, it uses the Uri instead, and otherwise closes with a not-found message.
     */
    fun uploadFromPath(uri: Uri?, path: String?) {
        if (!path.isNullOrEmpty()) {
            try {
                binding!!.statusText.text = resources.getString(R.string.preparing)
                val uploadFile = File(path)
                val fileSize =
                    if (!uploadFile.exists()) 0.0 else uploadFile.length()
                        .toDouble()
                // Bytes over 1024 twice gives megabytes; 600 MB is 629,145,600 bytes, which is
                // more than 512 and is rejected.
                val currentSizeInMb = fileSize.div(1024.0).div(1024.0)
                if (currentSizeInMb > 512.0) {
                    Sentry.captureException(IllegalStateException("File is too big! fileSize in Mb = $currentSizeInMb"))
                    val message = resources.getString(R.string.size_limit)
                    showToast(message)
                    deleteTempFile()
                    dismiss()
                    NavigationUtils.findNavController(this).navigateUp()
                } else if (uploadFile.exists()) {
                    binding!!.progressBar.isIndeterminate = false
                    binding!!.progressBar.progress = 0
                    // An UploadConfig is built from the context before UploadConfig.endpoint is
                    // read below.
                    UploadConfig(requireContext())
                    uploadWorker = ChunkedFileUploader(
                        UploadConfig.endpoint,
                        userManager.token,
                        uploadFile,
                        false,
                        false)
                        .apply { listeners.add(this@UploadAudioDialogFragment) }
                    // The coroutine calls start and then join, and only after that interrupt, so
                    // the worker's result or error reaches this fragment through its listener
                    // before the job ends itself.
                    uploadJob = CoroutineScope(Dispatchers.IO).launch {
                        uploadWorker?.start()
                        uploadWorker?.join()
                        uploadWorker?.interrupt()
                        uploadJob?.cancel()
                    }
                } else if (uri != null) {
                    Sentry.captureException(RuntimeException("uploadAudioDialog file.exists is false try with uri"))
                    uploadWithFileUri(uri)
                }else{
                    Sentry.captureException(RuntimeException("uploadAudioDialog file.exists is false and uri is null"))
                    val message = resources.getString(R.string.upload_file_not_found)
                    showToast(message)
                    dismiss()
                    NavigationUtils.findNavController(this).navigateUp()
                }
            } catch (e: Exception) {
                Sentry.captureException(e)
                val message = resources.getString(R.string.upload_error_try_again)
                showToast(message)
                dismiss()
                NavigationUtils.findNavController(this).navigateUp()
            }
        } else if (uri != null) {
            uploadWithFileUri(uri)
        }
    }

    /**
     * Uploads straight from the Uri through a DocumentFile and the content resolver; used when no
     * readable local copy exists.
     */
    private fun uploadWithFileUri(uri: Uri) {
        try {
            val context = requireContext()
            val documentFile =
                DocumentFile.fromSingleUri(context, uri)!!
            binding!!.statusText.text = resources.getString(R.string.preparing)
            // 1048576 is 1024 × 1024; integer division rounds down, so 512.9 MB counts as 512 and
            // passes, while 513 MB is rejected.
            val currentSizeInMb = documentFile.length() / 1048576
            if (currentSizeInMb > 512L) {
                Sentry.captureException(IllegalStateException("File is too big! fileSize in Mb = $currentSizeInMb"))
                val message = resources.getString(R.string.size_limit)
                showToast(message)
                deleteTempFile()
                dismiss()
                NavigationUtils.findNavController(this).navigateUp()
            } else if (documentFile.exists()) {
                binding!!.progressBar.isIndeterminate = false
                binding!!.progressBar.progress = 0

                UploadConfig(requireContext())
                uploadWorker = documentFile.let {
                    ChunkedFileUploader(
                        requireActivity().contentResolver,
                        UploadConfig.endpoint,
                        userManager.token,
                        it,
                        false,
                        false).apply {
                            listeners.add(this@UploadAudioDialogFragment)
                        }
                }

                // Same run order as in uploadFromPath: start, join, then interrupt.
                uploadJob = CoroutineScope(Dispatchers.IO).launch {
                    uploadWorker?.start()
                    uploadWorker?.join()
                    uploadWorker?.interrupt()
                    uploadJob?.cancel()
                }
            } else {
                Sentry.captureException(RuntimeException("uploadAudioDialog documentFile is not exist"))
                val message = resources.getString(R.string.upload_file_not_found)
                showToast(message)
                dismiss()
                NavigationUtils.findNavController(this).navigateUp()
            }
        } catch (e: Exception) {
            Sentry.captureException(e)
            val message = resources.getString(R.string.upload_error_try_again)
            showToast(message)
            dismiss()
            NavigationUtils.findNavController(this).navigateUp()
        }
    }

    /**
     * Called when the upload finishes; when a link is returned, processing is requested through
     * startFileUpload, and when it is null only the pause button is hidden.
     */
    override fun onResult(
        success: Boolean,
        fileLink: String?
    ) {
        Log.d("UploadAudioDialogFragment", "onFinish was called with fileLink: $fileLink")
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                // The view may already be destroyed by the time this runs on the main thread, and
                // startFileUpload also needs viewLifecycleOwner.
                if (binding == null) return@withContext
                binding!!.pauseDownload.visibility = View.GONE
                fileLink?.let {
                    startFileUpload(it)
                }

            }
        }
    }

    /**
     * Deletes <external cache>/<display name>.AAC if it exists; it looks the name up from the Uri
     * the same way onViewCreated does, so a missing cursor or name yields a fallback name.
     */
    private fun deleteTempFile() {

        val audioPath = requireContext().getExternalCacheDir()!!
            .getAbsolutePath() + File.separator
        val context = requireContext()
        Sentry.addBreadcrumb("MediaManager getName() uri = $uri")
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        val someName: String = if (cursor == null) {
            "\u0641\u0627\u06cc\u0644 \u062c\u062f\u06cc\u062f"
        } else {
            val columnIndex = cursor.getColumnIndex("_display_name")
            cursor.moveToFirst()
            val displayName = cursor.getString(columnIndex) ?: "\u0646\u0627\u0645\u0634\u062e\u0635"
            cursor.close()
            displayName
        }
        // Returns without deleting when childPath rejects the name.
        val fullPath = childPath(audioPath, someName + ".AAC") ?: return
        val fileAacPath = File(fullPath)
        if (fileAacPath.exists()) {
            fileAacPath.delete()
        }
    }

    /**
     * Joins name onto dir only if the result sits directly inside dir after canonicalisation:
     * "a.mp3" in /cache gives /cache/a.mp3, while "../a.mp3", "x/a.mp3", null or "" give null.
     */
    private fun childPath(dir: String, name: String?): String? {
        if (name.isNullOrEmpty()) return null
        val base = File(dir).canonicalFile
        val candidate = File(dir, name)
        return if (candidate.canonicalFile.parentFile == base) candidate.path else null
    }
}
