/*
 * ServiceConnection that hands a bound service's binder to a GmsClient, tagged with the connection
 * id it was created for. On connect it stores an IGmsServiceBroker under the client's lock and
 * then dispatches the connection with code 0. On disconnect it clears the broker under the same
 * lock and posts what 6 to the client's handler.
 */
package app.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final GmsClient client;
    public final int connectionId;

    public ServiceConnectionImpl(GmsClient client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        GmsClient gmsClient = this.client;
        // A null binder sets error code 16 and returns without storing a broker or dispatching.
        if (service == null) {
            GmsClient.setErrorCode(gmsClient, 16);
            return;
        }
        synchronized (GmsClient.getLock(this.client)) {
            GmsClient gmsClient2 = this.client;
            IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A local object that already implements IGmsServiceBroker is used directly; any other
            // binder is wrapped in a ServiceBrokerProxy.
            IGmsServiceBroker broker = (queryLocalInterface == null || !(queryLocalInterface instanceof IGmsServiceBroker)) ? new ServiceBrokerProxy(service) : (IGmsServiceBroker) queryLocalInterface;
            GmsClient.setServiceBroker(gmsClient2, broker);
        }
        // Dispatched after the lock is released; connectionId is passed so the attempt can be
        // matched to its generation.
        this.client.dispatchConnection(0, (Bundle) null, this.connectionId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (GmsClient.getLock(this.client)) {
            GmsClient.setServiceBroker(this.client, null);
        }
        Handler handler = client.handler;
        // connectionId goes in arg1 and cause 1 in arg2, the positions ConnectionHandler reads for
        // the generation and the suspension cause.
        handler.sendMessage(handler.obtainMessage(6, this.connectionId, 1));
    }
}
