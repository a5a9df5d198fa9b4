/*
 * Routes profile-edit destinations, opening most screens from the navigator's current activity
 * with the shared MyProfileCoordinatorDestinations.bundle as extras. The three screens started
 * with request code 100 share that code, so a result handler cannot tell them apart by code alone.
 */
package com.mobile.gro247.coordinators

import com.mobile.gro247.coordinators.MyProfileCoordinatorDestinations.*
import com.mobile.gro247.view.accountmanagement.SetEmailActivity
import com.mobile.gro247.view.accountmanagement.UpdateEmailActivity
import com.mobile.gro247.view.accountmanagement.UpdateMobileNumberActivity
import com.mobile.gro247.view.resetpassword.ResetPasswordActivity

class MyProfileCoordinator : Coordinator<MyProfileCoordinatorDestinations> {

    /**
     * Must be assigned before navigate; branches that find no current activity silently do
     * nothing.
     */
    lateinit var navigator : Navigator

    override fun navigate(destination: MyProfileCoordinatorDestinations) {
        when (destination){

            UPDATE_MOBILE_NUMBER -> {
                val extra = MyProfileCoordinatorDestinations.bundle
                navigator.getCurrentActivity()?.let {
                    UpdateMobileNumberActivity.start(
                        context = it, requestCode = 100, extras = extra
                    )
                }
            }

            UPDATE_EMAIL_ID -> {
                val extra = MyProfileCoordinatorDestinations.bundle
                navigator.getCurrentActivity()?.let {
                    UpdateEmailActivity.start(
                        context = it, requestCode = 100, extras = extra
                    )
                }
            }

            // Unlike the update branches, setting an email passes no extras.
            SET_EMAIL_ID -> {
                navigator.getCurrentActivity()?.let {
                    SetEmailActivity.start(
                        context = it, requestCode = 100
                    )
                }
            }

            // RESET_PASSWORD goes through the navigator, while SETPASSWORD below opens
            // ResetPasswordActivity directly with the profile bundle and no request code.
            RESET_PASSWORD -> {
                navigator.openResetPassword()
            }

            SETPASSWORD -> {
                val extra = MyProfileCoordinatorDestinations.bundle
                navigator.getCurrentActivity()?.let {
                    ResetPasswordActivity.start(
                        context = it, extras = extra
                    )
                }
            }

            else -> {

            }
        }
    }
}
