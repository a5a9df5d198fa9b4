/*
 * Saves the sales-rep token from the response and then rechecks the user details. A null token
 * does nothing.
 */
package com.mobile.gro247.view.fos.onboarding

import com.mobile.gro247.model.fos.TokenAsSalesRepResponse

internal fun OutletLandingScreenActivity.saveSalesRepToken(response: TokenAsSalesRepResponse) {
    response.let {
        if (it.data.data.token != null) {
            preferences.saveUserToken(response.data.data.token)
            viewModel.checkUserDetails()
        }

    }

}
