package com.mobile.gro247.view.deliverycart

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.address.AddressAdapter
import app.binding.RecyclerListBinding4
import com.mobile.gro247.base.BaseHomeViewModel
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
    private lateinit var customerAddress: List<CustomerAddress>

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
    }

    /**
     * Handing this to the base screen is what first triggers the lazy creation above.
     */

    fun getCustomerAddresses(): List<CustomerAddress>{
        return customerAddress
    }
}
