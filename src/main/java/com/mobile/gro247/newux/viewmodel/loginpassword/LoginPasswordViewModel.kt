/*
 * Drives the login-with-password screen: public wrappers launch coroutines in viewModelScope,
 * which call the suspend perform functions, which call the login or registration repository. A
 * Right result goes out on that operation's own EventFlow, and a Left error goes out on the shared
 * errorMessages flow. Password input is checked rule by rule, with a PasswordConstrains event for
 * each rule and an overall passwordValid state. After login, loginAnalytics sends the customer to
 * WebEngage, Freshchat and Firebase. The performance trace is started by
 * initValidateMobilePassword and is stopped only when validation succeeds.
 */
package com.mobile.gro247.newux.viewmodel.loginpassword

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.perf.metrics.Trace
import com.mobile.gro247.Either.Left
import com.mobile.gro247.Either.Right
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.buildWebEngageUserProfile
import com.mobile.gro247.analytics.loginStatusAnalyticsMap
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.PasswordConstrains
import com.mobile.gro247.coordinators.newux.LoginPasswordCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.LoginType
import com.mobile.gro247.coordinators.newux.OtpCoordinatorDestinations
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.ReactivateCustomerData
import com.mobile.gro247.model.login.AddCustomerPasswordResponse
import com.mobile.gro247.model.login.ValidatePasswordResponse
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import performance.PerformanceManager
import kotlinx.coroutines.launch

/**
 * promotionRepository and firebasePerformanceManager are plain constructor parameters; only the
 * performance manager is used, to build loginTrace once per ViewModel instance.
 */
