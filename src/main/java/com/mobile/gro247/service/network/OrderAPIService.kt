/*
 * Declares Retrofit calls for order lists, order details, cancellation, returns, reorders, cart
 * checkout settings, placing and modifying orders, delivery dates, transactions and work timing.
 * Every call is a suspend function that POSTs a QueryContainer body to the same graphql/ path.
 * Each result is an Either with UniLeverHttpError on the left and a response model on the right.
 * Each call is tagged with a GraphQlOperation name. Many calls share a response model, so changing
 * one model class affects every call that returns it. Callers must invoke these from a coroutine.
 */
package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.cart.AvailableDeliveryDatesResponse
import com.mobile.gro247.model.cart.GetMyOrderResponse
import com.mobile.gro247.model.cart.ShippingmethodResponse
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.order.ConfirmOrderModificationResponse
import com.mobile.gro247.model.order.CreateReturnResponse
import com.mobile.gro247.model.order.CustomerAddressResponse
import com.mobile.gro247.model.order.CustomerInvoicesResponse
import com.mobile.gro247.model.order.GetDeliveryDatesResponse
import com.mobile.gro247.model.order.GetReturnRequestResponse
import com.mobile.gro247.model.order.LiveOrderDetailsResponse
import com.mobile.gro247.model.order.OrderCancellationReasonsResponse
import com.mobile.gro247.model.order.OrderCancellationResponse
import com.mobile.gro247.model.order.OrderDetailsResponse
import com.mobile.gro247.model.order.OrderModificationCartId
import com.mobile.gro247.model.order.OrderTransactionResponse
import com.mobile.gro247.model.order.PlaceOrderResponse
import com.mobile.gro247.model.order.RefusedOrderResponse
import com.mobile.gro247.model.order.ReorderDetailsResponse
import com.mobile.gro247.model.order.ReorderItemsResponse
import com.mobile.gro247.model.order.ReturnStatusResponse
import com.mobile.gro247.model.order.SetBillingAddressOnCartResponse
import com.mobile.gro247.model.order.SetOrderRatingResponse
import com.mobile.gro247.model.order.SetPaymentMethodOnCartResponse
import com.mobile.gro247.model.order.UpdateDeliveryDateResponse
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse
import com.mobile.gro247.model.work_timing.UpdateWorkTimeResponse
import app.graphql.GraphQuery as GraphQlOperation
import app.graphql.QueryContainer
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every method targets the same URL, so the GraphQlOperation string is what tells calls apart.
 * Several Kotlin names differ from their operation names, so search by the string when tracing a
 * call.
 */
interface OrderAPIService {

