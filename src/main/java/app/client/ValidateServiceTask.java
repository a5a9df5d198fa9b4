/*
 * Checks the service binder returned for a connection attempt and, if it fits, moves the GmsClient
 * to state 4. onSuccess returns false when the binder's interface descriptor differs from the
 * client's expected descriptor, when createServiceInterface returns null, when neither the 2-to-4
 * nor the 3-to-4 transition succeeds, or on RemoteException. On success it clears the stored
 * result and calls the client's connection callbacks with the client's connection hint. onFailure
 * notifies the failed listener, if any, and then the client.
 */
package app.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public final class ValidateServiceTask extends ConnectionResultTask {
    public final GmsClient client;
    @Nullable
    public final IBinder serviceBinder;

    @BinderThread
    public ValidateServiceTask(GmsClient client, int i, IBinder iBinder, Bundle bundle) {
        super(client, i, bundle);
        this.client = client;
        this.serviceBinder = iBinder;
    }

    @Override
    public final void onFailure(ConnectionResult result) {
        if (GmsClient.getFailedListener(this.client) != null) {
            GmsClient.getFailedListener(this.client).onConnectionFailed(result);
        }
        this.client.onConnectionFailed(result);
    }

    @Override
    public final boolean onSuccess() {
        boolean connected = false;
        try {
            Preconditions.checkNotNull(this.serviceBinder);
            String interfaceDescriptor = this.serviceBinder.getInterfaceDescriptor();
            if (!this.client.getServiceDescriptor().equals(interfaceDescriptor)) {
                this.client.getServiceDescriptor();
                return false;
            } else {
                IInterface iInterface = this.client.createServiceInterface(this.serviceBinder);
                if (iInterface == null) return false;
                // Short-circuit evaluation tries the move from 3 only when the move from 2 fails;
                // a client in any other state stays put and false is returned.
                if (GmsClient.transitionState(this.client, 2, 4, iInterface) || GmsClient.transitionState(this.client, 3, 4, iInterface)) {
                    GmsClient gmsClient = this.client;
                    // The stored failure result is cleared before the callbacks run, so a later
                    // failure path does not reuse a result from this attempt.
                    GmsClient.setConnectionResult(gmsClient, null);
                    Bundle connectionHint = gmsClient.getConnectionHint();
                    GmsClient gmsClient2 = this.client;
                    if (GmsClient.getConnectionCallbacks(gmsClient2) != null) {
                        GmsClient.getConnectionCallbacks(gmsClient2).onConnected(connectionHint);
                    }
                    connected = true;
                }
                return connected;
            }
        } catch (RemoteException e) {
            return connected;
        }
    }
}
