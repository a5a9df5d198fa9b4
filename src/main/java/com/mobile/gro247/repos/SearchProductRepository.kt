/*
 * Fetches search suggestions, terms and conditions, and product lists over GraphQL by building a
 * query with GraphQLUtility and passing it to SearchProductAPIService. Each method turns a failed
 * call into a Left carrying the error's messages as a string. Suggestion and product calls pass a
 * successful body through, with product calls narrowing it to productData.products. The terms call
 * also inspects the body's error list and can turn a success into a Left. Only the suggestion call
 * reads the stored user token, so a token must be saved in preferences before it runs.
 */
package com.mobile.gro247.repos

import base.BaseRepository
import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.model.shopping.GetAutoSuggestResponse
import com.mobile.gro247.service.network.SearchProductAPIService
import com.mobile.gro247.utility.graphql.GraphQLUtility
import com.mobile.gro247.utility.preferences.Preferences
import app.graphql.QueryContainer

class SearchProductRepository(
    private val searchProductAPIService: SearchProductAPIService,

    private val sharedPreferences: Preferences
) : BaseRepository() {


    /**
     * getAutoSuggest
     */

    suspend fun getAutoSuggest(searchTerm: String): Either<String, GetAutoSuggestResponse> {
        val getAutoSuggestQueryContainer = GraphQLUtility.getAutoSuggestQueryContainerBuilder(searchTerm)
        // The !! throws a NullPointerException before the service is called when no user token is
        // stored; the leftMap collapses a failed call to its messages rendered as one string.
        val getAutoSuggest = searchProductAPIService.getAutoSuggest(getAutoSuggestQueryContainer,sharedPreferences.userToken!!).leftMap {
            it.messages.toString()
        }
        when (getAutoSuggest) {
            is Either.Right -> {
                val data = getAutoSuggest.value
                if(!data.errors.isNullOrEmpty())
                {
                    // Errors in the response do not fail the suggestion lookup.
                    val error = data.errors?.let { it.firstOrNull() }
                }
                // A body with a non-empty errors list still comes back as Right, so the caller
                // sees those errors only through data.errors.
                return Either.Right(data)
            }
            is Either.Left -> {
                return getAutoSuggest
            }
        }
    }
    /**
     * getTermsCondition
     */
    suspend fun performGetTermsCondition(languageCode: String): Either<String, TermsCondition> {
        val termsConditionBuilder = GraphQLUtility.termsConditionQueryContainerBuilder(languageCode)
        // Unlike getAutoSuggest, this call sends no user token, only the query built from the
        // language code.
        val termsCondition = searchProductAPIService.performGetTermsCondition(termsConditionBuilder)
            .leftMap {
                it.messages.toString()
            }
        when (termsCondition) {
            is Either.Right -> {
                val data = termsCondition.value
                // For example, a body whose error list holds entries with msg "A" and then "B"
                // yields Left("A"); a null or empty list yields Right(data).
                if(!data.error.isNullOrEmpty())
                {
                    val error = data.error.first()
                    return Either.Left(error.msg)
                }
                return Either.Right(data)
            }
            is Either.Left -> {
                return termsCondition
            }
        }
    }
    suspend fun getSearchProducts(): Either<String, Any?> {
        val searchProductQuery = GraphQLUtility.searchProductQueryBuilder(null)
        // bimap turns the failure into its messages string and the success into
        // productData.products, which reaches callers typed only as Any?.
        val search = searchProductAPIService.getSearchProducts(searchProductQuery).bimap(
            { it.messages.toString() },
            {  (it.productData.products)}
        )
       return search

    }
    suspend fun getSearchedProductsByAlphabeticalOrder(): Either<String, Any?> {
        val searchProductQuery = GraphQLUtility.searchProductQueryBuilder(null)
        // Same Left and Right mapping as getSearchProducts; only the service method called
        // differs.
        val search = searchProductAPIService.getSearchProductsByAlphabet(searchProductQuery).bimap(
            { it.messages.toString() },
            {  (it.productData.products)}
        )
        return search

    }

    suspend fun getSearchedProductsByHighPrice(): Either<String, Any?> {
        val searchProductQuery = GraphQLUtility.searchProductQueryBuilder(null)
        // Same mapping as getSearchProducts, through a different service method.
        val search = searchProductAPIService.getSearchProductsByHighPriceFirst(searchProductQuery).bimap(
            { it.messages.toString() },
            {  (it.productData.products)}
        )
        return search
       }


    suspend fun getSearchedProductsByLowPrice(): Either<String, Any?> {
        val searchProductQuery = GraphQLUtility.searchProductQueryBuilder(null)
        // Same mapping as getSearchProducts, through a different service method.
        val search = searchProductAPIService.getSearchProductsByLowPriceFirst(searchProductQuery).bimap(
            { it.messages.toString() },
            {  (it.productData.products)}
        )
        return search

    }

    suspend fun getSearchedProductsByPriceFilter(): Either<String, Any?> {
        // Unlike the other product calls, this sends a freshly constructed QueryContainer instead
        // of one from searchProductQueryBuilder.
        val searchProductQuery = QueryContainer()
        val search = searchProductAPIService.getSearchProductsByPriceFilter(searchProductQuery).bimap(
            { it.messages.toString() },
            {  (it.productData.products)}
        )
        return search

    }
}

/** Maps the Left side through [f]; a Right passes unchanged. */
private inline fun <E, T, F> Either<E, T>.leftMap(f: (E) -> F): Either<F, T> =
    fold({ Either.Left(f(it)) }, { Either.Right(it) })

/** Maps the Left side through [fl] and the Right side through [fr]. */
private inline fun <E, T, F, R> Either<E, T>.bimap(fl: (E) -> F, fr: (T) -> R): Either<F, R> =
    fold({ Either.Left(fl(it)) }, { Either.Right(fr(it)) })
