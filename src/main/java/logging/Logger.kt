package logging

import android.util.Log

/**
 * App log helper: writes to the Android log under the given tag.
 */
object Logger {
    /** Logs [throwable] with [message], whose %s takes the throwable's message. */
    @JvmStatic
    fun logException(throwable: Throwable, tag: String, message: String) {
        Log.e(tag, String.format(message, throwable.message), throwable)
    }
}
