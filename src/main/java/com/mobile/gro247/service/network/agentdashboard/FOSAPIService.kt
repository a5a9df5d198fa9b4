/*
 * Declares the suspend Retrofit endpoints for the field agent dashboard: agent performance, outlet
 * and visit lists, outlet performance, an image upload and a maintenance config fetch. Each path
 * is relative, so it resolves against the base URL of the Retrofit instance that creates the
 * interface. The declared return type pairs UniLeverHttpError with the response model of each
 * call.
 */
package com.mobile.gro247.service.network.agentdashboard

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.fos.AgentOutletListResponse
import com.mobile.gro247.model.fos.AgentPerformanceResponse
import com.mobile.gro247.model.fos.AgentVisitComplianceResponse
import com.mobile.gro247.model.fos.OutletPerformanceApiResponse
import com.mobile.gro247.model.fos.UploadImageResponse
import com.mobile.gro247.model.fos.request.AgentOverviewRequest
import com.mobile.gro247.model.fos.request.OutletImageRequest
import com.mobile.gro247.model.fos.request.OutletListRequest
import com.mobile.gro247.model.fos.request.OutletPerformanceRequest
import com.mobile.gro247.model.marketconfig.FirebaseResponseData

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface FOSAPIService {
    @POST("gcs-sys-v1/api/agent/performance")
    suspend fun agentOverview(@Body agentOverviewRequest: AgentOverviewRequest):
            Either<UniLeverHttpError, AgentPerformanceResponse>

    /**
     * Every map entry becomes a query parameter, and the Boolean is sent as a header named
     * addFirebaseHeaders whose text is true or false.
     */
    @GET("firebase-sys-v1/api/maintenance/config")
    suspend fun maintenanceAPICall(
        @QueryMap hashMap: HashMap<String, Any>,
        @Header("addFirebaseHeaders") addHeaders: Boolean
    ): Either<UniLeverHttpError, FirebaseResponseData>

    @POST("gcs-sys-v1/api/outlet/list")
    suspend fun outletList(@Body outletListRequest: OutletListRequest):
            Either<UniLeverHttpError, AgentOutletListResponse>

    /**
     * Takes the same OutletListRequest body as outletList, but posts to the visit path and parses
     * the result as visit compliance.
     */
    @POST("gcs-sys-v1/api/outlet/visit/list")
    suspend fun visitList(@Body outletListRequest: OutletListRequest):
            Either<UniLeverHttpError, AgentVisitComplianceResponse>

    @POST("gcs-sys-v1/api/outlet/performance")
    suspend fun outletPerformance(@Body outletPerformanceRequest: OutletPerformanceRequest):
            Either<UniLeverHttpError, OutletPerformanceApiResponse>

    /**
     * The whole OutletImageRequest object, held in the parameter named url, is converted into the
     * request body.
     */
    @POST("master-pub-v1/api/image/upload/binary/fos")
    suspend fun uploadImage(@Body url: OutletImageRequest):
            Either<UniLeverHttpError, UploadImageResponse>
}
