/*
 * Adapts an OnConnectionFailedListener to BaseGmsClient's failure-listener interface, passing each
 * ConnectionResult through unchanged. The wrapped listener is not null-checked, so a null one
 * fails only when the first failure arrives.
 */
package app.client;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class OnConnectionFailedAdapter implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final OnConnectionFailedListener listener;

    public OnConnectionFailedAdapter(OnConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        this.listener.onConnectionFailed(connectionResult);
    }
}
