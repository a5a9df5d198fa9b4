/*
 * Wraps each cart, coupon, address, shipping, OTP, credit and invoice call of CartAPIService so
 * callers always get Either<String, T>. Each method builds a GraphQL query container, mostly
 * through GraphQLUtility, sends it through one service method, and maps the result in one of two
 * ways. Some methods check the response body's error list and turn a non-empty list into Left with
 * its first message; the others return the service's Right unchanged. A service-level Left is
 * reduced to the string form of its messages. A few methods read login type, customer segments and
 * seller id from Preferences to shape the query, and three time their call with a performance
 * trace; the class holds no mutable state of its own.
 */
package com.mobile.gro247.repos

import base.BaseRepository
import com.google.firebase.perf.metrics.Trace
import com.mobile.gro247.Either
import com.mobile.gro247.model.cart.AddToCartConfigResponse
import com.mobile.gro247.model.cart.AddToCartResponse
import com.mobile.gro247.model.cart.AddToCartSimpleProductResponse
import com.mobile.gro247.model.cart.ApplyCouponToCartResponse
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CustomerCartResponse
import com.mobile.gro247.model.cart.RemoveAllItemFromCartResponse
import com.mobile.gro247.model.cart.RemoveCouponFromCart
import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.model.cart.ShippingmethodResponse
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.model.cart.setShippingAddressesOnCartResponse
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.fos.FOSGetOtpResponse
import com.mobile.gro247.model.login.ValidateOtpResponse
import com.mobile.gro247.model.order.CustomerAddress
import com.mobile.gro247.model.order.CustomerAddressResponse
import com.mobile.gro247.model.order.SetBillingAddressOnCartResponse
import com.mobile.gro247.model.order.uDropShippingDetails
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.model.paylater.GetOverDueBalance
import com.mobile.gro247.model.paylater.InvoiceItems
import com.mobile.gro247.model.paylater.MyInvoiceModel
import com.mobile.gro247.service.network.CartAPIService
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.graphql.GraphQLUtility
import com.mobile.gro247.utility.preferences.Preferences
import perf.PerfTraces
import app.graphql.QueryContainer
import java.util.Locale

/**
 * Repository that turns CartAPIService results into Either<String, T>, where Left carries a
 * message for display. Every Left from the service is assumed to hold a UniLeverHttpError; any
 * other error type throws ClassCastException instead of returning Left.
 */
