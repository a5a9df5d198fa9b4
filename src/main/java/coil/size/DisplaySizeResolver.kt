/*
 * Resolves the target size to the full screen size in pixels, read from the context's current
 * display metrics.
 */
package coil.size

import android.content.Context

internal data class DisplaySizeResolver(private val context: Context) : SizeResolver {
    override suspend fun size(): Size {
        val displayMetrics = context.resources.displayMetrics
        return PixelSize(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
}
