/*
 * Runs the app's launch sequence. Public methods start coroutines in viewModelScope, and each
 * calls a private suspend helper that invokes one repository method and branches on its Either
 * result. A Left value goes to an error event flow. A Right value goes to a success flow, and for
 * store config, maintenance config and customer details it is also written into Preferences. The
 * login and deactivation checks read the user name and password from Preferences, so those must be
 * stored first. Navigation methods post a destination to navigationDestinations, some after
 * placing a Bundle in the shared LauncherCoordinatorDestinations.bundle.
 */
package com.mobile.gro247.viewmodel.launcher

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.MarketHashMap
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.LauncherCoordinatorDestinations
import com.mobile.gro247.model.fos.AdminLoginTokenResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.IsCustomerDeactivatedResponse
import com.mobile.gro247.model.login.LoginTokenResponse
import com.mobile.gro247.model.marketconfig.FirebaseResponseData
import com.mobile.gro247.model.marketconfig.MaintenanceApiResponse
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.repos.FOSLoginRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.fos.FosRepository
import com.mobile.gro247.utility.LocaleUtils
import com.mobile.gro247.utility.MarketConfigUtils
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import performance.FirebasePerformanceManager

/**
 * Holds no state besides the event flows below, so every result reaches observers only through
 * them.
 */
