/*
 * Loads a CMS block by identifier for the exclusive discounts screen and publishes the result as
 * events. getCmcBlock and loadSlabDetails start a coroutine that asks the promotion repository for
 * the block. The coroutine then emits the response on cmsBlockFlow or the error text on errorFlow.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.exclusivediscounts

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.ExclusiveDiscountsCoordinatorsDestinations
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.launch

class ExclusiveDiscountsViewModel(
    sharedPreferences: Preferences,
    loyaltyRepository: LoyaltyRepository,
    private val promotionRepository: PromotionRepository
) : BaseViewModel() {

    val destinationFlow = EventFlow<ExclusiveDiscountsCoordinatorsDestinations>()
    var errorFlow = EventFlow<String>()
    val cmsBlockFlow = EventFlow<CmsBlockResponse>()


    private suspend fun getCmsBlockVersion(identifier: String) {
        // Exactly one of the two flows fires per request, so observers must watch both to see it
        // finish.
        when (val cmsBlockResponse = promotionRepository.getCmsBlockVersion(identifier)) {
            is Either.Right -> {
                cmsBlockFlow.setEventValue(cmsBlockResponse.value)
            }
            is Either.Left -> {
                errorFlow.setEventValue(cmsBlockResponse.error)
            }
        }
    }

    fun getCmcBlock(identifier: String) {
        // No dispatcher is given, so the request uses viewModelScope's default context and is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            getCmsBlockVersion(identifier)
        }
    }

    /** The slab's details block. */
    fun loadSlabDetails(identifier: String) = getCmcBlock(identifier)
}
