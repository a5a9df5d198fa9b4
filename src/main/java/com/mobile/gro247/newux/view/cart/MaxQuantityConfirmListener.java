/*
 * Forwards confirmation from the max-quantity update bottom sheet to the cart fragment, which
 * applies the update. It keeps only the fragment reference it was built with.
 */
package com.mobile.gro247.newux.view.cart;

import com.mobile.gro247.base.MaxQuantityUpdateBottomSheet;

public final class MaxQuantityConfirmListener implements MaxQuantityUpdateBottomSheet.OnConfirmListener {
    public final BaseCartViewFragmentNEWUXVI fragment;

    public MaxQuantityConfirmListener(BaseCartViewFragmentNEWUXVI baseCartViewFragmentNEWUXVI) {
        this.fragment = baseCartViewFragmentNEWUXVI;
    }

    @Override // com.mobile.gro247.base.MaxQuantityUpdateBottomSheet.OnConfirmListener
    public final void onConfirm() {
        BaseCartViewFragmentNEWUXVI cartFragment = this.fragment;
        int i = BaseCartViewFragmentNEWUXVI.STATIC_INIT;
        // Nothing else happens here, so every effect of confirming lives in
        // applyMaxQuantityUpdate.
        cartFragment.applyMaxQuantityUpdate();
    }
}
