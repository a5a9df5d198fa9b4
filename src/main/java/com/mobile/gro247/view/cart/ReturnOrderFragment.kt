/*
 * Lists an order's returnable items and lets the user open one to track it. The view model comes
 * from the activity's ViewModelProvider, so other fragments that ask the same activity get the
 * same instance. When orderDetailsState emits a response with items, it is passed to
 * sendReturnData, and returnItemsState then fills the list. Empty results and errors swap the list
 * for the label instead. Selecting an item stores its order number in a shared bundle, then emits
 * a navigation event that the coordinator observes.
 */
package com.mobile.gro247.view.cart

import app.ui.adapter.TrackOrderAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerTextBinding
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.coordinators.TrackPackageCoordinator
import com.mobile.gro247.coordinators.TrackPackageCoordinatorDestinations
import com.mobile.gro247.model.cart.MyOrderItemsDetails
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.visible
import com.mobile.gro247.utility.preferences.LiveDataObserver
import com.mobile.gro247.viewmodel.carttrackpackage.TrackPackageViewModel
import javax.inject.Inject

class ReturnOrderFragment @Inject constructor() : BaseFragment(), TrackOrderAdapter.OrderActionListener {
    @Inject lateinit var viewModelFactory: ViewModelFactory

    @Inject lateinit var trackCoordinator: TrackPackageCoordinator

    lateinit var binding: RecyclerTextBinding
    /**
     * Built lazily, so the injected viewModelFactory is set before its first use.
     */
    private val viewModel: TrackPackageViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[TrackPackageViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerTextBinding.inflate(inflater)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeWith(viewModel.navigationDestination, trackCoordinator)
        // Saved before any observer runs, because the error observer overwrites the label and the
        // empty branches must put this default text back.
        val emptyText = binding.labelText.text

        observe(viewModel.orderDetailsState) {
            // A null state, any null nested field or an empty item list all fall to the empty
            // branch.
            if (it?.data?.customerOrders?.items?.isNotEmpty() == true) {
                viewModel.sendReturnData(it)
            } else {
                binding.labelText.text = emptyText
                binding.labelText.visible()
                binding.itemList.gone()
            }
        }

        observe(viewModel.returnItemsState) { Items->
            if(Items.isNotEmpty()) {
                binding.labelText.gone()
                binding.itemList.visible()
                binding.itemList.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // The layout manager and adapter are rebuilt on each emission rather than updated.
                binding.itemList.adapter =
                    TrackOrderAdapter(requireActivity(), Items, this@ReturnOrderFragment)
            } else {
                binding.labelText.text = emptyText
                binding.labelText.visible()
                binding.itemList.gone()
            }

        }

        // The error text replaces the label's empty-state text until a later empty result restores
        // the default.
        observe(viewModel.orderError) {
            binding.labelText.text=it
            binding.labelText.visible()
            binding.itemList.gone()
        }

    }

    fun getLifecycleOwner(): LifecycleOwner = requireActivity()

    override fun onOrderSelected(cart_item_id: MyOrderItemsDetails) {
        // The destination reads its arguments from the shared bundle
        TrackPackageCoordinatorDestinations.singlebundle = bundleOf("orderID" to cart_item_id.order_number)
        // The bundle is set first, so the coordinator sees the new order number when it handles
        // ITEMS.
        viewModel.setEventValue<TrackPackageCoordinatorDestinations>(viewModel.navigationDestination,
            TrackPackageCoordinatorDestinations.ITEMS)
    }

    /**
     * These listener callbacks are left empty on this screen.
     */
    override fun onFeedbackDismissed() {}
    override fun onRatingChanged(cart_item_id: MyOrderItemsDetails,  comments: String,  rating: Float) {
    }
}
