/*
 * Runs the outlet-type step of the new-prospect flow and writes the user's choices into a
 * FosNewProspectViewModel shared with the hosting activity. Once the view is created, three view
 * model flows fill the registration-type list and the outlet type and sub type spinners. Choosing
 * an outlet type asks the view model to load its sub types, which arrive later through the sub
 * type flow. Each selection or note change stores a value in the view model, then checks whether
 * the activity's buttons may be enabled. They are enabled only when the registration type, outlet
 * type and sub type indices all differ from -1.
 */
package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import app.cart.ui.ShopTypeAdapter
import app.cart.ui.SubOutletAdapter
import app.binding.FilterFormBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.model.fos.OutletType
import com.mobile.gro247.model.registration.OutletList
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.adapter.OutletSubtypeAdapter
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import com.mobile.gro247.widget.CustomSpinner
import javax.inject.Inject
import app.salesrep.markets.CustomerTypeAdapter

class FOSNewProspectOutletTypeThFragment: BaseFragment(), ShopTypeAdapter.OnItemClickListener, SubOutletAdapter.SubOutletClickListener {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Scoped to the activity, so this fragment reads and writes the same view model instance, and
     * the same selections, as the activity that hosts it.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            factory
        )[FosNewProspectViewModel::class.java]
    }
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so later visits
     * reuse the same view tree and its widgets.
     */
    var binding: FilterFormBinding? = null
    lateinit var registrationAdapter: OutletSubtypeAdapter
    /**
     * Remembered so onViewCreated can detach the watcher it attached last time before adding a new
     * one to the reused notes field.
     */
    private var notesWatcher: TextWatcher? = null

    /**
     * The label lists below are rebuilt from these lists in order, so spinner position i maps to
     * outletTypes[i] or outletSubTypes[i].
     */
    var outletList = arrayListOf<OutletList>()
    var outletTypes = arrayListOf<OutletType>()
    var outletSubTypes = arrayListOf<OutletType>()
    var outletNames = arrayListOf<String>()
    var outletTypeLabels = arrayListOf<String>()
    var outletSubTypeLabels = arrayListOf<String>()

    companion object {
        // The fully qualified name of this class; the !! asserts that a canonical name exists.
        val className: String = FOSNewProspectOutletTypeThFragment::class.java.canonicalName!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (binding == null) binding =
            FilterFormBinding.inflate(inflater)

        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // Clears any validation result left in the shared view model by an earlier step.
        viewModel.validationPassed.value = null


        registrationAdapter = OutletSubtypeAdapter()

        binding?.rgRegistrationType!!.adapter = registrationAdapter

        // Only a single selected registration type counts; none or several reset the choice
        registrationAdapter.onItemClick = {
            val selectedPin = registrationAdapter.list.singleOrNull { it.isSelected }
            if (selectedPin != null) {
                // The tapped item's code is stored in selectedProvinceIndex, the field that
                // updateNextButtonState checks for the registration type.
                viewModel.selectedProvinceIndex = selectedPin.code
            } else {
                viewModel.selectedProvinceIndex = -1
            }
            updateNextButtonState()
        }


        // Marks this screen as step 3 in the shared view model.
        viewModel.currentStep.value = 3
        observe(viewModel.outletTypeFlow) {
            // Replacing the list and rebuilding its labels together keeps spinner positions
            // aligned with outletTypes; each emission sets a fresh adapter on the spinner.
            outletTypes = it
            outletTypeLabels.clear()
            outletTypes.forEach {
                outletTypeLabels.add(it.label)
            }
            binding?.spinnerOutletType!!.adapter = CustomerTypeAdapter(
                requireActivity(),
                outletTypeLabels
            )
                .also { adapter ->
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }

        }

        observe(viewModel.subOutletTypeFlow) {
            // Emissions here are the results of the performGetSubOutletType calls made when an
            // outlet type is chosen.
            outletSubTypes = it
            outletSubTypeLabels.clear()
            outletSubTypes.forEach {
                outletSubTypeLabels.add(it.label)
            }
            binding?.spinnerOutletSubType!!.adapter = CustomerTypeAdapter(
                requireActivity(),
                outletSubTypeLabels
            )
                .also { adapter ->
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }

        }

        observe(viewModel.outletTypeListFlow) { output ->
            outletList = output
            outletNames.clear()
            outletList.forEach {
                outletNames.add(it.label)
            }
            // The adapter gets the same list reference and is then fully redrawn.
            registrationAdapter?.list = outletList
            registrationAdapter?.notifyDataSetChanged()

        }

        observe(viewModel.errorMessageFlow) {
            // An error only clears the loading state set before a sub type request; no message is
            // shown by this handler.
            viewModel.setLoading(false)
        }

        // Restores notes typed earlier from the view model when the view is shown again.
        binding?.etAdditonalNotes!!.setText(viewModel.remarks)






        binding?.etAdditonalNotes!!.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    binding?.etAdditonalNotes?.setTextAppearance(R.style.customer_edittext_selected_style)
                } else {
                    binding?.etAdditonalNotes?.setTextAppearance(R.style.customer_edittext_default_style)
                }
            }
        }

        // Because the binding is reused, the field may still carry the watcher from an earlier
        // onViewCreated. Removing it first keeps a single watcher, so each keystroke writes
        // remarks once.
        notesWatcher?.let { binding?.etAdditonalNotes!!.removeTextChangedListener(it) }
        notesWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // Every change copies the whole text into remarks; the other two callbacks do
                // nothing.
                viewModel.remarks = p0.toString()
                updateNextButtonState()
            }

            override fun afterTextChanged(p0: Editable?) {
            }


        }.also { binding?.etAdditonalNotes!!.addTextChangedListener(it) }



        binding?.spinnerOutletType!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View,
                i: Int,
                l: Long
            ) {
                // Guards against a position with no matching entry, for example a selection event
                // while outletTypes is still empty.
                if (outletTypes.isNotEmpty() && outletTypes.size > i) {
                    val listItem = outletTypes[i]
                    // The two retail labels get the fixed sub type name Retailer; any other label,
                    // for example Wholesale, gives Sub Wholesale. Both branches store the code and
                    // request its sub types in the same way.
                    if (listItem.label != "Retail" && listItem.label != "Cửa hàng bán lẻ") {
                        viewModel.outletSubType = "Sub "+listItem.label
                        viewModel.outletTypeIndex = listItem.code.toInt()
                        // Loading is switched on before the request; the error observer above
                        // switches it off if the request fails.
                        viewModel.setLoading(true)
                        viewModel.performGetSubOutletType(listItem.code.toInt())
                    } else {
                        viewModel.outletSubType = "Retailer"
                        viewModel.outletTypeIndex = listItem.code.toInt()

                        viewModel.setLoading(true)
                        viewModel.performGetSubOutletType(listItem.code.toInt())
                    }
                    updateNextButtonState()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        })

        binding?.spinnerOutletSubType!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View,
                i: Int,
                l: Long
            ) {
                if (outletSubTypes.isNotEmpty() && outletSubTypes.size > i) {
                    val listItem = outletSubTypes[i]
                    // The sub type's label is stored in outletTypeLabel and its code in
                    // outletSubTypeIndex, the index checked before the buttons are enabled.
                    viewModel.outletTypeLabel = listItem.label
                    viewModel.outletSubTypeIndex = listItem.code.toInt()
                    updateNextButtonState()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        })

        // Checked once at setup, so indices kept in the view model from an earlier visit can
        // enable the buttons straight away.
        updateNextButtonState()

        binding?.spinnerOutletType!!.setSpinnerEventsListener(object :CustomSpinner.SpinnerEventsListener{
            override fun onSpinnerOpened() {
                // The arrow points up while the dropdown is open and down once it closes; the sub
                // type spinner below does the same with its own icon.
                binding?.ivDropdownOutletType?.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_fos_arrow_up))
            }

            override fun onSpinnerClosed() {
                binding?.ivDropdownOutletType?.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_fos_arrow_down))
            }

        })

        binding?.spinnerOutletSubType!!.setSpinnerEventsListener(object :CustomSpinner.SpinnerEventsListener{
            override fun onSpinnerOpened() {
                binding?.ivDropdownOutletSubType?.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_fos_arrow_up))
            }

            override fun onSpinnerClosed() {
                binding?.ivDropdownOutletSubType?.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_fos_arrow_down))
            }

        })
    }

    /**
     * Stores only the tapped item's code as the sub type index, then re-checks the buttons.
     */
    override fun onOutletSelected(outletList: OutletList) {
        viewModel.outletSubTypeIndex  = outletList.code
        updateNextButtonState()
    }

    // The next step is enabled only once registration type, outlet type and sub type are chosen
    private fun updateNextButtonState() {
        (activity as FOSNewProspectActivity).setButtonsEnabled(viewModel.selectedProvinceIndex != -1 && viewModel.outletTypeIndex != -1 && viewModel.outletSubTypeIndex != -1)
    }

    /**
     * Like the outlet type spinner handler, this stores the type code and loads its sub types.
     * Here, though, a non-retail label is stored in outletArea, while the retail labels set
     * outletSubType to Retailer.
     */
    override fun onOutletSelected(itemName: OutletList, i: Int) {
        if (itemName.label != "Retail" && itemName.label != "Cửa hàng bán lẻ") {
            viewModel.outletArea = itemName.label
            viewModel.outletTypeIndex = itemName.code
            viewModel.setLoading(true)
            viewModel.performGetSubOutletType(itemName.code)
        } else {
            viewModel.outletSubType = "Retailer"
            viewModel.outletTypeIndex = itemName.code

            viewModel.setLoading(true)
            viewModel.performGetSubOutletType(itemName.code)
        }
        updateNextButtonState()
    }
}
