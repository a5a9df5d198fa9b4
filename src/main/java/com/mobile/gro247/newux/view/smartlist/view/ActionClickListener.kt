/*
 * Handles clicks for two screens, chosen by kind. On the smart list header it selects or clears
 * every product and recomputes the running total and saving. On the product list page it disables
 * the coupon's apply button and asks the activity's view model to apply that coupon's rule. The
 * three constructor values are cast according to kind, so the caller must pass the matching types
 * in that order or the casts throw.
 */
package com.mobile.gro247.newux.view.smartlist.view

import android.view.View
import app.binding.ProductListPageBinding
import com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import kotlin.jvm.internal.Ref

// kind 0 toggles "select all" on the smart list header; any other kind applies an offer coupon.
class ActionClickListener(private val target: Any, private val secondary: Any, private val tertiary: Any?, val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val context = target as SmartListHeaderActivity
                // Totals are shared references, so sums computed here stay visible to the caller.
                val recommendedTotal = secondary as Ref.DoubleRef
                val recommendedSavings = tertiary as Ref.DoubleRef
                if (context.binding.checkBox.isChecked) {
                    context.checkedCount = 0
                    // Requires products to be non-null; otherwise the !! throws before any total
                    // is computed.
                    context.checkedCount = context.products?.size!!

                    recommendedTotal.element = 0.0
                    recommendedSavings.element = 0.0
                    context.products?.forEach {
                        // Each product counts at least its minimum pieces per order: a temporary
                        // quantity of 2 against a minimum of 5 uses 5, while 8 against 5 uses 8.
                        val qty =
                            if (it.qtyTempSelected > it.belvarenResponse.minPiecePerOrder
                            ) it.qtyTempSelected else it.belvarenResponse.minPiecePerOrder
                        recommendedTotal.element += (it.belvarenResponse.finalPrice.toDouble() * qty)
                        // The saving is regular times qty minus final times qty; for example,
                        // regular 12, final 10 and qty 5 add 60 − 50 = 10.
                        recommendedSavings.element += (it.belvarenResponse.regularPrice * qty) - (it.belvarenResponse.finalPrice * qty)
                    }
                    context.products?.let {
                        // The selected count and the total count are both the list size, since
                        // every product is now selected.
                        context.updateTotals(
                            recommendedTotal.element,
                            recommendedSavings.element,
                            it.size,
                            it.size
                        )
                    }

                    context.selectedItems.clear()
                    // The selection is refilled with the full list before setupAdapter runs, so
                    // the adapter is rebuilt only after every product is held as selected.
                    context.selectedItems.addAll(context.products!!)
                    context.setupAdapter()
                    context.adapter?.tempSelectionEnabled = true
                } else {
                    context.checkedCount = 0
                    context.products?.let {
                        // Unchecking zeroes the total, the saving and the selected count.
                        context.updateTotals(0.0, 0.0, 0, it.size)
                    }
                    context.adapter?.tempSelectionEnabled = false
                    context.adapter?.notifyDataSetChanged()

                    "".plus(context.products)

                    context.products?.forEach {
                        it.qtySelected
                        // Each product's recommended quantity is reset to its selected quantity
                        // before the adapter is rebuilt.
                        it.recommendedQty = it.qtySelected
                    }
                    context.setupAdapter()

                    context.selectedItems.clear()
                }

            }
            else -> {
                val context = target as ProductListPageBinding
                val activity = secondary as UnboxProductListPageActivity
                val coupon = tertiary as VnOfferPageCoupons
                // The button is disabled before the promotion request, so it can't be tapped again
                // from here.
                context.incCouponLayout.applyButton.isEnabled = false
                activity.viewModel.applyPromotion(coupon.rule_id)
            }
        }
    }
}
