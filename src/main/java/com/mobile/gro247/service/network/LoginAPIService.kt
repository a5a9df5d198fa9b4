package com.mobile.gro247.service.network

import com.mobile.gro247.Either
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
import app.graphql.GraphQuery as GraphQlOperation
import app.graphql.QueryContainer
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginAPIService {
    /**
     * Retrofit API to perform login for valid email.
     *
     * @param query the POST body containing the GraphQL query.
     * @return Either type of error or success response.
     */
    @POST("graphql/")
    @GraphQlOperation("emaillogin")
    suspend fun performLoginUsingEmail(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, LoginTokenResponse>

    /**
     * Retrofit API to perform login for valid mobile number.
     *
     * @param query the POST body containing the GraphQL query.
     * @return Either type of error or success response.
     */
    @POST("graphql/")
    @GraphQlOperation("mobilelogin")
    suspend fun  performLoginUsingMobile(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, MobileLoginOtpResponse>

    /**
     * Retrofit API to perform Otp Validation for valid Otp
     *
     * @param query the POST body containing the GraphQL query.
     * @return Either type of error or success response.
     */

    @POST("graphql/")
    @GraphQlOperation("otpvalidation")
    suspend fun  performOtpValidation(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ValidateOtpResponse>

    /**
     * Retrofit API to resend otp
     *
     * @param query the POST body containing the GraphQL query.
     * @return Either type of error or success response.
     */

    @POST("graphql/")
    @GraphQlOperation("resendOTP")
    suspend fun  performResendOtp(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, MobileLoginOtpResponse>
    /**
     * Retrofit API to perform a accept invitation feature
     *
     * @param query the POST body containing the GraphQL query.
     * @return Either type of error or success response.
     */

    @POST("graphql/")
    @GraphQlOperation("acceptInvitation")
    suspend fun  acceptInvitation(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, Invitation>
    /**
     * Retrofit API to perform a terms and condition feature
     *
     * @param query the POST body containing the GraphQL query.
     * @return Either type of error or success response.
     */

    @POST("graphql/")
    @GraphQlOperation("footerContent")
    suspend fun performGetTermsCondition(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, TermsCondition>


    /**
     * Revoking the customer token is exposed as the "logout" operation; the response type is
     * LogoutRetailerResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("logout")
    suspend fun revokeCustomerToken(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, LogoutRetailerResponse>

    /**
     * Customer details have country-specific operations below that all decode into
     * CustomerDetailsData, so the body each returns must stay compatible with that one model.
     */
    @POST("graphql/")
    @GraphQlOperation("getCustomerDetails")
    suspend fun performGetDetails(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, CustomerDetailsData>

    /**
     * Same response model as performGetDetails but a separate "getCustomerDetailsForPh" operation;
     * the trailing comma in the parameter list is valid Kotlin.
     */
    @POST("graphql/")
    @GraphQlOperation("getCustomerDetailsForPh")
    suspend fun performGetDetailsForPH(
        @Body query: QueryContainer,
    ): Either<UniLeverHttpError, CustomerDetailsData>

    /**
     * Thai variant of the details query, decoded into the shared CustomerDetailsData model.
     */
    @POST("graphql/")
    @GraphQlOperation("getCustomerDetailsForTh")
    suspend fun performGetDetailsForThai(
        @Body query: QueryContainer,
    ): Either<UniLeverHttpError, CustomerDetailsData>

    /**
     * "getCustomerDetailsTR" variant, also decoded into CustomerDetailsData.
     */
    @POST("graphql/")
    @GraphQlOperation("getCustomerDetailsTR")
    suspend fun performGetDetailsTR(
        @Body query: QueryContainer,
    ): Either<UniLeverHttpError, CustomerDetailsData>

    /**
     * Checks account status before login continues; the result type is
     * IsCustomerDeactivatedResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("isCustomerDeactivated")
    suspend fun performIsCustomerDeactivated(
        @Body query: QueryContainer,
    ): Either<UniLeverHttpError, IsCustomerDeactivatedResponse>

    /**
     * Reactivation is a separate operation from the deactivation check and returns
     * ReactivateCustomerData.
     */
    @POST("graphql/")
    @GraphQlOperation("reactivateCustomer")
    suspend fun performReactivateCustomer(
        @Body query: QueryContainer,
    ): Either<UniLeverHttpError, ReactivateCustomerData>

    /**
     * Validates a password for mobile login and returns ValidatePasswordResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("validateMobilePassword")
    suspend fun performValidateMobilePassword(
        @Body query: QueryContainer,
    ): Either<UniLeverHttpError, ValidatePasswordResponse>

    /**
     * Adds a password to a mobile customer account; the success type is
     * AddCustomerPasswordResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("addCustomerPassword")
    suspend fun addCustomerMobilePassword(
        @Body query: QueryContainer,
    ): Either<UniLeverHttpError, AddCustomerPasswordResponse>

    /**
     * PH variant of OTP validation, decoded into the same ValidateOtpResponse as
     * performOtpValidation.
     */
    @POST("graphql/")
    @GraphQlOperation("otpValidationPH")
    suspend fun performOtpValidationPH(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ValidateOtpResponse>

    /**
     * Posts device tracking details as a GraphQL operation; the success type is
     * DeviceTrackingDetailsResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("deviceTrackingDetails")
    suspend fun deviceTrackingDetails(
        @Body query: QueryContainer,
    ): Either<UniLeverHttpError, DeviceTrackingDetailsResponse>

}
