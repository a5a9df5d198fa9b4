/*
 * Hides both the message banner and the error layout of this screen.
 */
package com.mobile.gro247.view.fos.onboarding

import android.view.View

internal fun OutletLandingScreenActivity.hideMessage() {
    binding.messageLayout.messageBanner.visibility = View.GONE
    binding.errorLayout.visibility = View.GONE
}
