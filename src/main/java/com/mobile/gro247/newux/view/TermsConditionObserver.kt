/*
 * Sends a CMS page to one of two places based on its identifier. A "contact-us" page is stored in
 * a static bundle on CustomerServiceActivity before a customer-service navigation event is posted
 * through the view model. Any other page opens as a LegalContentFragment dialog.
 */
package com.mobile.gro247.newux.view

import android.os.Bundle
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.view.home.CustomerServiceActivity
import com.mobile.gro247.view.login.LegalContentFragment

suspend fun BaseHomeScreenNewUx.onTermsCondition(it: TermsCondition) {
    if(it.data.cmsPage.identifier=="contact-us"){
        CustomerServiceActivity.savedBundle = Bundle().apply {
            putSerializable("intent.extra.WEB_CONTENT",it)
        }
        with(viewModel) {
            navigationEvents.setEventValue(
                BaseHomeScreenCoordinatorDestinations.CUSTOMER_SERVICE_SCREEN
            )
        }
    }else {
        LegalContentFragment.newInstance(it)
            .show(supportFragmentManager, "BaseScreen")
    }
}
