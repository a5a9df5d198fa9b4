/*
 * Fills the recommended-products section of the no-result page from a product response. On every
 * call it hides the section's top part and sends the RECOMMENDED event through the home view
 * model. When the response carries recommendations under widget2, it reports them through the
 * activity's view model and builds a RecommendationAdapter from them and the activity's cart and
 * product state. It then attaches that adapter to a horizontal list and refreshes the adapters;
 * otherwise it hides the whole section.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.utility.AppUtils2.createHorizontalLayoutManager
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.home.HomeScreenViewModel
import listeners.RecommendationAdapter

class RecommendedCollector(
    private val activity: UnBoxNoResultPageActivity,
    private val model: HomeScreenViewModel
) {

    suspend fun emit(response: HomeProductResponse?) {
      activity.apply {
            binding.let {
                it.incRecommendedLayout.topSection.hide()
                val home = HomeScreenEvent.RECOMMENDED
                model.sendEvent(model.homeEvent,home)
                if (!response?.widget2?.recommendations.isNullOrEmpty()) {
                    // The non-null assertions rely on the check above having ruled out a null
                    // response, widget2 or list.
                    viewModel.unBoxRecommedationEvent(response!!.widget2!!.recommendations, home)
                    secondaryAdapter =
                        RecommendationAdapter(
                            activity,
                            response.widget2!!.recommendations,
                            home,
                            activity,
                            userColdState,
                            cartDetailsResponse,
                            activity,
                            productLabels,
                            productItems,
                            addToCartItems
                        )
                    it.incRecommendedLayout.detailCard.layoutManager = createHorizontalLayoutManager(baseContext)
                    it.incRecommendedLayout.detailCard.adapter = secondaryAdapter
                    updateAdapters(false)
                } else {
                    it.incRecommendedLayout.root.setGone()
                }
            }
        }
    }
}
