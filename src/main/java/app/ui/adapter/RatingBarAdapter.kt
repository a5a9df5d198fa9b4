/*
 * Draws a row of numeric score cells. The cell whose value equals selectedRating is highlighted
 * with a style chosen by score band, and all others use the unselected style. A tap only reports
 * the cell's number to RatingListener. Nothing in the adapter changes selectedRating, so the
 * caller must set it and refresh the rows to show a new choice.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RatingBinding
import com.gro247.mobileapp.vn.R

class RatingBarAdapter(
    private val context: Context?,
    private val ratingBarList: List<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 10, so before any choice the cell showing 10, if the list has one, is drawn
     * selected.
     */
    var selectedRating = 10
    /**
     * Nullable, so taps made before a listener is set are ignored.
     */
    var listener: RatingListener? = null

    inner class RatingViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val binding = RatingBinding.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewRoot = RatingBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.nps_rating_bar_single_item,
                parent,
                false
            )
        ).rootLayout
        return RatingViewHolder(viewRoot)
    }

    override fun getItemCount(): Int {
        return ratingBarList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RatingViewHolder
        viewHolder.binding.ratingText.text = ratingBarList[position].toString()
        val rating = ratingBarList[position]
        // Cells are compared by value, not by position, so every cell holding the selected value
        // is highlighted. Example: with selectedRating 6, cell 6 gets the selected drawable and
        // white text.
        when (selectedRating) {
            rating -> {
                // Scores 0..4 and 8..10 use dark text; 5..7, or anything outside
                // these ranges, switches text to white.
                when (rating) {
                    in 0..4 -> {
                        viewHolder.binding.ratingText.setBackgroundResource(R.drawable.nps_textview_rating_unlikely)
                        // context!! throws NullPointerException on bind if the adapter was built
                        // with a null context.
                        viewHolder.binding.ratingText.setTextColor(context!!.getColor(R.color.darkest_black))
                    }
                    in 8..10 -> {
                        viewHolder.binding.ratingText.setBackgroundResource(R.drawable.nps_textview_rating_likely)
                        viewHolder.binding.ratingText.setTextColor(context!!.getColor(R.color.darkest_black))
                    }
                    else -> {
                        viewHolder.binding.ratingText.setBackgroundResource(R.drawable.nps_textview_rating_selected)
                        viewHolder.binding.ratingText.setTextColor(
                            context!!.getColor(
                                R.color.white
                            )
                        )
                    }
                }
            }
            else -> {
                viewHolder.binding.ratingText.setBackgroundResource(R.drawable.nps_textview_rating_unselected)
                viewHolder.binding.ratingText.setTextColor(
                    context!!.getColor(
                        R.color.darkest_black
                    )
                )
            }
        }

        viewHolder.binding.ratingText.setOnClickListener {
            // The value is read back from the cell's text. That text came from Int.toString, so
            // toIntOrNull returns the same number and yields null only for non-numeric text.
            listener?.onRatingSelected(viewHolder.binding.ratingText.text.toString().toIntOrNull())
        }
    }

    /**
     * Declared as a fun interface so a lambda can be assigned to listener.
     */
    fun interface RatingListener {
        fun onRatingSelected(ratingSelected: Int?)
    }
}
