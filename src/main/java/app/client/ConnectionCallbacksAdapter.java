/*
 * Adapts a ConnectionCallbacks listener to BaseGmsClient's connection-callback interface,
 * forwarding the connection hint and the suspension cause unchanged.
 */
package app.client;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionCallbacksAdapter implements BaseGmsClient.BaseConnectionCallbacks {
    /**
     * Not null-checked, so a null listener fails only on the first forwarded callback.
     */
    public final ConnectionCallbacks listener;

    public ConnectionCallbacksAdapter(ConnectionCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        this.listener.onConnected(connectionHint);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.listener.onConnectionSuspended(cause);
    }
}
