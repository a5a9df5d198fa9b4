/*
 * Shows a customer's order history in a list, driven by a view model shared with the hosting
 * activity. For accounts that are not demo accounts, it observes four view model streams once the
 * view exists. Order details build a list split into header sections by a blackout date check. A
 * status filter swaps in a flat adapter of matching orders, and rating results or errors hide the
 * progress bar. Row actions from either adapter come back through the listener methods, which open
 * an order, show a bottom sheet or send a rating.
 */
package com.mobile.gro247.view.cart

import app.ui.adapter.TrackOrderAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.coordinators.TrackPackageCoordinator
import com.mobile.gro247.model.cart.MyOrderItemsDetails
import com.mobile.gro247.newux.view.blackout.LicenseMessageBottomSheetFragment
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.viewmodel.carttrackpackage.TrackPackageViewModel
import app.binding.RecyclerWithTitleBinding
import app.listeners.DateHeaderItem
import app.listeners.OrderItemRow
import app.listeners.TrackListItem
import app.listeners.TrackOrdersAdapter

/**
 * Implements the listener interfaces of both adapters, because the list switches between the
 * sectioned adapter and the filtered one and each calls back here.
 */
class AllOrdersFragment : BaseFragment(),TrackOrderAdapter.OrderActionListener, TrackOrdersAdapter.OrderActionListener {

    companion object {
        /** A new tab of the order history; [param1] is kept in its arguments under "param1". */
        fun newInstance(param1: String) = AllOrdersFragment().apply {
            arguments = Bundle().apply { putString("param1", param1) }
        }
    }

    /**
     * Must be assigned before the view model is first read in onViewCreated, or the lateinit
     * access throws.
     */
    lateinit var factory: ViewModelFactory

    lateinit var trackCoordinator: TrackPackageCoordinator

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its state.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(TrackPackageViewModel::class.java)
    }

    private lateinit var binding: RecyclerWithTitleBinding

    private val preference by lazy {
        Preferences(requireContext())
    }
    /**
     * Assigned only from a non-empty order list; the status filter checks isInitialized before
     * reading it.
     */
    private lateinit var orderItems : ArrayList<MyOrderItemsDetails>

    /**
     * Reused across emissions and cleared before each rebuild, so headers and rows from an earlier
     * emission are not kept.
     */
    private val rowItems = ArrayList<TrackListItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_track_package, null, false)
        binding = RecyclerWithTitleBinding.bind(view)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order history screen collects the shared view model's navigation and errors, each
        // once only (its coordinator opens this tab's destinations too).

        if (preference.getIsDemoAccount()) {
            binding.tvEmptyView.text = getString(R.string.demo_account_flag_for_order)
            binding.tvEmptyView.setVisible()
        } else {
            binding.tvEmptyView.setGone()
            observe(viewModel.orderDetailsState) {
                if (it?.data?.customerOrders?.items?.isNotEmpty() == true) {
                    // The non-null assertion holds because the check above confirmed that the
                    // items are present and non-empty.
                    orderItems = it.data?.customerOrders?.items!!
                    binding.tvEmptyView.setGone()
                    binding.trackPackageRv.setVisible()
                    binding.trackPackageRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    // Only the first blackout consent's end date is read; it is null if the store
                    // config is missing or its blackout list is empty.
                    val blackoutDate =  preference.getStoreConfigData()?.blackoutConsents?.firstOrNull()?.endDate

                    // orders keyed by the string form of the date comparison against the blackout end date
                    val groupedByDate = orderItems.groupBy { order ->
                        DateUtils.isDateAfter(order?.created_at, blackoutDate).toString()
                    }
                    rowItems.clear()
                    groupedByDate.forEach { (date, orders) ->
                        rowItems.add(DateHeaderItem(date))
                        orders.forEach { order ->
                            order?.created_at
                            // One row per order with no order data; the adapter also receives the
                            // orders in their grouped order, so rows and orders line up by
                            // position within the flat list.
                            rowItems.add(OrderItemRow())
                        }
                    }
                    binding.trackPackageRv.adapter =
                        TrackOrdersAdapter(
                            requireActivity(),
                            ArrayList(groupedByDate.values.flatten()),
                            this,
                            rowItems
                        )
                } else {
                    binding.tvEmptyView.setVisible()
                    binding.trackPackageRv.setGone()
                }
            }

            observe(viewModel.ratingResponseEvent) { ratingResponse ->
                viewModel.toggleProgressBar(false)
                // Same effect as onFeedbackDismissed: hides the progress bar and asks the view
                // model to reload the orders.
                viewModel.refreshOrderList(true)
            }

            observe(viewModel.ratingError) { error ->
                viewModel.toggleProgressBar(false)
            }

            observe(viewModel.statusFilter) { status ->
                try {
                    if (this::orderItems.isInitialized) {
                        if (orderItems.size > 0) {
                            // Orders match by exact status equality; a status that no order has
                            // leaves this list empty and shows the empty view.
                            val groupedOrders = ArrayList<MyOrderItemsDetails>()
                            orderItems.forEach { it ->
                                if (it.status == status) {
                                    groupedOrders.add(it)
                                }
                            }
                            // Replaces the sectioned adapter with one that has no headers. It
                            // stays until the next order details emission rebuilds the sectioned
                            // one.
                            binding.trackPackageRv.adapter = TrackOrderAdapter(
                                requireActivity(),
                                groupedOrders,
                                this
                            )
                            if (groupedOrders.isEmpty()) {
                                binding.tvEmptyView.setVisible()
                                binding.trackPackageRv.setGone()
                            } else {
                                binding.tvEmptyView.setGone()
                                binding.trackPackageRv.setVisible()
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

        }
    }

    val lifecycleOwner: LifecycleOwner
        get() = requireActivity()

    override fun onOrderSelected(cart_item_id: MyOrderItemsDetails) {
        // Only the order number is passed on; the view model handles navigation.
        viewModel.navigateToOrderedProduct(cart_item_id.order_number)
    }

    override fun onRetry() {
        // Shows a new bottom sheet tagged "oldOrderInfo" on the activity's fragment manager rather
        // than this fragment's child manager.
        LicenseMessageBottomSheetFragment()
            .show(requireActivity().supportFragmentManager, "oldOrderInfo")
    }

    override fun onFeedbackDismissed() {
        viewModel.toggleProgressBar(false)
        viewModel.refreshOrderList(true)
    }

    override fun onRatingChanged(
        cart_item_id: MyOrderItemsDetails,
        comments: String,
        rating: Float
    ) {
        // The progress bar stays on until the ratingResponseEvent or ratingError observer turns it
        // off.
        viewModel.toggleProgressBar(true)
        viewModel.deliveredOrderRating(
            cart_item_id.order_number,
            rating,
            comments
        )
    }
}
