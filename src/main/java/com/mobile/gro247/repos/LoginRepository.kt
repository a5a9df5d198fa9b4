/*
 * Wraps each login-related call of LoginAPIService as a suspend function that returns
 * Either<String, response>, with the error text on the Left. Each method builds a GraphQL query
 * container through GraphQLUtility, awaits the service call and folds the result, so a failed
 * transport and an error reported in the reply body both reach the caller as a plain message.
 * getCustomerDetails is the one method that changes state: on success it writes customer segment
 * and city choices into Preferences before returning. The two credential checks for mobile login
 * are wrapped in a performance trace that stops however the call ends.
 */
package com.mobile.gro247.repos

import com.google.gson.Gson
import com.mobile.gro247.Either
import com.mobile.gro247.model.device.DeviceTrackingData
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.login.AddCustomerPasswordResponse
import com.mobile.gro247.model.login.CustomerDetailsData
import com.mobile.gro247.model.login.DeviceTrackingDetailsResponse
import com.mobile.gro247.model.login.IsCustomerDeactivatedResponse
import com.mobile.gro247.model.login.LoginTokenResponse
import com.mobile.gro247.model.login.LogoutRetailerResponse
import com.mobile.gro247.model.login.MobileLoginOtpResponse
import com.mobile.gro247.model.login.ReactivateCustomerData
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.model.login.ValidateOtpResponse
import com.mobile.gro247.model.login.ValidatePasswordResponse
import com.mobile.gro247.model.newux.onboard.invitation.Invitation
import com.mobile.gro247.model.promotion.WebCities
import com.mobile.gro247.service.network.LoginAPIService
import com.mobile.gro247.utility.graphql.GraphQLUtility
import com.mobile.gro247.utility.preferences.Preferences
import base.BaseRepository
import app.graphql.QueryContainer
import perf.PerfTraces
import java.text.Normalizer
import java.util.Locale

/**
 * Keeps no state of its own beyond the injected service and preferences, so calls are independent
 * and can be made in any order; only getCustomerDetails writes to preferences.
 */
