/*
 * Draws a row of numbered rating cells from ratingBarList and reports taps to listener. Binding
 * compares each cell's value with selectedRating and picks the background and text colour from
 * that comparison and from enabled. A tap stores the tapped value in selectedRating before the
 * listener hears it. The click handler triggers no rebind, so highlights change only when the
 * owner rebinds the rows, for example by notifying the adapter after the callback.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RatingBinding
import com.gro247.mobileapp.vn.R

class SurveyRatingBarAdapter(
    private val context: Context?,
    private val ratingBarList: List<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedRating = 0
    var listener: OnRatingClickListener? = null
    var enabled = true

    inner class RatingViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val binding = RatingBinding.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RatingViewHolder(
            RatingBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.nps_rating_bar_single_item,
                    parent,
                    false
                )
            ).root
        )
    }

    override fun getItemCount(): Int {
        return ratingBarList.size
    }

    interface OnRatingClickListener {
        fun onRatingClick(rating: Int?)
    }

    @SuppressLint("ResourceType", "UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as RatingViewHolder
        val rating = ratingBarList[position]
        item.binding.ratingText.text = rating.toString()
        // The comparison is on values, not positions: with values 1 to 5 and selectedRating 3,
        // cells 1, 2 and 3 get a selected background and white text, and cells 4 and 5 the
        // unselected look.
        if (rating <= this.selectedRating) {
            // Only selected cells differ by enabled; unselected cells look the same either way.
            if (enabled == true) {
                item.binding.ratingText.setBackgroundResource(R.drawable.task_rating_selected)
                item.binding.ratingText.setTextColor(context!!.getColor(R.color.white))
            } else {
                item.binding.ratingText.setBackgroundResource(R.drawable.task_rating_selected_disabled)
                item.binding.ratingText.setTextColor(context!!.getColor(R.color.white))
            }
        } else {
            item.binding.ratingText.setBackgroundResource(R.drawable.nps_textview_rating_unselected)
            item.binding.ratingText.setTextColor(context!!.getColor(R.color.darkest_black))

        }
        item.binding.ratingText.isEnabled = enabled == true
        item.binding.ratingText.setOnClickListener {
            if (listener != null) {
                // The position is read when the cell is tapped rather than captured at bind time,
                // so it follows any move made since the row was bound.
                selectedRating = ratingBarList[item.adapterPosition]
                listener!!.onRatingClick(selectedRating)
            }
        }
    }
}
