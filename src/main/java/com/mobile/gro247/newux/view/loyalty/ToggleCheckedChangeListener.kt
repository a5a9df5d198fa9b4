/*
 * Handles a checkbox or switch change for one of two screens, picked by kind. Kind 0 records the
 * state on a LoyaltyScreenAgreementsActivity and refreshes its button. Any other kind stores it on
 * a FOSProspectVisitsPrincipalTHPHFragment's view model, shows or hides its principal-note fields,
 * and refreshes its next button.
 */
package com.mobile.gro247.newux.view.loyalty

import android.view.View
import android.widget.CompoundButton
import com.mobile.gro247.view.fos.fragment.FOSProspectVisitsPrincipalTHPHFragment

class ToggleCheckedChangeListener(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val loyaltyScreenAgreementsActivity = target as LoyaltyScreenAgreementsActivity
                loyaltyScreenAgreementsActivity.apply {
                    if (isChecked){
                        // The flag is set before updateButtonState so the refresh reads the new
                        // value.
                        checkboxChecked = true
                        updateButtonState()
                    }
                    else{
                        checkboxChecked = false
                        updateButtonState()
                    }
                }
            }
            else -> {
                val fosProspectVisitsPrincipalTHPHFragment = target as FOSProspectVisitsPrincipalTHPHFragment
                fosProspectVisitsPrincipalTHPHFragment.apply {
                    viewModel.useStoreNote = isChecked

                    if (isChecked) {
                        // binding!! throws if the fragment's binding is null, so this listener
                        // must only fire while its view exists.
                        binding!!.principalDetailsTitle.visibility = View.VISIBLE
                        binding!!.etOtherVisiblePrinciple.visibility = View.VISIBLE
                    } else {
                        binding!!.principalDetailsTitle.visibility = View.GONE
                        binding!!.etOtherVisiblePrinciple.visibility = View.GONE
                        // Clearing the hidden field keeps it from holding earlier text.
                        binding!!.etOtherVisiblePrinciple.setText("")
                    }
                    updateNextButtonState()
                }
            }
        }

    }
}
