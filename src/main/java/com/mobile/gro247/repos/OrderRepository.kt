/*
 * Each method turns order-related arguments into a GraphQL query container, mostly through
 * GraphQLUtility builders, awaits the matching OrderAPIService call and reduces the outcome to
 * Either with a String error. A transport failure becomes Left with the error's messages list
 * rendered as text. A successful response whose error list is non-empty becomes Left with the
 * first entry's msg, and anything else is returned whole as Right. Depending on the response type
 * the list is named error or errors, and a few methods add checks of their own or skip this one.
 * Store config in preferences and the seller-price flag in ActivityHelper choose between
 * endpoints, and the two order-placing calls run inside a named performance trace.
 */
package com.mobile.gro247.repos

import com.mobile.gro247.Either
import com.mobile.gro247.model.cart.AvailableDeliveryDatesResponse
import com.mobile.gro247.model.cart.GetMyOrderResponse
import com.mobile.gro247.model.cart.ShippingmethodResponse
import com.mobile.gro247.model.order.ConfirmOrderModificationResponse
import com.mobile.gro247.model.order.CreateReturnResponse
import com.mobile.gro247.model.order.CustomerAddress
import com.mobile.gro247.model.order.CustomerAddressResponse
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
import com.mobile.gro247.model.order.ReorderItemDetails
import com.mobile.gro247.model.order.ReorderItemsResponse
import com.mobile.gro247.model.order.ReturnStatusResponse
import com.mobile.gro247.model.order.SetBillingAddressOnCartResponse
import com.mobile.gro247.model.order.SetOrderRatingResponse
import com.mobile.gro247.model.order.SetPaymentMethodOnCartResponse
import com.mobile.gro247.model.order.UpdateDeliveryDateResponse
import com.mobile.gro247.model.order.uDropShippingDetails
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse
import com.mobile.gro247.model.work_timing.UpdateWorkTimeResponse
import com.mobile.gro247.service.network.OrderAPIService
import com.mobile.gro247.utility.ActivityHelper
import com.mobile.gro247.utility.graphql.GraphQLUtility
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.PH_setshippingMethodCart
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.cancelOrderQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.confirmOrderModificationQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.createReturnContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.emptyQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.getDeliveryDatesQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.getFilteredOrderContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.getLiveOrderQueryContainer
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.getMyOrderQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.getOrderDetailsQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.getOrderModificationCartIdQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.getOutletTransactionsQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.getReturnRequestQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.getSortOrderContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.modifyPlaceOrderQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.orderLimitCheckQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.placeOrderNonTrackingQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.placeOrderQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.refusedOrderQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.reorderItemsQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.reorderItemsQueryContainerBuilderVI
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.setOrderRatingQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.setOrderRatingTRQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.setPaymentMethodOnCartQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.updateDeliveryDateQueryContainerBuilder
import com.mobile.gro247.utility.graphql.GraphQLUtility.Companion.updateTimeQueryContainerBuilder
import com.mobile.gro247.utility.preferences.Preferences
import app.graphql.QueryContainer
import base.BaseRepository
import perf.PerfTraces
import com.mobile.gro247.model.order.GetDeliveryDatesResponse

/**
 * Keeps no fields besides the two constructor dependencies. Calls share no state through this
 * class beyond what the service and preferences themselves hold, so they can be made in any order.
 */
