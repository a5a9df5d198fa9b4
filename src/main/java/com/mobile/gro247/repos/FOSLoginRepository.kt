/*
 * Sends field-sales login, OTP, password, terms, employee, outlet and registration requests as
 * GraphQL payloads through FOSLoginAPIService and reduces each outcome to Either<String, T>. Most
 * methods follow one path: a GraphQLUtility builder makes the payload, the service call returns an
 * Either, a Left becomes the string form of its error messages, and a Right whose body carries a
 * non-empty error list becomes a Left holding the first entry's msg. Only the outlet-details
 * lookup writes to the shared preferences, caching customer group, segments, assortment and
 * matched city fields. Context is used only to load the category-list query, and
 * BuildConfig.FLAVOR picks the endpoint for the company list and the outlet update.
 */
package com.mobile.gro247.repos

import android.content.Context
import base.BaseRepository
import com.google.gson.Gson
import com.gro247.mobileapp.vn.BuildConfig
import com.mobile.gro247.Either
import com.mobile.gro247.model.device.DeviceTrackingData
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.fos.AdminLoginTokenResponse
import com.mobile.gro247.model.fos.AdminValidateOtpResponse
import com.mobile.gro247.model.fos.AdminValidateResetOtpResponse
import com.mobile.gro247.model.fos.CategoriesListResponse
import com.mobile.gro247.model.fos.EmployeeDetailsResponse
import com.mobile.gro247.model.fos.FOSResetPasswordResponse
import com.mobile.gro247.model.fos.FosChangePasswordResponse
import com.mobile.gro247.model.fos.GenerateAdminMobileOtpResponse
import com.mobile.gro247.model.fos.GenerateOtpInActiveUsers
import com.mobile.gro247.model.fos.OutletDetailsResponse
import com.mobile.gro247.model.fos.RegistrationFos
import com.mobile.gro247.model.fos.SalesRepresentativeCompaniesResponse
import com.mobile.gro247.model.fos.TokenAsSalesRepResponse
import com.mobile.gro247.model.fos.UpdateSalesRepresentativeOutlet
import com.mobile.gro247.model.fos.VisitFilterQuery
import com.mobile.gro247.model.login.DeviceTrackingDetailsResponse
import com.mobile.gro247.model.login.ResendOtpResponse
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.model.promotion.WebCities
import com.mobile.gro247.service.network.FOSLoginAPIService
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.graphql.GraphQLUtility
import com.mobile.gro247.utility.preferences.Preferences
import java.text.Normalizer
import com.mobile.gro247.model.login.ReactivateCustomerData

/**
 * Holds the network service, a Context used to read a query file, and the preferences store that
 * the outlet lookup updates; preferences is a public property.
 */
