package com.mobile.gro247.di.module

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build

import coil.decode.ImageDecoderDecoder
import coil.request.CachePolicy
import coil.size.Precision

import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.newux.viewmodel.vnbanners.VNBannerViewModel
import com.mobile.gro247.utility.preferences.Preferences

import kotlinx.coroutines.m0_2

import okhttp3.Headers
import okhttp3.OkHttpClient

/**
 * Provides the preferences (id 0), the banner view model (id 1) or the image loader (any other id).
 */
class AppProviderFactory(
  val dependency: Any,
  val providerId: Int
) : ka.a<Any> {
  /**
   * Any providerId other than 0 or 1 falls through to the image loader, so an unexpected id yields
   * an image loader rather than an error.
   */
  override fun `get`(): Any {
    return when (providerId) {
      0 ->
       Preferences((dependency as ka.a<*>).get() as UniLeverApp)
      1 -> {
        VNBannerViewModel((dependency as ka.a<*>).get() as FirebaseAnalyticsManager)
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
    val builder =  coil.d_2.a(config.context)
    val interceptors = ArrayList<Any>()
    val mappers = ArrayList<Any>()
    val fetchers = ArrayList<Any>()
    val decoders = ArrayList<Any>()
    // The ImageDecoder based decoder needs Android P or later
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      decoders.add(ImageDecoderDecoder(config.context))
    } else {
      decoders.add(coil.decode.h_2())
    }
    // All component lists are empty except decoders, which always holds exactly one decoder chosen
    // by SDK level.
    builder.d = coil.b(interceptors.toList(), mappers.toList(), fetchers.toList(), decoders.toList(), null)
    val headers: Headers =  coil.util.d_2.a_4
    // The HTTP client is only created when the first image is requested
    val callFactory = lazy { OkHttpClient.Builder().build() }
    builder.c_3 = coil.util.c(callFactory)
    val dispatcher =  m0_2.d
    val currentDefaults = builder.b_3
    // Each setting below is copied from the builder's current defaults, so only the dispatcher
    // changes when the defaults are rebuilt.
    val defaultOptions = j.b.m
    val transition = currentDefaults.b_3
    val precision: Precision = currentDefaults.c
    val bitmapConfig: Bitmap.Config = currentDefaults.d
    val allowHardware = currentDefaults.e
    val allowRgb565 = currentDefaults.f
    val placeholder: Drawable? = currentDefaults.g
    val error: Drawable? = currentDefaults.h
    val fallback: Drawable? = currentDefaults.i
    val memoryCachePolicy: CachePolicy = currentDefaults.j
    val diskCachePolicy: CachePolicy = currentDefaults.k
    val networkCachePolicy: CachePolicy = currentDefaults.l
    // Argument order must match the constructor's parameter order; several neighbours share a
    // type, so a swap still compiles.
    builder.b_3 = j.b(
        dispatcher, transition, precision, bitmapConfig, allowHardware, allowRgb565,
        placeholder, error, fallback, memoryCachePolicy,
        diskCachePolicy, networkCachePolicy
    )
    return builder.a()
  }

  companion object {
    @JvmStatic
    fun create(dependency: ka.a<*>): AppProviderFactory = AppProviderFactory(dependency,
        providerId = 1)
  }
}
