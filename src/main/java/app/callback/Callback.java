/*
 * Receives a Firebase Event carrying a payload of type T through deliver.
 */
package app.callback;

import com.google.firebase.events.Event;

public interface Callback<T> {
    void deliver(Event<T> event);
}
