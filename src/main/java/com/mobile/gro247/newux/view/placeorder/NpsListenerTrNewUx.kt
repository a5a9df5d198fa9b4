/*
 * Handles the feedback sheet's outcome for the Tr order screen. Finishing records the placed-order
 * screen in preferences and closes the activity. Dismissing requests an in-app review flow and
 * passes its completion to CallbackDispatcher with the activity and case 2.
 */
package com.mobile.gro247.newux.view.placeorder

import com.google.android.play.core.review.ReviewManagerFactory
import com.mobile.gro247.newux.view.delivery_payment.CallbackDispatcher
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFragmentTr

class NpsListenerTrNewUx(private val activity: PlaceOrderActivityTrNewUx) : NewUXNpsFragmentTr.FeedbackListener {

    override fun onFeedbackFinished() {
        activity.preferences.setPlacedorderScreen(true)
        activity.finish()
    }

    override fun onFeedbackDismissed() {
        // Each dismissal replaces any earlier manager on the activity with a new one.
        activity.reviewManager = ReviewManagerFactory.create(activity)
        val request = activity.reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener(CallbackDispatcher(activity, 2))
    }
}
