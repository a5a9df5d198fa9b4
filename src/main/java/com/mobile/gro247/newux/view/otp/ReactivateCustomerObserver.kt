/*
 * Hides progress and shows the account dialog with the reactivation acknowledgement message; the
 * data passed in, null or not, is ignored.
 */
package com.mobile.gro247.newux.view.otp

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.login.ReactivateCustomerData

internal class ReactivateCustomerObserver(private val activity: NewUXOtpActivity) {
    suspend operator fun invoke(data: ReactivateCustomerData?) {
        activity.showProgress(false)
        activity.showAccountDeactivatedInfoDialog(
            activity.getString(R.string.account_reactivation_acknowledgement_msg)
        )
    }
}
