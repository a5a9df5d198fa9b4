/*
 * Shows a list of cancelled order items taken from a view model shared with the hosting activity,
 * or a demo notice for demo accounts. Once the view exists, it watches the order details and
 * passes a non-empty order list to the view model through sendCancelData. A separate observer of
 * cancelledItemsState fills a vertical list through TrackOrderAdapter. An empty result at either
 * stage hides the list and shows the empty view. Tapping an item asks the view model to navigate
 * to that order by its number.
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
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.viewmodel.carttrackpackage.TrackPackageViewModel
import app.binding.ItemsListBinding
import javax.inject.Inject

class CancelOrderFragment : BaseFragment(), TrackOrderAdapter.OrderActionListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var trackCoordinator: TrackPackageCoordinator

    private val preference: Preferences by lazy { Preferences(requireContext()) }

    /**
     * Scoped to the activity through requireActivity(), so every fragment of the same activity
     * that uses this factory gets the same instance and state. Because it is lazy, it must first
     * be read after the fragment is attached and factory has been injected.
     */
    private val viewModel: TrackPackageViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)
            .get(TrackPackageViewModel::class.java)
    }

    lateinit var binding: ItemsListBinding
    val lifecycleOwner: LifecycleOwner
        get() = requireActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container, so the root view gets no layout params from the
        // container it is later placed in.
        binding = ItemsListBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order history screen collects the shared view model's navigation and errors, each
        // once only (its coordinator opens this tab's destinations too).
        // Demo accounts never register the order observers, so the list stays hidden and only the
        // demo notice in tvEmptyView is shown.
        if (preference.getIsDemoAccount()) {
            binding.tvEmptyView.text = getString(R.string.demo_account_flag_for_order)
            binding.tvEmptyView.setVisible()
        } else {

            binding.tvEmptyView.setGone()
            observe(viewModel.orderDetailsState) {
                // Each safe call turns a null response, null data, null customerOrders or null
                // items into the empty case, so any of these shows the empty view.
                if (it?.data?.customerOrders?.items.isNullOrEmpty().not()) {
                    viewModel.sendCancelData(it)
                } else {
                    binding.tvEmptyView.setVisible()
                    binding.trackPackageRv.setGone()

                }
            }
            observe(viewModel.cancelledItemsState) {
                if (it.isNullOrEmpty().not()) {
                    binding.tvEmptyView.setGone()
                    binding.trackPackageRv.setVisible()
                    // Each non-empty emission sets a fresh layout manager and a new adapter,
                    // replacing the whole previous list instead of updating it.
                    binding.trackPackageRv.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    binding.trackPackageRv.adapter =
                        TrackOrderAdapter(requireContext(), it, this)
                } else {
                    binding.tvEmptyView.setVisible()
                    binding.trackPackageRv.setGone()
                }

            }
        }

    }

    /**
     * Only the item's order_number is passed on; the view model decides where that navigation
     * leads.
     */
    override fun onOrderSelected(cart_item_id: MyOrderItemsDetails) {
        viewModel.navigateToOrderedProduct(cart_item_id.order_number)
    }

    override fun onRatingChanged(
        cart_item_id: MyOrderItemsDetails,
        comments: String,
        rating: Float
    ) {
    }

    override fun onFeedbackDismissed() {
    }

    companion object {
        /** A new tab of the order history; [param1] is kept in its arguments under "param1". */
        fun newInstance(param1: String) = CancelOrderFragment().apply {
            arguments = Bundle().apply { putString("param1", param1) }
        }
    }
}
