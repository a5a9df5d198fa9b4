/*
 * Backs a field-sales screen where an agent loads principals and categories, checks a retailer's
 * email, signs in as that retailer and starts or stops outlet visits. Each public method launches
 * a coroutine in viewModelScope that makes one repository call. A Right result goes to that call's
 * own flow, and every Left error goes to the shared errorFlow. Principals are published with
 * setStateValue, while the other results use setEventValue. updateVisitStatus reads the agent id
 * from preferences and sends visitSource as it stands when its coroutine runs, so callers set
 * visitSource first.
 */
package com.mobile.gro247.viewmodel.fos

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.buildWebEngageUserProfile
import com.mobile.gro247.coordinators.RetailerLoginCoordinatorStatus
import com.mobile.gro247.model.fos.CategoriesListResponse
import com.mobile.gro247.model.fos.Principle
import com.mobile.gro247.model.fos.PrinicipleListingResponse
import com.mobile.gro247.model.fos.TokenAsSalesRepResponse
import com.mobile.gro247.model.fos.VisitResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.CustomerDetailsData
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.fos.FOSNewProspectRepository
import com.mobile.gro247.repos.fos.FOSVisitRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FosPrincipalCategoryPageViewModel(
    private val loginRepository: LoginRepository,
    private val fosLoginRepository: FOSLoginRepository,
    private val fosVisitRepository: FOSVisitRepository,
    private val fosNewProspectRepository: FOSNewProspectRepository,
    val preferences: Preferences,
    private val analyticsManager: WebEngageUserManager,
    registrationRepository: RegistrationRepository
) : LocationTrackViewModel(fosLoginRepository, registrationRepository) {
    /**
     * Read inside updateVisitStatus's coroutine, so assign it before calling that method.
     */
    var visitSource: String = ""
    var visitId: String = ""
    val visitResponseFlow = EventFlow<VisitResponse>()
    val categoriesFlow = EventFlow<CategoriesListResponse>()
    val principlesState = BehaviorStateFlow<ArrayList<Principle>>()
    val retailerLoginStatusFlow = EventFlow<RetailerLoginCoordinatorStatus>()
    val tokenFlow = EventFlow<TokenAsSalesRepResponse>()
    val customerDetailsFlow = EventFlow<CustomerDetails>()



    /**
     * Shared by every request here, so a collector cannot tell from this flow alone which call
     * failed.
     */
    var errorFlow = EventFlow<String?>()
    var pageCount = MutableLiveData<Int>(0)

    fun checkUserDetails() {
        viewModelScope.launch {
            performGetDetails()
        }
    }
    fun getCategoriesList() {
        viewModelScope.launch {
            getCategoriesDataList()
        }
    }

    fun performGetPrincipals(){
        viewModelScope.launch {
            // Only the first page is requested here; no other page number is passed anywhere in
            // this class.
            performGetShopPrinicipals(1)
        }
    }

    fun retailerEmailLogin(email: String, company_id: String) {
        viewModelScope.launch {
            performretailerEmailLogin(email, company_id)
        }
    }

    private suspend fun getCategoriesDataList() {
        when (val result = fosLoginRepository.performToGetCategoriesList()) {
            is Either.Right -> setEventValue(categoriesFlow, result.value)
            is Either.Left -> setEventValue(errorFlow, result.error)
        }
    }

    private suspend fun performGetDetails() {
        when (val details = loginRepository.getCustomerDetails()) {
            is Either.Right -> {
                // Emits only the nested customer object, not the whole response wrapper.
                setEventValue(customerDetailsFlow, details.value.data.customer)
            }
            is Either.Left -> setEventValue(errorFlow, details.error)

        }
    }

    // Requests principals in pages of 50
    private suspend fun performGetShopPrinicipals(page : Int) {
        // Arguments are page size then page number, so page 1 asks for the first 50 principals.
        when (val response = fosNewProspectRepository.getShopPrinciples(50,page)) {
            is Either.Right -> {
                // Sets the state to this page's list as a whole, so the previous list is replaced,
                // not appended to.
                setStateValue(
                    principlesState,
                    response.value.data.getShopbyprincipal
                )
            }
            is Either.Left -> setEventValue(errorFlow, response.error)
        }

    }

    private suspend fun performretailerEmailLogin(userName : String, companyId : String) {
        // On success the token response is emitted unchanged for the screen to use when acting as
        // this retailer.
        when (val response = fosLoginRepository.generateCustomerTokenAsSalesRepEmail(userName,companyId)) {
            is Either.Right ->{
                setEventValue(tokenFlow, response.value)

            }
            is Either.Left -> setEventValue(errorFlow, response.error)
        }
    }

    /**
     * One repository call serves both starting and stopping a visit. All eight values pass through
     * unchanged and must keep saveVisitData's parameter order.
     */
    private suspend fun startStopVisit(
        visitSource: String,
        agentId: String,
        outletId: String,
        visitType: String,
        visitGeoCoordinates: String,
        startForcefully: String,
        noOrderReason: String,
        reasonCode: String
    ) {
        when (val response =
            fosVisitRepository.saveVisitData(
                visitSource,
                agentId,
                outletId,
                visitType,
                visitGeoCoordinates,
                startForcefully,
                noOrderReason,
                reasonCode)) {
            is Either.Right -> {
                setEventValue(visitResponseFlow, response.value)
            }
            is Either.Left -> {
                setEventValue(errorFlow, response.error)
            }
        }
    }

    fun updateVisitStatus(
        outletId: String,
        visitType: String,
        visitGeoCoordinates: String,
        startForcefully: String,
        noOrderReason: String,
        reasonCode: String
    ) {
        // Runs on Dispatchers.IO rather than viewModelScope's default main dispatcher, so the
        // visit result and any error are emitted from a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            // An agent id must already be stored in preferences, or the non-null assertion throws
            // inside this coroutine and no visit call is made.
            val agentId = preferences.getAgentId()!!

            startStopVisit(
                visitSource,
                agentId,
                outletId,
                visitType,
                visitGeoCoordinates,
                startForcefully,
                noOrderReason,
                reasonCode
            )
        }
    }

    /** The retailer the agent shops for becomes the analytics profile. */
    fun handleCustomerAnalyticsFromSellerID(customerDetails: CustomerDetails) {
        // Login with the retailer's user_id comes first, so the profile set on the next line is
        // applied after the analytics user is switched.
        analyticsManager.login(customerDetails.user_id)
        analyticsManager.setUserProfile(buildWebEngageUserProfile(customerDetails, preferences))
    }

    fun validateRetailerDetail(retailerDetail: String) {
    if (retailerDetail.equals("")) setEventValue(
        retailerLoginStatusFlow,
        RetailerLoginCoordinatorStatus.EMPTY
    )
    else if(Patterns.EMAIL_ADDRESS.matcher(retailerDetail).matches()) setEventValue(retailerLoginStatusFlow,RetailerLoginCoordinatorStatus.EMAIL_LOGIN)
    else
        setEventValue(retailerLoginStatusFlow, RetailerLoginCoordinatorStatus.ERROR)
    }
}
