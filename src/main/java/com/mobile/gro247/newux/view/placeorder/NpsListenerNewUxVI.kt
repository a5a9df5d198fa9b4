package com.mobile.gro247.newux.view.placeorder

import com.google.android.play.core.review.ReviewManagerFactory
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFragment

class NpsListenerNewUxVI(private val activity: PlaceOrderActivityNewUxVI) :  NewUXNpsFragment.NpsListener {
    /**
     * Same as confirm elsewhere: mark the placed-order screen as shown, then close the activity.
     */
    override fun onConfirm() {
        activity.preferences.setPlacedorderScreen(true)
        activity.finish()
    }

    override fun onDismiss() {
        // Stores a new review manager on the activity and requests the review flow, whose
        // completion goes to reviewFlowLauncher.
        activity.reviewManager = ReviewManagerFactory.create(activity)
        val request = activity.reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener(activity.reviewFlowLauncher(activity.reviewManager))
    }
}
