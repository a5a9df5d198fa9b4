package com.mobile.gro247.view.fos.onboarding

import android.view.View

/**
 * Click handler for the outlet landing screen; [action] selects what the click does.
 */
class OutletLandingClickListener(
    private val activity: OutletLandingScreenActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Action 0 calls the phone number shown in the outlet details. Any other value dismisses
        // the screen's bottom sheet.
        when (action) {
            0 -> activity.run {
                callOutlet(binding.outletDetails.tvPhoneNumber.text.toString())
            }
            else -> activity.run {
                dialogBottomsheet.dismiss()
            }
        }
    }

}
