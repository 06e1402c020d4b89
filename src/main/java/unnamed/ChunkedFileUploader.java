/*
 * Uploads a file in chunks over the bidirectional gRPC method "Upload" of the service
 * "solveno.upload.v1.UploadFile", authenticated with a token as call credentials. Each constructor
 * opens the call, reads the first chunk of up to 64 KiB to derive a UUID and an optional MD5
 * checksum, and sends an info message. The thread's run method then waits for the server's first
 * response, which UploadObserver turns into a resume offset or an already-exists flag, and sends
 * the file one chunk at a time, waiting on a semaphore permit after each. UploadObserver releases
 * those permits, reports progress, results and errors to the listeners, and interrupts the thread
 * to end the upload, so start the thread only after construction.
 */
package unnamed;

import android.content.ContentResolver;

import androidx.documentfile.provider.DocumentFile;

import com.google.common.base.Preconditions;
import com.google.protobuf.ByteString;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

import io.sentry.Sentry;

import ir.solveno.upload.v1.Chunk;
import ir.solveno.upload.v1.RequestInfo;
import ir.solveno.upload.v1.StreamingUploadRequest;
import ir.solveno.upload.v1.StreamingUploadResponse;
import ir.solveno.upload.v1.UploadStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Uploads a file in chunks over a bidirectional streaming call.
 */
public class ChunkedFileUploader extends Thread {
    /**
     * 65,536 bytes: the largest first chunk read in the constructors, the read buffer size in run,
     * and the byte count used for the speed figure.
     */
    private static final int CHUNK_SIZE = 64 * 1024;
    public static final Logger LOGGER = Logger.getLogger(ChunkedFileUploader.class.getName());

    static {
        // With the level OFF, the info, log and severe calls in this class print nothing unless
        // the level is changed again.
        LOGGER.setLevel(Level.OFF);
    }

    /**
     * Send side of the call: the constructor sends the info message on it, and run sends the
     * chunks and ends it with onCompleted or onError.
     */
    public final StreamObserver<StreamingUploadRequest> requestObserver;
    /**
     * Set by UploadObserver only on a first response with status PARTIAL. It stays 0 otherwise, so
     * the upload starts at the first byte.
     */
    public final AtomicInteger resumeOffset = new AtomicInteger(0);
    /**
     * Latest received byte count from each server response after the first.
     */
    public final AtomicInteger uploadedBytes = new AtomicInteger(0);
    /**
     * Starts with no permits, so run blocks until UploadObserver releases one for the first
     * response and then one for each later response.
     */
    public final Semaphore ackSemaphore = new Semaphore(0);
    /**
     * Notified from UploadObserver on progress, final result and error; add listeners before the
     * first server response arrives or they miss it.
     */
    public final ArrayList<UploadStatusCallback> listeners = new ArrayList<>(2);
    /**
     * Set only by the File constructor; run reads it in its second branch and closes it at the
     * end.
     */
    public RandomAccessFile randomAccessFile;
    /**
     * Set only, together with contentResolver, by the DocumentFile constructor; run picks the
     * content-stream branch when both are non-null.
     */
    public DocumentFile uploadSource;
    public ContentResolver contentResolver;
    /**
     * Length cast to int; it is the size sent in the info message and the divisor of the progress
     * percentage.
     */
    public int fileSize;
    public final boolean checksumEnabled;
    /**
     * Written on the gRPC callback thread and read by the upload thread after it gets its first
     * permit, hence volatile.
     */
    private volatile boolean alreadyExists;

