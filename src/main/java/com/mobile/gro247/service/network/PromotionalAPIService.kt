/*
 * Declares the customer, banner, loyalty, category, cart and store-configuration calls as Retrofit
 * suspend functions against the relative graphql/ path. Each call carries an operation name
 * through the aliased GraphQuery annotation and is typed to return an Either with
 * UniLeverHttpError on the left and the parsed model on the right. Most calls POST a
 * QueryContainer body. The banner, category and shop-by-seller calls use GET and send a HashMap as
 * URL query parameters, and several of them add a Cache-Control: no-cache header. Some operation
 * names are reused by more than one method, which then differ by cache header or result model, or
 * only by method name. getOffers and getBestSellerPK declare a nullable success type, so a
 * successful call may still hold no model.
 */
package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.coupon.CouponListResponse
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.login.CustomerDetailsData
import com.mobile.gro247.model.loyalty.AddConsentForRewardsClass
import com.mobile.gro247.model.loyalty.ApplyLoyaltyCheckOutData
import com.mobile.gro247.model.loyalty.JoinLaterForRewardsClass
import com.mobile.gro247.model.loyalty.LoyaltyBannerList
import com.mobile.gro247.model.loyalty.LoyaltyCheckoutDataClass
import com.mobile.gro247.model.loyalty.LoyaltyCoupons
import com.mobile.gro247.model.loyalty.LoyaltyOptOutPolicyResponse
import com.mobile.gro247.model.loyalty.PayConfirmationDataClass
import com.mobile.gro247.model.loyalty.PayOutStandingInvoiceByPoint
import com.mobile.gro247.model.loyalty.RedeemConfirmation
import com.mobile.gro247.model.loyalty.TermsConditionResponse
import com.mobile.gro247.model.loyalty.UpdateRetailerSlab
import com.mobile.gro247.model.offers.OffersModel
import com.mobile.gro247.model.products.nowavailable.NowAvailableResponse
import com.mobile.gro247.model.products.product.ProductInfo
import com.mobile.gro247.model.promotion.GetStoreConfigData
import com.mobile.gro247.model.promotion.OptoutDataResponse
import com.mobile.gro247.model.promotion.UpdateCustomerDataResponse
import com.mobile.gro247.model.promotion.banner.StaticBannerResponse
import com.mobile.gro247.model.promotion.banner.TopHeroBannerResponse
import com.mobile.gro247.model.promotion.cart.CreateCartData
import com.mobile.gro247.model.promotion.cart.SetStoreIdToCartResponse
import com.mobile.gro247.model.promotion.categories.CategoriesData
import com.mobile.gro247.model.promotion.shopbybrand.ShopByBrand
import com.mobile.gro247.model.promotion.shopbysellers.GetShopBySellerInfo
import com.mobile.gro247.model.promotion.topbrands.TopBrandInfo
import com.mobile.gro247.model.promotion.topseller.TopSellers
import com.mobile.gro247.model.registration.AddPolicyConsentForRetailer
import com.mobile.gro247.model.registration.CmsBlockResponse

import java.util.HashMap

