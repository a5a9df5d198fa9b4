package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.account.ViewAddresses

class SavedAddressAdapter(
  val context: Context,
  val addressList: List<ViewAddresses>,
  val deleteItemClickListener: DeleteItemClickListener,
  val editClickListener: EditClickListener,
  val setDefaultAddressCheckBoxClickListener: SetDefaultAddressCheckBoxClickListener
  ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.layout_saved_address_list_item, parent, false)
    return AddressViewHolder(view)
  }

  override fun getItemCount(): Int {
    return addressList.size
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    // cast holder to our custom holder class
    val addressHolder = holder as AddressViewHolder
    val viewAddress = addressList[position]

    // get the address string from the list of street address
    var addressStr = ""

    // Every street line gets a trailing comma, so ["12 A St", "Unit 3"] yields "12 A St,Unit 3,"
    // before the city is appended.
    for (addr in viewAddress.street) {
      addressStr = addressStr.plus(addr).plus(',')
    }

    addressStr =
      "$addressStr${viewAddress.city}, ${viewAddress.region.region}, ${viewAddress.postcode}"
    addressHolder.address.text = addressStr

    // show default tag and hide check box
    // if the address is default shipping address
    if (viewAddress.default_shipping) {
      // Both cases set visibility, so a recycled holder never keeps what an earlier row set.
      addressHolder.rejectedTag.visibility = View.VISIBLE
      addressHolder.defaultCheckBox.visibility = View.GONE
    } else {
      addressHolder.rejectedTag.visibility = View.GONE
      addressHolder.defaultCheckBox.visibility = View.VISIBLE
    }

    // The listener is replaced on every bind so a recycled row reports its current address, not an
    // earlier one. It fires only on checking, never on unchecking.
    addressHolder.defaultCheckBox.setOnCheckedChangeListener { _ , isChecked ->
      if (isChecked) {
        setDefaultAddressCheckBoxClickListener.onSetDefaultAddress(viewAddress)
      }
    }

    val days = arrayOf(
      addressHolder.mondayLabel,
      addressHolder.tuesdayLabel,
      addressHolder.wednesdayLabel,
      addressHolder.thursdayLabel,
      addressHolder.fridayLabel,
      addressHolder.saturdayLabel,
      addressHolder.sundayLabel
    )

    // The days array and day_names are matched by index, so day_names must list Monday to Sunday
    // in this order and hold at most seven entries.
    val daysArr = context.resources.getStringArray(R.array.day_names)

    // enable the day views of the operating days
    for (i in daysArr.indices) {
      // An empty or null operating-days value enables every day; otherwise a day is enabled only
      // if its exact name appears in the comma-separated list.
      val isSelected = viewAddress.ul_operating_days.isNullOrEmpty() || daysArr[i] in viewAddress.ul_operating_days!!.split(",")
      days[i].isEnabled = isSelected
    }

    // set the selection for the time spinners
    if (viewAddress.ul_working_hours.isNullOrEmpty()) {
      // With no stored hours the end spinner is moved to index 10 and the start spinner back to
      // its first item.
      addressHolder.startTimeSpinner.setSelection(0)
      addressHolder.endTimeSpinner.setSelection(10)
    } else {
      // Expects "start,end"; only the first two characters of each part are compared against the
      // spinner arrays.
      val times = viewAddress.ul_working_hours!!.split(",").toTypedArray()
      val amTimes = context.resources.getStringArray(R.array.spinner_am_times)
      val pmTimes = context.resources.getStringArray(R.array.spinner_pm_times)
      for (i in amTimes.indices) {
        if (times[0].substring(0, 2) == amTimes[i].substring(0, 2)) {
          // The spinner index is one less than the matching array index, so a match at index 0
          // passes -1.
          addressHolder.startTimeSpinner.setSelection(i - 1)
        }
      }
      for (i in pmTimes.indices) {
        if (times[1].substring(0, 2) == pmTimes[i].substring(0, 2)) {
          addressHolder.endTimeSpinner.setSelection(i - 1)
        }
      }
    }

    // handle the delete action
    addressHolder.deleteLayout.setOnClickListener {
      deleteItemClickListener.onDeleteItemClick(viewAddress)
    }

    // handle the edit action
    addressHolder.editLabel.setOnClickListener {
      // Only the last selected day is kept, so the edited value holds one day name and not a list.
      for ((index, view) in days.withIndex()) {
        if (view.isSelected) {
          viewAddress.ul_operating_days = daysArr[index]
        }
      }

      // Written back in the same "start,end" form that bind parses.
      viewAddress.ul_working_hours = addressHolder.startTimeSpinner.selectedItem.toString()
        .plus(",")
        .plus(addressHolder.endTimeSpinner.selectedItem.toString())
      editClickListener.onEditClick(viewAddress)
    }
  }

  inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val address = itemView.findViewById<TextView>(ViewIds.saved_address_address)
    val rejectedTag = itemView.findViewById<TextView>(ViewIds.rejected_tag)
    val defaultCheckBox = itemView.findViewById<CheckBox>(ViewIds.saved_address_default_address_checkbox)
    val mondayLabel = itemView.findViewById<TextView>(ViewIds.saved_addresses_monday_label)
    val tuesdayLabel = itemView.findViewById<TextView>(ViewIds.saved_addresses_tuesday_label)
    val wednesdayLabel = itemView.findViewById<TextView>(ViewIds.saved_addresses_wednesday_label)
    val thursdayLabel = itemView.findViewById<TextView>(ViewIds.saved_addresses_thursday_label)
    val fridayLabel = itemView.findViewById<TextView>(ViewIds.saved_addresses_friday_label)
    val saturdayLabel = itemView.findViewById<TextView>(ViewIds.saved_addresses_saturday_label)
    val sundayLabel = itemView.findViewById<TextView>(ViewIds.saved_addresses_sunday_label)
    val startTimeSpinner = itemView.findViewById<Spinner>(ViewIds.saved_address_start_time_spinner)
    val endTimeSpinner = itemView.findViewById<Spinner>(ViewIds.saved_address_end_time_spinner)
    val editLabel = itemView.findViewById<TextView>(ViewIds.saved_address_edit_label)
    val deleteLayout = itemView.findViewById<ConstraintLayout>(ViewIds.ll_delete_address)
  }
}

/** The address row's delete action. */
interface DeleteItemClickListener {
  fun onDeleteItemClick(address: ViewAddresses)
}

/** The address row's edit action, with the row's operating days and hours written into the address. */
interface EditClickListener {
  fun onEditClick(address: ViewAddresses)
}

/** The address row's "make default" check box. */
interface SetDefaultAddressCheckBoxClickListener {
  fun onSetDefaultAddress(address: ViewAddresses)
}
