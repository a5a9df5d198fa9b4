/*
 * Sends legal content to the screen that shows it. The "contact-us" page is put in a bundle on
 * CustomerServiceActivity.savedBundle, and then the view model opens customer service. Any other
 * page opens in a LegalContentFragment shown with the tag "BaseScreen".
 */
package com.mobile.gro247.newux.view

import android.os.Bundle
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.view.home.CustomerServiceActivity
import com.mobile.gro247.view.login.LegalContentFragment

private suspend fun SmartlistBaseActivityNewUx.handleTermsCondition(legalContentData: TermsCondition) {
    setLoader(false)
    if (legalContentData.data.cmsPage.identifier == "contact-us") {
        val savedBundle: Bundle = Bundle().apply {
            putSerializable("intent.extra.WEB_CONTENT", legalContentData)
        }
        // The bundle is stored before openCustomerService is called, so it is already set when
        // that call runs.
        CustomerServiceActivity.savedBundle = savedBundle
        viewModel.openCustomerService()
    } else {
        val fr = legalContentData.let {
            LegalContentFragment.newInstance(it)
        }
        fr.show(supportFragmentManager, "BaseScreen")
    }

}
