package unnamed

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.util.ArrayList
import java.util.logging.Level

/**
 * This class is for creating RpcChannels.
 */
object TlsChannels {
    /**
     * creates a channel (secure by default)
     * @param host the grpc endpoint
     * @param port the grpc endpoint port
     * @param certInputStr the certificate to use for ssl/tls
     * @return an RpcChannel
     */
    @JvmStatic
    fun createChannel(host: String, port: Int, certInputStr: InputStream?): RpcChannel {
        // Without a provider, no channel can be built, so this fails with a hint naming the
        // transport artifacts to add.
        val channelProvider = ChannelProvider.provider
            ?: throw ChannelProvider.ProviderNotFoundException(
                "No functional channel service provider found. "
                    + "Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded "
                    + "artifact"
            )
        val channelBuilder = channelProvider.newChannelBuilder(host, port) as ChannelBuilder

        // 16 MiB
        channelBuilder.maxInboundMessageSize = 16777216
        val builder: TlsChannelBuilder
        try {
            // A builder that is not a TlsChannelBuilder throws ClassCastException here, which ends
            // up wrapped like the certificate errors below.
            builder = channelBuilder as TlsChannelBuilder
            builder.negotiationType = TlsChannelBuilder.NegotiationType.TLS
            builder.sslSocketFactory(createSslSocketFactory(certInputStr))
        } catch (ex: Exception) {
            // Checked errors from loading the certificate or key store are rethrown unchecked with
            // the cause kept.
            throw RuntimeException(ex)
        }
        // static state of the channel classes is read before the channel is built
        val wrapperState = RpcChannelImpl.sharedState
        val channelState = ChannelImpl.sharedState
        val transportFactory = channelBuilder.buildTransportFactory()
        val backoffPolicyProvider: ExponentialBackoff.Factory = ExponentialBackoff.Factory()
        val loadBalancerFact = PropertyDelegate(ChannelDefaults.reference)
        val executorPool = ChannelDefaults.pool

        // This is a copy, so adding interceptors below leaves the builder's own list unchanged.
        val interceptors: MutableList<ClientInterceptor> = ArrayList<ClientInterceptor>(channelBuilder.interceptors)

        if (channelBuilder.enableCensusStats) {
            var censusStats: ClientInterceptor? = null
            // If the accessor cannot be found or called, this is logged at FINE and the channel is
            // built without the interceptor.
            try {
                val censusStatsAccessor = Class.forName("io.grpc.census.InternalCensusStatsAccessor")
                val censusStatsMethod = censusStatsAccessor.getDeclaredMethod(
                    "getClientInterceptor",
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE
                )

                censusStats = censusStatsMethod.invoke(null, channelBuilder.tagContext, channelBuilder.statsRecorder, java.lang.Boolean.FALSE) as ClientInterceptor
            }
            catch (ex: ClassNotFoundException) {
                ChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", ex);
            }
            catch (ex: NoSuchMethodException) {
                ChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", ex);
            }
            catch (ex: IllegalAccessException) {
                ChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", ex);
            }
            catch (ex: InvocationTargetException) {
                ChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", ex);
            }

            if (censusStats != null) {
                interceptors.add(0, censusStats)
            }
        }
        if (channelBuilder.enableCensusTracing) {
            var censusTracing: ClientInterceptor? = null
            try {
                val censusTracingAccessor = Class.forName("io.grpc.census.InternalCensusTracingAccessor")
                val censusTracingMethod =
                    censusTracingAccessor.getDeclaredMethod("getClientInterceptor")

                censusTracing = censusTracingMethod.invoke(null) as ClientInterceptor
            }
            catch (ex: ClassNotFoundException) {
                ChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", ex);
            }
            catch (ex: NoSuchMethodException) {
                ChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", ex);
            }
            catch (ex: IllegalAccessException) {
                ChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", ex);
            }
            catch (ex: InvocationTargetException) {
                ChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", ex);
            }

            if (censusTracing != null) {
                // This also goes in at index 0 after the stats interceptor, so the order is
                // tracing, stats, then the builder's interceptors.
                interceptors.add(0, censusTracing)
            }
        }
        val clientContext = ClientContext.DEFAULT
        val channel = ChannelImpl(channelBuilder,
            transportFactory,
            backoffPolicyProvider,
            loadBalancerFact,
            executorPool,
            interceptors,
            clientContext
        )

        return RpcChannelImpl(channel)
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
