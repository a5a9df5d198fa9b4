/*
 * Reacts to confirmation in the cart promotion bottom sheet by marking a promotion as applied on
 * the cart fragment. It then asks the cart view model to refresh the cart.
 */
package com.mobile.gro247.newux.view.cart;

import com.mobile.gro247.newux.view.offers.cart.CartPromotionBottomsheetFragment;

public final class CartPromotionListener implements CartPromotionBottomsheetFragment.OnPromotionListener {
    public final BaseCartViewFragmentNEWUXVI fragment;

    public CartPromotionListener(BaseCartViewFragmentNEWUXVI baseCartViewFragmentNEWUXVI) {
        this.fragment = baseCartViewFragmentNEWUXVI;
    }

    @Override // com.mobile.gro247.newux.view.offers.cart.CartPromotionBottomsheetFragment.OnPromotionListener
    public final void onPromotionConfirmed() {
        BaseCartViewFragmentNEWUXVI cartFragment = this.fragment;
        // The flag is set before the refresh is requested, so it is already true when that refresh
        // starts.
        cartFragment.setPromotionApplied(true);
        cartFragment.getCartViewModel().refreshCart();
    }
}
