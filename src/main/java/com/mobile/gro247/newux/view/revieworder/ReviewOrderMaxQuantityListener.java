/*
 * Relays the confirm tap of the max-quantity bottom sheet to the held review-order activity, which
 * then carries on placing the order through placeOrderProcced.
 */
package com.mobile.gro247.newux.view.revieworder;

import com.mobile.gro247.base.MaxQuantityUpdateBottomSheet;

public final class ReviewOrderMaxQuantityListener implements MaxQuantityUpdateBottomSheet.OnConfirmListener {
    public final ReviewOrderActivityNewUxVI activity;

    public ReviewOrderMaxQuantityListener(ReviewOrderActivityNewUxVI activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        this.activity.placeOrderProcced();
    }
}
