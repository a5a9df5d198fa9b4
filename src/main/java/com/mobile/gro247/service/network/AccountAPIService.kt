/*
 * Declares the account, address and profile requests as a Retrofit interface, whose implementation
 * Retrofit builds at runtime from the annotations. Every method is a suspend function that posts
 * its QueryContainer as the request body to the relative path graphql/, resolved against the
 * Retrofit instance's base URL. Each returns an Either typed with the error model on one side and
 * a response model on the other. Because the HTTP path is the same for all of them, what tells the
 * requests apart is the QueryContainer body and the operation name on each method's annotation.
 * The interface holds no state.
 */
package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.account.AddCustomerEmailResponse
import com.mobile.gro247.model.account.CreateCustomerAddressesResponse
import com.mobile.gro247.model.account.CurrentMobileNumberResponse
import com.mobile.gro247.model.account.DeactivateCustomerResponse
import com.mobile.gro247.model.account.DeactivateTeamResponse
import com.mobile.gro247.model.account.DeleteAddressesResponse
import com.mobile.gro247.model.account.IsCompanyAdminResponse
import com.mobile.gro247.model.account.IsMobileAvailableResponse
import com.mobile.gro247.model.account.ProfileDetailsResponse
import com.mobile.gro247.model.account.ResetCustomerPasswordResponse
import com.mobile.gro247.model.account.UpdateCustomerAddressResponse
import com.mobile.gro247.model.account.UpdateCustomerEmailResponse
import com.mobile.gro247.model.account.UpdateCustomerNameResponse
import com.mobile.gro247.model.account.UpdateMobileNumberResponse
import com.mobile.gro247.model.account.VerifyOtpResponse
import com.mobile.gro247.model.account.ViewAddressesResponse
import com.mobile.gro247.model.account.ViewBusinessProfileResponse
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.login.AddCustomerPasswordResponse
import app.graphql.GraphQuery as GraphQlOperation
import app.graphql.QueryContainer
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Being suspend functions, these must be called from a coroutine or another suspend function, and
 * Retrofit performs each request without blocking the caller's thread.
 */
interface AccountAPIService {

    @GraphQlOperation("viewAddresses")
    @POST("graphql/")
    suspend fun getAddresses(@Body query: QueryContainer): Either<UniLeverHttpError, ViewAddressesResponse>

    @GraphQlOperation("createCustomerAddress")
    @POST("graphql/")
    suspend fun createCustomerAddresses(@Body query: QueryContainer): Either<UniLeverHttpError, CreateCustomerAddressesResponse>

    @GraphQlOperation("updateCustomerAddress")
    @POST("graphql/")
    suspend fun updateCustomerAddresses(@Body query: QueryContainer): Either<UniLeverHttpError, UpdateCustomerAddressResponse>

    /**
     * The method and operation speak of removing, while the result model is
     * DeleteAddressesResponse, so search by either name when tracing this call.
     */
    @GraphQlOperation("removeAddresses")
    @POST("graphql/")
    suspend fun removeAddresses(@Body query: QueryContainer): Either<UniLeverHttpError, DeleteAddressesResponse>

    @GraphQlOperation("getProfileDetails")
    @POST("graphql/")
    suspend fun getProfileDetails(@Body query: QueryContainer): Either<UniLeverHttpError, ProfileDetailsResponse>

    @GraphQlOperation("viewBusinessDetails")
    @POST("graphql/")
    suspend fun getBusinessProfileDetails(@Body query: QueryContainer): Either<UniLeverHttpError, ViewBusinessProfileResponse>

    /**
     * Shares ViewBusinessProfileResponse with getBusinessProfileDetails, so code that reads the
     * result can serve either variant; only the operation name carries the TR suffix.
     */
    @GraphQlOperation("viewBusinessDetailsTR")
    @POST("graphql/")
    suspend fun getBusinessProfileDetailsTR(@Body query: QueryContainer): Either<UniLeverHttpError, ViewBusinessProfileResponse>

