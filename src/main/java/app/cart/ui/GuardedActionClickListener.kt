/*
 * Dispatches a click by integer code. Code 0 calls the product adapter's cart-button handler only
 * while isImageOptimizationEnabled() returns true; with the flag off, the click does nothing. Any
 * other code clears the third survey image slot at the position, reloads that image view from the
 * cleared slot, hides the third cross icon, refreshes the icon tint and asks the adapter to rebind
 * the row.
 */
package app.cart.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuestionAnswerBinding
import progress.AppUtils.Companion.loadRoundedImage
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.utility.isImageOptimizationEnabled
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.view.fos.adapter.SurveyQuestionAdapter

class GuardedActionClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val data: Any,
    val holder: RecyclerView.ViewHolder,
    val actionType: Int  // Custom identifier
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                // The casts sit inside this check, so with the flag off they are not evaluated.
                if (isImageOptimizationEnabled()) {
                    (adapter as ProductAdapter).onCartButtonClick(
                        position,
                        data as Items,
                        holder as ProductAdapter.ProductViewHolder
                    )
                }
            }

            else -> {
                val surveyAdapter = adapter as SurveyQuestionAdapter
                val binding = data as QuestionAnswerBinding
                val surveyHolder = holder as SurveyQuestionAdapter.SurveyViewHolder
                // The slot is set to null before loading, so the image view is loaded from the
                // emptied slot.
                surveyAdapter.thirdImageUris[position] = null
                loadRoundedImage(
                    binding.ibStoreImage3,
                    surveyAdapter.context,
                    surveyAdapter.thirdImageUris[position]
                )
                binding.ivCross3.setGone()
                surveyAdapter.updateIconTint(surveyHolder)
                // The row is rebound after the view edits so that its next bind reads the cleared
                // slot.
                surveyAdapter.notifyItemChanged(position)
            }
        }
    }
}
