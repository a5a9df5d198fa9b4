/*
 * Click handler that marks the shared PlaceOrderBinding as clicked, then forwards the event to the
 * holder's click handler through zzom when one is set.
 */
package ads;

import android.view.View;

public final class AdClickListener implements View.OnClickListener {
    public QuantityValueChangeListener adHolder;
    public PlaceOrderBinding listener;

    public AdClickListener(QuantityValueChangeListener quantityValueChangeListener, PlaceOrderBinding placeOrderBinding) {
        this.adHolder = quantityValueChangeListener;
        this.listener = placeOrderBinding;
    }

    @Override
    public final void onClick(View view) {
        this.listener.clicked = true;
        if (this.adHolder.clickHandler != null) {
            this.adHolder.clickHandler.zzom();
        }
    }
}
