package app.interceptors

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class NoCacheInterceptor:Interceptor {
	override fun intercept(chain:Interceptor.Chain):Response {
		val originalResponse = chain.proceed(chain.request())
		val cacheControl = CacheControl.Builder()
			.noCache()
			.build()

		return originalResponse
			.newBuilder()
			.removeHeader("Pragma")
			.header("Cache-Control", cacheControl.toString())
			.build()
		}
	}
