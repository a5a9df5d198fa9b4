/*
 * Steps a quantity editor up or down by the increment_value_by resource, and refuses once the
 * value has reached _maxQuantity or _minQuantity. Each step sets the plus and minus buttons for
 * the new value, stores that value in the shared IntRef and notifies the adapter with the value as
 * payload.
 */
package app.cart.ui

import app.binding.QuantityEditorBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.newux.view.quantityeditor.VNQuantityEditorNEWUX
import kotlin.jvm.internal.Ref

class QuantityClickListener(
    private val parent: QuantityEditorBinding,
    private val quantity: Ref.IntRef,
    private val adapter: QuantityAdapter,
    private val position: Int,
    private val holder: QuantityAdapter.QuantityViewHolder
) : VNQuantityEditorNEWUX.ClickListener {
    override fun onClickAdd() {
        val incrementValueBy =
            holder.binding.root.context.resources.getInteger(R.integer.increment_value_by)
        val incrementValueFrom =
            holder.binding.root.context.resources.getInteger(R.integer.increment_value_from)
        parent.quantityEt.let {
            if (it.value() < it._maxQuantity) {
                // Button states use the value after the step: with step 1, max 10 and value 9,
                // plus is disabled because 10 < 10 is false.
                it.setPlusEnabled(it.value() + incrementValueBy < it._maxQuantity)
                it.setMinusEnabled(it.value() + incrementValueBy >= incrementValueFrom)
                it.setValue(it.value() + incrementValueBy)
                quantity.element = it.value()
                adapter.notifyItemChanged(position, it.value())
            }
        }
    }

    override fun onClickSubtract() {
        val incrementValueBy =
            holder.binding.root.context.resources.getInteger(R.integer.increment_value_by)
        val incrementValueFrom =
            holder.binding.root.context.resources.getInteger(R.integer.increment_value_from)
        parent.quantityEt.let {
            if (it.value() > it._minQuantity) {
                it.setPlusEnabled(it.value() - incrementValueBy < it._maxQuantity)
                // Minus stays enabled only while the new value is above the minimum: min 1, value
                // 2 and step 1 give 1 > 1, so minus is disabled.
                it.setMinusEnabled(it.value() - incrementValueBy > it._minQuantity)
                it.setValue(it.value() - incrementValueBy)
                quantity.element = it.value()
                adapter.notifyItemChanged(position, it.value())
            }
        }

    }
}