    @GraphQlOperation("isCompanyAdmin")
    @POST("graphql/")
    suspend fun isCompanyAdmin(@Body query: QueryContainer): Either<UniLeverHttpError, IsCompanyAdminResponse>

    @GraphQlOperation("deactivateCustomer")
    @POST("graphql/")
    suspend fun deactivateCustomer(@Body query: QueryContainer): Either<UniLeverHttpError, DeactivateCustomerResponse>

    @GraphQlOperation("deactivateTeam")
    @POST("graphql/")
    suspend fun deactivateTeam(@Body query: QueryContainer): Either<UniLeverHttpError, DeactivateTeamResponse>

    @GraphQlOperation("resetCustomerPassword")
    @POST("graphql/")
    suspend fun resetCustomerPassword(@Body query: QueryContainer): Either<UniLeverHttpError, ResetCustomerPasswordResponse>

    @GraphQlOperation("UpdateCustomerName")
    @POST("graphql/")
    suspend fun updateCustomerName(@Body query: QueryContainer): Either<UniLeverHttpError, UpdateCustomerNameResponse>

    @GraphQlOperation("getCurrentMobile")
    @POST("graphql/")
    suspend fun currentMobileNumber(@Body query: QueryContainer): Either<UniLeverHttpError, CurrentMobileNumberResponse>

    @GraphQlOperation("isMobileAvailable")
    @POST("graphql/")
    suspend fun isMobileAvailable(@Body query: QueryContainer): Either<UniLeverHttpError, IsMobileAvailableResponse>

    /**
     * The operation string accounts_mobileOtpValidation carries a prefix the other operations in
     * this interface lack, so look it up by that full string.
     */
    @GraphQlOperation("accounts_mobileOtpValidation")
    @POST("graphql/")
    suspend fun verifyOtp(@Body query: QueryContainer): Either<UniLeverHttpError, VerifyOtpResponse>

    @GraphQlOperation("updatemobilenumber")
    @POST("graphql/")
    suspend fun updateMobileNumber(@Body query: QueryContainer): Either<UniLeverHttpError, UpdateMobileNumberResponse>

    @GraphQlOperation("addCustomerPassword")
    @POST("graphql/")
    suspend fun addCustomerMobilePassword(@Body query: QueryContainer): Either<UniLeverHttpError, AddCustomerPasswordResponse>

    /**
     * The operation string addCustomerEmailPassword does not match the method name
     * addCustomerEmail, so keep both in mind when matching this call to its operation.
     */
    @GraphQlOperation("addCustomerEmailPassword")
    @POST("graphql/")
    suspend fun addCustomerEmail(@Body query: QueryContainer): Either<UniLeverHttpError, AddCustomerEmailResponse>

    @GraphQlOperation("updatecustomeremail")
    @POST("graphql/")
    suspend fun updateCustomerEmail(@Body query: QueryContainer): Either<UniLeverHttpError, UpdateCustomerEmailResponse>

    /**
     * This and the TR and TH variants below return the same IsMobileAvailableResponse as
     * isMobileAvailable, so one result handler covers all four and only the operation name
     * differs.
     */
    @GraphQlOperation("isMobileAvailablePH")
    @POST("graphql/")
    suspend fun isMobileAvailablePH(@Body query: QueryContainer): Either<UniLeverHttpError, IsMobileAvailableResponse>

    @GraphQlOperation("isMobileAvailableTR")
    @POST("graphql/")
    suspend fun isMobileAvailableTR(@Body query: QueryContainer): Either<UniLeverHttpError, IsMobileAvailableResponse>

    @GraphQlOperation("isMobileAvailableTH")
    @POST("graphql/")
    suspend fun isMobileAvailableTH(@Body query: QueryContainer): Either<UniLeverHttpError, IsMobileAvailableResponse>
}