    /**
     * Opens the call, reads the whole first chunk from the content URI and sends the info message.
     * Throws IOException if that chunk cannot be read in full, and NoSuchAlgorithmException if MD5
     * is missing while the checksum is enabled.
     */
    public ChunkedFileUploader(ContentResolver contentResolver, Channel channel, String token, DocumentFile uploadSource, boolean checksumEnabled, boolean overwrite) throws IOException, NoSuchAlgorithmException {
        // The token is wrapped in a StringValueSource and attached as call credentials on the
        // default call options.
        final StringValueSource source = new StringValueSource(token);
        this.checksumEnabled = checksumEnabled;

        // Open the bidirectional upload stream with the token credentials
        CallOptions defaultOptions = CallOptions.DEFAULT;
        // A null channel fails here with a NullPointerException naming "channel", before any call
        // is made.
        Preconditions.checkNotNull(channel, "channel");
        Preconditions.checkNotNull(defaultOptions, "callOptions");
        CallOptions callOptions = defaultOptions.withCallCredentials(source);
        Preconditions.checkNotNull(channel, "channel");
        Preconditions.checkNotNull(callOptions, "callOptions");
        UploadObserver responseObserver = new UploadObserver();
        // The method descriptor is built once and cached in UploadFileGrpc.uploadMethod; the lock
        // and second null check keep two constructors that run together from both building it.
        MethodDescriptor<StreamingUploadRequest, StreamingUploadResponse> uploadMethod = UploadFileGrpc.uploadMethod;
        if (uploadMethod == null) {
            synchronized (UploadFileGrpc.class) {
                uploadMethod = UploadFileGrpc.uploadMethod;
                if (uploadMethod == null) {
                    MethodDescriptor.Builder<StreamingUploadRequest, StreamingUploadResponse> methodBuilder = MethodDescriptor.newBuilder();
                    methodBuilder.setType(MethodDescriptor.MethodType.BIDI_STREAMING);
                    methodBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("solveno.upload.v1.UploadFile", "Upload"));
                    methodBuilder.setSampledToLocalTracing(true);
                    StreamingUploadRequest requestPrototype = StreamingUploadRequest.getDefaultInstance();
                    // The default instances act as prototypes the marshallers use to parse
                    // messages of each type.
                    methodBuilder.setRequestMarshaller(new ProtoMessageMarshaller<>(requestPrototype));
                    StreamingUploadResponse responsePrototype = StreamingUploadResponse.getDefaultInstance();
                    methodBuilder.setResponseMarshaller(new ProtoMessageMarshaller<>(responsePrototype));
                    uploadMethod = methodBuilder.build();
                    UploadFileGrpc.uploadMethod = uploadMethod;
                }
            }
        }
        ClientCall<StreamingUploadRequest, StreamingUploadResponse> call = channel.newCall(uploadMethod, callOptions);
        // Starting the call here means server responses can reach responseObserver on a gRPC
        // thread before the thread's run method has begun.
        final StreamObserver<StreamingUploadRequest> requestStream = ClientCalls.asyncBidiStreamingCall(call, responseObserver);

        requestObserver = requestStream;

        this.contentResolver = contentResolver;
        this.uploadSource = uploadSource;

        final String filename = uploadSource.getName();
        // A length above Integer.MAX_VALUE does not fit, and the cast keeps only its low 32 bits.
        this.fileSize = (int) uploadSource.length();

        // This stream serves only the first chunk; run opens a fresh stream from the start of the
        // content.
        InputStream inputStream = contentResolver.openInputStream(uploadSource.getUri());
        // For example, a 10,000-byte file reads 10,000 bytes here, and a 200,000-byte file reads
        // 65,536.
        int size = Math.min(CHUNK_SIZE, fileSize);
        byte[] buf = new byte[size];
        // Reads until the whole first chunk is in. Ending early throws. An empty file asks for 0
        // bytes, so the loop does not run and it passes.
        int readed = 0;
        while (readed < size) {
            int n = inputStream.read(buf, readed, size - readed);
            // End of stream before size bytes leaves readed short, so the check below throws.
            if (n < 0) {
                break;
            }
            readed += n;
        }
        inputStream.close();
        if (readed != size) {
            throw new IOException(StringConcat.concat("Cannot read ", size, " bytes from input file.").toString());
        }

        // A name-based UUID from the first chunk's bytes, so two files with identical first chunks
        // get the same UUID.
        final String uuid = UUID.nameUUIDFromBytes(buf).toString();

        final RequestInfo.Builder infoBuilder = RequestInfo.newBuilder()
                .setUuid(uuid)
                .setFilename(filename)
                .setSize(fileSize)
                .setOverwrite(overwrite);

        // (Optional) MD5 hash of the file name and the first chunk, sent as checksum.
        if (checksumEnabled) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The file name's bytes in the platform default charset are hashed before the chunk
            // bytes, so renaming a file changes the checksum.
            md.update(filename.getBytes());
            md.update(buf);

            byte byteData[] = md.digest();

            //convert the byte to hex format method
            StringBuilder sb = new StringBuilder();
            for (byte b : byteData) {
                sb.append(Integer.toHexString(b & 0xff));
            }

