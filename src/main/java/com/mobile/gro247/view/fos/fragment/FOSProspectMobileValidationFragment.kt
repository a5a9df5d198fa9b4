/*
 * Collects the retailer's mobile number, the first step of the new-prospect flow, into a view
 * model shared with the host activity, so the number outlives this fragment. On view creation it
 * resets the validation result and marks step 1. It then restores the saved number into the field
 * and writes every edit back while hiding the error. The error shows again only when the view
 * model reports a phone-number validation error, and the host's buttons are enabled last.
 */
package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel

/** First step of the new-prospect flow: the retailer's mobile number. */
class FOSProspectMobileValidationFragment : BaseFragment() {

    lateinit var factory: ViewModelFactory

    /**
     * Scoped to the activity, so every step of the flow shares one instance; factory must be set
     * before the first access.
     */
    val viewModel: FosNewProspectViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[FosNewProspectViewModel::class.java]
    }

    companion object {
        val TAG: String? = FOSProspectMobileValidationFragment::class.java.canonicalName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_prospect_mobile_validation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared validation result is cleared on entering this step, before step 1 is
        // recorded.
        viewModel.validationPassed.value = null
        viewModel.currentStep.value = 1
        val error = view.findViewById<View>(ViewIds.tvPhoneValidationError)
        view.findViewById<EditText>(ViewIds.et_mobileNo).apply {
            // Refills the field from the view model, so a recreated view or a return to this step
            // keeps the number.
            setText(viewModel.mobileNumber)
            doAfterTextChanged {
                viewModel.mobileNumber = it.toString()
                // Any edit hides the error; it reappears only on the next PHONE_NUMBER_VALIDATION
                // emission.
                error.visibility = View.GONE
            }
        }
        observe(viewModel.errorType) {
            if (it == FosNewProspectViewModel.ErrorTypeOutletPage.PHONE_NUMBER_VALIDATION) error.visibility = View.VISIBLE
        }
        (activity as FOSNewProspectActivity).setButtonsEnabled(true)
    }
}
