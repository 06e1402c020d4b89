/*
 * Keeps upload state in two maps that every Upload call on the server shares: byUuid holds the
 * bytes received per uuid, so a later call with the same uuid resumes from them, and byLink holds
 * finished files by their link, which SpeechStandIn's Recognize reads through fileFor. Each Upload
 * call must send its info first and then its chunks in order. A rejected request ends the call
 * with an error whose description is the JSON built by LocalGrpcServer.errorJson, with status 400
 * whatever the gRPC code.
 */
package stubs.speech;

import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import ir.solveno.upload.v1.Chunk;
import ir.solveno.upload.v1.RequestInfo;
import ir.solveno.upload.v1.StreamingUploadRequest;
import ir.solveno.upload.v1.StreamingUploadResponse;
import ir.solveno.upload.v1.UploadStatus;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ProtoMessageMarshaller;

/**
 * Stands in for the upload service solveno.upload.v1.UploadFile/Upload, which cannot be reached
 * from here. Files are kept in memory by uuid. The first answer is PARTIAL with the bytes already
 * held (a resumed upload), or ALREADY_EXIST with the link when the file is complete and overwrite
 * is off. Each chunk must start where the held bytes end; every chunk is answered with the bytes
 * received. When the size is reached the checksum (when one was sent) is checked the way the
 * client computes it: MD5 of the file name bytes and the first 64 KiB, hex without zero padding;
 * the answer is FINISHED with the file link, or INVALID_CHECKSUM.
 */
public final class UploadStandIn {
    public static final MethodDescriptor<StreamingUploadRequest, StreamingUploadResponse> UPLOAD =
            MethodDescriptor.<StreamingUploadRequest, StreamingUploadResponse>newBuilder()
                    .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("solveno.upload.v1.UploadFile", "Upload"))
                    .setRequestMarshaller(new ProtoMessageMarshaller<>(StreamingUploadRequest.getDefaultInstance()))
                    .setResponseMarshaller(new ProtoMessageMarshaller<>(StreamingUploadResponse.getDefaultInstance()))
                    .build();

    private static final int FIRST_CHUNK = 64 * 1024;

    private static final class StoredFile {
        RequestInfo info;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        String link;
    }

    private final Map<String, StoredFile> byUuid = new ConcurrentHashMap<>();
    private final Map<String, byte[]> byLink = new ConcurrentHashMap<>();

    public ServerServiceDefinition service() {
        return ServerServiceDefinition.builder("solveno.upload.v1.UploadFile")
                .addMethod(UPLOAD, ServerCalls.asyncBidiStreamingCall(Upload::new))
                .build();
    }

    /** The bytes of a finished upload, by its link or by a URL whose path parameter is the link. */
    public byte[] fileFor(String uriOrLink) {
        byte[] file = byLink.get(uriOrLink);
        int at = uriOrLink.indexOf("path=");
        if (file == null && at >= 0) {
            String path = uriOrLink.substring(at + 5);
            int amp = path.indexOf('&');
            file = byLink.get(URLDecoder.decode(amp < 0 ? path : path.substring(0, amp), StandardCharsets.UTF_8));
        }
        return file;
    }

    static String checksum(String filename, byte[] data) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(filename.getBytes());
        md.update(data, 0, Math.min(FIRST_CHUNK, data.length));
        StringBuilder sb = new StringBuilder();
        for (byte b : md.digest()) {
            sb.append(Integer.toHexString(b & 0xff));
        }
        return sb.toString();
    }

    private static StreamingUploadResponse response(int received, UploadStatus status, String link) {
        byte[] bytes = Wire.bytes(out -> {
            out.writeInt32(1, received);
            out.writeEnum(2, status.getNumber());
            if (link != null) {
                out.writeString(3, link);
            }
        });
        try {
            return StreamingUploadResponse.parser().parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One Upload call. */
    private final class Upload implements StreamObserver<StreamingUploadRequest> {
        private final StreamObserver<StreamingUploadResponse> answer;
        private StoredFile file;
        private boolean ended;

        Upload(StreamObserver<StreamingUploadResponse> answer) {
            this.answer = answer;
        }

        @Override
        public synchronized void onNext(StreamingUploadRequest request) {
            if (ended) {
                return;
            }
            if (request.getStreamingRequestCase() == StreamingUploadRequest.StreamingRequestCase.INFO) {
                RequestInfo info = request.getInfo();
                StoredFile stored = byUuid.get(info.getUuid());
                if (stored != null && stored.link != null && !info.getOverwrite()) {
                    answer.onNext(response(stored.data.size(), UploadStatus.ALREADY_EXIST, stored.link));
                    return;
                }
                if (stored == null || stored.link != null) {
                    stored = new StoredFile();
                    byUuid.put(info.getUuid(), stored);
                }
                stored.info = info;
                file = stored;
                answer.onNext(response(stored.data.size(), UploadStatus.PARTIAL, null));
                return;
            }
            if (file == null) {
                fail(Status.FAILED_PRECONDITION, "The first request must carry the file info.");
                return;
            }
            Chunk chunk = request.getChunk();
            if (chunk.getIndex() != file.data.size()) {
                fail(Status.OUT_OF_RANGE, "Chunk at " + chunk.getIndex() + ", expected " + file.data.size());
                return;
            }
            byte[] data = chunk.getData().toByteArray();
            if (file.data.size() + data.length > file.info.getSize()) {
                fail(Status.OUT_OF_RANGE, "More bytes than the announced size " + file.info.getSize());
                return;
            }
            file.data.write(data, 0, data.length);
            int received = file.data.size();
            if (received < file.info.getSize()) {
                answer.onNext(response(received, UploadStatus.PARTIAL, null));
                return;
            }
            byte[] whole = file.data.toByteArray();
            try {
                String sent = file.info.getChecksum();
                if (!sent.isEmpty() && !sent.equals(checksum(file.info.getFilename(), whole))) {
                    byUuid.remove(file.info.getUuid());
                    answer.onNext(response(received, UploadStatus.INVALID_CHECKSUM, null));
                    return;
                }
            } catch (NoSuchAlgorithmException e) {
                fail(Status.INTERNAL, e.getMessage());
                return;
            }
            file.link = "/files/" + file.info.getUuid() + "/" + file.info.getFilename();
            byLink.put(file.link, whole);
            answer.onNext(response(received, UploadStatus.FINISHED, file.link));
        }

        private void fail(Status status, String message) {
            ended = true;
            answer.onError(status.withDescription(LocalGrpcServer.errorJson(status.getCode().name(), 400, message)).asRuntimeException());
        }

        @Override
        public synchronized void onError(Throwable t) {
            ended = true;
        }

        @Override
        public synchronized void onCompleted() {
            if (!ended) {
                ended = true;
                answer.onCompleted();
            }
        }
    }
}
