/*
 * Reports an address to the adapter's set-default callback only when its control becomes checked;
 * unchecking triggers nothing.
 */
package app.ui.adapter

import android.widget.CompoundButton
import com.mobile.gro247.model.account.ViewAddresses

class AddressCheckedChangeListener(val owner:SavedAddressAdapter,val address: ViewAddresses) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked){
         owner.setDefaultAddressCheckBoxClickListener.onSetDefaultAddress(address)
         }
    }
}
