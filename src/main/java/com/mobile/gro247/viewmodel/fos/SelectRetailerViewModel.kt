/*
 * Loads paged retailer lists and reads saved area selections. initSearchRetailersList records the
 * requested page, then launches performToGetRetailerList in viewModelScope. That method queries
 * FOSLoginRepository and sends the Either result to retailersFlow or errorFlow. getMarketAreaIds
 * and getVisitAreaId read selected areas from Preferences under two different keys.
 */
package com.mobile.gro247.viewmodel.fos

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.coordinators.SelectRetailerCoordinatorDestinations
import com.mobile.gro247.model.fos.SalesRepresentativeCompaniesResponse
import com.mobile.gro247.model.fos.VisitFilterQuery
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.launch

class SelectRetailerViewModel(
    private val fosLoginRepository: FOSLoginRepository, private val preferences: Preferences,
    registrationRepository: RegistrationRepository
) :
    LocationTrackViewModel(fosLoginRepository, registrationRepository) {

    val coordinatorDestinations: EventFlow<SelectRetailerCoordinatorDestinations> = EventFlow()
    var errorFlow: EventFlow<String> = EventFlow()
    val retailersFlow: EventFlow<SalesRepresentativeCompaniesResponse> = EventFlow()
    /**
     * Set synchronously in initSearchRetailersList before the request starts, so it holds the
     * latest requested page even while that request is still pending.
     */
    private var lastPage = 0

    /** The page the last list request asked for. */
    fun getLastPage() = lastPage


    fun getMarketAreaIds(): ArrayList<String> {

        val list: ArrayList<String> = arrayListOf()

        // Collects the keys of the selected map as strings, in the map's iteration order, and
        // ignores the values; an empty selection gives an empty list.
        for (entry in preferences.getSelectedMarketArea("apply_market_area")) {
            list.add(entry.key.toString())
        }
        return list
    }

    // Returns the visit area id only when at most one area is selected
    fun getVisitAreaId(): String? {

        var visitAreaId: String = ""
        val selectedAreaResponse =
            preferences.getSelectedMarketArea("apply_visit_area")

        // Two or more selected areas give null. With zero areas visitAreaId stays empty and null
        // is also returned, so only a single selection returns a value, e.g. one key 7 gives "7".
        if (selectedAreaResponse.size > 1) return null

        for (entry in selectedAreaResponse) {
            visitAreaId = (entry.key.toString())
        }

        return if (visitAreaId.isEmpty()) null else visitAreaId
    }

    fun initSearchRetailersList(
        searchString: String,
        filter: VisitFilterQuery,
        page_size: Int,
        current_page: Int
    ) {
        lastPage = current_page
        viewModelScope.launch {
            // The repository takes strings, so the page numbers are converted here, e.g. page_size
            // 20 and current_page 2 become "20" and "2".
            performToGetRetailerList(
                searchString = searchString,
                filter = filter,
                pageSize = page_size.toString(),
                currentPage = current_page.toString()
            )
        }
    }

    private suspend fun performToGetRetailerList(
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

        // Each request emits exactly one event: the response on Right, the error string on Left.
        // Each call starts its own coroutine, so several pending calls emit in the order they
        // complete.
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
}