class OrderRepository(
    private val orderAPIService: OrderAPIService,
    private val sharedPreferences: Preferences
) : BaseRepository() {

    /**
     * Always asks for live orders with the sort direction "DESC". A response that carries a
     * non-empty error list yields Left even if it also has data.
     */
    suspend fun getLiveOrders(): Either<String, LiveOrderDetailsResponse> {
        return when (val response = orderAPIService.getLiveOrders(
            getLiveOrderQueryContainer("DESC")
        )) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                // isNullOrEmpty treats a null list and an empty list alike, as success. Only a
                // list with at least one entry yields Left, so first() there always finds an
                // element.
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error.first().msg)
            }
        }
    }

    /**
     * Passes the order id, date and time slot straight to the query builder, and this method does
     * no format checking of its own. The failure check reads the plural errors field, unlike
     * getLiveOrders, which reads error.
     */
    suspend fun updateDeliveryDate(
        orderId: String,
        deliveryDate: String,
        timeSlot: String
    ): Either<String, UpdateDeliveryDateResponse> {
        return when (val response = orderAPIService.updateDeliveryDate(
            updateDeliveryDateQueryContainerBuilder(orderId, deliveryDate, timeSlot)
        )) {

            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
            is Either.Right -> {
                if (response.value.errors.isNullOrEmpty()) {
                    Either.Right(response.value)
                } else
                    Either.Left(response.value.errors.first().msg)
            }
        }
    }

    /**
     * The seller-price flag picks the endpoint, and both endpoints get the same container built
     * from orderId. Both results go through the same error check and share the
     * OrderDetailsResponse type, so callers receive the same shape either way.
     */
    suspend fun getOrderDetails(orderId: String): Either<String, OrderDetailsResponse> {
        return when (val response = if (ActivityHelper.isSellerPriceEnabled()){
            orderAPIService.getOrderDetailsSellerPrice(
                getOrderDetailsQueryContainerBuilder(orderId)
            )
        } else {
            orderAPIService.getOrderDetails(
                getOrderDetailsQueryContainerBuilder(orderId)
            )}) {
            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
            is Either.Right -> {
                when {
                    // A non-empty error list wins over any data the response also carries.
                    !response.value.error.isNullOrEmpty() -> {
                        Either.Left(response.value.error.first().msg)

                    }
                    else -> {
                        Either.Right(response.value)

                    }
                }

            }
        }
    }

    /**
     * Fetches the delivery dates that can be chosen for an existing order. The query is keyed only
     * by orderId, and the errors list decides Left or Right.
     */
    suspend fun getModifyDeliveryDates(
        orderId: String
    ): Either<String, AvailableDeliveryDatesResponse> {
        return when (val response = orderAPIService.getModifyDeliveryDates(
            getDeliveryDatesQueryContainerBuilder(orderId)
        )) {

            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
            is Either.Right -> {
                if (response.value.errors.isNullOrEmpty()) {
                    Either.Right(response.value)
                } else
                    Either.Left(response.value.errors.first().msg)
            }
        }
    }

    /**
     * Uses the refusedOrderDetails endpoint with an orderId-only query and applies the same
     * error-then-data split as getOrderDetails.
     */
    suspend fun getRefusedItems(orderId: String): Either<String, RefusedOrderResponse> {
        return when (val response = orderAPIService.refusedOrderDetails(
            refusedOrderQueryContainerBuilder(orderId)
        )) {
            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
            is Either.Right -> {
                when {
                    !response.value.error.isNullOrEmpty() -> {
                        Either.Left(response.value.error.first().msg)

                    }
                    else -> {
                        Either.Right(response.value)

                    }
                }


            }
        }
    }

    /**
     * startTime and endTime are forwarded as given strings. Nothing here checks their format or
     * that the start comes before the end.
     */
    suspend fun updateWorkTiming(
        orderId: String,
        startTime: String,
        endTime: String
    ): Either<String, UpdateWorkTimeResponse> {
        return when (val response = orderAPIService.updateWorkTiming(
            updateTimeQueryContainerBuilder(orderId, startTime, endTime)
        )) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error.first().msg)
            }
        }
    }

    /**
     * Reuses the order-details query builder but calls the getReOrderDetailsVI endpoint, so the
     * same orderId variable yields a ReorderDetailsResponse instead.
     */
    suspend fun getReOrderDetails(orderId: String): Either<String, ReorderDetailsResponse> {
        return when (val response = orderAPIService.getReOrderDetailsVI(
            getOrderDetailsQueryContainerBuilder(orderId)
        )) {
            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
            is Either.Right -> {
                if (!response.value.error.isNullOrEmpty()) {
                    Either.Left(response.value.error.first().msg)
                } else {
                    Either.Right(response.value)
                }
            }
        }
    }

    /**
     * Sends the chosen items for orderId. This method does not check the list, so an empty itemId
     * list is forwarded unchanged.
     */
    suspend fun reorderItems(
        orderId: String,
        itemId: List<ReorderItemDetails>
    ): Either<String, ReorderItemsResponse> {

        return when (val response = orderAPIService.reorderItems(
            reorderItemsQueryContainerBuilder(orderId, itemId)
        )) {

            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) {
                    Either.Right(response.value)
                } else Either.Left(response.value.error.first().msg)

            }
        }
    }

    /**
     * Calls the same reorderItems endpoint as the method above. Only the query builder differs,
     * and it also receives storeId.
     */
    suspend fun reorderItemsVI(
        orderId: String,
        itemId: List<ReorderItemDetails>,
        storeId: String
    ): Either<String, ReorderItemsResponse> {

        return when (val response = orderAPIService.reorderItems(
            reorderItemsQueryContainerBuilderVI(orderId, itemId, storeId)
        )) {

            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) {
                    Either.Right(response.value)
                } else Either.Left(response.value.error.first().msg)

            }
        }
    }

    /**
     * Pages through the customer's orders using currentPageNo and pageSize. Besides the errors
     * check, Right is returned only when data is present and holds at least one item. An empty
     * page therefore reaches callers as Left("No Orders") rather than as an empty list.
     */
    suspend fun getMyOrder(
        currentPageNo: Int,
        pageSize: Int
    ): Either<String, GetMyOrderResponse> {
        return when (val response = orderAPIService.getMyOrder(
            getMyOrderQueryContainerBuilder(currentPageNo, pageSize)
        )) {
            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
            is Either.Right -> {
                if (response.value.errors.isNullOrEmpty()) {

                    // Null data, a null items list or an empty one all lead to Left("No Orders").
                    // Example: items of size 0 gives Left, while items of size 5 gives Right with
                    // the whole response.
                    if (response.value.data != null
                        && !response.value.data.customerOrders.items.isNullOrEmpty()
                        && response.value.data.customerOrders.items.size > 0
                    ) {
                        Either.Right(response.value)
                    } else
                        Either.Left("No Orders")

                } else
                    Either.Left(response.value.errors.first().msg)
            }
        }
    }

    /**
     * Sends the container from emptyQueryContainerBuilder, so the request depends on no caller
     * input. The errors list decides the result.
     */
    suspend fun getReturnStatus(): Either<String, ReturnStatusResponse> {

        return when (val response = orderAPIService.getReturnStatus(
            emptyQueryContainerBuilder()
        )) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.errors.isNullOrEmpty()) {
                    Either.Right(response.value)
                } else Either.Left(response.value.errors.first().msg)
            }
        }
    }

    /**
     * Looks up the return requests for one item of one order. Both ids are forwarded as strings
     * without checks.
     */
    suspend fun getReturnRequests(
        orderId: String,
        itemId: String
    ): Either<String, GetReturnRequestResponse> {
        return when (val response = orderAPIService.getReturnRequests(
            getReturnRequestQueryContainerBuilder(orderId, itemId)
        )) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.errors.isNullOrEmpty()) {
                    Either.Right(response.value)
                } else Either.Left(response.value.errors.first().msg)
            }
        }
    }

    /**
     * Submits a return for itemId of orderId with the given reason text. Server-reported errors
     * become Left with the first msg.
     */
    suspend fun createReturn(
        orderId: String,
        itemId: String,
        returnReason: String
    ): Either<String, CreateReturnResponse> {
        return when (val response = orderAPIService.createReturn(
            createReturnContainerBuilder(orderId, itemId, returnReason)
        )) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.errors.isNullOrEmpty()) {
                    Either.Right(response.value)
                } else Either.Left(response.value.errors.first().msg)
            }
        }
    }

    /**
     * Returns the same GetMyOrderResponse type as getMyOrder but without its "No Orders" check. An
     * empty order list therefore comes back here as Right.
     */
    suspend fun getSortByOrder(orderBy: String): Either<String, GetMyOrderResponse> {
        return when (val response = orderAPIService.getSortByOrder(
            getSortOrderContainerBuilder(orderBy)
        )) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.errors.isNullOrEmpty()) {
                    Either.Right(response.value)
                } else Either.Left(response.value.errors.first().msg)
            }
        }
    }

    /**
     * Status and the from/to dates go to the builder unchanged. As in getSortByOrder, an empty
     * order list is still a Right.
     */
    suspend fun getFilteredOrder(
        status: String, fromDate: String, toDate: String
    ): Either<String, GetMyOrderResponse> {
        return when (val response = orderAPIService.getFilteredOrder(
            getFilteredOrderContainerBuilder(status, fromDate, toDate)
        )) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.errors.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.errors.first().msg)
            }
        }
    }

    /**
     * Chooses between two place-order endpoints by the store config's device-tracking flag and
     * runs the call inside the "PLACE_ORDER_API" trace. The tracking variant sends desc,
     * paymentCode, planName and a fixed "2" along with the cart, customer, store, wallet flag and
     * ewallettype.
     */
    suspend fun placeOrder(
        cartId: String,
        customerId: String,
        storeId: String,
        useWalletBalance: Boolean,
        desc: String,
        paymentCode: String,
        planName: String,
        ewallettype: String
    ): Either<String, PlaceOrderResponse> {
        trace("PLACE_ORDER_API") {
            // A missing store config, a null flag and false all send the request to the
            // non-tracking endpoint. Only an explicit true selects the tracking one, and the
            // config is read twice to decide this.
            return when (val response =
                if (sharedPreferences.getStoreConfigData()?.isDeviceTrackingEnabled != null
                    && sharedPreferences.getStoreConfigData()?.isDeviceTrackingEnabled == true) {
                    orderAPIService.placeOrder(
                        placeOrderQueryContainerBuilder(
                            cartId, customerId, storeId, useWalletBalance,
                            desc, paymentCode, planName, "2", ewallettype
                        )
                    )
                }else {
                    // This variant sends only cartId, customerId, storeId, useWalletBalance and
                    // ewallettype. desc, paymentCode and planName are not sent on this path.
                    orderAPIService.placeOrderNonTracking(
                        placeOrderNonTrackingQueryContainerBuilder(
                            cartId, customerId, storeId, useWalletBalance, ewallettype
                        )
                    )
                }

            ) {
                is Either.Left -> Either.Left(response.error.messages.toString())
                is Either.Right -> {
                    if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                    else Either.Left(response.value.error.first().msg)
                }
            }
        }
    }

    /**
     * Builds its QueryContainer inline with the variables order_number, reference and extra rather
     * than through GraphQLUtility. It reuses PlaceOrderResponse for the result, with the same
     * error check.
     */
    suspend fun uploadOrderInvoice(orderNumber: String, reference: String, extra: String): Either<String, PlaceOrderResponse> =
        when (val response = orderAPIService.uploadOrderInvoice(QueryContainer().addVariable("order_number", orderNumber)
            .addVariable("reference", reference).addVariable("extra", extra))) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error.first().msg)
        }

    /**
     * Sends an empty QueryContainer to one of two address endpoints. Both results share
     * CustomerAddressResponse and the same error-field check.
     */
    suspend fun getSelectAddress(): Either<String, CustomerAddressResponse> {
        return when (val response =
        if("viup".equals("tr",true)) orderAPIService.getSelectAddressTR(
            QueryContainer()
        ) else orderAPIService.getSelectAddress(
            QueryContainer()
        )) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error.first().msg)
            }
        }
    }

    /**
     * Fetches the available cancellation reasons with a query that takes no caller input. The
     * errors list decides the result.
     */
    suspend fun getOrderCancelations(): Either<String, OrderCancellationReasonsResponse> {
        return when (val response = orderAPIService.getOrderCancellation(
                                                        emptyQueryContainerBuilder())) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.errors.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.errors.first().msg)
            }
        }
    }

    /**
     * orderId is an Int here, while most methods in this class take it as a String. The builder
     * receives it together with the customer id and reason text.
     */
    suspend fun cancelOrder(
        orderId : Int,
        customerId : String,
        reason : String
    ): Either<String, OrderCancellationResponse> {
        return when (val response = orderAPIService.cancelOrder(
            cancelOrderQueryContainerBuilder(orderId, customerId, reason)
        )) {

            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
            is Either.Right -> {
                if (response.value.errors.isNullOrEmpty()) {
                    Either.Right(response.value)
                } else Either.Left(response.value.errors.first().msg)

            }
        }
    }

    /**
     * Sends the rating with a comment and a reason to the TR rating endpoint. The rating float is
     * not range-checked here.
     */
    suspend fun setOrderRatingTR(
        orderId: String, rating: Float,
        comment: String, reason: String
    ): Either<String, SetOrderRatingResponse> {
        return when (val response = orderAPIService.setOrderRatingTR(
            setOrderRatingTRQueryContainerBuilder(
                orderId, rating, comment, reason
            )
        )) {

            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }

            is Either.Right -> {

                when {
                    !response.value.errors.isNullOrEmpty() -> {
                        Either.Left(response.value.errors.first().msg)
                    }

                    else -> Either.Right(response.value)
                }

            }
        }
    }
    /**
     * orderId may be null and is handed to the builder unchanged. noOfRatings travels alongside
     * the rating and comment, and there is no reason argument, unlike setOrderRatingTR.
     */
    suspend fun setOrderRating(
        orderId: String?, rating: Float,
        comment: String,
        noOfRatings: Int
    ): Either<String, SetOrderRatingResponse> {
        return when (val response = orderAPIService.setOrderRating(
            setOrderRatingQueryContainerBuilder(
                orderId, rating, comment, noOfRatings
            )
        )) {

            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }

            is Either.Right -> {

                when {
                    !response.value.errors.isNullOrEmpty() -> {
                        Either.Left(response.value.errors.first().msg)
                    }

                    else -> Either.Right(response.value)
                }

            }
        }
    }

    /**
     * Pages through the transactions of one outlet. Unlike getMyOrder, an empty page is still
     * Right, and only the singular error field is checked.
     */
    suspend fun getOutletTransactions(
        currentPageNo: Int,
        pageSize: Int,
        outletId: Int
    ): Either<String, OrderTransactionResponse> {
        return when (val response = orderAPIService.orderTransactions(
            getOutletTransactionsQueryContainerBuilder(
                currentPageNo, pageSize, outletId
            )
        )) {
            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
            is Either.Right -> {
                when {
                    !response.value.error.isNullOrEmpty() -> {
                        Either.Left(response.value.error.first().msg)
                    }
                    else -> {
                        Either.Right(response.value)
                    }
                }
            }
        }
    }

    /**
     * The builder takes its arguments in a different order from this method: cartId first, then
     * carrierCode, methodCode, shippingAmount, sellerId, addressId and details. Any change to
     * either signature must keep this mapping.
     */
    suspend fun setShippingMethodCart(
        carrierCode : String,
        sellerId : String,
        addressId : String,
        methodCode : String,
        cartId : String,
        shippingAmount : String,
        details : Array<uDropShippingDetails>
    ): Either<String, ShippingmethodResponse> {
        return when (val response = orderAPIService.setShippingMethodCart(
            PH_setshippingMethodCart(cartId,carrierCode,methodCode,shippingAmount,sellerId,addressId, details)
            )
        ) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                when {
                    !response.value.error.isNullOrEmpty() -> {
                        Either.Left(response.value.error.first().msg)
                    }
                    else -> {
                        Either.Right(response.value)

                    }
                }
            }
        }
    }

    /**
     * Unlike the other methods, a successful response is returned as Right without inspecting any
     * error list. Server-reported errors therefore reach the caller inside the response value.
     */
    suspend fun checkHotProductLimit(
        productIds: List<String>
    ): Either<String, CheckProductOrderLimitResponse> {

        return when (val response = orderAPIService.checkHotProductInfo(
            orderLimitCheckQueryContainerBuilder(productIds)
        )) {

            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right ->
                return Either.Right(response.value)
        }
    }

    /**
     * Uses the same cancel builder as cancelOrder with appId added, but calls the separate
     * cancelOrderOOBH endpoint.
     */
    suspend fun cancelOrderOOBH(
        orderId: Int,
        customerId: String,
        reason: String,
        appId: String
    ): Either<String, OrderCancellationResponse> {
        return when (val response = orderAPIService.cancelOrderOOBH(
            cancelOrderQueryContainerBuilder(orderId, customerId, reason, appId)
        )) {

            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.errors.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.errors.first().msg)
            }
        }
    }


    /**
     * Sends cartId and app_version. The singular error field decides between Left and Right.
     */
    suspend fun setPaymentMethodOnCart(
        cartId: String,app_version: String
    ): Either<String, SetPaymentMethodOnCartResponse> {
        return when (val response = orderAPIService.setPaymentMethodOnCart(
            setPaymentMethodOnCartQueryContainerBuilder(cartId, app_version)
        )) {

            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }

            is Either.Right -> {
                when {
                    !response.value.error.isNullOrEmpty() -> {
                        Either.Left(response.value.error.first().msg)
                    }
                    else -> {
                        Either.Right(response.value)
                    }
                }
            }
        }
    }

    /**
     * Sends orderId together with cartId. The errors list decides the outcome, and on success the
     * whole ConfirmOrderModificationResponse is returned.
     */
    suspend fun confirmOrderModification(
        orderId: String,
        cartId: String
    ): Either<String, ConfirmOrderModificationResponse> {
        return when (val response = orderAPIService.confirmOrderModication(
            confirmOrderModificationQueryContainerBuilder(orderId, cartId)
        )) {
            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
            is Either.Right -> {
                if (response.value.errors.isNullOrEmpty()) {
                    Either.Right(response.value)
                } else Either.Left(response.value.errors.first().msg)
            }
        }
    }

    /**
     * Runs inside the "MODIFY_ORDER_API" trace, so the measured time covers the service call and
     * the error mapping together.
     */
    suspend fun modifyPlaceOrder(
        orderId: String,
        cartId: String,
        desc: String
    ): Either<String, PlaceOrderResponse> {
        trace("MODIFY_ORDER_API") {
            return when (val response = orderAPIService.modifyPlaceOrder(
                modifyPlaceOrderQueryContainerBuilder(orderId, cartId, desc)
            )) {
                is Either.Left -> Either.Left(response.error.messages.toString())
                is Either.Right -> {
                    if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                    else Either.Left(response.value.error.first().msg)
                }
            }
        }
    }
    /**
     * The query is keyed only by orderId. A clean response is returned whole as
     * OrderModificationCartId.
     */
    suspend fun getOrderModificationCartId(
        orderId: String
    ): Either<String, OrderModificationCartId> {
        return when (val response = orderAPIService.getOrderModificationCartId(
            getOrderModificationCartIdQueryContainerBuilder(orderId)
        )) {
            is Either.Left -> {
                Either.Left(response.error.messages.toString())
            }
            is Either.Right -> {
                if (response.value.errors.isNullOrEmpty()) {
                    Either.Right(response.value)
                } else Either.Left(response.value.errors.first().msg)
            }
        }
    }

    /**
     * Flattens the CustomerAddress into the builder's positional arguments, turning missing
     * optional parts into empty strings: company, the first three street lines, district and the
     * region code. Example: street = ["12 Main St"] sends "12 Main St", "", "", and lines past the
     * third are not sent. The last flag is true whenever default_shipping equals default_billing,
     * including when both are false.
     */
    suspend fun setBillingAddressCart(
        cartId: String,
        address: CustomerAddress
    ): Either<String, SetBillingAddressOnCartResponse> {
        val setBillingAddressCartApi =
            GraphQLUtility.setBillingAddressCart(
                cartId,
                address.firstname,
                address.lastname,
                address.company ?: "",
                if (address.street.getOrNull(0) == null) "" else address.street[0],
                if (address.street.getOrNull(1) == null) "" else address.street[1],
                if (address.street.getOrNull(2) == null) "" else address.street[2],
                if (address.district.isNullOrEmpty()) "" else address.district,
                address.city,
                address.region?.region_code ?: "",
                address.postcode,
                address.country_code,
                address.telephone,
                address.default_shipping == address.default_billing
            )
        // Only the singular error field is checked, and on success the whole response is returned.
        return when (val response = orderAPIService.setBillingAddressCart(
            setBillingAddressCartApi
        )) {
            is Either.Left -> Either.Left(response.error.messages.toString())
            is Either.Right -> {
                if (response.value.error.isNullOrEmpty()) Either.Right(response.value)
                else Either.Left(response.value.error.first().msg)
            }

        }
    }

    /**
     * Passes null to the delivery-dates builder, so no order id is given, unlike
     * getModifyDeliveryDates. errors?.isNotEmpty() == true treats a null list as no errors.
     */
    suspend fun getDeliveryDates(): Either<String, GetDeliveryDatesResponse> {
        return when (val authResponse =
            orderAPIService.getDeliveryDates(GraphQLUtility.getDeliveryDatesQueryContainerBuilder(null))) {
            is Either.Left -> Either.Left("${authResponse.error.messages}")
            is Either.Right -> {
                // The inner authResponse shadows the outer one and holds the unwrapped response
                // value.
                val authResponse = authResponse.value
                if (authResponse.errors?.isNotEmpty() == true) {
                    Either.Left(authResponse.errors.first().msg)
                } else {
                    Either.Right(authResponse)
                }
            }
        }
    }

    /**
     * Runs [block] inside a performance trace named [name] and stops the trace however the block
     * ends (inline, so the callers' returns from inside the block leave the calling function).
     */
    private inline fun <T> trace(name: String, block: () -> T): T {
        // The trace starts before the block runs, so the measured span includes everything the
        // caller puts inside it.
        val trace = PerfTraces.startTrace(name)
        try {
            return block()
        } finally {
            trace.stop()
        }
    }
}
