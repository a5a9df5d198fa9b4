package com.mobile.gro247.view.deliverycart

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.AddressAdapter
import app.binding.RecyclerListBinding4
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.order.CustomerAddress
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.viewmodel.deliverycart.ModifyProductViewModel
import javax.inject.Inject

class ModifyAddressActivity : BaseHomeScreen() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    /**
     * Built lazily so the injected factory is in place before the ViewModel is first requested;
     * reading it before injection would throw.
     */
    override val viewModel: ModifyProductViewModel by lazy {
        ViewModelProvider(this, factory).get(ModifyProductViewModel::class.java)
    }

    lateinit var binding: RecyclerListBinding4
    // The customer's address book, once loaded (AddressActionHandler); empty until then.
    var customerAddress: List<CustomerAddress> = emptyList()
    lateinit var addressAdapter: AddressAdapter

    companion object {
        // Held in the companion, so it is shared by every instance and outlives any one activity;
        // when it is null the order-id check in onCreate is skipped.
        var intentExtras: Bundle? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerListBinding4.inflate(layoutInflater)

        // the order id must be present in the extras
        intentExtras?.let {
            (it.getString("orderID")!!)
        }

        val view = binding.root
        super.addView(view)

        navigator.registerActivityObserver(this)

        val modifyAddressActionHandler = AddressActionHandler(this)
        getCustomerAddresses()

        val addressCallback = ModifyAddressCallback(this)

        val addressAdapter = AddressAdapter(this, addressCallback)
        // The customer's addresses fill the list; once the picked one is on the order being
        // modified, the screen closes.
        this.addressAdapter = addressAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        observe(viewModel.customerAddressEvents, modifyAddressActionHandler::invoke)
        observe(viewModel.modifyAddressEvents) { finish() }
        viewModel.fetchCustomerAddresses()
    }

    fun getCustomerAddresses(): List<CustomerAddress>{
        return customerAddress
    }

    /** The address of the row picked (the one its radio button now marks) ships the order being modified. */
    fun updateSelectedAddress() {
        val row = binding.recyclerView.findContainingItemView(addressAdapter.selectedButton ?: return) ?: return
        viewModel.updateModifyAddress(customerAddress[binding.recyclerView.getChildAdapterPosition(row)])
    }
}