            infoBuilder.setChecksum(sb.toString());
        }


        final RequestInfo info = infoBuilder.build();

        final StreamingUploadRequest infoRequest = StreamingUploadRequest.newBuilder().setInfo(info).build();

        // The server's reply to this info message is the first response run waits for.
        requestObserver.onNext(infoRequest);

        // Named after the file, and daemon so a running upload does not keep the JVM alive.
        this.setName(uploadSource.getName());
        this.setDaemon(true);
    }

    /**
     * Same steps as the DocumentFile constructor for a plain File, but it also keeps a
     * RandomAccessFile open for run to read the chunks from.
     */
    public ChunkedFileUploader(Channel channel, String token, File file, boolean checksumEnabled, boolean overwrite) throws IOException, NoSuchAlgorithmException {
        final StringValueSource source = new StringValueSource(token);
        this.checksumEnabled = checksumEnabled;

        // Open the bidirectional upload stream with the token credentials
        CallOptions defaultOptions = CallOptions.DEFAULT;
        Preconditions.checkNotNull(channel, "channel");
        Preconditions.checkNotNull(defaultOptions, "callOptions");
        CallOptions callOptions = defaultOptions.withCallCredentials(source);
        Preconditions.checkNotNull(channel, "channel");
        Preconditions.checkNotNull(callOptions, "callOptions");
        UploadObserver responseObserver = new UploadObserver();
        MethodDescriptor<StreamingUploadRequest, StreamingUploadResponse> uploadMethod = UploadFileGrpc.uploadMethod;
        if (uploadMethod == null) {
            synchronized (UploadFileGrpc.class) {
                uploadMethod = UploadFileGrpc.uploadMethod;
                if (uploadMethod == null) {
                    MethodDescriptor.Builder<StreamingUploadRequest, StreamingUploadResponse> methodBuilder = MethodDescriptor.newBuilder();
                    methodBuilder.setType(MethodDescriptor.MethodType.BIDI_STREAMING);
                    methodBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("solveno.upload.v1.UploadFile", "Upload"));
                    methodBuilder.setSampledToLocalTracing(true);
                    StreamingUploadRequest requestPrototype = StreamingUploadRequest.getDefaultInstance();
                    methodBuilder.setRequestMarshaller(new ProtoMessageMarshaller<>(requestPrototype));
                    StreamingUploadResponse responsePrototype = StreamingUploadResponse.getDefaultInstance();
                    methodBuilder.setResponseMarshaller(new ProtoMessageMarshaller<>(responsePrototype));
                    uploadMethod = methodBuilder.build();
                    UploadFileGrpc.uploadMethod = uploadMethod;
                }
            }
        }
        ClientCall<StreamingUploadRequest, StreamingUploadResponse> call = channel.newCall(uploadMethod, callOptions);
        final StreamObserver<StreamingUploadRequest> requestStream = ClientCalls.asyncBidiStreamingCall(call, responseObserver);

        requestObserver = requestStream;

        final String filename = file.getName();
        this.fileSize = (int) file.length();

        FileInputStream inputStream = new FileInputStream(file);
        int size = Math.min(CHUNK_SIZE, fileSize);
        byte[] buf = new byte[size];
        int readed = inputStream.read(buf);
        inputStream.close();
        if (readed != size) {
            throw new IOException(StringConcat.concat("Cannot read ", size, " bytes from input file.").toString());
        }

        final String uuid = UUID.nameUUIDFromBytes(buf).toString();

        final RequestInfo.Builder infoBuilder = RequestInfo.newBuilder()
                .setUuid(uuid)
                .setFilename(filename)
                .setSize(fileSize)
                .setOverwrite(overwrite);

        // (Optional) MD5 hash of the file name and the first chunk, sent as checksum.
        if (checksumEnabled) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(filename.getBytes());
            md.update(buf);

            byte byteData[] = md.digest();

            //convert the byte to hex format method
            StringBuilder sb = new StringBuilder();
            for (byte b : byteData) {
                sb.append(Integer.toHexString(b & 0xff));
            }

            infoBuilder.setChecksum(sb.toString());
        }


        final RequestInfo info = infoBuilder.build();

        // Opened only after the first chunk and the checksum are done, and held open until run
        // closes it.
        randomAccessFile = new RandomAccessFile(file, "r");

        final StreamingUploadRequest infoRequest = StreamingUploadRequest.newBuilder().setInfo(info).build();

        requestObserver.onNext(infoRequest);

        this.setName(file.getName());
        this.setDaemon(true);
    }


    @Override
    public void run() {
        // Content-URI branch, chosen when the DocumentFile constructor was used.
        if (this.contentResolver != null && this.uploadSource != null) {
            LOGGER.info("Waiting for first response ...");
            InputStream inputStream = null;
            try {
                // The stream is opened before waiting, so its position is byte 0 and any resume
                // offset has to be skipped.
                inputStream = this.contentResolver.openInputStream(this.uploadSource.getUri());

                // The first server response decides the start offset. On ALREADY_EXIST the flag
                // is set before a permit is released, so no chunk is sent.
                ackSemaphore.acquire();
                // Throwing InterruptedException takes the same path as an interrupt: nothing is
                // sent and the call is completed after the finally block.
                if (alreadyExists) {
                    throw new InterruptedException();
                }
                // The offset is both the number of bytes to skip and the index given to the first
                // chunk.
                int offset = this.resumeOffset.get();
                if (offset > 0) {
                    // Resume after the bytes the server has already received
                    long remaining = offset;
                    while (remaining > 0) {
                        long skipped = inputStream.skip(remaining);
                        // skip may return 0 without being at the end, so one byte is read instead:
                        // -1 means the stream ended before the offset, and otherwise it counts as
                        // one skipped byte.
                        if (skipped <= 0) {
                            if (inputStream.read() < 0) {
                                throw new IOException("Cannot skip to resume offset.");
                            }
                            skipped = 1;
                        }
                        remaining -= skipped;
                    }
                }
                byte[] buf = new byte[CHUNK_SIZE];

                int numRead;
                // A read can return less than a full buffer, and each chunk's index is the byte
                // position of its first byte. For example, resuming at 131,072 sends index
                // 131,072, then 196,608 after a full 65,536-byte read.
                while ((numRead = inputStream.read(buf)) > 0) {
                    final Chunk chunk = Chunk.newBuilder()
                            .setIndex(offset)
                            .setData(ByteString.copyFrom(buf, 0, numRead))

                            .build();

                    final StreamingUploadRequest chunkRequest = StreamingUploadRequest.newBuilder().setChunk(chunk)

                            .build();

                    requestObserver.onNext(chunkRequest);
                    offset += numRead;

                    LOGGER.log(Level.FINEST, "Sent file chunk with size: " + numRead);

                    // Waits for the server's reply to this chunk. An interrupt from UploadObserver
                    // on a final status, error or completion ends the wait with
                    // InterruptedException.
                    ackSemaphore.acquire();
                }
                inputStream.close();

            } catch (InterruptedException ex) {
                // Finish thread
            } catch (Exception ex) {
                LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
                // Cancels the call, so the response observer reports the error to the listeners.
                requestObserver.onError(ex);
                // Returning skips onCompleted, because onError has already ended the call.
                return;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ex) {
                        LOGGER.log(Level.WARNING, ex.getMessage(), ex);
                    }
                }
            }
            // Reached after normal end and interruption.
            requestObserver.onCompleted();
        } else {
            // RandomAccessFile branch, used after the File constructor.
            LOGGER.info("Waiting for first response ...");
            try {
                // Same first wait as the other branch, on the permit from the server's reply to
                // the info message.
                ackSemaphore.acquire();
                if (alreadyExists) {
                    throw new InterruptedException();
                }
                int offset = this.resumeOffset.get();
                if (offset > 0) {
                    // Resume after the bytes the server has already received
                    randomAccessFile.seek(offset);
                }
                byte[] buf = new byte[CHUNK_SIZE];

                int numRead;
                // Reads from the current file position, which the seek set when resuming, in steps
                // of up to CHUNK_SIZE.
                while ((numRead = randomAccessFile.read(buf)) > 0) {
                    final Chunk chunk = Chunk.newBuilder()
                            .setIndex(offset)
                            .setData(ByteString.copyFrom(buf, 0, numRead))

                            .build();

                    final StreamingUploadRequest chunkRequest = StreamingUploadRequest.newBuilder().setChunk(chunk)

                            .build();

                    requestObserver.onNext(chunkRequest);
                    offset += numRead;

                    LOGGER.log(Level.FINEST, "Sent file chunk with size: " + numRead);

                    // Each chunk needs a server reply before the next is read.
                    ackSemaphore.acquire();
                }
                requestObserver.onCompleted();
            } catch (InterruptedException ex) {
                // Finish thread
                requestObserver.onCompleted();
            } catch (Exception ex) {
                LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
                // Cancels the call, so the response observer reports the error to the listeners.
                requestObserver.onError(ex);
            }
            // The file is closed only after the call is ended.
            try {
                // Closed on every path, including after onError.
                randomAccessFile.close();
            } catch (IOException ex) {
                LOGGER.log(Level.WARNING, ex.getMessage(), ex);
            }
        }
    }

    /**
     * Runs on gRPC callback threads and controls the upload thread only through resumeOffset,
     * alreadyExists, the semaphore and interrupt().
     */
    public class UploadObserver implements StreamObserver<StreamingUploadResponse> {

        /**
         * 0 means no response has been handled yet. It is set to the current time after the first
         * response, unless that response has status ALREADY_EXIST.
         */
        public long lastTickMillis = 0;
        /**
         * Shown in the log until the first chunk reply replaces it.
         */
        public float speedKbps = 100;

        @Override
        public void onNext(StreamingUploadResponse response) {
            int size = response.getReceivedBytes();
            LOGGER.info(String.format("Received bytes = %d , Status = %s , Speed: %.3f kB/s", size, response.getStatus(), this.speedKbps));
            if (lastTickMillis == 0) {
                // First response from server to create a connection
                if (response.getStatus().equals(UploadStatus.PARTIAL)) {
                    // Resume upload
                    resumeOffset.set(size);
                    LOGGER.info(String.format("Continue from partial upload: size (%d)", resumeOffset.get()));
                } else if (response.getStatus().equals(UploadStatus.ALREADY_EXIST)) {
                    // File uploaded before and exist on server
                    LOGGER.info("File exist from before.");
                    if (listeners.size() > 0) {
                        for (UploadStatusCallback listener : listeners) {
                            // The first argument is false here, as in a finished upload, and the
                            // link is the existing file's.
                            listener.onResult(false, response.getFileLink());
                        }
                    }
                    // Sets the flag and releases a permit, so run's first wait ends even if the
                    // thread was not started yet when the interrupt came.
                    alreadyExists = true;
                    ackSemaphore.release();
                    interrupt();
                    return;
                }
                // The time of the first response becomes the baseline for the first speed figure.
                lastTickMillis = (new Date()).getTime();
                ackSemaphore.release();
            } else {
                uploadedBytes.set(size);
                // The permit is released before the listeners run, so the next chunk can be sent
                // while they handle progress.
                ackSemaphore.release();
                long nowTickMillis = (new Date()).getTime();
                // CHUNK_SIZE bytes over the elapsed milliseconds gives bytes per millisecond,
                // roughly kB/s. For example, 65,536 bytes over 512 ms gives 128.0.
                speedKbps = CHUNK_SIZE / (float) (nowTickMillis - lastTickMillis);
                // A percentage of the reported size: 131,072 received of 262,144 gives 50.0.
                float status = size * 100.0f / (float) fileSize;
                if (listeners.size() > 0) {
                    for (UploadStatusCallback listener : listeners) {
                        listener.onSizeChanged(status, speedKbps);
                    }
                }
                lastTickMillis = nowTickMillis;
                // check status from server: PARTIAL, FINISHED, ALREADY_EXIST, INVALID_CHECKSUM
                boolean isInvalidChecksum = response.getStatus().equals(UploadStatus.INVALID_CHECKSUM);
                if (response.getStatus().equals(UploadStatus.FINISHED) || isInvalidChecksum) {
                    // A checksum mismatch passes a null link and true to the listeners; a finished
                    // upload passes false and the file link.
                    String link = isInvalidChecksum ? null : response.getFileLink();

                    // if isInvalidChecksum == true, then the checksum of two files are not the same, and if
                    // the file is the same, then the link to download the file is returned to you as the
                    // second value of callback function.
                    if (listeners.size() > 0) {
                        for (UploadStatusCallback listener : listeners) {
                            listener.onResult(isInvalidChecksum, link);
                        }
                    }
                    // Wakes run from its wait, and run then completes the call.
                    interrupt();
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // The error is sent to Sentry and logged before the listeners hear of it.
            Sentry.captureException(t);
            LOGGER.log(Level.SEVERE, "Upload failed", t);
            if (listeners.size() > 0) {
                for (UploadStatusCallback listener : listeners) {
                    listener.onError(t);
                }
            }
            // Wakes run from any semaphore wait so the thread stops sending.
            interrupt();
        }

        @Override
        public void onCompleted() {
            LOGGER.log(Level.FINE, "Finished");
            // The server ended the stream, so run is woken instead of waiting for permits that no
            // longer come.
            interrupt();
        }
    }
}
