package com.mobile.gro247.service.network.newprospect

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.fos.AddCompanyProspectResponse
import com.mobile.gro247.model.fos.AddOutletImagesResponse
import com.mobile.gro247.model.fos.CustomerGroupResponse
import com.mobile.gro247.model.fos.PrinicipleListingResponse

import java.util.HashMap

import m7.b
import m7.d_2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Every method posts to or gets "graphql/", and only the b value and the response type tell them
 * apart.
 */
interface NewProspectAPIService {

    @POST("graphql/")
    @b("CustomerGroupGraphql")
    suspend fun getCustomerGroups(@Body query: d_2): Either<UniLeverHttpError, CustomerGroupResponse>

    /**
     * This is the only GET on "graphql/". Its parameters go in the query map, which must not
     * contain null values. The Boolean is sent as the header text "true" or "false".
     */
    @GET("graphql/")
    @b("getShopbyprincipal")
    suspend fun getShopPrinciples(@QueryMap query: HashMap<String, Any?>,
                                  @Header("shouldRemoveToken") removeToken: Boolean): Either<UniLeverHttpError, PrinicipleListingResponse>

    @POST("graphql/")
    @b("addOutletImages")
    suspend fun addOutletImages(@Body query: d_2): Either<UniLeverHttpError, AddOutletImagesResponse>

    /**
     * The four addStoreProspect variants share the same path, body type and response type. They
     * differ only in the b value, so each market variant needs its own distinct value.
     */
    @b("addCompanyProspects")
    @POST("graphql/")
    suspend fun addStoreProspect(
        @Body query: d_2
    ): Either<UniLeverHttpError, AddCompanyProspectResponse>

    @b("addCompanyProspectsTR")
    @POST("graphql/")
    suspend fun addStoreProspectTR(
        @Body query: d_2
    ): Either<UniLeverHttpError, AddCompanyProspectResponse>

    @b("addCompanyProspectsPH")
    @POST("graphql/")
    suspend fun addStoreProspectPH(
        @Body query: d_2
    ): Either<UniLeverHttpError, AddCompanyProspectResponse>

    @b("addCompanyProspectsVN")
    @POST("graphql/")
    suspend fun addStoreProspectVN(
        @Body query: d_2
    ): Either<UniLeverHttpError, AddCompanyProspectResponse>
}
