/*
 * Wraps the shopping network service for three shopping-list operations: adding a product,
 * deleting a product and updating line items. Each method builds a GraphQL request with
 * GraphQLUtility, sends it through ShoppingAPIService and returns an Either with a String failure.
 * A failed call comes back as Left, holding the `toString` of the error's messages. The add and
 * update methods also treat a successful call whose body reports errors as a failure; delete does
 * not. The repository keeps no state besides the injected service.
 */
package com.mobile.gro247.repos

import base.BaseRepository
import com.mobile.gro247.Either
import com.mobile.gro247.model.shopping.AddSimpleProductToShoppingListResponse
import com.mobile.gro247.model.shopping.DeleteProductFromShoppingListResponse
import com.mobile.gro247.model.shopping.ShoppingItems
import com.mobile.gro247.model.shopping.UpdateRequisitionListResponse
import com.mobile.gro247.service.network.ShoppingAPIService
import com.mobile.gro247.utility.graphql.GraphQLUtility

class ShoppingRepository(val shoppingAPIService: ShoppingAPIService) : BaseRepository() {
    suspend fun addSimpleProductToShoppingList(
        requisitionListName: String,
        productSku: Int
    ): Either<String, AddSimpleProductToShoppingListResponse> {
        // Turns a service failure into a plain string, so callers never see the error object; a
        // successful result passes through unchanged.
        val response: Either<String, AddSimpleProductToShoppingListResponse> = when (val result =
            shoppingAPIService.addSimpleProductToShoppingList(
                GraphQLUtility.addSimpleProductToShoppingListQueryContainerBuilder(
                    requisitionListName, productSku
                )
            )) {
            is Either.Right -> result
            is Either.Left -> Either.Left(result.error.messages.toString())
        }
        // A null errors list and an empty one both count as success. If the body reports two
        // errors, only the first one's msg reaches the caller.
        return when (response) {
            is Either.Right -> {
                val data = response.value
                val errors = data.errors
                // The first reported error becomes the failure message
                if (!errors.isNullOrEmpty()) Either.Left(errors[0].msg) else Either.Right(data)
            }
            is Either.Left -> response
        }
    }

    suspend fun deleteProductFromShoppingList(
        requisitionListId: Int,
        productCode: Int
    ): Either<String, DeleteProductFromShoppingListResponse> {
        // Service failures are flattened to a string in the same way as in the add method.
        val response: Either<String, DeleteProductFromShoppingListResponse> = when (val result =
            shoppingAPIService.deleteProductFromShoppingList(
                GraphQLUtility.deleteProductFromShoppingListQueryContainerBuilder(
                    requisitionListId, productCode
                )
            )) {
            is Either.Right -> result
            is Either.Left -> Either.Left(result.error.messages.toString())
        }
        return when (response) {
            // Errors in the response body do not turn a deletion into a failure
            is Either.Right -> Either.Right(response.value)
            is Either.Left -> response
        }
    }


    /**
     * The whole lineItems list goes to the query builder as given, with no filtering or copying
     * here.
     */
    suspend fun updateRequisitionList(
        requisitionListId: Int,
        lineItems: ArrayList<ShoppingItems>
    ): Either<String, UpdateRequisitionListResponse> {
        val response: Either<String, UpdateRequisitionListResponse> = when (val result =
            shoppingAPIService.updateRequisitionList(
                GraphQLUtility.updateRequisitionListQueryContainerBuilder(
                    requisitionListId, lineItems
                )
            )) {
            is Either.Right -> result
            is Either.Left -> Either.Left(result.error.messages.toString())
        }
        return when (response) {
            is Either.Right -> {
                val data = response.value
                val errors = data.errors
                // Same rule as the add method. Calling `first()` cannot throw, because it runs
                // only after the list has been checked as non-empty.
                if (!errors.isNullOrEmpty()) Either.Left(errors.first().msg) else Either.Right(data)
            }
            is Either.Left -> response
        }
    }

}
