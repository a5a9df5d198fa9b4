package com.mobile.gro247.service.network

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UnileverGeoHttpError
import com.mobile.gro247.model.geoLocation.GeoLocationResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both calls hit the same "geocode" path and differ only in query key: "latlng" does reverse
 * lookup from a coordinate pair, "address" does forward lookup from text. Errors decode as
 * UnileverGeoHttpError.
 */
interface GeoCoordinatesAPIService {

    /**
     * Retrofit API to get Geo Location feature.
     *
     * getGeoLocationDetails(lat = "3.27654, 6.78654")
     *
     * @param lat the latitude and longitude value
     * @return Either type of error or success response.
     */
    @GET("geocode")
    suspend fun getGeoLocationDetails(
        @Query(value = "latlng") lat: String
    ): Either<UnileverGeoHttpError, GeoLocationResponse>

    /**
     * The address string is sent as given in the "address" query parameter; Retrofit URL-encodes
     * it, so callers should not pre-encode.
     */
    @GET("geocode")
    suspend fun  getGeoCoordinatorDetails(
        @Query("address") address: String
    ) : Either<UnileverGeoHttpError, GeoLocationResponse>
}
