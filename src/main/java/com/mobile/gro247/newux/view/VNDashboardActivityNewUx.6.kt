package com.mobile.gro247.newux.view

import android.content.Context
import android.content.Intent
import app.cart.ui.ProductListAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.model.smartlist.SmartListProductDetailResponse
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.utility.createHorizontalLayoutManager
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setGoneAll
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.HomeScreenBinding
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import listeners.ProductAdapter
import productui.ProductCarouselAdapter
import recommendui.RecommendationAdapter

class VNDashboardActivityNewUx : BaseHomeScreenNewUx(),
    ItemActionCallback<Any, HomeScreenEvent>, HomeSectionAdapter.HomeSectionListener, CategoryAdapter.CategoryClickListener,
    BannerPagerAdapter.BannerListener, HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    ProductCarouselAdapter.ItemListener, RecommendationAdapter.ProductListener, ProductAdapter.ItemListener
    ,
    PolicyContentFragment.AcceptListener {

    // Builds the Intent that opens this screen; no extras are set.
    class IntentFactory {
        fun createIntent(context: Context): Intent = Intent(
            context,
            VNDashboardActivityNewUx::class.java
        )
    }

    lateinit var navigator: Navigator

    lateinit var binding: HomeScreenBinding

    var cartDetails: CartDetailsResponse? = null
    var productLabels: ProductLabels? = null
    var bannerAdapter: ProductListAdapter? = null

    var itemAdapter: ProductListAdapter? = null

    var isBannerReady: Boolean = false
    var recommendationAdapter: RecommendationAdapter? = null

    var items: ArrayList<Items> = ArrayList()
    lateinit var recommendations: List<Recommendations>

    lateinit var preferences: Preferences
    var addToCartItems: ArrayList<AddTOCartItems>? = null

    var parentActivity: VNDashboardActivityNewUx? = null

    fun initRecommended() {
        binding.incRecommendedLayout.viewAll.text = getString(R.string.view_more)
        binding.incRecommendedLayout.viewAll.setTextColor(getColor(R.color.new_colorPrimary))


        // Guests never see recommendations; every other user state shows the section while data
        // loads.
        if (userState == UserColdState.GUESTUSER) {
            setGoneAll(binding.incRecommendedLayout.root)
        } else {
            showViews(binding.incRecommendedLayout.root)
        }
        binding.incRecommendedLayout.title.text = getString(R.string.recommended)
        binding.incRecommendedLayout.container.setBackgroundColor(getColor(R.color.white))

        binding.incRecommendedLayout.viewAll.contentDescription =
            getString(
                R.string.view_all_contentdescription,
                getString(R.string.recommended)
            )
        // The spinner stays up until the observer fires; the error observer hides the whole
        // section but leaves the spinner running.
        binding.incRecommendedLayout.progress.show()
        binding.incRecommendedLayout.viewAll.setOnClickListener {
        }

        // Runs on each value from viewmodel.r1. A null response or an empty recommendation list
        // only hides the section; no adapter is built and cart indicators are not refreshed.
        val recommendedObserver: suspend (SmartListProductDetailResponse?) -> Unit = { data ->
            binding.incRecommendedLayout.progress.hide()
            viewmodel.I1(HomeScreenEvent.RECOMMENDED)
            val recommendations: List<Recommendations>? = data?.widget2?.recommendations
            if (!recommendations.isNullOrEmpty()) {
                // Stores the non-empty list in the lateinit property; before the first such
                // emission, reading it throws.
                this.recommendations = recommendations
                viewmodel.K1(recommendations, HomeScreenEvent.RECOMMENDED)
                // Only products with a SKU that are marked available ("1") are shown
                val recom = this.recommendations?.filterTo(ArrayList()) { productItem ->
                    productItem.belvarenResponse?.sku != null &&
                            productItem.belvarenResponse.availability == "1"
                }


                // Holds the unfiltered list, so viewmodel.L1 gets every recommendation while the
                // adapter gets only the filtered recom.
                val response = this.recommendations

                // The section can be hidden here even though recommendations arrived, when none
                // has a SKU with availability "1".
                if (recom.isNullOrEmpty()) {
                    setGone(binding.incRecommendedLayout.root)

                } else {
                    setVisible(binding.incRecommendedLayout.root)
                    viewmodel.L1(response, HomeScreenEvent.RECOMMENDED)
                }

                // A new adapter is built on every emission and always receives the filtered list,
                // even when the section was just hidden.
                recommendationAdapter = RecommendationAdapter(
                    this,
                    recom, HomeScreenEvent.RECOMMENDED, this, userState, cartDetails, this, productLabels, items, addToCartItems
                )

                binding.incRecommendedLayout.recycler.let {
                    // The layout manager is replaced on each emission along with the adapter.
                    it.layoutManager = createHorizontalLayoutManager(this.baseContext)
                    it.adapter = recommendationAdapter
                }


                // Runs after the adapter is attached, so cart indicators are refreshed against the
                // new list.
                refreshCartIndicators(this, false)

            } else {
                setGone(binding.incRecommendedLayout.root)

            }
        }
        observe(viewmodel.r1, recommendedObserver)

        // Any error message, including null, hides the section; the message itself is ignored.
        val recommendedErrorObserver: suspend (String?) -> Unit = { _ ->
            setGone(binding.incRecommendedLayout.root)
        }
        observe(viewmodel.s1, recommendedErrorObserver)
    }
}
