/*
 * Toggles the cart fragment's checkout sheet when a touch gesture starts, then hands the event to
 * the view's own touch handling.
 */
package com.mobile.gro247.newux.view.cart;

import android.view.MotionEvent;
import android.view.View;

public final class CartTouchListener implements View.OnTouchListener {
    public final BaseCartViewFragmentNEWUXTR fragment;

    public CartTouchListener(BaseCartViewFragmentNEWUXTR baseCartViewFragmentNEWUXTR) {
        this.fragment = baseCartViewFragmentNEWUXTR;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Integer num = null;
        if (motionEvent != null) {
            // With a null event, num stays null and no toggle happens.
            num = Integer.valueOf(motionEvent.getAction());
        }
        // 0 is ACTION_DOWN
        if (num != null && num.intValue() == 0) {
            // Only the down event toggles, so one tap toggles the sheet once and not again on move
            // or up events.
            this.fragment.toggleCheckoutSheet();
        }
        if (view == null) {
            return true;
        }
        // Returning the view's own result keeps its normal touch behaviour; with a null view the
        // event is reported as consumed.
        return view.onTouchEvent(motionEvent);
    }
}
