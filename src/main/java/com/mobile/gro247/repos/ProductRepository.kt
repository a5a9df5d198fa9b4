/*
 * Fetches product lists, home and new-arrival products, recently purchased items, shopping list
 * data and "you may also like" suggestions, and reduces each service reply to Either<String, T>,
 * where Left carries an error message and Right the payload. Each method builds its request
 * variables, mostly with QueryBuilder and values read from Preferences at call time, sends them
 * through ProductAPIService, then unwraps the response. Context is used only to build GraphQL
 * parameter maps from query file paths. The methods share no mutable state, so they can be called
 * in any order.
 */
package com.mobile.gro247.repos

import android.content.Context
import com.mobile.gro247.Either
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.products.product.ProductInfo
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.model.products.youmaylike.YouMayLikeProducts
import com.mobile.gro247.model.products.youmaylike.YouMayLikeResponse
import com.mobile.gro247.model.shopping.RequisitionListResponse
import com.mobile.gro247.service.network.IntegrationRestServices
import com.mobile.gro247.service.network.ProductAPIService
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import app.productquery.QueryBuilder
import base.BaseRepository
import app.graphql.QueryContainer
import perf.PerfTraces

/**
 * Hilt constructs this repository; productAPIService has no private modifier, so callers can reach
 * the service directly as well.
 */
