/*
 * Touch counterpart of the click listener: every touch event sets the binding's clicked flag and
 * calls zzom on the holder's click handler when one is set.
 */
package ads;

import android.view.MotionEvent;
import android.view.View;

public final class AdTouchListener implements View.OnTouchListener {
    public QuantityValueChangeListener adHolder;
    public PlaceOrderBinding listener;

    public AdTouchListener(QuantityValueChangeListener quantityValueChangeListener, PlaceOrderBinding placeOrderBinding) {
        this.adHolder = quantityValueChangeListener;
        this.listener = placeOrderBinding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.listener.clicked = true;
        if (this.adHolder.clickHandler != null) {
            this.adHolder.clickHandler.zzom();
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs after this.
        return false;
    }
}