class LauncherViewModel(
    private val loginRepository: LoginRepository,
    private val fosLoginRepository: FOSLoginRepository,
    private val preferences: Preferences,
    private val promotionRepository: PromotionRepository,
    private val fosRepository: FosRepository,
    private val firebasePerformanceManager: FirebasePerformanceManager
    ) : BaseViewModel() {

    val navigationDestinations = EventFlow<LauncherCoordinatorDestinations>()
    var errorMessage = EventFlow<String>()
    val loginTokenResponse = EventFlow<LoginTokenResponse>()
    val customerDeactivatedResponse = EventFlow<IsCustomerDeactivatedResponse>()
    val adminLoginTokenResponse = EventFlow<AdminLoginTokenResponse>()
    val storeConfigItems = EventFlow<com.mobile.gro247.model.promotion.StoreConfigItems?>()
    /**
     * storeConfigItems receives every successful store config fetch, while this flow receives it
     * only when the caller reported that no config existed beforehand.
     */
    val storeConfigUpdate = EventFlow<com.mobile.gro247.model.promotion.StoreConfigItems?>()
    var storeConfigErrorMessage = EventFlow<String>()
    val customerDetails = EventFlow<CustomerDetails>()
    val firebaseConfig = EventFlow<FirebaseResponseData?>()
    var firebaseConfigErrorMessage = EventFlow<String>()
    val products = EventFlow<Products?>()
    /**
     * On success it posts the config, then persists it with the store code, dial code, optional
     * smart-list flag and locale, and all of these saves finish before storeConfigUpdate is
     * posted.
     */
    private suspend fun getStoreConfigDetails(isStoreConfigExists: Boolean) {
        when (val eventVal = promotionRepository.getStoreConfig()) {
            is Either.Left -> {
                setEventValue(storeConfigErrorMessage, eventVal.error)
            }
            is Either.Right -> {
                setEventValue(
                    storeConfigItems,
                    eventVal.value as com.mobile.gro247.model.promotion.StoreConfigItems
                )
                preferences.saveStoreConfigData(eventVal.value)
                preferences.saveStoreCode((eventVal.value).code)
                preferences.setCountryDialCode((eventVal.value).countryDialCode)
                // The smart-list flag is saved only when LocaleUtils allows it; otherwise the
                // stored value is left as it was.
                if(LocaleUtils.instance.shouldSetSmartList()){
                    preferences.setSmartListEnable((eventVal.value).isSmartListEnabled)
                }
                // The config's locale is mapped through languageForLocale, so Preferences holds
                // the mapped form rather than the raw value.
                preferences.saveLocale(LocaleUtils.instance.languageForLocale((eventVal.value).locale))
                // With isStoreConfigExists = false, one fetch posts to both storeConfigItems and
                // storeConfigUpdate; with true, it posts only to storeConfigItems.
                if (!isStoreConfigExists){
                    setEventValue(
                        storeConfigUpdate,
                        eventVal.value
                    )
                }
            }
        }
    }

    /**
     * Receives the map given to getMaintenanceApiResponse unchanged and passes it to
     * fosRepository.
     */
    private suspend fun maintenanceApiResponse(baseURL: HashMap<String, Any>) {
        when (val eventVal = fosRepository.fetchMaintenanceResponse(baseURL)) {
            is Either.Left -> {
                setEventValue(firebaseConfigErrorMessage, eventVal.error)
            }
            is Either.Right -> {
                // A successful but null body is reported as the error "no response", so this
                // method never posts or saves a null config.
                if (eventVal.value == null) {
                    setEventValue(firebaseConfigErrorMessage, "no response")
                } else {
                    preferences.saveFirebaseConfigData(eventVal.value)
                    setEventValue(firebaseConfig, eventVal.value)
                }
            }
        }

    }
    /**
     * Posts the repository result as is, leaving observers to decide whether the account is
     * deactivated.
     */
    private suspend fun performIsCustomerDeactivated(email: String, password: String) {
        when (val eventVal = loginRepository.isCustomerDeactivated(email, password)) {
            is Either.Left -> {
                setEventValue(errorMessage, eventVal.error)
            }
            is Either.Right -> {
                setEventValue(customerDeactivatedResponse, eventVal.value)
            }
        }
    }

    /**
     * Login errors share errorMessage with the deactivation check, the customer details call and
     * the employee login, so the flow alone doesn't show which call failed.
     */
    private suspend fun performLoginUsingEmail(email: String, password: String) {
        when (val eventVal = loginRepository.loginUsingEmail(email, password)) {
            is Either.Left -> {
                setEventValue(errorMessage, eventVal.error)
            }
            is Either.Right -> {
                setEventValue(loginTokenResponse, eventVal.value)
            }
        }
    }
    fun getMaintenanceApiResponse(hashMap: HashMap<String, Any>) {
        // Only this launcher uses Dispatchers.IO; the inner launch inherits that dispatcher and
        // viewModelScope, so it is still cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                maintenanceApiResponse(hashMap)
            }
        }
    }
    fun navigateToLoggedInHome() {
        // The marker is stored only when nothing (null or empty) has been saved yet, and later
        // calls keep the existing value.
        if (preferences.firstTimeNavigation.isNullOrEmpty())
            preferences.saveFirstTimeNavigation("firstName")
        setEventValue(navigationDestinations, LauncherCoordinatorDestinations.SOFT_LAUNCH_LOGGEDIN_HOME_PAGE)
    }
    fun navigateToMaintenance(maintenanceApiResponse: MaintenanceApiResponse) {
        // The bundle lives in a shared field on LauncherCoordinatorDestinations, so it is set
        // before the destination is posted, and any later maintenance or upgrade navigation
        // replaces it.
        LauncherCoordinatorDestinations.bundle = Bundle().also {
            it.putParcelable("maintenance_bundle", maintenanceApiResponse)
        }
        setEventValue(navigationDestinations, LauncherCoordinatorDestinations.MAINTENANCE_SCREEN)
    }

    fun navigateToUpgrade(maintenanceApiResponse: MaintenanceApiResponse) {
        // This follows the maintenance pattern but uses the key upgrade_bundle, which the
        // receiving screen must read.
        LauncherCoordinatorDestinations.bundle = Bundle().also {
            it.putParcelable("upgrade_bundle", maintenanceApiResponse)
        }
        setEventValue(navigationDestinations, LauncherCoordinatorDestinations.UPGRADE_SCREEN)
    }

    fun checkUserDetails() {
        viewModelScope.launch {
            launch {
                performGetDetails()
            }
        }
    }

    fun createMarketConfig(context: Context) {
        viewModelScope.launch {
            launch {
                //register market config
                val fosKey = MarketHashMap()["viup"]!!
                // Market config is saved only when nothing is stored under the looked-up key, so
                // repeated launches don't overwrite it.
                if (preferences.getMarketConfigData(fosKey) == null) {
                    MarketConfigUtils.saveMarketConfig(context, "viup")
                }
            }
        }
    }

    fun fetchStoreConfig(isStoreConfigExist: Boolean) {
        viewModelScope.launch {
            launch {
                getStoreConfigDetails(isStoreConfigExist)
            }
        }
    }
    /**
     * Posts the customer, then takes the demo flag from the first company entry, so a null or
     * empty company list stores false.
     */
    private suspend fun performGetDetails() {
        when (val eventVal = loginRepository.getCustomerDetails()) {
            is Either.Left -> {
                setEventValue(errorMessage, eventVal.error)
            }
            is Either.Right -> {
                setEventValue(
                    customerDetails,
                    eventVal.value.data.customer
                )
                // Exceptions raised while saving the flag are caught and dropped, and the
                // customerDetails event already posted stays in place.
                try {
                    preferences.setIsDemoAccount(eventVal.value.data.customer.company_details?.firstOrNull()?.isDemoAccount ?: false)
                }
                catch (
                    e : Exception
                ){

                }
            }
        }

    }
    /**
     * The stored user name is sent as the employee ID, and on success the whole admin token
     * response is posted.
     */
    private suspend fun performLoginUsingEmployeeID(employeeID: String, password: String) {
        when (val eventVal = fosLoginRepository.performLoginUsingEmployeeID(employeeID, password)) {
            is Either.Left -> {
                setEventValue(errorMessage, eventVal.error)
            }
            is Either.Right -> {
                // the response must carry the employee id
                eventVal.value.data.data.Id
                setEventValue(adminLoginTokenResponse, eventVal.value)
            }
        }
    }

    /**
     * If the stored credentials are null, toString() sends the text "null" and the request is
     * still made.
     */
    fun initLoginEmailApis() {
        viewModelScope.launch {
            performLoginUsingEmail(
                preferences.userName.toString(),
                preferences.userPassword.toString()
            )
        }
    }
    fun initLoginEmployeeApis() {
        viewModelScope.launch {
            launch {
                performLoginUsingEmployeeID(
                    preferences.userName.toString(),
                    preferences.userPassword.toString()
                )
            }
        }
    }
    /**
     * Uses the same stored credentials as initLoginEmailApis but posts to its own flow, so its
     * result arrives separately from the login token.
     */
    fun isCustomerDeactivated() {
        viewModelScope.launch {
            performIsCustomerDeactivated(
                preferences.userName.toString(),
                preferences.userPassword.toString()
            )
        }
    }
    /**
     * The trace starts inside a coroutine, so it begins asynchronously rather than at the moment
     * of the call.
     */
    fun startLaunchTrace() {
        viewModelScope.launch {
            launch {
                firebasePerformanceManager.launchTrace.start()
            }
        }
    }
}
