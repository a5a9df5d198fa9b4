/*
 * Opens the rating bottom sheet for an order when its view is pressed. On a down event it builds
 * the sheet from the adapter's listener and the order number, then shows it through the adapter's
 * context, used as an activity. In every case it passes the event on to the view's own touch
 * handling.
 */
package app.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mobile.gro247.model.cart.MyOrderItemsDetails;
import com.mobile.gro247.view.order.RatingBottomSheetDialogFragment;

/**
 * Rating touch listener
 */
public final class RatingTouchListener implements View.OnTouchListener {
    /**
     * Host TrackOrderAdapter
     */
    public final TrackOrderAdapter adapter;

    /**
     * Details MyOrderItemsDetails
     */
    public final MyOrderItemsDetails details;

    public RatingTouchListener(TrackOrderAdapter trackOrderAdapter, MyOrderItemsDetails myOrderItemsDetails) {
        adapter = trackOrderAdapter;
        details = myOrderItemsDetails;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        Integer action = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        // Action 0 is MotionEvent.ACTION_DOWN, so the sheet opens once per press and not again on
        // move or up events.
        if (action != null && action.intValue() == 0) {
            RatingBottomSheetDialogFragment ratingBottomSheetDialogFragment =
                    new RatingBottomSheetDialogFragment(adapter.listener,
                            details.getOrder_number());

            // The cast requires the adapter's context to be an AppCompatActivity; any other
            // context throws ClassCastException.
            ratingBottomSheetDialogFragment.show(((AppCompatActivity) adapter.context)
                    .getSupportFragmentManager(), "rating");

        }

        // Returning the view's own onTouchEvent keeps its normal press handling; with no view, the
        // event counts as consumed.
        return view == null ? true : view.onTouchEvent(motionEvent);
    }
}
