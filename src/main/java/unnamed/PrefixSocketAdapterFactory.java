/*
 * Decides whether an SSL socket belongs to a given package and builds an adapter for it.
 * matchesSocket compares the socket's class name against the package prefix plus a dot, and
 * createSocketAdapter walks up the socket's class hierarchy to the class named OpenSSLSocketImpl
 * and wraps that class in an OpenSslSocketAdapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class PrefixSocketAdapterFactory implements DeferredAdapter.SocketAdapterFactory {
    public final String packagePrefix;

    public PrefixSocketAdapterFactory(String _packagePrefix) {
        this.packagePrefix = _packagePrefix; }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        String className = sslSocket.getClass().getName();
        // Appending the dot makes prefix a.b match a class a.b.Impl but not a.bc.Impl.
        String packagePrefix = this.packagePrefix; return StringExtensions.startsWith(className, (new StringBuilder()).append(packagePrefix).append('.').toString(), false, 2);
    }

    @Override
    public SocketAdapter createSocketAdapter(final SSLSocket sslSocket) throws NoSuchMethodException {
        Class<?> socketClass = sslSocket.getClass();
        Class<?> possibleClass = socketClass;

        // Matching is by simple name, so a class called OpenSSLSocketImpl in any package
        // qualifies; once getSuperclass returns null above Object without a match, an
        // AssertionError is thrown.
        while (!"OpenSSLSocketImpl".equals(possibleClass.getSimpleName())) {
            possibleClass = possibleClass.getSuperclass();
            if (possibleClass == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }

        return new OpenSslSocketAdapter(possibleClass); }

}
