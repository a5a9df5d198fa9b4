/*
 * Handles one click for one of two owners, chosen by type: type 0 closes a standard dialog and
 * reports the positive button, and any other type opens a sort bottom sheet over the product list
 * activity.
 */
package app.ui.listeners

import android.content.DialogInterface
import android.view.View
import com.mobile.gro247.view.productlist.SortBottomSheetDialogFragment
import com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity
import com.mobile.gro247.view.unboxProductList.UnboxSortApplyListener
import com.mobile.gro247.widget.CustomDialogStandard

class DialogButtonClickListener(val owner: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        when (type) {

            0 -> {
                (owner as CustomDialogStandard).run {
                    dismiss()
                    callback(DialogInterface.BUTTON_POSITIVE)
                }
            }

            else -> {
                (owner as UnboxProductListPageActivity).run activity@{
                    SortBottomSheetDialogFragment().run {
                        show(
                                this@activity.supportFragmentManager,
                                SortBottomSheetDialogFragment::class.java.simpleName)
                        // The listener is attached after show() is called, and it wraps the
                        // activity so that applied sort choices reach it.
                        sortListener = UnboxSortApplyListener(this@activity)
                    }
                }
            }

        }
    }

}
