/*
 * Fetches smart-list product recommendations from the mule service and reshapes the raw JSON into
 * a SmartListProductDetailResponse. getProducts builds a list of filter strings from stored
 * preferences and passes them to the service with the query and the JSON body. The successful
 * payload is then parsed with SmartListDynamicParsingKeyUtils, keyed by parsingKey and the seller
 * id. A parsed error becomes a Left, and non-empty widget2 recommendations are rewritten before
 * the Right is returned.
 */
package com.mobile.gro247.repos.smartlist

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mobile.gro247.Either
import com.mobile.gro247.model.smartlist.SmartListProductDetailResponse
import com.mobile.gro247.service.network.smartlist.MuleAPIService
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.smartlist.SmartListDynamicParsingKeyUtils
import com.mobile.gro247.utility.unbox.UnBoxUtils
import base.BaseRepository

class SmartListMuleRepository(
    private val muleAPIService: MuleAPIService,
    private val sharedPreferences: Preferences,
) : BaseRepository() {

    /**
     * If parsing returns null, obj?.error is null and the recommendations check is false, so the
     * result is Right(null).
     */
    suspend fun getProducts(parsingKey: String, query: HashMap<String, Any>, json: JsonObject): Either<String?, SmartListProductDetailResponse?> {
        val gson = Gson()
        val helpStoresApplicable: ArrayList<String> = ArrayList()
        // Comparison of two build-time constants; decides whether the controlled-product filter is sent
        if ("viup".equals("th", ignoreCase = true)) {
            val loginType = sharedPreferences.isFOSLogin
            helpStoresApplicable.add("isControlledProduct:${loginType}")
        }
        // The seller filter is always sent; a seller id of 42 gives "sellers:42".
        helpStoresApplicable.add("sellers:${sharedPreferences.sellerID}")

        helpStoresApplicable.addAll(
                UnBoxUtils.getProductVisibleOnVitenam(
                    sharedPreferences
                )
            )

        val result =
            muleAPIService.getJsonSmartListProducts(query, json, helpStoresApplicable).fold({ error ->
                Either.Left(error?.messages.toString())
            }, { response ->
                Either.Right(response)
            })

        return when (result) {
            is Either.Right -> {
                val obj = SmartListDynamicParsingKeyUtils.plprecsdynamicParsing(
                    gson,
                    result.value,
                    parsingKey,
                    sharedPreferences.sellerID!!
                )
                when {
                    obj?.error != null -> {

                        Either.Left(obj?.error?.message)
                    }
                    !obj?.widget2?.recommendations.isNullOrEmpty() -> {
                        obj?.widget2?.let {
                            // The recommendations are replaced in place on widget2, so the
                            // returned obj carries the extracted offers.
                            it.recommendations = SmartListDynamicParsingKeyUtils.offerRecsExtracting(gson, obj?.widget2?.recommendations!!)
                        }

                        Either.Right(obj)
                    }
                    else -> {
                        Either.Right(obj)
                    }
                }
            }
            is Either.Left -> result
        }


    }

}
