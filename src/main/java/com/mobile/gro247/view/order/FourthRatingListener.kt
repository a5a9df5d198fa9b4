/*
 * Stores every rating-bar change, whether the user made it or not, as the fragment's
 * overall-experience rating, then has the fragment recheck its submit button.
 */
package com.mobile.gro247.view.order

import android.widget.RatingBar

class FourthRatingListener(private val fragment: RatingBottomSheetDialogFragment) : RatingBar.OnRatingBarChangeListener{
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        fragment.overallExperienceRating = rating
        fragment.updateSubmitButtonState()
    }
}
