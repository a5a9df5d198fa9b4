/*
 * Declares the registration GraphQL calls for Retrofit. Every method posts its QueryContainer to
 * the same "graphql/" path, and only the GraphQuery operation name and the response type tell the
 * calls apart. CallAdapterFactory adapts each suspend function returning Either<UniLeverHttpError,
 * ...>. A failed call comes back as a Left, which UniLeverErrorConverterFactory builds from the
 * HTTP status and the server's messages. Callers therefore branch on Left or Right.
 */
package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.fos.RegistrationOutletTHTypeResponse
import com.mobile.gro247.model.fos.RegistrationSubOutletTHTypeResponse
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
import com.mobile.gro247.model.registration.PreExistingAccountResponse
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
import app.graphql.GraphQuery as GraphQlOperation
import app.graphql.QueryContainer
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retailer registration: availability and OTP checks, the lists the forms offer (outlet types,
 * provinces, cities, municipalities, documents), and the calls that create the company, customer,
 * address and documents. Market variants differ only in the operation name.
 */
interface RegistrationAPIService {

    /**
     * The operation string is sent exactly as written, including the spelling
     * registration_mobileavailablity. Changing it asks the server for a different operation.
     */
    @POST("graphql/")
    @GraphQlOperation("registration_mobileavailablity")
    suspend fun performMobileAvailabilityInRegistration(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, RegistrationMobileAvailabityResponse>

    /**
     * The OTP check has its own response type, separate from the availability answer.
     */
    @POST("graphql/")
    @GraphQlOperation("registration_mobileotpavaildation")
    suspend fun performMobileOtpValidationInRegistration(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, RegistrationMobileOtpValidationResponse>

    /**
     * This is the email counterpart of the mobile availability check, with its own response type.
     */
    @POST("graphql/")
    @GraphQlOperation("registration_emailavailablity")
    suspend fun performEmailAvailabilityInRegistration(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, RegistrationEmailAvailabityResponse>

    /**
     * No other call here returns CheckRegistrationNumberResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("checkRegistrationNumber")
    suspend fun checkRegistrationNumberAvailability(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, CheckRegistrationNumberResponse>

    /**
     * Reads customer details through the customer operation and uses the same error type as the
     * rest of this interface.
     */
    @POST("graphql/")
    @GraphQlOperation("customer")
    suspend fun performGetCustomerData(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, CustomerDetailsData>

    @POST("graphql/")
    @GraphQlOperation("preExistingAccount")
    suspend fun preExistingAccount(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, PreExistingAccountResponse>

    /**
     * Terms and conditions come from the footerContent operation, so TermsCondition is parsed from
     * that operation's result.
     */
    @POST("graphql/")
    @GraphQlOperation("footerContent")
    suspend fun performGetTermsCondition(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, TermsCondition>

    @POST("graphql/")
    @GraphQlOperation("getDocumentTypes")
    suspend fun performGetDocumentsInRegistration(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, RegistrationGetDocumentTypesResponse>

    /**
     * The Philippines call below shares RegistrationOutletTypeResponse; the Thai variant uses its
     * own fos model.
     */
    @POST("graphql/")
    @GraphQlOperation("getRegistrationOutletType")
    suspend fun performGetOutletTypeInRegistration(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, RegistrationOutletTypeResponse>

    /**
     * The Thai equivalent returns RegistrationSubOutletTHTypeResponse instead.
     */
    @POST("graphql/")
    @GraphQlOperation("getRegistrationSubOutlet")
    suspend fun performGetSubOutletTypeInRegistration(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, RegistrationSubOutletTypeResponse>

    /**
     * This uses the same response model as the generic outlet list; only the operation name
     * differs.
     */
    @POST("graphql/")
    @GraphQlOperation("getPhilippinesOutletType")
    suspend fun getPhilippinesOutletType(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, RegistrationOutletTypeResponse>

    /**
     * Thai outlet types parse into the fos model, not the registration one.
     */
    @POST("graphql/")
    @GraphQlOperation("ThOutletType")
    suspend fun performGetOutletTypeTh(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, RegistrationOutletTHTypeResponse>

    @POST("graphql/")
    @GraphQlOperation("ThSubOutletType")
    suspend fun performGetSubOutletTypeTh(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, RegistrationSubOutletTHTypeResponse>

    @POST("graphql/")
    @GraphQlOperation("getProvince")
    suspend fun getViProvinceInRegistration(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ViGetProvinceResponse>

    /**
     * The Vi city list sends getCityList, while the Ph and Tr calls below send getCity. All three
     * parse into ViGetCityResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("getCityList")
    suspend fun getViCityListInRegistration(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ViGetCityResponse>

    /**
     * This sends the same getCity operation and response type as getTrCityListInRegistration. The
     * two differ only in the QueryContainer the caller builds.
     */
    @POST("graphql/")
    @GraphQlOperation("getCity")
    suspend fun getPhCityListInRegistration(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ViGetCityResponse>

    /**
     * This matches the Ph declaration except for the method name. Editing one does not change the
     * other.
     */
    @POST("graphql/")
    @GraphQlOperation("getCity")
    suspend fun getTrCityListInRegistration(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ViGetCityResponse>

    /**
     * The Tr call below sends getMunicipalityTr but parses into the same
     * ViGetMunicipalityResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("getMunicipality")
    suspend fun getViMunicipalityInRegistration(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ViGetMunicipalityResponse>

    @POST("graphql/")
    @GraphQlOperation("getMunicipalityTr")
    suspend fun getTrMunicipalityInRegistration(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ViGetMunicipalityResponse>

    @POST("graphql/")
    @GraphQlOperation("autoSuggestCountry")
    suspend fun getAutoSuggestCountryInRegistration(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, AutoSuggestCountryResponse>

    @POST("graphql/")
    @GraphQlOperation("autoSuggestMunicipality")
    suspend fun getAutoSuggestMunicipalityInRegistration(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, AutoSuggestMunicipalityResponse>

    /**
     * Per its operation name, this looks up province details from a municipality.
     */
    @POST("graphql/")
    @GraphQlOperation("getProvinceDetailByMunicipality")
    suspend fun getProvinceDetail(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, GetProvinceDetailResponse>

    /**
     * The operation sent is getCounty, and its result is TRGetCountyResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("getCounty")
    suspend fun getCountryInRegistrationTr(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, TRGetCountyResponse>

    /**
     * Thai province, district and sub-district lists all parse into ThProvinceDistrictResponse, so
     * one model must fit all three levels.
     */
    @POST("graphql/")
    @GraphQlOperation("ThProvinceList")
    suspend fun getTHProvinceList(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ThProvinceDistrictResponse>

    @POST("graphql/")
    @GraphQlOperation("ThDistrictList")
    suspend fun getTHDistrictList(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ThProvinceDistrictResponse>

    @POST("graphql/")
    @GraphQlOperation("ThSubDistrictList")
    suspend fun getTHSubDistrictList(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ThProvinceDistrictResponse>

    @POST("graphql/")
    @GraphQlOperation("getAddressTypeForTh")
    suspend fun getAddressTypeForTh(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ThGetAddressTypeResponse>

    /**
     * This is separate from ThSubDistrictList above. It parses into ThGetSubDistrictResponse, not
     * the shared list model.
     */
    @POST("graphql/")
    @GraphQlOperation("getSubDistrictForTh")
    suspend fun getSubDistrictForTh(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ThGetSubDistrictResponse>

    @POST("graphql/")
    @GraphQlOperation("getTaxOfficeNames")
    suspend fun getTaxOfficeNames(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, TaxOfficeNamesResponse>

    /**
     * The PH variant below returns the same ServiceableArea model, which LocationViewModel
     * publishes on serviceableAreaResult.
     */
    @POST("graphql/")
    @GraphQlOperation("serviceable")
    suspend fun checkServiceableArea(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ServiceableArea>

    @POST("graphql/")
    @GraphQlOperation("serviceableAreaPH")
    suspend fun checkServiceableAreaPH(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ServiceableArea>

    /**
     * The Philippines and Thai variants below send other operation names but share
     * RegistrationAddCompanyResponse, so callers read all three results the same way.
     */
    @POST("graphql/")
    @GraphQlOperation("AddCompany")
    suspend fun performAddCompanyInRegistration(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, RegistrationAddCompanyResponse>

    @POST("graphql/")
    @GraphQlOperation("AddPhilippinesCompany")
    suspend fun performAddPhilippinesCompanyInRegistration(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, RegistrationAddCompanyResponse>

    @POST("graphql/")
    @GraphQlOperation("AddCompanyForTh")
    suspend fun performAddCompanyForTh(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, RegistrationAddCompanyResponse>

    /**
     * The TR variant below differs only in the operation name and shares
     * AddCustomerDocumentResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("addUploadDocument")
    suspend fun addUploadDocument(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, AddCustomerDocumentResponse>

    @POST("graphql/")
    @GraphQlOperation("addUploadDocumentTR")
    suspend fun addUploadDocumentTR(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, AddCustomerDocumentResponse>

    /**
     * This runs the addCustomer operation even though the method is named createCustomer.
     */
    @POST("graphql/")
    @GraphQlOperation("addCustomer")
    suspend fun createCustomer(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, CreateCustomerResponse>

    /**
     * The PH variant below shares CreateCustomerAddressResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("createCustomerAddress")
    suspend fun createCustomerAddress(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, CreateCustomerAddressResponse>

    @POST("graphql/")
    @GraphQlOperation("createPHCustomerAddress")
    suspend fun createPHCustomerAddress(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, CreateCustomerAddressResponse>

    /**
     * Sends updateCompanySocial and parses the answer as SocialMediaModel.
     */
    @POST("graphql/")
    @GraphQlOperation("updateCompanySocial")
    suspend fun updateSocialMedia(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, SocialMediaModel>
}
