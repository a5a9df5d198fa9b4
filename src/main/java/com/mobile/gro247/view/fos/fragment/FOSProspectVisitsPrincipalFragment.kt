/*
 * Drives the principal-selection step of a new-prospect flow, sharing its state with the activity
 * through an activity-scoped view model. A fixed list of principals is shown, and each tap
 * rebuilds a comma-joined registration code. A checkbox switches on an alternative store-note
 * field. Every such change calls updateNextButton, which enables the activity's buttons from the
 * registration code, store note and outlet code. The fragment also loads categories for a
 * bottom-sheet picker and, once a prospect is added, stores its company id and starts the outlet
 * image upload.
 */
package com.mobile.gro247.view.fos.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterFormBinding3
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.base.CategoryBottomSheetDialogFragment
import com.mobile.gro247.model.fos.Principle
import com.mobile.gro247.model.promotion.categories.Categories
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.fos.adapter.PrincipleAdapter
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel

class FOSProspectVisitsPrincipalFragment : BaseFragment() {

    lateinit var factory: ViewModelFactory

    /**
     * Created on first access with requireActivity() as owner, so factory must already be set and
     * the model is shared with anything else using that activity scope.
     */
    val viewModel: FosNewProspectViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(FosNewProspectViewModel::class.java)
    }

    companion object {
        val CLASS_NAME: String? = FOSProspectVisitsPrincipalFragment::class.java.canonicalName
    }

    var binding: FilterFormBinding3? = null
    private var adapter: PrincipleAdapter? = null
    lateinit var categoryBottomSheetDialogFragment: CategoryBottomSheetDialogFragment
    internal var selectedCategories: Categories? = null
    var selectedPosition = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // The binding is kept across view recreation, so a rebuilt view returns the same root
            // layout instead of inflating again.
            if (binding == null) {
                binding = FilterFormBinding3.inflate(inflater)
            }
            return binding?.rootLayout
    }

    val principles = arrayListOf(
        Principle("", true, 0, "Unilever", ""),
        Principle("", true, 0, "Heineken", ""),
        Principle("", true, 0, "Pepsico", "")
    )
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks this as step 4 and drops any earlier validation result each time the view is
        // created.
        viewModel.currentStep.value = 4
        viewModel.validationPassed.value = null
        requireActivity()
        adapter = PrincipleAdapter()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding!!.recyclerView.adapter = adapter
        // The code is reset to empty first so deselected items drop out; the blank check keeps a
        // comma from leading, e.g. Unilever and Pepsico selected gives "Unilever,Pepsico".
        adapter?.onItemClick = {
            // Rebuild the comma-separated list of selected principals
            viewModel.registrationCode=""
            adapter?.data!!.let {
                it.forEach { principle ->
                    if(principle.isSelected){
                        if(viewModel.registrationCode.isNotBlank())
                            viewModel.registrationCode += ","
                        viewModel.registrationCode+=principle.title
                    }
                }
            }
            updateNextButton()
        }
        binding!!.container.visibility =View.VISIBLE
        // Attached before the saved flag is restored below, so restoring a true value fires this
        // listener and the note field's visibility and button state follow it.
        binding!!.checkBox.setOnCheckedChangeListener { _, z ->
            viewModel.useStoreNote = z
            // Checking reveals the second field; unchecking hides it and clears its text.
            binding!!.titleText.visibility = if (z) View.VISIBLE else View.GONE
            binding!!.secondEditText.visibility = if (z) View.VISIBLE else View.GONE
            if (!z) binding!!.secondEditText.setText("")
            updateNextButton()
        }
        binding!!.checkBox.isChecked = viewModel.useStoreNote

        // Clearing before adding keeps the three principals from appearing twice.
        adapter?.data?.clear()
        principles.forEach {
            adapter?.data?.add(it)
        }
        adapter?.notifyDataSetChanged()
        // Ends the loading started before performGetCategories and keeps the result so the picker
        // can show it.
        observe(viewModel.categoriesEvent) {
            viewModel.setLoading(false)
            selectedCategories = it

        }
        // The upload starts only when the response carries addCompanyProspects; otherwise loading
        // just ends.
        observe(viewModel.addProspectFlow){
            viewModel.loadingFlow.value=false
            it?.data?.addCompanyProspects?.let { prospects ->
                viewModel.outletIdText = prospects.companyId
                viewModel.uploadOutletImage()
            }
        }
        observe(viewModel.outletImageFlow){
            viewModel.loadingFlow.value=false
        }

        binding!!.firstEditText.setOnClickListener {
            // A new sheet is built on each tap from the current selection and position, and its
            // listener is set after show.
            categoryBottomSheetDialogFragment = CategoryBottomSheetDialogFragment(selectedCategories, selectedPosition)
            categoryBottomSheetDialogFragment.show(activity?.supportFragmentManager!!, "CategoryBottomSheetDialogFragment")
            categoryBottomSheetDialogFragment.setListener(CategorySelectListener(this))
        }
        viewModel.setLoading(true)
        viewModel.performGetCategories()

        // The saved note is restored before the text watcher is added, so this setText does not
        // pass through the watcher.
        binding?.secondEditText!!.setText(viewModel.storeNote)
        binding?.secondEditText!!.setOnFocusChangeListener { _, hasFocus ->
            binding!!.container.background = AppCompatResources.getDrawable(requireContext(),
                if (hasFocus) R.drawable.bg_white_strok_blue else R.drawable.bg_white_strok_grey_rounded)
        }
        binding?.secondEditText!!.addTextChangedListener(FOSProspectVisitsPrincipalTextWatcher(this))
        updateNextButton()
    }

    // Enables the activity's buttons once a principal (or a store note) and an outlet code are present
    fun updateNextButton() {
        // With the note option on, a blank note always disables the buttons. Otherwise either a
        // registration code or a note is needed, plus a non-blank outletCode: "Heineken" with a
        // blank outletCode still leaves them disabled.
        if (viewModel.useStoreNote && viewModel.storeNote.isBlank()) {
            (activity as FOSNewProspectActivity).setButtonsEnabled(false)
        } else {
            (activity as FOSNewProspectActivity).setButtonsEnabled((viewModel.registrationCode.isNotBlank() || viewModel.useStoreNote && viewModel.storeNote.isNotBlank()) && viewModel.outletCode.isNotBlank())
        }
    }


}
