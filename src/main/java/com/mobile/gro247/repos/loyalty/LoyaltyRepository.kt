/*
 * Adapts each call on the loyalty network service into a result whose failure side is plain text.
 * Each suspend method forwards its arguments, sometimes with a fixed "application/json" string
 * added, to one LoyaltyAPIService call. It maps a Left carrying UniLeverLoyaltyHttpError to a Left
 * holding the error's messages converted with toString, and passes a Right value through
 * unchanged. The methods keep no state between calls and need no particular call order, so callers
 * can use any of them on their own.
 */
package com.mobile.gro247.repos.loyalty

import base.BaseRepository
import com.google.gson.JsonObject
import com.mobile.gro247.BuildConfigConstants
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
import com.mobile.gro247.service.network.loyalty.LoyaltyAPIService
import com.mobile.gro247.utility.preferences.Preferences

/**
 * Callers get a String error instead of the HTTP error object, so any structure in the error's
 * messages is flattened into a single string here.
 */
class LoyaltyRepository(
    private val loyaltyAPIService: LoyaltyAPIService,
    sharedPreferences: Preferences
) : BaseRepository() {


    /**
     * The body map is handed to the service as is, with no check here for empty or missing
     * entries.
     */
    suspend fun getLoyalCustomer(body: HashMap<String, Any>): Either<String, LoyaltyCustomerResponse> {
        return when (val result = loyaltyAPIService.getLoyaltyCustomer(body)) {
            is Either.Left -> Either.Left(result.error.messages.toString())
            is Either.Right -> Either.Right(result.value)
        }
    }



    suspend fun getRewards(body: HashMap<String, Any>): Either<String, ShoppingVoucher> {
        // The brand name comes from BUILD_CONFIG_VALUES under "capillaryBrandName". If that key is
        // absent, the !! throws before any request is made, so the caller sees an exception
        // instead of a Left.
        return when (val result = loyaltyAPIService.getRewards(BuildConfigConstants.BUILD_CONFIG_VALUES["capillaryBrandName"]!!, body)) {
            is Either.Left -> Either.Left(result.error.messages.toString())
            is Either.Right -> Either.Right(result.value)
        }
    }
    suspend fun getTargetGroups(targetId: String, body: HashMap<String, Any>): Either<String, TargetGroupData> {
        return when (val result = loyaltyAPIService.getTargetGroups(targetId,body)) {
            is Either.Left -> Either.Left(result.error.messages.toString())
            is Either.Right -> Either.Right(result.value)
        }
    }

    /**
     * Despite its name, customerId is a PointRedemptioRequestData. It goes to the service as the
     * third argument, after the fixed content type and the body map.
     */
    suspend fun getPointsRedemption(body: HashMap<String, Any>, customerId: PointRedemptioRequestData): Either<String, PointRedeemptionDetailsData> {
        return when (val result = loyaltyAPIService.getPointsReedemption("application/json",body,customerId)) {
            is Either.Left -> Either.Left(result.error.messages.toString())
            is Either.Right -> Either.Right(result.value)
        }
    }
    /**
     * Unlike the other methods, this one prints both outcomes to standard output before returning
     * them.
     */
    suspend fun getTransaction(body: HashMap<String, Any>): Either<String, LoyaltyStatementResponse> {
        return when (val result = loyaltyAPIService.getTranscation("application/json",body)) {
            is Either.Left -> {
                // The error is held in a typed local so the same object can be printed and then
                // turned into the Left message.
                val validateOtpError: UniLeverLoyaltyHttpError = result.error
                println("transcation Error "+validateOtpError)
                Either.Left(validateOtpError.messages.toString())
            }
            is Either.Right ->{
                println("transcation "+result.value)
                Either.Right(result.value)}
        }
    }
    suspend fun getIsPointsRedeemable(body: HashMap<String, Any>): Either<String, LoyaltyIsRedeemable> {
        return when (val result = loyaltyAPIService.getIsRedeemable(body)) {
            is Either.Left -> Either.Left(result.error.messages.toString())
            is Either.Right -> Either.Right(result.value)
        }
    }
    suspend fun changeStatus(body: HashMap<String, Any>, bodyObject: JsonObject): Either<String, JsonObject>{
        return when (val result = loyaltyAPIService.changeStatus("application/json", body, bodyObject)) {
            is Either.Left -> Either.Left(result.error.messages.toString())
            is Either.Right -> Either.Right(result.value)
        }

    }
    /**
     * Takes no input and always passes null as the service's only argument.
     */
    suspend fun addProduct(): Either<String, JsonObject>{
        return when (val result = loyaltyAPIService.addProduct(null)) {
            is Either.Left -> Either.Left(result.error.messages.toString())
            is Either.Right -> Either.Right(result.value)
        }

    }
    /**
     * Also takes no input and passes null to the service; the JsonObject reply is returned without
     * parsing.
     */
    suspend fun transactionCustomer(): Either<String, JsonObject>{
        return when (val result = loyaltyAPIService.transactionCustomer(null)) {
            is Either.Left -> Either.Left(result.error.messages.toString())
            is Either.Right -> Either.Right(result.value)
        }

    }
    /**
     * Follows the same header, map and JSON-body argument order as changeStatus.
     */
    suspend fun addCustomer(body: HashMap<String, Any>, bodyObject: JsonObject): Either<String, JsonObject>{
        return when (val result = loyaltyAPIService.addCustomer("application/json", body, bodyObject)) {
            is Either.Left -> Either.Left(result.error.messages.toString())
            is Either.Right -> Either.Right(result.value)
        }

    }
    /**
     * Argument order matters here: idempotencyKey goes first, then the fixed "application/json",
     * then the caller's contentType and authorizationHeader, and finally the map and JSON body.
     */
    suspend fun redeemNow(body: HashMap<String, Any>,  redeemNowData: JsonObject, idempotencyKey: String, contentType: String,authorizationHeader: String): Either<String, CouponRedeemedDetails>{
        return when (val result = loyaltyAPIService.redeemNow(idempotencyKey,"application/json",contentType, authorizationHeader,body,redeemNowData)) {
            is Either.Left -> Either.Left(result.error.messages.toString())
            is Either.Right -> Either.Right(result.value)
        }

    }


}
