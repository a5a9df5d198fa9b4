package app.cart.ui

import app.binding.QuantityEditorBinding
import com.mobile.gro247.newux.view.quantityeditor.VNQuantityEditorNEWUX
import kotlin.jvm.internal.Ref

/**
 * The click listener of one quantity row of the product card: the editor reads the row's binding,
 * its step, adapter, position and holder from it when its number changes (written from the
 * adapter's call and the editor's reads).
 */
class QuantityEditorCallback(
    val binding: QuantityEditorBinding,
    val incrementValue: Ref.IntRef,
    val adapter: QuantityAdapter,
    val position: Int,
    val holder: QuantityAdapter.QuantityViewHolder
) : VNQuantityEditorNEWUX.ClickListener
