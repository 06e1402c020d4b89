package ir.solveno.asrclient.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.lifecycle.LiveData;

import java.util.HashSet;
import java.util.Set;

/**
 * Connectivity as a LiveData: true while at least one network with internet capability is up.
 * The network callback is registered only while the LiveData has active observers.
 */
public class ConnectionLiveData extends LiveData<Boolean> {

    public final ConnectivityManager connectivityManager;
    private final Set<Network> validNetworks = new HashSet<>();
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            synchronized (validNetworks) {
                validNetworks.add(network);
            }
            publish();
        }

        @Override
        public void onLost(Network network) {
            synchronized (validNetworks) {
                validNetworks.remove(network);
            }
            publish();
        }
    };

    public ConnectionLiveData(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void publish() {
        synchronized (validNetworks) {
            postValue(!validNetworks.isEmpty());
        }
    }

    @Override
    protected void onActive() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        setValue(activeNetworkInfo != null && activeNetworkInfo.isConnected());
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        connectivityManager.registerNetworkCallback(request, networkCallback);
    }

    @Override
    protected void onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
        synchronized (validNetworks) {
            validNetworks.clear();
        }
    }
}