class LoginPasswordViewModel(
    private val preferences: Preferences,
    private val loginRepository: LoginRepository,
    promotionRepository: PromotionRepository,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val analyticsManager: WebEngageUserManager,
    private val freshChatInstance: Freshchat,
    private val registrationRepository: RegistrationRepository,
    firebasePerformanceManager: PerformanceManager
) : BaseViewModel() {

    /**
     * Within this class, only MOBILE_HOME is ever emitted here, by navigateToHome.
     */
    val destinationEvents = EventFlow<LoginPasswordCoordinatorDestinations>()
    /**
     * Every repository call here sends its Left error to this one flow, so a collector cannot tell
     * which operation failed.
     */
    var errorMessages = EventFlow<String>()
    /**
     * One validatePasswordConstraints call emits five or six events here, one per rule plus VALID
     * when the full pattern matches.
     */
    val passwordConstraints = EventFlow<PasswordConstrains>()
    /**
     * Holds the combined rule result from the last validatePasswordConstraints call.
     */
    var passwordValid = BehaviorStateFlow<Boolean>()

    /**
     * Lookaheads require a digit, a lowercase letter, an uppercase letter and one of @#$%, and
     * matches() applies it to the whole string, so the length must be 8 to 20.
     */
    private val strongPasswordPattern = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%]).{8,20})"
    /**
     * String.matches needs a full match, so the leading and trailing .* let a single matching
     * character anywhere satisfy this and the next three patterns.
     */
    private val digitPattern = ".*\\d.*"
    private val lowercasePattern = ".*[a-z].*"
    private val uppercasePattern = ".*[A-Z].*"
    /**
     * The same set of special characters as in strongPasswordPattern.
     */
    private val specialCharPattern = ".*[@#$%].*"

    /**
     * Each flow carries the success value of one repository operation, and the Left case goes to
     * errorMessages instead.
     */
    val validatePasswordResults = EventFlow<ValidatePasswordResponse>()
    val customerDetailsResults = EventFlow<CustomerDetails>()
    val reactivateResults = EventFlow<ReactivateCustomerData>()
    val addPasswordResults = EventFlow<AddCustomerPasswordResponse>()

    private var loginTrace: Trace = firebasePerformanceManager.createTrace("LOGIN_WITH_PASSWORD_UI")

    suspend fun addCustomerPassword(mobileNumber: String, password: String) {
        when (val result = loginRepository.addCustomerPassword(mobileNumber, password)) {
            is Right -> {
                setEventValue(addPasswordResults, result.value)
            }

            is Left -> {
                setEventValue(errorMessages, result.error)
            }
        }

    }

    /**
     * Fixed values from performCreateCustomerAddress come in here. A successful result is
     * discarded, so only failures are reported.
     */
    private suspend fun performCreateCustomerAddressInRegistration(
        firstName: String,
        postCode: String,
        city: String,
        street: List<String>,
        mobileNumber: String,
        region: Any,
        countryId: String,
        ul_address_type: String?,
        ul_branch_code: String?,
        district: String?,
        defaultBilling: Boolean,
        defaultShipping: Boolean,
        geoCoordinates: String,
        doorNumber: String?
    ){
        // The repository takes a mutable list, so the read-only street list is copied with
        // toMutableList.
        when (val result = registrationRepository.createCustomerAddress(
            firstName,
            postCode,
            city,
            street.toMutableList(),
            mobileNumber,
            region,
            countryId,
            ul_address_type,
            ul_branch_code,
            district,
            defaultBilling,
            defaultShipping,
            geoCoordinates,
            doorNumber

        )) {
            is Right -> {
            }

            is Left -> {
                setEventValue(errorMessages, result.error)
            }
            // The repository result can be null; in that case nothing is emitted, not even an
            // error.
            null -> {}
        }
    }

    /**
     * Unwraps the response down to data.customer before emitting, so collectors get
     * CustomerDetails rather than the whole response.
     */
    suspend fun performGetDetails() {
        when (val result = loginRepository.getCustomerDetails()) {
            is Right -> {
                setEventValue(customerDetailsResults, result.value.data.customer)
            }

            is Left -> {
                setEventValue(errorMessages, result.error)
            }
        }
    }
    suspend fun performReactivateCustomer(customerId: Int) {
        when (val result = loginRepository.reactivateCustomer(customerId)) {
            is Right -> {
                setEventValue(reactivateResults, result.value)
            }

            is Left -> {
                setEventValue(errorMessages, result.error)
            }
        }
    }

    /**
     * The trace is stopped only on Right; on Left it keeps running after the error is emitted.
     */
    suspend fun performValidateMobilePassword(mobileNo: String, password: String) {
        when (val result = loginRepository.validateMobilePassword(mobileNo, password)) {
            is Right -> {
                loginTrace.stop()
                setEventValue(validatePasswordResults, result.value)
            }

            is Left -> {
                setEventValue(errorMessages, result.error)
            }
        }
    }
    /**
     * Stores a bundle with an empty "search" string in the shared
     * OtpCoordinatorDestinations.bundle before emitting the destination, replacing any bundle set
     * earlier.
     */
    fun navigateToHome() {

        val bundle = Bundle()
        bundle.putString("search","")
        OtpCoordinatorDestinations.bundle = bundle

        setEventValue(
            destinationEvents,
            LoginPasswordCoordinatorDestinations.MOBILE_HOME
        )
    }

    /**
     * passwordValid starts true and any failing rule sets it to false. For "Abcdefg1", the length,
     * case and digit rules succeed, but there is no @#$%, so SPLCHARACTER_ERROR is emitted and
     * passwordValid ends false.
     */
    fun validatePasswordConstraints(password: String) {
        setStateValue(passwordValid, true)

        // VALID is emitted before the per-rule events. Because the strong pattern caps length at
        // 20, a 21-character password with every character class gets no VALID, yet passwordValid
        // stays true.
        if (password.matches(strongPasswordPattern.toRegex())) {
            setEventValue(passwordConstraints, PasswordConstrains.VALID)

        }
        // This rule checks only the minimum length; there is no upper bound here.
        if (password.length < 8) {
            setEventValue(passwordConstraints, PasswordConstrains.LENGTH_ERROR)
            setStateValue(passwordValid, false)
        } else {
            setEventValue(passwordConstraints, PasswordConstrains.LENGTH_SUCCESS)
        }

        if (!password.matches(uppercasePattern.toRegex())) {
            setEventValue(passwordConstraints, PasswordConstrains.UPPERCASE_ERROR)
            setStateValue(passwordValid, false)
        } else {
            setEventValue(passwordConstraints, PasswordConstrains.UPPERCASE_SUCCESS)
        }
        if (!password.matches(lowercasePattern.toRegex())) {
            setEventValue(passwordConstraints, PasswordConstrains.LOWERCASE_ERROR)
            setStateValue(passwordValid, false)
        } else {
            setEventValue(passwordConstraints, PasswordConstrains.LOWERCASE_SUCCESS)
        }

        if (!password.matches(digitPattern.toRegex())) {
            setEventValue(passwordConstraints, PasswordConstrains.NUMBER_ERROR)
            setStateValue(passwordValid, false)
        } else {
            setEventValue(passwordConstraints, PasswordConstrains.NUMBER_SUCCESS)
        }

        if (!password.matches(specialCharPattern.toRegex())) {
            setEventValue(passwordConstraints, PasswordConstrains.SPLCHARACTER_ERROR)
            setStateValue(passwordValid, false)
        } else {
            setEventValue(passwordConstraints, PasswordConstrains.SPLCHARACTER_SUCCESS)
        }
    }
    fun addCustomerPasswordWithMobile(mobileNumber:String,password:String){
        viewModelScope.launch {
            addCustomerPassword(
                mobileNumber,
                password)
        }}
    fun checkUserDetails(){
        viewModelScope.launch {
            launch {
                performGetDetails()
            }
        }
    }
    fun initPerformReactivateCustomerApi(customerId: Int){
        viewModelScope.launch {
            performReactivateCustomer(customerId)
        }
    }
    /**
     * The nested launch starts loginTrace inside the coroutine, just before the network call, so
     * the trace times the validation request.
     */
    fun initValidateMobilePassword(mobileNo: String,password: String){
        viewModelScope.launch {
            launch {
                loginTrace.start()
                performValidateMobilePassword(mobileNo, password)
            }
        }
    }
    /**
     * The order of calls is WebEngage login, profile and attributes, then the Freshchat user and
     * identifyUser, then the Firebase user and login event. The !! on getUserStatus throws if no
     * status is stored.
     */
    fun loginAnalytics(customerDetails: CustomerDetails, loginType: LoginType){
        viewModelScope.launch {
           launch {
               analyticsManager.login(customerDetails.user_id)
               analyticsManager.setUserProfile(buildWebEngageUserProfile(
                   customerDetails,
                   preferences))

               analyticsManager.setCustomAttributes(
                   loginStatusAnalyticsMap(preferences.getUserStatus()!!))

               // Inside apply, setPhone can run twice. With a stored dial code "12" and mobile
               // "9876", the first call sets code "12" with "9876", then the run block always
               // overwrites it with an empty code and "+129876".
               val freshchatUser = freshChatInstance.user.apply {
                   firstName = customerDetails.firstname
                   lastName = customerDetails.lastname
                   email = customerDetails.email
                      if (preferences?.getStoreConfigData()?.countryDialCode?.isNotEmpty() == true){
                          setPhone(preferences?.getStoreConfigData()?.countryDialCode,customerDetails.mobile_number)
                      }
                   run {
                       var dialCode = preferences?.getStoreConfigData()?.countryDialCode

                       // Without a stored dial code the number is set without one
                       if (dialCode == null) {
                           dialCode = ""
                       }

                       // A non-empty code starts with "+": a stored "12" becomes "+12", and "+12"
                       // stays as it is.
                       val resolvedDialCode = if (dialCode.isEmpty() || dialCode.startsWith("+")) dialCode else "+$dialCode"

                       setPhone("", "$resolvedDialCode${customerDetails.mobile_number}")
                   }
                                      }.also {
                   // The edited user object is written back to the Freshchat instance before
                   // identifyUser reads its restoreId.
                   freshChatInstance.user = it
               }
               // The email is the identity key, and restoreId comes from the same user object
               // assigned just above.
               freshChatInstance.identifyUser(customerDetails.email, freshchatUser.restoreId)
               firebaseAnalyticsManager.trackUser(customerDetails)

               firebaseAnalyticsManager.logEvent("login", AnalyticsBundles.buildLoginBundle(
                   loginType,
                   customerDetails))
            }
        }
    }

    /**
     * Always creates the address as both default billing and default shipping, with an empty door
     * number.
     */
    fun performCreateCustomerAddress(
        firstName: String,
        postcode: String,
        city: String,
        street: List<String>,
        mobileNumber: String,
        region: Any,
        countryId: String,
        ulAddressType: String?,
        ulBranchCode: String?,
        district: String,
        geoCoordinates: String

    ){
        viewModelScope.launch {
            performCreateCustomerAddressInRegistration(
                firstName,
                postcode,
                city,
                street,
                mobileNumber,
                region,
                countryId,
                ulAddressType,
                ulBranchCode,
                district ,
                true,
                true,
                geoCoordinates,
                ""
            )
        }
    }
    /**
     * Plain string equality, so the comparison is case-sensitive and whitespace counts.
     */
    fun passwordsMatch(
        password: String,confirmPassword: String,
    ): Boolean {
        return password == confirmPassword
    }
}
