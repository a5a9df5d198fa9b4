/*
 * Replaces the blackout intro dialog with the legal-content dialog when the CMS block response has
 * at least one item, passing the first item's identifier.
 */
package com.mobile.gro247.newux.view

import androidx.fragment.app.Fragment
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.newux.view.registration.BlackoutIntroFragment
import com.mobile.gro247.newux.view.registration.BlackoutLegalContentFragment

fun BaseHomeScreenNewUx.onBlackoutPolicyResponse(result: CmsBlockResponse) {
    result.data.cmsBlocks.items?.let {
        if (it.isNotEmpty()) {
            val legalContentFragment = BlackoutLegalContentFragment(result, activityRef, it.first().identifier)
            // Not cancelable, so back presses and outside touches cannot close the legal content.
            legalContentFragment.isCancelable = false
            legalContentFragment.show(
                currentActivity.supportFragmentManager.beginTransaction(),
                "backlock2"
            )

            // Finds the intro dialog by its "blackout" tag, stops its progress indicator and
            // dismisses it, allowing state loss; a null or empty item list leaves both dialogs
            // untouched.
            val currentFragment: Fragment? = supportFragmentManager.findFragmentByTag("blackout")
            (currentFragment as BlackoutIntroFragment).showProgress(false)
            currentFragment.dismissAllowingStateLoss()
        }
    }
}
