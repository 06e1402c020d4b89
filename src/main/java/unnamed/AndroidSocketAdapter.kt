/*
 * Adapts TLS sockets on Android API 29 and later through the platform SSLSockets API. It reports
 * whether a socket can be handled and enables session tickets. It writes the ALPN protocol names
 * into the socket parameters and reads back the negotiated protocol.
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket

class AndroidSocketAdapter : SocketAdapter {

    override fun isSupported(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // An empty negotiated protocol is reported as null, the same as when there is no ALPN
        // result.
        return socket.applicationProtocol.takeUnless { it.isNullOrEmpty() }
    }

    override fun isSdkSupported(): Boolean = SdkSupportCheck.isSupported()

    object SdkSupportCheck {
        fun isSupported(): Boolean = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmSuppressWildcards Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)

            // The parameters are read, changed and then assigned back, because editing the
            // returned object alone does not update the socket.
            sslSocket.sslParameters = sslSocket.sslParameters.apply {
                applicationProtocols = Platform.alpnProtocolNames(
                    protocols
                ).toTypedArray()
            }
        } catch (e: IllegalArgumentException) {
            // Thrown by Android internals.
            throw IOException("Android internal error", e)
        }
    }
}
