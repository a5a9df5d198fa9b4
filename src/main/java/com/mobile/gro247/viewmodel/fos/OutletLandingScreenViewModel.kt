/*
 * Drives an outlet's landing screen for a sales agent: it loads outlet details, transactions,
 * performance, tasks, surveys, focus categories, shop principals and product searches, records
 * visits and image uploads, and sends analytics events. Each public method launches a coroutine in
 * viewModelScope and calls a private suspend method, which calls one repository and matches its
 * Either result. A Right value is cast to the expected response type and emitted on a flow for the
 * screen; a Left error goes to an error flow, most often locationErrorFlow. The class also holds
 * state across calls: the current visitId, the pending upload count, the chosen task responses,
 * the selected task, the unbox user-group filter and three image slots. Several calls read
 * agentId, sellerID and customer-group values from preferences, so those must be stored before the
 * calls run.
 */
package com.mobile.gro247.viewmodel.fos

import android.location.Location
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.freshchat.consumer.sdk.Freshchat
import com.mobile.gro247.Either.Left
import com.mobile.gro247.Either.Right
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.buildWebEngageUserProfile
import com.mobile.gro247.analytics.categoryAnalyticsMap
import com.mobile.gro247.analytics.subCategoryAnalyticsMap
import com.mobile.gro247.analytics.loginStatusAnalyticsMap
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.coordinators.FOSLoginCoordinatorDestinations
import com.mobile.gro247.coordinators.RetailerLoginCoordinatorStatus
import com.mobile.gro247.model.fos.CategoriesListResponse
import com.mobile.gro247.model.fos.FocusSku
import com.mobile.gro247.model.fos.GetFocusedCategoriesResponse
import com.mobile.gro247.model.fos.GetTaskDetailsResponse
import com.mobile.gro247.model.fos.GetTaskListResponse
import com.mobile.gro247.model.fos.TaskList
import com.mobile.gro247.model.fos.OutletDetailsResponse
import com.mobile.gro247.model.fos.OutletPerformanceApiResponse
import com.mobile.gro247.model.fos.Principle
import com.mobile.gro247.model.fos.PrinicipleListingResponse
import com.mobile.gro247.model.fos.SalesRepresentativeCompaniesResponse
import com.mobile.gro247.model.fos.SurveyAnswers
import com.mobile.gro247.model.fos.TokenAsSalesRepResponse
import com.mobile.gro247.model.fos.UpdateTaskResponse
import com.mobile.gro247.model.fos.UploadImageResponse
import com.mobile.gro247.model.fos.VisitFilterQuery
import com.mobile.gro247.model.fos.VisitResponse
import com.mobile.gro247.model.fos.request.OutletImageRequest
import com.mobile.gro247.model.fos.request.OutletPerformanceRequest
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.CustomerDetailsData
import com.mobile.gro247.model.order.OrderTransactionResponse
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.fos.FOSNewProspectRepository
import com.mobile.gro247.repos.fos.FOSOutletLandingRepository
import com.mobile.gro247.repos.fos.FOSVisitRepository
import com.mobile.gro247.repos.fos.FosRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Screen state holder that takes two Preferences parameters, sharedPreferences and preferences,
 * and reads each in different methods; the login and registration repositories are also handed to
 * LocationTrackViewModel.
 */
