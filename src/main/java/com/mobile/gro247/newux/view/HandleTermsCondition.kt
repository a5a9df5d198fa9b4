/*
 * Shows a loaded CMS page. The "contact-us" page goes to the customer-service screen through a
 * static bundle, and any other page opens in a legal-content dialog.
 */
package com.mobile.gro247.newux.view

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.view.home.CustomerServiceActivity
import com.mobile.gro247.view.login.LegalContentFragment

fun PLPBaseActivityNewUx.handleTermsCondition(it: TermsCondition) {
    showBaseLoader(false)
    if (it.data.cmsPage.identifier == "contact-us") {
        val bundle = Bundle().apply {
            putSerializable("intent.extra.WEB_CONTENT", it)
        }
        // The page reaches that screen through this static field rather than through
        // openCustomerService, so it is assigned first.
        CustomerServiceActivity.savedBundle = bundle
        viewModel.openCustomerService()
    } else {
        val dialogFragment: DialogFragment =
            LegalContentFragment.newInstance(it)
        dialogFragment.show(supportFragmentManager, "BaseScreen")
    }
}
