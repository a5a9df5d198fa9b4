/*
 * Declares the shopping list calls as Retrofit suspend functions. Each POSTs a QueryContainer body
 * to "graphql/" under its own GraphQL operation name and returns Either of UniLeverHttpError or
 * its own response type. None of the three takes an Authorization argument.
 */
package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.shopping.AddSimpleProductToShoppingListResponse
import com.mobile.gro247.model.shopping.DeleteProductFromShoppingListResponse
import com.mobile.gro247.model.shopping.UpdateRequisitionListResponse
import app.graphql.GraphQuery as GraphQlOperation
import app.graphql.QueryContainer
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Shopping list (requisition list) calls: add a product, delete a product, update the list's items.
 */
interface ShoppingAPIService {

    @POST("graphql/")
    @GraphQlOperation("addSimpleProductToShoppingList")
    suspend fun addSimpleProductToShoppingList(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, AddSimpleProductToShoppingListResponse>

    /**
     * Delete and add are separate operations with separate response types, so their results are
     * parsed by different classes.
     */
    @POST("graphql/")
    @GraphQlOperation("deleteProductFromShoppingList")
    suspend fun deleteProductFromShoppingList(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, DeleteProductFromShoppingListResponse>

    @POST("graphql/")
    @GraphQlOperation("updateRequisitionList")
    suspend fun updateRequisitionList(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, UpdateRequisitionListResponse>
}
