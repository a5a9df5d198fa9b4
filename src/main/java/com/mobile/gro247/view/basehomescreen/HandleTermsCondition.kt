/*
 * Routes a CMS page response: the contact-us page opens customer service, and any other page opens
 * in a legal content dialog.
 */
package com.mobile.gro247.view.basehomescreen

import android.os.Bundle
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.view.home.CustomerServiceActivity
import com.mobile.gro247.view.login.LegalContentFragment

internal fun BaseHomeScreen.handleTermsCondition(termsCondition: TermsCondition) {
    showLoader(false)
    if (termsCondition.data.cmsPage.identifier == "contact-us") {
        val bundle = Bundle()
        // The bundle is put on CustomerServiceActivity.savedBundle before openCustomerService
        // runs, so it is set before that screen is requested.
        bundle.putSerializable("intent.extra.WEB_CONTENT", termsCondition)
        CustomerServiceActivity.savedBundle = bundle
        viewModel().openCustomerService()
    } else {
        val fragment = LegalContentFragment.newInstance(termsCondition)
        fragment.show(supportFragmentManager, "BaseScreen")
    }
}
