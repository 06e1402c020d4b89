/*
 * Forwards er3 callbacks to the kf client: d hands the received ConnectionResult to client.i.a,
 * while e always passes ConnectionResult.e to the same call and reports true.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class ConnectionHandler extends er3 {
    public final kf client;

    public ConnectionHandler(kf _client, int i) {
        super(_client, i, null);
        this.client = _client;
    }

    @Override
    public final void d(ConnectionResult conn) {
        Objects.requireNonNull(client);
        client.i.a(conn);
        Objects.requireNonNull(client);
        System.currentTimeMillis();
    }

    @Override
    public final boolean e() {
        client.i.a(ConnectionResult.e);
        return true;
    }
}
