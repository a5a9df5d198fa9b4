/*
 * Loads agent dashboard data for a screen: each public method launches a coroutine in
 * viewModelScope, calls a repository suspend function and routes its Either result into a flow.
 * Day summary and transaction results go to daySummary and transactions through setStateValue,
 * with their failures sent to dataErrors. Overview, outlet and visit results from fosRepository
 * are sent through setEventValue, with their failures sent to apiErrors. The date and
 * progress-circle helpers need no prior call.
 */
package com.mobile.gro247.viewmodel.fos

import android.content.Context
import android.text.format.DateFormat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.Either
import com.mobile.gro247.coordinators.FosDashBoardCoordinatorDestinations
import com.mobile.gro247.model.fos.AgentDaySummaryResponse
import com.mobile.gro247.model.fos.AgentOutletListResponse
import com.mobile.gro247.model.fos.AgentPerformanceResponse
import com.mobile.gro247.model.fos.AgentTransactionResponse
import com.mobile.gro247.model.fos.AgentVisitComplianceResponse
import com.mobile.gro247.model.fos.request.AgentOverviewRequest
import com.mobile.gro247.model.fos.request.OutletListRequest
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.fos.FOSAgentDashBoardRepository
import com.mobile.gro247.repos.fos.FosRepository
import com.mobile.gro247.utility.CircularProgressBar
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.launch

