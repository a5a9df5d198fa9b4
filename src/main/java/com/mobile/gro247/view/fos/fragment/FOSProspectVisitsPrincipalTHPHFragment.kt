/*
 * Runs one step of the prospect onboarding flow inside FOSNewProspectActivity, where the user
 * picks visible principles and categories, each with an "other" checkbox and free-text field. All
 * state lives in the activity-scoped FosNewProspectViewModel, so it is shared with the other
 * steps. onViewCreated sets the step number, attaches the principle adapter, registers observers,
 * restores the text fields, and then starts the categories request. Every selection, checkbox or
 * text change writes to the view model and then calls updateNextButtonState, which enables or
 * disables the activity's buttons.
 */
package com.mobile.gro247.view.fos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FosVisiblePrincipleBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.newux.view.loyalty.ToggleCheckedChangeListener
import com.mobile.gro247.newux.view.registration.MultiCaseFocusListener
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.adapter.CategoryAdapter
import com.mobile.gro247.view.fos.adapter.PrincipleAdapter
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel

class FOSProspectVisitsPrincipalTHPHFragment : BaseFragment() {
    /**
     * Lazy and activity-scoped, so factory must be assigned before the first access, and other
     * steps read and write the same instance.
     */
    val viewModel: FosNewProspectViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(FosNewProspectViewModel::class.java)
    }
    lateinit var factory: ViewModelFactory
    /**
     * Kept across view recreation, so onCreateView hands back the same root view instead of
     * inflating again.
     */
    var binding: FosVisiblePrincipleBinding? = null
    private var principleAdapter: PrincipleAdapter? = null
    private var categoryAdapter: CategoryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (binding == null) {
            val view = inflater.inflate(R.layout.fosvisibleprinciplethphfragment, null, false)
            binding = FosVisiblePrincipleBinding.bind(view)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks this screen as step 4 and clears any earlier validation result.
        viewModel.currentStep.value = 4
        viewModel.validationPassed.value = null

        principleAdapter = PrincipleAdapter().apply {
            // Rebuilds registrationCode from scratch on every click by joining the titles of all
            // selected items. For example, selecting A and C gives "A,C", and no selection gives
            // "". A comma is added only when the string is already non-blank.
            onItemClick = {
                viewModel.registrationCode = ""
                principleAdapter?.items!!.forEach {principles ->
                    if (principles.isSelected) {
                        if (viewModel.registrationCode.isNotBlank()) viewModel.registrationCode = "${viewModel.registrationCode},"
                        viewModel.registrationCode = viewModel.registrationCode + principles.title
                    }
                }
                updateNextButtonState()
            }
        }
        binding?.rvVisitsPrinciple?.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        }
        // The adapter is attached while it is still empty; the principalListFlow observer fills it
        // later.
        binding!!.rvVisitsPrinciple.adapter = principleAdapter

        observe(viewModel.categoriesEvent) {
            viewModel.setLoading(false)
            val categories = it.category.categoryDetails
            categoryAdapter = CategoryAdapter().apply {
                // Uses the same scheme as the principles, but joins category ids into outletCode,
                // for example "3,7".
                onItemClick = {
                    viewModel.outletCode = ""
                    categoryAdapter?.items!!.forEach {category ->
                        if (category.boolean) {
                            if (viewModel.outletCode.isNotBlank()) viewModel.outletCode = "${viewModel.outletCode},"
                            viewModel.outletCode = viewModel.outletCode+category.id
                        }
                    }
                    updateNextButtonState()
                }
            }

            binding?.rvCategoryList?.apply {
                layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            }
            binding!!.rvCategoryList.adapter = categoryAdapter
            with(binding!!) {
                clOthercategories.visibility = View.VISIBLE
                // The listener is attached before the stored flag is restored, so restoring it may
                // fire the listener when the value differs from the current state.
                checkBoxOtherCategories.setOnCheckedChangeListener(
                    CheckedChangeListener(this@FOSProspectVisitsPrincipalTHPHFragment)
                )
                checkBoxOtherCategories.isChecked = viewModel.isLocationRequested
            }
            categoryAdapter?.run {
                items.clear()
                items.addAll(categories)
                notifyDataSetChanged()
            }
        }
        // When a result carries addCompanyProspects, stores its companyId as outletIdText and
        // starts the image upload. The outletImageFlow observer then clears loading again.
        observe(viewModel.addProspectFlow) {
            viewModel.loadingFlow.value = false
            it?.data?.addCompanyProspects?.let { prospects ->
                viewModel.outletIdText = prospects.companyId
                viewModel.uploadOutletImage()
            }
        }

        observe(viewModel.outletImageFlow) {
            viewModel.loadingFlow.value = false
        }
        observe(viewModel.principalListFlow){principle ->
            binding!!.clOtherPrinciple.visibility = View.VISIBLE
            // The listener is attached before useStoreNote is restored, as with the category
            // checkbox.
            binding!!.checkBox.setOnCheckedChangeListener(
                ToggleCheckedChangeListener(
                    this@FOSProspectVisitsPrincipalTHPHFragment, 1
                )
            )
            binding!!.checkBox.isChecked = viewModel.useStoreNote

            principleAdapter?.run {
                items.clear()
                items.addAll(principle)
                notifyDataSetChanged()
            }
        }


        // Loading is switched on right before the request; the categories observer switches it
        // off.
        viewModel.setLoading(true)
        viewModel.performGetCategories()

        with(binding!!) {
            // Text is restored from the view model before the watchers are added, so restoring it
            // does not run them. This field pairs with storeNote, and the categories field pairs
            // with gstNumber.
            etOtherVisiblePrinciple.setText(viewModel.storeNote)
            etOtherVisiblePrinciple.onFocusChangeListener =
                MultiCaseFocusListener(this@FOSProspectVisitsPrincipalTHPHFragment, 1)
            etOtherVisiblePrinciple.addTextChangedListener(ProspectVisitsPrincipalTHPHTextWatcher(
                this@FOSProspectVisitsPrincipalTHPHFragment
            ))

            etOtherVisibleCategories.setText(viewModel.gstNumber)
            etOtherVisibleCategories.onFocusChangeListener =
                FocusBackgroundListener(this@FOSProspectVisitsPrincipalTHPHFragment, 0)
            etOtherVisibleCategories.addTextChangedListener(ProspectVisitsSecondaryTHPHTextWatcher(
                this@FOSProspectVisitsPrincipalTHPHFragment
            ))
        }

        // Evaluates once at start so the buttons match the restored state before any user input.
        updateNextButtonState()

        if ("viup".equals("ph", ignoreCase = true)) {
            with(binding!!) {
                mostProminentCategoryTitle.text = getString(R.string.top_3_visible_categories)
            }
        }
        if ("viup".equals("tr", ignoreCase = true)) {
            with(binding!!) {
                imageSlNo1.visibility = View.VISIBLE
                tvVisibleTitle.text = getString(R.string.visible_principles_at_the_store)
                imageSlNo2.visibility = View.VISIBLE
                mostProminentCategoryTitle.text = getString(R.string.visible_categories_at_the_store)
            }
        }
    }

    /**
     * Reads only view model state and pushes the result to setButtonsEnabled. The cast requires
     * the host activity to be FOSNewProspectActivity, otherwise it throws ClassCastException.
     */
    fun updateNextButtonState() {
        // Handle different button requirements based on flavor
        if ("viup".equals("tr", ignoreCase = true)) {
            // Both sections must be valid
            val section1Valid = isSectionValid(viewModel.registrationCode, viewModel.useStoreNote, viewModel.storeNote)
            val section2Valid = isSectionValid(viewModel.outletCode, viewModel.isLocationRequested, viewModel.gstNumber)

            if (section1Valid && section2Valid) {
                (activity as FOSNewProspectActivity).setButtonsEnabled(true)
            } else {
                (activity as FOSNewProspectActivity).setButtonsEnabled(false)
            }
        } else {
            // Other flavors: a checked box needs its text filled
            val isPrimaryValid = if (viewModel.useStoreNote) viewModel.storeNote.isNotBlank() else true
            val isSecondaryValid = if (viewModel.isLocationRequested) viewModel.gstNumber.isNotBlank() else true
            // In this branch the list selections are not required; only a checked box needs
            // non-blank text. For example, useStoreNote true with storeNote "  " disables the
            // buttons.
            val canProceed = isPrimaryValid && isSecondaryValid
            if (canProceed) {
                (activity as FOSNewProspectActivity).setButtonsEnabled(true)
            } else {
                (activity as FOSNewProspectActivity).setButtonsEnabled(false)
            }
        }
    }
    // A section is valid when a selection or the checkbox is given, and a checked box has its text filled
    fun isSectionValid(primaryText: String, checkboxChecked: Boolean, secondaryText: String): Boolean {
        // The primary value is a joined selection string, so any non-empty value counts; the
        // secondary text must contain non-whitespace.
        val primaryFilled = primaryText.isNotEmpty()
        val secondaryFilled = secondaryText.isNotBlank()

        // Examples: ("", false, "") gives false; ("A", false, "") gives true; ("", true, "x")
        // gives true; ("A", true, " ") gives false.
        return when {
            // Nothing selected and checkbox not checked
            !primaryFilled && !checkboxChecked -> false

            // Checkbox checked but its text is blank
            !primaryFilled && checkboxChecked && !secondaryFilled -> false
            primaryFilled && checkboxChecked && !secondaryFilled -> false

            else -> true
        }
    }
    companion object {
        /**
         * Uses the canonical class name as a tag for this fragment.
         */
        val TAG: String = FOSProspectVisitsPrincipalTHPHFragment::class.java.canonicalName
    }
}