class OutletLandingScreenViewModel(
    val registrationRepository: RegistrationRepository,
    val fosLoginRepository: FOSLoginRepository,
    val loginRepository: LoginRepository,
    val fosVisitRepository: FOSVisitRepository,
    val sharedPreferences: Preferences,
    val freshChatInstance: Freshchat,
    val fosRepository: FosRepository,
    val orderRepository: OrderRepository,
    val fosNewProspectRepository: FOSNewProspectRepository,
    val preferences: Preferences,
    val analyticsManager: WebEngageUserManager,
    private val fosOutletLandingRepository: FOSOutletLandingRepository,
    private val unboxAnalyticsManager: UnboxAnalyticsManager,
    private val unBoxSearchRepository: UnBoxSearchRepository,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,

    ) : LocationTrackViewModel(fosLoginRepository,registrationRepository) {
    /**
     * Receives the outlet search result built by searchOutletList; a failed search goes to
     * locationErrorFlow instead.
     */
    val salesRepCompaniesFlow = EventFlow<SalesRepresentativeCompaniesResponse>()
    /**
     * Set by fetchShopPrincipals only when the principal list is non-empty; an empty or missing
     * list never overwrites the value held here.
     */
    val principalsState = BehaviorStateFlow<ArrayList<Principle>>()
    val categoriesFlow = EventFlow<CategoriesListResponse>()
    val destinationsFlow = EventFlow<FOSLoginCoordinatorDestinations>()
    /**
     * navigationEvents and navigationEvent both return the same destinationsFlow instance, so a
     * collector of either sees the same events.
     */
    val navigationEvents get() = destinationsFlow
    val navigationEvent get() = destinationsFlow
    val tokenFlow = EventFlow<TokenAsSalesRepResponse>()
    val outletDetailsFlow = EventFlow<OutletDetailsResponse>()
    /**
     * fetchOutletDetails emits to both this flow and outletDetailsFlow, while
     * fetchOutletDetailsForFragment emits only here.
     */
    val outletDetailsFragmentFlow = EventFlow<OutletDetailsResponse>()
    val customerDetailsFlow = EventFlow<CustomerDetails>()
    var successDialogFlow = EventFlow<String>()
    var dismissErrorFlow = EventFlow<String>()
    /**
     * Shared wait used by both hideDelayedErrorLayout and scheduleDataDelay, so changing it moves
     * both timings.
     */
    private val errorDelayMillis = 3000L
    val retailerLoginStatusFlow = EventFlow<RetailerLoginCoordinatorStatus>()
    var dataDelayFlow = EventFlow<String>()
    val visitFlow = EventFlow<VisitResponse>()
    /**
     * Sent as the visit id by updateVisitStatus; it starts empty and stays empty until a caller
     * assigns it.
     */
    var visitId: String = ""
    var performanceErrorFlow = EventFlow<String>()
    var outletPerformanceFlow = EventFlow<OutletPerformanceApiResponse>()
    var isLoading = MutableLiveData(false)
    /**
     * Filled by loadOutletTransactions; it is private, so only code inside this class can collect
     * it.
     */
    private var transactionsFlow = EventFlow<OrderTransactionResponse>()
    var taskUpdateFlow = EventFlow<UpdateTaskResponse>()
    var updateSurveyFlow = EventFlow<UpdateTaskResponse>()
    var taskListFlow = EventFlow<GetTaskListResponse>()
    var taskListErrorFlow = EventFlow<String>()
    /**
     * Filled by updateTaskList; unlike taskListFlow it receives nothing when the returned list is
     * empty.
     */
    private var updatedTaskListFlow = EventFlow<GetTaskListResponse>()
    var taskDetailsFlow = EventFlow<GetTaskDetailsResponse>()
    val focusedCategoryErrorFlow = EventFlow<String>()
    val focusedCategoriesFlow = EventFlow<GetFocusedCategoriesResponse>()
    /**
     * Overwritten by initUnboxJsonSearch on each search from the user-group value in preferences,
     * and passed into the PLP parameters.
     */
    var userGroupFilter = ""
    val unboxSearchFlow = EventFlow<SearchWithFallbackResponce>()
    val unboxSearchErrorFlow = EventFlow<String>()
    val subCategoryFlow = EventFlow<String>()
    val focusedSkuFlow = EventFlow<ArrayList<FocusSku>>()
    val uploadImageFlow = EventFlow<UploadImageResponse>()
    val uploadImageErrorFlow = EventFlow<String>()
    val productLabelsFlow = EventFlow<ProductLabels?>()

    /**
     * Null in a slot means no image is held for it; isAnyDataNull reports true until all three
     * slots have a value.
     */
    var prospectStateFirst = MutableLiveData<FosNewProspectViewModel.ImageUpload?>()
    var prospectStateSecond = MutableLiveData<FosNewProspectViewModel.ImageUpload?>()
    var prospectStateThird = MutableLiveData<FosNewProspectViewModel.ImageUpload?>()
    /**
     * firstImage, secondImage and thirdImage return the same LiveData objects as the three slots,
     * so writing through either name changes both.
     */
    val firstImage get() = prospectStateFirst
    val secondImage get() = prospectStateSecond
    val thirdImage get() = prospectStateThird
    /**
     * Count of uploads started but not yet answered: uploadImage adds one before launching and
     * uploadImageToGcs subtracts one on both success and failure, so it falls back to zero once
     * every request has returned.
     */
    var pendingUploadCount=0
    /** The task's chosen response ("||"-joined when several), as the task sheet's inputs set it. */
    val selectedResponsesFlow = MutableStateFlow<String?>(null)

    /** The dispatchers' names of the chosen response. */
    val taskFilter get() = selectedResponsesFlow
    /**
     * Another getter for the same selectedResponsesFlow instance as taskFilter.
     */
    val clickedButton get() = selectedResponsesFlow
    /** The task the agent last opened from the outlet's task list. */
    val selectedTask = MutableLiveData<TaskList?>()

    /**
     * Replaces the whole stored string, so passing null clears any earlier choice.
     */
    fun setSelectedResponses(responses: String?) {
        selectedResponsesFlow.value = responses
    }
/**
 * Sets all three image slots to null so isAnyDataNull starts out true.
 */
init {
    prospectStateFirst.value = null
    prospectStateSecond.value = null
    prospectStateThird.value = null
    MutableLiveData<Any?>().value = null
}


    /**
     * pageNum and pageSize are not passed on, and the agent and seller ids fall back to an empty
     * string when preferences has none.
     */
    private suspend fun initSearchOutletList(query: String, filter: VisitFilterQuery, pageNum: Int, pageSize: Int) {
        val agentId = preferences.agentId ?: ""

        fetchOutletList(query, filter, agentId, preferences.sellerID ?: "")
    }


    /**
     * Chooses the flow by the response shape: if data is present but its task list is null or
     * empty, the text "Empty List" goes to taskListErrorFlow; if the list has items, or data
     * itself is null, the whole response goes to taskListFlow.
     */
    private suspend fun requestTaskList(companyId: String, taskType: String) {
        when (val result = fosOutletLandingRepository.getTaskList(companyId, taskType)) {
            is Right<*> -> {
                val response = result.value as GetTaskListResponse
                if (response.data != null) {
                    if (response.data?.getTaskList.isNullOrEmpty()) {
                        setEventValue(taskListErrorFlow, "Empty List")
                    } else {
                        setEventValue(taskListFlow, response)
                    }
                } else {
                    setEventValue(taskListFlow, response)
                }
            }
            is Left -> {
                setEventValue(taskListErrorFlow, result.error)
            }
        }
    }


    /**
     * Sends the survey answers with the task and company ids; the result goes to updateSurveyFlow,
     * but a failure is reported on locationErrorFlow, not on a survey-specific flow.
     */
    private suspend fun updateSurveyDetails(
        taskId: String,
        companyId: String,
        comment: String,
        userId: String,
        answers: ArrayList<SurveyAnswers>
    ) {
        when (val result = fosOutletLandingRepository.updateSurveyDetails(taskId, companyId, comment, userId, answers)) {
            is Right<*> -> {
                val response = result.value as UpdateTaskResponse
                setEventValue(updateSurveyFlow, response)
            }
            is Left -> {
                setEventValue(locationErrorFlow, result.error)
            }
        }
    }


    /**
     * Forwards its eight arguments to updateTaskDetails in the order given; success reaches
     * taskUpdateFlow and failure reaches locationErrorFlow.
     */
    private suspend fun submitTaskUpdate(
        taskId: String,
        companyId: String,
        responseType: String,
        taskResponse: String,
        comment: String,
        userId: String,
        attendantId: String,
        photos: String
    ) {
        when (val result = fosOutletLandingRepository.updateTaskDetails(taskId, companyId, responseType, taskResponse, comment, userId, attendantId, photos)) {
            is Right<*> -> {
                val response = result.value as UpdateTaskResponse
                setEventValue(taskUpdateFlow, response)
            }
            is Left -> {
                setEventValue(locationErrorFlow, result.error)
            }
        }
    }


    /**
     * Same request as requestTaskList, but an empty list produces no event at all, so a collector
     * of updatedTaskListFlow only hears about non-empty lists or a response with null data.
     */
    private suspend fun fetchUpdatedTaskList(companyId: String, taskType: String) {
        when (val result = fosOutletLandingRepository.getTaskList(companyId, taskType)) {
            is Right<*> -> {
                val response = result.value as GetTaskListResponse
                if (response.data != null) {
                    if (!response.data?.getTaskList.isNullOrEmpty()) {
                        setEventValue(updatedTaskListFlow, response)
                    }
                } else {
                    setEventValue(updatedTaskListFlow, response)
                }
            }
            is Left -> {
                setEventValue(locationErrorFlow, result.error)
            }
        }
    }



    /**
     * Both branches lower pendingUploadCount after emitting, so a collector that reads the count
     * on the upload event still sees this request counted.
     */
    private suspend fun uploadImageToGcs(request: OutletImageRequest) {
        when (val result = fosRepository.uploadOutletImage(request)) {
            is Right<*> -> {
                val response = result.value as UploadImageResponse
                setEventValue(uploadImageFlow, response)
                pendingUploadCount--
            }
            is Left -> {
                setEventValue(uploadImageErrorFlow, result.error)
                pendingUploadCount--
            }
        }
    }

    /**
     * The only fetch here with its own error flow; failures go to performanceErrorFlow, not
     * locationErrorFlow.
     */
    private suspend fun fetchOutletPerformance(request: OutletPerformanceRequest) {
        when (val result = fosRepository.fetchOutletPerformance(request)) {
            is Right<*> -> {
                val response = result.value as OutletPerformanceApiResponse
                setEventValue(outletPerformanceFlow, response)
            }
            is Left -> {
                setEventValue(performanceErrorFlow, result.error)
            }
        }
    }

    private suspend fun fetchCategories() {
        when (val result = fosLoginRepository.performToGetCategoriesList()) {
            is Right<*> -> {
                val response = result.value as CategoriesListResponse
                setEventValue(categoriesFlow, response)
            }
            is Left -> {
                setEventValue(locationErrorFlow, result.error)
            }
        }
    }

    /**
     * A null or empty focusedCategories list sends the fixed text "Error" to
     * focusedCategoryErrorFlow; otherwise each category that has a categoryId gets it copied into
     * id, so readers of id see the same key, and categories without one keep their old id.
     */
    private suspend fun fetchFocusedCategories(outletId: String) {
        when (val result = fosOutletLandingRepository.getFocusedCategories(outletId)) {
            is Right<*> -> {
                val response = result.value as GetFocusedCategoriesResponse
                if (response?.data?.focusedCategories.isNullOrEmpty()) {
                    setEventValue(focusedCategoryErrorFlow, "Error")
                } else {
                    response?.data?.focusedCategories?.forEach { category ->
                        if (category.categoryId != null) {
                            category.id = category.categoryId
                        }
                    }
                    setEventValue(focusedCategoriesFlow, response)
                }
            }
            is Left -> {
                setEventValue(focusedCategoryErrorFlow, result.error)
            }
        }
    }

    /**
     * One request fills both outletDetailsFlow and outletDetailsFragmentFlow with the same
     * response object.
     */
    private suspend fun fetchOutletDetails(customerDetailsId: String, week: Int, day: String) {
        when (val result = fosLoginRepository.performToGetOutletDetails(customerDetailsId, week, day)) {
            is Right<*> -> {
                val response = result.value as OutletDetailsResponse
                setEventValue(outletDetailsFlow, response)
                setEventValue(outletDetailsFragmentFlow, response)
            }
            is Left -> {
                setEventValue(locationErrorFlow, result.error)
            }
        }
    }

    /**
     * Same request as fetchOutletDetails, but it emits only to outletDetailsFragmentFlow.
     */
    private suspend fun fetchOutletDetailsFragmentData(customerDetailsId: String, week: Int, day: String) {
        when (val result = fosLoginRepository.performToGetOutletDetails(customerDetailsId, week, day)) {
            is Right<*> -> {
                val response = result.value as OutletDetailsResponse
                setEventValue(outletDetailsFragmentFlow, response)
            }
            is Left -> {
                setEventValue(locationErrorFlow, result.error)
            }
        }
    }

    /**
     * Asks for the first page of at most five transactions for the given sold-to id.
     */
    private suspend fun fetchOutletTransactions(soldToId: Int) {
        val pageSize = 5
        when (val result = orderRepository.getOutletTransactions(pageSize, 1,soldToId)) {
            is Right<*> -> {
                val response = result.value as OrderTransactionResponse
                setEventValue(transactionsFlow, response)
            }
            is Left -> {
                setEventValue(locationErrorFlow, result.error)
            }
        }
    }

    private suspend fun fetchOutletList(searchText: String, filter: VisitFilterQuery, sellerId: String,userId: String) {
        when (val result = fosLoginRepository.performToGetSalesRepresentativeCompanies(searchText, filter, sellerId,userId)) {
            is Right<*> -> {
                val response = result.value as SalesRepresentativeCompaniesResponse
                setEventValue(salesRepCompaniesFlow, response)
            }
            is Left -> {
                setEventValue(locationErrorFlow, result.error)
            }
        }
    }

    /**
     * The coordinates are stored as "latitude,longitude" before the lookup, so they are kept even
     * when the reverse lookup fails; for example 12.5 and 77.25 become "12.5,77.25".
     */
    private suspend fun fetchGeoLocation(location: Location) {
        setCoordinates("${location.latitude},${location.longitude}")
        when (val result = registrationRepository.getGeoLocation(location)) {
            is Right<*> -> {
                val response = result.value as GeoLocationResponse
                setEventValue(geoLocationFlow, response)
            }
            is Left -> {
                setEventValue(locationErrorFlow, result.error)
            }
        }
    }

    /**
     * Emits only the customer part of the response, response.data.customer, not the wrapper.
     */
    private suspend fun fetchCustomerDetails(){
        when (val result = loginRepository.getCustomerDetails()) {
            is Right<*> -> {
                val response = result.value as CustomerDetailsData
                setEventValue(customerDetailsFlow, response.data.customer)
            }
            is Left -> {
                setEventValue(locationErrorFlow, result.error)
            }
        }
    }

    /**
     * Asks for page 1 with 50 principals; when that list is null or empty, the response's toString
     * text is sent to locationErrorFlow as the error.
     */
    private suspend fun fetchShopPrincipals() {
        when (val result = fosNewProspectRepository.getShopPrinciples(50, 1)) {
            is Right<*> -> {
                val response = result.value as PrinicipleListingResponse
                val principals = response?.data?.getShopbyprincipal
                if (principals.isNullOrEmpty()) {
                    setEventValue(locationErrorFlow, response.toString())
                } else {
                    setStateValue(principalsState, response?.data?.getShopbyprincipal)
                }
            }
            is Left -> {
                setEventValue(locationErrorFlow, result.error)
            }
        }
    }




    /**
     * Passes the built parameters, sort and facet lists unchanged to getCategory and sends the
     * response or error to the unbox flows.
     */
    private suspend fun searchUnboxProducts(
        plpParams: HashMap<String, Any>,
        sortState: String,
        filterFacets: ArrayList<String>,
        facetRange: ArrayList<String>
    ) {
        // Resolves to "0" when the stored customer-group id is null or empty, else to that id.
        val customerGroupUID = (if (sharedPreferences.customerGroupUId.isNullOrEmpty()) "0" else sharedPreferences.customerGroupUId) ?: "0"

        when (val result = unBoxSearchRepository.getCategory(
            plpParams,
            sortState,
            filterFacets,
            facetRange
        )) {
            is Right<*> -> {
                val response = result.value as SearchWithFallbackResponce
                setEventValue(unboxSearchFlow, response)
            }
            is Left -> {
                setEventValue(unboxSearchErrorFlow, result.error)
            }
        }
    }

    /**
     * Asks for a customer token for the given e-mail and company; the token response goes to
     * tokenFlow for the screen to continue the retailer login.
     */
    private suspend fun performRetailerEmailLogin(email: String, companyId: String) {
        when (val result = fosLoginRepository.generateCustomerTokenAsSalesRepEmail(email, companyId)) {
            is Right<*> -> {
                val response = result.value as TokenAsSalesRepResponse
                setEventValue(tokenFlow, response)
            }
            is Left -> {
                setEventValue(locationErrorFlow, result.error)
            }
        }
    }

    /**
     * One call serves both starting and stopping a visit, told apart by visitType; every argument
     * is passed through to saveVisitData as strings.
     */
    private suspend fun startStopVisit(
        visitId: String,
        agentId: String,
        outletId: String,
        visitType: String,
        visitGeoCoordinates: String,
        startForcefully: String,
        noOrderReason: String,
        reasonCode: String
    ) {
        when (val result = fosVisitRepository.saveVisitData(
            visitId, agentId, outletId, visitType, visitGeoCoordinates, startForcefully, noOrderReason, reasonCode
        )) {
            is Right<*> -> {
                val response = result.value as VisitResponse
                setEventValue(visitFlow, response)
            }
            is Left -> {
                // The error is cast to String, so a non-String error would throw here inside the
                // coroutine.
                val error = result.error as String
                setEventValue(locationErrorFlow, error)
            }
        }
    }



    private suspend fun requestTaskDetails(taskId: String, outletId: String?) {
        when (val result = fosOutletLandingRepository.getTaskDetails(taskId, outletId)) {
            is Right<*> -> {
                val response = result.value as GetTaskDetailsResponse
                setEventValue(taskDetailsFlow, response)
            }
            is Left -> {
                setEventValue(locationErrorFlow, result.error)
            }
        }
    }

    /**
     * Emits synchronously on the caller's thread without launching a coroutine.
     */
    fun publishCategoryResponse(response: String) {
        setEventValue(subCategoryFlow, response)
    }

    /**
     * Page values of zero are given here, but initSearchOutletList does not forward them.
     */
    fun searchOutletList(searchString: String, filter: VisitFilterQuery) {
        viewModelScope.launch {
            initSearchOutletList(searchString, filter, pageNum = 0, pageSize = 0)
        }
    }

    fun showSuccessDialog(msg: String) {
        viewModelScope.launch {
            setEventValue(successDialogFlow, msg)
        }
    }

    /**
     * Waits errorDelayMillis, three seconds, then emits "Dismiss"; each call starts its own timer,
     * so two quick calls give two dismiss events.
     */
    fun hideDelayedErrorLayout() {
        viewModelScope.launch {
            delay(errorDelayMillis)
            setEventValue(dismissErrorFlow, "Dismiss")
        }
    }

    fun validateRetailerLoginInput(retailerDetail: String) {
        when {
            retailerDetail.isEmpty() -> setEventValue(retailerLoginStatusFlow, RetailerLoginCoordinatorStatus.EMPTY)
            Patterns.EMAIL_ADDRESS.matcher(retailerDetail).matches() -> setEventValue(retailerLoginStatusFlow, RetailerLoginCoordinatorStatus.EMAIL_LOGIN)
            else -> setEventValue(retailerLoginStatusFlow, RetailerLoginCoordinatorStatus.ERROR)
        }
    }

    /** The outlet's e-mail, checked and then used for the retailer's login (the dispatchers' names). */
    fun submitEmail(email: String) = validateRetailerLoginInput(email)
    /**
     * Same check as submitEmail under another name.
     */
    fun requestEmail(email: String) = validateRetailerLoginInput(email)
    fun composeEmail(email: String) = validateRetailerLoginInput(email)

    /**
     * Only sends the login request; it does not first check the input with
     * validateRetailerLoginInput.
     */
    fun loginRetailerWithEmail(email: String, company_id: String) {
        viewModelScope.launch {
            performRetailerEmailLogin(email, company_id)
        }
    }

    /**
     * Emits "success" after the same three-second wait used for hiding errors.
     */
    fun scheduleDataDelay() {
        viewModelScope.launch {
            delay(errorDelayMillis)
            setEventValue(dataDelayFlow, "success")
        }
    }

    fun loadOutletPerformance(outletPerformanceRequest: OutletPerformanceRequest) {
        viewModelScope.launch {
            fetchOutletPerformance(outletPerformanceRequest)
        }
    }

    /**
     * The count goes up on the caller's thread before the coroutine starts, so a check made right
     * after this call already includes the new upload.
     */
    fun uploadImage(url: OutletImageRequest) {
        pendingUploadCount++
        viewModelScope.launch {
            uploadImageToGcs(url)
        }

    }

    fun loadOutletTransactions(outlet_id: Int) {
        viewModelScope.launch {
            fetchOutletTransactions(outlet_id)
        }
    }

    fun loadTaskList(companyId: String, taskType: String) {
        viewModelScope.launch {
            requestTaskList(companyId, taskType)
        }
    }

    /**
     * Passes an empty task type, so the repository receives "" rather than a specific type.
     */
    fun updateTaskList(companyId: String) {
        viewModelScope.launch {
            fetchUpdatedTaskList(companyId, "")
        }
    }

    /**
     * The request runs in a child coroutine of the outer one, so cancelling viewModelScope cancels
     * both.
     */
    fun loadTaskDetails(taskId: String, outletID: String?) {
        viewModelScope.launch {
            launch { requestTaskDetails(taskId, outletID) }
        }
    }

    /**
     * Reads the visitId field, so it must be set before this call; sharedPreferences.agentId must
     * also be non-null, since the !! throws inside the coroutine otherwise.
     */
    fun updateVisitStatus(
        outletId: String,
        visitType: String,
        visitGeoCoordinates: String,
        startForcefully: String,
        noOrderReason: String,
        reasonCode: String
    ) {
        viewModelScope.launch {
            startStopVisit(
                visitId, sharedPreferences.agentId!!, outletId, visitType, visitGeoCoordinates, startForcefully,
                noOrderReason, reasonCode
            )
        }
    }


    /**
     * Launches submitTaskUpdate with the arguments in the order written; the result arrives on
     * taskUpdateFlow.
     */
    fun submitTask(
        taskId: String,
        companyId: String,
        taskResponseType: String,
        taskResponse: String,
        nextSteps: String,
        additionalNotes: String,
        userId: String,
        photos: String
    ) {
        viewModelScope.launch {
            submitTaskUpdate(taskId, companyId, taskResponseType, taskResponse, nextSteps, additionalNotes, userId, photos)
        }
    }
    /**
     * True while any one of the three image slots is still null; it becomes false only once all
     * three hold a value.
     */
    fun isAnyDataNull(): Boolean {
        return prospectStateFirst.value == null || prospectStateSecond.value == null || prospectStateThird.value == null
    }


    fun submitSurvey(
        taskId: String,
        companyId: String,
        additionalNotes: String,
        userId: String,
        questionAnswers: ArrayList<SurveyAnswers>
    ) {
        viewModelScope.launch {
            updateSurveyDetails(taskId, companyId, additionalNotes, userId, questionAnswers)
        }
    }

    /**
     * Results land in principalsState on success and in locationErrorFlow when the list is empty
     * or the call fails.
     */
    fun loadPrincipals() {
        viewModelScope.launch {
            fetchShopPrincipals()
        }
    }

    fun checkUserDetails() {
        viewModelScope.launch {
            fetchCustomerDetails()
        }
    }

    fun fetchCategoriesList() {
        viewModelScope.launch {
            fetchCategories()
        }
    }

    fun fetchFocusedCategory(outletId: String) {
        viewModelScope.launch {
            fetchFocusedCategories(outletId)
        }
    }

    /**
     * Works out today's week of month and short day name, then loads the outlet details for the
     * fragment only.
     */
    fun fetchOutletDetailsForFragment(outlet_id: String) {
        viewModelScope.launch {
            val calendar = Calendar.getInstance()
            // Must be set before reading WEEK_OF_MONTH, because the week count depends on which
            // day starts a week; here weeks start on Monday.
            calendar.firstDayOfWeek = Calendar.MONDAY
            val weekNumber = calendar.get(Calendar.WEEK_OF_MONTH)

            // Maps Calendar's 1 to 7 day values to three-letter lower-case names, such as MONDAY
            // to "mon"; the empty fallback is only reached for a value outside that range.
            val dayName = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> "sun"
                Calendar.MONDAY -> "mon"
                Calendar.TUESDAY -> "tue"
                Calendar.WEDNESDAY -> "wed"
                Calendar.THURSDAY -> "thu"
                Calendar.FRIDAY -> "fri"
                Calendar.SATURDAY -> "sat"
                else -> ""
            }

            // Week numbers above four wrap back, so week 5 becomes 1 and week 6 becomes 2; weeks 1
            // to 4 pass unchanged, and a 0, which WEEK_OF_MONTH gives for days before the first
            // counted week, also passes unchanged.
            val weekOfMonth = if (weekNumber > 4) weekNumber - 4 else weekNumber
            fetchOutletDetailsFragmentData(outlet_id, weekOfMonth, dayName)
        }
    }

    /**
     * Same week and day calculation as fetchOutletDetailsForFragment, but the result fills both
     * outlet-detail flows.
     */
    fun initGetOutletDetails(outlet_id: String) {
        viewModelScope.launch {
            val calendar = Calendar.getInstance()
            calendar.firstDayOfWeek = Calendar.MONDAY
            val weekNumber = calendar.get(Calendar.WEEK_OF_MONTH)
            val dayName = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> "sun"
                Calendar.MONDAY -> "mon"
                Calendar.TUESDAY -> "tue"
                Calendar.WEDNESDAY -> "wed"
                Calendar.THURSDAY -> "thu"
                Calendar.FRIDAY -> "fri"
                Calendar.SATURDAY -> "sat"
                else -> ""
            }
            val weekOfMonth = if (weekNumber > 4) weekNumber - 4 else weekNumber
            fetchOutletDetails(outlet_id, weekOfMonth, dayName)
        }
    }

    /**
     * Sends a "Category Viewed Ex" event on the IO dispatcher, with an empty second argument to
     * categoryAnalyticsMap.
     */
    fun trackCategoryViewed(categoryItem: CategoryItem) {
        viewModelScope.launch(Dispatchers.IO) {
            launch { analyticsManager.trackEvent("Category Viewed Ex", categoryAnalyticsMap(categoryItem, "")) }
        }
    }

    /**
     * Reports the category path to the unbox analytics manager off the main thread.
     */
    fun trackCategoryPathAnalytics(categoryPath: String){
        viewModelScope.launch(Dispatchers.IO) {
            launch { unboxAnalyticsManager.trackCategoryView(categoryPath) }
        }
    }

    /**
     * Sends a "Sub Category Viewed Ex" event built from the child category.
     */
    fun subCategoryViewedAnalytics(categoryChildren: CategoryItem){
        viewModelScope.launch(Dispatchers.IO) {
            launch { analyticsManager.trackEvent("Sub Category Viewed Ex", subCategoryAnalyticsMap(categoryChildren)) }
        }
    }
    // Registers the customer with the analytics manager and sets the profile and login status attributes
  fun   trackCustomerAnalytics(customerDetails: CustomerDetails) {
        analyticsManager.login(customerDetails.user_id)
        analyticsManager.setUserProfile(buildWebEngageUserProfile(customerDetails, preferences))
        // preferences.userStatus must be non-null here; the !! throws on the caller's thread
        // otherwise.
        analyticsManager.setCustomAttributes(loginStatusAnalyticsMap(preferences.userStatus!!))
    }



    /**
     * Builds an unbox product search from preferences and starts it on the IO dispatcher;
     * facetFilterlist is changed in place, so the caller's list keeps the added seller and
     * user-group entries, and reusing it for a second call appends them again.
     */
    fun initUnboxJsonSearch(productQueryType: ProductQueryType, facetFilterlist: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            userGroupFilter = UnBoxUtils.userGroupFilterValue(sharedPreferences)
            // A null or empty stored customer-group id is replaced by "0"; sellerID is asserted
            // non-null a few lines below, so it must be stored before a search.
            val customerGroupUId = if (sharedPreferences.customerGroupUId.isNullOrEmpty()) "0" else sharedPreferences.customerGroupUId!!

            val facetRangeFilter = UnBoxUtils.getFacetRange(sharedPreferences.sellerID!!, customerGroupUId)
            val plpFields = UnBoxUtils.PLPfileds(customerGroupUId, sharedPreferences.sellerID)
            // The seller entry takes the form "sellers:" followed by the seller id, and the
            // user-group filter value is added after it.
            val userGroupFilterFields = ArrayList<String>().apply {
                add("sellers:${sharedPreferences.sellerID!!}")
                add(UnBoxUtils.userGroupFilterValue(sharedPreferences))
                if ("viup".equals("th", ignoreCase = true)) {
                    if (!sharedPreferences.isFOSLogin) {
                        add("isControlledProduct:${sharedPreferences.isFOSLogin}")
                    }
                }
            }
            facetFilterlist.addAll(userGroupFilterFields)
            val plpParameters: HashMap<String, Any>
            // A SKU key in the query's filtered data selects the offers parameter set; any other
            // query uses the empty-sort set. Both start at page 1 and use the tracker's user id.
            if (productQueryType.filteredData.containsKey(PRODUCTFILTER.SKU)) {

                plpParameters = UnBoxUtils.getPLPOffers(1,userGroupFilter,plpFields,unboxAnalyticsManager.buildTracker().getUserId(),customerGroupUId,sharedPreferences.sellerID)
            } else {
                plpParameters = UnBoxUtils.getPlpEmptySort(1,userGroupFilter,plpFields,unboxAnalyticsManager.buildTracker().getUserId(),customerGroupUId,sharedPreferences.sellerID)
            }
            // A missing sort state is sent as an empty string.
            searchUnboxProducts(plpParameters, sharedPreferences.sortState ?: "", facetFilterlist, facetRangeFilter)
        }
    }

    /**
     * Reads the product labels from the app context on the IO dispatcher and emits them, which may
     * be null, on productLabelsFlow.
     */
    fun readMarketSpecificData() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = MarketConstants.readProductLabels(UniLeverApp.contextHolder.getAppContext())
            setEventValue(productLabelsFlow, data)
        }
    }

    /**
     * Logs a "select_item" Firebase event whose bundle names the list "Home|Today's deals"
     * together with the item and its position.
     */
    fun trackItemSelected(model: Any, position: Long, widget: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            firebaseAnalyticsManager.logEvent(
                "select_item",
                AnalyticsBundles.buildListSelectBundle(
                    model,
                    position,
                    "Home|Today's deals"
                )
            )

            val bundle = AnalyticsBundles.buildListSelectBundle(
                model,
                position,
                "Home|Today's deals"
            )
        }
    }


}
