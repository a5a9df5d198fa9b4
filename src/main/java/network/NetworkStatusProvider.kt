package network

/**
 * Tells whether the device has a network with internet access, and reports changes to a listener.
 */
internal interface NetworkStatusProvider {

    fun isConnected(): Boolean

    /** Stops reporting changes. */
    fun shutdown()

    fun interface ConnectionListener {
        fun onConnectionChanged(isConnected: Boolean)
    }
}
