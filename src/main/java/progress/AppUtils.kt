@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package progress

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.binding.ProgressLottieBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import dagger.android.support.AndroidSupportInjection
import java.lang.reflect.Type
import kotlin.jvm.internal.KTypeBase
import kotlin.reflect.KType
import kotlin.reflect.javaType as stdlibJavaType
import kotlin.reflect.jvm.internal.KTypeImpl

/**
 * Shows or hides a screen's progress overlay; the image and injection helpers are static.
 */
class AppUtils {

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

    companion object {

        /**
         * Loads the image at [url] into [view] with the view's image loader.
         */
        @JvmStatic
        fun loadImage(view: ImageView, url: String) {
            val imageLoader = view.context.imageLoader
            val request = ImageRequest.Builder(view.context)
                .data(url)
                .target(view)
                .build()
            imageLoader.enqueue(request)
        }

        /**
         * Load a rounded image into imageview
         * @param context not used; the view's own context loads the image
         * @param uri Image uri location
         */
        @JvmStatic
        fun loadRoundedImage(view: ImageView, context: Context, uri: Uri?) {
            val imageLoader = view.context.imageLoader
            val request = ImageRequest.Builder(view.context)
                .data(uri)
                .target(view)
                .transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f))
                .scale(Scale.FIT)
                .build()
            // Loading is asynchronous, so the image appears after this returns.
            imageLoader.enqueue(request)
        }

        /**
         * Injects the fragment's members through the injector of the nearest ancestor fragment,
         * then the activity, then the application.
         */
        @JvmStatic
        fun injectFragment(fragment: Fragment) {
            AndroidSupportInjection.inject(fragment)
        }
    }
}

/**
 * Java [Type] of this [KType], from the reflection implementation when it has one,
 * otherwise computed by the standard library.
 */
val KType.javaType: Type
    @OptIn(ExperimentalStdlibApi::class)
    get() {
        // Any KType other than KTypeImpl skips the reflection lookup and goes on to the checks
        // below.
        val reflectType = (this as? KTypeImpl)?.javaType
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
        return this.stdlibJavaType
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
    val alpha = (((endValue shr 24) and 0xff) / 255.0f - startAlpha) * fraction + startAlpha
    val red = (endRed - startRed) * fraction + startRed
    val green = (endGreen - startGreen) * fraction + startGreen
    val blue = (endBlue - startBlue) * fraction + startBlue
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
