package app.cart.ui

import app.binding.QuantityEditorBinding
import com.mobile.gro247.newux.view.quantityeditor.VNQuantityEditorNEWUX

/**
 * The value listener of one quantity row of the product card: the editor hands a changed number
 * to the row's adapter through it (written from the adapter's call and the editor's reads).
 */
class VNValueChangeListenerImpl(
    val binding: QuantityEditorBinding,
    val adapter: QuantityAdapter,
    val position: Int,
    val holder: QuantityAdapter.QuantityViewHolder
) : VNQuantityEditorNEWUX.ValueChangeListener
