/*
 * Bottom sheet that shows the user's loyalty slab, read from the "slab" argument, as a coloured,
 * localized title and a matching icon. onCreateView must run first, since it sets the binding that
 * onViewCreated fills in. After that, the sheet reacts to the view model's flows. The first CMS
 * block received opens a LoyaltyRewardLevelBottomSheetFragment, and any error shows a toast. The
 * first image and the action button get click handlers built with codes 10 and 13.
 */
package com.mobile.gro247.newux.view.loyalty.exclusivediscounts

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import app.binding.ButtonCardBinding
import app.navigation.ExclusiveDiscountsCoordinator
import com.mobile.gro247.base.ClickActionListener
import com.mobile.gro247.base.BaseVieModelBottomSheetDialogFragment
import com.mobile.gro247.base.ViewClickDispatcher3
import com.mobile.gro247.newux.view.loyalty.LoyaltyRewardLevelBottomSheetFragment
import com.mobile.gro247.newux.viewmodel.loyalty.exclusivediscounts.ExclusiveDiscountsViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import javax.inject.Inject
import utils.toSingleItemList

class ExclusiveDiscountsFragment : BaseVieModelBottomSheetDialogFragment() {
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var exclusiveDiscountsCoordinators: ExclusiveDiscountsCoordinator
    /**
     * The view model is scoped to the activity, so it is shared with other fragments of that
     * activity. The factory must be injected before the first access, which happens in
     * onViewCreated.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(ExclusiveDiscountsViewModel::class.java)
    }
    lateinit var binding: ButtonCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonCardBinding.inflate(inflater)
        return binding.root
    }
    /**
     * Stays empty when no argument is given, which the mappings below treat as Bronze.
     */
    var slab=""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeWith(viewModel.destinationFlow, exclusiveDiscountsCoordinators)

        // Safe extraction from Bundle
        arguments?.let {
            slab = it.getString("slab", "")
        }
        val userType= getString(R.string.Bronze)
        // Maps the slab to its localized name. Any value not listed, such as "Platinum" or the
        // empty default, falls back to Bronze.
        val userTypes = when (slab){
            "Bronze" ->{
                getString(R.string.Bronze)
            }
            "Silver" -> {
                getString(R.string.Silver)
            }
            "Gold" -> {
                getString(R.string.Gold)
            }
            "Diamond" -> {
                getString(R.string.Diamond)
            }
            else -> {
                getString(R.string.Bronze)
            }

        }
        val fullText = getString(R.string.points_loyality_title,userTypes)
        val spannable = SpannableString(fullText)
        // Only characters 0 to 8 of the formatted title are coloured. The text must have at least
        // nine characters, or setSpan throws.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.getstarted_btn_color)),
            0, // start index
            9, // end index
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.titleText.text = spannable


        // Set the second image dynamically
        binding.secondImage.setImageResource(
            when(slab) {
                "Bronze" -> R.drawable.ic_loyalty_bronze_point
                "Silver" -> R.drawable.ic_loyalty_silver_point
                "Gold" -> R.drawable.ic_loyalty_gold_point
                "Diamond" -> R.drawable.ic_loyalty_diamond_point
                else -> R.drawable.ic_loyalty_bronze_point
            }
        )
        // Only the first item is used. A null response or an empty list shows nothing.
        observe(viewModel.cmsBlockFlow) { response ->
            response?.data?.cmsBlocks?.items?.let { items ->
                if (items.isNotEmpty()) {
                    val identifier = items.first().identifier
                    // The identifier is compared with localized string resources. If none matches,
                    // the label is empty.
                    val slabLabel = when(identifier) {
                        getString(R.string.identifier_bronze_benefits) -> "loyalty_bronze"
                        getString(R.string.identifier_silver_benefits) -> "loyalty_silver"
                        getString(R.string.identifier_gold_benefits) -> "loyalty_gold"
                        getString(R.string.identifier_diamond_benefits) -> "loyalty_diamond"
                        else -> ""
                    }

                    val htmlString = items.first().toSingleItemList()

                    // The reward sheet always opens at position 0 with the first block's content.
                    val bottomSheet = LoyaltyRewardLevelBottomSheetFragment(loyaltyRewardLevelItems = htmlString, identifier = slabLabel, position = 0)
                    // If the fragment is no longer attached to an activity, nothing is shown.
                    activity?.let { bottomSheet.show(it.supportFragmentManager, bottomSheet.tag) }
                }
            }
        }

        // Every error emission shows the same fixed toast, whatever the error holds.
        observe(viewModel.errorFlow) {
            AppUtils2.showFragmentToast(this, "CMS Block error")
        }
        binding.firstImage.setOnClickListener(ViewClickDispatcher3(this,10))
        binding.actionButton.setOnClickListener(ClickActionListener(this, 13))
    }
    companion object{
        const val DEFAULT_VALUE=0
    }
}
