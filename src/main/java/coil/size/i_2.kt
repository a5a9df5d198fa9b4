/*
 * A pre-draw listener that asks the resolver for a size on each pass; once one exists, it
 * unregisters itself and resumes the waiting continuation with that size.
 */
package coil.size

import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class i_2(
    val resolver: ViewSizeResolver<*>,
    val viewTreeObserver: ViewTreeObserver,
    continuation: CancellableContinuation<Size>,
) : ViewTreeObserver.OnPreDrawListener {

    val continuation: CancellableContinuation<Size> = continuation

    var resumed = false

    override fun onPreDraw(): Boolean {
        val size = resolver.getSize()
        if (size != null) {
            with(resolver) { viewTreeObserver.removePreDrawListenerSafe(this@i_2) }
            // The flag keeps the continuation from being resumed more than once, because a second
            // resume throws.
            if (!resumed) {
                resumed = true
                continuation.resume(size)
            }
        }

        // Returning true lets the current draw go ahead.
        return true
    }
}
