/*
 * Runs an outlet search: initSearchOutletList launches a coroutine in viewModelScope that calls
 * initOutletList. That method asks FOSLoginRepository for sales representative companies and sends
 * the Either result to retailersFlow on success or to errorFlow on failure, using the inherited
 * setEventValue. Both repositories are passed to LocationTrackViewModel.
 */
package com.mobile.gro247.viewmodel.fos

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.coordinators.fos.AgentOutletSearchCoordinatorDestinations
import com.mobile.gro247.model.fos.SalesRepresentativeCompaniesResponse
import com.mobile.gro247.model.fos.VisitFilterQuery
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.launch

class AgentOutletSearchViewModel(
    val preferences: Preferences,
    private val fosLoginRepository: FOSLoginRepository, registrationRepository: RegistrationRepository
) : LocationTrackViewModel(fosLoginRepository, registrationRepository) {

    val coordinatorDestinations: EventFlow<AgentOutletSearchCoordinatorDestinations> = EventFlow()
    var errorFlow: EventFlow<String> = EventFlow()
    fun initSearchOutletList(searchString: String, filter: VisitFilterQuery) {
        viewModelScope.launch {
            // Page size and current page are both sent as the string "0", so callers of
            // initSearchOutletList cannot choose paging.
            initOutletList(
                searchString = searchString,
                filter = filter,
                pageSize = 0.toString(),
                currentPage = 0.toString()
            )
        }
    }

    /**
     * Because it suspends, a direct caller resumes only after the result has been emitted on one
     * of the two flows.
     */
    internal suspend fun initOutletList(
        searchString: String,
        filter: VisitFilterQuery,
        pageSize: String,
        currentPage: String
    ) {
        val res = fosLoginRepository.performToGetSalesRepresentativeCompanies(
            searchString,
            filter,
            pageSize,
            currentPage
        )
        // Each call emits exactly one event: the response on Right, the error string on Left.
        when (res) {
            is Either.Right -> {
                setEventValue(
                    retailersFlow,
                    res.value
                )
            }
            is Either.Left -> {
                setEventValue(
                    errorFlow,
                    res.error
                )
            }
        }
    }

    /**
     * Declared below the methods, but its initializer still runs during construction, before any
     * launched request can emit to it.
     */
    val retailersFlow: EventFlow<SalesRepresentativeCompaniesResponse> = EventFlow()
}
