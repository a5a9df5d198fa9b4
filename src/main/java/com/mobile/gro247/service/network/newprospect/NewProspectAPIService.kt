package com.mobile.gro247.service.network.newprospect

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.fos.AddCompanyProspectResponse
import com.mobile.gro247.model.fos.AddOutletImagesResponse
import com.mobile.gro247.model.fos.CustomerGroupResponse
import com.mobile.gro247.model.fos.PrinicipleListingResponse

import java.util.HashMap

import app.graphql.GraphQuery
import app.graphql.QueryContainer

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Every method posts to or gets "graphql/", and only the GraphQuery value and the response type tell them
 * apart.
 */
interface NewProspectAPIService {

    @POST("graphql/")
    @GraphQuery("CustomerGroupGraphql")
    suspend fun getCustomerGroups(@Body query: QueryContainer): Either<UniLeverHttpError, CustomerGroupResponse>

    /**
     * This is the only GET on "graphql/". Its parameters go in the query map, which must not
     * contain null values. The Boolean is sent as the header text "true" or "false".
     */
    @GET("graphql/")
    @GraphQuery("getShopbyprincipal")
    suspend fun getShopPrinciples(@QueryMap query: HashMap<String, Any>,
                                  @Header("shouldRemoveToken") removeToken: Boolean): Either<UniLeverHttpError, PrinicipleListingResponse>

    @POST("graphql/")
    @GraphQuery("addOutletImages")
    suspend fun addOutletImages(@Body query: QueryContainer): Either<UniLeverHttpError, AddOutletImagesResponse>

    /**
     * The four addStoreProspect variants share the same path, body type and response type. They
     * differ only in the GraphQuery value, so each market variant needs its own distinct value.
     */
    @GraphQuery("addCompanyProspects")
    @POST("graphql/")
    suspend fun addStoreProspect(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, AddCompanyProspectResponse>

    @GraphQuery("addCompanyProspectsTR")
    @POST("graphql/")
    suspend fun addStoreProspectTR(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, AddCompanyProspectResponse>

    @GraphQuery("addCompanyProspectsPH")
    @POST("graphql/")
    suspend fun addStoreProspectPH(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, AddCompanyProspectResponse>

    @GraphQuery("addCompanyProspectsVN")
    @POST("graphql/")
    suspend fun addStoreProspectVN(
        @Body query: QueryContainer
    ): Either<UniLeverHttpError, AddCompanyProspectResponse>
}
