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

    /** Logs [message] under the app's tag. */
    fun log(message: String) = tag("Logger").log(message)

    /** A logger that writes under [tag]. */
    fun tag(tag: String) = Tagged(tag)

    class Tagged(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }
}
