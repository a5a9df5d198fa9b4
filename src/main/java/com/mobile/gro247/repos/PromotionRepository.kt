/*
 * Serves promotion, loyalty, catalogue, cart and support-ticket data by building GraphQL query
 * containers through GraphQLUtility, sometimes wrapped by AppUtils.buildGraphQLParams with a
 * .graphql path and operation name. It calls PromotionalAPIService or FreshdeskAPIService and maps
 * each outcome to Either with a String error. Transport failures become Left with the error's
 * messages. Successful responses are checked for a server error list or missing data, or passed
 * through, and some payloads are unwrapped or sorted by position first. Preferences supply seller,
 * customer-group, assortment and segment values, and a few methods write back the default seller
 * id, the location-changed flag or the pay-outstanding-by-points setting. Several methods return a
 * nullable Either, where null comes from a successful call that had no response body.
 */
package com.mobile.gro247.repos

import android.content.Context
import base.BaseRepository
import com.mobile.gro247.Either
import com.mobile.gro247.Either.Left
import com.mobile.gro247.Either.Right
import com.mobile.gro247.model.coupon.OfferPageCoupons
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.freshdesk.FreshdeskRequest
import com.mobile.gro247.model.freshdesk.FreshdeskRequestWithEmail
import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.model.login.CustomerDetailsData
import com.mobile.gro247.model.loyalty.AddConsentForRewardsClass
import com.mobile.gro247.model.loyalty.ApplyLoyaltyCheckOutData
import com.mobile.gro247.model.loyalty.GetBanners
import com.mobile.gro247.model.loyalty.JoinLaterForRewardsClass
import com.mobile.gro247.model.loyalty.LoyaltyCheckoutDataClass
import com.mobile.gro247.model.loyalty.LoyaltyCoupons
import com.mobile.gro247.model.loyalty.LoyaltyOptOutPolicyData
import com.mobile.gro247.model.loyalty.PayConfirmationDataClass
import com.mobile.gro247.model.loyalty.PayOutStandingInvoiceByPoint
import com.mobile.gro247.model.loyalty.RedeemConfirmation
import com.mobile.gro247.model.loyalty.TermsConditionResponse
import com.mobile.gro247.model.loyalty.UpdateRetailerSlab
import com.mobile.gro247.model.offers.OfferData
import com.mobile.gro247.model.products.nowavailable.NowAvailableResponse
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.model.promotion.OptoutData
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.promotion.UpdateCustomerDataResponse
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.model.promotion.banner.StaticBannerItems
import com.mobile.gro247.model.promotion.cart.CreateCartData
import com.mobile.gro247.model.promotion.cart.SetStoreIdToCartResponse
import com.mobile.gro247.model.promotion.categories.Categories
import com.mobile.gro247.model.promotion.shopbybrand.GetShopByBrands
import com.mobile.gro247.model.promotion.shopbysellers.GetShopbyseller
import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.model.registration.AddPolicyConsentForRetailer
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.service.network.FreshdeskAPIService
import com.mobile.gro247.service.network.PromotionalAPIService
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.graphql.GraphQLUtility
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxUtils
import app.graphql.QueryContainer
import com.mobile.gro247.model.promotion.topseller.TopSellers

/**
 * context is only handed to AppUtils.buildGraphQLParams. sharedPreferences is both read and
 * written by several methods, so their results can depend on what earlier calls stored there.
 */
