/*
 * Backs a RecyclerView with a flattened list of expandable groups. flatList maps each adapter
 * position to a group index, a row type and a child index, and expandState is built on top of it
 * with this adapter as its callback. Item count, view type and binding all go through flatList, so
 * they agree only while it reflects the current groups. Type 2 rows are group headers showing a
 * title and child count, and type 1 rows are store rows filled from the group's market areas.
 * Holder creation casts this to ActivityItemAdapter, so other subclasses cannot create rows.
 */
package app.outlet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.expandable.list.ExpandableList
import app.expandable.listener.ExpandableGroupCallback
import app.expandable.listener.ExpandableItemCallback
import app.expandable.model.ExpandableGroup
import app.expandable.viewholder.BaseViewHolder
import app.expandable.viewholder.ExpandableHeaderViewHolder
import app.salesrep.markets.GroupHeaderViewHolder
import app.salesrep.markets.MarketAreaGroup
import app.salesrep.markets.MarketItemClickHandler
import app.salesrep.markets.StoreViewHolder
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.fos.adapter.ActivityItemAdapter

abstract class ExpandableOutletAdapter<GVH : ExpandableHeaderViewHolder, CVH : BaseViewHolder>(groups: List<ExpandableGroup<*>>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ExpandableItemCallback, ExpandableGroupCallback {

    /**
     * Flattened view of the groups; every position lookup in this adapter goes through it.
     */
    var flatList: ExpandableList
    var expandState: ExpandState


    init {
        // flatList must be built first because expandState takes it as a constructor argument
        // along with this adapter.
        flatList = ExpandableList(groups)
        expandState = ExpandState(flatList, this)
    }

    final override fun getItemCount(): Int {
        var itemCount = 0
        // Sums visibleItemCount for each group index; with two groups reporting 1 and 4, the
        // adapter shows 5 rows. With no groups the count is 0.
        for (i in 0 until flatList.groups.size) {
            itemCount += flatList.visibleItemCount(i)
        }
        return itemCount
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val flatPosition = flatList.getPosition(position)
        val group = flatList.groups[flatPosition.groupIndex]

        // view type 1 is a store row, 2 is a group header
        when (flatPosition.type) {
            1 -> {
                val storeHolder = holder as StoreViewHolder
                val childIndex = flatPosition.childIndex
                // Store rows assume the group is a MarketAreaGroup. A null entry at childIndex
                // skips every update, so a recycled holder keeps the previous row's content.
                val area = (group as MarketAreaGroup).marketAreas[childIndex]
                if (area != null) {
                    val title = group.title
                    // visit details are only shown for the visited and called groups
                    if (title == UniLeverApp.context?.getString(R.string.visitedTitle) ||
                        title == UniLeverApp.context?.getString(R.string.calledTitle)
                    ) {
                        AppUtils2.show(storeHolder.visitInfoLayout)
                        // The raw values set here are replaced by a localized label in both
                        // branches below.
                        storeHolder.geoStatus.text = area.companies?.geoCompliant
                        storeHolder.orderStatus.text = area.companies?.orderPlaced
                        // equals with ignoreCase returns false for a null receiver, so only the
                        // string "0" picks the styled non-compliant label; any other value,
                        // including a missing one, shows as compliant.
                        if (area.companies?.geoCompliant.equals("0", true)) {
                            storeHolder.statusHelper.setStyledText(
                                storeHolder.geoStatus,
                                UniLeverApp.context.getString(R.string.nonGeocompliant)
                            )
                        } else {
                            storeHolder.geoStatus.text = UniLeverApp.context.getString(R.string.geoCompliant)
                        }
                        // Same rule for orders: "0" gives the styled not-placed label, and
                        // anything else, including null, gives the placed label.
                        if (area.companies?.orderPlaced.equals("0", true)) {
                            storeHolder.statusHelper.setStyledText(
                                storeHolder.orderStatus,
                                UniLeverApp.context.getString(R.string.orderNotPlaced)
                            )
                        } else {
                            storeHolder.orderStatus.text = UniLeverApp.context.getString(R.string.orderPlaced)
                        }
                    } else {
                        AppUtils2.hide(storeHolder.visitInfoLayout)
                    }
                    storeHolder.outletName.text = area.companies?.name
                    // When companies is null, the template prints the id label followed by the
                    // text null.
                    storeHolder.outletId.text =
                        "${UniLeverApp.context.getString(R.string.string_id)} ${area.companies?.id}"
                    val acquisitionStatus = area.companies?.company_acquisition_status
                    // The acquisition label is only set when a status is present; rows without one
                    // have the label's text and badge cleared.
                    if (!acquisitionStatus.isNullOrEmpty()) {
                        val companies = area.companies
                        if (companies != null) {
                            storeHolder.statusHelper.setAcquisitionStatus(
                                companies.company_acquisition_status,
                                storeHolder.acquisitionStatusText,
                                companies.companyApprovalStatus
                            )
                        }
                    } else {
                        storeHolder.acquisitionStatusText.text = ""
                        storeHolder.acquisitionStatusText.background = null
                    }
                    // Each bind sets a new click handler, replacing the one from any earlier bind
                    // of this recycled holder.
                    storeHolder.itemContainer.setOnClickListener(MarketItemClickHandler(storeHolder, childIndex, area))
                    if ("viup".equals("ph", true) || "viup".equals("th", true)) {
                        if (area.companies?.creditEnabled == true) {
                            storeHolder.creditIndicator.visibility = View.VISIBLE
                            return
                        }
                    }
                    storeHolder.creditIndicator.visibility = View.GONE
                }
            }
            2 -> {
                val groupHolder = holder as GroupHeaderViewHolder
                val type = group.title
                groupHolder.titleText.setText(type)
                // The count text is the group's childCount written as a decimal string.
                groupHolder.countText.setText("${group.childCount()}")
                // updateHeader gets the title and the up-arrow drawable on every bind; expandState
                // is not consulted here.
                groupHolder.updateHeader(type, R.drawable.ic_arrow_up_black)
            }
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so only flatList types 1 and 2 occur here; any
        // other value throws IllegalArgumentException.
        return when (viewType) {
            1 -> {
                // Both branches cast this to ActivityItemAdapter to reach its context and, for
                // store rows, its outletListener. Any other subclass fails here with
                // ClassCastException.
                val adapter = this as ActivityItemAdapter
                val inflater = (adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                // Inflating with attachToRoot false lets RecyclerView attach the row itself while
                // the row still gets its layout params from parent.
                val view = inflater.inflate(R.layout.row_dashboard_outlet_list, parent, false)
                StoreViewHolder(view, adapter.outletListener)
            }
            2 -> {
                val adapter = this as ActivityItemAdapter
                val inflater = (adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                val view = inflater.inflate(R.layout.group_view_holder, parent, false)
                val groupHolder = GroupHeaderViewHolder(view)
                // Headers get this adapter as expandListener, the ExpandableGroupCallback side of
                // this class.
                groupHolder.expandListener = this
                groupHolder
            }
            else -> throw IllegalArgumentException("viewType is not valid")
        }
    }

    final override fun getItemViewType(position: Int): Int {
        // Uses the same position mapping as onBindViewHolder, so the type returned here matches
        // the holder cast done there.
        val flatPosition = flatList.getPosition(position)
        return flatPosition.type
    }

}
