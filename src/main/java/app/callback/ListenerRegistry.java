/*
 * Contract for registering a Callback together with an Executor and for unregistering it.
 */
package app.callback;

import java.util.concurrent.Executor;

public interface ListenerRegistry {

    void register(Executor executor, Callback callback);

    void unregister(Callback listener);
}
