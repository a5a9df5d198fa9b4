/*
 * Fetches product search, category, autosuggest and home-shelf listings through
 * UnBoxSearchAPIService, and returns each result as an Either whose Left is a plain error string.
 * Every method first picks a key and a secret from the shared BuildConfigConstants.idParts cache
 * according to the locale, stores them in apiKey and apiSecret, and then calls the matching
 * service method. A service Left is flattened to its messages text. For listing methods, a Right
 * is checked for a response body and, when products are present, passed through
 * UnBoxDynamicParsingKeyUtils.offerExtracting. The Json variants first run the raw value through
 * plpdynamicParsing with the caller's idTag and the stored seller ID, and several methods append
 * the entries from UnBoxUtils.getProductVisibleOnVitenam to a caller-supplied list before the
 * call.
 */
package com.mobile.gro247.repos.unbox

import base.BaseRepository
import com.google.gson.Gson
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.error.UniLeverSearchHttpError
import com.mobile.gro247.model.unbox.autosugget.AutoSuggestResponse
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.service.network.unbox.UnBoxSearchAPIService
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxDynamicParsingKeyUtils
import com.mobile.gro247.utility.unbox.UnBoxUtils
import perf.PerfTraces

/**
 * apiKey and apiSecret are overwritten at the start of every request method and keep the last
 * call's values afterward; unBoxSearchAPIService is public, so callers can reach the service
 * directly without the key lookup done here.
 */
