/*
 * Reports a new quantity value from a quantity control.
 */
package app.ui.adapter;

public interface QuantityListener {
    void onQuantityChanged(int quantity);
}
