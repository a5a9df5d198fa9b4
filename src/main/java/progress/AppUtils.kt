package progress

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.camera.core.x_2
import androidx.fragment.app.Fragment
import callbacks.CompletionHandler
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.google.android.gms.internal.measurement.zznf
import com.google.android.gms.measurement.internal.a0_2
import com.google.android.gms.measurement.internal.e2_2
import com.google.android.gms.measurement.internal.f2_2
import com.google.android.gms.measurement.internal.g2_2
import com.google.android.gms.measurement.internal.w_2
import com.google.android.play.core.internal.y_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import app.binding.ProgressLottieBinding
import java.io.File
import java.lang.reflect.Type
import java.util.Objects
import kotlin.jvm.internal.KTypeBase
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.v_2
import logging.ErrorLogger
import okhttp3.Response
import org.json.JSONObject
import org.slf4j.helpers.NOPLogger

/**
 * The builder is passed on unbuilt; x_2.h is left to target this view and enqueue the request.
 */
fun ImageView.loadImage(url: String) {
    val imageLoader = context.imageLoader
    val requestBuilder = ImageRequest.Builder(context)
        .data(url)

    x_2.h(requestBuilder, this, imageLoader)
}

/**
 * Load a rounded image into imageview
 * @param context not used; the view's own context loads the image
 * @param uri Image uri location
 */
fun ImageView.loadRoundedImage(context: Context, uri: Uri?) {
    val imageLoader = this.context.imageLoader
    val request = ImageRequest.Builder(this.context)
        .data(uri)
        .target(this)
        .transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f))
        .scale(Scale.FIT)
        .build()
    // Loading is asynchronous, so the image appears after this returns.
    imageLoader.enqueue(request)
}
/**
 * Looks for a ga.a injector on the nearest ancestor fragment first, then the activity, then the
 * application.
 */
fun injectFragment(fragment: Fragment) {
    Objects.requireNonNull(fragment, "fragment")
    var parent: Fragment? = fragment
    var injector: ga.a? = null
    // The loop starts at the fragment's parent, so the fragment itself is never used as its own
    // injector.
    while (parent?.parentFragment
            .also { parent = it } != null) {
        if (parent is ga.a) {
            injector = parent as ga.a?
            break
        }
    }
    if (injector == null) {
        val activity: Activity? = fragment.activity
        injector =
            if (activity is ga.a) {
                activity as ga.a?
            } else if (activity!!.application is ga.a) {
                activity.application as ga.a
            } else {
                throw java.lang.IllegalArgumentException(
                    String.format(
                        "No injector was found for %s",
                        fragment.javaClass.canonicalName
                    )
                )
            }
    }
    if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
        // The message is built but not written to the log
        String.format(
            "An injector for %s was found in %s",
            fragment.javaClass.canonicalName, injector!!.javaClass.canonicalName
        )
    }
    // Because the injector may return null, a0_2.a checks it, using the message as the failure
    // text.
    val androidInjector = injector!!.a0()
    a0_2.a(
        androidInjector,
        "%s.androidInjector() returned null",
        injector.javaClass
    )
    androidInjector.a(fragment)

}

/**
 * One object serves many callback interfaces, and most of its overrides return fixed values.
 */
