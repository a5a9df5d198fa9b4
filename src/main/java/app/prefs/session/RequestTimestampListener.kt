/*
 * Completion callback for a request tracked by paramEncoder, clearing its requestInProgress flag
 * whatever the outcome. On success it also records the completion time, both in lastRequestDate
 * and as epoch milliseconds under LASTREQUESTDATETIME in the "com.belvaren.prefs" shared
 * preferences.
 */
package app.prefs.session

import android.content.Context
import app.analytics.callback.CompletionHandler
import okhttp3.Response
import org.json.JSONObject
import java.util.Date

class RequestTimestampListener constructor(val paramEncoder: ParamEncoder) :
    CompletionHandler {

    override fun onSuccess(json: JSONObject, response: Response) {
        paramEncoder.requestInProgress = false
        val newDate = Date()
        paramEncoder.lastRequestDate = newDate
        val preferences =
            paramEncoder.context!!.getSharedPreferences("com.belvaren.prefs", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putLong("LASTREQUESTDATETIME", newDate.time)
        editor.apply()
    }

    /**
     * Errors clear requestInProgress so a later request may start.
     */
    override fun onError(errorMessage: String, exception: Exception) {
        paramEncoder.requestInProgress = false

    }

}
