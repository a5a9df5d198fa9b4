/*
 * Shows loaded CMS content: the contact-us page goes to the customer service screen, and every
 * other page opens in a LegalContentFragment dialog.
 */
package com.mobile.gro247.newux.view.offers

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.view.home.CustomerServiceActivity
import com.mobile.gro247.view.login.LegalContentFragment

fun OffersBaseActivityNewUx.onTermsConditionLoaded(condition: TermsCondition) {
    setLoaderVisible(false)
    if (condition.data.cmsPage.identifier == "contact-us") {
        val bundle = Bundle()
        bundle.putSerializable("intent.extra.WEB_CONTENT", condition)
        // Set before openCustomerService is called, so the content is already in place when that
        // call runs.
        CustomerServiceActivity.savedBundle = bundle
        viewModel.openCustomerService()
    } else {
        val dialogFragment: DialogFragment = LegalContentFragment.newInstance(condition)
        dialogFragment.show(supportFragmentManager, "BaseScreen")
    }
}
