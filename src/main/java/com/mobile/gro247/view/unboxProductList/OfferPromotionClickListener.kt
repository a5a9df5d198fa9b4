/*
 * Click listener for the promotion "more" action that applies an offer's rule through the product
 * list page's view model.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View
import app.binding.ProductListPageBinding
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions

class OfferPromotionClickListener(
    private val binding: ProductListPageBinding,
    val activity: UnboxProductListPageActivity,
    val offerPage: OfferPagePromotions
) : View.OnClickListener {
    override fun onClick(view: View?) {

        // The button is disabled before the request, which blocks further taps; nothing here turns
        // it back on.
        binding.incPromotionLayout.more.isEnabled = false
        // promotionType 1 goes to applyPromotionTypeOne; any other value, including 0, uses
        // applyPromotion with the same rule_id.
        if (offerPage.promotionType == 1){
            activity.viewModel.applyPromotionTypeOne(
                offerPage.rule_id,
                )
        }else{
            activity.viewModel.applyPromotion(
                offerPage.rule_id,
            )
        }
    }
}
