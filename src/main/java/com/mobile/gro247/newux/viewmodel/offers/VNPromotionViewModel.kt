/*
 * Loads two kinds of offer-page promotions, general and buy-X-get-Y, and prepares navigation to
 * the product list. initApiCall starts both fetches at once; each one reads the login status,
 * login type code and customer segments from preferences, asks the repository for one page of 10,
 * and emits either the list or the error message on its own pair of EventFlows. The navigation
 * methods put a Bundle in the static HomeScreenCoordinatorDestinations.bundle and then emit
 * PRODUCTLISTPAGE, so the receiver reads its arguments from that shared field.
 */
package com.mobile.gro247.newux.viewmodel.offers

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.VNPromotionCoordinator.VNPromotionCoordinatorCoordinatorDestinations
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions
import com.mobile.gro247.repos.unbox.VnOfferRepository
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class VNPromotionViewModel(
    private val sharedPreferences: Preferences,
    private val vnOfferRepository: VnOfferRepository
) : BaseViewModel() {

    /**
     * Carries only the destination; the arguments travel through
     * HomeScreenCoordinatorDestinations.bundle.
     */
    val navigationEvent =
        EventFlow<VNPromotionCoordinatorCoordinatorDestinations>()
    /**
     * Each list flow pairs with an error flow: an Either.Left result emits only on the error flow,
     * so observers must watch both.
     */
    var promotionsList = EventFlow<List<OfferPagePromotions?>?>()
    var promotionsError = EventFlow<String>()
    var buyXgetYPromotionsList = EventFlow<List<OfferPagePromotions?>?>()
    var buyXgetYPromotionsError = EventFlow<String>()

    private suspend fun getOfferPagePromotions(pageNumber : Int) {
        // The entity id is only sent when acting on behalf of a retailer
        val entity_authorized_code =
            if (sharedPreferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer" || sharedPreferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer") {
                // A missing entity id falls back to an empty string, the same value sent for users
                // not acting for a retailer.
                sharedPreferences.getEntityId() ?: ""
            } else ""
        val customer_login_type_code = AppUtils2.getUserLoginTypeCode(sharedPreferences)
        // Throws NullPointerException if no offer customer segments are stored, so they must be
        // saved before initApiCall runs.
        val customerSegments =  sharedPreferences.getOfferCustomerSegments()!!

        when (val response = vnOfferRepository.getOfferPagePromotions(
            entity_authorized_code,
            customer_login_type_code,
            customerSegments,
            pageNumber = pageNumber,
            pageSize = 10
        )) {
            is Either.Right -> {
                this.setEventValue(promotionsList, response.value)
            }

            is Either.Left -> {
                this.setEventValue(promotionsError, response.error)
            }
        }
    }

    /**
     * Builds the same request inputs as getOfferPagePromotions, but calls the buy-X-get-Y endpoint
     * and reports on the buyXgetY flows.
     */
    private suspend fun getOfferbuyXgetYPromotions(pageNumber : Int){

        // The entity id is only sent when acting on behalf of a retailer
        val entity_authorized_code =
            if (sharedPreferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer" || sharedPreferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer") {
                sharedPreferences.getEntityId() ?: ""
            } else ""
        val customer_login_type_code = AppUtils2.getUserLoginTypeCode(sharedPreferences)
        val customerSegments =  sharedPreferences.getOfferCustomerSegments()!!

        when (val response = vnOfferRepository.getOfferbuyXgetYPromotions(
            entity_authorized_code,
            customer_login_type_code,
            customerSegments,
            pageNumber = pageNumber,
            pageSize = 10
        )) {
            is Either.Right -> {
                this.setEventValue(buyXgetYPromotionsList, response.value)
            }

            is Either.Left -> {
                this.setEventValue(buyXgetYPromotionsError, response.error)
            }
        }

    }

    fun initApiCall(pageNumber : Int) {
        // The two child launches run concurrently, so their results can arrive in either order. A
        // thrown exception in one child cancels the parent job and therefore its sibling.
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                getOfferPagePromotions(pageNumber)
            }
            launch {
                getOfferbuyXgetYPromotions(pageNumber)
            }
        }
    }

    fun navigateToProductList(productQueryType: ProductQueryType, offerPagePromotions : OfferPagePromotions) {
        val bundle = Bundle()
        bundle.putSerializable("product_filter_key", productQueryType)
        bundle.putSerializable("brand_id", productQueryType)
        bundle.putSerializable("is_from", false)
        bundle.putBoolean("is_voice", false)
        bundle.putParcelable("offer_promotions", offerPagePromotions)
        // Each call overwrites this static bundle, so it must be set before the event is emitted
        // for the destination to read the current arguments.
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(
            navigationEvent,
            VNPromotionCoordinatorCoordinatorDestinations.PRODUCTLISTPAGE
        )
    }

    /**
     * Same as navigateToProductList, but adds the category id and leaves out the is_voice flag.
     */
    fun navigateToProductListWithCategory(productQueryType: ProductQueryType, category: Int,offerPagePromotions: OfferPagePromotions) {
        val bundle = Bundle()
        bundle.putSerializable("product_filter_key", productQueryType)
        bundle.putSerializable("brand_id", productQueryType)
        bundle.putSerializable("is_from", false)
        bundle.putInt("category", category)
        bundle.putParcelable("offer_promotions", offerPagePromotions)

        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(
            navigationEvent,
            VNPromotionCoordinatorCoordinatorDestinations.PRODUCTLISTPAGE
        )
    }
}
