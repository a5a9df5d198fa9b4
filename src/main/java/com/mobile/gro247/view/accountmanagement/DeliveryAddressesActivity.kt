/*
 * Shows the saved delivery addresses and turns row actions into view-model calls. onCreate sets up
 * the header, the list and the add-address entry, and subscribes to the view model's addresses and
 * errors. onResume then asks for a load, so each result reaches subscribers that are already in
 * place. The activity itself is the delete, edit and default listener given to the adapter, and
 * each action passes the row's address id.
 */
package com.mobile.gro247.view.accountmanagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeaderBinding4
import app.ui.adapter.DeleteItemClickListener
import app.ui.adapter.EditClickListener
import app.ui.adapter.SavedAddressAdapter
import app.ui.adapter.SetDefaultAddressCheckBoxClickListener
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.account.ViewAddresses
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.viewmodel.accountmanagement.DeliveryAddressesViewModel
import javax.inject.Inject

/**
 * The customer's delivery addresses: the saved addresses with their delete, edit (operating days and
 * hours) and "make default" actions, and the entry to add an address.
 */
class DeliveryAddressesActivity : BaseActivity(), DeleteItemClickListener, EditClickListener,
    SetDefaultAddressCheckBoxClickListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    /**
     * Created on first use from the injected factory, so it must not be read before injection has
     * run.
     */
    val viewModel: DeliveryAddressesViewModel by lazy {
        ViewModelProvider(this, factory)[DeliveryAddressesViewModel::class.java]
    }

    lateinit var addressList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_addresses)
        navigator.registerActivityObserver(this)

        // The header shows only a back arrow, which finishes the screen; its cancel button is
        // hidden.
        with(HeaderBinding4.bind(findViewById(ViewIds.incHeader))) {
            subheaderTitle.text = getString(R.string.market_tr_distint_delivery_address)
            cancelButton.visibility = View.GONE
            backArrow.visibility = View.VISIBLE
            backArrow.setOnClickListener { finish() }
        }

        addressList = findViewById(ViewIds.rv_address_list)
        addressList.layoutManager = LinearLayoutManager(this)
        findViewById<View>(ViewIds.add_address_layout).setOnClickListener {
            startActivity(Intent(this, AddAddressActivity::class.java))
        }

        // Each result hides the loader and replaces the adapter with one built from the returned
        // addresses.
        viewModel.addresses.observe {
            findViewById<View>(ViewIds.progressLayout).visibility = View.GONE
            addressList.adapter = SavedAddressAdapter(this, it.data.customer.addresses.toList(), this, this, this)
        }
        // Errors also hide the loader, then show the message as a long toast.
        viewModel.errors.observe {
            findViewById<View>(ViewIds.progressLayout).visibility = View.GONE
            showLongToast(it)
        }
    }

    /** Loads the addresses each time the screen shows, so one added meanwhile appears. */
    override fun onResume() {
        super.onResume()
        viewModel.initApis()
    }

    override fun onDeleteItemClick(address: ViewAddresses) = viewModel.requestDeleteAddress(address.id)

    /**
     * Sends the row's current working hours and operating days together with its id.
     */
    override fun onEditClick(address: ViewAddresses) =
        viewModel.updateCustomerAddress(address.id, address.ul_working_hours, address.ul_operating_days)

    override fun onSetDefaultAddress(address: ViewAddresses) = viewModel.updateDefaultAddress(address.id)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DeliveryAddressesActivity::class.java))
        }
    }
}
