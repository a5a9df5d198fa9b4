package com.mobile.gro247.di.module

import android.os.Build

import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.newux.viewmodel.vnbanners.VNBannerViewModel
import com.mobile.gro247.utility.preferences.Preferences

import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient

/**
 * Provides the preferences (id 0), the banner view model (id 1) or the image loader (any other id).
 */
class AppProviderFactory(
  val dependency: Any,
  val providerId: Int
) : javax.inject.Provider<Any> {
  /**
   * Any providerId other than 0 or 1 falls through to the image loader, so an unexpected id yields
   * an image loader rather than an error.
   */
  override fun `get`(): Any {
    return when (providerId) {
      0 ->
       Preferences((dependency as javax.inject.Provider<*>).get() as UniLeverApp)
      1 -> {
        VNBannerViewModel((dependency as javax.inject.Provider<*>).get() as FirebaseAnalyticsManager)
      }
      else -> {
        // The else branch needs a NetworkConfig as dependency; ids 0 and 1 need a provider
        // instead, and a mismatch fails with ClassCastException.
        buildImageLoader(dependency as NetworkConfig)
      }
    }
  }

  private fun buildImageLoader(
    config: NetworkConfig,
  ): Any {
    val builder = ImageLoader.Builder(config.context)
    // The component registry holds exactly one decoder, chosen by SDK level: the ImageDecoder
    // based decoder needs Android P or later.
    builder.componentRegistry {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        add(ImageDecoderDecoder(config.context))
      } else {
        add(GifDecoder())
      }
    }
    // The HTTP client is only created when the first image is requested
    builder.okHttpClient { OkHttpClient.Builder().build() }
    // Only the dispatcher changes; every other default option stays as the builder set it.
    builder.dispatcher(Dispatchers.IO)
    return builder.build()
  }

  companion object {
    @JvmStatic
    fun create(dependency: javax.inject.Provider<*>): AppProviderFactory = AppProviderFactory(dependency,
        providerId = 1)
  }
}
