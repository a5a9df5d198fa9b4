package base

import app.logging.ErrorLogger
import com.mobile.gro247.model.error.ErrorResponse

/**
 * Common supertype of the app's repositories. Each repository talks to its own services; this base
 * holds no state of its own.
 */
open class BaseRepository {

    /**
     * Logs the GraphQL errors a reply carries. The reply itself is left to the caller, which
     * decides whether errors make it a failure.
     */
    fun validateErrors(errors: List<ErrorResponse>?) {
        errors?.forEach { ErrorLogger.logError(it.msg) }
    }
}
