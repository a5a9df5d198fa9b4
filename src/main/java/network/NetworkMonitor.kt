/*
 * Tracks whether any network offers internet access and reports changes to a listener.
 * Construction registers a callback for internet-capable networks. Each available or lost event
 * recomputes the overall state across all networks and passes one boolean to the listener, while
 * isConnected answers the same question on demand. shutdown unregisters the callback and must be
 * called once the monitor is no longer needed.
 */
package network

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@SuppressLint("MissingPermission")
internal class NetworkMonitor(
    private val connectivityManager: ConnectivityManager,
    private val listener: NetworkStatusProvider.ConnectionListener
) : NetworkStatusProvider {

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            notifyInternetState(network, true)
        }

        override fun onLost(network: Network) {
            notifyInternetState(network, false)
        }
    }


    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        connectivityManager.registerNetworkCallback(request.build(), networkCallback)
    }

    // The changed network uses the reported state; every other network is asked for internet capability
    private fun notifyInternetState(network: Network, isConnectedOrConnecting: Boolean) {
        // Example: if Wi-Fi is lost while mobile data still reports internet capability, the lost
        // Wi-Fi counts as false but mobile counts as true, so the listener hears true.
        val hasConnectedNetwork = connectivityManager.allNetworks.any { otherNetwork ->
            if (otherNetwork == network) {
                isConnectedOrConnecting
            } else {
                connectivityManager.getNetworkCapabilities(otherNetwork)?.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                ) ?: false
            }
        }
        listener.onConnectionChanged(hasConnectedNetwork)
    }

    /**
     * This needs no event. A network whose capabilities come back null counts as disconnected.
     */
    override fun isConnected(): Boolean = connectivityManager.allNetworks.any { network ->
        connectivityManager.getNetworkCapabilities(network)?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        ) ?: false
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
