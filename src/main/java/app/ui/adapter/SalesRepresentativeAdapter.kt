/*
 * Shows one row per company in a sales representative's list, with its name and legal street
 * address, and reports taps through ItemClickListener. Views are looked up once per holder in
 * SalesRepresentativeViewHolder and filled in onBindViewHolder. The listener is public so that
 * DispatchClickListener can call it as well.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.fos.Companies
import com.mobile.gro247.model.fos.SalesRepresentativeCompanies

class SalesRepresentativeAdapter(
    private var salesRepresentativeCompanies: SalesRepresentativeCompanies,
    val itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the position is reported, so a receiver needs the same data list to resolve which
     * company was tapped.
     */
    interface ItemClickListener{
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SalesRepresentativeViewHolder
        val currentCompany: Companies = salesRepresentativeCompanies.data[position]
        viewHolder.nameView.text = currentCompany.name
        viewHolder.addressView.text = currentCompany.legal_address.street
        // The lambda captures the position at bind time, so a row moved without being rebound
        // would report its old index.
        viewHolder.layout.setOnClickListener { itemClickListener.onItemClick(position) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_sales_representative, parent, false)
        return SalesRepresentativeViewHolder(view)
    }

    override fun getItemCount(): Int = salesRepresentativeCompanies.data.size

    /**
     * If any of the three ids is absent from the inflated layout, findViewById returns null and
     * assigning it to the non-null property throws when the holder is created.
     */
    inner class SalesRepresentativeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(ViewIds.retailer_name)
        val addressView: TextView = itemView.findViewById(ViewIds.retailer_address)
        val layout: ConstraintLayout = itemView.findViewById(ViewIds.sales_representative_layout)
    }
}
