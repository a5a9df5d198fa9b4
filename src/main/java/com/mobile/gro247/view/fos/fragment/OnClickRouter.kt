/*
 * Routes one click to an action on a target chosen by actionType, so one listener class serves
 * several screens. The target's real type must match the action, or the cast throws
 * ClassCastException.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import com.mobile.gro247.view.fos.onboarding.FOSVerifyOTPActivity
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.fos.onboarding.RetailerActivity

class OnClickRouter(
    private val target: Any,
    private val actionType: Int
) : View.OnClickListener {
    companion object {
        const val ACTION_CLOSE_AS_DISMISS = 0
        const val ACTION_FINISH_ACTIVITY = 1
        const val ACTION_AS_DISMISS_OUTLET_LOCATION_DIALOG = 2
    }

    override fun onClick(view: View?) {
        when (actionType) {
            ACTION_CLOSE_AS_DISMISS -> (target as FOSTaskListFragment).dismiss()
            ACTION_FINISH_ACTIVITY -> (target as FOSVerifyOTPActivity).finish()
            // The outlet bottom sheet is dismissed before requestLocation runs on the same
            // activity.
            ACTION_AS_DISMISS_OUTLET_LOCATION_DIALOG -> (target as OutletLandingScreenActivity).run {
                dialogBottomsheet.dismiss()
                requestLocation("1","1")
            }
            // any other action type dismisses the retailer activity's bottom sheet
            else -> {
                (target as RetailerActivity).dialogBottomsheet.dismiss()
            }
        }
    }

}
