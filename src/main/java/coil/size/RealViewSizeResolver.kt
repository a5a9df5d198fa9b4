/*
 * Resolves a view's size, returning it at once when getSize yields one. Otherwise it suspends
 * until a pre-draw pass in which i_2 resumes the coroutine with the measured size.
 */
package coil.size

import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine

internal data class RealViewSizeResolver<T : View>(
    override val view: T,
    override val subtractPadding: Boolean,
) : ViewSizeResolver<T> {

    override suspend fun size(): Size {
        getSize()?.let { return it }

        // The view has not been measured yet: wait for the next pre-draw pass
        return suspendCancellableCoroutine { cont ->
            val viewTreeObserver = view.viewTreeObserver
            val observer = i_2(this, viewTreeObserver, cont)
            viewTreeObserver.addOnPreDrawListener(observer)
            // Cancelling the waiting coroutine removes the listener, so it is not left registered
            // on the observer.
            cont.invokeOnCancellation {
                viewTreeObserver.removePreDrawListenerSafe(observer)
            }
        }
    }
}
