/*
 * Runs the outlet-type step of the new-prospect form: a customer group spinner, an outlet size
 * spinner, a remarks field and an outlet type list. All choices are written into a view model
 * scoped to the host activity, so the activity and other steps read the same values. onViewCreated
 * wires the views, registers observers, sets the loading flag and then starts the customer group
 * and outlet type fetches; each observer clears the flag when its data arrives. Picking an outlet
 * type requests its sub-types, and those results go into the same list adapter. Each selection
 * ends by enabling the activity's buttons.
 */
package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.ui.ShopTypeAdapter
import app.cart.ui.SubOutletAdapter
import app.binding.FormScrollBinding
import app.salesrep.markets.CustomerTypeAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.model.registration.OutletList
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import javax.inject.Inject

/**
 * Acts as the click listener for both the outlet type rows and the sub-outlet rows of
 * ShopTypeAdapter.
 */
class FOSProspectOutletTypeFragment : BaseFragment(), ShopTypeAdapter.OnItemClickListener,
    SubOutletAdapter.SubOutletClickListener {
    /**
     * Kept across view recreation; onCreateView inflates only while this is null and otherwise
     * returns the existing root.
     */
    var binding: FormScrollBinding? = null
    /**
     * Scoped to the activity, so it is shared with the host; factory must be injected before the
     * first access.
     */
    val viewModel: FosNewProspectViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[FosNewProspectViewModel::class.java]
    }

    private val items: MutableList<String> = mutableListOf()
    private val itemsTR: MutableList<String> = mutableListOf()
    lateinit var outletAdapter: ShopTypeAdapter
    /**
     * Held so that a second onViewCreated on a reused binding can remove the old watcher before
     * adding a new one, which keeps text callbacks from doubling.
     */
    private var remarksWatcher: FOSProspectOutletTypeTextWatcher? = null

    @Inject
    internal lateinit var factory: ViewModelFactory

    companion object {
        val TAG: String = FOSProspectOutletTypeFragment::class.java.canonicalName
        // Stores the customer group whose name matches the current spinner selection
        fun syncSelectedCustomerGroup(view: FOSProspectOutletTypeFragment) {
            // Reads the flow's current value, so it needs a loaded group list. If several groups
            // share the selected name, the last one checked wins.
            for (customerGroup in view.viewModel.customerGroupFlow.value.data.list) {
                // Throws if binding is null. With no selection, for example when the filtered
                // group list is empty, no group matches.
                if (customerGroup.customerGroupName == view.binding?.firstSpinner!!.selectedItem as? String) {
                    view.viewModel.customerGroup = customerGroup
                }
            }
            // Runs whether or not a group matched.
            view.updateActivityState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            val view = inflater.inflate(R.layout.fragment_fos_outlet_type, null, false)
            binding = FormScrollBinding.bind(view)
        }
        return binding?.rootScrollView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "tr" hides the customer group step
        if ("viup".equals("tr", ignoreCase = true)){
            binding!!.apply {
                infoText.text = getString(R.string.string_outlet_type_label)
                secondLabel.text = getString(R.string.outlet_type_and_subtype)
                imageOne.visibility = View.GONE
                firstLabel.visibility = View.GONE
                firstInputLayout.visibility = View.GONE
                firstSpinner.visibility = View.GONE
                leadingIcon.visibility = View.GONE
                imageTwo.background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_circle_with_one
                )
                imageThree.background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_circle_with_two
                )
            }
        }else{
            binding!!.apply {
                infoText.text = getString(R.string.string_outlet_type_and_size)
                secondLabel.text = getString(R.string.string_outlet_type_label)
                imageOne.visibility = View.VISIBLE
                firstLabel.visibility = View.VISIBLE
                firstInputLayout.visibility = View.VISIBLE
                firstSpinner.visibility = View.VISIBLE
                leadingIcon.visibility = View.VISIBLE

                imageTwo.background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_circle_with_two
                )
                imageThree.background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_circle_three
                )
            }
        }

        // Clears any earlier validation result and marks this screen as step 3 for the activity.
        viewModel.validationPassed.value = null
        viewModel.currentStep.value = 3
        observe(viewModel.customerGroupFlow) { data ->
            viewModel.setLoading(false)
            val customerGroups = arrayListOf<String>()
            // Groups with id "0" are left out of the spinner. For example, [{"0","A"}, {"5","B"}]
            // shows only "B", and the sync below then stores group 5.
            data.data.list.forEach { entry ->
                if (entry.customerGroupId != "0") {
                    customerGroups.add(entry.customerGroupName)
                }
            }
            binding?.firstSpinner!!.adapter = CustomerTypeAdapter(
                requireActivity(),
                customerGroups
            ).also { adapter ->
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            // Stores the spinner's default first selection straight away, so a group is set before
            // the user touches the spinner.
            syncSelectedCustomerGroup(this)
        }

        observe(viewModel.outletTypeListFlow) { data ->
            binding?.itemsList!!.layoutManager = LinearLayoutManager(requireActivity())
            // A new adapter is built for each emission, and this is where outletAdapter first gets
            // assigned.
            outletAdapter = ShopTypeAdapter(requireActivity(), data, this, this)
            binding?.itemsList!!.adapter = outletAdapter
            viewModel.setLoading(false)
        }

        observe(viewModel.subOutletTypeListFlow) { data ->
            if (::outletAdapter.isInitialized) {
                outletAdapter.updateOutlets(data)
            }
            viewModel.setLoading(false)
        }

        observe(viewModel.subOutletTypeListFlow) {
            viewModel.setLoading(false)
        }

        // Restores the remarks from the view model, so the text survives view recreation.
        binding?.inputField!!.setText(viewModel.remarks)
        // Swaps the field border between blue while focused and grey otherwise.
        binding?.inputField!!.setOnFocusChangeListener { _, hasFocus ->
            binding?.secondInputLayout!!.background = AppCompatResources.getDrawable(requireContext(),
                if (hasFocus) R.drawable.bg_white_strok_blue else R.drawable.bg_white_strok_grey_rounded)
        }
        remarksWatcher?.let { binding?.inputField!!.removeTextChangedListener(it) }
        remarksWatcher = FOSProspectOutletTypeTextWatcher(this).also {
            binding?.inputField!!.addTextChangedListener(it)
        }

        if ("viup".equals("tr", ignoreCase = true)) {
            binding?.secondSpinner!!.apply {
                val itemsTR = arrayListOf<String>()
                itemsTR.addAll(this@FOSProspectOutletTypeFragment.resources.getStringArray(R.array.outlet_size_data_tr))
                adapter = CustomerTypeAdapter(requireActivity(), itemsTR).also { adapter ->
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
            }
        } else {
            binding?.secondSpinner!!.apply {
                val items = arrayListOf<String>()
                items.addAll(this@FOSProspectOutletTypeFragment.resources.getStringArray(R.array.outlet_size_data))
                adapter = CustomerTypeAdapter(requireActivity(), items).also { adapter ->
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
            }
        }

        // Listeners are attached after the adapters are set, so they see the populated lists.
        binding?.secondSpinner!!.onItemSelectedListener =
            ProspectTypeItemSelectedListener(this)
        binding?.firstSpinner!!.onItemSelectedListener =
            FOSProspectOutletTypeSpinnerListener(this)
        // Stores the size spinner's default selection. This needs a non-empty string array,
        // because a null selection fails the String cast.
        viewModel.outletSubType = binding?.secondSpinner!!.selectedItem as String
        // Stays true until the customer group or outlet type observer clears it.
        viewModel.setLoading(true)
        updateActivityState()
        binding?.firstSpinner!!.setSpinnerEventsListener(
            ProspectTypeSpinnerListener(this)
        )
        binding?.secondSpinner!!.setSpinnerEventsListener(
            ProspectTypeSpinnerArrowListener(this)
        )
        // Both fetches start only after every observer and listener is in place, so no early
        // result is missed.
        viewModel.performGetCustomerGroupIDs()
        viewModel.performGetOutletType()
    }

    override fun onOutletSelected(itemName: OutletList, position: Int) {
        // Either of the two retail labels is stored as the fixed label "Retailer". Both branches
        // keep the code and request sub-types for it.
        if (itemName.label == "Retail" || itemName.label == "Cửa hàng bán lẻ") {
            viewModel.outletTypeLabel = "Retailer"
            viewModel.outletTypeIndex = itemName.code
            viewModel.setLoading(true)
            viewModel.performGetSubOutletType(itemName.code)
        } else {
            // For non-retail types the item's own label is stored as outletTypeLabel.
            viewModel.outletTypeLabel = itemName.label
            viewModel.outletTypeIndex = itemName.code
            viewModel.setLoading(true)
            viewModel.performGetSubOutletType(itemName.code)
        }

        // Posted to the list, so the runnable for this position runs after the current click and
        // layout work has finished.
        binding?.itemsList!!.post(
            ProspectTypeNotifyRunnable(this, position)
        )
        updateActivityState()
    }

    /**
     * Sub-outlet row click: only the sub-type code is stored.
     */
    override fun onOutletSelected(outletList: OutletList) {
        viewModel.outletSubTypeIndex = outletList.code
        updateActivityState()
    }

    /**
     * Casts the host without a check, so the fragment must live in FOSNewProspectActivity. The
     * buttons are always enabled, whatever has been selected.
     */
    fun updateActivityState() {
        (activity as FOSNewProspectActivity).setButtonsEnabled(true)
    }
}
