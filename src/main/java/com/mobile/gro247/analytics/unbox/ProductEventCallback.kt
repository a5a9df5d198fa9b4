/*
 * Handles completion of product and recommendation tracking calls: a failure is logged by its
 * message, a success by the response's string form.
 */
package com.mobile.gro247.analytics.unbox

import callbacks.CompletionHandler
import logging.Log
import okhttp3.Response
import org.json.JSONObject

class ProductEventCallback : CompletionHandler {
    override fun onFailure(errorMessage: String, exception: Exception) {
        Log.e(errorMessage)
    }

    override fun onSuccess(json: JSONObject, response: Response) {
        Log.e(response.toString())
    }
}
