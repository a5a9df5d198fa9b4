/*
 * Hides the loyalty banner pager on the Rewards screen.
 */
package com.mobile.gro247.newux.view.loyalty.wallet

import com.mobile.gro247.utility.setGone

internal fun Rewards.bannerErrorHandler() {
    setGone(binding.vpImageStepper)
}
