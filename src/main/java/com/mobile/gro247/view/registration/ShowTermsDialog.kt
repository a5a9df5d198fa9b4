/*
 * Hides the progress indicator, then shows the given terms item in a LegalContentFragment dialog
 * tagged "T&C".
 */
package com.mobile.gro247.view.registration

import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.view.login.LegalContentFragment

suspend fun EmployeeRegistrationActivity.showTermsDialog(item: TermsCondition) {
    setProgressVisible(false)
    val dialog = LegalContentFragment.newInstance(item)
    dialog.show(supportFragmentManager, "T&C")
}
