/*
 * Base for a listener delivery attached to a GmsClient. listener starts as Boolean.TRUE.
 * unregister sets it to null under the holder's lock, then removes the holder from the client's
 * pending collection under that collection's lock.
 */
package app.client;

import androidx.annotation.Nullable;

public abstract class ListenerHolder {
    public final GmsClient client;

    public abstract void notifyFailure();

    public abstract void notifyListener();

    @Nullable
    public Object listener;
    public boolean done;

    public final void unregister() {
        synchronized (this) {
            this.listener = null;
        }
        synchronized (GmsClient.getPendingListeners(this.client)) {
            GmsClient.getPendingListeners(this.client).remove(this);
        }
    }

    public ListenerHolder(GmsClient client) {
        this.client = client;
        this.listener = Boolean.TRUE;
        this.done = false;
    }
}
