/*
 * Builds the navigation drawer list from menuList, with two kinds of row chosen by isSelectable:
 * selectable entries get the line layout, which binds nothing, and all other entries get the text
 * layout. Text rows show menuName and turn the primary color when their position equals
 * selectedPosition; the rewards row may also show a points label. Every row, of either kind,
 * reports its DrawerItem to itemClickListener when tapped.
 */
package app.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutDrawerMenuLineBinding
import app.binding.LayoutDrawerMenuNewBinding
import app.binding.ViewDialogBinding
import app.logging.ErrorLogger
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.utility.DateHelper
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.callback.DrawerItem
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuItem
import com.mobile.gro247.view.home.adapter.callback.ValueCallback

class MenuAdapter(
    val itemClickListener: ValueCallback<Any>,
    val context: Context,
    var menuList: ArrayList<DrawerItem>,
    var pointsValue: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val VIEW_TYPE_LINE = 1

    val VIEW_TYPE_ITEM = 2
    /**
     * -1 matches no adapter position, so no row is highlighted until this is set and the list is
     * rebound.
     */
    var selectedPosition = -1
    var preferences = Preferences(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {

            VIEW_TYPE_LINE -> {
                val view = LayoutDrawerMenuLineBinding.inflate(
                    LayoutInflater.from(parent.context), null, false
                )
                MenuLineViewHolder(view.root)
            }

            VIEW_TYPE_ITEM -> {
                val view = LayoutDrawerMenuNewBinding.inflate(
                    LayoutInflater.from(parent.context), null, false
                )
                ViewDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                MenuItemViewHolder(view.root)
            }

            else -> {
                null!!
            }
        }
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    override fun getItemViewType(position: Int): Int {

        // Selectable items map to the line layout and all others to the text layout;
        // onBindViewHolder relies on this pairing.
        return if (menuList[position].isSelectable) VIEW_TYPE_LINE
        else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {

            VIEW_TYPE_ITEM -> {

                // Every non-selectable entry must be a DrawerMenuItem, or this cast throws.
                val menuModel = menuList[position] as DrawerMenuItem
                val menuViewHolder = holder as MenuItemViewHolder

                if (selectedPosition == position) {
                    menuViewHolder.binding.drawerMenuText.setTextColor(
                        context.resources.getColor(R.color.colorPrimary, null)
                    )
                } else {
                    menuViewHolder.binding.drawerMenuText.setTextColor(
                        context.resources.getColor(R.color.black, null)
                    )
                }

                menuViewHolder.binding.drawerMenuText.text = menuModel.menuName
                menuViewHolder.binding.drawerMenuText.contentDescription =
                    menuModel.menuName + context.getString(R.string.button)
                // The rewards row is recognized by comparing its displayed text with the localized
                // rewards string, not by a field on the item.
                if (menuViewHolder.binding.drawerMenuText.text == UniLeverApp.context.getString(R.string.gro_rewards)) {
                    // When loyaltyOptInStatus is "4", loyaltyOptoutDate must be non-null (the !!
                    // throws otherwise) and the Boolean from DateHelper.getOptOutDate decides; any
                    // other status leaves the label eligible.
                    val currentDateBefore = if (preferences.loyaltyOptInStatus == "4"){
                        val coolOffTime = preferences.loyaltyOptoutDate!!
                        val optDate = DateHelper.getOptOutDate(coolOffTime,preferences.storeConfigData?.timezone?:"",preferences.optOutCoolOffTime)
                        optDate
                    } else{
                        true
                    }
                    // The label needs both a points value and an eligible date; setting GONE
                    // otherwise clears a label left visible on a recycled holder.
                    if (pointsValue != null && currentDateBefore) {
                    menuViewHolder.binding.groPointsText.visibility = View.VISIBLE
                    menuViewHolder.binding.groPointsText.text =
                        UniLeverApp.context.getString(R.string.gro_points_value)
                            .format(pointsValue)
                } else {
                    menuViewHolder.binding.groPointsText.visibility = View.GONE
                }
            }
        }
            VIEW_TYPE_LINE -> {

                ErrorLogger.log("View Type Line")
            }
        }

        // The lambda captures the position passed to this bind, so it reports whatever entry is at
        // that index in menuList when tapped.
        holder.itemView.setOnClickListener({
            itemClickListener.onValueChanged(menuList[position])
        })
    }

    inner class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding = LayoutDrawerMenuNewBinding.bind(itemView)
    }

    inner class MenuLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
