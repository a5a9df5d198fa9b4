/*
 * Reacts to plus and minus taps on a quantity editor by writing the shared quantity holder's
 * current value back into that card's editor.
 */
package app.cart.ui

import com.mobile.gro247.newux.view.quantityeditor.QuantityEditorNEWUX
import app.binding.UxProductCardBinding
import kotlin.jvm.internal.Ref

class QuantityChangeListener(
    val outer: ProductQuantityAdapter,
    val cartItem: UxProductCardBinding,
    val quantityRef: Ref.IntRef,
    val position: Int,
    val holder: ProductQuantityAdapter.ItemViewHolder
) : QuantityEditorNEWUX.QuantityClickListener {
    /**
     * Both handlers read the IntRef when the tap happens, not when the listener is built, so the
     * editor shows whatever value the holder has at that moment.
     */
    override fun onPlusButtonClick() {
        cartItem.qtyEditor.qty = quantityRef.element
    }

    override fun onMinusButtonClick() {
        cartItem.qtyEditor.qty = quantityRef.element
    }
}
