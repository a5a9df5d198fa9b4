/*
 * Wraps each FOSAPIService call in a suspend function that awaits the service and reshapes its
 * Either result so the left side is a plain String. A Right value passes through unchanged,
 * including a null body. A Left keeps only its error's messages, rendered as text through a string
 * template. The class holds no state besides the injected service, so calls need no set order, but
 * each must run inside a coroutine.
 */
package com.mobile.gro247.repos.fos

import com.mobile.gro247.Either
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
import com.mobile.gro247.service.network.agentdashboard.FOSAPIService

import base.BaseRepository

import java.util.HashMap

/**
 * Takes its service through the constructor, so a substitute implementation can be passed in.
 */
class FosRepository(
    private val fosAPIService: FOSAPIService
) : BaseRepository() {
    /**
     * Success and failure both return normally, so callers branch on Right or Left rather than
     * catching a failure here.
     */
    suspend fun fetchAgentOverview(request: AgentOverviewRequest): Either<String, AgentPerformanceResponse?> {
        // The when has no else branch, so it compiles only while these two cases cover every
        // Either. On Left, the template turns messages into its string form, and a null would
        // become the text null.
        return when (val result = fosAPIService.agentOverview(request)) {
            is Either.Right -> {
                Either.Right(result.value)
            }
            is Either.Left -> Either.Left("${result.error.messages}")
        }
    }

    suspend fun fetchMaintenanceResponse(map: HashMap<String, Any>): Either<String, FirebaseResponseData?> {
        // Forwards the map as given, plus a fixed true flag; it is the only call here that passes
        // an extra argument.
        return when (val result = fosAPIService.maintenanceAPICall(map, true)) {
            is Either.Right -> {
                Either.Right(result.value)
            }
            is Either.Left -> Either.Left("${result.error.messages}")
        }
    }

    suspend fun fetchOutletList(request:
                   OutletListRequest): Either<String, AgentOutletListResponse?> {
        // The same OutletListRequest type also feeds fetchVisitList, which calls visitList
        // instead.
        return when (val result = fosAPIService.outletList(request)) {
            is Either.Right -> {
                Either.Right(result.value)
            }
            is Either.Left -> Either.Left("${result.error.messages}")
        }
    }

    suspend fun fetchOutletPerformance(request: OutletPerformanceRequest)
            : Either<String, OutletPerformanceApiResponse?> {
        return when (val result = fosAPIService.outletPerformance(request)) {
            is Either.Right -> {
                Either.Right(result.value)
            }
            is Either.Left -> Either.Left("${result.error.messages}")
        }
    }

    suspend fun uploadOutletImage(request: OutletImageRequest)
            : Either<String, UploadImageResponse?> {
        // A failed upload reaches the caller only as error text, so no other detail from the
        // service's error survives.
        return when (val result = fosAPIService.uploadImage(request)) {
            is Either.Right -> {
                Either.Right(result.value)
            }
            is Either.Left -> Either.Left("${result.error.messages}")
        }
    }

    suspend fun fetchVisitList(request: OutletListRequest): Either<String,
            AgentVisitComplianceResponse?> {
        return when (val result = fosAPIService.visitList(request)) {
            is Either.Right -> {
                Either.Right(result.value)
            }
            is Either.Left -> Either.Left("${result.error.messages}")
        }
    }

}
