/*
 * Shifts a tooltip view once, on the observed view's first layout change, to the shared fraction
 * of that view's width, adding 15 pixels when the progress bar's top tooltip steps are zero.
 */
package app.ui.listeners

import android.view.View
import com.mobile.gro247.widget.TooltipProgressBar
import kotlin.jvm.internal.Ref

class TooltipViewPositionListener(
    val fraction: Ref.FloatRef,
    val progressBar: TooltipProgressBar,
    val tooltipView: View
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

        view.removeOnLayoutChangeListener(this)
        val FloatX =
            view.width * fraction.element
        if (progressBar.topTooltipSteps == 0)
            tooltipView.translationX =
                FloatX.plus(15)
        else
            tooltipView.translationX = FloatX
    }
}
