/*
 * Handles the step and text events from a smart list item's quantity editor, keeping each stepped
 * value within the product's sale limits before passing it to the adapter. Both step handlers work
 * the same way. They take the lower of maxSaleQty and saleableQty as the ceiling and round with
 * ProductItemUtils.roundToMultiple using the order multiple and minimum. They store the result in
 * the shared selectedQty ref, show it in the editor, then call owner.onQuantityChanged. Because
 * selectedQty is a Ref.IntRef, whoever passed it in reads the latest value.
 */
package app.smartlist

import androidx.core.view.isVisible
import app.binding.SmartListItemBinding
import com.mobile.gro247.newux.view.quantityeditor.QuantityEditorSmartListNEWUX
import com.mobile.gro247.utility.ProductItemUtils
import kotlin.jvm.internal.Ref

/**
 * Quantity editor callback of a smart list item.
 */
class QuantityCallbackImpl(
    val quantityEditor: SmartListItemBinding,
    val owner: SmartListAdapter,
    val position: Int,
    val selectedQty: Ref.IntRef,
    val holder: SmartListAdapter.SmartListViewHolder
) : QuantityEditorSmartListNEWUX.ClickListener {

    override fun onValueIncremented(quantity: Int) {
        quantityEditor.quantityEditor.isVisible = true

        val unbxResponse = owner.smarListProductsResponse[position].belvarenResponse
        // The ceiling is the smaller of the two limits, so maxSaleQty 50 and saleableQty 30 give
        // 30, and equal limits give maxSaleQty.
        val maxValue = if (unbxResponse.maxSaleQty > unbxResponse.saleableQty)
            unbxResponse.saleableQty else unbxResponse.maxSaleQty
        selectedQty.element = ProductItemUtils.roundToMultiple(
            owner.smarListProductsResponse[position].belvarenResponse.multiplePiecePerOrder,
            maxValue,
            quantity,
            owner.smarListProductsResponse[position].belvarenResponse.minPiecePerOrder
        ).toInt()
        quantityEditor.quantityEditor.setNumber(selectedQty.element.toString(), false)
        // The adapter is told only after the editor shows the rounded number, so it receives the
        // value the user now sees.
        owner.onQuantityChanged(position, selectedQty.element, holder, quantityEditor.quantityEditor)
    }

    override fun onValueDecreased(quantity: Int) {
        quantityEditor.quantityEditor.isVisible = true
        val unbxResponse = owner.smarListProductsResponse[position].belvarenResponse
        // Same ceiling rule as in onValueIncremented, so stepping down is bounded the same way as
        // stepping up.
        val maxValue = if (unbxResponse.maxSaleQty > unbxResponse.saleableQty)
            unbxResponse.saleableQty else unbxResponse.maxSaleQty
        selectedQty.element = ProductItemUtils.roundToMultiple(
            owner.smarListProductsResponse[position].belvarenResponse.multiplePiecePerOrder,
            maxValue,
            quantity,
            owner.smarListProductsResponse[position].belvarenResponse.minPiecePerOrder
        ).toInt()
        quantityEditor.quantityEditor.setNumber(selectedQty.element.toString(), false)
        owner.onQuantityChanged(position, selectedQty.element, holder, quantityEditor.quantityEditor)
    }

    override fun onValueChanged(quantity: String, text: String) {
        // Typed text is stored as is, without the rounding or ceiling that the step handlers
        // apply.
        selectedQty.element = quantity.toInt()
    }
}
