/*
 * Stores the x-magento-cache-id response header in Preferences and rewrites every response so
 * OkHttp's cache may serve it for five minutes.
 */
package app.interceptors

import android.content.Context
import com.mobile.gro247.utility.preferences.Preferences
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class ContextHeaderInterceptor(context:Context):Interceptor {
	@JvmField val preferences = Preferences(context)

	override fun intercept(chain:Interceptor.Chain):Response {
		val originalResponse = chain.proceed(chain.request())
		val magentoCacheID = originalResponse.headers.get("x-magento-cache-id")
		// A missing or empty header leaves the stored ID as it was.
		if (!magentoCacheID.isNullOrEmpty()) {
			preferences.setMagentoCacheID(magentoCacheID)
			}
		val cacheControl = CacheControl.Builder()
			.maxAge(5, TimeUnit.MINUTES)
			.build()
		return originalResponse
			.newBuilder()
			.removeHeader("Pragma")
			.header("Cache-Control", cacheControl.toString())
			.build()
		}
	}
