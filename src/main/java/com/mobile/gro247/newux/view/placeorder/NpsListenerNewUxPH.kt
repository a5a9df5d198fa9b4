/*
 * Handles the NPS sheet's outcome for the PH order screen. Confirming records the placed-order
 * screen in preferences and finishes the activity. Dismissing stores a new review manager on the
 * activity and requests a review flow through reviewFlowLauncher.
 */
package com.mobile.gro247.newux.view.placeorder

import com.google.android.play.core.review.ReviewManagerFactory
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFragment

class NpsListenerNewUxPH(private val activity: PlaceOrderActivityNewUxPH) :  NewUXNpsFragment.NpsListener {
    override fun onConfirm() {
        activity.preferences.setPlacedorderScreen(true)
        activity.finish()
    }

    override fun onDismiss() {
        activity.reviewManager = ReviewManagerFactory.create(activity)
        val request = activity.reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener(activity.reviewFlowLauncher(activity.reviewManager))
    }
}