class LoginRepository constructor(
    private val loginAPIService: LoginAPIService,
    private val preferences: Preferences
) : BaseRepository() {

    /**
     * Performing the login operation using email and password
     */
    suspend fun loginUsingEmail(
        email: String?,
        password: String?
    ): Either<String, LoginTokenResponse> {
        // Every call here maps its result the same way. A reply whose error list is non-empty
        // becomes Left with only the first error's msg, and any later errors are dropped. A
        // transport failure is read as UniLeverHttpError, so any other error type throws
        // ClassCastException instead of returning Left.
        return loginAPIService.performLoginUsingEmail(
            GraphQLUtility.emailLoginQueryContainerBuilder(email, password)
        ).let {
            when (it) {
                is Either.Right -> {
                    if (!it.value.error.isNullOrEmpty()) {
                        Either.Left(it.value.error!!.first().msg)
                    } else {
                        Either.Right(it.value)
                    }
                }
                is Either.Left -> {
                    Either.Left(
                        it.error.messages.toString()
                    )
                }

            }
        }

    }

    /**
     * Performing the check customer is deactivated or not.
     */
    suspend fun isCustomerDeactivated(
        email: String?,
        password: String?
    ): Either<String, IsCustomerDeactivatedResponse> {
        // Sends the same email/password query container that loginUsingEmail builds, but to the
        // deactivation-check endpoint, so both calls get identical credentials and differ only in
        // which service method reads them.
        return loginAPIService.performIsCustomerDeactivated(
            GraphQLUtility.emailLoginQueryContainerBuilder(email, password)
        ).let {
            when (it) {
                is Either.Right -> {
                    if (!it.value.error.isNullOrEmpty()) {
                        Either.Left(it.value.error!!.first().msg)
                    } else {
                        Either.Right(it.value)
                    }
                }
                is Either.Left -> {
                    Either.Left(
                        it.error.messages.toString()
                    )
                }

            }
        }

    }

    /**
     * Validate mobile number for login
     */
    suspend fun loginUsingMobile(mobile: String?): Either<String, MobileLoginOtpResponse> {

        // Performance trace around the API call
        var performanceSdkTestKey = "LOGIN_WITH_PIN_API" + "_viup_41_prod"
        // Uppercasing with Locale.ROOT gives the same key on every device locale:
        // "LOGIN_WITH_PIN_API_viup_41_prod" becomes "LOGIN_WITH_PIN_API_VIUP_41_PROD".
        performanceSdkTestKey = performanceSdkTestKey.uppercase(Locale.ROOT)
        val myTrace = PerfTraces.startTrace(performanceSdkTestKey)
        // The try/finally stops the trace whether the call returns Left, Right or throws,
        // including coroutine cancellation, so a started trace is never left open.
        return try {
            loginAPIService.performLoginUsingMobile(
                GraphQLUtility.mobileLoginQueryContainerBuilder(mobile)
            ).let {
                when (it) {
                    is Either.Right -> {
                        if (!it.value.error.isNullOrEmpty()) {
                            Either.Left(it.value.error!!.first().msg)
                        } else {
                            Either.Right(it.value)
                        }
                    }
                    is Either.Left -> {
                        Either.Left(
                            it.error.messages.toString()
                        )
                    }
                }
            }
        } finally {
            myTrace.stop()
        }

    }

    /**
     * Resend OTP
     */
    suspend fun resendOtp(mobile: String?): Either<String, MobileLoginOtpResponse> {
        // Builds the same single-mobile query as loginUsingMobile; only the endpoint differs, and
        // this call has no performance trace.
        return loginAPIService.performResendOtp(
            GraphQLUtility.mobileLoginQueryContainerBuilder(mobile)
        ).let {
            when (it) {
                is Either.Right -> {
                    if (!it.value.error.isNullOrEmpty()) {
                        Either.Left(it.value.error!!.first().msg)
                    } else {
                        Either.Right(it.value)
                    }
                }
                is Either.Left -> {
                    Either.Left(
                        it.error.messages.toString()
                    )
                }
            }
        }

    }


    /**
     * perform OTP Validation
     */
    suspend fun validateOtp(
        mobile: String?,
        otp: String?,
        market: String?,
    ): Either<String, ValidateOtpResponse> {
        // Unlike validateOtpPh, this variant passes the market value into the query, so callers
        // choose between the two by market rather than by any check made here.
        return loginAPIService.performOtpValidation(
            GraphQLUtility.validateOtpQueryContainerBuilder(mobile, otp, market)
        ).let {
            when (it) {
                is Either.Right -> {
                    if (!it.value.error.isNullOrEmpty()) {
                        Either.Left(it.value.error!!.first().msg)
                    } else {
                        Either.Right(it.value)
                    }
                }
                is Either.Left -> {
                    Either.Left(
                        it.error.messages.toString()
                    )
                }
            }
        }

    }

    /**
     * Perform OTP validation for PH market
     */
    suspend fun validateOtpPh(
        mobile: String?,
        otp: String?
    ): Either<String, ValidateOtpResponse> {
        // Same mapping as validateOtp, but through the PH-specific builder and endpoint, which
        // take no market argument.
        return loginAPIService.performOtpValidationPH(
            GraphQLUtility.validateOtpQueryContainerBuilderPH(mobile, otp)
        ).let {
            when (it) {
                is Either.Right -> {
                    if (!it.value.error.isNullOrEmpty()) {
                        Either.Left(it.value.error!!.first().msg)
                    } else {
                        Either.Right(it.value)
                    }
                }
                is Either.Left -> {
                    Either.Left(
                        it.error.messages.toString()
                    )
                }
            }
        }

    }

    /**
     * Sends the device and source details of the device
     */
    suspend fun deviceTrackingDetails(trackingDetails: DeviceTrackingData): Either<String, DeviceTrackingDetailsResponse> {
        // The nested device and source objects are serialized to JSON strings first, because the
        // query builder takes them as strings alongside the plain state and coordinate fields.
        val gson = Gson()
        val deviceDetails = gson.toJson(trackingDetails.deviceDetails)
        val sourceDetails = gson.toJson(trackingDetails.sourceDetails)
        val query = GraphQLUtility.deviceTrackingDetailsdContainerBuilder(
            deviceDetails,
            sourceDetails,
            trackingDetails.state,
            trackingDetails.geoLatitude,
            trackingDetails.geoLongitude
        )
        return loginAPIService.deviceTrackingDetails(
            query
        ).let {
            when (it) {
                is Either.Right -> {
                    // The reply value is read through safe calls here, so a null value has a null
                    // error list, fails the isNullOrEmpty check and is returned on the Right
                    // unchanged.
                    if (!it.value?.error.isNullOrEmpty()) {
                        // Only reached when the error list is non-empty, so the non-null assertion
                        // after first() holds on this path.
                        Either.Left(it.value?.error?.first()!!.msg)
                    } else {
                        Either.Right(it.value)
                    }
                }
                is Either.Left -> {
                    Either.Left(
                        it.error.messages.toString()
                    )
                }

            }
        }
    }

    /**
     * Calling customer details which has info about customer company details
     */
    suspend fun getCustomerDetails(): Either<String, CustomerDetailsData> {
        // "viup" is the build flavor of this app
        val response = if ("viup".equals("th", true)) {
            // Each market branch passes an empty QueryContainer, so the query sent is fixed by the
            // chosen service method, not by arguments. With the literal shown, none of the three
            // market checks matches, so performGetDetails is the call made.
            val call = loginAPIService.performGetDetailsForThai(QueryContainer())
            call
        } else if ("viup".equals("ph", true)) {
            val call = loginAPIService.performGetDetailsForPH(QueryContainer())
            call
        } else if ("viup".equals("tr", true)) {
            val call = loginAPIService.performGetDetailsTR(QueryContainer())
            call
        } else {
            loginAPIService.performGetDetails(QueryContainer())
        }
        return response.let {
            when (it) {
                is Either.Right -> {
                    // A reported error returns Left before any preference is written, so
                    // preferences from an earlier session stay as they were.
                    if (!it.value.error.isNullOrEmpty()) {
                        Either.Left(it.value.error!!.first().msg)
                    } else {
                        // Marks the place-order flag as set whenever the reply carries a customer
                        // object, whatever else that object holds.
                        if (it.value.data?.customer != null) {
                            preferences.saveIsPlaceOrderClicked(true)
                        }
                        // Segment ids are stored as given when present; otherwise an empty string
                        // is written so segments saved for a previous customer do not carry over.
                        if (!it.value.data?.customer?.customer_segment_ids.isNullOrEmpty()) {
                            preferences.saveOfferCustomerSegments(it.value.data?.customer?.customer_segment_ids.orEmpty())
                        } else {
                            preferences.saveOfferCustomerSegments("")
                        }

                        // The store config already held in preferences supplies the list of
                        // website cities; if it is null, no city can match and the fallback below
                        // is used.
                        val storeConfigData = preferences.getStoreConfigData()
                        // Only the first company_details entry's city is used. A missing list, an
                        // empty list or a null city all give "", which matches no city because
                        // entries with a null master name are skipped and real names are
                        // non-empty.
                        val customerCityName = if (!it.value.data?.customer?.company_details.isNullOrEmpty()) {
                            it.value.data?.customer?.company_details?.first()?.city ?: ""
                        } else {
                            ""
                        }
                        // Both names are reduced to NFKD before an exact, case-sensitive
                        // comparison, so a city typed with a precomposed accent (é as one
                        // character) matches the same name stored as e plus a combining accent.
                        // The first match wins; with no match an empty WebCities stands in.
                        val cities: WebCities =
                            storeConfigData?.website_cities?.firstOrNull { webCities ->
                                webCities?.city_master_name != null && Normalizer.normalize(webCities.city_master_name, Normalizer.Form.NFKD) ==
                                        Normalizer.normalize(customerCityName, Normalizer.Form.NFKD)
                            } ?: WebCities()
                        // The matched city's master name doubles as the selected location shown to
                        // the user, separate from the city name and id saved below.
                        val selectedLocation =
                            cities.city_master_name
                        // With no match every field of the empty WebCities is null, so all four
                        // preferences are saved as "" and stale location choices are cleared
                        // rather than kept.
                        preferences.saveSelectedLocation(selectedLocation ?: "")
                        preferences.saveSelectedCity(cities.city ?: "")
                        preferences.saveSelectedCityID(cities.city_id ?: "")
                        preferences.saveUserCity(cities.city_master_id ?: "")
                        // All preference writes finish before the Right is returned, so a caller
                        // reading preferences after a success sees values for this customer.
                        Either.Right(it.value)
                    }
                }
                is Either.Left -> {
                    Either.Left(
                        it.error.messages.toString()
                    )
                }

            }
        }
    }

    /**
     * Add customer mobile password
     */
    suspend fun addCustomerPassword(
        password: String?,
        mobile: String?
    ): Either<String, AddCustomerPasswordResponse> {
        return loginAPIService.addCustomerMobilePassword(
            GraphQLUtility.addCustomerMobilePasswordContainerBuilder(password, mobile)
        ).let {
            when (it) {
                is Either.Right -> {
                    // This response type carries its messages in a field named errors rather than
                    // error; the first message still becomes the Left.
                    if (!it.value.errors.isNullOrEmpty()) {
                        Either.Left(it.value.errors!!.first().msg)
                    } else {
                        Either.Right(it.value)
                    }
                }
                is Either.Left -> {
                    Either.Left(
                        it.error.messages.toString()
                    )
                }
            }
        }

    }

    /**
     * To accept invitation
     */
    suspend fun acceptInvitation(invitationAreaId: String): Either<String, Invitation> {
        // The reply body is not checked for reported errors here, so any error it carries reaches
        // the caller inside a Right.
        return loginAPIService.acceptInvitation(
            GraphQLUtility.getInvitationArea(invitationAreaId)
        ).let {
            when (it) {
                is Either.Right -> {
                    // Passed through unchanged; a Left only arises from the transport layer.
                    Either.Right(it.value)
                }
                is Either.Left -> {
                    Either.Left(
                        it.error.messages.toString()
                    )
                }

            }
        }

    }

    /**
     * Logout the current customer
     */
    suspend fun revokeCustomerToken(): Either<String, LogoutRetailerResponse> {
        // The token revoke sends an empty query container, so the service relies on whatever
        // session credentials it already holds to know which customer is being logged out.
        return loginAPIService.revokeCustomerToken(
            GraphQLUtility.emptyQueryContainerBuilder()

        ).let {
            when (it) {
                is Either.Right -> {
                    // As with acceptInvitation, a logout reply is treated as success whenever the
                    // call itself completes, whatever its body holds.
                    Either.Right(it.value)
                }
                is Either.Left -> {
                    Either.Left(
                        it.error.messages.toString()
                    )
                }

            }
        }

    }


    /**
     * Reactivating the existing customer
     */
    suspend fun reactivateCustomer(customerId: Int): Either<String, ReactivateCustomerData> {
        // The customer id goes into the query as an Int, so unlike the other builders here this
        // one cannot receive a null argument.
        return loginAPIService.performReactivateCustomer(
            GraphQLUtility.reactivateCustomerQueryContainerBuilder(customerId)
        ).let {
            when (it) {
                is Either.Right -> {
                    if (!it.value.error.isNullOrEmpty()) {
                        Either.Left(it.value.error!!.first().msg)
                    } else {
                        Either.Right(it.value)
                    }
                }
                is Either.Left -> {
                    Either.Left(
                        it.error.messages.toString()
                    )
                }

            }
        }

    }


    /**
     * Terms & Conditions details
     * @param acceptedVersion accepted terms version
     */
    suspend fun performGetTermsCondition(acceptedVersion: String?): Either<String, TermsCondition> {
        // A null acceptedVersion is passed straight to the builder; this method does not check or
        // default it.
        return loginAPIService.performGetTermsCondition(
            GraphQLUtility.termsConditionQueryContainerBuilder(acceptedVersion)
        ).let {
            when (it) {
                is Either.Right -> {
                    if (!it.value.error.isNullOrEmpty()) {
                        Either.Left(it.value.error!!.first().msg)
                    } else {
                        Either.Right(it.value)
                    }
                }
                is Either.Left -> {
                    Either.Left(
                        it.error.messages.toString()
                    )
                }
            }
        }

    }


    /**
     * Password validation for mobile login
     */
    suspend fun validateMobilePassword(
        password: String?,
        mobile: String?
    ): Either<String, ValidatePasswordResponse> {

        // Performance trace around the API call
        var performanceSdkTestKey = "LOGIN_WITH_PASSWORD_API" + "_viup_41_prod"
        // Uppercased with Locale.ROOT like the PIN trace, giving
        // "LOGIN_WITH_PASSWORD_API_VIUP_41_PROD", so the two mobile login paths report under
        // different trace names.
        performanceSdkTestKey = performanceSdkTestKey.uppercase(Locale.ROOT)
        val myTrace = PerfTraces.startTrace(performanceSdkTestKey)
        // The result of the mapped call is the value of the try block, so the finally below runs
        // after the Either is built and before it is returned.
        return try {
            loginAPIService.performValidateMobilePassword(
                GraphQLUtility.validateMobilePassword(password, mobile)
            ).let {
                when (it) {
                    is Either.Right -> {
                        if (!it.value.error.isNullOrEmpty()) {
                            Either.Left(it.value.error!!.first().msg)
                        } else {
                            Either.Right(it.value)
                        }
                    }
                    is Either.Left -> {
                        Either.Left(
                            it.error.messages.toString()
                        )
                    }
                }
            }
        } finally {
            // Stops the trace on every exit path, so each call records exactly one timing from
            // start to finish of the password check.
            myTrace.stop()
        }

    }
}
