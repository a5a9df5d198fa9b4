package com.mobile.gro247.view.unboxProductList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseViewBottomSheetDialogFragment
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.viewmodel.unboxProductList.UnboxAlternatePageViewModel
import listeners.RecommendationAdapter

/**
 * The alternatives of a product, as a sheet over the screen that asked (the product list, the
 * cart): the recommendation service's alternate products for the product's unique id (its widget1),
 * in the recommendations grid; a tap opens the product page. On closing, the caller is told
 * "cart_id", so it reloads the cart the product page may have changed.
 */
class UnBoxAlternateProductFragment : BaseViewBottomSheetDialogFragment(), ItemActionCallback<Any, HomeScreenEvent>,
    RecommendationAdapter.ItemListener {

    lateinit var factory: ViewModelFactory
    lateinit var navigator: Navigator
    val viewModel by lazy { ViewModelProvider(this, factory)[UnboxAlternatePageViewModel::class.java] }
    internal var cartUpdateListener: CartUpdateListener? = null
    internal lateinit var recyclerView: RecyclerView
    internal lateinit var emptyText: TextView
    private lateinit var loader: ProgressBar
    internal var selectedProductName: String? = null
    internal var selectedItemId: String? = null
    internal var cartResponse: CartDetailsResponse? = null
    internal var userState = UserColdState.GUESTUSER
    internal val productList = ArrayList<Items>()

    interface CartUpdateListener {
        fun onCartUpdated(product: String)
    }

    fun setCartUpdateListener(listener: CartUpdateListener) {
        cartUpdateListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        recyclerView = RecyclerView(requireContext())
        emptyText = TextView(requireContext()).apply { text = getString(R.string.no_result_filter); visibility = View.GONE }
        loader = ProgressBar(requireContext()).apply { visibility = View.GONE }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(loader)
            addView(emptyText)
            addView(recyclerView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userState = arguments?.getSerializable("userColdState") as? UserColdState ?: UserColdState.GUESTUSER
        observe(viewModel.recommendedEvent) { response ->
            val alternates = response.widget1?.recommendations
            emptyText.visibility = if (alternates.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (!alternates.isNullOrEmpty()) {
                recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
                recyclerView.adapter = RecommendationAdapter(requireContext(), alternates, HomeScreenEvent.ALTERNATE_PRODUCTS,
                    this, userState, null, this, MarketConstants.readProductLabels(requireActivity()), arrayListOf(), arrayListOf())
            }
        }
        observe(viewModel.errorEvent) { initView(it) }
        viewModel.callJsonAlternateApi(arguments?.getString("uniqueId").orEmpty())
    }

    internal fun showLoader(show: Boolean) {
        loader.visibility = if (show) View.VISIBLE else View.GONE
    }

    internal fun setEmptyState(empty: Boolean) {
        emptyText.visibility = if (empty) View.VISIBLE else View.GONE
        recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun onItemAction(position: Int, item: Any, payload: Any, text: String) {
        val bundle = Bundle()
        bundle.putSerializable("homescreenevent", HomeScreenEvent.ALTERNATE_PRODUCTS)
        bundle.putParcelable("product_details_bundle", PDPNavigatorUtils.createProductUIModel(item as Recommendations, viewModel.cartString))
        navigator.openVNProductCard(bundle)
    }

    override fun onDestroyView() {
        cartUpdateListener?.onCartUpdated("cart_id")
        super.onDestroyView()
    }

    companion object {
        fun newInstance(event: HomeScreenEvent, userColdState: UserColdState, uniqueId: String) =
            UnBoxAlternateProductFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("HomeScreenEvent", event)
                    putSerializable("userColdState", userColdState)
                    putString("uniqueId", uniqueId)
                }
            }
    }
}
