/*
 * Shows outlet types as single-choice rows, and the selected row shows its sub-outlets in a nested
 * list built from SubOutletAdapter. Binding tracks selectedPosition and keeps currentHolder
 * pointing at the holder bound to that position, so updateOutlets() can replace the nested list
 * later. On the first bind of a row whose label matches a fixed default, the adapter selects that
 * row once, reports it through OnItemClickListener and refreshes both the old and new rows.
 * Checking a row moves the selection, reports it and fills its nested list from that outlet's
 * subOultletList.
 */
package app.cart.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioListBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.registration.OutletList
import com.mobile.gro247.utility.AppUtils2

class ShopTypeAdapter(
    private val context: Context,
    internal val outletList: ArrayList<OutletList>,
    internal val onItemClickListener: OnItemClickListener,
    private val onitemClick:SubOutletAdapter.SubOutletClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index into outletList of the checked row. It starts at 0, so the first row is shown as
     * selected until a default match or a tap moves it.
     */
    var selectedPosition = 0
    /**
     * Set once the default-label row has been selected, so later binds skip the default lookup in
     * that branch.
     */
    var defaultSelected = false
    /**
     * The holder showing the selected row, or null if that row is not bound. updateOutlets()
     * replaces the sub-list on that holder only.
     */
    private var currentHolder: ShopTypeViewHolder? = null
    /**
     * Does nothing while the selected row is not bound, and sets a new layout manager together
     * with the new adapter.
     */
    fun updateOutlets(arrayList: ArrayList<OutletList>) {
        currentHolder?.let {
            it.binding.outletRcView.layoutManager=LinearLayoutManager(context)
            it.binding.outletRcView.adapter=SubOutletAdapter(arrayList,onitemClick)
        }
    }
    fun setSelectedBackground(telTextView: TextView) {
        val backgroundColor = if ("viup".equals("tr", ignoreCase = true)){
            R.drawable.onfocus_round_border_8_newux
        } else{
            R.drawable.onfocus_round_border_newux
        }
        telTextView.setBackgroundResource(backgroundColor)
    }

    interface OnItemClickListener {
        fun onOutletSelected(name: OutletList, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShopTypeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_shop_type_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ShopTypeViewHolder.
        val holder = holder as ShopTypeViewHolder
        // Holders are recycled, so a holder that now shows another position must stop being
        // currentHolder, or updateOutlets() would fill the wrong row.
        if (position == selectedPosition) currentHolder = holder
        else if (currentHolder === holder) currentHolder = null
          val getLabel=outletList[position].label
        holder.binding.tvOutletName.text =  outletList[position].label

        if(!defaultSelected) {
            if ("viup".equals("th", ignoreCase = true)) {
                if (getLabel == "Retail") {
                    onItemClickListener.onOutletSelected(outletList[position], position)
                }

            } else if ("viup".equals("ph", ignoreCase = true)) {
                if (getLabel == "Sari-Sari ") {
                    onItemClickListener.onOutletSelected(outletList[position], position)
                }

            } else {
                if (getLabel == "Cửa hàng bán lẻ") {
                    defaultSelected=true
                    val previous = selectedPosition
                    selectedPosition = position
                    currentHolder = holder
                    onItemClickListener.onOutletSelected(outletList[position], position)
                    // RecyclerView rejects notifyItemChanged during a layout pass, so the refresh
                    // is posted. With a previous selection of 0 and a match at 3, both rows
                    // rebind, leaving 3 checked and 0 unchecked.
                    holder!!.binding.outletRcView.post {
                        currentHolder?.let {
                            notifyItemChanged(previous)
                            notifyItemChanged(position)
                        }
                    }
                }
            }
        }

        // The listener is attached before isChecked is set below, so checking the selected row
        // during bind runs it whenever the check state changes, and that also builds the row's
        // nested list.
        holder.binding.tvOutletName.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedPosition = position  // Update the selected position
                currentHolder = holder
                onItemClickListener.onOutletSelected(outletList[position], position)
                holder.binding.outletRcView.layoutManager=LinearLayoutManager(context)
                holder.binding.outletRcView.adapter=SubOutletAdapter(outletList[position].subOultletList!!,onitemClick)
            }
        }
        // Only the selected row shows its nested list and the focus border; every other row hides
        // its list and gets the grey border.
        if (position == selectedPosition) {
            holder.binding.tvOutletName.isChecked = true
            AppUtils2.setVisible(holder.binding.outletRcView)
            setSelectedBackground(holder.binding.tvOutletName)
        } else {
            AppUtils2.setGone(holder.binding.outletRcView)
            holder.binding.tvOutletName.isChecked = false
            holder.binding.tvOutletName.setBackgroundResource(
                if ("viup".equals("tr", ignoreCase = true)){
                    R.drawable.grey_round_border_8_newux
                } else{
                    R.drawable.grey_round_border_newux
                }
            )
        }
    }

    override fun getItemCount(): Int {
        return outletList.size
    }

    class ShopTypeViewHolder( view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Binding through RadioListBinding needs layout_shop_type_item to contain tvOutletName and
         * outletRcView.
         */
        val binding = RadioListBinding.bind(view)
    }
}
