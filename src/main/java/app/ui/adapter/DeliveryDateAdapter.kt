package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutDefaultDeliveryBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.cart.AvailableDeliveryDate
import com.mobile.gro247.utility.DateUtils

class DeliveryDateAdapter(

  var availableDeliveryDates: Array<AvailableDeliveryDate>,
  var context: Context,
  var listener: DeliveryDateListener
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Shared with CheckedChangeListener, which updates it on every change so only one radio stays
   * checked.
   */
  var selectedRadio: CompoundButton? = null
  /** The position of the date picked (set by the row's click listener), which a reused row shows checked or not. */
  var selectedPosition = -1
  var dates = availableDeliveryDates

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater
      .from(parent.context)
      .inflate(R.layout.layout_default_delivery, parent, false)

    val binding = LayoutDefaultDeliveryBinding.bind(view)
    // The rootView of an inflated, unattached item view is the item root itself.
    return DeliveryViewHolder(binding.root.rootView)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    val viewHolder = holder as DeliveryViewHolder

    viewHolder.itemView.findViewById<ConstraintLayout>(ViewIds.rootConstraintLayout).setOnClickListener(
      DefaultDeliveryClickListener(
        viewHolder,
        this,
        position
      )
    )

    viewHolder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery)
      .setOnClickListener(
      // The same toggle-and-report as a tap on the row.
      DefaultDeliveryClickListener(
        viewHolder,
        this,
        position
      )
    )
    // A reused holder is checked only for the picked date, not for the row it showed before.
    viewHolder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery).isChecked = position == selectedPosition
    // The listener is attached before the position-0 check, so that check also goes through the
    // single-selection logic.
    viewHolder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery)
      .setOnCheckedChangeListener(checkListener)
    // The holder showing the picked date becomes the tracked selection.
    if (viewHolder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery).isChecked) {
      selectedRadio = viewHolder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery)
    }

    if (position == 0) {
      viewHolder.itemView.findViewById<TextView>(ViewIds.default_date).visibility = View.VISIBLE
      // Only while nothing is selected yet is the default date checked and reported.
      if (selectedRadio == null) {
        viewHolder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery).isChecked = true
        selectedPosition = position
        listener.onDateSelected(dates[position])
      }
      viewHolder.itemView.findViewById<TextView>(ViewIds.delivery_option).visibility = View.GONE
    } else {
      viewHolder.itemView.findViewById<TextView>(ViewIds.default_date).visibility = View.INVISIBLE
      viewHolder.itemView.findViewById<TextView>(ViewIds.delivery_option).visibility = View.VISIBLE
      // Position stands for the option number, so the second row reads option 1.
      viewHolder.itemView.findViewById<TextView>(ViewIds.delivery_option).text =
        context.getString(R.string.date_delivery_option).format(position)
    }

    viewHolder.itemView.findViewById<TextView>(ViewIds.tv_delivery_date).text =
      DateUtils.convertDateFormat(
        "yyyy-MM-dd",
        "EEE, dd MMM",
        availableDeliveryDates[position].delivery_date!!
      )
  }

  // uncheck the previous checked item on check occurring
  val checkListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
    if (selectedRadio != null) {
      // Sets the previously checked radio to the opposite of the new state, so checking a new
      // button unchecks the old one.
      selectedRadio?.isChecked = (!isChecked)
    }
    buttonView!!.isChecked = isChecked
    // The changed button becomes the reference for the next change, even when it was just
    // unchecked.
    selectedRadio = (buttonView)
  }

  override fun getItemCount(): Int {
    return dates.size
  }

  interface DeliveryDateListener {

    fun onDateSelected(date: AvailableDeliveryDate)
  }

  inner class DeliveryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
      LayoutDefaultDeliveryBinding.bind(itemView)
    }
  }

}
