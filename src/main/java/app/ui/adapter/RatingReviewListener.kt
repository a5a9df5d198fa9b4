/*
 * Switches the review hint text whenever the rating changes, reading strings through the owning
 * adapter's context.
 */
package app.ui.adapter

import android.widget.RatingBar
import app.binding.OrderRatingBinding
import com.gro247.mobileapp.vn.R

/** Toggles optional/mandatory review hint per star rating. */
class RatingReviewListener(private val binding: OrderRatingBinding, private val owner: TrackOrderAdapter) :
    RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Any rating below 3, such as 2.5, shows the mandatory-review text; ratings of 3 or more
        // show the optional one.
        if (rating < 3) {
            binding.reviewOptionalText.text =
                owner.context.getString(R.string.delivery_rating_write_review_mandatory)
        } else {
            binding.reviewOptionalText.text =
                owner.context.getString(R.string.delivery_rating_write_review)
        }
    }
}