import app.graphql.GraphQuery as OperationName
import app.graphql.QueryContainer

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PromotionalAPIService {

    /**
     * Customer details call. The TH and TR variants below take the same QueryContainer and parse
     * into the same CustomerDetailsData, differing only in operation name.
     */
    @OperationName("customer")
    @POST("graphql/")
    suspend fun performGetCustomerData(@Body query: QueryContainer): Either<UniLeverHttpError, CustomerDetailsData>

    @OperationName("customerTH")
    @POST("graphql/")
    suspend fun performGetCustomerDataTH(@Body query: QueryContainer): Either<UniLeverHttpError, CustomerDetailsData>

    @OperationName("customerTR")
    @POST("graphql/")
    suspend fun performGetCustomerDataTR(@Body query: QueryContainer): Either<UniLeverHttpError, CustomerDetailsData>

    @OperationName("getTopSeller")
    @POST("graphql/")
    suspend fun getTopSellers(@Body query: QueryContainer): Either<UniLeverHttpError, TopSellers>

    /**
     * Tagged ShopbySeller but parsed as TopSellers, the same model getTopSellers uses, so both
     * replies must fit that shape.
     */
    @OperationName("ShopbySeller")
    @POST("graphql/")
    suspend fun getShopByCategory(@Body query: QueryContainer): Either<UniLeverHttpError, TopSellers>

    /**
     * Uses the ShopbyBrands operation name, as getShopByBrands below does. This one parses the
     * reply as ShopByBrand and the other as TopBrandInfo, so the method chosen decides the model,
     * not the operation name.
     */
    @OperationName("ShopbyBrands")
    @POST("graphql/")
    suspend fun getShopByBrand(@Body query: QueryContainer): Either<UniLeverHttpError, ShopByBrand>

    @OperationName("ShopbyBrands")
    @POST("graphql/")
    suspend fun getShopByBrands(@Body query: QueryContainer): Either<UniLeverHttpError, TopBrandInfo>

    @OperationName("cmsBlocks")
    @POST("graphql/")
    suspend fun cmsBlocks(@Body query: QueryContainer): Either<UniLeverHttpError, CmsBlockResponse>

    @OperationName("cmsBlocksLoyalty")
    @POST("graphql/")
    suspend fun cmsBlocksLoyalty(@Body query: QueryContainer): Either<UniLeverHttpError, CmsBlockResponse>

    @OperationName("policyContent")
    @POST("graphql/")
    suspend fun performGetTermsCondition(@Body query: QueryContainer): Either<UniLeverHttpError, TermsConditionResponse>

    /**
     * Parsed as CmsBlockResponse, the same model cmsBlocks and cmsBlocksLoyalty use, rather than
     * the TermsConditionResponse returned by performGetTermsCondition.
     */
    @OperationName("policyContentCheck")
    @POST("graphql/")
    suspend fun policyContentCheck(@Body query: QueryContainer): Either<UniLeverHttpError, CmsBlockResponse>

    @OperationName("getBrand")
    @POST("graphql/")
    suspend fun getTopBrands(@Body query: QueryContainer): Either<UniLeverHttpError, TopBrandInfo>

    @OperationName("StaticBanner")
    @POST("graphql/")
    suspend fun getStaticBanners(@Body query: QueryContainer): Either<UniLeverHttpError, StaticBannerResponse>

    /**
     * The no-cache request header tells any HTTP cache on the path, including a client-side one if
     * configured, to revalidate with the server before reusing a stored reply. Banner changes
     * therefore show on the next call. The TH variant and getOfferBanner below repeat the same
     * header and GET-with-map pattern.
     */
    @OperationName("getTopHeroBanner")
    @GET("graphql/")
    @Headers("Cache-Control: no-cache")
    suspend fun getTopHeroBanner(@QueryMap query: HashMap<String, Any>): Either<UniLeverHttpError, TopHeroBannerResponse>

    @OperationName("getTopHeroBannerTH")
    @GET("graphql/")
    @Headers("Cache-Control: no-cache")
    suspend fun getTopHeroBannerTH(@QueryMap query: HashMap<String, Any>): Either<UniLeverHttpError, TopHeroBannerResponse>

    @OperationName("getOfferBanner")
    @GET("graphql/")
    @Headers("Cache-Control: no-cache")
    suspend fun getOfferBanner(@QueryMap query: HashMap<String, Any>): Either<UniLeverHttpError, TopHeroBannerResponse>

    //addPolicyConsentForRetailer
    @OperationName("addPolicyConsentForRetailer")
    @POST("graphql/")
    suspend fun addPolicyConsentForRetailer(@Body query: QueryContainer): Either<UniLeverHttpError, AddPolicyConsentForRetailer>

    //addConsentForRewards
    @OperationName("addConsentForRewards")
    @POST("graphql/")
    suspend fun addConsentForRewards(@Body query: QueryContainer): Either<UniLeverHttpError, AddConsentForRewardsClass>

    @OperationName("joinLaterForRewards")
    @POST("graphql/")
    suspend fun joinLaterForRewards(@Body query: QueryContainer): Either<UniLeverHttpError, JoinLaterForRewardsClass>

    /**
     * Opting out of rewards is a separate operation from fetching the opt-out policy text below,
     * and each parses into its own model.
     */
    @OperationName("loyaltyOptOutForRewards")
    @POST("graphql/")
    suspend fun loyaltyOptout(@Body query: QueryContainer): Either<UniLeverHttpError, OptoutDataResponse>

    @OperationName("optoutPolicyContent")
    @POST("graphql/")
    suspend fun loyaltyOptoutPolicy(@Body query: QueryContainer): Either<UniLeverHttpError, LoyaltyOptOutPolicyResponse>

    //getOffers
    @OperationName("getOffers")
    @POST("graphql/")
    suspend fun getOffers(@Body query: QueryContainer): Either<UniLeverHttpError, OffersModel?>

    @OperationName("createCart")
    @POST("graphql/")
    suspend fun createCart(@Body query: QueryContainer): Either<UniLeverHttpError, CreateCartData>

    @OperationName("getLoyaltyCoupons")
    @POST("graphql/")
    suspend fun getCouponListData(@Body query: QueryContainer): Either<UniLeverHttpError, LoyaltyCoupons>

    @OperationName("getLoyaltyBanner")
    @POST("graphql/")
    suspend fun getLoyaltyBanner(@Body query: QueryContainer): Either<UniLeverHttpError, LoyaltyBannerList>

    //getPDPProductDetails
    @OperationName("getProductDetailForProductPage")
    @POST("graphql/")
    suspend fun getPDPProductDetails(@Body query: QueryContainer): Either<UniLeverHttpError, ProductInfo>

    /**
     * Same QueryContainer input and ProductInfo result as getPDPProductDetails, but sent under the
     * TR-suffixed operation name.
     */
    @OperationName("getProductDetailForProductPageTR")
    @POST("graphql/")
    suspend fun getPDPProductDetailsTR(@Body query: QueryContainer): Either<UniLeverHttpError, ProductInfo>

    /**
     * getCategories, getCategoriesForceNoCache and getSubCategories all send the getCategories
     * operation over GET with query parameters. Only getCategoriesForceNoCache adds the no-cache
     * header, so this call and getSubCategories can be answered from a stored reply if the HTTP
     * client keeps a cache.
     */
    @OperationName("getCategories")
    @GET("graphql/")
    suspend fun getCategories(@QueryMap query: HashMap<String, Any>): Either<UniLeverHttpError, CategoriesData>

    /**
     * Identical to getCategories except for the header. Call it when a stored category reply must
     * not be reused without checking with the server.
     */
    @OperationName("getCategories")
    @GET("graphql/")
    @Headers("Cache-Control: no-cache")
    suspend fun getCategoriesForceNoCache(@QueryMap query: HashMap<String, Any>): Either<UniLeverHttpError, CategoriesData>

    @OperationName("getCategoriesPH")
    @GET("graphql/")
    suspend fun getCategoriesPH(@QueryMap query: HashMap<String, Any>): Either<UniLeverHttpError, CategoriesData>

    /**
     * Identical in verb, operation name, input and result to getCategories. Any sub-category
     * scoping has to come from the entries in the query map.
     */
    @OperationName("getCategories")
    @GET("graphql/")
    suspend fun getSubCategories(@QueryMap query: HashMap<String, Any>): Either<UniLeverHttpError, CategoriesData>

    /**
     * Mirrors getCategoriesPH exactly. As with getSubCategories, the map contents are the only
     * thing that sets it apart.
     */
    @OperationName("getCategoriesPH")
    @GET("graphql/")
    suspend fun getSubCategoriesPH(@QueryMap query: HashMap<String, Any>): Either<UniLeverHttpError, CategoriesData>

    @OperationName("getNowAvailble")
    @POST("graphql/")
    suspend fun getNowAvailble(@Body query: QueryContainer): Either<UniLeverHttpError, NowAvailableResponse>

    @OperationName("getNowAvailableTH")
    @POST("graphql/")
    suspend fun getNowAvailableTH(@Body query: QueryContainer): Either<UniLeverHttpError, NowAvailableResponse>

    /**
     * getStoreConfig, storeConfigLite and getTRStoreConfig all parse into GetStoreConfigData, so
     * each reply must fit that one model whatever fields its query selects.
     */
    @OperationName("getStoreConfig")
    @POST("graphql/")
    suspend fun getStoreConfig(@Body query: QueryContainer): Either<UniLeverHttpError, GetStoreConfigData>

    @OperationName("storeConfigLite")
    @POST("graphql/")
    suspend fun storeConfigLite(@Body query: QueryContainer): Either<UniLeverHttpError, GetStoreConfigData>

    //home_getBestSeller
    @OperationName("home_getBestSeller")
    @POST("graphql/")
    suspend fun getBestSellerPK(@Body query: QueryContainer): Either<UniLeverHttpError, ProductInfo?>

    @OperationName("updateRetailerSlab")
    @POST("graphql/")
    suspend fun updateRetailerslab(@Body query: QueryContainer): Either<UniLeverHttpError, UpdateRetailerSlab>

    @OperationName("updateCustomerData")
    @POST("graphql/")
    suspend fun updateCustomerData(@Body query: QueryContainer?): Either<UniLeverHttpError, UpdateCustomerDataResponse>

    @OperationName("loyaltyPayOutStandingInvoiceByPoint")
    @POST("graphql/")
    suspend fun payOutStandingInvoiceByPOint(@Body query: QueryContainer): Either<UniLeverHttpError, PayOutStandingInvoiceByPoint>

    @OperationName("loyaltyPaymentConfirmation")
    @POST("graphql/")
    suspend fun getPaymentConfirmationCheckout(@Body query: QueryContainer): Either<UniLeverHttpError, PayConfirmationDataClass>

    @OperationName("redeemVoucherConfirmation")
    @POST("graphql/")
    suspend fun getVoucherConfirmation(@Body query: QueryContainer): Either<UniLeverHttpError, RedeemConfirmation>

    /**
     * Tagged getLoyaltyCheckoutRules and parsed into LoyaltyCheckoutDataClass. The coupon
     * counterpart below uses getApplyCouponsCheckoutRules with ApplyLoyaltyCheckOutData, so each
     * checkout flow keeps its own result model.
     */
    @OperationName("getLoyaltyCheckoutRules")
    @POST("graphql/")
    suspend fun getLoyaltyCheckoutPayWithGroPoints(@Body query: QueryContainer): Either<UniLeverHttpError, LoyaltyCheckoutDataClass>

    @OperationName("getApplyCouponsCheckoutRules")
    @POST("graphql/")
    suspend fun getApplyCouponsCheckoutFlow(@Body query: QueryContainer): Either<UniLeverHttpError, ApplyLoyaltyCheckOutData>

    /**
     * Unlike the POSTed seller calls above, this one uses GET with a query map and no no-cache
     * header, and it parses into GetShopBySellerInfo.
     */
    @OperationName("getShopBySeller")
    @GET("graphql/")
    suspend fun getShopBySellers(@QueryMap query: HashMap<String, Any>): Either<UniLeverHttpError, GetShopBySellerInfo>

    @OperationName("setStoreIdToCart")
    @POST("graphql/")
    suspend fun setStoreIdToCart(@Body query: QueryContainer?): Either<UniLeverHttpError, SetStoreIdToCartResponse>

    @OperationName("getStoreConfigTR")
    @POST("graphql/")
    suspend fun getTRStoreConfig(@Body query: QueryContainer): Either<UniLeverHttpError, GetStoreConfigData>

    /**
     * Tagged couponsList and parsed as CouponListResponse, separate from the LoyaltyCoupons model
     * that getCouponListData returns.
     */
    @OperationName("couponsList")
    @POST("graphql/")
    suspend fun offerPageCoupons(@Body query: QueryContainer): Either<UniLeverHttpError, CouponListResponse>

}
