/*
 * Wraps the registration and geocoding network services so that each call returns an Either whose
 * Left is a plain error string. Most methods follow one path. A GraphQLUtility builder turns the
 * arguments into a query container, and the matching RegistrationAPIService call runs it. A
 * transport failure's messages are flattened with toString, and a success is either passed
 * straight through or checked for an error list or missing data in its body. Some methods pick
 * their builder and endpoint by BuildConfig.FLAVOR, compared without regard to case. Only
 * getCustomerData and createCustomer write to the shared Preferences, and every method with a
 * nullable return type yields null when the success body itself is null.
 */
package com.mobile.gro247.repos

import android.location.Location

import com.gro247.mobileapp.vn.BuildConfig
import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.error.UnileverGeoHttpError
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import com.mobile.gro247.model.login.CustomerDetailsData
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.model.newux.onboard.zipcode.ServiceableArea
import com.mobile.gro247.model.registration.AddCustomerDocumentResponse
import com.mobile.gro247.model.registration.AutoSuggestCountryResponse
import com.mobile.gro247.model.registration.AutoSuggestMunicipalityResponse
import com.mobile.gro247.model.registration.CheckRegistrationNumberResponse
import com.mobile.gro247.model.registration.CreateCustomerAddressResponse
import com.mobile.gro247.model.registration.CreateCustomerResponse
import com.mobile.gro247.model.registration.GetProvinceDetailResponse
import com.mobile.gro247.model.registration.Region
import com.mobile.gro247.model.registration.RegistrationAddCompanyResponse
import com.mobile.gro247.model.registration.RegistrationEmailAvailabityResponse
import com.mobile.gro247.model.registration.RegistrationGetDocumentTypesResponse
import com.mobile.gro247.model.registration.RegistrationMobileAvailabityResponse
import com.mobile.gro247.model.registration.RegistrationMobileOtpValidationResponse
import com.mobile.gro247.model.registration.RegistrationOutletTypeResponse
import com.mobile.gro247.model.registration.RegistrationSubOutletTypeResponse
import com.mobile.gro247.model.registration.TRGetCountyResponse
import com.mobile.gro247.model.registration.TaxOfficeNamesResponse
import com.mobile.gro247.model.registration.ThGetAddressTypeResponse
import com.mobile.gro247.model.registration.ThGetSubDistrictResponse
import com.mobile.gro247.model.registration.ThProvinceDistrictResponse
import com.mobile.gro247.model.registration.ViGetCityResponse
import com.mobile.gro247.model.registration.ViGetMunicipalityResponse
import com.mobile.gro247.model.registration.ViGetProvinceResponse
import com.mobile.gro247.model.registration.social.SocialMediaModel
import com.mobile.gro247.service.network.GeoCoordinatesAPIService
import com.mobile.gro247.service.network.RegistrationAPIService
import com.mobile.gro247.utility.graphql.GraphQLUtility
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.model.registration.PreExistingAccountResponse

/**
 * The three collaborators are injected and kept for the repository's lifetime. The class keeps no
 * mutable state of its own, so calls can run in any order. The only lasting side effects besides
 * the network requests are the writes to sharedPreferences in getCustomerData and createCustomer.
 */