    /**
     * Returns GetReturnRequestResponse. createReturn and getReturnStatus further down use their
     * own result types.
     */
    @POST("graphql/")
    @GraphQlOperation("getReturnRequests")
    suspend fun getReturnRequests(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, GetReturnRequestResponse>

    /**
     * The Kotlin name adds Customer, but the operation string is getInvoiceDetails.
     */
    @POST("graphql/")
    @GraphQlOperation("getInvoiceDetails")
    suspend fun getCustomerInvoiceDetails(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, CustomerInvoicesResponse>

    /**
     * Retrofit API to get the "Get My Order" feature.
     * GetMyOrderResponse Response is returned
     */
    @POST("graphql/")
    @GraphQlOperation("getMyOrder")
    suspend fun getMyOrder(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, GetMyOrderResponse>

    /**
     * Retrofit API to get the Live Orders feature.
     * LiveOrderDetailsResponse Response is returned
     */

    @POST("graphql/")
    @GraphQlOperation("getLiveOrders")
    suspend fun getLiveOrders(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, LiveOrderDetailsResponse>

    /**
     * This is the first of seven calls here decoding into OrderDetailsResponse. The others are
     * getOrderDetails, getThaiOrderDetails, getOrderDetailsPH, getOrderDetailsSellerPrice,
     * getPkOrderDetails and getIndThaiOrderDetails.
     */
    @POST("graphql/")
    @GraphQlOperation("getTROrderDetails")
    suspend fun getTROrderDetails(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, OrderDetailsResponse>

    /**
     * This is the unsuffixed order-details operation. The caller chooses between it and the
     * suffixed variants, since nothing in this interface selects one.
     */
    @POST("graphql/")
    @GraphQlOperation("getOrderDetails")
    suspend fun getOrderDetails(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, OrderDetailsResponse>

    /**
     * Its operation string differs from getIndThaiOrderDetails further down, though both yield
     * OrderDetailsResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("getThaiOrderDetails")
    suspend fun getThaiOrderDetails(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, OrderDetailsResponse>

    /**
     * The PH suffix appears in both the Kotlin name and the operation string.
     */
    @POST("graphql/")
    @GraphQlOperation("getOrderDetailsPH")
    suspend fun getOrderDetailsPH(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, OrderDetailsResponse>

    /**
     * The Kotlin name cancelOrder maps to operation orderCancel. Its result type matches
     * cancelOrderOOBH, so both outcomes can be handled by one code path.
     */
    @POST("graphql/")
    @GraphQlOperation("orderCancel")
    suspend fun cancelOrder(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, OrderCancellationResponse>

    /**
     * Differs from cancelOrder only in the operation string orderCancelOOBH; the body and result
     * types are identical.
     */
    @POST("graphql/")
    @GraphQlOperation("orderCancelOOBH")
    suspend fun cancelOrderOOBH(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, OrderCancellationResponse>

    /**
     * Despite the Kotlin name, the operation is orderCancellationReasons, and it yields
     * OrderCancellationReasonsResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("orderCancellationReasons")
    suspend fun getOrderCancellation(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, OrderCancellationReasonsResponse>

    /**
     * Yields ReorderItemsResponse, a different type from the ReorderDetailsResponse of the
     * getReOrderDetails family.
     */
    @POST("graphql/")
    @GraphQlOperation("reorderItems")
    suspend fun  reorderItems (
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ReorderItemsResponse>

    /**
     * This seller-price variant decodes into the shared OrderDetailsResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("getOrderDetailsSellerPrice")
    suspend fun getOrderDetailsSellerPrice(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, OrderDetailsResponse>

    /**
     * Retrofit API to get the "Re-get Order Details" feature.
     * ReorderDetailsResponse Response is returned
     */

    @POST("graphql/")
    @GraphQlOperation("getReOrderDetails")
    suspend fun getReOrderDetails(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ReorderDetailsResponse>

    /**
     * The Kotlin name uses Pk while the operation string uses PK, and the string must be kept
     * exactly as written.
     */
    @POST("graphql/")
    @GraphQlOperation("getPKOrderDetails")
    suspend fun getPkOrderDetails(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, OrderDetailsResponse>

    /**
     * The Kotlin name refusedOrderDetails maps to operation orderRefused, which yields
     * RefusedOrderResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("orderRefused")
    suspend fun refusedOrderDetails(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, RefusedOrderResponse>

    /**
     * The PK, PH, TH and VI variants of getReOrderDetails all decode into ReorderDetailsResponse,
     * so one model serves every variant.
     */
    @POST("graphql/")
    @GraphQlOperation("getReOrderDetailsPK")
    suspend fun getReOrderDetailsPK(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ReorderDetailsResponse>

    /**
     * It has the same body and result types as getReOrderDetailsPK; only the operation string
     * differs.
     */
    @POST("graphql/")
    @GraphQlOperation("getReOrderDetailsPH")
    suspend fun getReOrderDetailsPH(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ReorderDetailsResponse>

    /**
     * Same shape as the other suffixed reorder-detail calls, with the TH operation string.
     */
    @POST("graphql/")
    @GraphQlOperation("getReOrderDetailsTH")
    suspend fun getReOrderDetailsTH(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ReorderDetailsResponse>

    /**
     * The last of the four suffixed reorder-detail variants.
     */
    @POST("graphql/")
    @GraphQlOperation("getReOrderDetailsVI")
    suspend fun getReOrderDetailsVI(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ReorderDetailsResponse>

    /**
     * This is one of four calls returning PlaceOrderResponse. The others are uploadOrderInvoice,
     * placeOrderNonTracking and modifyPlaceOrder.
     */
    @POST("graphql/")
    @GraphQlOperation("placeOrder")
    suspend fun  placeOrder(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, PlaceOrderResponse>

    /** Attaches a reference and extra text to a placed order; answers in PlaceOrderResponse's form. */
    @POST("graphql/")
    @GraphQlOperation("uploadOrderInvoice")
    suspend fun uploadOrderInvoice(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, PlaceOrderResponse>

    /**
     * A separate operation, placeOrderNonTracking, with the same result type as placeOrder.
     */
    @POST("graphql/")
    @GraphQlOperation("placeOrderNonTracking")
    suspend fun  placeOrderNonTracking(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, PlaceOrderResponse>

    /**
     * Three address calls, unsuffixed, PK and TR, all decode into CustomerAddressResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("getSelectAddress")
    suspend fun getSelectAddress(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, CustomerAddressResponse>
    /**
     * Same body and result as getSelectAddress; only the operation string carries the PK suffix.
     */
    @POST("graphql/")
    @GraphQlOperation("getSelectAddressPK")
    suspend fun getSelectAddressPK(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, CustomerAddressResponse>
    /**
     * Same body and result as getSelectAddress; only the operation string carries the TR suffix.
     */
    @POST("graphql/")
    @GraphQlOperation("getSelectAddressTR")
    suspend fun getSelectAddressTR(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, CustomerAddressResponse>

    /**
     * Reads return status into ReturnStatusResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("getReturnStatus")
    suspend fun getReturnStatus(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ReturnStatusResponse>

    /**
     * setOrderRating and setOrderRatingTR share SetOrderRatingResponse; only the operation string
     * differs.
     */
    @POST("graphql/")
    @GraphQlOperation("setOrderRating")
    suspend fun setOrderRating(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, SetOrderRatingResponse>
    /**
     * TR variant of setOrderRating.
     */
    @POST("graphql/")
    @GraphQlOperation("setOrderRatingTR")
    suspend fun setOrderRatingTR(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, SetOrderRatingResponse>
    /**
     * Decodes into the shared OrderDetailsResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("getIndThaiOrderDetails")
    suspend fun getIndThaiOrderDetails(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, OrderDetailsResponse>

    /**
     * getFilteredOrder and getSortByOrder yield GetMyOrderResponse like getMyOrder, so one parsing
     * path handles all three.
     */
    @POST("graphql/")
    @GraphQlOperation("getFilteredOrder")
    suspend fun getFilteredOrder(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, GetMyOrderResponse>

    /**
     * The Kotlin name getSortByOrder maps to operation getSortedOrder.
     */
    @POST("graphql/")
    @GraphQlOperation("getSortedOrder")
    suspend fun getSortByOrder(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, GetMyOrderResponse>

    /**
     * Submits a return and yields CreateReturnResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("createReturn")
    suspend fun createReturn(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, CreateReturnResponse>

    /**
     * Yields the OrderModificationCartId model directly rather than a type named with a Response
     * suffix.
     */
    @POST("graphql/")
    @GraphQlOperation("getOrderModificationCartId")
    suspend fun getOrderModificationCartId(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, OrderModificationCartId>

    /**
     * It shares the operation string getDeliveryDates with getModifyDeliveryDates but parses into
     * GetDeliveryDatesResponse, so the two calls differ only in the model they deserialize.
     */
    @POST("graphql/")
    @GraphQlOperation("getDeliveryDates")
    suspend fun getDeliveryDates(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, GetDeliveryDatesResponse>

    /**
     * The Kotlin name drops On, but the operation string is setBillingAddressOnCart.
     */
    @POST("graphql/")
    @GraphQlOperation("setBillingAddressOnCart")
    suspend fun setBillingAddressCart(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, SetBillingAddressOnCartResponse>

    /**
     * Its result, ShippingmethodResponse, comes from the cart model package, while most results
     * here come from the order package.
     */
    @POST("graphql/")
    @GraphQlOperation("setShippingMethodsOnCart")
    suspend fun setShippingMethodCart(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ShippingmethodResponse>

    /**
     * The Kotlin name and operation string match here, and the result is
     * SetPaymentMethodOnCartResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("setPaymentMethodOnCart")
    suspend fun setPaymentMethodOnCart(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, SetPaymentMethodOnCartResponse>

    /**
     * The Kotlin name checkHotProductInfo maps to operation checkSkuOrderLimit, with a result from
     * the orderlimit package.
     */
    @POST("graphql/")
    @GraphQlOperation("checkSkuOrderLimit")
    suspend fun checkHotProductInfo(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, CheckProductOrderLimitResponse>

    /**
     * It parses into PlaceOrderResponse like placeOrder, so the same result handling applies to
     * both.
     */
    @POST("graphql/")
    @GraphQlOperation("modifyPlaceOrder")
    suspend fun modifyPlaceOrder(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, PlaceOrderResponse>

    /**
     * It has the same operation string as getDeliveryDates but parses into
     * AvailableDeliveryDatesResponse from the cart package.
     */
    @POST("graphql/")
    @GraphQlOperation("getDeliveryDates")
    suspend fun getModifyDeliveryDates(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, AvailableDeliveryDatesResponse>

    /**
     * Other order-modification calls here are getOrderModificationCartId, getModifyDeliveryDates
     * and modifyPlaceOrder. The order in which they are called is left to callers.
     */
    @POST("graphql/")
    @GraphQlOperation("confirmOrderModication")
    suspend fun confirmOrderModication(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, ConfirmOrderModificationResponse>

    /**
     * Yields UpdateDeliveryDateResponse.
     */
    @POST("graphql/")
    @GraphQlOperation("updateDeliveryDate")
    suspend fun updateDeliveryDate(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, UpdateDeliveryDateResponse>

    /**
     * The Kotlin name orderTransactions maps to operation outletTransactions.
     */
    @POST("graphql/")
    @GraphQlOperation("outletTransactions")
    suspend fun orderTransactions(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, OrderTransactionResponse>

    /**
     * The Kotlin name updateWorkTiming maps to operation updateWorking, with a result from the
     * work_timing model package.
     */
    @POST("graphql/")
    @GraphQlOperation("updateWorking")
    suspend fun updateWorkTiming(
        @Body query: QueryContainer)
            : Either<UniLeverHttpError,UpdateWorkTimeResponse>

}
