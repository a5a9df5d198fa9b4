package com.mobile.gro247.viewmodel.fos

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.coordinators.fos.AgentFilterCoordinatorDestinations
import com.mobile.gro247.model.fos.MarketAreaResponse
import com.mobile.gro247.model.fos.request.MarketAreaListFilterRequest
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.fos.FOSFilterRepository
import com.mobile.gro247.utility.flows.EventFlow
import kotlinx.coroutines.launch

/**
 * Manages filtering of agent-specific data.
 *
 * This ViewModel provides functionalities to fetch and manage market areas
 * based on filter criteria. It also extends [LocationTrackViewModel].
 *
 * The ViewModel interacts with [FOSFilterRepository] to fetch market area data.
 * It utilizes [EventFlow] objects to handle various UI events such as navigation,
 * error messages, and updates to the market area list.
 *
 * @property fosFilterRepository The repository for fetching market area filter data.
 * @property destinationFlow Event flow for handling navigation events.
 * @property errorMessageFlow Event flow for displaying error messages.
 * @property marketAreaFlow Event flow for updating the list of market areas.
 *
 */
class AgentFilterViewModel (
    private val fosFilterRepository: FOSFilterRepository,
    fosLoginRepository: FOSLoginRepository,
    registrationRepository: RegistrationRepository
) : LocationTrackViewModel(fosLoginRepository, registrationRepository) {

    /**
     * Event flow for navigation to different destinations.
     */
    val destinationFlow = EventFlow<AgentFilterCoordinatorDestinations>()

    init {
        EventFlow<String>()
    }

    /**
     * Event flow for displaying error messages to the user.
     */
    var errorMessageFlow = EventFlow<String>()

    /**
     * Event flow for updating the list of market areas.
     */
    val marketAreaFlow = EventFlow<MarketAreaResponse>()

    /**
     * Base-class error handling reads this private flow, so fetch failures in this view model
     * reach whoever collects getErrorFlow().
     */
    fun getErrorFlow(): EventFlow<String> {
        return errorMessageFlow
    }

    /**
     * Returns at once; the result arrives later on marketAreaFlow or on the error flow. Each call
     * starts its own coroutine, so overlapping calls may emit in any order.
     */
    fun initFilterMarketArea(filter: MarketAreaListFilterRequest){
        viewModelScope.launch {
            initMarketArea(filter)
        }
    }
    /**
     * Each fetch emits exactly one event: the response on success or the error text on failure,
     * never both.
     */
    private suspend fun initMarketArea(marketAreaListFilterRequest: MarketAreaListFilterRequest) {
        when (val multipleResult =
            fosFilterRepository.performToGetMarketArea(marketAreaListFilterRequest)) {
            is Either.Right -> {
                setEventValue(marketAreaFlow,multipleResult.value)
            }
            is Either.Left -> {
                // The error is sent as plain text through the flow returned by getErrorFlow().
                setEventValue(errorMessageFlow, multipleResult.error)
            }
        }
    }
  }
