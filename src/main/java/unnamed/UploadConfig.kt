package unnamed

import android.content.Context
import io.grpc.ManagedChannel
import ir.solveno.asrclient.R

/**
 * The channel to the gRPC upload service (TLS with the app's CA, R.raw.ca). Constructing it opens
 * the channel once per process; endpoint is read after that.
 */
class UploadConfig(context: Context) {

    init {
        synchronized(UploadConfig::class.java) {
            if (channel == null) {
                channel = context.resources.openRawResource(R.raw.ca).use {
                    TlsChannels.createChannel("grpc.upload-service.example", 443, it)
                }
            }
        }
    }

    companion object {
        private var channel: ManagedChannel? = null

        @JvmStatic
        val endpoint: ManagedChannel
            get() = channel!!
    }
}