class ProductRepository @Inject constructor(
    val productAPIService: ProductAPIService,
    private val integrationRestServices: IntegrationRestServices,
    private val sharedPreferences: Preferences,
    @ApplicationContext private val context: Context,
) : BaseRepository(){

    /**
     * Filter and sort both come from the same query type, and the customer group is read from
     * preferences. A transport error, missing productData or products, and a null or empty items
     * list all end in Left. For example, a reply with items of size 0 returns Left("No Data
     * Found").
     */
    suspend fun getFilteredProducts(productQueryType: ProductQueryType): Either<String, Products> {

        val filterQuery = QueryBuilder.factory.buildFilter(
            type = productQueryType,
            customerGroupId = sharedPreferences.productUserGroupId
        )

        val sortQuery = QueryBuilder.factory.buildSort(productQueryType)

        // These keys are the GraphQL variable names sent with the query, so they must stay in step
        // with the query file named below.
        val queryContainer = QueryContainer().apply {
            addVariable(
                "filter",
                filterQuery
            )
            addVariable(
                "sort",
                sortQuery
            )
            addVariable("search",
                productQueryType.searchString)
        }

        // Combines the query file path, the operation name and the variables into the request map
        // that the service expects.
        val map = AppUtils.buildGraphQLParams(
            context,
            "graphql/queries/products/getFilteredProductsVI.graphql",
            "getFilteredProductsVI",
            queryContainer)

        // The Left text is the toString form of the service error's messages, not a single
        // message.
        when(val response = productAPIService.getFilteredProductsVI(map)){
            is Either.Left -> return Either.Left(response.error.messages.toString())

            is Either.Right -> {
                return response.value.productData?.products?.let {
                    // An empty list gives the same Left as a missing products object, so callers
                    // cannot tell the two apart.
                    if (it.items != null && it.items.size > 0) {
                        Either.Right(it)
                    } else {
                        Either.Left("No Data Found")
                    }
                } ?: Either.Left("No Data Found")
            }
        }
    }


    /**
     * Same filter, sort and result rules as getFilteredProducts, but the variables go in a plain
     * map to a different service call, without a query file.
     */
    suspend fun getPHFilteredProducts(productQueryType: ProductQueryType): Either<String, Products> {

        val filterQuery = QueryBuilder.factory.buildFilter(
            type = productQueryType,
            customerGroupId = sharedPreferences.productUserGroupId
        )

        val sortQuery = QueryBuilder.factory.buildSort(productQueryType)

        val input = hashMapOf<String, Any>()
        input["filter"] = filterQuery
        input["sort"] = sortQuery
        input["search"] = productQueryType.searchString

        when(val response = productAPIService.getFilteredProducts(input)){
            is Either.Left -> return Either.Left(response.error.messages.toString())

            is Either.Right -> {
                return response.value.productData?.products?.let {
                    if (it.items != null && it.items.size > 0) {
                        Either.Right(it)
                    } else {
                        Either.Left("No Data Found")
                    }
                } ?: Either.Left("No Data Found")
            }
        }
    }


    /**
     * Unlike the filtered calls, an empty item list still returns Right here, and the Right value
     * may be null. Left("Empty List") is returned only when productData itself is missing.
     */
    suspend fun getHomeProducts(productQueryType: ProductQueryType): Either<String, Products?> {

        val filterQuery = QueryBuilder.factory.buildFilter(
            type = productQueryType,
            customerGroupId = sharedPreferences.productUserGroupId
        )

        val queryContainer = QueryContainer().apply {
            addVariable(
                "filter",
                filterQuery
            )
        }

        // A query type whose filteredData holds the NEW_ARRIVAL key is sent through the
        // getHomeProduct query file to getNewArrivalProducts. Any other query type passes the
        // container straight to getHomeProducts.
        return when(val response:Either<UniLeverHttpError, ProductInfo> = if(!productQueryType.filteredData.containsKey(PRODUCTFILTER.NEW_ARRIVAL)) {
            productAPIService.getHomeProducts(queryContainer)
        }else{
            val map = AppUtils.buildGraphQLParams(
                context,
                "graphql/queries/products/getHomeProduct.graphql",
                "getHomeProduct",
                queryContainer)
            productAPIService.getNewArrivalProducts(map)
        }){
            is Either.Left -> return Either.Left(response.error.messages.toString())

            is Either.Right -> {
                return response.value?.productData?.let {
                    Either.Right(it.products)
                }?: Either.Left("Empty List")
            }
        }

    }


    /**
     * Same as the overload above, but the customer group id comes from the caller instead of
     * preferences. Changes to one version should be mirrored in the other.
     */
    suspend fun getHomeProducts(productQueryType: ProductQueryType, productUserGroupId: String): Either<String, Products?> {

        val filterQuery = QueryBuilder.factory.buildFilter(
            type = productQueryType,
            customerGroupId = productUserGroupId
        )

        val queryContainer = QueryContainer().apply {
            addVariable(
                "filter",
                filterQuery
            )
        }

        return when(val response:Either<UniLeverHttpError, ProductInfo> = if(!productQueryType.filteredData.containsKey(PRODUCTFILTER.NEW_ARRIVAL)) {
            productAPIService.getHomeProducts(queryContainer)
        }else{
            val map = AppUtils.buildGraphQLParams(
                context,
                "graphql/queries/products/getHomeProduct.graphql",
                "getHomeProduct",
                queryContainer)
            productAPIService.getNewArrivalProducts(map)
        }){
            is Either.Left -> return Either.Left(response.error.messages.toString())

            is Either.Right -> {
                return response.value?.productData?.let {
                    Either.Right(it.products)
                }?: Either.Left("Empty List")
            }
        }

    }


    suspend fun getRecentlyPurchased(): Either<String, Products?> {
       // A null assortment group (from the !!) or a non-numeric one throws, is caught, and falls
       // back to 0. For example, "12" becomes 12 and "abc" becomes 0.
       val userGroup : Int = try {
            sharedPreferences.userProductAssortmentGroup!!.toInt()
        }catch (e: Exception){
            e.printStackTrace()
            0
        }

        // the retailer/FOS query is used unless the build code is "th"
        return when(val response : Either<UniLeverHttpError, ProductInfo> = if(!"viup".equals("th", ignoreCase = true)) {
            val queryContainer = QueryContainer()
                .apply {
                    addVariable("userGroup", userGroup)

                    // A FOS login sends only is_fos_agent=true. Otherwise userStatus must be
                    // non-null because of the !!, and a status of "1" or "2" sends
                    // is_retailer=true. Any other status sends neither flag.
                    if (sharedPreferences.isFOSLogin) {
                        addVariable("is_fos_agent", true)
                    } else {
                        if (sharedPreferences.userStatus!!.equals("1", ignoreCase = true)) {
                            addVariable("is_retailer", true)
                        } else if (sharedPreferences.userStatus!!.equals("2", ignoreCase = true)) {
                            addVariable("is_retailer", true)
                        }
                    }
                }

            productAPIService.getRecentlyPurchased(queryContainer)
        }else{
            // This branch always sends is_fos_agent with the actual flag value, false included.
            val queryContainer = QueryContainer()
                .apply {
                    addVariable("userGroup", userGroup)

                    addVariable("is_fos_agent", sharedPreferences.isFOSLogin)
                }
            productAPIService.getRecentlyPurchased(queryContainer)
        }){
            is Either.Left -> return Either.Left(response.error.messages.toString())

            is Either.Right -> {
                // A successful call can still carry errors in its body. If that list is non-empty,
                // the first msg becomes the Left. If it is empty, productData must be present
                // because of the !!.
                if(response.value.error.isNullOrEmpty()) {
                    return Either.Right(response.value.productData!!.getPastPurchaseProduct)
                }else{
                    return Either.Left(response.value.error.first().msg)
                }
            }
        }

    }


    /**
     * The trace name is the uppercased concatenation, "PLP_API_VIUP_41_PROD". The trace is stopped
     * in finally, so it ends on every return and on any thrown exception.
     */
    suspend fun getShoppingListData(productQueryType: ProductQueryType): Either<String, RequisitionListResponse> {
        // performance trace around the shopping list request
        val performanceTrace = PerfTraces
            .startTrace(("PLP_API" + "_viup_41_prod").uppercase())
        try {

            // The whole query is built from the query type and the stored customer group id.
            val queryBuilder = QueryBuilder.factory.buildQuery(productQueryType, sharedPreferences.productUserGroupId)

            when(val response: Either<UniLeverHttpError, RequisitionListResponse> = productAPIService.getShoppingListDataVI(queryBuilder)) {
                is Either.Left -> return Either.Left(response.error.messages.toString())

                is Either.Right -> {
                    // If the body lists errors, only the first msg is returned. Otherwise the full
                    // response is passed on unchanged.
                    return if(!response.value.errors.isNullOrEmpty()) {
                        Either.Left(response.value.errors.first().msg)
                    }else{
                        Either.Right(response.value)
                    }
                }
            }
        }finally {
            performanceTrace.stop()
        }
    }


    /**
     * Same request and error handling as getShoppingListData, but it calls getShoppingListData
     * instead of getShoppingListDataVI and records no trace.
     */
    suspend fun getShoppingListDataUnBox(productQueryType: ProductQueryType): Either<String, RequisitionListResponse> {

        val queryBuilder = QueryBuilder.factory.buildQuery(productQueryType, sharedPreferences.productUserGroupId)

        when(val response: Either<UniLeverHttpError, RequisitionListResponse> = productAPIService.getShoppingListData(queryBuilder)) {
            is Either.Left -> return Either.Left(response.error.messages.toString())

            is Either.Right -> {
                return if(!response.value.errors.isNullOrEmpty()) {
                    Either.Left(response.value.errors.first().msg)
                }else{
                    Either.Right(response.value)
                }
            }
        }
    }


    suspend fun getYouMayAlsoLikeProducts(cartItem: CartDetailsResponse): Either<String, YouMayLikeProducts?> {
        // Collects the SKUs in cart order and skips null items, null products and null SKUs. An
        // empty or missing cart still sends a request, with an empty list.
        val skuList = arrayListOf<String>()
        cartItem.data?.customerCart?.items?.forEach { cartItNode ->
            cartItNode?.product?.let { product ->
                product.sku?.let { sku -> skuList.add(sku) }
            }
        }
        val queryContainer = QueryContainer().apply {
            addVariable("skus", skuList)
        }
        return when(val response:Either<UniLeverHttpError, YouMayLikeResponse?> = productAPIService.getYouMayAlsoLikeProducts(queryContainer)){
            is Either.Left -> return Either.Left(response.error.messages.toString())

            is Either.Right -> {
                // A null response body and a body with null data both return Left("Empty List").
                return response.value?.let {
                    if(it.data != null) {
                        Either.Right(it.data.products)
                    }else{
                        Either.Left("Empty List")
                    }
                }?: Either.Left("Empty List")
            }
        }

    }

    suspend fun getListOfProducts() : Either<String, Products?>{
        // The container has no variables, so the home products call is sent without a filter.
        val queryContainer = QueryContainer().apply {

        }
        when(val response:Either<UniLeverHttpError, ProductInfo> = productAPIService.getHomeProducts(queryContainer)){
            is Either.Left -> return Either.Left(response.error.messages.toString())

            is Either.Right -> {
                // productData must be present here; a reply without it throws instead of returning
                // Left.
                return Either.Right(response.value.productData!!.products)
            }
        }

    }

    suspend fun getMockProduct() : Either<String, Products?>{
        // Uses IntegrationRestServices with a fixed argument and unwraps the reply with the same
        // non-null productData rule as getListOfProducts.
        when(val response:Either<UniLeverHttpError, ProductInfo> = integrationRestServices.getProductData("settt")){
            is Either.Left -> return Either.Left(response.error.messages.toString())

            is Either.Right -> {
                return Either.Right(response.value.productData!!.products)
            }
        }

    }
}
