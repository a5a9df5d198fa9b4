/*
 * Hides the progress indicator and shows the given item in a LegalContentFragment dialog tagged
 * "privacy".
 */
package com.mobile.gro247.view.registration

import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.view.login.LegalContentFragment

suspend fun EmployeeRegistrationActivity.showPrivacyDialog(item: TermsCondition) {
    setProgressVisible(false)
    val dialog = LegalContentFragment.newInstance(item)
    dialog.show(supportFragmentManager, "privacy")
}
