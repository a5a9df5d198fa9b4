/*
 * Reports whether the connection is established; CallbackHandler checks it before every
 * onConnected delivery.
 */
package app.client;

public interface ConnectionState {
    boolean isConnected();
}
