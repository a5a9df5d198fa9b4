/*
 * Handles an admin login token response on FOSLoginActivity: it stores the token id in
 * preferences, asks the view model to check employee details, and sets the login button's
 * accessibility text.
 */
package com.mobile.gro247.view.fos

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.AdminLoginTokenResponse
import com.mobile.gro247.viewmodel.fos.FOSLoginViewModel
import app.logging.ErrorLogger

internal fun FOSLoginActivity.handleAdminLoginToken(
    it: AdminLoginTokenResponse,
    model: FOSLoginViewModel
) {
    try {
        preferences.saveFOSUserToken(it.data.data.Id)
        viewModel.checkEmployeeDetails()
        with(binding) {
            loginButton.contentDescription = getString(R.string.login_successful_text)
        }
    } catch (exc: Exception) {
        // Any exception in these steps is only logged and never rethrown.
        ErrorLogger.logException(exc)
    }
}
