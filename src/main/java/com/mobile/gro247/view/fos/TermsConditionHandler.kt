/*
 * Hides the progress overlay and shows the terms and conditions in a LegalContentFragment dialog
 * tagged "T&C".
 */
package com.mobile.gro247.view.fos

import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.view.login.LegalContentFragment

internal fun FOSLoginActivity.showTermsCondition(data: TermsCondition) {
    helper.setProgressVisible(false, binding.progressLayout)
    val tAndCFragment =
        LegalContentFragment.newInstance(data)
    tAndCFragment.show(supportFragmentManager, "T&C")
}
