// Stand-in for the search-analytics SDK (not served by any registry here): only the members the app calls.
package logging;

/** The SDK's logger: writes to the Android log under one tag. */
public final class Log {
    private static final String TAG = "BelvarenSDK";

    private Log() {
    }

    public static void e(String message) {
        android.util.Log.e(TAG, String.valueOf(message));
    }
}
