/*
 * Passes MediaManager.extractAudio a temporary .mp4 file whose bytes are plain text. It collects
 * every Resource the flow emits with runBlocking and checks there are exactly two: LOADING, then
 * ERROR.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import ir.solveno.asrclient.utils.data.Resource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Upload, video branch: a picked file without an AAC track gives no audio to upload. */
@RunWith(RobolectricTestRunner.class)
public class MediaManagerTest {
    @Test
    public void aFileWithoutSoundEndsInAnError() throws Exception {
        File notVideo = File.createTempFile("clip", ".mp4");
        // The .mp4 name paired with non-video bytes shows the outcome depends on the content, not
        // the extension.
        Files.write(notVideo.toPath(), "not a video".getBytes());
        MediaManager manager = new MediaManager(RuntimeEnvironment.getApplication());

        List<Resource<String>> states = new ArrayList<>();
        // toList collects until the flow completes, so the collected states are all the flow
        // emits. A flow that never ended would hang the test here.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(manager.extractAudio(Uri.fromFile(notVideo)), states, continuation));

        assertEquals(2, states.size());
        assertEquals(Resource.Status.LOADING, states.get(0).getStatus());
        assertEquals(Resource.Status.ERROR, states.get(1).getStatus());
    }
}
