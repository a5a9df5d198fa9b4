/*
 * Routes a click to one of two actions chosen by an integer code fixed at construction. Code 0
 * forwards to the product adapter's cart-button handler. Any other code clears the second survey
 * image slot at the given position, reloads that image view, hides its cross icon, retints the
 * icons and asks the adapter to rebind the row.
 */
package app.cart.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuestionAnswerBinding
import progress.AppUtils.Companion.loadRoundedImage
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.view.fos.adapter.SurveyQuestionAdapter

class ActionClickListener4(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val data: Any,
    val holder: RecyclerView.ViewHolder,
    val actionType: Int  // Custom identifier
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> (adapter as ProductAdapter).onCartButtonClick(
                position,
                data as Items,
                holder as ProductAdapter.ProductViewHolder
            )

            else -> {
                val surveyAdapter = adapter as SurveyQuestionAdapter
                val binding = data as QuestionAnswerBinding
                val surveyHolder = holder as SurveyQuestionAdapter.SurveyViewHolder
                // The slot is cleared first, so the load below is passed null for this position.
                surveyAdapter.secondImageUris[position] = null
                loadRoundedImage(
                    binding.ibStoreImage2,
                    surveyAdapter.context,
                    surveyAdapter.secondImageUris[position]
                )
                binding.ivCross2.setGone()
                surveyAdapter.updateIconTint(surveyHolder)
                // Rebinding makes the adapter redraw the row from the cleared slot.
                surveyAdapter.notifyItemChanged(position)
            }
        }
    }
}
