/*
 * Opens a classpath resource as a stream, using the system class loader when this class has none,
 * and returns null when the resource is not found.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader {
    public final InputStream openResourceStream(String path) {
        try {
            ClassLoader classLoader = ResourceLoader.class.getClassLoader();
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(path);
            }

            URL resourceURL = classLoader.getResource(path);
            if (resourceURL == null) {
                return null;
            } else {
                URLConnection connection = resourceURL.openConnection();
                // With caching off, each call reads the resource from its URL again.
                connection.setUseCaches(false);

                return connection.getInputStream();
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException, escapes unwrapped although the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
