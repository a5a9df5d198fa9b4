/*
 * Lists tax office names with a separator between rows. Tapping a name goes through
 * MultiClickListener with type 0, which passes taxOffices[position] to listener.onTaxSelected. The
 * adapter keeps no selection of its own, so every row looks the same after a tap.
 */
package app.cart.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.registration.TaxItem
import app.binding.SeparatorItemBinding

class TaxAdapter(
    val taxOffices: ArrayList<TaxItem>,
    val listener: TaxSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as TaxViewHolder
        holder.binding.labelText.text = taxOffices[position].taxOfficeName
        // Hides the separator on the last row only and shows it on every other row.
        if (position == taxOffices.size - 1) {
            // INVISIBLE keeps the separator's space, so the last row stays the same height as the
            // others.
            holder.binding.separatorView.visibility = View.INVISIBLE
        } else {
            holder.binding.separatorView.visibility = View.VISIBLE
        }
        // A new listener is built on every bind so its captured position follows the row after
        // recycling. Only the label text is clickable, not the whole row.
        holder.binding.labelText.setOnClickListener(MultiClickListener(this@TaxAdapter,position,0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_tax_office_name, parent, false)
        return TaxViewHolder(SeparatorItemBinding.bind(view))
    }

    override fun getItemCount(): Int {
        return taxOffices.size
    }

    inner class TaxViewHolder(val binding: SeparatorItemBinding)
        : RecyclerView.ViewHolder(binding.rootLayout)

    /**
     * The host implements this to receive the TaxItem whose name was tapped.
     */
    interface TaxSelectListener {
        fun onTaxSelected(taxItem: TaxItem)
    }
}