class RegistrationRepository(
    private val sharedPreferences: Preferences,
    private val registrationAPIService: RegistrationAPIService,
    private val geoCoordinatesPIService: GeoCoordinatesAPIService
) {

    /**
     * Console marker printed with println just before a body that carries data is returned as a
     * Right. It is used by the add, upload, address, customer and pre-existing-account methods.
     */
    private val serviceErrorRightLog = "Registration Response::::::Service Error Right"

    /**
     * Console marker printed just before a Left built from the body's own error list is returned.
     * It is used by the same methods as serviceErrorRightLog, which is why both are shared fields.
     */
    private val serviceErrorLeftLog = "Registration Response::::::Service Error Left"

    suspend fun checkMobileAvailability(mobile: String):
            Either<String, RegistrationMobileAvailabityResponse> {
        // The mobile string goes into the query exactly as received. Nothing here trims, validates
        // or formats it, so callers control what the server sees.
        val queryContainerBuilder = GraphQLUtility.verifyMobileQueryContainerBuilder(mobile)
        // A Right is returned as the same object, and its body is not examined here, unlike
        // getCustomerData. Any error the body carries therefore reaches the caller inside the
        // Right, and the caller must inspect it.
        return when (val response =
            registrationAPIService.performMobileAvailabilityInRegistration(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                // Every failed transport result is read as UniLeverHttpError. Any other error type
                // throws ClassCastException instead of becoming a Left.
                val error: UniLeverHttpError = response.error
                // The caller gets the toString form of messages rather than a single chosen
                // message. If messages is a List, two entries such as Invalid and Expired arrive
                // as the one string [Invalid, Expired].
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun validateMobileOtp(mobile: String, otp: String):
            Either<String, RegistrationMobileOtpValidationResponse> {
        // The number and the code travel together in one query. Nothing in this method compares,
        // caches or stores either value.
        val queryContainerBuilder =
            GraphQLUtility.mobileOtpValidationQueryContainerBuilder(mobile, otp)
        // Uses the same mapping as checkMobileAvailability: a Right passes through untouched and a
        // Left becomes its flattened message text.
        return when (val response =
            registrationAPIService.performMobileOtpValidationInRegistration(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }


    suspend fun getCustomerData(): Either<String, CustomerDetailsData> {
        // The query takes no arguments, so which customer comes back depends on state held outside
        // this method.
        val queryContainerBuilder = GraphQLUtility.emptyQueryContainerBuilder()
        return when (val response =
            registrationAPIService.performGetCustomerData(queryContainerBuilder)) {
            is Either.Right -> {
                val customerDataResponse = response.value
                // A non-empty error list in a successful transport reply wins over data. The first
                // entry's msg becomes the Left, and because let is inline the return leaves
                // getCustomerData before any preference is written. A null or empty list falls
                // through to the success path.
                customerDataResponse.error?.let { error ->
                    if (error.isNotEmpty()) {
                        return Either.Left(error.first().msg)
                    }
                }
                val customer = customerDataResponse.data?.customer
                // The flag is set to true only when a customer object came back, and it is never
                // reset to false here. A reply with no customer leaves the previously stored value
                // in place.
                customer?.let {
                    sharedPreferences.saveIsPlaceOrderClicked(true)
                }
                // Written on every successful fetch that had no errors, even when customer is
                // null. The value comes from the first loyalty entry only and defaults to true.
                // For example, no loyalty list stores true, a first entry with false stores false,
                // and a first entry whose flag is null stores true.
                sharedPreferences.storePayOutstandingByPointsEnable(
                    value = customer?.outletLoyaltyDetails?.firstOrNull()?.isPayOutstandingByPointsEnable
                        ?: true
                )

                // The same body is rewrapped in a new Right only after both preference writes have
                // happened, so callers that react to the Right can read the updated preferences.
                Either.Right(customerDataResponse)
            }
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getDocumentsInRegistration(): Either<String, RegistrationGetDocumentTypesResponse> {
        // The query takes no arguments, and the Right below passes through without its body being
        // inspected.
        val queryContainerBuilder = GraphQLUtility.emptyQueryContainerBuilder()
        return when (val response =
            registrationAPIService.performGetDocumentsInRegistration(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getOutletTypeInRegistration(): Either<String, RegistrationOutletTypeResponse> {
        // Uses an empty query like getDocumentsInRegistration. A success reaches the caller
        // unchanged.
        val queryContainerBuilder = GraphQLUtility.emptyQueryContainerBuilder()
        return when (val response =
            registrationAPIService.performGetOutletTypeInRegistration(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getPhilippinesOutletType(): Either<String, RegistrationOutletTypeResponse> {
        // Same response type and empty query as getOutletTypeInRegistration, but a separate
        // service call, so the two lists can differ by backend.
        val queryContainerBuilder = GraphQLUtility.emptyQueryContainerBuilder()
        return when (val response =
            registrationAPIService.getPhilippinesOutletType(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getSubOutletTypeInRegistration(key: Int?): Either<String, RegistrationSubOutletTypeResponse> {
        // key may be null and is handed to the builder as it is, so how a null key is encoded in
        // the query is decided by GraphQLUtility.getSubOutletType.
        val queryContainerBuilder = GraphQLUtility.getSubOutletType(key)
        return when (val response =
            registrationAPIService.performGetSubOutletTypeInRegistration(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getViProvinceInRegistration(): Either<String, ViGetProvinceResponse> {
        // The query takes no arguments. Province data reaches the caller without any body check.
        val queryContainerBuilder = GraphQLUtility.emptyQueryContainerBuilder()
        return when (val response =
            registrationAPIService.getViProvinceInRegistration(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getPhCityListInRegistration(key: String): Either<String, ViGetCityResponse> {
        // Filtered by key, unlike getViCityListInRegistration, which takes no key. Both return
        // ViGetCityResponse, so callers can share one parser for the result.
        val queryContainerBuilder = GraphQLUtility.getCityList(key)
        return when (val response =
            registrationAPIService.getPhCityListInRegistration(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getViCityListInRegistration(): Either<String, ViGetCityResponse> {
        // Fetches its city list with an empty query. There is no key and no body check.
        val queryContainerBuilder = GraphQLUtility.emptyQueryContainerBuilder()
        return when (val response =
            registrationAPIService.getViCityListInRegistration(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getViMunicipalityInRegistration(key: String): Either<String, ViGetMunicipalityResponse> {
        // One query container is built before the flavor test, so both endpoints below receive
        // exactly the same query.
        val queryContainerBuilder = GraphQLUtility.getMunicipality(key)
        // The TR flavor has its own municipality endpoint
        return when (val response = if (BuildConfig.FLAVOR.equals("tr", true)) {
            // equals is called with ignoreCase set to true, so a flavor written TR or Tr also
            // takes this branch.
            registrationAPIService.getTrMunicipalityInRegistration(queryContainerBuilder)
        } else {
            // Every flavor that does not match tr uses this endpoint. The result type is
            // ViGetMunicipalityResponse whichever branch runs.
            registrationAPIService.getViMunicipalityInRegistration(queryContainerBuilder)
        }) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getAutoSuggestCountryList(vendorCode: String): Either<String, AutoSuggestCountryResponse> {
        // vendorCode is the only input to the query. The response passes through without its body
        // being checked.
        val queryContainerBuilder =
            GraphQLUtility.getAutoSuggestCountryList(vendorCode)
        return when (val response =
            registrationAPIService.getAutoSuggestCountryInRegistration(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getAutoSuggestMunicipalityList(vendorCode: String): Either<String, AutoSuggestMunicipalityResponse> {
        // Built the same way as getAutoSuggestCountryList, from vendorCode alone, but sent to the
        // municipality suggestion endpoint.
        val queryContainerBuilder =
            GraphQLUtility.getAutoSuggestMunicipalityList(vendorCode)
        return when (val response =
            registrationAPIService.getAutoSuggestMunicipalityInRegistration(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getProvinceDetailByMunicipality(municipality: String): Either<String, GetProvinceDetailResponse> {
        // The municipality string is the query's sole argument. A success is returned without any
        // check of its body.
        val queryContainerBuilder = GraphQLUtility.getProvinceDetail(municipality)
        return when (val response =
            registrationAPIService.getProvinceDetail(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getCountryInRegistrationTr(key: String): Either<String, TRGetCountyResponse> {
        // Reuses the getProvinceDetail builder with key, so any change to that builder also
        // changes the query sent by getProvinceDetailByMunicipality. Only the service call and the
        // response type differ.
        val queryContainerBuilder = GraphQLUtility.getProvinceDetail(key)
        return when (val response =
            registrationAPIService.getCountryInRegistrationTr(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getTrCityList(): Either<String, ViGetCityResponse> {
        // Takes no key, unlike getPhCityListInRegistration, yet returns the same ViGetCityResponse
        // type.
        val queryContainerBuilder = GraphQLUtility.emptyQueryContainerBuilder()
        return when (val response =
            registrationAPIService.getTrCityListInRegistration(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getTermsCondition(mTag: String): Either<String, TermsCondition> {
        // mTag is the only input to the terms query.
        val queryContainerBuilder = GraphQLUtility.termsConditionQueryContainerBuilder(mTag)
        return when (val response =
            registrationAPIService.performGetTermsCondition(queryContainerBuilder)) {
            is Either.Right -> {
                val customerDataResponse = response.value
                // As in getCustomerData, a non-empty error list becomes a Left holding its first
                // msg. Unlike getCustomerData, nothing is written to preferences on success.
                customerDataResponse.error?.let { error ->
                    if (error.isNotEmpty()) {
                        return Either.Left(error.first().msg)
                    }
                }
                Either.Right(customerDataResponse)
            }
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getThProvinceList(): Either<String, ThProvinceDistrictResponse> {
        // Province, district and sub-district lists all return ThProvinceDistrictResponse. This
        // top-level call needs no key.
        val queryContainerBuilder = GraphQLUtility.emptyQueryContainerBuilder()
        return when (val response =
            registrationAPIService.getTHProvinceList(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getThDistrictList(key: String): Either<String, ThProvinceDistrictResponse> {
        // Narrowed by key through its own builder. The reply uses the same response type as the
        // province list.
        val queryContainerBuilder = GraphQLUtility.getThDistrictQueryContainerBuilder(key)
        return when (val response =
            registrationAPIService.getTHDistrictList(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getThSubDistrictList(key: String): Either<String, ThProvinceDistrictResponse> {
        // Narrowed by key through a separate builder. A Right passes through without any check of
        // its body.
        val queryContainerBuilder = GraphQLUtility.getThSubDistrictQueryContainerBuilder(key)
        return when (val response =
            registrationAPIService.getTHSubDistrictList(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getAddressTypeForTh(): Either<String, ThGetAddressTypeResponse> {
        // The query takes no arguments, and the address types pass through unchanged.
        val queryContainerBuilder = GraphQLUtility.emptyQueryContainerBuilder()
        return when (val response =
            registrationAPIService.getAddressTypeForTh(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getSubDistrictForTh(tag: String): Either<String, ThGetSubDistrictResponse> {
        val queryContainerBuilder = GraphQLUtility.getSubDistrictForTh(tag)
        return when (val response =
            registrationAPIService.getSubDistrictForTh(queryContainerBuilder)) {
            is Either.Right -> {
                val customerDataResponse = response.value
                // Unlike the other TH list calls, this one reads the body's error list. A
                // non-empty list turns into a Left holding its first msg, and a null or empty list
                // gives a Right.
                customerDataResponse.error?.let { error ->
                    if (error.isNotEmpty()) {
                        return Either.Left(error.first().msg)
                    }
                }
                Either.Right(customerDataResponse)
            }
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    /**
     * The nullable return type adds a third outcome. Null means the transport succeeded but
     * carried no body, so callers must handle it apart from both Left and Right.
     */
    suspend fun checkEmailAvailability(email: String): Either<String, RegistrationEmailAvailabityResponse>? {
        val queryContainerBuilder = GraphQLUtility.verifyEmailQueryContainerBuilder(email)
        return when (val response =
            registrationAPIService.performEmailAvailabilityInRegistration(queryContainerBuilder)) {

            is Either.Right -> {
                val value = response.value ?: return null
                // Success is judged by data alone. When data is null, the Left takes the first
                // error's msg. When data is present the result is a Right, even if an error list
                // was also returned.
                if (null == value.data) {
                    println("Registration Email Response::::::Service Error Left")
                    Either.Left(value.error!![0].msg)

                } else {
                    println("Registration Email Response::::::Service Error Right")
                    Either.Right(value)
                }
            }

            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }

    }

    suspend fun checkServiceableArea(pinCode: String?, city: String?): Either<String, ServiceableArea> {
        // pinCode and city may each be null, and both are passed to the builder unchanged.
        val queryContainerBuilder = GraphQLUtility.getServiceableArea(pinCode, city)
        return when (val response =
            registrationAPIService.checkServiceableArea(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun checkServiceableAreaPH(pinCode: String?, city: String?): Either<String, ServiceableArea> {
        // Uses the PH builder and the PH endpoint together. Whatever the builder does with null
        // arguments applies here too.
        val queryContainerBuilder = GraphQLUtility.getServiceableAreaPH(pinCode, city)
        return when (val response =
            registrationAPIService.checkServiceableAreaPH(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun checkServiceableAreaTK(pinCode: String?, city: String?): Either<String, ServiceableArea> {
        val queryContainerBuilder = GraphQLUtility.getServiceableArea(pinCode, city)
        return when (val response =
            registrationAPIService.checkServiceableArea(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    /**
     * bankAccount is forwarded only on non-PH flavors. The PH builder receives every other field,
     * in the same order, and bankAccount is dropped for it.
     */
    suspend fun addCompanyInRegistration(
        companyName: String?,
        companyRegistrationNumber: String?,
        region: Region?,
        tradeName: String?,
        categories: List<String>?,
        street: String?,
        city: String?,
        district: String?,
        outletType: Int?,
        postalCode: String?,
        phone: String?,
        email: String?,
        companyType: Int,
        businessYear: Int,
        taxId: String?,
        vatType: Int,
        website: String?,
        bankAccount: String?

    )
            : Either<String, RegistrationAddCompanyResponse>? {
        // The flavor test runs twice, here and again at the service call below. Both tests must
        // pick the same side so that a PH-built query is sent to the PH endpoint.
        val queryContainerBuilder = if (BuildConfig.FLAVOR.equals("ph", true)) {
            //queryContainerBuilder  for philippines
            GraphQLUtility.addPhilippinesCompanyQueryContainerBuilder(
                companyName,
                companyRegistrationNumber,
                region,
                tradeName,
                categories,
                street,
                city,
                district,
                outletType,
                postalCode,
                phone,
                email,
                companyType,
                businessYear,
                taxId,
                vatType,
                website
            )

        } else {
            //queryContainerBuilder for the other flavors
            GraphQLUtility.addCompanyVIQueryContainerBuilder(
                companyName,
                companyRegistrationNumber,
                region,
                tradeName,
                categories,
                street,
                city,
                district,
                outletType,
                postalCode,
                phone,
                email,
                companyType,
                businessYear,
                taxId,
                vatType,
                website,
                bankAccount
            )

        }

        // Uses the same case-insensitive test on BuildConfig.FLAVOR as the builder choice above.
        return when (val response = if (BuildConfig.FLAVOR.equals("ph", true)) {
            registrationAPIService.performAddPhilippinesCompanyInRegistration(queryContainerBuilder)
        } else {
            registrationAPIService.performAddCompanyInRegistration(queryContainerBuilder)
        }) {
            is Either.Right -> {
                // A null body returns null for the whole call. Otherwise data decides the result:
                // null data gives a Left of the first error's msg, and present data gives a Right.
                val value = response.value ?: return null
                if (null == value.data) {
                    println(serviceErrorLeftLog)
                    Either.Left(value.error!![0].msg)

                } else {
                    println(serviceErrorRightLog)
                    Either.Right(value)
                }
            }

            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    
    /**
     * The parameter order differs from addCompanyInRegistration: companyType comes second, and
     * there is no business year, VAT type or bank account. Positional callers must follow this
     * signature.
     */
    suspend fun addCompanyForTh(
        companyName: String?,
        companyType: Int,
        companyRegistrationNumber: String?,
        region: Region?,
        tradeName: String?,
        categories: List<String>?,
        street: String?,
        city: String?,
        district: String?,
        outletType: Int?,
        postalCode: String?,
        phone: String?,
        email: String?,
        taxId: String?,
        website: String?
    ): Either<String, RegistrationAddCompanyResponse>? {
        //queryContainerBuilder  of TH
        val queryContainerBuilder = GraphQLUtility.addCompanyForThQueryContainerBuilder(
            companyName,
            companyType,
            companyRegistrationNumber,
            region,
            tradeName,
            categories,
            street,
            city,
            district,
            outletType,
            postalCode,
            phone,
            email,
            taxId,
            website
        )
        // Always calls the TH endpoint, with no flavor check.
        return when (val response =
            registrationAPIService.performAddCompanyForTh(queryContainerBuilder)) {
            is Either.Right -> {
                // Same null-body and data-based split as addCompanyInRegistration.
                val value = response.value ?: return null
                if (null == value.data) {
                    println(serviceErrorLeftLog)
                    Either.Left(value.error!![0].msg)

                } else {
                    println(serviceErrorRightLog)

                    Either.Right(value)
                }
            }

            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun addUploadDocument(
        companyId: String?,
        customerId: String?,
        documentImageData: String?,
        documentType: String?
    ): Either<String, AddCustomerDocumentResponse>? {
        // documentImageData is forwarded as the string it arrives as. Any image encoding must
        // already have happened before this call.
        val queryContainerBuilder = GraphQLUtility.addUploadDocumentQueryContainerBuilder(
            companyId, customerId, documentImageData, documentType
        )
        // A single endpoint serves every flavor. TR has its own variant in addUploadDocumentForTR.
        return when (val response = registrationAPIService.addUploadDocument(queryContainerBuilder)) {
            is Either.Right -> {
                // A null body gives null. Null data gives a Left of the first error's msg, and
                // otherwise the result is a Right.
                val value = response.value ?: return null
                if (null == value.data) {
                    println(serviceErrorLeftLog)
                    Either.Left(value.error[0].msg)

                } else {
                    println(serviceErrorRightLog)
                    Either.Right(value)
                }
            }

            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun addUploadDocumentForTR(
        companyId: String?,
        customerId: String?,
        documentImageDataSend: String?,
        docType: String?,
        taxOffice: String?,
        taxId: String?
    ): Either<String, AddCustomerDocumentResponse>? {

        // Extends the plain upload with taxOffice and taxId, and renames the image and type
        // parameters. The order here is the order the TR builder expects.
        val queryContainerBuilder = GraphQLUtility.addUploadDocumentForTRQueryContainerBuilder(
            companyId,
            customerId,
            documentImageDataSend,
            docType,
            taxOffice,
            taxId
        )
        return when (val response =
            registrationAPIService.addUploadDocumentTR(queryContainerBuilder)) {
            is Either.Right -> {
                // Uses the same three-way result as addUploadDocument: null, Left from the first
                // error, or Right.
                val value = response.value ?: return null
                if (null == value.data) {
                    println(serviceErrorLeftLog)
                    Either.Left(value.error[0].msg)

                } else {
                    println(serviceErrorRightLog)
                    Either.Right(value)
                }
            }

            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getTaxOfficeNames(): Either<String, TaxOfficeNamesResponse>? {
        // The query takes no arguments.
        val queryContainerBuilder =
            GraphQLUtility.emptyQueryContainerBuilder()
        return when (val response =
            registrationAPIService.getTaxOfficeNames(queryContainerBuilder)) {
            is Either.Right -> {
                // Reads the errors field of the body, unlike the error field of the other
                // responses. This branch prints no console markers.
                val value = response.value ?: return null
                if (null == value.data) {
                       Either.Left(value.errors[0].msg)

                } else {
                    Either.Right(value)
                }
            }

            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    /**
     * name is typed Any? and forwarded untouched, so the shape it must have is set by the
     * builders. taxOfficeName and taxId reach only the TR builder and are dropped on every other
     * flavor.
     */
    suspend fun createCustomerAddress(
        companyId: String,
        addressType: String?,
        city: String?,
        addressLines: MutableList<String?>?,
        postalCode: String?,
        name: Any?,
        region: String?,
        country: String?,
        landmark: String?,
        phone: String?,
        isDefaultShipping: Boolean,
        isDefaultBilling: Boolean,
        taxOfficeName: String?,
        taxId: String?,
    ): Either<String, CreateCustomerAddressResponse>? {
        // The first argument is passed for both leading builder parameters
        val queryContainerBuilder = if (BuildConfig.FLAVOR.equals("tr", true)) {
            // The TR builder takes the shared fields plus taxOfficeName and taxId, in that order.
            GraphQLUtility.createTRCustomerAddressQueryContainerBuilder(
                companyId,
                companyId,
                addressType,
                city,
                addressLines,
                postalCode,
                name,
                region,
                country,
                landmark,
                phone,
                isDefaultShipping,
                isDefaultBilling,
                taxOfficeName,
                taxId,
            )
        } else GraphQLUtility.createCustomerAddressQueryContainerBuilder(
            companyId,
            companyId,
            addressType,
            city,
            addressLines,
            postalCode,
            name,
            region,
            country,
            landmark,
            phone,
            isDefaultShipping,
            isDefaultBilling
        )
        // This flavor test must agree with the one above, so that the TR-built query goes to the
        // createPHCustomerAddress call and all other queries go to createCustomerAddress.
        return when (val response = if (BuildConfig.FLAVOR.equals("tr", true))
            registrationAPIService.createPHCustomerAddress(
                queryContainerBuilder
            )
        else registrationAPIService.createCustomerAddress(queryContainerBuilder)) {
            is Either.Right -> {
                val value = response.value ?: return null
                // Here success is judged by the error list, not by data. A non-empty list gives a
                // Left of its first msg. A null or empty list gives a Right, even when data is
                // null.
                if (!value.error.isNullOrEmpty()) {
                    println(serviceErrorLeftLog)
                    Either.Left(value.error.first().msg)

                } else {
                    println(serviceErrorRightLog)
                    Either.Right(value)
                }
            }

            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun createCustomer(
        firstname: String?,
        mobile: String?,
        email: String,
        password: String?,
        isLoyalty: Boolean,
        address: String?,
        registrationNumber: String?
    ): Either<String, CreateCustomerResponse>? {
        // Every argument is passed to the builder in signature order. email is the only
        // non-nullable string among them.
        val queryContainerBuilder = GraphQLUtility.createCustomerQueryContainerBuilder(
            firstname,
            mobile,
            email,
            password,
            isLoyalty,
            address,
            registrationNumber
        )
        return when (val response = registrationAPIService.createCustomer(queryContainerBuilder)) {
            is Either.Right -> {
                val value = response.value ?: return null
                // Checks the nested data.data, so a missing outer data and a missing inner data
                // both lead to the Left.
                if (null == value.data?.data) {
                    println(serviceErrorLeftLog)
                    Either.Left(value.error[0].msg)

                } else {
                    println(serviceErrorRightLog)
                    val token = value.data?.data?.token
                    // Credentials are stored only when a non-empty token came back. A Right
                    // without a token leaves all four preferences untouched.
                    if (token.isNullOrEmpty().not()) {
                      val firstName =    value.data?.data?.customer?.firstname

                      // The name stored is the firstname from the response, not the firstname
                      // argument. A missing name is stored as an empty string.
                      sharedPreferences.saveUserFirstName( if (firstName.isNullOrEmpty()) "" else  firstName)

                        // mobile and email come from the arguments, not the response. A null
                        // mobile is stored through orEmpty.
                        sharedPreferences.saveUserMobile(mobile.orEmpty())
                        sharedPreferences.saveUserEmail(email)
                        sharedPreferences.saveUserToken(token)
                    }
                    Either.Right(value)
                }
            }

            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getGeoCoordinates(
        address: String
    ): Either<String, GeoLocationResponse> {
        // Geocoding uses its own service. Its failures are read as UnileverGeoHttpError instead of
        // UniLeverHttpError.
        val response = geoCoordinatesPIService.getGeoCoordinatorDetails(address)
        // A Right passes through. A Left takes the flattened messages of the geo error type.
        return when (response) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UnileverGeoHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun getGeoLocation(
        location: Location
    ): Either<String, GeoLocationResponse> {
        // Joins the coordinates as latitude then longitude with a comma and no space, using
        // Double's default text form. For example, 10.5 and 106.25 give 10.5,106.25.
        val latlng = "${location.latitude},${location.longitude}"
        // The joined string is the only input to the lookup. Failures map the same way as in
        // getGeoCoordinates.
        val response = geoCoordinatesPIService.getGeoLocationDetails(latlng)
        return when (response) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UnileverGeoHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun updateSocialMedia(
        businessId: String?,
        isGoogleMap: String?,
        isFb: String?,
        isInstagram: String?
    ): Either<String, SocialMediaModel?> {
        // The three flags are strings, not Booleans, and pass to the builder unchanged together
        // with businessId.
        val queryContainerBuilder = GraphQLUtility.updateSocialMedia(
            businessId,
            isGoogleMap,
            isFb,
            isInstagram
        )
        return when (val response = registrationAPIService.updateSocialMedia(queryContainerBuilder)) {
            is Either.Right -> {
                val customerDataResponse = response.value
                // response.value may be null here. The safe call then skips the error check and
                // Right(null) is returned, which the SocialMediaModel? type allows.
                customerDataResponse?.error?.let { error ->
                    if (error.isNotEmpty()) {
                        return Either.Left(error.first().msg)
                    }
                }
                Either.Right(customerDataResponse)
            }
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun checkRegistrationNumberAvailability(registrationNumber: String):
            Either<String, CheckRegistrationNumberResponse> {
        // registrationNumber is the only query input. The response passes through without its body
        // being inspected.
        val queryContainerBuilder =
            GraphQLUtility.verifyRegistrationNumberAvailabilityQueryContainerBuilder(
                registrationNumber
            )
        return when (val response =
            registrationAPIService.checkRegistrationNumberAvailability(queryContainerBuilder)) {
            is Either.Right -> response
            is Either.Left -> {
                val error: UniLeverHttpError = response.error
                Either.Left(error.messages.toString())
            }
        }
    }

    suspend fun performPreExistingAccount(): Either<String, PreExistingAccountResponse>? {
        // The builder is given null as its only argument, so this query carries no caller-supplied
        // input.
        when (val response = registrationAPIService.preExistingAccount(GraphQLUtility.preExistingAccountQueryContainerBuilder(null))) {
            is Either.Right -> {
                // A missing response body yields no result at all
                val body = response.value ?: return null
                // Null data gives a Left of the first error's msg, and otherwise the result is a
                // Right. This matches the add and upload methods.
                return if (body.data == null) {
                    println(serviceErrorLeftLog)
                    Either.Left(body.error[0].msg)
                } else {
                    println(serviceErrorRightLog)
                    Either.Right(body)
                }
            }
            is Either.Left -> {
                // The message list is flattened to one string.
                return Either.Left(response.error.messages.toString())
            }
        }
    }
}
