/*
 * Lists outlets as radio buttons, with one selection held in selectedPosition. The first bind
 * selects its outlet, reports it to the listener and posts a row refresh. Clicks go to
 * PositionClickListener with this adapter, the position and type 0, and each bind checks only the
 * selected row.
 */
package app.cart.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.registration.OutletList

class SubOutletAdapter(
    var outlets: ArrayList<OutletList>,
    internal val clickListener: SubOutletClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SubOutletClickListener {
        fun onOutletSelected(outlet: OutletList)
    }

    /**
     * Set once and never reset here, so only the first bind after creation auto-selects.
     */
    internal var initialBindDone = false

    /**
     * The value -1 leaves every radio button unchecked until a selection is made.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int = outlets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_subtype, parent, false)
        return SubOutletViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SubOutletViewHolder
        // The first bound outlet is selected by default
        if (!initialBindDone) {
            initialBindDone = true
            clickListener.onOutletSelected(outlets[position])
            selectedPosition = position

            // The refresh is posted because RecyclerView rejects notify calls made while it is
            // laying out rows.
            viewHolder.itemView.post(NotifyItemRunnable(this, position, 0))
        }

        val item = outlets[position]
        holder.itemView.findViewById<RadioButton>(ViewIds.radioButton).text = item.label

        holder.itemView.findViewById<RadioButton>(ViewIds.radioButton).setOnClickListener(
            PositionClickListener(
                this,
                position,
                0
            )
        )
        // Only a click listener is attached, so setting isChecked here triggers no callback.
        holder.itemView.findViewById<RadioButton>(ViewIds.radioButton).isChecked =
            selectedPosition == position
    }

    inner class SubOutletViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
