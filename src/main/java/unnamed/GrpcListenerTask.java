package unnamed;

import ir.solveno.asrclient.data.remote.dto.grpc.GrpcErrorDto;

/**
 * Tells one speech listener how a recognition stream ended, on the thread that runs it (the
 * callers post it to the main looper). Kind 0: sending audio failed; 1: the server reset the
 * stream; 2: the call failed with no readable error body; 3: the stream completed.
 */
public final class GrpcListenerTask implements Runnable {
    public final GrpcSpeechClient.SpeechListener listener;
    public final int kind;

    public GrpcListenerTask(GrpcSpeechClient.SpeechListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                listener.onError(new GrpcErrorDto("SEND_FAILED", -1, "Sending audio to the speech server failed."));
                break;
            case 1:
                listener.onError(new GrpcErrorDto("RST_STREAM", -1, "The speech server closed the connection."));
                break;
            case 2:
                listener.onError(new GrpcErrorDto("UNKNOWN", -1, "Speech recognition failed."));
                break;
            default:
                listener.onCompleted();
                break;
        }
    }
}
