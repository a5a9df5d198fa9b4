/*
 * Collects the outlet details step of the new prospect flow, sharing state with its host activity
 * through an activity-scoped FosNewProspectViewModel. On view creation it marks step 3 as current
 * and restores saved remarks into the text field. It fills the second spinner from the
 * outlet_size_data array and records its default pick as outletSubType. The activity's buttons are
 * enabled whenever that sub type is non-blank.
 */
package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.newux.view.setpassword.SetPasswordFocusListener
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import app.binding.FormScrollBinding2
import app.salesrep.markets.CustomerTypeAdapter

class FOSProspectOutletTypePHFragment : BaseFragment() {

    /**
     * Must be assigned before viewModel is first read, because the lazy initializer passes it to
     * ViewModelProvider.
     */
    lateinit var factory: ViewModelFactory

    val viewModel: FosNewProspectViewModel by lazy {
        // Scoped to the activity, so every fragment of the flow reads and writes the same remarks
        // and outletSubType.
        ViewModelProvider(requireActivity(), factory)[FosNewProspectViewModel::class.java]
    }

    private var _binding: FormScrollBinding2? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    val binding get() = _binding!!

    private var emailTextWatcher: FOSProspectOutletTypePHTextWatcher? = null

    companion object {
        val TAG: String? = FOSProspectOutletTypePHFragment::class.java.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A binding kept from an earlier view is reused, so the same views come back when the view
        // is recreated.
        return if (_binding == null) {
            _binding = FormScrollBinding2.inflate(inflater)
            binding.scrollView
        } else {
            (binding.scrollView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.validationPassed.value = null

        viewModel.currentStep.value = 3

        // Any error message ends the loading state
        observe(viewModel.errorMessageFlow) {
            viewModel.setLoading(false)

        }

        binding.emailInput.setText(viewModel.remarks)


        binding.emailInput.onFocusChangeListener =
            SetPasswordFocusListener(
                this,
                1
            )

        // Removing the old watcher first stops a reused binding from notifying two watchers for
        // each edit.
        emailTextWatcher?.let { binding.emailInput.removeTextChangedListener(it) }
        emailTextWatcher = FOSProspectOutletTypePHTextWatcher(this).also {
            binding.emailInput.addTextChangedListener(it)
        }


        val listOfProps = ArrayList<String>()
        listOfProps.addAll(resources.getStringArray(R.array.outlet_size_data).asList())
        binding.spinnerSecond.adapter =
            CustomerTypeAdapter(requireActivity(), listOfProps).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }


        binding.spinnerSecond.onItemSelectedListener =
            ProspectOutletTypeSelectionListener(this)

        // Seeds outletSubType from the spinner's initial selection before any user choice, so
        // updateProceedState can judge it right away.
        viewModel.outletSubType = binding.spinnerSecond.selectedItem as String
        updateProceedState()



        binding.spinnerFirst.setSpinnerEventsListener(ProspectOutletTypeSpinnerArrowListener(this))


        binding.spinnerSecond.setSpinnerEventsListener(
            ProspectOutletTypeSpinnerArrowListenerAlt(
                this
            )
        )


        viewModel.performGetOutletType()


    }


    // Enables the activity's buttons only when an outlet sub type is set
    fun updateProceedState() {
        (activity as FOSNewProspectActivity).setButtonsEnabled(!viewModel.outletSubType.isBlank())
    }
}
