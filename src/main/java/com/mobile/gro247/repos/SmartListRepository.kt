/*
 * Wraps the SmartList network service so that each call returns an Either with a String error.
 * Request bodies come from a GraphQL asset query combined with a product query, or from
 * GraphQLUtility builders. The cart calls also send an authorization header, built from the stored
 * user token at call time. A transport failure becomes Left with the error's messages as text. A
 * response that carries errors becomes Left with the first error's msg, except in
 * addSmartListItemsToCart, which still returns Right.
 */
package com.mobile.gro247.repos

import android.content.Context

import com.mobile.gro247.Either
import com.mobile.gro247.model.shopping.AddSmartListDataToShoppingListResponse
import com.mobile.gro247.model.smartlist.AddShoppingListDataToCartResponse
import com.mobile.gro247.model.smartlist.AddSmartListDataToCartResponse
import com.mobile.gro247.model.smartlist.CartItems
import com.mobile.gro247.model.smartlist.GetSmartListDataResponse
import com.mobile.gro247.model.smartlist.ShoppingData
import com.mobile.gro247.service.network.SmartListAPIService
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.graphql.GraphQLUtility
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

import base.BaseRepository

import app.productquery.QueryBuilder

class SmartListRepository
constructor(
    private val smartListAPIService: SmartListAPIService,
    private val sharedPreferences: Preferences,
    private val context: Context
) : BaseRepository() {


    /*
    * Function : getSmartListData
    *
    * Description :  calls getSmartListDataVI API & maps to GetSmartListDataResponse model
    *
    * Return :  Either.Left -> If error or errors in the response
    *           Either.Right -> GetSmartListDataResponse
    * */

    suspend fun getSmartListData(
        queryType : ProductQueryType?
    ): Either<String, GetSmartListDataResponse> {

        // queryType must be non-null, because the !! throws otherwise. The product user group id
        // is read from preferences on every call, so the query reflects the currently stored
        // group.
        val productQueryBuilder = QueryBuilder.factory.buildQuery(queryType!!,sharedPreferences.productUserGroupId )
        // The query text is loaded from the packaged asset and sent under the operation name
        // smartListVI. No bearer token is sent here, unlike the cart methods.
        return when (val either = smartListAPIService.getSmartListDataVI(
            AppUtils.buildGraphQLParams(
                context,
                "graphql/queries/smartlist/smartListVI.graphql",
                "smartListVI",
                productQueryBuilder
            )
        )) {
            is Either.Right -> {
                either.value.let {
                    // A null errors list and an empty one both count as success. When several
                    // errors come back, only the first one's msg reaches the caller.
                    if (it.errors.isNullOrEmpty())
                        Either.Right(it)
                    else
                        Either.Left(it.errors.first().msg)
                }
            }
            is Either.Left -> Either.Left(either.error.messages.toString())
        }
    }

    /*
    * Function : addSmartListItemsToCart
    *
    * Description :  calls addSmartListItemsToCart API & maps to AddSmartListDataToCartResponse model
    *
    * Params :  storeId -> unique store Id to filter items w.r.t to the store
    *           items -> list of items from the SmartList
    *
    * Note: errors in the response key 'errors' are read but the response is still returned
    *
    * Return :  Either.Left -> If error
    *           Either.Right -> AddSmartListDataToCartResponse
    * */

    suspend fun addSmartListItemsToCart(
        storeId: String,
        items: List<CartItems>
    ): Either<String, AddSmartListDataToCartResponse> =
        when (val either =
            smartListAPIService.addSmartListItemsToCart(
                GraphQLUtility.addSmartListItemsToCartContainerBuilder(storeId, items),
                getBearerToken()
            )) {
            is Either.Right -> {
                either.value.let {
                    // Response errors never turn into Left here. Callers get Right either way and
                    // must check errors on the response themselves to detect a partial failure.
                    if (it.errors.isNullOrEmpty())
                        Either.Right(it)
                    else {
                        it.errors?.last()
                        Either.Right(it)
                    }
                }
            }
            is Either.Left ->
                Either.Left(either.error.messages.toString())
        }

    // Takes items as raw key-value maps for the other request builder. Unlike
    // addSmartListItemsToCart, a response with errors becomes Left with the first message.
    suspend fun addSmartListProductsToCart(
        storeId: String,
        items: ArrayList<HashMap<String, Any>>
    ): Either<String, AddSmartListDataToCartResponse> =
        when (val either =
            smartListAPIService.addSmartListProductsToCart(
                GraphQLUtility.addNewUxSmartListItemsToCartContainerBuilder(storeId, items),
                getBearerToken()
            )) {
            is Either.Right -> {
                either.value.let {
                    if (it.errors.isNullOrEmpty())
                        Either.Right(it)
                    else
                        Either.Left(
                            it.errors.first().msg)
                }
            }
            is Either.Left ->
                Either.Left(either.error.messages.toString())
        }

    // previousListId and items go to the shopping-list request builder, and the token is attached.
    // Error mapping matches getSmartListData: first response error as Left, otherwise Right.
    suspend fun addShoppingListItemsToCart(previousListId: Int, items: List<ShoppingData>): Either<String, AddShoppingListDataToCartResponse> =
        when (val either =
            smartListAPIService.addShoppingListItemsToCart(
                GraphQLUtility.addShoppingtListItemsToCartContainerBuilder(previousListId, items),
                getBearerToken()
            )) {
            is Either.Right -> {
                either.value.let {
                    if (it.errors.isNullOrEmpty())
                        Either.Right(it)
                    else
                        Either.Left(it.errors.first().msg)

                }
            }
            is Either.Left ->
                Either.Left(either.error.messages.toString())
        }

    // Only the items go into the request and no bearer token is passed, unlike the three cart
    // methods.
    suspend fun addSmartListItemsToShoppingList(items: List<CartItems>): Either<String, AddSmartListDataToShoppingListResponse> =
        when (val either =
            smartListAPIService.addSmartListItemsToShoppingList(
                GraphQLUtility.addSmartListItemsToShoppingListContainerBuilder(items)
            )) {
            is Either.Right -> {
                either.value.let {
                    if (it.errors.isNullOrEmpty()) {
                        Either.Right(it)
                    }
                    else {
                        Either.Left(it.errors.first().msg)
                    }
                }
            }
            is Either.Left -> {
                // Transport failures map the same way in every method, so callers cannot tell a
                // network error from a GraphQL error by the Left value's type alone.
                Either.Left(either.error.messages.toString())
            }
        }



    //Helper functions

    fun getBearerToken() = "Bearer ${sharedPreferences.userToken}"
}
