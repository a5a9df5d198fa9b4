package com.mobile.gro247.view.unboxProductList

import android.content.DialogInterface
import android.view.View
import com.mobile.gro247.widget.CustomDialogAlert

class ProductListClickListener(private val fragment: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Undo of a deleted cart item: hides the undo bar and restores the item;
            // deletedProduct must be set or the !! throws.
            0 -> {
                val f = fragment as UnboxProductListPageActivity
                f.binding.apply {
                    undoDeletedProductLayout.visibility = View.GONE
                    f.viewModel.addSimpleProductsToCart(
                        f.viewModel.deletedProduct!!.quantity,
                        f.viewModel.deletedProduct!!.sku
                    )
                }

            }
            else -> {
                // Dismisses before invoking the callback with BUTTON_NEGATIVE, so the callback
                // sees the dialog already closed.
                val f = fragment as CustomDialogAlert
                f.dismiss()
                f.callback.invoke(DialogInterface.BUTTON_NEGATIVE)
            }
        }
    }

}