class CartRepository(
    private val cartAPIService: CartAPIService,
    private val sharedPreferences: Preferences,
) :
    BaseRepository() {
    /**
     * Sends a bare QueryContainer with no variables. A Right whose body carries errors is still
     * turned into Left, so callers only see Right for a body with a null or empty error list.
     */
    suspend fun getSelectAddress(): Either<String, CustomerAddressResponse> {
        val container = QueryContainer()
        return when (val res = cartAPIService.getSelectAddress(container)) {
            is Either.Right -> {
                // isNullOrEmpty has just ruled out null, so the non-null assertion on the next
                // line holds; only the first error's msg is kept and any further errors are
                // dropped.
                if (!res.value.error.isNullOrEmpty()) {
                    Either.Left(res.value.error!!.first().msg)
                } else {
                    Either.Right(res.value)
                }
            }
            is Either.Left -> Either.Left(res.error.messages.toString())
        }
    }

    /**
     * Passes the fixed string "2" as the builder's last argument, the same literal
     * performGetCartInformation passes to its builder.
     */
    suspend fun applyCouponToCart(
        cartId: String,
        couponCode: String,
        storeId: String,
    ): Either<String, ApplyCouponToCartResponse> {
        val queryContainer =
            GraphQLUtility.applyCouponToCartQueryContainerBuilder(cartId, couponCode, storeId, "2")
        return when (val res = cartAPIService.applyCouponToCart(queryContainer)) {
            is Either.Right -> {
                // Coupon responses use an errors field rather than error; a non-empty list becomes
                // Left with its first msg, e.g. two errors give only the first text.
                if (!res.value.errors.isNullOrEmpty()) {
                    Either.Left(res.value.errors!!.first().msg)
                } else {
                    Either.Right(res.value)
                }
            }
            is Either.Left -> {
                Either.Left(res.error.messages.toString())
            }
        }
    }

    /**
     * Unlike the other checked methods, the Right carries the inner removedata value, not the
     * whole response, so callers never see the outer wrapper.
     */
    suspend fun removeCouponFromCart(
        cartId: String,
        couponCode: String,
    ): Either<String, RemoveCouponFromCart> {
        val queryContainer = GraphQLUtility.removeCouponFromCartQueryContainerBuilder(cartId, couponCode)
        return when (val res = cartAPIService.removeCouponFromCart(queryContainer)) {
            is Either.Right -> {
                if (!res.value.errors.isNullOrEmpty()) {
                    Either.Left(res.value.errors!!.first().msg)
                } else {
                    Either.Right(res.value.removedata)
                }
            }
            is Either.Left -> {
                Either.Left(res.error.messages.toString())
            }
        }
    }

    suspend fun setBillingAddressCart(
        cartId: String,
        address: CustomerAddress,
    ): Either<String, SetBillingAddressOnCartResponse> {
        val queryStringBuilder =
            GraphQLUtility.setBillingAddressCart(
                cartId,
                address.firstname,
                address.lastname,
                address.company ?: "",
                address.street.getOrNull(0) ?: "",
                address.street.getOrNull(1) ?: "",
                address.street.getOrNull(2) ?: "",
                address.district?.takeIf { it.isNotEmpty() } ?: "",
                address.city,
                address.region?.region_code ?: "",
                address.postcode,
                address.country_code,
                address.telephone,
                address.default_shipping
            )

        // Body errors win over a successful transport result: a Right with a non-empty error list
        // is reported as Left.
        return when (val response = cartAPIService.setBillingAddressCart(queryStringBuilder)) {
            is Either.Right -> {
                if (!response.value.error.isNullOrEmpty()) {
                    Either.Left(response.value.error!!.first().msg)
                } else {
                    Either.Right(response.value)
                }
            }
            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
        }
    }

    /**
     * A null comment is sent as "". The uDrop shipping details array is handed to the builder as
     * given.
     */
    suspend fun PH_setshippingMethodCart(
        cartId: String,
        carrierCode: String,
        methodCode: String,
        regionId: String,
        postCode: String,
        comment: String?,
        shippingDetails: Array<uDropShippingDetails>
    ): Either<String, ShippingmethodResponse> {
        val queryStringBuilder =
            GraphQLUtility.PH_setshippingMethodCart(
                cartId,
                carrierCode,
                methodCode,
                regionId,
                postCode,
                comment ?: "",
                shippingDetails
            )

        // Shares the service call setShippingMethodCart with VI_setshippingMethodCart, so both map
        // errors identically.
        return when (val response = cartAPIService.setShippingMethodCart(queryStringBuilder)) {
            is Either.Right -> {
                if (!response.value.error.isNullOrEmpty()) {
                    Either.Left(response.value.error!!.first().msg)
                } else {
                    Either.Right(response.value)
                }
            }
            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
        }
    }

    /**
     * Takes no arguments and builds the shipping-method query with all six builder arguments null.
     */
    suspend fun VI_setshippingMethodCart(): Either<String, ShippingmethodResponse> {
        val queryStringBuilder =
            GraphQLUtility.VI_setshippingMethodCart(
                null,
                null,
                null,
                null,
                null,
                null,
            )

        return when (val response = cartAPIService.setShippingMethodCart(queryStringBuilder)) {
            is Either.Right -> {
                if (!response.value.error.isNullOrEmpty()) {
                    Either.Left(response.value.error!!.first().msg)
                } else {
                    Either.Right(response.value)
                }
            }
            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
        }
    }

    /**
     * Builds the same street, district and region defaults as setBillingAddressCart, but sends no
     * company and no default_shipping flag.
     */
    suspend fun setShippingAddressOnCart(
        cartId: String,
        address: CustomerAddress,
    ): Either<String, setShippingAddressesOnCartResponse> {
        val queryStringBuilder =
            GraphQLUtility.setShippingAddressesOnCart(
                cartId,
                address.firstname,
                address.lastname,
                address.street.getOrNull(0) ?: "",
                address.street.getOrNull(1) ?: "",
                address.street.getOrNull(2) ?: "",
                address.district?.takeIf { it.isNotEmpty() } ?: "",
                address.city,
                address.region?.region_code ?: "",
                address.postcode,
                address.country_code,
                address.telephone
            )

        // This response's error list may hold null elements, which is why the first element is
        // asserted non-null below; a null first element throws NullPointerException instead of
        // returning Left.
        return when (val response = cartAPIService.SET_SHIPPING_ADDRESS_ON_CART(queryStringBuilder)) {
            is Either.Right -> {
                if (!response.value.error.isNullOrEmpty()) {
                    Either.Left(response.value.error!!.first()!!.msg)
                } else {
                    Either.Right(response.value)
                }
            }
            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
        }
    }

    /**
     * Pass-through style: the service's Right is returned as is, so any errors inside its body are
     * left for the caller to inspect.
     */
    suspend fun performCreditLimit(): Either<String, CreditLimitResponse> {
        val queryContainer = GraphQLUtility.emptyQueryContainerBuilder()
        return when (val res = cartAPIService.performCreditCheck(queryContainer)) {
            is Either.Right -> {
                // The smart-cast Right is returned unchanged rather than rebuilt.
                res
            }
            is Either.Left -> Either.Left(res.error.messages.toString())
        }
    }

    /**
     * Same empty query container and pass-through mapping as performCreditLimit.
     */
    suspend fun performOverdueBalance(): Either<String, GetOverDueBalance> {
        val queryContainer = GraphQLUtility.emptyQueryContainerBuilder()
        return when (val res = cartAPIService.performOverdueBalance(queryContainer)) {
            is Either.Right -> {
                res
            }
            is Either.Left -> Either.Left(res.error.messages.toString())
        }
    }

    /**
     * Returns the customer cart response without checking its body for errors.
     */
    suspend fun performCustomerCart(): Either<String, CustomerCartResponse> {
        val queryContainer = GraphQLUtility.emptyQueryContainerBuilder()
        return when (val res = cartAPIService.performCustomerCart(queryContainer)) {
            is Either.Right -> {
                res
            }
            is Either.Left -> Either.Left(res.error.messages.toString())
        }
    }

    /**
     * Same empty query container and pass-through mapping as the other no-argument reads.
     */
    suspend fun performCustomerOpenItems(): Either<String, InvoiceItems> {
        val queryContainer = GraphQLUtility.emptyQueryContainerBuilder()
        return when (val res = cartAPIService.performCustomerOpenItems(queryContainer)) {
            is Either.Right -> {
                res
            }
            is Either.Left -> Either.Left(res.error.messages.toString())
        }

    }

    /**
     * The builder receives only the cart id; body errors are not checked here.
     */
    suspend fun performRemoveAllItemsFromCart(cartId: String): Either<String, RemoveAllItemFromCartResponse> {
        val queryContainer = GraphQLUtility.removeAllItemsContainerBuilder(cartId)
        return when (val res = cartAPIService.performRemoveAllItemsFromCart(queryContainer)) {
            is Either.Right -> {
                res
            }
            is Either.Left -> Either.Left(res.error.messages.toString())
        }
    }

    /**
     * Both ids go to the builder unchanged; only a transport-level Left is turned into a message.
     */
    suspend fun performRemoveItemFromCart(
        cartId: String,
        itemId: String,
    ): Either<String, RemoveItemFromCartResponse> {
        val queryContainer = GraphQLUtility.removeItemContainerBuilder(cartId, itemId)
        return when (val res = cartAPIService.performRemoveItemFromCart(queryContainer)) {
            is Either.Right -> {
                res
            }
            is Either.Left -> Either.Left(res.error.messages.toString())
        }
    }

    /**
     * The whole SKU list goes into one query, so an empty list still produces a request.
     */
    suspend fun checkHotProductLimit(productSkus: List<String>): Either<String, CheckProductOrderLimitResponse> {
        val queryContainer = GraphQLUtility.orderLimitCheckQueryContainerBuilder(productSkus)
        return when (val res = cartAPIService.checkHotProductInfo(queryContainer)) {
            is Either.Right -> {
                res
            }
            is Either.Left -> Either.Left(res.error.messages.toString())
        }
    }

    /**
     * Preferences are read on every call, so changes to login type, segments or seller id apply to
     * the next request.
     */
    suspend fun performGetCartInformation(cartId: String): Either<String, CartDetailsResponse> {
        // The name is uppercased with Locale.ROOT, so the trace name does not change with the
        // device locale, e.g. under a Turkish locale.
        val trace: Trace = PerfTraces.startTrace(("CART_DETAILS_API" + "_viup_41_prod").uppercase(Locale.ROOT))
        // the trace is stopped whether the request succeeds or throws
        try {
            val userType = AppUtils2.getUserLoginTypeCode(sharedPreferences)
            // A missing customer-segment preference is sent as "" rather than null.
            val cusSegment = sharedPreferences.offerCustomerSegments ?: ""
            val sellerID = sharedPreferences.sellerID
            // A null seller id is sent as "0", e.g. before a seller is stored; the add-to-cart
            // methods assert it non-null instead.
            val queryContainer = GraphQLUtility.getCartInfoContainerBuilder(cartId, "2", userType, cusSegment, sellerID ?: "0")
            return when (val res = cartAPIService.performGetCartInformationVI(queryContainer)) {
                is Either.Right -> {
                    res
                }
                is Either.Left -> Either.Left(res.error.messages.toString())
            }
        } finally {
            // Runs on success, on an exception from the service call, and on a ClassCastException
            // from an error of another type, so every started trace is stopped exactly once.
            trace.stop()
        }
    }

    /**
     * Follows the same trace pattern as performGetCartInformation: the trace starts before any
     * work and the finally block stops it on every exit.
     */
    suspend fun performUpdateCart(
        cartId: String,
        itemId: String,
        qty: Int,
    ): Either<String, UpdateCartResponse> {
        val trace: Trace = PerfTraces.startTrace(("PDP_UPDATE_CART_API" + "_viup_41_prod").uppercase(Locale.ROOT))
        try {
            val userType = AppUtils2.getUserLoginTypeCode(sharedPreferences)
            // Only the user type is read from preferences here; no seller id or segments are sent
            // with the update.
            val queryContainer = GraphQLUtility.updateCartContainerBuilder(cartId, itemId, qty, userType)
            return when (val res = cartAPIService.performUpdateCart(queryContainer)) {
                is Either.Right -> {
                    res
                }
                is Either.Left -> Either.Left(res.error.messages.toString())
            }
        } finally {
            // Runs after the return value is computed, so the trace covers query building and the
            // network call.
            trace.stop()
        }
    }

    /**
     * Requires a stored seller id: a null value throws NullPointerException before any request is
     * built.
     */
    suspend fun addSimpleProductsToCart(
        sku: String,
        qty: Int,
        cartId: String,
    ): Either<String, AddToCartResponse> {
        val sellerID = sharedPreferences.sellerID!!
        val queryContainer =
            GraphQLUtility.addToCartQueryContainerBuilder(cartId, qty, sku, sellerID)
        // Sends through addSimpleProductsToCartConfig, the same service call addProductsToCart
        // uses, so both return AddToCartResponse.
        return when (val res = cartAPIService.addSimpleProductsToCartConfig(queryContainer)) {
            is Either.Right -> {
                res
            }
            is Either.Left -> Either.Left(res.error.messages.toString())
        }
    }

    /**
     * The options and bundle code strings go to the builder unchanged, with the stored seller id
     * appended last.
     */
    suspend fun addProductsToCart(
        sku: String,
        cartId: String,
        options: String,
        bundleCode: String,
        qty: Int,
    ): Either<String, AddToCartResponse> {
        // Throws NullPointerException when no seller id is stored, before the query is built.
        val sellerID = sharedPreferences.sellerID!!
        val queryContainer =
            GraphQLUtility.addProductsToCartQueryContainerBuilder(sku, cartId, options, bundleCode, qty, sellerID)
        return when (val res = cartAPIService.addSimpleProductsToCartConfig(queryContainer)) {
            is Either.Right -> {
                res
            }
            is Either.Left -> Either.Left(res.error.messages.toString())
        }
    }


    /**
     * Uses the addSimpleProductsToCart service call and returns AddToCartSimpleProductResponse,
     * unlike addSimpleProductsToCart.
     */
    suspend fun addNewSimpleProductsToCart(
        sku: String,
        qty: Int,
        cartId: String,
    ): Either<String, AddToCartSimpleProductResponse> {
        val trace: Trace = PerfTraces.startTrace(("PDP_ADD_TO_CART_API" + "_viup_41_prod").uppercase(Locale.ROOT))
        try {
            // The assertion sits inside try, so a missing seller id still reaches the finally
            // block and stops the trace.
            val sellerID = sharedPreferences.sellerID!!
            val userType = AppUtils2.getUserLoginTypeCode(sharedPreferences)
            val queryContainer =
                GraphQLUtility.addToCartSimpleQueryContainerBuilder(cartId, qty, sku, sellerID, userType)
            return when (val res = cartAPIService.addSimpleProductsToCart(queryContainer)) {
                is Either.Right -> {
                    res
                }
                is Either.Left -> Either.Left(res.error.messages.toString())
            }
        } finally {
            trace.stop()
        }
    }

    /**
     * The nullable value is passed to the builder as is, and no seller id or user type is sent.
     */
    suspend fun addConfigurableProductsToCart(
        sku: String,
        qty: Int,
        cartId: String,
        value: String?,
    ): Either<String, AddToCartConfigResponse> {
        val queryContainer =
            GraphQLUtility.addToCartConfigQueryContainerBuilder(cartId, qty, sku, value)
        return when (val res = cartAPIService.addConfigurableProductsToCart(queryContainer)) {
            is Either.Right -> {
                res
            }
            is Either.Left -> Either.Left(res.error.messages.toString())
        }
    }

    /**
     * Checks the body's error list like the address methods: a non-empty list yields Left with its
     * first message.
     */
    suspend fun getOtp(mobileNumber: String): Either<String, FOSGetOtpResponse> {
        val queryContainer = GraphQLUtility.getOtpQueryContainerBuilder(mobileNumber)
        return when (val res = cartAPIService.getOtp(queryContainer)) {
            is Either.Right -> {
                if (!res.value.error.isNullOrEmpty()) {
                    Either.Left(res.value.error!!.first().msg)
                } else {
                    Either.Right(res.value)
                }
            }
            is Either.Left -> Either.Left(res.error.messages.toString())
        }
    }

    /**
     * All three arguments go to the builder unchanged; a body error list is turned into Left the
     * same way as in getOtp.
     */
    suspend fun performOtpValidation(
        mobileNumber: String,
        otp: String,
        requestId: String,
    ): Either<String, ValidateOtpResponse> {
        val queryContainer = GraphQLUtility.validateOtpQueryContainerBuilder(mobileNumber, otp, requestId)
        return when (val res = cartAPIService.performOtpValidation(queryContainer)) {
            is Either.Right -> {
                if (!res.value.error.isNullOrEmpty()) {
                    Either.Left(res.value.error!!.first().msg)
                } else {
                    Either.Right(res.value)
                }
            }
            is Either.Left -> Either.Left(res.error.messages.toString())
        }
    }

    /**
     * Shares the performInvoice service call with the method below, which differs only in the
     * order id it passes to the builder.
     */
    suspend fun performOrderInvoice(orderId: String): Either<String, MyInvoiceModel> {
        val queryContainer = GraphQLUtility.getInvoiceQueryContainerBuilder(orderId)
        return when (val res = cartAPIService.performInvoice(queryContainer)) {
            is Either.Right -> {
                res
            }
            is Either.Left -> Either.Left(res.error.messages.toString())
        }
    }

    /**
     * Passes an empty string as the order id to the same builder and service call as
     * performOrderInvoice.
     */
    suspend fun performInvoice(): Either<String, MyInvoiceModel>{
        val queryContainer = GraphQLUtility.getInvoiceQueryContainerBuilder("")
        return when (val response = cartAPIService.performInvoice(queryContainer)) {
            is Either.Right -> {
                // The service's Right is returned unchanged, without checking its body for errors.
                response
            }
            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
        }
    }
}
