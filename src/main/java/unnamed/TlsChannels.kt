package unnamed

import io.grpc.ManagedChannel
import io.grpc.okhttp.NegotiationType
import io.grpc.okhttp.OkHttpChannelBuilder
import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException

/**
 * This class is for creating ManagedChannels.
 */
object TlsChannels {
    /**
     * creates a channel (secure by default)
     * @param host the grpc endpoint
     * @param port the grpc endpoint port
     * @param certInputStr the certificate to use for ssl/tls
     * @return a ManagedChannel
     */
    @JvmStatic
    fun createChannel(host: String, port: Int, certInputStr: InputStream?): ManagedChannel {
        // The OkHttp transport is used directly (on the JVM the registry may name another one).
        // Runs on this machine: the setting "solveno.grpc.host" (host:port) sends every channel there
        // without TLS; the host names in the code stay as they are.
        val local = System.getProperty("solveno.grpc.host")
        if (!local.isNullOrEmpty()) {
            val colon = local.lastIndexOf(':')
            return OkHttpChannelBuilder.forAddress(local.substring(0, colon), local.substring(colon + 1).toInt())
                .maxInboundMessageSize(16777216)
                .usePlaintext()
                .build()
        }
        val channelBuilder = OkHttpChannelBuilder.forAddress(host, port)

        // 16 MiB
        channelBuilder.maxInboundMessageSize(16777216)
        val builder: OkHttpChannelBuilder
        try {
            builder = channelBuilder
            builder.negotiationType(NegotiationType.TLS)
            builder.sslSocketFactory(createSslSocketFactory(certInputStr))
        } catch (ex: Exception) {
            // Checked errors from loading the certificate or key store are rethrown unchecked with
            // the cause kept.
            throw RuntimeException(ex)
        }
        // build() sets up the transport, backoff, load balancer, executors and the census
        // interceptors (when their classes are present) and wraps the channel.
        return channelBuilder.build()
    }

    /**
     * creates the SSL socket factory used when creating the channel.
     * if the the input stream is null, the default is used
     * @param certStr of the cert as a resource
     * @return javax.net.ssl.SSLSocketFactory
     */

    @JvmStatic
    @Throws(
        IOException::class,
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    fun createSslSocketFactory(certStr: InputStream?): javax.net.ssl.SSLSocketFactory {
        // With no certificate, the platform default factory and its default trust store are used.
        if (certStr == null) {
            return javax.net.ssl.SSLSocketFactory.getDefault() as javax.net.ssl.SSLSocketFactory
        }
        val context = javax.net.ssl.SSLContext.getInstance("TLS")
        val keyStore = java.security.KeyStore.getInstance(java.security.KeyStore.getDefaultType())
        // Loading with null creates an empty key store; adding an entry before load throws
        // KeyStoreException.
        keyStore.load(null)
        val certFactory = java.security.cert.CertificateFactory.getInstance("X.509")
        // Only one certificate is read from the stream.
        val cert = certFactory.generateCertificate(certStr) as java.security.cert.X509Certificate
        // The alias is the subject name in RFC 2253 form.
        keyStore.setCertificateEntry(cert.subjectX500Principal.getName("RFC2253"), cert)

        val tmf: javax.net.ssl.TrustManagerFactory = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(keyStore)
        // Only the certificate above is trusted. No key managers are given, so no client
        // certificate is sent, and null selects the default random source.
        context.init(null, tmf.trustManagers, null)
        return context.socketFactory
    }
}
