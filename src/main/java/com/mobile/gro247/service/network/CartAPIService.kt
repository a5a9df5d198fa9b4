/*
 * Groups the cart, checkout, coupon, invoice and credit requests as a Retrofit interface of
 * suspend functions. Each method posts a QueryContainer body to graphql/ under the Retrofit base
 * URL and returns an Either of the error model and a typed response model, with the operation name
 * given by its annotation. Several operations come in variants suffixed PK, PH, TH, TR or VI that
 * share one response model, so a caller can pick a variant and keep the same result handling. The
 * interface keeps no state of its own.
 */
package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.cart.AddToCartConfigResponse
import com.mobile.gro247.model.cart.AddToCartResponse
import com.mobile.gro247.model.cart.AddToCartSimpleProductResponse
import com.mobile.gro247.model.cart.ApplyCouponToCartResponse
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CustomerCartResponse
import com.mobile.gro247.model.cart.RemoveAllItemFromCartResponse
import com.mobile.gro247.model.cart.RemoveCouponFromCartResponse
import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.model.cart.ShippingmethodResponse
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.model.cart.setShippingAddressesOnCartResponse
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.fos.FOSGetOtpResponse
import com.mobile.gro247.model.login.ValidateOtpResponse
import com.mobile.gro247.model.order.CustomerAddressResponse
import com.mobile.gro247.model.order.SetBillingAddressOnCartResponse
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.model.paylater.GetOverDueBalance
import com.mobile.gro247.model.paylater.InvoiceItems
import com.mobile.gro247.model.paylater.MyInvoiceModel
import app.graphql.GraphQuery as GraphQlOperation
import app.graphql.QueryContainer
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Besides cart edits, this interface also declares OTP, overdue balance, credit limit and order
 * limit calls, whose response models come from the login, fos, paylater and orderlimit model
 * packages.
 */
interface CartAPIService {

    @GraphQlOperation("addToCartSimple")
    @POST("graphql/")
    suspend fun addSimpleProductsToCart(@Body query: QueryContainer): Either<UniLeverHttpError, AddToCartSimpleProductResponse>

    @GraphQlOperation("addToCartConfig")
    @POST("graphql/")
    suspend fun addConfigurableProductsToCart(@Body query: QueryContainer): Either<UniLeverHttpError, AddToCartConfigResponse>

    @GraphQlOperation("customerCart")
    @POST("graphql/")
    suspend fun performCustomerCart(@Body query: QueryContainer): Either<UniLeverHttpError, CustomerCartResponse>

    @GraphQlOperation("updateCartData")
    @POST("graphql/")
    suspend fun performUpdateCart(@Body query: QueryContainer): Either<UniLeverHttpError, UpdateCartResponse>

    @GraphQlOperation("removeItem")
    @POST("graphql/")
    suspend fun performRemoveItemFromCart(@Body query: QueryContainer): Either<UniLeverHttpError, RemoveItemFromCartResponse>

    @GraphQlOperation("removeAllItems")
    @POST("graphql/")
    suspend fun performRemoveAllItemsFromCart(@Body query: QueryContainer): Either<UniLeverHttpError, RemoveAllItemFromCartResponse>

    /**
     * This and the four getCartInformation variants after it all return CartDetailsResponse; only
     * the operation name changes, so a caller can choose one by suffix and parse the reply the
     * same way.
     */
    @GraphQlOperation("getCartInformationPK")
    @POST("graphql/")
    suspend fun performGetCartInformationPK(@Body query: QueryContainer): Either<UniLeverHttpError, CartDetailsResponse>

    @GraphQlOperation("getCartInformationPH")
    @POST("graphql/")
    suspend fun performGetCartInformationPH(@Body query: QueryContainer): Either<UniLeverHttpError, CartDetailsResponse>

    @GraphQlOperation("getCartInformationTH")
    @POST("graphql/")
    suspend fun performGetCartInformationTH(@Body query: QueryContainer): Either<UniLeverHttpError, CartDetailsResponse>

    @GraphQlOperation("getCartInformationTR")
    @POST("graphql/")
    suspend fun performGetCartInformationTR(@Body query: QueryContainer): Either<UniLeverHttpError, CartDetailsResponse>

    @GraphQlOperation("getCartInformationVI")
    @POST("graphql/")
    suspend fun performGetCartInformationVI(@Body query: QueryContainer): Either<UniLeverHttpError, CartDetailsResponse>

