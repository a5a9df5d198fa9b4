/*
 * Declares suspend Retrofit endpoints for the loyalty program: customer lookup, creation and
 * status change, reward issue and listing, point redeemability checks and redemption, statements,
 * product add, customer transactions and target groups. All calls but the statement call sit under
 * the capillary-sys-v1 prefix. Every call reports failure through UniLeverLoyaltyHttpError rather
 * than the general error type. Callers build the query parameters as a HashMap, and for the JSON
 * calls they also build the JsonObject body, so field names and required keys are set by the
 * caller, not here.
 */
package com.mobile.gro247.service.network.loyalty

import com.google.gson.JsonObject
import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverLoyaltyHttpError
import com.mobile.gro247.model.loyalty.CouponRedeemedDetails
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.model.loyalty.LoyaltyIsRedeemable
import com.mobile.gro247.model.loyalty.LoyaltyStatementResponse
import com.mobile.gro247.model.loyalty.PointRedeemptionDetailsData
import com.mobile.gro247.model.loyalty.PointRedemptioRequestData
import com.mobile.gro247.model.loyalty.ShoppingVoucher
import com.mobile.gro247.model.loyalty.TargetGroupData

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface LoyaltyAPIService {

    @GET("capillary-sys-v1/api/customer/get")
    suspend fun getLoyaltyCustomer(@QueryMap hashMap: HashMap<String, Any>) :
            Either<UniLeverLoyaltyHttpError, LoyaltyCustomerResponse>

    /**
     * Retrofit parses the Content-Type header argument as a media type and uses it for the
     * JsonObject body, and a malformed value fails the call with an IllegalArgumentException
     * before anything is sent.
     */
    @POST("capillary-sys-v1/api/customer/add")
    suspend fun addCustomer(
        @Header("Content-Type") content_type: String,
        @QueryMap hashMap: HashMap<String, Any>,
        @Body jsonObject: JsonObject

    ) :
            Either<UniLeverLoyaltyHttpError,JsonObject>

    @PUT("capillary-sys-v1/api/customer/lookup/status")
    suspend fun changeStatus(
        @Header("Content-Type") content_type: String,
        @QueryMap hashMap: HashMap<String, Any>,
        @Body jsonObject: JsonObject

    ) :
            Either<UniLeverLoyaltyHttpError,JsonObject>

    /**
     * external_id is URL-encoded into a single path segment, so a slash in it cannot add a
     * segment; the two opt-out values travel as headers, not in the body.
     */
    @POST("capillary-sys-v1/api/reward/issue/{external_id}")
    suspend fun redeemNow(
        @Path("external_id") external_id: String,
        @Header("Content-Type") content_type: String,
        @Header("optout_status") optout_status: String,
        @Header("optout_date_time") optout_date_time: String,
        @QueryMap hashMap: HashMap<String, Any>,
        @Body jsonObject: JsonObject
    ) : Either<UniLeverLoyaltyHttpError,CouponRedeemedDetails>

    @GET("capillary-sys-v1/api/reward/details/{brandName}")
    suspend fun getRewards(
        @Path("brandName") brandName: String,
        @QueryMap hashMap: HashMap<String, Any>,
    ) : Either<UniLeverLoyaltyHttpError,ShoppingVoucher>

    @GET("capillary-sys-v1/api/points/isredeemable")
    suspend fun getIsRedeemable(@QueryMap hashMap: HashMap<String, Any>) :
            Either<UniLeverLoyaltyHttpError, LoyaltyIsRedeemable>

    @POST("capillary-sys-v1/api/points/redeem")
    suspend fun getPointsReedemption(
        @Header("Content-Type") content_type: String,
        @QueryMap hashMap: HashMap<String, Any>,
        @Body getRedemptionObject: PointRedemptioRequestData
    ): Either<UniLeverLoyaltyHttpError,PointRedeemptionDetailsData>

    /**
     * Unlike its neighbours, this statement call uses the transaction-pub-v1 prefix, and because a
     * GET carries no body, the Content-Type value is sent only as a plain header.
     */
    @GET("transaction-pub-v1/api/customer/getDetails")
    suspend fun getTranscation(
        @Header("Content-Type") content_type: String,
        @QueryMap hashMap: HashMap<String, Any>
    ) : Either<UniLeverLoyaltyHttpError, LoyaltyStatementResponse>

    @POST("capillary-sys-v1/api/product/add")
    suspend fun addProduct(
        @Body jsonObject: JsonObject?

    ) :
            Either<UniLeverLoyaltyHttpError,JsonObject>

    /**
     * Returns the raw JsonObject, so callers must pick fields out of it themselves.
     */
    @GET("capillary-sys-v1/api/customer/transactions")
    suspend fun transactionCustomer(@QueryMap hashMap: HashMap<String, Any>?) :
            Either<UniLeverLoyaltyHttpError, JsonObject>

    @GET("capillary-sys-v1/api/targetGroups/{capillaryCustomerID}")
    suspend fun getTargetGroups(
        @Path("capillaryCustomerID") capillaryCustomerID: String,
        @QueryMap hashMap: HashMap<String, Any>
    ) : Either<UniLeverLoyaltyHttpError,TargetGroupData>

}
