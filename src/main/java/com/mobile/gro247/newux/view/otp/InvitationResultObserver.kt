/*
 * Reacts to the result of accepting an invitation. With no errors and a true acceptInvitation
 * status, progress stays visible while the activity's view model checks user details. Otherwise
 * progress is hidden and either one generic acceptance-error toast or one toast per returned error
 * message is shown.
 */
package com.mobile.gro247.newux.view.otp

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.newux.onboard.invitation.Invitation
import com.mobile.gro247.utility.AppUtils2 as CommonUtils

internal class InvitationResultObserver(private val activity: NewUXOtpActivity) {
    suspend operator fun invoke(invitation: Invitation) {
        if (invitation.errors.isNullOrEmpty()) {
            if (invitation.data.acceptInvitation.status) {
                activity.showProgress(true)
                activity.viewModel.checkUserDetails()
            } else {
                activity.showProgress(false)
                CommonUtils.showShortToast(
                    activity,
                    activity.getString(R.string.accept_invitation_error)
                )
            }
        } else {
            activity.showProgress(false)
            invitation.errors?.forEach {
                CommonUtils.showShortToast(activity, it.msg)
            }
        }
    }
}
