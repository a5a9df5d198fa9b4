/*
 * Holds an agent's outlet calendar and runs logins made on a retailer's behalf. buildCalendarWeeks
 * needs daysArray filled first. It builds one week per week of the current month and selects
 * today; the getters then read that week through selectedWeekIndex. Each network call runs in
 * viewModelScope and pushes either its result or the Left error string onto an EventFlow for the
 * screen to collect, with errorEvents shared by three calls. The two delayed functions only emit
 * true after three seconds.
 */
package com.mobile.gro247.viewmodel.fos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.coordinators.RetailerCoordinatorDestinations
import com.mobile.gro247.coordinators.RetailerLoginCoordinatorStatus
import com.mobile.gro247.model.fos.RetailerCalendarDayModel
import com.mobile.gro247.model.fos.RetailerCalendarWeekModel
import com.mobile.gro247.model.fos.TokenAsSalesRepResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.newux.onboard.zipcode.ServiceableArea
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The agent's outlet tabs (the month's weeks and the days picked in the selected week) and the
 * login on behalf of a retailer (a customer token for the agent, then the customer's details).
 */
class RetailerLoginViewModel(
    private val fosLoginRepository: FOSLoginRepository,
    private val loginRepository: LoginRepository,
    val preferences: Preferences,
    private val registrationRepository: RegistrationRepository
) : LocationTrackViewModel(fosLoginRepository, registrationRepository) {

    val navigationEvents = EventFlow<RetailerCoordinatorDestinations>()
    /**
     * Same flow under a second name; both names emit to and collect from one object.
     */
    val navigationEvent get() = navigationEvents
    val coordinatorStatusEvents = EventFlow<RetailerLoginCoordinatorStatus>()
    val errorEvents = EventFlow<String>()
    val tokenEvents = EventFlow<TokenAsSalesRepResponse>()
    val customerDetailsEvents = EventFlow<CustomerDetails>()
    val dismissErrorEvents = EventFlow<Boolean>()
    val successEvents = EventFlow<Boolean>()
    val loadingEvents = EventFlow<Boolean>()
    val serviceableAreaEvents = EventFlow<ServiceableArea?>()
    /**
     * Holds the outlet count set through setSelectedWeek, which assigns value and so must run on
     * the main thread.
     */
    val selectedWeekData = MutableLiveData<Int?>()

    /** The day names, Sunday first, as the week's cells show them. */
    var daysArray: Array<String> = emptyArray()
    /**
     * Rebuilt by buildCalendarWeeks; selectedWeekIndex indexes into it.
     */
    val weeks = ArrayList<RetailerCalendarWeekModel>()
    var selectedWeekIndex = 0
    /**
     * Reads and writes selectedWeekIndex itself, so the two never differ.
     */
    var weekIndex: Int
        get() = selectedWeekIndex
        set(value) { selectedWeekIndex = value }
    /**
     * Shared by both delayed emissions below.
     */
    private val errorDelayMillis = 3000L

    /** The weeks of this month, today's week selected with today picked. */
    fun buildCalendarWeeks() {
        val today = Calendar.getInstance()
        weeks.clear()
        // One week per week the current month spans; for example, a month spanning five weeks
        // gives five entries.
        for (week in 1..today.getActualMaximum(Calendar.WEEK_OF_MONTH)) {
            // Each week maps daysArray afresh into new day objects, so picking a day in one week
            // leaves the others unpicked.
            weeks.add(RetailerCalendarWeekModel(week, ArrayList(daysArray.map { RetailerCalendarDayModel(it, false) })))
        }
        // WEEK_OF_MONTH counts from 1, so week 3 becomes index 2.
        selectedWeekIndex = today[Calendar.WEEK_OF_MONTH] - 1
        // DAY_OF_WEEK is 1 for Sunday, matching the Sunday-first daysArray: Wednesday (4) picks
        // cell 3. getOrNull picks nothing if daysArray is too short.
        weeks[selectedWeekIndex].daysList.getOrNull(today[Calendar.DAY_OF_WEEK] - 1)?.isSelected = true
    }

    /**
     * Names of the picked days in the selected week, in daysArray order; empty when the index has
     * no week.
     */
    fun getSelectedDays(): ArrayList<String> =
        ArrayList(weeks.getOrNull(selectedWeekIndex)?.daysList.orEmpty().filter { it.isSelected }.map { it.day })

    /**
     * The selected week's number as text, such as "3"; null when no week exists at that index.
     */
    fun getWeekLabel(): String? = weeks.getOrNull(selectedWeekIndex)?.week?.toString()

    /**
     * Same label, with an empty string in place of null.
     */
    fun getSelectedWeek(): String = getWeekLabel().orEmpty()

    /** The number of outlets the selected tab lists for the selected week. */
    fun setSelectedWeek(count: Int) {
        selectedWeekData.value = count
    }

    fun navigateToRetailerSearch() = setEventValue(navigationEvents, RetailerCoordinatorDestinations.RETAILERSEARCH)

    fun servibleArea(geoCoordinates: String, zipcode: String) {
        // The serviceable-area check runs on the IO dispatcher; the other calls stay on
        // viewModelScope's default dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = registrationRepository.checkServiceableArea(geoCoordinates, zipcode)) {
                is Either.Right -> setEventValue(serviceableAreaEvents, response.value)
                is Either.Left -> setEventValue(errorEvents, response.error)
            }
        }
    }

    fun retailerEmailLogin(email: String, companyId: String) = viewModelScope.launch {
        // The email and mobile logins differ only in the repository call; both route the result
        // through onToken.
        onToken(fosLoginRepository.generateCustomerTokenAsSalesRepEmail(email, companyId))
    }

    fun retailerMobileLogin(mobile: String, companyId: String) = viewModelScope.launch {
        onToken(fosLoginRepository.generateCustomerTokenAsSalesRepMobile(mobile, companyId))
    }

    /**
     * A Right sends the token to tokenEvents; a Left sends its message to errorEvents.
     */
    private fun onToken(response: Either<String, TokenAsSalesRepResponse>) = when (response) {
        is Either.Right -> setEventValue(tokenEvents, response.value)
        is Either.Left -> setEventValue(errorEvents, response.error)
    }

    fun checkUserDetails() {
        viewModelScope.launch {
            // On success only the nested customer is emitted; a failure's message goes to
            // errorEvents.
            when (val details = loginRepository.getCustomerDetails()) {
                is Either.Right -> setEventValue(customerDetailsEvents, details.value.data.customer)
                is Either.Left -> setEventValue(errorEvents, details.error)
            }
        }
    }

    /** Hides the no-internet message after a few seconds. */
    fun hideDelayedErrorLayout() {
        viewModelScope.launch {
            // If the view model is cleared during the delay, viewModelScope cancels the coroutine
            // and nothing is emitted.
            delay(errorDelayMillis)
            setEventValue(dismissErrorEvents, true)
        }
    }

    /** Hides the error message after a few seconds. */
    fun setDataDelay() {
        viewModelScope.launch {
            // Same three-second wait, then a single true on successEvents.
            delay(errorDelayMillis)
            setEventValue(successEvents, true)
        }
    }
}
