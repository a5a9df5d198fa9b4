/*
 * Shows a bottom sheet of loyalty checkout rules that the stored point balance can afford, and
 * passes the tapped rule up to the activity. The rules and the points-to-currency ratio come from
 * the constructor Bundle. onViewCreated keeps each rule whose maximum discount, converted to
 * points, does not exceed preferences.yourGroPoints, and hands those rules to LoyaltyRulesAdapter.
 * The adapter reports a tap through onRuleSelected, which forwards it through the companion
 * callback that onAttach sets and onDetach clears. A redeemable-status request is also sent to the
 * view model when the view is created.
 */
package com.mobile.gro247.newux.view.loyalty

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.GroPointListBottomSheetBinding
import com.mobile.gro247.base.BaseViewBottomSheetDialogFragment
import com.mobile.gro247.model.loyalty.GetLoyaltyCheckoutRules
import com.mobile.gro247.newux.viewmodel.loyalty.checkoutpaygropoints.PayWithGroCheckoutViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject

/**
 * Bottom sheet that lists checkout loyalty rules the user's points can cover and hands the picked
 * rule to the hosting activity through the shared holder [callback].
 */
class GroPointListBottomSheetFragment(private val bundle: Bundle) : BaseViewBottomSheetDialogFragment(),
    LoyaltyRulesAdapter.RuleSelectListener {
    /**
     * Must be injected before viewModel is first read, which happens in onViewCreated.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var preferences: Preferences

    private lateinit var binding:GroPointListBottomSheetBinding

    private val viewModel: PayWithGroCheckoutViewModel by lazy {
        ViewModelProvider(this, factory)[PayWithGroCheckoutViewModel::class.java]
    }

    /**
     * Replaced in onViewCreated by the list passed in the Bundle.
     */
    private var loyaltyPointsList: java.util.ArrayList<GetLoyaltyCheckoutRules> = java.util.ArrayList()

    override fun onRuleSelected(
        groPointValue: String,
        groPointValue2: String,
        redeemableMaximumSpent: Int
    ) {
        // Throws if the fragment is no longer attached, since onDetach clears callback; a null first
        // value also throws.
        callback!!.onSelected(
            groPointValue!!,
            groPointValue2, redeemableMaximumSpent
        )
        // Calling onDetach here clears callback before dismissing, so a second tap cannot reach the
        // activity.
        super.onDetach()
        // Closes the sheet once the choice has been handed over.
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The shared holder receives the hosting activity as the selection callback
        callback = try {
            context as LoyaltyCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement FragmentToActivity")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GroPointListBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * callback lives in the companion, so every instance shares it. Clearing it here also clears
     * it for any other sheet still attached.
     */
    override fun onDetach() {
        callback = null
        super.onDetach()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests the redeemable status; the answer arrives later through redeemableStatus,
        // observed below.
        viewModel.isRedeemable(1)
        // Each emission ends the loading state. A null response or a success value of "false" does
        // nothing further.
        observe(viewModel.redeemableStatus) { response ->
            viewModel.setLoading(false)
            if (response != null) {
                when (response.responseData?.response?.status?.success) {
                    "false" -> {
                    }
                    else -> {
                        // The converted ratio is discarded; a missing or non-numeric one gives null.
                        response.responseData?.response?.points?.redeemable?.points_currency_ratio?.toDoubleOrNull()
                    }
                }
            }
        }

        // Throws if the key is missing, since null cannot be cast to the non-null list type.
        @Suppress("UNCHECKED_CAST") loyaltyPointsList =
            bundle.getSerializable("loyalty_points_list") as java.util.ArrayList<GetLoyaltyCheckoutRules>
        // Bundle.getDouble returns 0.0 when the key is absent, which gives every rule a point cost
        // of 0.
        val loyaltyCurrencyRatio = bundle.getDouble("loyalty_currency_ratio")
            val filteredList = ArrayList<GetLoyaltyCheckoutRules>()
            for (item in loyaltyPointsList) {
                var maxDiscount: Double? = null
                item.maximumDiscountAmount?.let {
                    // Converts the discount into points, for example a maximum discount of 50 at a
                    // ratio of 10 costs 500 points.
                    maxDiscount = it.toDouble().times(other = loyaltyCurrencyRatio)
                }
                // A rule without maximumDiscountAmount leaves maxDiscount null and throws here.
                // toInt truncates, so with 500 stored points a cost of 500.5 becomes 500 and the
                // rule is kept, while 501 is dropped.
                if (maxDiscount!!.toInt() <= preferences.yourGroPoints!!.toInt()) {
                    filteredList.add(item)
                }
            }
            binding.run {
                val cartTotal = (if ("viup".equals("th", ignoreCase = true) || "viup".equals("ph", ignoreCase = true))
                    preferences.cartTotalValue
                else
                    preferences.cartTotalLoyalty)!!.toDouble()

                groPointListRecycleView.layoutManager = LinearLayoutManager(requireActivity())
                // The adapter gets the same ratio and point balance used for filtering, plus this
                // fragment as its RuleSelectListener.
                groPointListRecycleView.adapter =
                    LoyaltyRulesAdapter(
                        requireActivity(),
                        filteredList,
                        this@GroPointListBottomSheetFragment,
                        loyaltyCurrencyRatio,
                        preferences.yourGroPoints!!
                    )
                // When no rule is affordable, the list is hidden but keeps its space, and the
                // empty-state text is shown.
                if (filteredList.isEmpty()){
                    groPointListRecycleView.visibility = View.INVISIBLE
                    tvNoOption.visibility = View.VISIBLE
                } else{
                    groPointListRecycleView.visibility = View.VISIBLE
                    tvNoOption.visibility = View.GONE
                }
            }

    }

    companion object {
        /** The hosting activity that receives the picked rule while the sheet is attached. */
        var callback: LoyaltyCallback? = null
    }
}
