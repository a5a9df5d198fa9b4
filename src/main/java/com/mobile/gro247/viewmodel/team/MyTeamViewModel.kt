/*
 * Backs a team management screen by calling the team repository and publishing each result into
 * its own state flow, while every failure's error text goes to one shared error event flow.
 * initApis loads the user's team details, the other members, pending details and pending requests
 * at the same time. Each mutation (deleting members, resending an invite, changing a pending
 * request's status) runs in viewModelScope and, only on success, re-fetches the one list it
 * affects. All other constructor dependencies are passed straight through to BaseHomeViewModel.
 */
package com.mobile.gro247.viewmodel.team

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.MyTeamCoordinatorDestinations
import com.mobile.gro247.model.team.DeleteOtherTeamMembersResponse
import com.mobile.gro247.model.team.GetDetailsResponse
import com.mobile.gro247.model.team.GetMemberDetailsResponse
import com.mobile.gro247.model.team.GetPendingDetailsResponse
import com.mobile.gro247.model.team.GetPendingRequestsResponse
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.TeamRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import performance.PerformanceManager
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Only teamRepository is kept as a property here; the remaining dependencies exist solely to
 * construct the base class, which also supplies setStateValue and setEventValue.
 */
class MyTeamViewModel(private val teamRepository: TeamRepository,searchProductRepository: SearchProductRepository,
                                          sharedPreferences: Preferences,
                                          cartRepository: CartRepository,
                                          promotionRepository: PromotionRepository,
                                          analyticsManager: WebEngageUserManager,
                                          firebaseAnalyticsManager: FirebaseAnalyticsManager,
                                          notificationDatabaseRepository: NotificationDatabaseRepository,
                                          loginRepository: LoginRepository,
                                          unBoxSearchRepository: UnBoxSearchRepository,
                                          unboxanalyticsManager: UnboxAnalyticsManager,
                                          firebasePerformanceManager: PerformanceManager,
                                          unBoxAnalyticsRepository: UnBoxAnalyticsRepository
) : BaseHomeViewModel(
    searchProductRepository,
    sharedPreferences,
    cartRepository,
    promotionRepository,
    analyticsManager,
    firebaseAnalyticsManager,
    notificationDatabaseRepository,
    loginRepository, unBoxSearchRepository, unboxanalyticsManager,firebasePerformanceManager,unBoxAnalyticsRepository) {

    /**
     * Every method in this class logs under this single tag, including the delete, invite and
     * status calls.
     */
    private val logTag = "getTeamDetails->"
    /**
     * Written only by getUserDetails, so it stays empty until initApis has run and that call has
     * succeeded.
     */
    val teamDetails = BehaviorStateFlow<GetDetailsResponse>()
    val memberDetails = BehaviorStateFlow<GetMemberDetailsResponse>()
    val pendingDetails = BehaviorStateFlow<GetPendingDetailsResponse>()
    val pendingRequests = BehaviorStateFlow<GetPendingRequestsResponse>()
    val deleteMembersResponse = BehaviorStateFlow<DeleteOtherTeamMembersResponse>()

    val myTeamNavigationEvents = EventFlow<MyTeamCoordinatorDestinations>()
    /**
     * Set to true after each successful member fetch and never set back to false in this class, so
     * it stays true after the first success.
     */
    val membersLoaded = BehaviorStateFlow<Boolean>()
    /**
     * Receives the error from every failed repository call in this class, so observers cannot tell
     * which request failed from the event alone.
     */
    var myTeamErrorEvents = EventFlow<String>()





    /**
     * The list is copied into an array because the repository's deleteOtherTeamMembers takes
     * userIds as Array<String>; the call then runs asynchronously and this method returns at once.
     */
    fun deleteTeamMembers(membersDetails:ArrayList<String>){
            val deleteArray = membersDetails.toTypedArray()
            viewModelScope.launch {
                deleteOtherTeamMembers(deleteArray)
            }
        }
    /**
     * On success the response is stored first and the member list is then re-fetched in the same
     * coroutine, so memberDetails reflects the deletion only after that second request also
     * succeeds; on failure no list is refreshed.
     */
    private suspend fun deleteOtherTeamMembers(idList:Array<String>)  {
            when (val response = teamRepository.deleteOtherTeamMembers(userIds = idList)) {
                is Either.Right -> {
                    setStateValue(deleteMembersResponse, response.value)
                    getOtherMembersDetails()
                    Timber.tag(logTag).d("deleteMembers Response %s", response.value)
                }
                is Either.Left -> {
                    setEventValue(myTeamErrorEvents, response.error)
                    Timber.tag(logTag).d("deleteMembers Error %s", response.error)
                }
            }
        }

    /**
     * Public and suspending, so callers must supply a coroutine; it is used both by initApis and
     * after a successful delete. memberDetails is set before the membersLoaded flag.
     */
    suspend fun getOtherMembersDetails()  {
            when (val response = teamRepository.getOtherMembersDetails()) {
                is Either.Right -> {
                    setStateValue(memberDetails, response.value)
                    setStateValue(membersLoaded,true)
                    Timber.tag(logTag).d("getTeamDetails Response %s", response.value)
                }
                is Either.Left -> {
                    setEventValue(myTeamErrorEvents, response.error)
                    Timber.tag(logTag).d("getTeamDetails Error %s", response.error)
                }
            }
        }
     /**
      * Also re-run after a successful resendInvite, which replaces pendingDetails with a fresh
      * copy.
      */
     suspend fun getPendingDetails() {
            when (val response = teamRepository.getPendingDetails()) {
                is Either.Right -> {
                    setStateValue(pendingDetails, response.value)
                    Timber.tag(logTag).d("getPendingDetails Response %s", response.value)
                }
                is Either.Left -> {
                    setEventValue(myTeamErrorEvents, response.error)
                    Timber.tag(logTag).d("getPendingDetails Error %s", response.error)
                }
            }
        }
     /**
      * Also re-run after a successful status update, so the handled request can drop out of
      * pendingRequests.
      */
     suspend fun getPendingRequests()  {
            when (val response = teamRepository.getPendingRequests()) {
                is Either.Right -> {
                    setStateValue(pendingRequests, response.value)
                    Timber.tag(logTag).d("getPendingRequests Response %s", response.value)
                }
                is Either.Left -> {
                    setEventValue(myTeamErrorEvents, response.error)
                    Timber.tag(logTag).d("getPendingRequests Error %s", response.error)
                }
            }
        }
    /**
     * Private and called only from initApis, so teamDetails is never refreshed after a mutation.
     */
    private suspend fun getUserDetails() {

            when (val response = teamRepository.getDetails()) {
                is Either.Right -> {
                    setStateValue(teamDetails, response.value)
                    Timber.tag(logTag).d("getTeamDetails Response %s", response.value)
                }
                is Either.Left -> {
                    setEventValue(myTeamErrorEvents, response.error)
                    Timber.tag(logTag).d("getTeamDetails Error %s", response.error)
                }
            }
        }

    /**
     * The four child launches run concurrently inside one parent coroutine. Each failure arrives
     * as Either.Left rather than a thrown exception, so one failed request only emits an error
     * event and does not stop the other three. Calling this again starts a new set of four
     * requests.
     */
    fun initApis(){
        viewModelScope.launch {
            launch {
                getUserDetails()
            }
            launch {
                getOtherMembersDetails()
            }
            launch {
                getPendingDetails()
            }
            launch {
                getPendingRequests()
            }
        }
    }

    /**
     * Fire-and-forget wrapper; results arrive only through pendingDetails or myTeamErrorEvents.
     */
    fun resendInvite(id:Int){
        viewModelScope.launch {
            resendInviteForExpiredMember(id)
        }
    }

    /**
     * The success value is only logged, not stored; what the screen sees is the re-fetched
     * pendingDetails.
     */
    private suspend fun resendInviteForExpiredMember(userId:Int) {
            when (val response = teamRepository.resendInvite(userId)) {
                is Either.Right -> {


                    getPendingDetails()
                    Timber.tag(logTag).d("resendInvite Response %s", response.value)
                }
                is Either.Left -> {
                    setEventValue(myTeamErrorEvents, response.error)
                    Timber.tag(logTag).d("resendInvite Error %s", response.error)
                }
            }
        }

    /**
     * The status string is passed to the repository unchanged, and nothing here checks its value.
     */
    fun updatePendingRequestUserStatus(id:Int,status:String){
        viewModelScope.launch {
            updatePendingUserStatus(id,status)
        }
    }


    /**
     * As with resendInvite, the success payload is only logged, and the visible result comes from
     * re-fetching pendingRequests.
     */
    private suspend fun updatePendingUserStatus(userId:Int,userStatus:String) {
            when (val response = teamRepository.updatePendingUserStatus(userId,userStatus)) {
                is Either.Right -> {

                    getPendingRequests()
                    Timber.tag(logTag).d("updatePendingUserStatus Response %s", response.value)
                }
                is Either.Left -> {
                    setEventValue(myTeamErrorEvents, response.error)
                    Timber.tag(logTag).d("updatePendingUserStatus Error %s", response.error)
                }
            }
        }

}
