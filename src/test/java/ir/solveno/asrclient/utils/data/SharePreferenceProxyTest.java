/*
 * Checks that a string saved with encryption by one SharePreferenceProxy is decrypted to the same
 * value by a fresh instance. The round trip therefore works across instances rather than through
 * one object's state.
 */
package ir.solveno.asrclient.utils.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharePreferenceProxyTest {
    @Test
    public void encryptedStringIsReadBackByANewProxy() {
        new SharePreferenceProxy(RuntimeEnvironment.getApplication()).saveStringWithEncryption("token", "abc");
        assertEquals("abc", new SharePreferenceProxy(RuntimeEnvironment.getApplication()).getEncryptedString("token"));
    }
}