class PromotionRepository constructor(
    private val promotionalAPIService: PromotionalAPIService,
    private val context: Context,
    private val sharedPreferences: Preferences,
    private val freshdeskAPIService: FreshdeskAPIService
) : BaseRepository() {

    /**
     * Turns the service result into Either<String, T>. HTTP failures become the messages of the
     * UniLeverHttpError, and an error of another type throws. A successful
     * response that carries a non-empty error list becomes Left with the first error's msg, so
     * callers only get Right when the server reported no errors. The same pattern repeats in the
     * methods below.
     */
    suspend fun getCmsBlockVersion(blockID: String): Either<String, CmsBlockResponse> {
        // blockID is a single id sent to the general CMS endpoint. The loyalty variants below take
        // a list or a single id for the loyalty endpoint instead.
        val responseEither = promotionalAPIService.cmsBlocks(GraphQLUtility.cmsBlockParam(blockID))
        val result = when (responseEither) {
            is Right -> Either.Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }

        // The else-if branch and the final return both hand back the Left unchanged; only the
        // Right branch needs the error-list check.
        if (result is Right) {
            return if (!result.value.error.isNullOrEmpty()) {
                // The !! cannot throw here because the isNullOrEmpty test above already ruled out
                // a null list.
                Left(result.value.error!!.first().msg)
            } else {
                Right(result.value)
            }
        } else if (result is Left) {
            return result
        }
        return result
    }

    /**
     * Sends a whole list of block ids in one request to the loyalty CMS endpoint. The mapping
     * matches getCmsBlockVersion.
     */
    suspend fun getCmsBlockVersionLoyalty(blockID: ArrayList<String>): Either<String, CmsBlockResponse> {
        val responseEither =
            promotionalAPIService.cmsBlocksLoyalty(GraphQLUtility.cmsBlockParamLoyalty(blockID))
        val result = when (responseEither) {
            is Right -> Either.Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return if (!result.value.error.isNullOrEmpty()) {
                Left(result.value.error!!.first().msg)
            } else {
                Right(result.value)
            }
        } else if (result is Left) {
            return result
        }
        return result
    }

    /**
     * Single-id variant that goes to the same loyalty endpoint as getCmsBlockVersionLoyalty, with
     * its own param builder.
     */
    suspend fun getCmsBlockVersionSingleloyalty(blockID: String): Either<String, CmsBlockResponse> {
        val responseEither =
            promotionalAPIService.cmsBlocksLoyalty(GraphQLUtility.cmsBlockParamSingleLoyalty(blockID))
        val result = when (responseEither) {
            is Right -> Either.Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return if (!result.value.error.isNullOrEmpty()) {
                Left(result.value.error!!.first().msg)
            } else {
                Right(result.value)
            }
        } else if (result is Left) {
            return result
        }
        return result
    }

    /**
     * Records an opt-in with the fixed label "Loyalty Opted in" and the loyalty agreement version
     * from the stored config. storeConfigData must already be saved in preferences, or the !!
     * throws NullPointerException. blockID must be numeric: toInt throws NumberFormatException for
     * a value such as "12a".
     */
    suspend fun addConsentForRewards(
        customerId: String,
        blockID: String
    ): Either<String, AddConsentForRewardsClass> {
        val responseEither = promotionalAPIService.addConsentForRewards(
            GraphQLUtility.addConsentForRewardsQueryContainerBuilder(
                "Loyalty Opted in",
                customerId,
                sharedPreferences.storeConfigData!!.loyaltyAgreementVersion,
                blockID.toInt()
            )
        )
        val result = when (responseEither) {
            is Right -> Either.Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return if (!result.value.error.isNullOrEmpty()) {
                Left(result.value.error!!.first().msg)
            } else {
                Right(result.value)
            }
        } else if (result is Left) {
            return result
        }
        return result
    }

    /**
     * Forwards contractId, customerId, policyVersion and policyState in that order to the builder
     * overload that takes a policy version.
     */
    suspend fun addPolicyConsentForRetailer(
        contractId: String,
        customerId: String,
        policyVersion: String,
        policyState: Int
    ): Either<String, AddPolicyConsentForRetailer> {
        val responseEither = promotionalAPIService.addPolicyConsentForRetailer(
            GraphQLUtility.addPolicyConsentForRetailer(
                contractId,
                customerId,
                policyVersion,
                policyState
            )
        )
        val result = when (responseEither) {
            is Right -> Either.Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return if (!result.value.error.isNullOrEmpty()) {
                Left(result.value.error!!.first().msg)
            } else {
                Right(result.value)
            }
        } else if (result is Left) {
            return result
        }
        return result
    }

    /**
     * Uses the other builder overload, where policyState comes before an empty policy-version
     * string and the blackoutId. This consent therefore carries no policy version.
     */
    suspend fun addPolicyConsentForRetailerForBlackout(
        contractId: String,
        customerId: String,
        policyState: Int,
        blackoutId: Int
    ): Either<String, AddPolicyConsentForRetailer> {
        val responseEither = promotionalAPIService.addPolicyConsentForRetailer(
            GraphQLUtility.addPolicyConsentForRetailer(
                contractId,
                customerId,
                policyState,
                "",
                blackoutId
            )
        )
        val result = when (responseEither) {
            is Right -> Either.Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return if (!result.value.error.isNullOrEmpty()) {
                Left(result.value.error!!.first().msg)
            } else {
                Right(result.value)
            }
        } else if (result is Left) {
            return result
        }
        return result
    }

    /**
     * Takes no caller input; the builder is always given the constant 2.
     */
    suspend fun joinLaterForRewards(): Either<String, JoinLaterForRewardsClass> {
        val responseEither =
            promotionalAPIService.joinLaterForRewards(GraphQLUtility.joinLaterForRewardsQueryContainerBuilder(2))
        val result = when (responseEither) {
            is Right -> Either.Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return if (!result.value.error.isNullOrEmpty()) {
                Left(result.value.error!!.first().msg)
            } else {
                Right(result.value)
            }
        } else if (result is Left) {
            return result
        }
        return result
    }

    /**
     * grandTotal is an Int and pointsToRedeem a Float. couponCode may be null and is forwarded
     * unchanged.
     */
    suspend fun getRedeemConfirmation(
        grandTotal: Int,
        transactionId: Int,
        couponCode: String?,
        pointsToRedeem: Float
    ): Either<String, RedeemConfirmation> {
        val responseEither = promotionalAPIService.getVoucherConfirmation(
            GraphQLUtility.getConfirmationQueryContainerBuilder(
                grandTotal,
                transactionId,
                couponCode,
                pointsToRedeem
            )
        )
        val result = when (responseEither) {
            is Right -> Either.Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return if (!result.value.error.isNullOrEmpty()) {
                Left(result.value.error!!.first().msg)
            } else {
                Right(result.value)
            }
        } else if (result is Left) {
            return result
        }
        return result
    }

    /**
     * quoteId and uuId may be null and are forwarded as is, together with the isPayFullAmount
     * flag.
     */
    suspend fun getPaymentConfirmationCheckoutFlow(
        quoteId: String?,
        isPayFullAmount: Boolean,
        uuId: String?,
    ): Either<String, PayConfirmationDataClass> {
        val responseEither = promotionalAPIService.getPaymentConfirmationCheckout(
            GraphQLUtility.getPaymentConfirmationCheckoutData(
                quoteId,
                isPayFullAmount,
                uuId,
            )
        )
        val result = when (responseEither) {
            is Right -> Either.Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return if (!result.value.error.isNullOrEmpty()) {
                Left(result.value.error!!.first().msg)
            } else {
                Right(result.value)
            }
        } else if (result is Left) {
            return result
        }
        return result

    }

    /**
     * Every argument except grandTotal may be null. This method does no defaulting of its own.
     */
    suspend fun getApplyCouponsCheckout(
        quoteId: String?,
        grandTotal: Int,
        couponCode: String?,
        type: String?
    ): Either<String, ApplyLoyaltyCheckOutData> {
        val responseEither = promotionalAPIService.getApplyCouponsCheckoutFlow(
            GraphQLUtility.applyCouponsCheckoutData(
                quoteId,
                grandTotal,
                couponCode,
                type
            )
        )
        val result = when (responseEither) {
            is Right -> Either.Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return if (!result.value.error.isNullOrEmpty()) {
                Left(result.value.error!!.first().msg)
            } else {
                Right(result.value)
            }
        } else if (result is Left) {
            return result
        }
        return result
    }

    /**
     * Only the quote id, possibly null, goes into the query.
     */
    suspend fun getLoyaltyCheckoutPayWithGroPoints(quoteId: String?): Either<String, LoyaltyCheckoutDataClass> {
        val responseEither = promotionalAPIService.getLoyaltyCheckoutPayWithGroPoints(
            GraphQLUtility.getLoyaltyCheckoutPayWithGroPoints(
                quoteId
            )
        )
        val result = when (responseEither) {
            is Right -> Either.Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return if (!result.value.error.isNullOrEmpty()) {
                Left(result.value.error!!.first().msg)
            } else {
                Right(result.value)
            }
        } else if (result is Left) {
            return result
        }
        return result
    }

    /**
     * Redeems pointsToRedeem against invoiceNumber. Every id may be null and is forwarded
     * unchanged in the builder's positional order.
     */
    suspend fun payOutStandingInvoiceByPoint(
        invoiceNumber: String?,
        pointsToRedeem: Float,
        customerId: String?,
        sellerId: String?,
        orderId: String?
    ): Either<String, PayOutStandingInvoiceByPoint> {
        val responseEither = promotionalAPIService.payOutStandingInvoiceByPOint(
            GraphQLUtility.payOutstandingInvoiceByPointQueryContainerBuilder(
                invoiceNumber,
                pointsToRedeem,
                customerId,
                sellerId,
                orderId
            )
        )
        val result = when (responseEither) {
            is Right -> Either.Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return if (!result.value.error.isNullOrEmpty()) {
                Left(result.value.error!!.first().msg)
            } else {
                Right(result.value)
            }
        } else if (result is Left) {
            return result
        }
        return result
    }


    /**
     * quoteId may be null and is the only variable given to the coupon-list query.
     */
    suspend fun getCouponListData(quoteId: String?): Either<String, LoyaltyCoupons> {
        val responseEither =
            promotionalAPIService.getCouponListData(GraphQLUtility.getCouponListQueryContainerBuilder(quoteId))
        val result = when (responseEither) {
            is Right -> Either.Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return if (!result.value.error.isNullOrEmpty()) {
                Left(result.value.error!!.first().msg)
            } else {
                Right(result.value)
            }
        } else if (result is Left) {
            return result
        }
        return result as Left<String>
    }

    /**
     * Fills in a missing seller id before querying, and guests with no customer-group uid use the
     * group from UnBoxUtils. On success the banners are sorted by position, and a null or empty
     * list becomes an empty ArrayList. A response with null data is treated as a failure.
     */
    suspend fun getLoyaltyBanner(
        page: String?, device: String?,
        storeId: Array<Int>?,
    ): Either<String, List<GetBanners>> {

        // A null or empty stored seller id is replaced with the config's default_seller_id, but
        // only when the config's catID is non-empty.
        if ((sharedPreferences.sellerID == null || sharedPreferences.sellerID!!.isEmpty()) && (sharedPreferences.storeConfigData?.catID?.isNotEmpty() == true)) {
            // This write persists, so later banner and offer calls also see the default seller id.
            sharedPreferences.saveSellerID(sharedPreferences.storeConfigData!!.default_seller_id)
        }

        // If no seller id was stored and the default above did not apply, this !! throws
        // NullPointerException. An empty stored id passes through as "" when catID is empty.
        val sellerId = sharedPreferences.sellerID!!
        val userGroup = if (sharedPreferences.customerGroupUId.isNullOrEmpty())
            UnBoxUtils.getUserGroupForOfferGuest()
        else
            sharedPreferences.customerGroupUId!!

        val loyaltyBanners = GraphQLUtility.getLoyaltyBanners(
            sellerId,
            userGroup,
            page, device, storeId
        )

        val finalQueryContainer = AppUtils.buildGraphQLParams(
            context, "graphql/queries/loyalty/getLoyaltyBanner.graphql",
            "getLoyaltyBanner",
            loyaltyBanners
        )

        val responseEither = promotionalAPIService.getLoyaltyBanner(loyaltyBanners)
        // Null data is read as a failure and reports error[0].msg. The error list must then hold
        // at least one entry, or indexing throws.
        val result = when (responseEither) {
            is Right -> if (responseEither.value.data == null) {
                Left(responseEither.value.error[0].msg)
            } else {
                // sortedBy is stable, so banners with equal positions keep their server order.
                // Example: positions 3, 1, 2 come out as 1, 2, 3.
                Right(
                    if (responseEither.value.data!!.getBanners.isNullOrEmpty()) ArrayList<GetBanners>()
                    else responseEither.value.data!!.getBanners!!.sortedBy { it.position }
                )
            }
            is Left -> Left(responseEither.error.messages.toString())
        }
        return result
    }

    /**
     * No error list is consulted here. Any successful response is unwrapped to its data field and
     * returned as Right.
     */
    suspend fun getOptoutPolicy(): Either<String, LoyaltyOptOutPolicyData> {
        val responseEither = promotionalAPIService.loyaltyOptoutPolicy(GraphQLUtility.emptyQueryContainerBuilder())
        val result = when (responseEither) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            // Right carries the data field itself rather than the whole response.
            return Right(result.value.data)
        } else if (result is Left) {
            return result
        }
        return result as Left<String>
    }

    /**
     * Uses the same unwrapping as getOptoutPolicy, with optout forwarded straight to the builder.
     */
    suspend fun performOptout(optout: Int): Either<String, OptoutData> {
        val responseEither =
            promotionalAPIService.loyaltyOptout(GraphQLUtility.loyaltyOptoutQueryContainerBuilder(optout))
        val result = when (responseEither) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }

        if (result is Right) {
            return Right(result.value.data)
        } else if (result is Left) {
            return result
        }
        return result as Left<String>
    }

    /**
     * Both sides of the result are nullable. Left holds null when the first error entry has no
     * msg, and Right may hold a null response. action may be null, while pageName is required.
     */
    suspend fun postUpdateRetailerSlab(
        action: String?,
        pageName: String,
    ): Either<String?, UpdateRetailerSlab?> {
        val result = when (val responseEither =
            promotionalAPIService.updateRetailerslab(GraphQLUtility.postupdateRetailerslabQuery(action, pageName))) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        // value?. guards against a null body: a null response skips the error branch and becomes
        // Right(null).
        return if (result is Right) {
            if (!result.value?.error.isNullOrEmpty()) {
                Left(result.value?.error?.firstOrNull()?.msg)
            } else {
                Right(result.value)
            }
        } else if (result is Left) {
            result
        } else result
    }

    /**
     * pagename is the only variable in the query. A non-empty error list becomes Left with its
     * first msg.
     */
    suspend fun performGetTermsCondition(
        pagename: String,
    ): Either<String, TermsConditionResponse> {
        val responseEither =
            promotionalAPIService.performGetTermsCondition(GraphQLUtility.termsConditionPolicyQueryContainerBuilder(pagename))
        val result = when (responseEither) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return if (!result.value.error.isNullOrEmpty()) {
                Left(result.value.error!!.first().msg)
            } else {
                Right(result.value)
            }
        } else if (result is Left) {
            return result
        }
        return result
    }

    /**
     * Returns the items of the lite store-config query, whose builder is given 2. No error list is
     * checked.
     */
    suspend fun getTimeZoneFromConfig(): Either<String, StoreConfigItems?> {
        val responseEither =
            promotionalAPIService.storeConfigLite(GraphQLUtility.storeConfigLiteQueryContainerBuilder(2))
        val result = when (responseEither) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        // data and items are reached with safe calls, so a missing part gives Right(null) rather
        // than Left.
        return when (result) {
            is Right -> Right(result.value?.data?.items)
            is Left -> result
        }
    }

    /**
     * Picks one of three customer-data endpoints, and every branch maps a transport failure the
     * same way, so only the endpoint differs. The declared return type is nullable, but each path
     * shown returns a Left or a Right.
     */
    suspend fun performGetCustomerData(
    ): Either<String, CustomerDetailsData>? {
        val result = if ("viup".equals("ph", ignoreCase = true)) {
            val responseEither =
                promotionalAPIService.performGetCustomerData(GraphQLUtility.emptyQueryContainerBuilder())
            when (responseEither) {
                is Right -> Right(responseEither.value)
                is Left -> Left(responseEither.error.messages.toString())
            }
        } else if ("viup".equals("th", ignoreCase = true)) {
            val responseEither =
                promotionalAPIService.performGetCustomerDataTH(GraphQLUtility.emptyQueryContainerBuilder())
            when (responseEither) {
                is Right -> Right(responseEither.value)
                is Left -> Left(responseEither.error.messages.toString())
            }
        } else {
            val responseEither =
                promotionalAPIService.performGetCustomerDataTR(GraphQLUtility.emptyQueryContainerBuilder())
            when (responseEither) {
                is Right -> Right(responseEither.value)
                is Left -> Left(responseEither.error.messages.toString())
            }
        }

        // On success, the first outlet loyalty entry's pay-outstanding-by-points flag is saved to
        // preferences. A null flag defaults to true, as does a null data, customer or
        // outletLoyaltyDetails, or an empty list.
        if (result is Right) {
            // A non-empty error list returns before the preference write, so the stored
            // pay-outstanding setting keeps its previous value on failure.
            if (!result.value.error.isNullOrEmpty()) {
                return Left(result.value.error!!.first().msg)
            } else {
                val customer = result.value.data?.customer
                val isPayOutstandingByPointsEnable =
                    customer?.outletLoyaltyDetails?.firstOrNull()?.isPayOutstandingByPointsEnable
                sharedPreferences.storePayOutstandingByPointsEnable(isPayOutstandingByPointsEnable ?: true)
                return Right(result.value)
            }
        } else if (result is Left) {
            return result
        }

        return result
    }


    /**
     * Returns only data.getShopByBrands, which is Right(null) when the body, its data or the list
     * is missing. No error list is checked.
     */
    suspend fun getAllShopByBrands(page: Int, pageSize: Int, sellerId: Int): Either<String, List<GetShopByBrands>?> {
        val shopByBrand = GraphQLUtility.getShopByBrand(page, pageSize, sellerId)
        val data = when (val responseEither = promotionalAPIService.getShopByBrand(shopByBrand)) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        return if (data is Right) {
            Right(data.value?.data?.getShopByBrands)
        } else if (data is Left) {
            data
        } else data as Left<String>
    }

    /**
     * Wraps the empty container with the getShopBySeller .graphql path and operation name before
     * sending it. Right holds data.getShopbyseller, or null when that is missing.
     */
    suspend fun getShopBySellers(): Either<String, List<GetShopbyseller>?> {
        val queryContainer = GraphQLUtility.emptyQueryContainerBuilder()
        val finalQueryContainer = AppUtils.buildGraphQLParams(
            context, "graphql/queries/promotions/getShopBySeller.graphql",
            "getShopBySeller", queryContainer
        )
        val data = when (val responseEither = promotionalAPIService.getShopBySellers(finalQueryContainer)) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        return if (data is Right) {
            Right(data.value?.data?.getShopbyseller)
        } else if (data is Left) {
            data
        } else data as Left<String>
    }

    /**
     * On success there are three outcomes. A null body gives null, null data gives Left with
     * error[0]'s msg, and anything else gives Right with the whole response. Both paths also print
     * a line to standard output.
     */
    suspend fun createCart(): Either<String, CreateCartData>? {
        val result = when (val responseEither = promotionalAPIService.createCart(QueryContainer())) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            // The whole method returns null here instead of an Either.
            return if (result.value == null) {
                null
            } else {
                if (result.value!!.data == null) {
                    println("createCartData::::::Service Error Left")
                    // Expects at least one error entry with a non-null element when data is null;
                    // an empty list throws IndexOutOfBoundsException.
                    return Left(result.value!!.error[0]!!.msg)
                } else {
                    println("createCartData::::::Service Error Right")
                    return Right(result.value!!)
                }
            }
        } else if (result is Left) {
            return result
        }

        return result
    }

    /**
     * Both getBrands overloads call the same top-brands endpoint. This one passes size, page and
     * sellerId, and both return data.brands without checking an error list.
     */
    suspend fun getBrands(size: Int, page: Int, isBannerImage: Boolean, sellerId: Int): Either<String, List<Brands>?>? {
        val topBrandQueryContainer = GraphQLUtility.getTopBrand(size, page, isBannerImage, sellerId)

        val responseEither = promotionalAPIService.getTopBrands(topBrandQueryContainer)
        val result = when (responseEither) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return Right(result.value?.data?.brands)
        } else if (result is Left) {
            return result
        }
        return result as Left<String>
    }

    /**
     * Overload without paging or a seller; only isBannerImage goes to the builder.
     */
    suspend fun getBrands(isBannerImage: Boolean): Either<String, List<Brands>?>? {
        val topBrandQueryContainer =
            GraphQLUtility.getTopBrand(isBannerImage)

        val responseEither = promotionalAPIService.getTopBrands(topBrandQueryContainer)
        val result = when (responseEither) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return Right(result.value?.data?.brands)
        } else if (result is Left) {
            return result
        }
        return result as Left<String>
    }

    /**
     * A null storeId yields a null query container, which is still passed to the service. The
     * response is returned whole with no error check.
     */
    suspend fun setStoreIdToCart(storeId: String?): Either<String, SetStoreIdToCartResponse> {
        val setStoreIdToCartQueryContainer =
            storeId?.let { GraphQLUtility.setStoreIdToCartQueryContainerBuilder(it) }

        val responseEither = promotionalAPIService.setStoreIdToCart(setStoreIdToCartQueryContainer)
        val result = when (responseEither) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return Right(result.value)
        } else if (result is Left) {
            return result
        }
        return result as Left<String>
    }

    /**
     * Calls the getShopByBrands endpoint and reads data.brands, returning Right(null) when either
     * part is missing. No error list is checked.
     */
    suspend fun getShopByBrands(size: Int, page: Int, sellerId: Int): Either<String, List<Brands>?>? {
        val topBrandQueryContainer = GraphQLUtility.getShopByBrand(size, page, sellerId)

        val responseEither = promotionalAPIService.getShopByBrands(topBrandQueryContainer)
        val result = when (responseEither) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return Right(result.value?.data?.brands)
        } else if (result is Left) {
            return result
        }
        return result as Left<String>
    }

    /**
     * A null email leaves the query container null, and it is still sent. The response comes back
     * as Right without an error check.
     */
    suspend fun updateCustomerData(email: String?): Either<String, UpdateCustomerDataResponse> {
        val updateCustomerDataQueryContainer = email?.let { GraphQLUtility.updateCustomerData(it) }
        val responseEither = promotionalAPIService.updateCustomerData(updateCustomerDataQueryContainer)
        val result = when (responseEither) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return Right(result.value)
        } else if (result is Left) {
            return result
        }
        return result
    }

    /**
     * Builds the category query from storeId and preferences, then wraps it with the getCategories
     * .graphql path and operation name. Errors are checked first, then data. A response with
     * neither becomes Left("Error in categories"), and a null body makes the method return null.
     */
    suspend fun getCategories(storeId: Int): Either<String, Categories>? {
        val queryContainer = GraphQLUtility.getVICategoryQueryContainerBuilder(storeId, sharedPreferences)
        val finalQueryContainer = AppUtils.buildGraphQLParams(
            context, "graphql/queries/promotions/getCategories.graphql",
            "getCategories", queryContainer
        )

        // Reads and clears isLocationChanged. The first call after a location change bypasses the
        // cache, and later calls use the normal endpoint until the flag is set again. The flag is
        // cleared before the request, so a failed forced request is not repeated uncached on the
        // next call.
        val responseEither =  if(sharedPreferences.isLocationChanged){
            sharedPreferences.isLocationChanged =false
            promotionalAPIService.getCategoriesForceNoCache(finalQueryContainer)
        }else {
            promotionalAPIService.getCategories(finalQueryContainer)
        }

        // The cast to UniLeverHttpError? throws ClassCastException for any other error type. A
        // null error yields the text "null", because toString on a null receiver gives that
        // string.
        val result = when (responseEither) {
            is Right -> Right(responseEither.value)
            is Left -> Left((responseEither.error as UniLeverHttpError?)?.messages.toString())
        }
        if (result is Right) {

            if (result.value != null) {
                // Order of checks: a non-empty error list first, then data, then the fallback
                // message.
                return if (!result.value!!.error.isNullOrEmpty()) {
                    Left(result.value!!.error!![0].msg)
                } else if (result.value!!.data != null) {
                    Right(result.value!!.data!!)
                } else {
                    Left("Error in categories")
                }
            }
            // Reached only when the service succeeded with a null body.
            return null
        } else if (result is Left) {
            return result
        }
        return result as Left<String>
    }

    /**
     * On success, a non-empty errors list becomes Left with its first msg; otherwise the whole
     * response is returned as Right.
     */
    suspend fun getNowAvailable(): Either<String, NowAvailableResponse> {
        // The assortment group is stored as a numeric string. A null value (through !!) or a
        // non-number such as "A1" is caught, the stack trace is printed, and the group falls back
        // to 0.
        val assortmentGroup = try {
            sharedPreferences.userProductAssortmentGroup!!.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        val queryContainer = GraphQLUtility.getVIAvailableNowQueryContainerBuilder(assortmentGroup ,sharedPreferences)

        val responseEither = promotionalAPIService.getNowAvailble(queryContainer)
        val result = when (responseEither) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {

            return if(!result.value.errors.isNullOrEmpty()){
                Left(result.value.errors.first().msg)
            }
             else {
                return Right(result.value)
            }
        } else if (result is Left) {
            return result
        }
        return result as Left<String>
    }

    /**
     * Uses the same seller-id defaulting and guest-group fallback as getLoyaltyBanner. Returns
     * null when the body is null, and Left with error[0]'s msg when data is null. Otherwise it
     * returns the top hero banners sorted by position, or an empty list.
     */
    suspend fun getOfferHeroBanner(): Either<String, List<HeroBannersData>>? {
        if ((sharedPreferences.sellerID == null || sharedPreferences.sellerID!!.isEmpty()) && (sharedPreferences.storeConfigData?.catID?.isNotEmpty() == true)) {
            sharedPreferences.saveSellerID(sharedPreferences.storeConfigData!!.default_seller_id)
        }

        val sellerId = sharedPreferences.sellerID!!
        val userGroup = if (sharedPreferences.customerGroupUId.isNullOrEmpty())
            UnBoxUtils.getUserGroupForOfferGuest()
        else
            sharedPreferences.customerGroupUId!!

        // userAssortmentGroup and offerCustomerSegments must be stored in preferences, or the !!
        // throws NullPointerException.
        val offerBanner = GraphQLUtility.getOfferBannerR5(
            sellerId,
            userGroup,
            sharedPreferences.userAssortmentGroup!!,
            sharedPreferences.offerCustomerSegments!!
        )
        val finalQueryContainer = AppUtils.buildGraphQLParams(
            context, "graphql/queries/promotions/getOfferBanner.graphql",
            "getOfferBanner", offerBanner
        )

        val responseEither = promotionalAPIService.getOfferBanner(finalQueryContainer)
        val result = when (responseEither) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        // A null response body makes let produce null, which the method returns as is.
        return when (result) {
            is Right -> result.value?.let { response ->
                if (response.data == null) {
                    Left(response.error[0].msg)
                } else {
                    Right(
                        if (response.data?.topHeroBanner.isNullOrEmpty()) ArrayList<HeroBannersData>()
                        else response.data!!.topHeroBanner!!.sortedBy { it.position }
                    )
                }
            }
            is Left -> result
        }
    }

    /**
     * Works like getOfferHeroBanner but also sends isLoggedIn and the user city, which must be
     * stored or the !! throws. Both endpoint choices are mapped and sorted the same way.
     */
    suspend fun getTopHeroBanner(isLoggedIn: Boolean): Either<String, List<HeroBannersData>>? {
        if ((sharedPreferences.sellerID == null || sharedPreferences.sellerID!!.isEmpty()) && (sharedPreferences.storeConfigData?.catID?.isNotEmpty() == true)) {
            sharedPreferences.saveSellerID(sharedPreferences.storeConfigData!!.default_seller_id)
        }

        val sellerId = sharedPreferences.sellerID!!
        val userGroup = if (sharedPreferences.customerGroupUId.isNullOrEmpty())
            UnBoxUtils.getUserGroupForOfferGuest()
        else
            sharedPreferences.customerGroupUId!!

        val topBanner = GraphQLUtility.getTopBannerR5(
            sellerId,
            userGroup,
            sharedPreferences.userAssortmentGroup!!,
            isLoggedIn,
            sharedPreferences.offerCustomerSegments!!,
            sharedPreferences.userCity!!
        )

        // Both branches pass the same topBanner container; only the .graphql path, operation name
        // and endpoint differ.
        val responseEither = if ("viup".equals("th", ignoreCase = true)) {
            val finalQueryContainer = AppUtils.buildGraphQLParams(
                context, "graphql/queries/banners/getTopHeroBannerTH.graphql",
                "getTopHeroBannerTH", topBanner
            )
            promotionalAPIService.getTopHeroBannerTH(finalQueryContainer)
        } else {
            val finalQueryContainer = AppUtils.buildGraphQLParams(
                context, "graphql/queries/promotions/getTopHeroBanner.graphql",
                "getTopHeroBanner", topBanner
            )
            promotionalAPIService.getTopHeroBanner(finalQueryContainer)
        }
        val result = when (responseEither) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        return when (result) {
            is Right -> result.value?.let { response ->
                if (response.data == null) {
                    Left(response.error[0].msg)
                } else {
                    Right(
                        if (response.data?.topHeroBanner.isNullOrEmpty()) ArrayList<HeroBannersData>()
                        else response.data!!.topHeroBanner!!.sortedBy { it.position }
                    )
                }
            }
            is Left -> result
        }
    }

    /**
     * Differs from getCategories in using getCategoryQueryContainerBuilder without preferences and
     * the getSubCategories endpoint. It never reads or clears the location-changed flag. The
     * result mapping, including the null return, is the same.
     */
    suspend fun getSubCategories(storeId: Int): Either<String, Categories>? {
        val queryContainer = GraphQLUtility.getCategoryQueryContainerBuilder(storeId)
        val finalQueryContainer = AppUtils.buildGraphQLParams(
            context, "graphql/queries/promotions/getCategories.graphql",
            "getCategories", queryContainer
        )

        val responseEither = promotionalAPIService.getSubCategories(finalQueryContainer)
        val result = when (responseEither) {
            is Right -> Right(responseEither.value)
            is Left -> Left((responseEither.error as UniLeverHttpError?)?.messages.toString())
        }
        if (result is Right) {
            if (result.value != null) {
                return if (!result.value!!.error.isNullOrEmpty()) {
                    Left(result.value!!.error!![0].msg)
                } else if (result.value!!.data != null) {
                    Right(result.value!!.data!!)
                } else {
                    Left("Error in categories")
                }
            }
            return null
        } else if (result is Left) {
            return result
        }
        return result as Left<String>
    }

    /**
     * Returns only the cmsBlocks items. A null response, data, cmsBlocks or items gives
     * Right(null), and no error list is checked.
     */
    suspend fun getStaticBanners(
        blockIds: Array<String>,
        pageName: String,
        version: String
    ): Either<String, List<StaticBannerItems>?> {
        val staticBannerQueryContainer =
            GraphQLUtility.staticBannersQueryContainerBuilder(
                blockIds,
                pageName,
                version
            )
        val responseEither = promotionalAPIService.getStaticBanners(staticBannerQueryContainer)
        val result = when (responseEither) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        if (result is Right) {
            return Right(result.value?.data?.cmsBlocks?.items)
        } else if (result is Left) {
            return result
        }
        return result as Left<String>
    }

    /**
     * Sends an empty container to one of two store-config endpoints and returns data.items. No
     * error list is checked.
     */
    suspend fun getStoreConfig(): Either<String, StoreConfigItems?> {
        val responseEither = if ("viup".equals("tr", ignoreCase = true)) {
            promotionalAPIService.getTRStoreConfig(QueryContainer())
        } else {
            promotionalAPIService.getStoreConfig(QueryContainer())
        }
        val result = when (responseEither) {
            is Right -> Right(responseEither.value)
            is Left -> Left(responseEither.error.messages.toString())
        }
        return when (result) {
            is Right -> {
                if ("viup".equals("tr", ignoreCase = true)) {
                    // TR config writes its items back onto the same data object
                    result.value.data.items = result.value.data.items
                }
                Right(result.value?.data?.items)
            }
            is Left -> result
        }
    }

    /**
     * Goes to the Freshdesk service rather than the promotional one. On failure, a non-empty
     * errors.shortDescription is preferred. A null errors object or an empty description falls
     * back to the error's message.
     */
    suspend fun createTicket(request: FreshdeskRequest): Either<String, FreshdeskResponse> {
        val data = when (val response = freshdeskAPIService.createTicket(request)) {
            is Right -> Right(response.value)
            is Left -> {
                // with(response.error) makes errors and message refer to the Freshdesk error
                // object.
                val errorMessage = with(response.error) {
                    if (errors != null) {
                        if (!errors.shortDescription.isNullOrEmpty()) {
                            errors.shortDescription
                        } else message
                    } else message
                }
                Left(errorMessage)
            }
        }

        // This second when passes both cases through unchanged.
        return when (data) {
            is Right -> {
                Right(data.value)
            }
            is Left -> data
        }
    }

    /**
     * Overload for a request that carries an email; the error text is chosen the same way as in
     * the other createTicket.
     */
    suspend fun createTicket(email: FreshdeskRequestWithEmail): Either<String, FreshdeskResponse> {
        val data = when (val response = freshdeskAPIService.createTicket(email)) {
            is Right -> Right(response.value)
            is Left -> {
                val errorMessage = with(response.error) {
                    if (errors != null) {
                        if (!errors.shortDescription.isNullOrEmpty()) {
                            errors.shortDescription
                        } else message
                    } else message
                }
                Left(errorMessage)
            }
        }

        return when (data) {
            is Right -> {
                Right(data.value)
            }
            is Left -> data
        }
    }
    
    /**
     * Uses the seller-specific PDP builder outside the TR branch; sellerId may be null and is
     * forwarded.
     */
    suspend fun getProductDetails(
        sku: String,
        sellerId: String?
    ): Either<String, Products> {
        val data = if("viup".equals("tr", ignoreCase = true)){
            val pdpQueryContainerBuilder =
                GraphQLUtility.pdpQueryContainerBuilder(sku, sellerId)
            promotionalAPIService.getPDPProductDetailsTR(pdpQueryContainerBuilder)
        }else {
            val pdpQueryContainerBuilder =
                GraphQLUtility.pdpQueryContainerBuilderSellerSpecific(sku, sellerId)
            promotionalAPIService.getPDPProductDetails(pdpQueryContainerBuilder)
        }

        val result = when (data) {
            is Right -> Right(data.value)
            is Left -> Left(data.error.messages.toString())
        }

        // Null productData becomes Left with the first error's msg, and first() throws on an empty
        // list. Otherwise Right holds productData.products rather than the whole response.
        return when (result) {
            is Right -> {
                if (result.value.productData == null){
                    Left(result.value.error.first().msg)
                }
                else Right(result.value.productData!!.products)

            }
            is Left -> result
        }
    }

    /**
     * Requires sellerID, customerGroupUId and offerCustomerSegments in preferences. Unlike the
     * banner methods there is no default seller or guest-group fallback, so a missing value makes
     * the !! throw.
     */
    suspend fun getOffers(
        position: String,
        pages: ArrayList<String>
    ): Either<String, OfferData>? {
        val sellerId = sharedPreferences.sellerID!!
        val userGroup = sharedPreferences.customerGroupUId!!
        val assortmentSegment =  sharedPreferences.offerCustomerSegments!!

        val queryContainer = GraphQLUtility.getOffersQueryContainerBuilder(
            position,
            pages,
            sellerId,
            userGroup,
            assortmentSegment
        )
        val data = when (val response = promotionalAPIService.getOffers(queryContainer)) {
            is Right -> Right(response.value)
            is Left -> Left(response.error.messages.toString())
        }
        // A null body returns null, null data returns Left with error[0]'s msg, and anything else
        // returns Right with the data.
        return when (data) {
            is Right -> {
                if (data.value == null)
                    null
                else if (data.value!!.data == null){
                    Left(data.value!!.error[0].msg)
                }
                else Right(data.value!!.data)
            }
            is Left -> data
        }
    }

    /**
     * Passes campaignType, couponFilter and customerGroupId straight to the builder.
     */
    suspend fun getOfferPageCoupon(
        campaignType: String,
        couponFilter:String,
        customerGroupId: String,
    ): Either<String, List<OfferPageCoupons>>? {

        val queryContainer = GraphQLUtility.offerPageCouponsQueryContainerBuilder(
            campaignType,
            couponFilter,
            customerGroupId,
        )
        val data = when (val response = promotionalAPIService.offerPageCoupons(queryContainer)) {
            is Right -> Right(response.value)
            is Left -> Left(response.error.messages.toString())
        }
        // With no errors, data.list must be present or the !! throws. With errors, the first
        // entry's msg must be non-null for the same reason.
        return when (data) {
            is Right -> {
                if (data.value.error.isNullOrEmpty())
                    Right(data.value.data?.list!!)
                else {
                    Left(data.value.error?.firstOrNull()?.msg!!)
                }
            }
            is Left -> data
        }
    }

    /**
     * Passes null to the terms builder, unlike performGetTermsCondition, and returns the whole
     * CmsBlockResponse. A null error list counts as no errors.
     */
    suspend fun policyConsentCheck(): Either<String, CmsBlockResponse> {
        return when (val authResponse =
            promotionalAPIService.policyContentCheck(GraphQLUtility.termsConditionPolicyQueryContainerBuilder(null))) {
            is Either.Left -> Either.Left("${authResponse.error.messages}")
            is Either.Right -> {
                val authResponse = authResponse.value
                if (authResponse.error?.isNotEmpty() == true) {
                    Either.Left(authResponse.error.first().msg)
                } else {
                    Either.Right(authResponse)
                }
            }
        }
    }

    /**
     * Null data leads to Left with error[0]'s msg. A null body also enters that branch, where the
     * !! throws NullPointerException.
     */
    suspend fun getTopSellers(
    ): Either<String, TopSellers> {
        return when (val navigationResponse =
            promotionalAPIService.getTopSellers(QueryContainer())) {
            is Either.Left -> {
                Either.Left("${navigationResponse.error?.messages}")
            }

            is Either.Right -> {
                val navigationResponse = navigationResponse.value
                if (navigationResponse?.data == null) {
                    Either.Left(navigationResponse!!.error[0].msg)
                } else {
                    Either.Right(navigationResponse)
                }
            }
        }
    }

    /**
     * No-argument overload: returns data.brands as an untyped list, or Right(null) when it is
     * missing, with no error check.
     */
    suspend fun getShopByBrands(): Either<String, List<*>?> {
        return when (val promotionResponse =
            promotionalAPIService.getShopByBrands(GraphQLUtility.emptyQueryContainerBuilder())) {
            is Either.Left -> Either.Left("${promotionResponse.error.messages}")
            is Either.Right -> Either.Right(promotionResponse.value?.data?.brands)
        }
    }

    /**
     * Returns the whole response typed as TopSellers, with no check of data or errors.
     */
    suspend fun getShopByCategory(): Either<String, TopSellers> {
        return when (val shopByCategoryResponse =
            promotionalAPIService.getShopByCategory(QueryContainer())) {
            is Either.Left -> {
                Either.Left("${shopByCategoryResponse.error.messages}")
            }

            is Either.Right -> Either.Right(shopByCategoryResponse.value)
        }
    }

    /**
     * Orders HeroBannersData by position through compareValues, which places a null position
     * before any value. Arguments of any other type throw ClassCastException on the cast.
     */
    class HeroBannersPositionComparator<T> : Comparator<Any> {
        override fun compare(first: Any?, second: Any?): Int {
            return compareValues((first as HeroBannersData).position, (second as HeroBannersData).position)
        }
    }

    /**
     * Compares exactly like HeroBannersPositionComparator, by position.
     */
    class HeroBannersSecondPositionComparator<T> : Comparator<Any> {
        override fun compare(first: Any?, second: Any?): Int {
            return compareValues((first as HeroBannersData).position, (second as HeroBannersData).position)
        }
    }

    /**
     * Compares exactly like HeroBannersPositionComparator, by position.
     */
    class HeroBannersThirdPositionComparator<T> : Comparator<Any> {
        override fun compare(first: Any?, second: Any?): Int {
            return compareValues((first as HeroBannersData).position, (second as HeroBannersData).position)
        }
    }

    /**
     * Applies the same position ordering to GetBanners, the type getLoyaltyBanner sorts. Other
     * argument types throw ClassCastException.
     */
    class GetBannersPositionComparator<T> : Comparator<Any> {
        override fun compare(first: Any?, second: Any?): Int {
            return compareValues((first as GetBanners).position, (second as GetBanners).position)
        }
    }
}
