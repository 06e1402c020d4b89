/*
 * Uploads a 200,000-byte random file with ChunkedFileUploader to a LocalGrpcServer, then checks
 * that the server holds exactly those bytes. The server's address is put in a system property
 * before the channel is created. The uploader's listener releases a latch, and the test thread
 * waits on that latch before asserting. tearDown shuts the channel, stops the server and clears
 * the property.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.grpc.ManagedChannel;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import stubs.speech.LocalGrpcServer;

/** A file goes up in 64 KiB chunks over the upload call and the server holds it whole. */
public class ChunkedFileUploaderTest {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    private LocalGrpcServer server;
    private ManagedChannel channel;

    @After
    public void tearDown() {
        channel.shutdownNow();
        server.stop();
        System.clearProperty("solveno.grpc.host");
    }

    @Test
    public void uploadsInChunksThatTheServerReassembles() throws Exception {
        // Port 0 lets the system pick a free port. token-1 is registered with the server before
        // the uploader presents it.
        server = new LocalGrpcServer().start(0);
        server.tokens.add("token-1");
        System.setProperty("solveno.grpc.host", server.address());
        channel = TlsChannels.createChannel("grpc.upload-service.example", 443, null);

        // At 65,536 bytes a chunk, 200,000 bytes make three full chunks and one last chunk of
        // 3,392 bytes, so a partial final chunk is covered too.
        byte[] content = new byte[200_000];
        // A fixed seed gives the same content on every run, so a failure can be repeated.
        new Random(7).nextBytes(content);
        File file = File.createTempFile("SolveNoAudio", ".wav");
        file.deleteOnExit();
        Files.write(file.toPath(), content);

        CountDownLatch done = new CountDownLatch(1);
        // Single-element arrays let the anonymous listener write values the test thread reads
        // after the latch. invalidChecksum starts true, so a result that never arrives cannot pass
        // assertFalse.
        boolean[] invalidChecksum = {true};
        String[] link = {null};
        ChunkedFileUploader uploader = new ChunkedFileUploader(channel, "token-1", file, true, false);
        uploader.listeners.add(new UploadStatusCallback() {
            @Override
            public void onError(Throwable error) {
                // An error also releases the latch, so the test fails on the assertions at once
                // instead of waiting out WAIT_MILLIS.
                done.countDown();
            }

            @Override
            public void onResult(boolean result, String message) {
                invalidChecksum[0] = result;
                link[0] = message;
                done.countDown();
            }

            @Override
            public void onSizeChanged(Float width, Float height) {
            }
        });
        uploader.start();

        assertTrue(done.await(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        assertFalse(invalidChecksum[0]);
        // The server keys uploads by the full access link, so the path from the result is appended
        // to the file-access prefix before the lookup.
        assertArrayEquals(content, server.uploads.fileFor("https://file-access.example/file?path=" + link[0]));
    }
}
