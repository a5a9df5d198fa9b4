/*
 * Callbacks from cart rows: an item selected by id, an item's quantity, unit and note edited, or
 * the whole cart changed.
 */
package app.ui.adapter;

import com.mobile.gro247.model.cart.CartItems;

public interface CartActionListener {
    void onItemSelected(String id, boolean selected);
    void onCartItemUpdated(String id, int qty, String unit, String note);

    void onCartItemsChanged(CartItems cartItems);
}
