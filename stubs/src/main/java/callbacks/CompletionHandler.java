// Stand-in for the search-analytics SDK (not served by any registry here): only the members the app calls.
package callbacks;

import okhttp3.Response;
import org.json.JSONObject;

/** Result of one tracked event. */
public interface CompletionHandler {
    void onSuccess(JSONObject json, Response response);

    void onFailure(String errorMessage, Exception exception);
}
