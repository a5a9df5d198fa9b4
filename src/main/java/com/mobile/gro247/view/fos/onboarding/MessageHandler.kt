/*
 * Puts text in the message banner, raises it above sibling views, then calls the view model's
 * hideDelayedErrorLayout.
 */
package com.mobile.gro247.view.fos.onboarding

import android.view.View

internal fun OutletLandingScreenActivity.showMessage(msg: String) {
    binding.messageLayout.messageBanner.visibility = View.VISIBLE
    binding.messageLayout.messageText.text = msg
    binding.messageLayout.messageBanner.bringToFront()
    viewModel.hideDelayedErrorLayout()
}