class UnBoxSearchRepository(  val unBoxSearchAPIService: UnBoxSearchAPIService,
                             private val sharedPreferences: Preferences) : BaseRepository() {

    /**
     * One Gson instance is shared by every call to offerExtracting and plpdynamicParsing made from
     * this repository.
     */
    private val gson = Gson()
    /**
     * Set from idParts at index 7 when the locale is "en" and 9 otherwise; if that entry is null,
     * ?.trim().toString() produces the literal text "null" rather than an empty string.
     */
    var apiKey:String = ""
    /**
     * Set from idParts at index 8 when the locale is "en" and 10 otherwise, with the same "null"
     * text for a null entry.
     */
    var apiSecret:String = ""

    suspend fun getCategory(
        requestBody: HashMap<String, Any>,
        query: String,
        filters: List<String>,
        bu: List<String>
    ): Either<String, SearchWithFallbackResponce> {

        // Key and secret are stored at different indices for the English and the local locale
        val lang = if (sharedPreferences.getLocale()!! == "en") 7 else 9
        // getLocale() is forced with !!, so a null locale throws NullPointerException before any
        // request is made. Example: "en" gives indices 7 and 8; any other value gives 9 and 10.
        val langSecret = if (sharedPreferences.getLocale()!! == "en") 8 else 10

        // idParts lives on BuildConfigConstants and is shared across calls: it is parsed on any
        // call that finds it null or empty, and reused otherwise.
        if (BuildConfigConstants.idParts.isNullOrEmpty()) {
            BuildConfigConstants.idParts = BuildConfigConstants.parseIds()
        }
        apiKey = BuildConfigConstants.idParts[lang]?.trim().toString()
        apiSecret = BuildConfigConstants.idParts[langSecret]?.trim().toString()

        // requestBody, query, filters and bu reach the service unchanged; unlike the other methods
        // that take filters, getCategory appends no visibility entries.
        val response = unBoxSearchAPIService.getCategory(
            apiKey,apiSecret,
            requestBody,
            query, filters, bu
        )
        // Only the error type changes here; a Right passes through as is. This assumes the
        // service reports failures as UniLeverSearchHttpError, and any other error type throws
        // ClassCastException at this point.
        val result = when (response) {
            is Either.Right -> response
            is Either.Left -> Either.Left(response.error.messages.toString())
        }
        // A Right has three outcomes. With no response body, including a null value, it becomes a
        // Left carrying error.msg, or "error" when that is null or empty. A response with at least
        // one product goes through offerExtracting. A response whose product list is empty or null
        // is returned unchanged.
        return when (result) {
            is Either.Right -> {
                if(result.value?.response == null){
                   // Example: a body with response null and no error object yields Left("error");
                   // one with error.msg "timeout" yields Left("timeout").
                   Either.Left(if(result.value?.error?.msg.isNullOrEmpty()){
                       "error"
                   }else{
                       result.value?.error?.msg!!
                   })
                }else{
                    if(result.value?.response != null && result.value?.response?.products?.isNotEmpty()==true){
                            // The value that offerExtracting returns replaces the service value
                            // inside the Right.
                            val offerData = UnBoxDynamicParsingKeyUtils.offerExtracting(gson, result.value)
                            Either.Right(offerData)
                        } else {
                            Either.Right(result.value)
                        }



                }
            }
            is Either.Left -> result
        }
    }

    /**
     * Same key lookup and mapping as getCategory, but there is no query argument, and the
     * visibility entries are appended to filters before the call.
     */
    suspend fun getSearchWithFallback(param:HashMap<String, Any>, filters:ArrayList<String>?, bu:List<String>): Either<String, SearchWithFallbackResponce> {

        val lang = if (sharedPreferences.getLocale()!! == "en") 7 else 9
        val langSecret = if (sharedPreferences.getLocale()!! == "en") 8 else 10

        if (BuildConfigConstants.idParts.isNullOrEmpty()) {
            BuildConfigConstants.idParts = BuildConfigConstants.parseIds()
        }
        apiKey = BuildConfigConstants.idParts[lang]?.trim().toString()
        apiSecret = BuildConfigConstants.idParts[langSecret]?.trim().toString()

        // This mutates the caller's list in place. Passing the same list twice appends the
        // visibility entries twice, and a null list skips the step and is sent as no filter.
        filters?.addAll(UnBoxUtils.getProductVisibleOnVitenam(sharedPreferences))

        // orEmpty() turns a null filters argument into an empty list, so the service receives a
        // non-null list.
        val response = unBoxSearchAPIService.getSearchWithFallback(apiKey,apiSecret,param,filters.orEmpty(), bu)

        val result = when (response) {
            is Either.Right -> response
            is Either.Left -> Either.Left(response.error.messages.toString())
        }
        // Uses the same three-way mapping as getCategory; a Left from the flattening above is
        // returned as is.
        return when (result) {
            is Either.Right -> {
                if(result.value?.response == null){
                    Either.Left(if(result.value?.error?.msg.isNullOrEmpty()){
                        "error"
                    }else{
                        result.value?.error?.msg!!
                    })
                }else{
                    if(result.value?.response != null && result.value?.response?.products?.isNotEmpty()==true){
                        val offerData = UnBoxDynamicParsingKeyUtils.offerExtracting(gson, result.value)
                        Either.Right(offerData)
                    }else{
                        Either.Right(result.value)
                    }


                }
            }
            is Either.Left -> result
        }
    }

    /**
     * Autosuggest differs from the listing methods in three ways: it is timed with a performance
     * trace, the visibility entries are appended to bu, and the result is judged only by
     * error.msg, without offerExtracting.
     */
    suspend fun getAutoSuggest(param:HashMap<String, Any>, filters:ArrayList<String>, bu:ArrayList<String>): Either<String, AutoSuggestResponse> {

        // The trace name is the concatenated text, uppercased. It is started before the try so
        // that the finally block stops it on every exit from the try, whether a Right, a Left or
        // an exception from the service.
        val trace = PerfTraces.startTrace(("SEARCH_RESULT_API"
                + "_viup_41_prod").uppercase()
        )

        try {

        val lang = if (sharedPreferences.getLocale()!! == "en") 7 else 9
        val langSecret = if (sharedPreferences.getLocale()!! == "en") 8 else 10

        if (BuildConfigConstants.idParts.isNullOrEmpty()) {
            BuildConfigConstants.idParts = BuildConfigConstants.parseIds()
        }
        apiKey = BuildConfigConstants.idParts[lang]?.trim().toString()
        apiSecret = BuildConfigConstants.idParts[langSecret]?.trim().toString()

        // bu is mutated in place, so calling again with the same list appends the entries a second
        // time; filters is passed through untouched.
        bu.addAll(UnBoxUtils.getProductVisibleOnVitenam(sharedPreferences))

        val response = unBoxSearchAPIService.getAutoSuggest(apiKey,apiSecret,param,filters,bu)

        val result = when (response) {
            is Either.Right -> response
            is Either.Left -> Either.Left(response.error.messages.toString())
        }
        return when (result) {
            is Either.Right -> {
                // A Right is kept whenever error.msg is null or empty, even if the rest of the
                // payload carries nothing.
                if(result.value?.error?.msg.isNullOrEmpty()){
                    Either.Right(result.value)

                } else{
                    // This branch is reached only when the msg read just above was non-empty,
                    // which is what the !! relies on.
                    Either.Left(result.value?.error?.msg!!)
                }
            }
            is Either.Left -> result
        }
        }finally {
            // Runs after the try block has computed its return value, so the trace covers the key
            // lookup, the network call and the mapping.
            trace.stop()
        }
    }

    /**
     * A category listing whose raw payload is reshaped by plpdynamicParsing, using idTag and the
     * seller ID, before the usual checks; visibility entries are appended to a non-null filters
     * list.
     */
    suspend fun getJsonCategory(
        requestBody: HashMap<String, Any>,
        query: String,
        filters: ArrayList<String>?,
        bu: List<String>,
        idTag: String
    ): Either<String, SearchWithFallbackResponce> {

        val lang = if (sharedPreferences.getLocale()!! == "en") 7 else 9
        val langSecret = if (sharedPreferences.getLocale()!! == "en") 8 else 10

        if (BuildConfigConstants.idParts.isNullOrEmpty()) {
            BuildConfigConstants.idParts = BuildConfigConstants.parseIds()
        }
        apiKey = BuildConfigConstants.idParts[lang]?.trim().toString()
        apiSecret = BuildConfigConstants.idParts[langSecret]?.trim().toString()

        filters?.addAll(UnBoxUtils.getProductVisibleOnVitenam(sharedPreferences))

        val response = unBoxSearchAPIService.getJsonCategory(
            apiKey,apiSecret,
            requestBody,
            query, filters.orEmpty(), bu
        )

        val result = when (response) {
            is Either.Right -> response
            is Either.Left -> Either.Left(response.error.messages.toString())
        }
        return when (result) {
            is Either.Right -> {
                val g =   result.value
                // getSellerID() is forced with !!, so a missing seller ID throws
                // NullPointerException once a Right arrives; a service Left skips this step.
                val data = UnBoxDynamicParsingKeyUtils.
                plpdynamicParsing(gson,g,idTag,sharedPreferences.getSellerID()!!)


                // The check order differs from getCategory: the parsed body is tested first. If
                // plpdynamicParsing returns null or a value without a response, data?.error?.msg
                // is null and the Left is "error"; a parsed error message is the only thing that
                // replaces that text.
                if(data?.response !=null){
                    if(data.response?.products?.isNotEmpty()==true){
                        val offerData = UnBoxDynamicParsingKeyUtils.offerExtracting(gson, data)
                        Either.Right(offerData)
                    }else{
                        Either.Right(data)
                    }
                } else if(data?.error?.msg.isNullOrEmpty()){
                    Either.Left("error")
                }else{
                    Either.Left(data?.error?.msg!!)
                }
            }
            is Either.Left -> result
        }
    }


    /**
     * The search counterpart of getJsonCategory, with the same visibility append, dynamic parsing
     * and mapping, but without a query argument.
     */
    suspend fun getJsonSearchWithFallback(param:HashMap<String, Any>, filters:ArrayList<String>?, bu:List<String>, idTag: String): Either<String, SearchWithFallbackResponce> {

        val lang = if (sharedPreferences.getLocale()!! == "en") 7 else 9
        val langSecret = if (sharedPreferences.getLocale()!! == "en") 8 else 10

        if (BuildConfigConstants.idParts.isNullOrEmpty()) {
            BuildConfigConstants.idParts = BuildConfigConstants.parseIds()
        }
        apiKey = BuildConfigConstants.idParts[lang]?.trim().toString()
        apiSecret = BuildConfigConstants.idParts[langSecret]?.trim().toString()

        filters?.addAll(UnBoxUtils.getProductVisibleOnVitenam(sharedPreferences))

        val response = unBoxSearchAPIService.getJsonSearchWithFallback(
            apiKey,apiSecret,
            param, filters.orEmpty(), bu
        )

        val result = when (response) {
            is Either.Right -> response
            is Either.Left -> Either.Left(response.error.messages.toString())
        }
        return when (result) {
            is Either.Right -> {
                val g = result.value
                // The seller ID is forced with !! here too, and the parsing runs only on a Right.
                val data = UnBoxDynamicParsingKeyUtils.plpdynamicParsing(gson,g,idTag,sharedPreferences.getSellerID()!!)


                // An empty products list returns data without offerExtracting; a list with one
                // product or more goes through it.
                if(data?.response !=null){
                    if(data.response?.products?.isNotEmpty()==true){
                        val offerData = UnBoxDynamicParsingKeyUtils.offerExtracting(gson, data)
                        Either.Right(offerData)
                    }else{
                        Either.Right(data)
                    }
                } else if(data?.error?.msg.isNullOrEmpty()){
                    Either.Left("error")
                }else{
                    Either.Left(data?.error?.msg!!)
                }
            }
            is Either.Left -> result
        }
    }


    /**
     * A home offers shelf that takes no caller input. The service gets an empty request map and an
     * empty filter list, so no visibility entries are added, and the result follows getCategory's
     * three-way mapping.
     */
    suspend fun getHomeOffersProducts(): Either<String, SearchWithFallbackResponce> {

        val lang = if (sharedPreferences.getLocale()!! == "en") 7 else 9
        val langSecret = if (sharedPreferences.getLocale()!! == "en") 8 else 10

        if (BuildConfigConstants.idParts.isNullOrEmpty()) {
            BuildConfigConstants.idParts = BuildConfigConstants.parseIds()
        }
        apiKey = BuildConfigConstants.idParts[lang]?.trim().toString()
        apiSecret = BuildConfigConstants.idParts[langSecret]?.trim().toString()

        val response = unBoxSearchAPIService.getHomeOffersProducts(apiKey,apiSecret, HashMap(), emptyList())

        val result = when (response) {
            is Either.Right -> response
            is Either.Left -> Either.Left(response.error.messages.toString())
        }
        return when (result) {
            is Either.Right -> {
                if(result.value?.response == null){
                    Either.Left(if(result.value?.error?.msg.isNullOrEmpty()){
                        "error"
                    }else{
                        result.value?.error?.msg!!
                    })
                }else{
                    if(result.value?.response != null && result.value?.response?.products?.isNotEmpty()==true){
                        val offerData = UnBoxDynamicParsingKeyUtils.offerExtracting(gson, result.value)
                        Either.Right(offerData)
                    }else{
                        Either.Right(result.value)
                    }


                }
            }
            is Either.Left -> result
        }
    }

    /**
     * Behaves like getHomeOffersProducts; only the service method called differs.
     */
    suspend fun getHomeNewArrivalProducts(): Either<String, SearchWithFallbackResponce> {

        val lang = if (sharedPreferences.getLocale()!! == "en") 7 else 9
        val langSecret = if (sharedPreferences.getLocale()!! == "en") 8 else 10

        if (BuildConfigConstants.idParts.isNullOrEmpty()) {
            BuildConfigConstants.idParts = BuildConfigConstants.parseIds()
        }
        apiKey = BuildConfigConstants.idParts[lang]?.trim().toString()
        apiSecret = BuildConfigConstants.idParts[langSecret]?.trim().toString()


        val response = unBoxSearchAPIService.getHomeNewArrivalProducts(apiKey,apiSecret, HashMap(), emptyList())

        // Unlike the other methods, this one's service reports the failure as UniLeverHttpError.
        val result = when (response) {
            is Either.Right -> response
            is Either.Left -> Either.Left(response.error.messages.toString())
        }
        return when (result) {
            is Either.Right -> {
                if(result.value?.response == null){
                    Either.Left(if(result.value?.error?.msg.isNullOrEmpty()){
                        "error"
                    }else{
                        result.value?.error?.msg!!
                    })
                }else{
                    if(result.value?.response != null && result.value?.response?.products?.isNotEmpty()==true){
                        val offerData = UnBoxDynamicParsingKeyUtils.offerExtracting(gson, result.value)
                        Either.Right(offerData)
                    }else{
                        Either.Right(result.value)
                    }


                }
            }
            is Either.Left -> result
        }
    }

    /**
     * High-margin shelf. Like the other Json home methods, it takes param, a nullable filters list
     * and idTag, but it sends no bu list to the service.
     */
    suspend fun getHomeHighMarginJsonProducts(param:HashMap<String, Any>, filters:java.util.ArrayList<String>?, idTag: String): Either<String, SearchWithFallbackResponce> {

        val lang = if (sharedPreferences.getLocale()!! == "en") 7 else 9
        val langSecret = if (sharedPreferences.getLocale()!! == "en") 8 else 10

        if (BuildConfigConstants.idParts.isNullOrEmpty()) {
            BuildConfigConstants.idParts = BuildConfigConstants.parseIds()
        }
        apiKey = BuildConfigConstants.idParts[lang]?.trim().toString()
        apiSecret = BuildConfigConstants.idParts[langSecret]?.trim().toString()

        // A non-null filters list is mutated in place; a null list skips the append and is sent as
        // empty by orEmpty().
        filters?.addAll(UnBoxUtils.getProductVisibleOnVitenam(sharedPreferences))
        val response = unBoxSearchAPIService.getHomeHighMarginJsonProducts(apiKey,apiSecret, param,filters.orEmpty())

        val result = when (response) {
            is Either.Right -> response
            is Either.Left -> Either.Left(response.error.messages.toString())
        }
        // Uses the same mapping as getJsonCategory: dynamic parsing with the seller ID, then
        // offerExtracting only when the products list is non-empty.
        return when (result) {
            is Either.Right -> {
                val g = result.value
                val data = UnBoxDynamicParsingKeyUtils.
                plpdynamicParsing(gson,g,idTag,sharedPreferences.getSellerID()!!)


                if(data?.response !=null){
                    if(data.response?.products?.isNotEmpty()==true){
                        val offerData = UnBoxDynamicParsingKeyUtils.offerExtracting(gson, data)
                        Either.Right(offerData)
                    }else{
                        Either.Right(data)
                    }
                } else if(data?.error?.msg.isNullOrEmpty()){
                    Either.Left("error")
                }else{
                    Either.Left(data?.error?.msg!!)
                }
            }
            is Either.Left -> result
        }
    }

    /**
     * New-arrival shelf in the Json form; it differs from getHomeHighMarginJsonProducts only in
     * the service method called.
     */
    suspend fun getHomeNewArrivalJsonProducts(param:HashMap<String, Any>, filters:java.util.ArrayList<String>?, idTag: String): Either<String, SearchWithFallbackResponce> {

        val lang = if (sharedPreferences.getLocale()!! == "en") 7 else 9
        val langSecret = if (sharedPreferences.getLocale()!! == "en") 8 else 10

        if (BuildConfigConstants.idParts.isNullOrEmpty()) {
            BuildConfigConstants.idParts = BuildConfigConstants.parseIds()
        }
        apiKey = BuildConfigConstants.idParts[lang]?.trim().toString()
        apiSecret = BuildConfigConstants.idParts[langSecret]?.trim().toString()

        filters?.addAll(UnBoxUtils.getProductVisibleOnVitenam(sharedPreferences))
        val response = unBoxSearchAPIService.getHomeNewArrivalJsonProducts(apiKey,apiSecret, param,filters.orEmpty())

        val result = when (response) {
            is Either.Right -> response
            is Either.Left -> Either.Left(response.error.messages.toString())
        }
        return when (result) {
            is Either.Right -> {
                val g = result.value
                // The parsed result may be null; the data?. chain below then ends in
                // Left("error").
                val data = UnBoxDynamicParsingKeyUtils.plpdynamicParsing(gson,g,idTag,sharedPreferences.getSellerID()!!)


                if(data?.response !=null){
                    if(data.response?.products?.isNotEmpty()==true){
                        val offerData = UnBoxDynamicParsingKeyUtils.offerExtracting(gson, data)
                        Either.Right(offerData)
                    }else{
                        Either.Right(data)
                    }
                } else if(data?.error?.msg.isNullOrEmpty()){
                    Either.Left("error")
                }else{
                    Either.Left(data?.error?.msg!!)
                }
            }
            is Either.Left -> result
        }
    }

    /**
     * Offers shelf in the Json form; it differs from getHomeHighMarginJsonProducts only in the
     * service method called.
     */
    suspend fun getHomeOffersJsonProducts(param:HashMap<String, Any>, filters:java.util.ArrayList<String>?, idTag: String): Either<String, SearchWithFallbackResponce> {

        val lang = if (sharedPreferences.getLocale()!! == "en") 7 else 9
        val langSecret = if (sharedPreferences.getLocale()!! == "en") 8 else 10

        if (BuildConfigConstants.idParts.isNullOrEmpty()) {
            BuildConfigConstants.idParts = BuildConfigConstants.parseIds()
        }
        apiKey = BuildConfigConstants.idParts[lang]?.trim().toString()
        apiSecret = BuildConfigConstants.idParts[langSecret]?.trim().toString()

        filters?.addAll(UnBoxUtils.getProductVisibleOnVitenam(sharedPreferences))
        val response = unBoxSearchAPIService.getHomeOffersJsonProducts(apiKey,apiSecret, param,filters.orEmpty())

        val result = when (response) {
            is Either.Right -> response
            is Either.Left -> Either.Left(response.error.messages.toString())
        }
        return when (result) {
            is Either.Right -> {
                val g = result.value
                val data = UnBoxDynamicParsingKeyUtils.
                plpdynamicParsing(gson,g,idTag,sharedPreferences.getSellerID()!!)


                // Example: a parsed body with response set and an empty products list yields
                // Right(data); one with response null and error.msg "x" yields Left("x").
                if(data?.response !=null){
                    if(data.response?.products?.isNotEmpty()==true){
                        val offerData = UnBoxDynamicParsingKeyUtils.offerExtracting(gson, data)
                        Either.Right(offerData)
                    }else{
                        Either.Right(data)
                    }
                } else if(data?.error?.msg.isNullOrEmpty()){
                    Either.Left("error")
                }else{
                    Either.Left(data?.error?.msg!!)
                }
            }
            is Either.Left -> result
        }
    }


}
