/*
 * Swaps the review hint under an order rating bar each time the rating changes, whether or not the
 * user made the change. Values below 3 show the mandatory-review text and 3 or above the optional
 * text, matching the threshold MultiClickListener checks on submit.
 */
package app.listeners

import android.widget.RatingBar
import com.gro247.mobileapp.vn.R
import app.binding.OrderRatingBinding

class RatingBarHintListener(private val binding: OrderRatingBinding,private val adapter: TrackOrdersAdapter) :
    RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        when {
            rating < 3 -> {
                binding.reviewOptionalText.text =adapter.context.getString(R.string.delivery_rating_write_review_mandatory)

            }
            else -> {
                binding.reviewOptionalText.text =adapter.context.getString(R.string.delivery_rating_write_review)
            }


        }

    }
}
