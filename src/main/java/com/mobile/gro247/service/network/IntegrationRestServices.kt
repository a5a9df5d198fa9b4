/*
 * Fetches ProductInfo by putting value1 into the path. The leading slash makes Retrofit resolve it
 * from the base URL's host root, dropping any base path.
 */
package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.products.product.ProductInfo
import retrofit2.http.GET
import retrofit2.http.Path

interface IntegrationRestServices {
    @GET("/sobject/product/{value1}")
    suspend fun getProductData ( @Path("value1") value1 : String) : Either<UniLeverHttpError, ProductInfo>
}
