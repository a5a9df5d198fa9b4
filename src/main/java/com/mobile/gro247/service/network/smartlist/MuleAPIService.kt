/*
 * Declares one Retrofit call that posts a JsonObject to the smartlist path and gets back a raw
 * JsonObject, with failures typed as UniLeverSmartListHttpError.
 */
package com.mobile.gro247.service.network.smartlist

import com.google.gson.JsonObject
import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverSmartListHttpError

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MuleAPIService {

    /**
     * Retrofit adds one filter query parameter per list element, and a null list adds none.
     */
    @POST("smartlist")
    suspend fun getJsonSmartListProducts(
        @QueryMap hashMap: HashMap<String, Any>,

        @Body jsonObject: JsonObject?,

        @Query("filter") filters: MutableList<String>?
    ): Either<UniLeverSmartListHttpError, com.google.gson.JsonObject>

}
