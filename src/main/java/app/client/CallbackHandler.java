/*
 * Handles looper messages that carry connection callbacks. A message with what 1 carries a
 * callback, which gets onConnected(null) only when the connected flag is set, the ConnectionState
 * reports connected, and the callback is still in connectedCallbacks. All three are checked under
 * lock. Failed-connection listeners are registered under the same lock. invalidate clears the
 * connected flag and bumps a counter, and nothing in this class sets the flag back to true. The
 * handler field is built from the given looper with this object as its callback.
 */
package app.client;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.base.zaq;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

// Delivers connection callbacks on the given looper while the client is connected.
public final class CallbackHandler implements Handler.Callback {
    /**
     * Only callbacks still in this list are called, so removing one before its message arrives
     * stops its delivery.
     */
    public final ArrayList<com.google.android.gms.common.api.c.b> connectedCallbacks;
    public final ArrayList<com.google.android.gms.common.api.c.b> pendingCallbacks;
    public final ArrayList<com.google.android.gms.common.api.c.c_2> failedListeners;
    /**
     * Volatile, so a write from another thread is seen by the looper thread even outside lock; it
     * starts false.
     */
    public volatile boolean connected;
    public final AtomicInteger invalidationCount;
    public boolean isReady;
    public final Object lock;
    @NotOnlyInitialized
    public final ConnectionState connectionState;
    public final zaq handler;

    public CallbackHandler(Looper looper, ConnectionState state) {
        this.connectedCallbacks = new ArrayList<>();
        this.pendingCallbacks = new ArrayList<>();
        this.failedListeners = new ArrayList<>();
        this.connected = false;
        this.invalidationCount = new AtomicInteger(0);
        this.isReady = false;
        this.lock = new Object();
        this.connectionState = state;
        this.handler = new zaq(looper, this);
    }

    /**
     * A null listener throws NullPointerException before the lock is taken. A listener already
     * present is not added again, so each appears once.
     */
    public final void registerFailedListener(com.google.android.gms.common.api.c.c_2 listener) {
        Objects.requireNonNull(listener, "null reference");
        synchronized (this.lock) {
            if (this.failedListeners.contains(listener)) {
                String valueOf = String.valueOf(listener);
                int length = valueOf.length();
                int i = length + 67;
                new StringBuilder(i);
            } else {
                this.failedListeners.add(listener);
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Only what 1 is handled; any other code returns false, so the message counts as not
        // handled by this callback.
        if (message.what == 1) {
            com.google.android.gms.common.api.c.b bVar = (com.google.android.gms.common.api.c.b) message.obj;
            synchronized (this.lock) {
                // The checks and the call run under lock, so list contents cannot change between
                // the membership check and onConnected.
                if (this.connected && this.connectionState.isConnected() && this.connectedCallbacks.contains(bVar)) {
                    bVar.onConnected(null);
                }
            }
        } else {
            new Exception();
            return false;
        }
        return true;
    }

    /**
     * The counter grows by one per call and is never reset here, so it counts invalidations since
     * construction.
     */
    public final void invalidate() {
        this.connected = false;
        this.invalidationCount.incrementAndGet();
    }
}