    /**
     * Billing address, shipping method and shipping address each have their own operation and
     * response model, and the interface imposes no order among them.
     */
    @GraphQlOperation("setBillingAddressOnCart")
    @POST("graphql/")
    suspend fun setBillingAddressCart(@Body query: QueryContainer): Either<UniLeverHttpError, SetBillingAddressOnCartResponse>

    @GraphQlOperation("setShippingMethodsOnCart")
    @POST("graphql/")
    suspend fun setShippingMethodCart(@Body query: QueryContainer): Either<UniLeverHttpError, ShippingmethodResponse>

    /**
     * The method name is in upper case, so Kotlin callers must write SET_SHIPPING_ADDRESS_ON_CART
     * exactly, and its result type setShippingAddressesOnCartResponse starts with a lower-case
     * letter.
     */
    @GraphQlOperation("setShippingAddressesOnCart")
    @POST("graphql/")
    suspend fun SET_SHIPPING_ADDRESS_ON_CART(@Body query: QueryContainer): Either<UniLeverHttpError, setShippingAddressesOnCartResponse>

    @GraphQlOperation("applyCouponToCart")
    @POST("graphql/")
    suspend fun applyCouponToCart(@Body query: QueryContainer): Either<UniLeverHttpError, ApplyCouponToCartResponse>

    @GraphQlOperation("removeCouponFromCart")
    @POST("graphql/")
    suspend fun removeCouponFromCart(@Body query: QueryContainer): Either<UniLeverHttpError, RemoveCouponFromCartResponse>

    /**
     * Both performInvoice and performInvoiceTH return MyInvoiceModel, and the two open-items calls
     * after them both return InvoiceItems, so each pair can feed the same parsing code.
     */
    @GraphQlOperation("my_invoice")
    @POST("graphql/")
    suspend fun performInvoice(@Body query: QueryContainer): Either<UniLeverHttpError, MyInvoiceModel>

    @GraphQlOperation("my_invoice_th")
    @POST("graphql/")
    suspend fun performInvoiceTH(@Body query: QueryContainer): Either<UniLeverHttpError, MyInvoiceModel>

    @GraphQlOperation("customerOpenItems")
    @POST("graphql/")
    suspend fun performCustomerOpenItems(@Body query: QueryContainer): Either<UniLeverHttpError, InvoiceItems>

    @GraphQlOperation("customerOpenItemsUpdated")
    @POST("graphql/")
    suspend fun performCustomerOpenItemsUpdated(@Body query: QueryContainer): Either<UniLeverHttpError, InvoiceItems>

    @GraphQlOperation("getSelectAddress")
    @POST("graphql/")
    suspend fun getSelectAddress(@Body query: QueryContainer): Either<UniLeverHttpError, CustomerAddressResponse>

    /**
     * These two OTP calls sit in the cart interface but reuse ValidateOtpResponse from the login
     * models and FOSGetOtpResponse from the fos models.
     */
    @GraphQlOperation("otpvalidation")
    @POST("graphql/")
    suspend fun performOtpValidation(@Body query: QueryContainer): Either<UniLeverHttpError, ValidateOtpResponse>

    @GraphQlOperation("getOtp")
    @POST("graphql/")
    suspend fun getOtp(@Body query: QueryContainer): Either<UniLeverHttpError, FOSGetOtpResponse>

    /**
     * The method name mentions simple products and config, while the operation is plain addToCart;
     * compare with addSimpleProductsToCart, which posts addToCartSimple and returns a different
     * model.
     */
    @GraphQlOperation("addToCart")
    @POST("graphql/")
    suspend fun addSimpleProductsToCartConfig(@Body query: QueryContainer): Either<UniLeverHttpError, AddToCartResponse>

    /**
     * performOverdueBalance and performCreditCheck return the paylater models GetOverDueBalance
     * and CreditLimitResponse, and their method names differ from their operation names, so match
     * them by the annotation string.
     */
    @GraphQlOperation("getOverDueBalance")
    @POST("graphql/")
    suspend fun performOverdueBalance(@Body query: QueryContainer): Either<UniLeverHttpError, GetOverDueBalance>

    @GraphQlOperation("companyCreditLimit")
    @POST("graphql/")
    suspend fun performCreditCheck(@Body query: QueryContainer): Either<UniLeverHttpError, CreditLimitResponse>

    /**
     * Posts checkSkuOrderLimit, and the reply is parsed as CheckProductOrderLimitResponse from the
     * orderlimit models.
     */
    @GraphQlOperation("checkSkuOrderLimit")
    @POST("graphql/")
    suspend fun checkHotProductInfo(@Body query: QueryContainer): Either<UniLeverHttpError, CheckProductOrderLimitResponse>
}
