/*
 * Shows the user's return requests from an activity-scoped TrackPackageViewModel, either as a list
 * or as an empty-state message. The ViewModel is shared with the host activity, so its state and
 * navigation events are shared with other screens using that activity. Tapping a row puts the
 * chosen ReturnsHistory in a static bundle on TrackPackageCoordinatorDestinations and then emits
 * REQUEST_RETURN to the observed coordinator.
 */
package com.mobile.gro247.view.cart

import app.ui.adapter.ReturnsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.coordinators.TrackPackageCoordinator
import com.mobile.gro247.coordinators.TrackPackageCoordinatorDestinations
import com.mobile.gro247.model.order.ReturnsHistory
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.createVerticalLayoutManager
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.visible
import com.mobile.gro247.viewmodel.carttrackpackage.TrackPackageViewModel
import app.binding.EmptyListBinding
import javax.inject.Inject

class ReturnRequestFragment : BaseFragment(), ReturnsAdapter.OnReturnClickListener {

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var trackCoordinator: TrackPackageCoordinator

    lateinit var binding: EmptyListBinding

    /**
     * Resolved on first use, which needs the fragment attached and the injected factory set, so it
     * must not be read before injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(TrackPackageViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EmptyListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationDestination.observeWith(trackCoordinator)
        viewModel.returnRequestState.observe {
            // The `!= true` check treats null data, a null list and an empty list alike as empty.
            if (it.data?.returnsHistory?.isNotEmpty() != true) {
                binding.tvEmptyView.visible()
                binding.trackPackageRv.gone()
            } else {
                binding.tvEmptyView.gone()
                binding.trackPackageRv.visible()
                binding.trackPackageRv.layoutManager =
                    activity?.createVerticalLayoutManager()
                // Each non-empty emission replaces the adapter with one built from the full new
                // data.
                binding.trackPackageRv.adapter = ReturnsAdapter(requireActivity(), it.data, this)
            }
        }
        // An error hides the list even if an earlier emission had filled it.
        viewModel.returnRequestError.observe {
            binding.tvEmptyView.setText(it)
            binding.tvEmptyView.visible()
            binding.trackPackageRv.gone()
        }
    }

    val lifecycleOwner: LifecycleOwner
        get() = requireActivity()

    override fun onReturnClicked(returnRequestData: ReturnsHistory) {
        // The bundle is stored before the event is emitted, so it is already in place when
        // REQUEST_RETURN is handled.
        TrackPackageCoordinatorDestinations.singlebundle =
            Bundle().apply {
                putParcelable("request_return", returnRequestData)
            }
        viewModel.setEventValue(viewModel.navigationDestination,
            TrackPackageCoordinatorDestinations.REQUEST_RETURN)
    }

}
