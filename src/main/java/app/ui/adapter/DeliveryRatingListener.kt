/*
 * Reverses any change to the bar by restoring the item's stored delivery rating.
 */
package app.ui.adapter

import android.widget.RatingBar
import com.mobile.gro247.model.cart.MyOrderItemsDetails

/** Keeps the rating bar at the item's delivery rating. */
class DeliveryRatingListener(private val itemDetails: MyOrderItemsDetails) :
    RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Setting the rating calls this listener again; this check ends that second call, so the
        // rating snaps back without looping.
        if (ratingBar.rating != itemDetails.deliveryRating) {
            ratingBar.rating = itemDetails.deliveryRating
        }
    }
}
