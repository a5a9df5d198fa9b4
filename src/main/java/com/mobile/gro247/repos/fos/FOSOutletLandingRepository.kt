/*
 * Wraps the outlet landing API calls for focus categories, task details, task lists and task or
 * survey updates. Each method builds a GraphQL query through GraphQLUtility and sends it through
 * the injected API service. A Right result is returned unchanged. A Left is turned into
 * Either.Left holding the string form of the error's messages, so callers only ever see a String
 * on failure. Only getFocusedCategories reads the shared preferences, to get the customer
 * segments.
 */
package com.mobile.gro247.repos.fos

import com.mobile.gro247.Either
import com.mobile.gro247.model.error.UniLeverHttpError
import com.mobile.gro247.model.fos.GetFocusedCategoriesResponse
import com.mobile.gro247.model.fos.GetTaskDetailsResponse
import com.mobile.gro247.model.fos.GetTaskListResponse
import com.mobile.gro247.model.fos.SurveyAnswers
import com.mobile.gro247.model.fos.UpdateTaskResponse
import com.mobile.gro247.service.network.FOSOutletLandingApiService
import com.mobile.gro247.utility.graphql.GraphQLUtility
import com.mobile.gro247.utility.preferences.Preferences

import base.BaseRepository

import java.util.ArrayList

class FOSOutletLandingRepository(private val fosOutletLandingApiService: FOSOutletLandingApiService, private val sharedPreferences: Preferences) : BaseRepository() {
    suspend fun getFocusedCategories(focusCategory: String): Either<String, GetFocusedCategoriesResponse> {
        // customerSegments must be set before this call. If it is null, the !! throws a
        // NullPointerException instead of returning a Left.
        val query = GraphQLUtility.getFocusCategoryQuery(focusCategory, sharedPreferences.customerSegments!!)
        // The Right value already has the declared result type, so it is passed through as-is.
        // Only the Left is rebuilt, turning the error into its messages' string form.
        return when (val apiResponse = fosOutletLandingApiService.getFocusCategory(query)) {
            is Either.Right -> apiResponse
            is Either.Left -> Either.Left(apiResponse.error.messages.toString())
        }
    }

    suspend fun getTaskDetails(taskID: String, filteredCategory: String?): Either<String, GetTaskDetailsResponse> {
        // A null filteredCategory is sent to the query builder as an empty string, so the query is
        // built either way.
        val query = GraphQLUtility.getTaskDetailsQuery(taskID, filteredCategory ?: "")
        return when (val apiResponse = fosOutletLandingApiService.getTaskDetails(query)) {
            is Either.Right -> apiResponse
            is Either.Left -> Either.Left(apiResponse.error.messages.toString())
        }
    }

    suspend fun getTaskList(outletID: String, status: String): Either<String, GetTaskListResponse> {
        val query = GraphQLUtility.getTaskListQuery(outletID, status)
        return when (val apiResponse = fosOutletLandingApiService.getTaskList(query)) {
            is Either.Right -> apiResponse
            is Either.Left -> Either.Left(apiResponse.error.messages.toString())
        }
    }

    /**
     * This method and updateTaskDetails both yield an UpdateTaskResponse. This one sends the
     * survey answers list, while updateTaskDetails sends a photo string, coordinates and a
     * timestamp.
     */
    suspend fun updateSurveyDetails(taskId: String,
                                    outletId: String,
                                    userId: String,
                                    status: String,
                                    surveyList: ArrayList<SurveyAnswers>
    ): Either<String, UpdateTaskResponse> {
        val query = GraphQLUtility.getUpdateSurveyListQuery(taskId, outletId, userId, status, surveyList)
        return when (val apiResponse = fosOutletLandingApiService.updateSurveyDetails(query)) {
            is Either.Right -> apiResponse
            is Either.Left -> Either.Left(apiResponse.error.messages.toString())
        }
    }
    suspend fun updateTaskDetails(taskId: String,
                                  outletId: String,
                                  userId: String,
                                  status: String,
                                  cameraImage: String,
                                  latitude: String,
                                  longitude: String,
                                  timestamp: String
    ): Either<String, UpdateTaskResponse> {
        // The arguments are passed by position in parameter order. Latitude and longitude are both
        // String, so the compiler would not flag them if swapped.
        val query = GraphQLUtility.getUpdateTaskListQuery(taskId,
            outletId,
            userId,
            status,
            cameraImage,
            latitude,
            longitude,
            timestamp)
        return when (val apiResponse = fosOutletLandingApiService.updateTaskDetails(query)) {
            is Either.Right -> apiResponse
            is Either.Left -> Either.Left(apiResponse.error.messages.toString())
        }
    }
}
