/*
 * Copies request-tracking headers from each response into the auth session's preferences, then,
 * for logged-in users, scans successful bodies for a GraphQL authorization error and announces
 * session expiry once through a local broadcast. A 503 status sends a separate maintenance
 * broadcast. The request passes through unchanged.
 */
package app.interceptors

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.service.impl.auth.AuthSession
import com.mobile.gro247.service.impl.auth.isUserLoggedIn
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

class TokenHeaderInterceptor	
	(@JvmField val tokenService:AuthSession	):Interceptor
	{
	override fun intercept(chain:Interceptor.Chain):Response {
		val response = chain.proceed(chain.request())
		val responseContent = response.body
		val headers = response.headers
		val belvarenRequestID = headers.get("unx-request-id")
		val date = headers.get("date")
		// Each header is saved only when present and non-empty; otherwise the stored value stays.
		if (!belvarenRequestID.isNullOrEmpty()) {
			tokenService.preferences.saveBelvarenRequestID(belvarenRequestID)
			}
		if (!date.isNullOrEmpty()) {
			tokenService.preferences.setGraphQlDate(date)
			}
		val xRequestID = headers.get("x-request-id")
		if (!xRequestID.isNullOrEmpty()) {
			val xConnect = headers.get("unx-conn")
			// The ID goes to the best-seller slot when unx-conn names the recommendation proxy,
			// else by the first matching fallback-key flag; a key containing both
			// sellerPriceIsOffer and sellerPriceIsHighMargin lands in the offer slot, and a key
			// with no flag saves nothing.
			if (xConnect != null && xConnect.contains("recommendation-proxy-v2")) {
				tokenService.preferences.saveBelvarenRequestIDBestSeller(xRequestID)
				}
			else {
				val fallbackKey = headers.get("unx-fallback-key")
				if (!fallbackKey.isNullOrEmpty()) {
					if (fallbackKey.contains("priceIsOffer")
							|| fallbackKey.contains("sellerPriceIsOffer")) {
						tokenService.preferences.saveBelvarenRequestIDOffer(xRequestID)
						}
					else {
						if (fallbackKey.contains("sellerPriceIsHighMargin")) {
							tokenService.preferences.saveBelvarenRequestIDMargin(xRequestID)
							}
						else {
							if (fallbackKey.contains("isNewStatus")) {
								tokenService.preferences.saveBelvarenRequestIDNewArrival(xRequestID)
								}
							}
						}
					}
				}
			}
		if (tokenService.isUserLoggedIn() && response.isSuccessful && responseContent != null && responseContent.contentType() != null) {
			try {
				val responseBody = response.body
				val source = responseBody!!.source()
				// Buffers the whole body and reads a clone, so the bytes remain for whoever reads
				// the response next.
				source.request(Long.MAX_VALUE)
				val buffer = source.buffer.clone()
				val charsetString = "UTF-8"
				val charset = Charset.forName(charsetString)
				val responseBodyString = buffer.readString(charset)
				val jsonResponse = JSONObject(responseBodyString)
				// A body without an errors array, or without extensions on its first error, throws
				// here and the catch returns the response.
				val errors:JSONArray = jsonResponse.optJSONArray("errors")
				val errorObjectData:JSONObject = errors.optJSONObject(0)
				val errorObject:JSONObject = errorObjectData.optJSONObject("extensions")
				val category =
					errorObject.optString("category")
				if (category != "graphql-authorization" || tokenService.preferences
						.getSessionExpiryVisibility()) {
					return response
					}
				// With the flag set, later authorization errors return at the check above, so only
				// one auth broadcast goes out.
				tokenService.preferences.saveSessionExpiryVisibility(true)
				val context = UniLeverApp.context
				context?.also {
					LocalBroadcastManager.getInstance(it)
						.sendBroadcast(Intent("auth_braodcast"))
					}
				}
			catch (exception:Exception) {
				return response
				}
			response.close()
			}
		// With no app context, no maintenance broadcast is sent.
		if (response.code == 503) {
			val context = UniLeverApp.context
			context?.also {
				LocalBroadcastManager.getInstance(it)
					.sendBroadcast(Intent("maintenance_broadcast"))
				}
			}
		return response
		}
	}