class FosDashBoardViewModel(
    private val agentDashBoardRepository: FOSAgentDashBoardRepository,
    val fosRepository: FosRepository,
    fosLoginRepository: FOSLoginRepository,
    registrationRepository: RegistrationRepository

) : LocationTrackViewModel(fosLoginRepository, registrationRepository) {

    var agentId: String = DateUtils.getCurrentMonthNumber()
    var agentName: String = DateUtils.getCurrentYear()
    val errorObserver = MutableLiveData<String?>()
    /**
     * Only day summary and transaction failures reach this flow; fosRepository failures go to
     * apiErrors instead.
     */
    fun getErrorFlow(): EventFlow<String?> = dataErrors
    val navigationEvents = EventFlow<FosDashBoardCoordinatorDestinations>()
    val navigationEvent get() = navigationEvents
    /** The month the performance tab shows, which the store details open for. */
    var selectedMonth: String = DateUtils.getCurrentMonthNumber()
    var selectedYear: String = DateUtils.getCurrentYear()

    /**
     * Receives the error of each failed call made through agentOverviewApi, outletListApi or
     * visitListApi.
     */
    var apiErrors: EventFlow<String?> = EventFlow()
    var dataErrors: EventFlow<String?> = EventFlow()
    val daySummary = BehaviorStateFlow<AgentDaySummaryResponse?>()
    val transactions = BehaviorStateFlow<AgentTransactionResponse>()

    var performance : EventFlow<AgentPerformanceResponse> = EventFlow()
    var outletList : EventFlow<AgentOutletListResponse> = EventFlow()
    var visitCompliance : EventFlow<AgentVisitComplianceResponse> = EventFlow()


    /**
     * Formats today in the default time zone and locale as a two-digit day, the full stand-alone
     * month name and a four-digit year; extractDay expects this same shape back.
     */
    fun currentDateString(): String? {
        val calendar: Calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("dd LLLL yyyy")
        return simpleDateFormat.format(calendar.time).toString()
    }

    /**
     * Parses with the same pattern as currentDateString, so text of any other shape throws
     * ParseException; input of the form "07 <month> <year>" returns "07".
     */
    fun extractDay(dateString: String): String {
        val simpleDateFormat = SimpleDateFormat("dd LLLL yyyy")
        val d = simpleDateFormat.parse(dateString)
        return DateFormat.format("dd",d) as String
    }

    // Colour follows the ratio of achievement to elapsed time: ahead, behind or on track
    fun getAchievementColor(achievement : String, timeElapsed : String, context: Context): Int {
        // Dividing a Double by a Float gives a Double. For achievement "45" and timeElapsed "50"
        // the ratio is 0.9, so red is chosen; equal values give 1, which is yellow. A zero
        // timeElapsed gives Infinity (green) for a positive achievement. For a zero achievement it
        // gives NaN, which fails both comparisons and falls to yellow. Non-numeric text throws
        // NumberFormatException.
        val progress = achievement.toDouble() / timeElapsed.toDouble().toFloat()
         return when {
             progress > 1 -> ContextCompat.getColor(context, R.color.circle_green)
             progress < 1 -> ContextCompat.getColor(context, R.color.progress_bar_red)
             else -> ContextCompat.getColor(context, R.color.yellow_light)

        }
    }

    /**
     * Applies the given progress, colour and width, with both gradients running top to bottom and
     * progress growing to the right; the colour can come from getAchievementColor.
     */
    fun styleProgressCircle(customProgressCircle: CircularProgressBar, progress : Int, color : Int,  width : Float) {
        customProgressCircle.setProgress(progress)
        customProgressCircle.setProgressBarColorDirection(CircularProgressBar.GradientDirection.TOP_TO_BOTTOM)
        customProgressCircle.setProgressBarColor(color)
        customProgressCircle.setProgressBarWidth(width)
        customProgressCircle.setBackgroundProgressBarColorDirection(CircularProgressBar.GradientDirection.TOP_TO_BOTTOM)
        customProgressCircle.setProgressDirection(CircularProgressBar.ProgressDirection.TO_RIGHT)
    }

    /**
     * The inner launch starts a child of the outer coroutine, so this behaves like the other
     * wrappers. Each call starts a new request, and the results of overlapping calls are emitted
     * in the order they finish.
     */
    fun agentOverviewApi(agentOverviewRequest: AgentOverviewRequest) {
        viewModelScope.launch {
            launch { callAgentOverviewAPI(agentOverviewRequest) }
         }
    }
    fun outletListApi(outletListRequest: OutletListRequest) {
        viewModelScope.launch {
            callOutletListAPI(outletListRequest)
        }
    }
    fun performAgentSummary(day: String, week: Int) {
        viewModelScope.launch {
            performGetAgentDaySummaryData(day,week)
        }
    }
    fun performTransaction(month: Int, year :Int, pageSize : Int, currentPage : Int, sortByDate : String){
        viewModelScope.launch {
            performGetAgentTransactionData(month,year,pageSize, currentPage, sortByDate)
        }
    }
    fun visitListApi(outletListRequest: OutletListRequest) {
        viewModelScope.launch {
            callVisitListAPI(outletListRequest)
        }
    }
    /**
     * The success value goes to setStateValue without a null check, unlike the fosRepository calls
     * below.
     */
    private suspend fun performGetAgentDaySummaryData(day: String, week: Int){
        when(val result = agentDashBoardRepository.fetchAgentDaySummary(day, week)) {
            is Either.Right -> setStateValue(daySummary, result.value)
            is Either.Left ->  setEventValue(dataErrors, result.error)
        }
    }
    /**
     * Arguments pass to the repository unchanged; paging and sort order are left to it.
     */
    private suspend fun performGetAgentTransactionData(month: Int, year: Int, pageSize : Int, currentPage: Int, sortByDate : String){
        when(val result = agentDashBoardRepository.fetchAgentTransactions(month,year,pageSize, currentPage, sortByDate)) {
            is Either.Right -> setStateValue(transactions, result.value)
            is Either.Left ->  setEventValue(dataErrors, result.error)
        }
    }

    /**
     * A non-null success is emitted once on performance, and a failure on apiErrors rather than dataErrors.
     */
    private suspend fun callAgentOverviewAPI(agentOverviewRequest: AgentOverviewRequest) {
        when (val result = fosRepository.fetchAgentOverview(agentOverviewRequest)) {
            is Either.Right -> result.value?.let { setEventValue(performance, it) }
            is Either.Left -> setEventValue(apiErrors, result.error)
        }
    }

    /**
     * A null success emits nothing, so observers get neither data nor an error in that case.
     */
    private suspend fun callOutletListAPI(outletListRequest: OutletListRequest) {
        when (val result = fosRepository.fetchOutletList(outletListRequest)) {
            is Either.Right -> result.value?.let { setEventValue(outletList, it) }
            is Either.Left -> setEventValue(apiErrors, result.error)
        }
    }

    /**
     * Uses the same OutletListRequest type as outlet lists, but results go to visitCompliance.
     */
    private suspend fun callVisitListAPI(outletListRequest: OutletListRequest) {
        when (val result = fosRepository.fetchVisitList(outletListRequest)) {
            is Either.Right -> result.value?.let { setEventValue(visitCompliance, it) }
            is Either.Left -> setEventValue(apiErrors, result.error)
        }
    }

}