class FOSLoginRepository(
    private val fosLoginAPIService: FOSLoginAPIService,
    private val context: Context,
    val preferences: Preferences
) : BaseRepository() {

    /**
     * Gson turns the nested device and source detail objects into JSON strings, so they go into
     * the payload as string arguments next to the plain state and coordinate values.
     */
    suspend fun deviceTrackingDetails(trackingDetails: DeviceTrackingData): Either<String, DeviceTrackingDetailsResponse> {
        val gson = Gson()
        val deviceDetails = gson.toJson(trackingDetails.deviceDetails)
        val sourceDetails = gson.toJson(trackingDetails.sourceDetails)
        val responsePayload = GraphQLUtility.deviceTrackingDetailsdContainerBuilder(
            deviceDetails = deviceDetails,
            sourceDetails = sourceDetails,
            state = trackingDetails.state,
            geoCoordinateLatitude = trackingDetails.geoLatitude,
            geoCoordinateLongitude = trackingDetails.geoLongitude
        )
        return when (val response = fosLoginAPIService.deviceTrackingDetails(responsePayload)) {
            is Either.Left -> {
                // A Left carries a service-level error; only its messages collection is kept,
                // flattened with toString, so callers receive one string.
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                // A null or empty error list means success; otherwise only the first error's msg
                // is returned, and orEmpty gives "" when that msg is missing. Example: errors
                // [{msg: "Invalid"}, {msg: "Expired"}] gives Left("Invalid").
                if (response.value?.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value?.error?.first()?.msg.orEmpty())
            }
        }
    }

    /**
     * Requests a customer token for a sales representative by email and password; the result is
     * mapped as in deviceTrackingDetails, except that the first error's msg is read through
     * first()!! with no empty-string fallback.
     */
    suspend fun generateCustomerTokenAsSalesRepEmail(email: String, password: String): Either<String, TokenAsSalesRepResponse> {
        val responsePayload = GraphQLUtility.getTokenAsSalesRepEmailQueryContainerBuilder(email, password)
        return when (val response =
            fosLoginAPIService.performTogenerateTokenAsSalesRespectiveEmail(responsePayload)) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error?.first()!!.msg)
            }
        }
    }

    /**
     * Counterpart of the email token request for a mobile number: only the builder and endpoint
     * differ, and the result mapping is identical.
     */
    suspend fun generateCustomerTokenAsSalesRepMobile(mobile: String, password: String): Either<String, TokenAsSalesRepResponse> {
        val responsePayload = GraphQLUtility.getTokenAsSalesRepMobileQueryContainerBuilder(mobile, password)
        return when (val response =
            fosLoginAPIService.performTogenerateTokenAsSalesRespectiveMobile(responsePayload)) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error?.first()!!.msg)
            }
        }
    }

    /**
     * Sends username and password through the admin OTP validation builder; the first server error
     * message, if any, becomes the Left string.
     */
    suspend fun performAdminOtpValidation(username: String, password: String): Either<String, AdminValidateOtpResponse> {
        val responsePayload =
            GraphQLUtility.validateAdminOtpQueryContainerBuilder(
                username,
                password,
            )
        return when (val response = fosLoginAPIService.performAdminOtpValidation(responsePayload)) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error?.first()!!.msg)
            }
        }
    }

    /**
     * Builds its payload with the same validateAdminOtpQueryContainerBuilder as
     * performAdminOtpValidation, so the two requests differ only in the endpoint called and the
     * response type parsed.
     */
    suspend fun performAdminResetOtpValidation(
        username: String,
        password: String
    ): Either<String, AdminValidateResetOtpResponse> {
        val responsePayload =
            GraphQLUtility.validateAdminOtpQueryContainerBuilder(
                username,
                password,
            )
        return when (val response = fosLoginAPIService.performAdminResetOtpValidation(responsePayload)) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error?.first()!!.msg)
            }
        }
    }

    /**
     * Token, new password and confirmation are passed to the builder unchanged; this method
     * compares nothing itself.
     */
    suspend fun performFOSSetPassword(
        token: String,
        newpassword: String,
        confirmPassword: String
    ): Either<String, FOSResetPasswordResponse> {
        val responsePayload =
            GraphQLUtility.setFOSForgetPassWordQueryContainerBuilder(
                token,
                newpassword,
                confirmPassword
            )
        return when (val response = fosLoginAPIService.performFOSSetPassword(responsePayload)) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error?.first()!!.msg)
            }
        }
    }

    /**
     * Unlike most methods here, this response lists failures under errors rather than error, so
     * both the success test and the reported msg read errors.
     */
    suspend fun performFosChangePassword(
        oldPassword: String,
        newPassword: String,
    ): Either<String, FosChangePasswordResponse> {
        val responsePayload =
            GraphQLUtility.setFosChangePasswordQueryContainerBuilder(
                oldPassword,
                newPassword,
            )
        return when (val response = fosLoginAPIService.performFosChangePassword(responsePayload)) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                if (response.value.errors.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.errors.first()!!.msg)
            }
        }
    }


    /**
     * Requests an OTP for the given username with adminMobileLoginQueryContainerBuilder and parses
     * the body as GenerateAdminMobileOtpResponse.
     */
    suspend fun performGenerateAdminMobileOtp(username: String): Either<String, GenerateAdminMobileOtpResponse> {
        val responsePayload =
            GraphQLUtility.adminMobileLoginQueryContainerBuilder(
                username
            )
        return when (val response = fosLoginAPIService.performGenerateAdminMobileOtp(responsePayload)) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error?.first()!!.msg)
            }
        }
    }

    /**
     * Shares its payload builder with performGenerateAdminMobileOtp but calls the inactive-users
     * OTP endpoint, so the same username input reaches a different endpoint and parses into a
     * different response type.
     */
    suspend fun performGenerateInActiveUsersOtp(username: String): Either<String, GenerateOtpInActiveUsers> {
        val responsePayload =
            GraphQLUtility.adminMobileLoginQueryContainerBuilder(
                username
            )
        return when (val response =
            fosLoginAPIService.performGenerateInActiveUsersMobileOtp(responsePayload)) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error?.first()!!.msg)
            }
        }
    }

    /**
     * The language string goes straight to the builder with no check or default value.
     */
    suspend fun performGetTermsCondition(language: String): Either<String, TermsCondition> {
        val responsePayload =
            GraphQLUtility.termsConditionQueryContainerBuilder(
                language
            )
        return when (val response = fosLoginAPIService.performGetTermsCondition(responsePayload)) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error?.first()!!.msg)
            }
        }
    }

    /**
     * Logs in with an employee ID and password and returns the admin login token response; a body
     * error turns the result into a Left with the first message.
     */
    suspend fun performLoginUsingEmployeeID(
        employeeID: String,
        password: String
    ): Either<String, AdminLoginTokenResponse> {
        val responsePayload =
            GraphQLUtility.employeeLoginQueryContainerBuilder(
                employeeID,
                password,
            )
        return when (val response = fosLoginAPIService.performLoginUsingEmployeeID(responsePayload)) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error?.first()!!.msg)
            }
        }
    }

    /**
     * The payload is built without arguments, and unlike the other calls this one returns the body
     * as Right without looking at any error list, so server-side failures in the body must be
     * checked by the caller.
     */
    suspend fun performResendOtp(): Either<String, ResendOtpResponse> {
        val responsePayload = GraphQLUtility.emptyQueryContainerBuilder()
        return when (val response = fosLoginAPIService.performResendOtp(responsePayload)) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                Either.Right(response.value)
            }
        }
    }

    //Get Category List
    suspend fun performToGetCategoriesList(): Either<String, CategoriesListResponse> {
        // The category query body is read from a GraphQL file under graphql/queries/fos and
        // combined with the operation name categoryList and the variables from
        // getCategoryListQuery; this is the only use of the context field.
        val responsePayload = GraphQLUtility.getCategoryListQuery()
        val query = AppUtils.buildGraphQLParams(
            context,
            "graphql/queries/fos/categoryList.graphql",
            "categoryList",
            responsePayload
        )
        return when (val response = fosLoginAPIService.performToGetCategoryList(query, true)) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error?.first()!!.msg)
            }
        }
    }



    //PERFORM TO GET EMPLOYEE DETAILS
    suspend fun getEmployeeDetails(): Either<String, EmployeeDetailsResponse> {
        // Takes no argument and builds its payload without parameters, so nothing in this method
        // selects which employee is returned.
        val responsePayload = GraphQLUtility.emptyQueryContainerBuilder()
        return when (val response = fosLoginAPIService.performToGetEmployeeDetails(responsePayload)) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error?.first()!!.msg)
            }
        }
    }

    //PERFORM TO GET OUTLET DETAILS
    suspend fun performToGetOutletDetails(
        outlet_id: String,
        isGenerateSession: Int,
        scope: String
    ): Either<String, OutletDetailsResponse> {
        val responsePayload =
            GraphQLUtility.getOutletDetailsInputQuery(outlet_id, isGenerateSession, scope)
        return when (val response = fosLoginAPIService.performToGetOutletDetails(responsePayload)) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                // Preferences change only on a successful response with no body errors; a Left or
                // a body error leaves every cached value as it was.
                if (response.value.error.isNullOrEmpty()) {
                    // The isNullOrEmpty branch stores "" for both null and empty, so the effect
                    // equals saving customerGroupId.orEmpty(); customer segments below follow the
                    // same rule.
                    if (response.value.data?.getOutletDetails?.customerGroupId.isNullOrEmpty()) preferences.saveCustomerGroupUId("")
                    else preferences.saveCustomerGroupUId(response.value.data?.getOutletDetails?.customerGroupId.orEmpty())

                    if (response.value.data?.getOutletDetails?.customerSegments.isNullOrEmpty()) preferences.saveOfferCustomerSegments(
                        ""
                    ) else preferences.saveOfferCustomerSegments(response.value.data?.getOutletDetails?.customerSegments.orEmpty())
                    preferences.saveUserAssortmentGroup(response.value.data?.getOutletDetails?.customer_user_assortment ?: "")

                    // Match the outlet's city against the cities configured for the store
                    val storeConfigData = preferences.storeConfigData
                    val city = response.value.data?.getOutletDetails?.legalAddress?.city ?: ""
                    // Both the store's city_master_name and the outlet's legal-address city are
                    // NFKD-normalised before comparing, so the same accented name stored in
                    // composed or decomposed form still matches: "é" as one code point and "e"
                    // followed by a combining acute accent compare equal. The first match wins;
                    // with no match, or no store config, a default WebCities is used.
                    val cities =
                        storeConfigData?.website_cities?.find { it?.city_master_name?.let { name -> Normalizer.normalize(name,Normalizer.Form.NFKD) == Normalizer.normalize(city,Normalizer.Form.NFKD) } == true }
                            ?: WebCities()
                    // These four location values are overwritten on every successful lookup, from
                    // the matched city or else from the default WebCities, with each null field
                    // saved as "".
                    preferences.saveSelectedLocation(cities.city_master_name ?: "")
                    preferences.saveSelectedCity(cities.city ?: "")
                    preferences.saveSelectedCityID(cities.city_id ?: "")
                    preferences.saveUserCity(cities.city_master_id ?: "")
                    Either.Right(response.value)
                } else Either.Left(response.value.error?.first()!!.msg)
            }
        }
    }


    //Perform to Get Sales Representative Companies
    suspend fun performToGetSalesRepresentativeCompanies(
        customer_id: String,
        query: VisitFilterQuery,
        selectedOutletIdFilter: String?,
        selectedOutletNameFilter: String?
    ): Either<String, SalesRepresentativeCompaniesResponse> {
        // Chooses the endpoint by build flavor, ignoring case: "tr" and "th" (so a flavor named
        // "TH" also matches) get their own endpoints and every other flavor gets the default one.
        // All three receive the same company filter payload built from the customer id, the
        // VisitFilterQuery and the nullable outlet id and name filters.
        val response = when {
            BuildConfig.FLAVOR.equals(
                "tr",
                ignoreCase = true
            ) -> fosLoginAPIService.performToGetSalesRepresentativeCompaniesTR(
                GraphQLUtility.getCompanyFilterInputQuery(
                    customer_id,
                    query,
                    selectedOutletIdFilter,
                    selectedOutletNameFilter
                )
            )
            BuildConfig.FLAVOR.equals(
                "th",
                ignoreCase = true
            ) -> fosLoginAPIService.performToGetSalesRepresentativeCompaniesTH(
                GraphQLUtility.getCompanyFilterInputQuery(
                    customer_id,
                    query,
                    selectedOutletIdFilter,
                    selectedOutletNameFilter
                )
            )
            else -> fosLoginAPIService.performToGetSalesRepresentativeCompanies(
                GraphQLUtility.getCompanyFilterInputQuery(
                    customer_id,
                    query,
                    selectedOutletIdFilter,
                    selectedOutletNameFilter
                )
            )
        }
        return when (response) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error?.first()!!.msg)
            }
        }
    }


    suspend fun performUpdateSalesRepresentativeOutlet(
        customer_id: String,
        postCode: String,
        region: String,
        city: String,
        addressLine1: String,
        addressLine2: String,
        addressLine3: String,
        addressLine4: String,
        legalName: String,
        vatId: String,
        outletName: String,
        street: String,
        latLong: String,
        latMeter: String,
        longMeter: String,
        outletImage: String,
        openingHours: String,
        closingHours: String,
        taxType: String,
        businessType: String,
        isCredit: Boolean,
        creditLimit: String,
        isCdx: Boolean,
        isGDX: Boolean,
        customerGroupId: String
    ): Either<String, UpdateSalesRepresentativeOutlet> {
        // The flavor selects both the builder and the endpoint. The th and default payloads carry
        // 18 address, location, image and hours fields; the tr payload drops openingHours and adds
        // taxType, businessType, isCredit, creditLimit, isCdx, isGDX and customerGroupId, so those
        // extra parameters reach the server only on the tr flavor.
        val response = when {
            BuildConfig.FLAVOR.equals(
                "th",
                ignoreCase = true
            ) -> fosLoginAPIService.performUpdateSalesRepresentativeOutletTH(
                GraphQLUtility.updateSalesRepresentativeOutletTHQueryContainerBuilder(
                    customer_id,
                    postCode,
                    region,
                    city,
                    addressLine1,
                    addressLine2,
                    addressLine3,
                    addressLine4,
                    legalName,
                    vatId,
                    outletName,
                    street,
                    latLong,
                    latMeter,
                    longMeter,
                    outletImage,
                    openingHours,
                    closingHours
                )
            )
            BuildConfig.FLAVOR.equals(
                "tr",
                ignoreCase = true
            ) -> fosLoginAPIService.performUpdateSalesRepresentativeOutletTR(
                GraphQLUtility.updateSalesRepresentativeOutletTRQueryContainerBuilder(
                    customer_id,
                    postCode,
                    region,
                    city,
                    addressLine1,
                    addressLine2,
                    addressLine3,
                    addressLine4,
                    legalName,
                    vatId,
                    outletName,
                    street,
                    latLong,
                    latMeter,
                    longMeter,
                    outletImage,
                    closingHours,
                    taxType,
                    businessType,
                    isCredit,
                    creditLimit,
                    isCdx,
                    isGDX,
                    customerGroupId
                )
            )
            else -> fosLoginAPIService.performUpdateSalesRepresentativeOutlet(
                GraphQLUtility.updateSalesRepresentativeOutletQueryContainerBuilder(
                    customer_id,
                    postCode,
                    region,
                    city,
                    addressLine1,
                    addressLine2,
                    addressLine3,
                    addressLine4,
                    legalName,
                    vatId,
                    outletName,
                    street,
                    latLong,
                    latMeter,
                    longMeter,
                    outletImage,
                    openingHours,
                    closingHours
                )
            )
        }
        return when (response) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                // The first error is read with get(0)?.msg.orEmpty(), so a null entry or a missing
                // msg yields Left("").
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error?.get(0)?.msg.orEmpty())
            }
        }
    }

    suspend fun performUpdateSalesRepresentativeOutletVN(
        firstName: String,
        lastName: String,
        customerId: String,
        postCode: String,
        region: String,
        city: String,
        addressLine1: String,
        addressLine2: String?,
        addressLine3: String?,
        addressLine4: String,
        legalName: String,
        vatId: String,
        outletName: String,
        street: String,
        latLong: String,
        latMeter: String,
        longMeter: String,
        outletImage: String,
        openingHours: String,
        closingHours: String,
        taxType: String,
        businessType: String,
    ): Either<String,UpdateSalesRepresentativeOutlet>{
        // Uses an overload of the default outlet builder that also takes first and last name plus
        // taxType and businessType. addressLine2 and addressLine3 may be null and are passed on as
        // given. The request goes to the VI endpoint whatever the build flavor.
        val payload = GraphQLUtility.updateSalesRepresentativeOutletQueryContainerBuilder(
            firstName,
            lastName,
            customerId,
            postCode,
            region,
            city,
            addressLine1,
            addressLine2,
            addressLine3,
            addressLine4,
            legalName,
            vatId,
            outletName,
            street,
            latLong,
            latMeter,
            longMeter,
            outletImage,
            openingHours,
            closingHours,
            taxType,
            businessType
        )

        return when (val response = fosLoginAPIService.performUpdateSalesRepresentativeOutletVI(payload)){
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error?.get(0)?.msg.orEmpty())
            }
        }
    }

    // Perform fos register Employee
    suspend fun performfosRegisterEmployee(
        employee_id: String,
        employee_name: String,
        employee_mobile: String,
        employee_type: String,
        employee_pass:String
    ): Either<String, RegistrationFos> {
        // All five employee fields, the password included, go to the registration builder
        // unchanged; the result is a RegistrationFos or the first server error message.
        val responsePayload =
            GraphQLUtility.fosRegisterEmployeeQueryContainerBuilder(
                employee_id,
                employee_name,
                employee_mobile,
                employee_type,
                employee_pass
            )
        return when (val response = fosLoginAPIService.performfosRegisterEmployee(responsePayload)) {
            is Either.Left -> {
                val error = response.error
                val errors = error.messages
                Either.Left(errors.toString())
            }
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error?.first()!!.msg)
            }
        }
    }

    suspend fun performReactivateCustomer(): Either<String, ReactivateCustomerData> {
        // The builder receives a fixed argument of 0, so no caller input shapes this request.
        val result = fosLoginAPIService.performReactivateCustomer(
            GraphQLUtility.reactivateCustomerQueryContainerBuilder(0),
        )

        // Tests Right before Left, but maps both the same way as the other methods: a non-empty
        // body error list yields its first msg, otherwise the response value.
        val data = when (result) {
            is Either.Right -> {
                if (result.value.error.isNullOrEmpty()) {
                    Either.Right(result.value)
                } else
                    Either.Left(result.value.error.first().msg)
            }
            is Either.Left -> {
                Either.Left(result.error.messages.toString())
            }
        }
        return data
    }
}