object AppUtils : AppLogger, e2_2,
    y_2,
    kb.a,
    CompletionHandler,
    r4.e_2 {

    @JvmField
    val measurementInstance: w_2 = w_2()

    /** Sets the visibility of the progress view
     * @param visible view is visible if true otherwise gone
     * @param progressLayout the progress layout
     */
    fun setProgressVisible(
        visible: Boolean,
        progressLayout: ProgressLottieBinding,
    ) {

        if (visible) {
            // Brought to the front so the progress view draws above its siblings while showing.
            progressLayout.container.bringToFront()
            progressLayout.container.visibility = View.VISIBLE
        } else {
            // GONE also removes the view from layout, unlike INVISIBLE.
            progressLayout.container.visibility = View.GONE

        }
    }

    /**
     * Only the message is logged, and the exception is dropped.
     */
    override fun logError(errorMessage: String, exception: Exception) {
        ErrorLogger.log(errorMessage)
    }

    override fun logResponse(json: JSONObject, response: Response) {
        ErrorLogger.log(response.toString())
    }

    override fun f(
        context: Any?,
        fileClient: File?,
        fileExtractor: File?
    ): Boolean {
        // Always reports success without touching either file.
        return true
    }

    override fun c(clazz: String?): kb.b {
        // Every requested logger is the no-op logger, so nothing is written.
        return NOPLogger.NOP_LOGGER
    }

    override fun getLogLevel(): Int {
        return 0
    }

    override fun e(container: r4.b?): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun reset() {
    }

    override fun zza(): Any {
        // Reads the flag only for its side effect of loading it
        val measurementFlag: f2_2<Long> = g2_2.c_3
        return zznf.zzk()
    }
}

/**
 * Java [Type] of this [KType], from the reflection implementation when it has one,
 * otherwise computed by the standard library.
 */
val KType.javaType: Type
    get() {
        // The cast throws ClassCastException for any KType other than KTypeImpl, so the checks
        // below run only for KTypeImpl values.
        val reflectType = (this as KTypeImpl).javaType
        if (reflectType != null) {
            return reflectType
        }
        if (this is KTypeBase) {
            val baseType = this.javaType
            if (baseType != null) {
                return baseType
            }
        }
        // Last resort when neither implementation has a cached Java type.
        return v_2.b(this, false)
    }

/** Interpolates between two ARGB colors, blending the color channels in linear space. */
fun evaluateArgb(fraction: Float, startValue: Int, endValue: Int): Int {
    // Equal colors return at once, skipping the linear round trip and its rounding.
    if (startValue == endValue) {
        return startValue
    }
    val startAlpha = ((startValue shr 24) and 0xff) / 255.0f
    val startRed = srgbToLinear(((startValue shr 16) and 0xff) / 255.0f)
    val startGreen = srgbToLinear(((startValue shr 8) and 0xff) / 255.0f)
    val startBlue = srgbToLinear((startValue and 0xff) / 255.0f)
    val endRed = srgbToLinear(((endValue shr 16) and 0xff) / 255.0f)
    val endGreen = srgbToLinear(((endValue shr 8) and 0xff) / 255.0f)
    val endBlue = srgbToLinear((endValue and 0xff) / 255.0f)
    // Alpha is interpolated directly, without the sRGB transfer curve.
    val alpha = androidx.appcompat.graphics.drawable.a.b(((endValue shr 24) and 0xff) / 255.0f, startAlpha, fraction, startAlpha)
    val red = androidx.appcompat.graphics.drawable.a.b(endRed, startRed, fraction, startRed)
    val green = androidx.appcompat.graphics.drawable.a.b(endGreen, startGreen, fraction, startGreen)
    val blue = androidx.appcompat.graphics.drawable.a.b(endBlue, startBlue, fraction, startBlue)
    val redValue = linearToSrgb(red) * 255.0f
    val greenValue = linearToSrgb(green) * 255.0f
    val blueValue = linearToSrgb(blue) * 255.0f
    // Rounding each channel back to 0..255 before shifting, e.g. alpha 1.0 becomes 0xff000000.
    val alphaBits = Math.round(alpha * 255.0f) shl 24
    val colorBits = (Math.round(redValue) shl 16) or alphaBits or (Math.round(greenValue) shl 8)
    return Math.round(blueValue) or colorBits
}

/** Converts an sRGB channel value to linear light. */
fun srgbToLinear(value: Float): Float {
    // 0.04045 is where the sRGB curve changes from its linear segment to the power segment.
    return if (value <= 0.04045f) value / 12.92f
    else Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
}

/** Converts a linear light channel value back to sRGB. */
fun linearToSrgb(value: Float): Float {
    // 0.0031308 is the linear light threshold matching 0.04045 in srgbToLinear, and the exponent
    // is 1/2.4.
    return if (value <= 0.0031308f) value * 12.92f
    else (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
}
