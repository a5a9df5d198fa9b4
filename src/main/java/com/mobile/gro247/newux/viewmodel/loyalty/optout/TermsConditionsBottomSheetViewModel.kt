/*
 * Fetches the loyalty opt-out policy and sends the opt-out request for a bottom sheet, each on an
 * IO coroutine in viewModelScope. Public methods launch private suspend workers that call the
 * repository and unwrap its Either result. A Right with a value goes to that call's own event
 * flow. A null Right or a Left goes to errorFlow.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.optout

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.model.loyalty.LoyaltyOptOutPolicyData
import com.mobile.gro247.model.promotion.OptoutData
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.utility.flows.EventFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TermsConditionsBottomSheetViewModel(val promotionRepository: PromotionRepository) : BaseViewModel() {
    /**
     * Shared by both calls, so observers cannot tell from it which request failed.
     */
    var errorFlow = EventFlow<String>()
    var optoutResult = EventFlow<OptoutData>()
    var optoutPolicy = EventFlow<LoyaltyOptOutPolicyData>()

    private suspend fun performOptOutPolicy() {
        when (val eitherResponse = promotionRepository.getOptoutPolicy()) {
            is Either.Right -> {
                eitherResponse.value?.let {
                    setEventValue(optoutPolicy, it)
                } ?: run {
                    setEventValue(errorFlow, "no response")
                }
            }
            is Either.Left -> {
                setEventValue(errorFlow, eitherResponse.error)
            }
        }
    }

    private suspend fun performOptout() {
        when (val eitherResponse = promotionRepository.performOptout(3)) {
            is Either.Right -> {
                eitherResponse.value?.let {
                    setEventValue(optoutResult, it)
                } ?: run {
                    setEventValue(errorFlow, "no response")
                }
            }
            is Either.Left -> {
                setEventValue(errorFlow, eitherResponse.error)
            }
        }
    }

    fun getOptoutPolicy() {
        // Returns at once, before the repository call completes.
        viewModelScope.launch(Dispatchers.IO) { performOptOutPolicy() }
    }

    fun optOut() {
        viewModelScope.launch(Dispatchers.IO) { performOptout() }
    }

    /** The sheet's confirm button: the customer accepts leaving the programme. */
    fun acceptTerms() = optOut()
}
