/*
 * Handles clicks for the guest-user, upgrade and set-password screens, with actionType choosing
 * the branch and the type that activity is cast to. The first branch loads customer details and
 * the second opens the store upgrade link. The last checks the password form in a fixed order and
 * reports only the first problem, as a field error and a toast. When both passwords are present,
 * valid and matching, it sends the request a different way depending on the "comingFrom" value in
 * the launching intent's extras.
 */
package com.mobile.gro247.view.guestuser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.launcher.UpgradeActivity
import com.mobile.gro247.view.resetpassword.SetUpPasswordActivity

/**
 * activity must match actionType: 0 GuestUserLoginRequestActivity, 1 UpgradeActivity, and any
 * other value SetUpPasswordActivity; with a mismatch the as cast throws ClassCastException.
 */
class GuestUserActionClickListener(
    private val activity: AppCompatActivity,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val activityInstance = activity as GuestUserLoginRequestActivity
                activityInstance.initCustomerDetails()
            }
            1 -> {
                val activityInstance = activity as UpgradeActivity
                // Opens the store page for the upgrade; tried once more if no activity handled it
                try {
                    // The link comes from maintenanceApiResponse.androidApp.upgradeURL. A null
                    // androidApp makes !! throw NullPointerException, which the
                    // ActivityNotFoundException catch does not handle.
                    activityInstance.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(activityInstance.maintenanceApiResponse.androidApp!!.upgradeURL)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // The retry goes through the system chooser, which tells the user when no app
                    // can open the link instead of throwing again.
                    activityInstance.startActivity(
                        Intent.createChooser(Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(activityInstance.maintenanceApiResponse.androidApp!!.upgradeURL)
                        ), null)
                    )
                }
            }
            else -> {
                val activityInstance = activity as SetUpPasswordActivity
                val bindInstance = activityInstance.binding
                // Both values are read raw, without trimming, so a password made only of spaces
                // gets past the emptiness checks.
                val newPassword = bindInstance.newPasswordInput.text.toString()
                val confirmPassword = bindInstance.confirmPasswordInput.text.toString()
                // The checks run in order: an empty new password, then an empty confirmation, then
                // the activity's validity flag, and then a match. The end icon is hidden while the
                // error is set on that input.
                if (newPassword.isEmpty()) {
                    bindInstance.newPasswordLayout.isEndIconVisible = false
                    bindInstance.newPasswordInput.error =
                        activityInstance.getString(R.string.error_message)
                    AppUtils2.showLongToast(
                        activityInstance,
                        activityInstance.getString(R.string.error_message)
                    )
                } else if (confirmPassword.isEmpty()) {
                    bindInstance.confirmPasswordLayout.isEndIconVisible = false
                    bindInstance.confirmPasswordInput.error =
                        activityInstance.getString(R.string.error_message)
                    AppUtils2.showLongToast(
                        activityInstance,
                        activityInstance.getString(R.string.error_message)
                    )
                } else if (activityInstance.isPasswordValid) {
                    val isPasswordMatched =
                        activityInstance.viewModel.isPasswordMatched(newPassword, confirmPassword)
                    if (isPasswordMatched) {
                        // When the intent has no extras, nothing happens and the user gets no
                        // feedback.
                        val bundle = activityInstance.intent.extras
                        bundle?.let {
                            // A missing key still yields a string, because Kotlin's toString on
                            // null gives "null", and that value matches no branch below, so
                            // nothing is sent.
                            activityInstance.comingFrom = it.getSerializable("comingFrom").toString()
                            when (activityInstance.comingFrom) {
                                "agent_behalf_of_retailer" -> {
                                    // Both the agent and FOS on-behalf cases pass the whole bundle
                                    // to requestPasswordReset.
                                    activityInstance.requestPasswordReset(it)
                                }

                                "fos_behalf_of_retailer" -> {
                                    activityInstance.requestPasswordReset(it)
                                }

                                "Retailer" -> {
                                    // The progress indicator is shown before the retailer
                                    // set-password call, which sends the activity's email and
                                    // token with the new password read again from the input.
                                    activityInstance.setProgressVisible(true)
                                    activityInstance.viewModel.initSetPasswordApis(
                                        activityInstance.email,
                                        activityInstance.token, bindInstance.newPasswordInput.text.toString()
                                    )
                                }
                            }
                        }
                    } else {
                        // A mismatch is shown on the confirm field, since that is the value
                        // compared against the new password.
                        bindInstance.confirmPasswordLayout.isEndIconVisible = false
                        bindInstance.confirmPasswordInput.error =
                            activityInstance.getString(R.string.password_mismatch_error)
                        AppUtils2.showLongToast(
                            activityInstance,
                            activityInstance.getString(R.string.password_mismatch_error)
                        )
                    }
                } else {
                    AppUtils2.showLongToast(
                        activityInstance,
                        activityInstance.getString(R.string.wrong_password)
                    )
                }
            }
        }
    }
}
