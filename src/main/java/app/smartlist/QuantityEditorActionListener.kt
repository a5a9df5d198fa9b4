/*
 * Handles the keyboard Done action on a smart list item's quantity field. It checks the entered
 * number against the product's order multiple and shows or hides an error message. It then rounds
 * the number with roundToMultiple, bounded by the lower of maxSaleQty and saleableQty. The rounded
 * value is reported to the adapter, written back into the field, and the keyboard is closed.
 */
package app.smartlist

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.SmartListItemBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.ProductItemUtils

class QuantityEditorActionListener(
    val quantityEditor: SmartListItemBinding,
    val owner: SmartListAdapter,
    val position: Int,
    val holder: SmartListAdapter.SmartListViewHolder
) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
        // Only Done is consumed here. Any other action returns false so the default handling still
        // runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val enteredQuantity = quantityEditor.quantityEditor.getNumber().toInt()
            val unbxResponse = owner.smarListProductsResponse[position].belvarenResponse

            val maxValue = if (unbxResponse.maxSaleQty > unbxResponse.saleableQty)
                unbxResponse.saleableQty else unbxResponse.maxSaleQty

            // A multiple of 0 is treated as 1
            if(enteredQuantity >= unbxResponse.minPiecePerOrder && enteredQuantity % (if (unbxResponse.multiplePiecePerOrder == 0) 1 else unbxResponse.multiplePiecePerOrder) != 0){
                // The error shows only for quantities at or above the minimum that are not a
                // multiple. With minimum 6 and multiple 6, entering 10 gives 10 % 6 = 4 and shows
                // it, while entering 4 stays below the minimum and clears it.
                quantityEditor.quantityEditor.errorTextView.isVisible = true
                quantityEditor.quantityEditor.errorTextView.text = owner.activity
                    .getString(R.string.multiple_error_txt)
                    .format(owner.smarListProductsResponse[position].belvarenResponse.multiplePiecePerOrder)
            } else {
                quantityEditor.quantityEditor.errorTextView.isGone = true
            }

            // Rounding runs whether or not the error is shown, so the stored quantity is always
            // the rounded one, while the message describes what was typed.
            val finalQuantityValue = ProductItemUtils.roundToMultiple(
                owner.smarListProductsResponse[position].belvarenResponse.multiplePiecePerOrder,
                maxValue,
                enteredQuantity,
                owner.smarListProductsResponse[position].belvarenResponse.minPiecePerOrder
            )

            quantityEditor.quantityEditor.let {
                // The adapter receives the rounded value before the field is updated to display
                // it.
                owner.onQuantityChanged(position, finalQuantityValue.toInt(), holder, it)
            }
            quantityEditor.quantityEditor.setNumber(finalQuantityValue, false)
            quantityEditor.quantityEditor.quantityTextView.clearFocus()

            ProductItemUtils.hideKeyboard(
                owner.activity,
                holder.binding.quantityEditor.quantityTextView
            )
            // Returning true marks the Done action as consumed.
            return true
        }
        return false
    }
}
