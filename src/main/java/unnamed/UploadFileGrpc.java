package unnamed;

import io.grpc.MethodDescriptor;

import ir.solveno.upload.v1.StreamingUploadRequest;
import ir.solveno.upload.v1.StreamingUploadResponse;

/**
 * Holder of the bidirectional upload method {@code solveno.upload.v1.UploadFile/Upload}. The
 * uploader builds the descriptor on first use, under this class's lock, and keeps it here.
 */
public final class UploadFileGrpc {
    private UploadFileGrpc() {
    }

    public static volatile MethodDescriptor<StreamingUploadRequest, StreamingUploadResponse> uploadMethod;
}
