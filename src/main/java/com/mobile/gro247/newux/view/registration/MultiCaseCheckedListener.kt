/*
 * One checked-change listener serves three screens, chosen by kind: 0 is the basic-info
 * registration form, 1 is the TH/PH basic-info form, and any other value is an expandable
 * product-list adapter. target and secondTarget are untyped and are cast in each case, so objects
 * that don't match the kind throw ClassCastException on the first toggle.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.CompoundButton
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.unbox.model.ExpandModel
import com.mobile.gro247.utility.showFragmentToast
import com.mobile.gro247.view.unboxProductList.adapter.UnboxCustomExpandableListAdapter
import app.binding.BasicInfoRegistrationBinding
import app.binding.THPHBasicInfoRegistrationBinding
import kotlin.jvm.internal.Ref

class MultiCaseCheckedListener(
    private val target: Any,
    private val secondTarget: Any,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            // Case 0 expects the binding as target and the fragment as secondTarget. Case 1
            // expects the reverse order.
            0 -> {
                val buttonView = target as BasicInfoRegistrationBinding
                val frag = secondTarget as BasicInfoRegistrationFragmentTrNewUx
                if (isChecked) {
                    // Checking forces the privacy box on, while unchecking leaves it alone; either
                    // way the button is refreshed.
                    buttonView.privacyCheckBox.isChecked = true
                }
                frag.updateContinueButton()
            }
            1 -> {
                val buttonView = target as THPHBasicInfoRegistrationFragmentNewUx
                val binding = secondTarget as THPHBasicInfoRegistrationBinding
                if (isChecked) {
                    if ("viup".equals("ph", true)) {
                        // In this branch the check is kept only when both company and address are
                        // recorded. Otherwise a toast is shown and the terms box is reset to
                        // unchecked before the refresh.
                        if (buttonView.viewModel.isCompanyAdded && buttonView.viewModel.isAddressSaved) {
                            buttonView.updateContinueButton()
                        } else {
                            buttonView.showFragmentToast(buttonView.getString(R.string.please_accept_content))
                            binding.termsCheckBox.isChecked = false
                            buttonView.updateContinueButton()
                        }
                    } else {
                        buttonView.updateContinueButton()
                    }
                } else {
                    // Unchecking explicitly clears the terms box and then refreshes the continue
                    // button.
                    binding.termsCheckBox.isChecked = false
                    buttonView.updateContinueButton()
                }
            }
            else -> {
                // Here secondTarget must be an ObjectRef whose element is this row's ExpandModel.
                // The adapter's selected main category and the new check state are forwarded with
                // it.
                val buttonView = target as UnboxCustomExpandableListAdapter
                val holder = secondTarget as Ref.ObjectRef<*>
                buttonView.subCategoryItemListener.onItemChecked(
                    buttonView.selectedMainCategory,
                    isChecked,
                    holder.element as ExpandModel
                )
            }
        }
    }
}
