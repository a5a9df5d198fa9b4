/*
 * Processes connection messages for a GmsClient, routed by message.what. arg1 holds the connection
 * generation and arg2 a status code. A message whose arg1 no longer matches the client's
 * generation is dropped, and if it is what 1, 2 or 7 its listener holder is failed and released.
 * Current messages either report a failure result, run suspension handling, or deliver a listener
 * holder's callback and then unregister it. deliverAndRelease is the shared path that fails a
 * holder and removes it.
 */
package app.client;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.common.zzi;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionHandler extends zzi {
    public final GmsClient client;

    public ConnectionHandler(GmsClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    /**
     * The message obj must be a ListenerHolder or the cast throws ClassCastException. Failure is
     * notified before unregister clears the holder and removes it from the client's pending set.
     */
    public static final void deliverAndRelease(Message message) {
        ListenerHolder listenerHolder = (ListenerHolder) message.obj;
        listenerHolder.notifyFailure();
        listenerHolder.unregister();
    }

    @Override
    public final void handleMessage(Message message) {
        // Messages from an earlier connection attempt only release their listeners.
        if (this.client.generation.get() != message.arg1) {
            int staleWhat = message.what;
            // Only what 1, 2 and 7 carry a ListenerHolder here; other stale codes are dropped with
            // no action.
            if ((staleWhat != 2 && staleWhat != 1 && staleWhat != 7) ? false : true) {
                deliverAndRelease(message);
                return;
            }
            return;
        }
        int what = message.what;
        // Messages with what 1, 7 or 5, or what 4 while local fallback is off, are released as
        // failures when the client is not connecting. Example: what 5 arriving when isConnecting()
        // is false goes to deliverAndRelease, while the same what 5 during connecting reaches the
        // failure-report branch below.
        if (!((what == 1 || what == 7 || ((what == 4 && !this.client.enableLocalFallback()) || what == 5)) && !this.client.isConnecting())) {
            if (message.what == 4) {
                // arg2 is the status code; the result is stored on the client before deciding
                // whether to report it.
                GmsClient.setConnectionResult(this.client, new ConnectionResult(message.arg2, (PendingIntent) null, (String) null));
                // On fallback, a non-retryable client is set to state 3 without reporting a
                // failure. Otherwise the stored result is reported to failureNotifier and then to
                // onConnectionFailed.
                if (GmsClient.isUsingFallback(this.client)) {
                    GmsClient gmsClient2 = this.client;
                    if (!GmsClient.isRetryable(gmsClient2)) {
                        GmsClient.setState(gmsClient2, 3, (IInterface) null);
                        return;
                    }
                }
                ConnectionResult result = GmsClient.getConnectionResult(this.client) != null ? GmsClient.getConnectionResult(this.client) : new ConnectionResult(8, (PendingIntent) null, (String) null);
                this.client.failureNotifier.report(result);
                this.client.onConnectionFailed(result);
                return;
            }
            int currentWhat = message.what;
            if (currentWhat == 5) {
                // what 5 carries no result of its own, so it reuses one stored earlier, or code 8
                // when none is stored.
                ConnectionResult result = GmsClient.getConnectionResult(this.client) != null ? GmsClient.getConnectionResult(this.client) : new ConnectionResult(8, (PendingIntent) null, (String) null);
                this.client.failureNotifier.report(result);
                this.client.onConnectionFailed(result);
                return;
            } else if (currentWhat == 3) {
                Object obj = message.obj;
                // obj is kept as the resolution intent only when it is a PendingIntent; anything
                // else becomes null.
                PendingIntent pendingIntent = obj instanceof PendingIntent ? (PendingIntent) obj : null;
                ConnectionResult result = new ConnectionResult(message.arg2, pendingIntent, (String) null);
                this.client.failureNotifier.report(result);
                this.client.onConnectionFailed(result);
                return;
            } else if (currentWhat == 6) {
                // State 5 is set first. The client's connection callbacks, if any, and then the
                // client itself get arg2 as the cause, before transitionState is asked to move
                // from 5 to 1.
                GmsClient.setState(this.client, 5, (IInterface) null);
                GmsClient gmsClient4 = this.client;
                if (GmsClient.getConnectionCallbacks(gmsClient4) != null) {
                    GmsClient.getConnectionCallbacks(gmsClient4).onConnectionSuspended(message.arg2);
                }
                this.client.onConnectionSuspended(message.arg2);
                GmsClient.transitionState(this.client, 5, 1, (IInterface) null);
                return;
            } else if (currentWhat == 2 && !this.client.isConnected()) {
                deliverAndRelease(message);
                return;
            } else {
                int listenerWhat = message.what;
                if ((listenerWhat == 2 || listenerWhat == 1 || listenerWhat == 7) ? false : true) {
                    new Exception();
                    return;
                }
                // The listener is read under the holder's lock and is null once unregister has
                // run. Then notifyListener is skipped, but the holder is still marked done and
                // unregistered.
                ListenerHolder listenerHolder = (ListenerHolder) message.obj;
                Object listener;
                synchronized (listenerHolder) {
                    listener = listenerHolder.listener;
                    if (listenerHolder.done) {
                        listenerHolder.toString();
                    }
                }
                if (listener != null) {
                    try {
                        listenerHolder.notifyListener();
                    } catch (RuntimeException e2) {
                        throw e2;
                    }
                }
                synchronized (listenerHolder) {
                    // done is set under the same lock the read above uses, before the holder is
                    // removed from the client.
                    listenerHolder.done = true;
                }
                listenerHolder.unregister();
                return;
            }
        } else {
            deliverAndRelease(message);
            return;
        }
    }
}
