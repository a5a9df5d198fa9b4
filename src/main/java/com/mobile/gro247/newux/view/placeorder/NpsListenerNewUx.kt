package com.mobile.gro247.newux.view.placeorder

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFragment
import kotlin.jvm.internal.Ref

class NpsListenerNewUx(
    private val activity: PlaceOrderActivityNewUx,
    private val fragmentRef: Ref.ObjectRef<NewUXNpsFragment>
) :  NewUXNpsFragment.NpsListener {
    /**
     * Records that the placed-order screen was shown, then closes the dialog held in the shared
     * reference.
     */
    override fun onConfirm() {
        activity.preferences.setPlacedorderScreen(true)
        fragmentRef.element.dismiss()
    }

    override fun onDismiss() {
        // A fresh review manager is stored on the activity before the review flow is requested;
        // reviewFlowLauncher handles completion.
        activity.reviewManager = ReviewManagerFactory.create(activity)
        val request = activity.reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener(activity.reviewFlowLauncher(activity.reviewManager))
    }
}

/** The shared callback dispatchers' review case: a granted review request opens the store's review flow, its outcome unused. */
fun Activity.reviewFlowLauncher(manager: ReviewManager?) = OnCompleteListener<ReviewInfo> { task ->
    if (task.isSuccessful) manager!!.launchReviewFlow(this, task.result)
}
