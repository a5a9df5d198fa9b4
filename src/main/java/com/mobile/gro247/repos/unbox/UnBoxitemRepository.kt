/*
 * Fetches product recommendation widgets from an items service and turns each reply into Either an
 * error message string or a HomeProductResponse. Each public method first picks a key and value
 * pair from BuildConfigConstants.getIdParts according to the stored locale. It then calls the
 * matching service endpoint and turns a transport failure, or an error object in the reply body,
 * into Left. Finally it post-processes the recommendations list of one widget. The plain methods
 * only run offerRecsExtracting on that list; the Json methods first rebuild the raw reply with
 * plprecsdynamicParsing, and afterwards also pass the list through
 * filterByControlledProductAccess.
 */
package com.mobile.gro247.repos.unbox

import base.BaseRepository
import com.google.gson.Gson
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverItemsHttpError
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.service.network.unbox.UnBoxItemsAPIService
import com.mobile.gro247.utility.filterByControlledProductAccess
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxDynamicParsingKeyUtils

/**
 * Wraps UnBoxItemsAPIService. The Preferences instance supplies the locale used to pick the key
 * pair, and for the Json methods it also supplies the seller ID and the input to the access
 * filter.
 */
class UnBoxitemRepository(
    private val itemsAPIService : UnBoxItemsAPIService,
    val sharedPreferences: Preferences
) : BaseRepository() {

    /**
     * One Gson instance, shared by every call into UnBoxDynamicParsingKeyUtils made from this
     * class.
     */
    val gson = Gson()
    /**
     * Overwritten at the start of every method before the service call, so after a call it holds
     * the value picked for the locale read last; no method here reads it before assigning it.
     */
    var unboxKey = ""
    var unboxValue = ""


    /**
     * Requests home products and returns the reply with its widget1 recommendations passed through
     * offerRecsExtracting; a null map is sent as an empty HashMap.
     */
    suspend fun getHomeProducts(map: HashMap<String,Any>?): Either<String, HomeProductResponse>{
        // Locale "en" picks entry 7 for the key and entry 8 for the value; any other locale picks
        // entries 9 and 10. If the chosen entry is null, the !! throws NullPointerException.
        unboxKey =if (sharedPreferences.getLocale().equals("en")){
            BuildConfigConstants.getIdParts()[7]!!.trim()
        }else{
            BuildConfigConstants.getIdParts()[9]!!.trim()
        }
        // The same locale test is repeated here, so the key and the value always come from the
        // same pair of entries.
        unboxValue =if (sharedPreferences.getLocale().equals("en")){
            BuildConfigConstants.getIdParts()[8]!!.trim()
        }else{
            BuildConfigConstants.getIdParts()[10]!!.trim()
        }
        // Left errors are expected to be UniLeverItemsHttpError. Any other error type
        // throws instead of returning Left.
        when (val result = itemsAPIService.getHomeProducts(unboxKey,unboxValue,map ?: HashMap())) {
            is Either.Left -> {
                // A service-level failure keeps only its messages, turned into the Left text with
                // toString.
                val failure = result.error
                return Either.Left(failure.messages.toString())
            }
            is Either.Right -> {
                val data = result.value
                // A reply that arrived successfully can still carry an error object. Its message
                // becomes the Left text, or an empty string when that message is null.
                if (data?.error!=null){
                    return Either.Left(data?.error?.message.orEmpty())
                }
                // Null and empty lists both skip this step, so offerRecsExtracting only ever
                // receives a non-empty list, and the response object is modified in place.
                if (data?.widget1?.recommendations!=null&&data?.widget1?.recommendations?.isEmpty() ==false){
                    data?.widget1?.recommendations = UnBoxDynamicParsingKeyUtils.offerRecsExtracting(gson,data?.widget1?.recommendations!!)
                }
                // A null body passes both checks above and is returned as Right unchanged.
                return Either.Right(data)
            }
        }
    }

    /**
     * Json variant of getHomeProducts. The reply is rebuilt by plprecsdynamicParsing for widget1
     * at the requested image size before any error check runs.
     */
    suspend fun getJsonHomeProducts(map: HashMap<String,Any>?,imgsize:String): Either<String, HomeProductResponse>{
        unboxKey =if (sharedPreferences.getLocale().equals("en")){
            BuildConfigConstants.getIdParts()[7]!!.trim()
        }else{
            BuildConfigConstants.getIdParts()[9]!!.trim()
        }
        unboxValue =if (sharedPreferences.getLocale().equals("en")){
            BuildConfigConstants.getIdParts()[8]!!.trim()
        }else{
            BuildConfigConstants.getIdParts()[10]!!.trim()
        }
        when (val result = itemsAPIService.getJsonHomeProducts(unboxKey,unboxValue,map ?: HashMap())) {
            is Either.Left -> {
                val failure = result.error
                return Either.Left(failure.messages.toString())
            }
            is Either.Right -> {

                val data = result.value
                // Requires a stored seller ID, because !! throws on null. The error check below
                // reads the converted response, not the raw reply.
                val converter = UnBoxDynamicParsingKeyUtils.plprecsdynamicParsing(gson, data,imgsize,"widget1",sharedPreferences.getSellerID()!!)
                if (converter?.error!=null){
                    return Either.Left(converter?.error?.message.orEmpty())
                }
                if (converter?.widget1?.recommendations !=null&&converter?.widget1?.recommendations?.isEmpty() ==false){
                    // Offers are extracted first and then filterByControlledProductAccess is
                    // applied with the stored preferences, so the filter works on the extracted
                    // list.
                    converter?.widget1?.recommendations = UnBoxDynamicParsingKeyUtils.offerRecsExtracting(gson,converter?.widget1?.recommendations!!)
                    converter?.widget1?.recommendations=converter?.widget1?.recommendations!!.filterByControlledProductAccess(sharedPreferences)
                }
                // Right carries the converted response, not the raw reply from the service.
                return Either.Right(converter)
            }
        }
    }



    /**
     * Json variant of the you-may-also-like request. The product ids go to the service together
     * with the key, value and map, and the reply takes the same widget1 parse, error check,
     * extraction and filter steps as getJsonHomeProducts.
     */
    suspend fun getJsonYouMayAlsoLike(ids:ArrayList<Int>,map: HashMap<String,Any>?,imgsize:String): Either<String, HomeProductResponse>{
        unboxKey =if (sharedPreferences.getLocale().equals("en")){
            BuildConfigConstants.getIdParts()[7]!!.trim()
        }else{
            BuildConfigConstants.getIdParts()[9]!!.trim()
        }
        unboxValue =if (sharedPreferences.getLocale().equals("en")){
            BuildConfigConstants.getIdParts()[8]!!.trim()
        }else{
            BuildConfigConstants.getIdParts()[10]!!.trim()
        }
        // The ids list is forwarded as given; an empty list is still sent.
        when (val result = itemsAPIService.getJsonYouMayAlsoLike(unboxKey,unboxValue,ids,map ?: HashMap())) {
            is Either.Left -> {
                val failure = result.error
                return Either.Left(failure.messages.toString())
            }
            is Either.Right -> {

                val data = result.value
                val converter = UnBoxDynamicParsingKeyUtils.plprecsdynamicParsing(gson, data,imgsize,"widget1",sharedPreferences.getSellerID()!!)
                if (converter?.error!=null){
                    return Either.Left(converter?.error?.message.orEmpty())
                }
                if (converter?.widget1?.recommendations !=null&&converter?.widget1?.recommendations?.isEmpty() ==false){
                    converter?.widget1?.recommendations = UnBoxDynamicParsingKeyUtils.offerRecsExtracting(gson,converter?.widget1?.recommendations!!)
                    converter?.widget1?.recommendations=converter?.widget1?.recommendations!!.filterByControlledProductAccess(sharedPreferences)
                }
                return Either.Right(converter)
            }
        }
    }
    /**
     * Plain you-may-also-like request. The ids are forwarded and only offerRecsExtracting is
     * applied to widget1, with no dynamic parsing, image size or access filter.
     */
    suspend fun getYouMayAlsoLike(ids:ArrayList<Int>,map: HashMap<String,Any>?): Either<String, HomeProductResponse>{
        unboxKey =if (sharedPreferences.getLocale().equals("en")){
            BuildConfigConstants.getIdParts()[7]!!.trim()
        }else{
            BuildConfigConstants.getIdParts()[9]!!.trim()
        }
        unboxValue =if (sharedPreferences.getLocale().equals("en")){
            BuildConfigConstants.getIdParts()[8]!!.trim()
        }else{
            BuildConfigConstants.getIdParts()[10]!!.trim()
        }
        when (val result = itemsAPIService.getYouMayAlsoLike(unboxKey,unboxValue,ids,map ?: HashMap())) {
            is Either.Left -> {
                val failure = result.error
                return Either.Left(failure.messages.toString())
            }
            is Either.Right -> {
                val data = result.value
                if (data?.error!=null){
                    return Either.Left(data?.error?.message.orEmpty())
                }
                if (data?.widget1?.recommendations !=null&&data?.widget1?.recommendations?.isEmpty() ==false){
                    data?.widget1?.recommendations = UnBoxDynamicParsingKeyUtils.offerRecsExtracting(gson,data?.widget1?.recommendations!!)
                }
                return Either.Right(data)
            }
        }
    }

    /**
     * Json alternate-products request. It is handled like getJsonHomeProducts, but against the
     * alternate-products endpoint.
     */
    suspend fun getJsonAlternateProducts(map: HashMap<String,Any>?,imgsize:String): Either<String, HomeProductResponse>{
        unboxKey =if (sharedPreferences.getLocale().equals("en")){
            BuildConfigConstants.getIdParts()[7]!!.trim()
        }else{
            BuildConfigConstants.getIdParts()[9]!!.trim()
        }
        unboxValue =if (sharedPreferences.getLocale().equals("en")){
            BuildConfigConstants.getIdParts()[8]!!.trim()
        }else{
            BuildConfigConstants.getIdParts()[10]!!.trim()
        }
        when (val result = itemsAPIService.getJsonAlternateProducts(unboxKey,unboxValue,map ?: HashMap())) {
            is Either.Left -> {
                val failure = result.error
                return Either.Left(failure.messages.toString())
            }
            is Either.Right -> {
                val data = result.value
                val converter = UnBoxDynamicParsingKeyUtils.plprecsdynamicParsing(gson, data,imgsize,"widget1",sharedPreferences.getSellerID()!!)
                if (converter?.error!=null){
                    return Either.Left(converter?.error?.message.orEmpty())
                }
                if (converter?.widget1?.recommendations !=null&&converter?.widget1?.recommendations?.isEmpty() ==false){
                    // The let block does the same as the direct assignment used elsewhere: the
                    // non-null list goes to offerRecsExtracting and the result replaces it.
                    converter?.widget1?.recommendations!!.let { converter?.widget1?.recommendations = UnBoxDynamicParsingKeyUtils.offerRecsExtracting(gson, it) }
                    converter?.widget1?.recommendations=converter?.widget1?.recommendations!!.filterByControlledProductAccess(sharedPreferences)
                }
                return Either.Right(converter)
            }
        }
    }
    /**
     * Calls the same service endpoint as getJsonHomeProducts, but parses and post-processes
     * widget2 instead of widget1, so the two methods handle different widgets of the same kind of
     * reply.
     */
    suspend fun getJsonHomeRecommedProducts(map: HashMap<String,Any>?,imgsize:String): Either<String, HomeProductResponse> {
        unboxKey = if (sharedPreferences.getLocale().equals("en")) {
            BuildConfigConstants.getIdParts()[7]!!.trim()
        } else {
            BuildConfigConstants.getIdParts()[9]!!.trim()
        }
        unboxValue = if (sharedPreferences.getLocale().equals("en")) {
            BuildConfigConstants.getIdParts()[8]!!.trim()
        } else {
            BuildConfigConstants.getIdParts()[10]!!.trim()
        }
        when (val result = itemsAPIService.getJsonHomeProducts(unboxKey, unboxValue, map ?: HashMap())) {
            is Either.Left -> {
                val failure = result.error
                return Either.Left(failure.messages.toString())
            }
            is Either.Right -> {

                val data = result.value
                // "widget2" is the widget name given to plprecsdynamicParsing, and the checks
                // below read widget2 to match it.
                val converter = UnBoxDynamicParsingKeyUtils.plprecsdynamicParsing(
                    gson,
                    data,
                    imgsize,
                    "widget2",
                    sharedPreferences.getSellerID()!!
                )
                if (converter?.error!=null){
                    return Either.Left(converter?.error?.message.orEmpty())
                }
                if (converter?.widget2?.recommendations != null && converter?.widget2?.recommendations?.isEmpty() == false) {
                    converter?.widget2?.recommendations =
                        UnBoxDynamicParsingKeyUtils.offerRecsExtracting(
                            gson,
                            converter?.widget2?.recommendations!!
                        )
                    converter?.widget2?.recommendations=converter?.widget2?.recommendations!!.filterByControlledProductAccess(sharedPreferences)
                }
                return Either.Right(converter)
            }
        }
    }
    /**
     * Plain alternate-products request. It checks the error object, then runs offer extraction on
     * widget1 only.
     */
    suspend fun getAlternateProducts(map: HashMap<String,Any>?): Either<String, HomeProductResponse>{
        unboxKey =if (sharedPreferences.getLocale().equals("en")){
            BuildConfigConstants.getIdParts()[7]!!.trim()
        }else{
            BuildConfigConstants.getIdParts()[9]!!.trim()
        }
        unboxValue =if (sharedPreferences.getLocale().equals("en")){
            BuildConfigConstants.getIdParts()[8]!!.trim()
        }else{
            BuildConfigConstants.getIdParts()[10]!!.trim()
        }
        when (val result = itemsAPIService.getAlternateProducts(unboxKey,unboxValue,map ?: HashMap())) {
            is Either.Left -> {
                val failure = result.error
                return Either.Left(failure.messages.toString())
            }
            is Either.Right -> {
                val data = result.value
                if (data?.error!=null){
                    return Either.Left(data?.error?.message.orEmpty())
                }
                if (data?.widget1?.recommendations!=null&&data?.widget1?.recommendations?.isEmpty() ==false){
                    data?.widget1?.recommendations!!.let { data?.widget1?.recommendations = UnBoxDynamicParsingKeyUtils.offerRecsExtracting(gson, it) }
                }
                return Either.Right(data)
            }
        }
    }
    /**
     * Plain counterpart of getJsonHomeRecommedProducts. It uses the same home endpoint as
     * getHomeProducts, but offer extraction runs on widget2, and widget1 is returned untouched.
     */
    suspend fun getHomeRecommedProducts(map: HashMap<String,Any>?): Either<String, HomeProductResponse>{
        unboxKey =if (sharedPreferences.getLocale().equals("en")) {
            BuildConfigConstants.getIdParts()[7]!!.trim()
        }else{
            BuildConfigConstants.getIdParts()[9]!!.trim()
        }
        unboxValue =if (sharedPreferences.getLocale().equals("en")) {
            BuildConfigConstants.getIdParts()[8]!!.trim()
        }else{
            BuildConfigConstants.getIdParts()[10]!!.trim()
        }
        when (val result = itemsAPIService.getHomeProducts(unboxKey,unboxValue,map ?: HashMap())) {
            is Either.Left -> {
                val failure = result.error
                return Either.Left(failure.messages.toString())
            }
            is Either.Right -> {
                val data = result.value
                if (data?.error!=null){
                    return Either.Left(data?.error?.message.orEmpty())
                }
                // As in the other methods, a null or empty widget2 list skips extraction and the
                // reply is returned as received.
                if (data?.widget2?.recommendations!=null&&data?.widget2?.recommendations?.isEmpty() ==false){
                    data?.widget2?.recommendations!!.let { data?.widget2?.recommendations = UnBoxDynamicParsingKeyUtils.offerRecsExtracting(gson, it) }
                }
                return Either.Right(data)
            }
        }
    }

}
