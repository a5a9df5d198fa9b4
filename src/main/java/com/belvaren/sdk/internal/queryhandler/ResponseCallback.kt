/*
 * Handles the OkHttp callback for a tracking request and turns it into a call on the caller's
 * CompletionHandler. A 200 response with a body is read as text and classified by the
 * RequestClient. It is then passed on as a JSONObject, and any other response or a transport
 * failure goes to onError.
 */
package com.belvaren.sdk.internal.queryhandler

import completion.CompletionHandler
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

internal class ResponseCallback(private val client: RequestClient, private val completionHandler: CompletionHandler) : Callback {
    override fun onResponse(call: Call, response: Response) {
        var data: JSONObject?
        if (response.code == 200 && response.body != null) {
            val jsonString:String = response.body!!.string()
            val dataType = client.identifyJSONType(jsonString)
            // Any body that is not classified as ReturnType.Data is replaced with an empty object,
            // so the success path always gets a JSONObject.
            val json = if (dataType == ReturnType.Data) {jsonString} else "{}"
            data = JSONObject(json)
            completionHandler.onSuccess(data, response)
        } else {
            val message = "Invalid JSON Response"
            // The error path never reads the body, so the response is closed here.
            response.close()
            completionHandler.onError(message, java.io.IOException())
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // If the exception has no localized message, its string form is passed instead.
        completionHandler.onError(e.localizedMessage ?: e.toString(), e)
    }

}
