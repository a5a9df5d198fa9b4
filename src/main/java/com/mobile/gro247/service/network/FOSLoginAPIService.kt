/*
 * Declares the sign-in, OTP, password, employee, outlet and sales-representative requests used by
 * the FOS side of the app as a Retrofit interface of suspend functions. All but one method post a
 * QueryContainer body to graphql/ and return an Either of the error model and a typed response.
 * performToGetCategoryList instead issues a GET to the same path, with its parameters in the URL
 * query string and an extra header. Variants suffixed TR, TH and VI reuse the response model of
 * their base call. No state is kept in the interface.
 */
package com.mobile.gro247.service.network

import com.mobile.gro247.Either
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
import com.mobile.gro247.model.fos.MarketAreaResponse
import com.mobile.gro247.model.fos.OutletDetailsResponse
import com.mobile.gro247.model.fos.RegistrationFos
import com.mobile.gro247.model.fos.SalesRepresentativeCompaniesResponse
import com.mobile.gro247.model.fos.TokenAsSalesRepResponse
import com.mobile.gro247.model.fos.UpdateSalesRepresentativeOutlet
import com.mobile.gro247.model.login.CustomerDetailsData
import com.mobile.gro247.model.login.DeviceTrackingDetailsResponse
import com.mobile.gro247.model.login.ReactivateCustomerData
import com.mobile.gro247.model.login.ResendOtpResponse
import com.mobile.gro247.model.login.TermsCondition
import java.util.HashMap
import app.graphql.GraphQuery as GraphQlOperation
import app.graphql.QueryContainer
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface FOSLoginAPIService {

    /**
     * The e-mail and mobile token calls share TokenAsSalesRepResponse, so the result handling is
     * the same whichever identifier the user entered.
     */
    @GraphQlOperation("generateCustomerTokenAsSalesRepEmail")
    @POST("graphql/")
    suspend fun performTogenerateTokenAsSalesRespectiveEmail(@Body query: QueryContainer): Either<UniLeverHttpError, TokenAsSalesRepResponse>

    @GraphQlOperation("generateCustomerTokenAsSalesRepMobile")
    @POST("graphql/")
    suspend fun performTogenerateTokenAsSalesRespectiveMobile(@Body query: QueryContainer): Either<UniLeverHttpError, TokenAsSalesRepResponse>

    @GraphQlOperation("resetPasswordWithMobile")
    @POST("graphql/")
    suspend fun performFOSSetPassword(@Body query: QueryContainer): Either<UniLeverHttpError, FOSResetPasswordResponse>

    /**
     * The admin OTP flow spans adminmobileotp, employeemobilelogin and adminresettokenwithmobile,
     * each with its own response model, and the interface itself does not enforce their order.
     */
    @GraphQlOperation("adminmobileotp")
    @POST("graphql/")
    suspend fun performGenerateAdminMobileOtp(@Body query: QueryContainer): Either<UniLeverHttpError, GenerateAdminMobileOtpResponse>

    @GraphQlOperation("employeemobilelogin")
    @POST("graphql/")
    suspend fun performAdminOtpValidation(@Body query: QueryContainer): Either<UniLeverHttpError, AdminValidateOtpResponse>

    @GraphQlOperation("adminresettokenwithmobile")
    @POST("graphql/")
    suspend fun performAdminResetOtpValidation(@Body query: QueryContainer): Either<UniLeverHttpError, AdminValidateResetOtpResponse>

    @GraphQlOperation("getEmployeeDetails")
    @POST("graphql/")
    suspend fun performToGetEmployeeDetails(@Body query: QueryContainer): Either<UniLeverHttpError, EmployeeDetailsResponse>

    /**
     * employeelogin returns AdminLoginTokenResponse, while the mobile OTP login
     * employeemobilelogin above returns AdminValidateOtpResponse, so the two login paths parse
     * different models.
     */
    @GraphQlOperation("employeelogin")
    @POST("graphql/")
    suspend fun performLoginUsingEmployeeID(@Body query: QueryContainer): Either<UniLeverHttpError, AdminLoginTokenResponse>

    @GraphQlOperation("getCustomerDetails")
    @POST("graphql/")
    suspend fun performGetDetails(@Body query: QueryContainer): Either<UniLeverHttpError, CustomerDetailsData>

    @GraphQlOperation("deviceTrackingDetails")
    @POST("graphql/")
    suspend fun deviceTrackingDetails(@Body query: QueryContainer): Either<UniLeverHttpError, DeviceTrackingDetailsResponse>

    /**
     * The inactive-user OTP reply model GenerateOtpInActiveUsers is separate from the admin OTP
     * model above.
     */
    @GraphQlOperation("generateOtpForInActiveUser")
    @POST("graphql/")
    suspend fun performGenerateInActiveUsersMobileOtp(@Body query: QueryContainer): Either<UniLeverHttpError, GenerateOtpInActiveUsers>

    /**
     * Unlike every other method here, this is a GET: Retrofit appends each map entry to the URL as
     * a query parameter, converting values to strings and URL-encoding them, and rejects null keys
     * or values in the map. The Boolean is sent on every call as a header named shouldRemoveToken
     * with the text true or false.
     */
    @GraphQlOperation("categoryList")
    @GET("graphql/")
    suspend fun performToGetCategoryList(@QueryMap query: HashMap<String, Any>, @Header("shouldRemoveToken") removeToken: Boolean): Either<UniLeverHttpError, CategoriesListResponse>

    @GraphQlOperation("resendOTP")
    @POST("graphql/")
    suspend fun performResendOtp(@Body query: QueryContainer): Either<UniLeverHttpError, ResendOtpResponse>

    @GraphQlOperation("footerContent")
    @POST("graphql/")
    suspend fun performGetTermsCondition(@Body query: QueryContainer): Either<UniLeverHttpError, TermsCondition>

    @GraphQlOperation("reactivateCustomer")
    @POST("graphql/")
    suspend fun performReactivateCustomer(@Body query: QueryContainer): Either<UniLeverHttpError, ReactivateCustomerData>

    /**
     * The TR and TH variants below return the same SalesRepresentativeCompaniesResponse, so one
     * handler reads all three.
     */
    @GraphQlOperation("getSalesRepresentativeCompanies")
    @POST("graphql/")
    suspend fun performToGetSalesRepresentativeCompanies(@Body query: QueryContainer): Either<UniLeverHttpError, SalesRepresentativeCompaniesResponse>

    @GraphQlOperation("getSalesRepresentativeCompaniesTR")
    @POST("graphql/")
    suspend fun performToGetSalesRepresentativeCompaniesTR(@Body query: QueryContainer): Either<UniLeverHttpError, SalesRepresentativeCompaniesResponse>

    @GraphQlOperation("getSalesRepresentativeCompaniesTH")
    @POST("graphql/")
    suspend fun performToGetSalesRepresentativeCompaniesTH(@Body query: QueryContainer): Either<UniLeverHttpError, SalesRepresentativeCompaniesResponse>

    @GraphQlOperation("getOutletDetails")
    @POST("graphql/")
    suspend fun performToGetOutletDetails(@Body query: QueryContainer): Either<UniLeverHttpError, OutletDetailsResponse>

    @GraphQlOperation("getSalesRepresentativeMarketList")
    @POST("graphql/")
    suspend fun performGetMarketArea(@Body query: QueryContainer) : Either<UniLeverHttpError, MarketAreaResponse>

    @GraphQlOperation("registerEmployee")
    @POST("graphql/")
    suspend fun performfosRegisterEmployee(@Body query: QueryContainer): Either<UniLeverHttpError, RegistrationFos>

    /**
     * This and the TH, TR and VI variants all return UpdateSalesRepresentativeOutlet; the TR
     * variant's operation name ends in Tr with a lower-case r, unlike the TR in its method name.
     */
    @GraphQlOperation("updateSalesRepresentativeOutlet")
    @POST("graphql/")
    suspend fun performUpdateSalesRepresentativeOutlet(@Body query: QueryContainer): Either<UniLeverHttpError, UpdateSalesRepresentativeOutlet>

    @GraphQlOperation("updateSalesRepresentativeOutletTH")
    @POST("graphql/")
    suspend fun performUpdateSalesRepresentativeOutletTH(@Body query: QueryContainer): Either<UniLeverHttpError, UpdateSalesRepresentativeOutlet>

    @GraphQlOperation("updateSalesRepresentativeOutletTr")
    @POST("graphql/")
    suspend fun performUpdateSalesRepresentativeOutletTR(@Body query: QueryContainer): Either<UniLeverHttpError, UpdateSalesRepresentativeOutlet>

    @GraphQlOperation("updateSalesRepresentativeOutletVI")
    @POST("graphql/")
    suspend fun performUpdateSalesRepresentativeOutletVI(@Body query: QueryContainer): Either<UniLeverHttpError, UpdateSalesRepresentativeOutlet>

    /**
     * changeEmployeePassword is a separate operation from resetPasswordWithMobile, which
     * performFOSSetPassword uses, and each has its own response model.
     */
    @GraphQlOperation("changeEmployeePassword")
    @POST("graphql/")
    suspend fun performFosChangePassword(@Body query: QueryContainer): Either<UniLeverHttpError, FosChangePasswordResponse>

}
