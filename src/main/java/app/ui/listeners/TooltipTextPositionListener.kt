/*
 * Shifts a tooltip text horizontally once, on the observed view's first layout change, to the
 * shared fraction of that view's width, with a leftward offset when the step counts are large.
 */
package app.ui.listeners

import android.view.View
import android.widget.TextView
import com.mobile.gro247.widget.TooltipProgressBar
import kotlin.jvm.internal.Ref

class TooltipTextPositionListener(
    val fraction: Ref.FloatRef,
    val progressBar: TooltipProgressBar,
    val tooltipView: TextView?,
    val topSteps: Ref.IntRef
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {

        // Removing itself first makes the placement run only once, using the Ref values as they
        // stand at that moment.
        view.removeOnLayoutChangeListener(this)
        val transitionParam = view.width * fraction.element
        // For example, width 400 and fraction 0.5 give 200, and a total of 250 steps gives 25, so
        // a top step of 12 moves the text to 155.
        val tooltipTotalSteps = (progressBar.progressTotalSteps / 10).toInt()

        when {
            tooltipTotalSteps <= 10 -> {
                tooltipView?.translationX = transitionParam
            }
            tooltipTotalSteps in 11..99 -> {
                if (topSteps.element > 10) {
                    tooltipView?.translationX = transitionParam.minus(45)
                } else {
                    tooltipView?.translationX = transitionParam
                }
            }
            tooltipTotalSteps >= 100 -> {
                if (topSteps.element > 100) {
                    tooltipView?.translationX = transitionParam.minus(85)
                } else {
                    tooltipView?.translationX = transitionParam
                }
            }
        }


    }
}
