/*
 * Displays customer addresses in a RecyclerView, one inflated delivery-address row per entry, and
 * tracks which row is selected. selectedPosition decides which row shows the select button and
 * gets its radio toggled; AddressItemClickListener overwrites it and rebinds every row via
 * notifyDataSetChanged. All radio buttons share one RadioCheckedListener, which uses
 * selectedButton to keep a single radio checked across rows. addresses must be assigned before the
 * adapter is queried, since getItemCount reads that lateinit list.
 */
package app.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutDeliveryAddressBinding
import app.ui.adapter.DefaultDeliveryAddressClickListener
import app.ui.adapter.DefaultDeliveryClickListenerAlt
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.order.CustomerAddress
import java.util.Locale

class AddressAdapter (

    val context: Context,
    val listener: AddressSelectionListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The radio currently treated as checked; RadioCheckedListener unchecks it when another radio
     * is checked and then replaces it, and it stays null until a checked radio is bound or
     * clicked.
     */
    var selectedButton: CompoundButton? = null
    /**
     * Starts at 0, so the first address shows the select button on first bind until a click stores
     * another position.
     */
    var selectedPosition: Int = 0

    /* Shared by every bound radio button */
    val checkedChangeListener = RadioCheckedListener(this)

    /**
     * onAddressToggled fires only from the select-button click, while onDefaultAddressShown fires
     * on that click and also on every bind of a default-shipping address.
     */
    interface AddressSelectionListener {
        fun onAddressToggled()
        fun onDefaultAddressShown()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutDeliveryAddressBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_delivery_address, parent, false)
        )
        return AddressViewHolder(binding.rootLayout.rootView)
    }

    override fun getItemCount() = addresses.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val addressHolder = holder as AddressViewHolder
        // Overwritten on every bind, so this field only ever reflects the row most recently bound.
        customerAddressItem = addresses[position]

        /*  Click handler for root layout*/
        addressHolder.itemView.findViewById<ConstraintLayout>(ViewIds.rootConstraintLayout).setOnClickListener(DefaultDeliveryAddressClickListener(holder,this,position,1))

        /* Click handler for the radio button */
        addressHolder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery).setOnClickListener(DefaultDeliveryClickListenerAlt(holder,this,position,1))

        /* Click handler for the select address button */
        addressHolder.itemView.findViewById<Button>(ViewIds.button_select_address).setOnClickListener(AddressItemClickListener(addressHolder,this,position))

       // Non-selected rows get GONE, so the hidden button takes no space in the row layout.
       if(selectedPosition == position){
           addressHolder.itemView.findViewById<Button>(ViewIds.button_select_address).visibility = View.VISIBLE
           addressHolder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery).toggle()
        } else{
           addressHolder.itemView.findViewById<Button>(ViewIds.button_select_address).visibility = View.GONE
       }

        addressHolder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery).setOnCheckedChangeListener(checkedChangeListener)

        // A bound radio that is already checked is recorded so the shared listener can uncheck it
        // when another radio is checked.
        if(addressHolder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery).isChecked){
            selectedButton = addressHolder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery)
        }

        // A default address shows its label and toggles its radio through the shared listener set
        // above; INVISIBLE on other rows keeps the label's space so the layout does not shift.
        if(customerAddressItem.default_shipping){
            addressHolder.itemView.findViewById<TextView>(ViewIds.tv_default_delivery).visibility = View.VISIBLE
            addressHolder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery).toggle()
            listener.onDefaultAddressShown()
        } else if (!customerAddressItem.default_shipping){
            addressHolder.itemView.findViewById<TextView>(ViewIds.tv_default_delivery).visibility = View.INVISIBLE
        }

        addressHolder.itemView.findViewById<TextView>(ViewIds.addressLine1).text = context.getString(R.string.address_line_username,customerAddressItem.firstname,customerAddressItem.lastname)
        // Street lines are read by index 0 to 2 with an empty-string fallback, so a one-line
        // street leaves lines two and three blank instead of throwing.
        addressHolder.itemView.findViewById<TextView>(ViewIds.addressLine2).text= customerAddressItem.street.getOrNull(0)?:""
        addressHolder.itemView.findViewById<TextView>(ViewIds.addressLine3).text = context.
        getString(R.string.address_line_street,customerAddressItem.street.getOrNull(1)?:"", customerAddressItem.street.getOrNull(2)?:"")
        addressHolder.itemView.findViewById<TextView>(ViewIds.addressLine4).text = context.getString(R.string.address_line_city,customerAddressItem.city,customerAddressItem.region.region,customerAddressItem.postcode)
        // A Locale with an empty language and only the country code yields the country's name in
        // the device's default locale, for example "FR" gives "France" in English.
        addressHolder.itemView.findViewById<TextView>(ViewIds.addressLine5).text = Locale("",customerAddressItem.country_code).displayCountry.toString()

    }

    /**
     * The adapter looks views up by id on itemView rather than through this holder's binding.
     */
    inner class AddressViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = LayoutDeliveryAddressBinding.bind(itemView)
    }

    lateinit var customerAddressItem: CustomerAddress

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, starting
     * with getItemCount.
     */
    lateinit var addresses: List<CustomerAddress>
}
