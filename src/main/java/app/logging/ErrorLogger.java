package app.logging;

import android.util.Log;

/**
 * Writes the app's own errors and exceptions to the log.
 */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** Logs a message with the data it is about. */
    public static void log(String message, Object data) {
        Log.d(TAG, message + ": " + data);
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    /** Logs an error caught in [where] (the caller's toString()) with what it was doing. */
    public static void logError(Throwable throwable, String where, String message) {
        Log.e(TAG, where + ":" + message, throwable);
    }

    /** Logs an exception caught in [where] (the caller's toString()) with what it was doing. */
    public static void logException(Throwable throwable, String where, String message) {
        Log.e(TAG, where + ":" + message, throwable);
    }

    /** Logs an error of [where] as a format and its arguments. */
    public static void logError(String where, String format, Object... args) {
        Log.e(TAG, where + String.format(format, args));
    }
}
