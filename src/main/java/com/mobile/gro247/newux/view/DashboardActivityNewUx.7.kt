package com.mobile.gro247.newux.view

import android.content.Context
import android.content.Intent
import app.binding.HomeScreenBinding2
import cart.CartAdapter
import app.cart.ui.ProductListAdapter
import click.RecommendationAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.utility.AppConstants
import com.mobile.gro247.utility.createHorizontalLayoutManager
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setGoneAll
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import component.HomeComponent
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter

class DashboardActivityNewUx : BaseHomeScreenNewUx(), ItemActionCallback<Any, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener, CategoryAdapter.CategoryClickListener,
    BannerPagerAdapter.BannerListener, HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    CartAdapter.ItemListener, RecommendationAdapter.ProductListener,
    ProductListAdapter.ItemListener, PolicyContentFragment.AcceptListener {

    companion object IntentFactory {
        fun createIntent(context: Context): Intent = Intent(context, DashboardActivityNewUx::class.java)
    }

    lateinit var navigator: Navigator

    lateinit var binding: HomeScreenBinding2
    var cartDetails: CartDetailsResponse? = null
    var customerDetails: CustomerDetails? = null
    var productLabels: ProductLabels? = null
    var primaryComponent: HomeComponent? = null
    var secondaryComponent: HomeComponent? = null
    var extraComponent: HomeComponent? = null
    private var hasLoaded = false
    private var cartAdapter: RecommendationAdapter? = null
    var isUpdated = false
    var items = arrayListOf<Items>()
    var recommendations: List<Recommendations> = emptyList()
    var message: String? = null
    var addToCartItems: ArrayList<AddTOCartItems>? = null
    var activity: DashboardActivityNewUx? = null

    /**
     * Sets up the recommended-products section on the home screen: its labels, its click handling,
     * its data observers, and the adapter and layout manager for its list.
     */
    fun initRecommended() {
        binding.incRecommendedLayout.viewAll.text = getString(R.string.view_more)
        binding.incRecommendedLayout.viewAll.setTextColor(
            getColor(R.color.new_colorPrimary)
        )
        if (userState == UserColdState.GUESTUSER) {
            // Guests only get the section in the "ph" flavor
            if (!"viup".equals("ph", ignoreCase = true)) {
                setGoneAll(binding.incRecommendedLayout.root)
            } else {
                showViews(binding.incRecommendedLayout.root)
            }
        } else {
            showViews(binding.incRecommendedLayout.root)
        }
        binding.incRecommendedLayout.title.text = getString(R.string.recommended)
        binding.incRecommendedLayout.contentLayout.setBackgroundColor(getColor(R.color.white))

        binding.incRecommendedLayout.viewAll.contentDescription =
            getString(R.string.view_all_contentdescription, getString(R.string.recommended))

        binding.incRecommendedLayout.progressBar.show()
        // Both branches open the same screen with the same title. Only the list type differs, and
        // the second branch also passes a fixed category.
        binding.incRecommendedLayout.viewAll.setOnClickListener {
            if (!"viup".equals("ph", ignoreCase = true)) {
                val intent = Intent(this, RequestActivityNewUx::class.java)
                intent.putExtra(AppConstants.TITLE, getString(R.string.recommended))
                intent.putExtra(AppConstants.LIST_TYPE, AppConstants.RECOMMENDATION_TYPE)
                startActivity(intent)
            } else {
                val intent = Intent(this, RequestActivityNewUx::class.java).apply {
                    putExtra(AppConstants.TITLE, getString(R.string.recommended))
                    putExtra(AppConstants.LIST_TYPE, AppConstants.TOP_SELLING)
                    putExtra(AppConstants.CATEGORY, "Top Selling")
                }
                startActivity(intent)
            }
        }

        if (!"viup".equals("ph", ignoreCase = true)) {
            // The progress bar is hidden on every emission before the response is checked, so a
            // null or empty response still stops the spinner.
            observe(viewModel.r1) { response ->
                binding.incRecommendedLayout.progressBar.hide()
                viewModel.I1(HomeScreenEvent.RECOMMENDED)
                response?.widget2?.recommendations?.takeIf { it.isNotEmpty() }?.let { recommendations ->
                    this.recommendations = recommendations
                    // This receives every recommendation before filtering, while L1 below runs
                    // only when at least one entry survives the filter.
                    viewModel.K1(recommendations, HomeScreenEvent.RECOMMENDED)
                    // Only entries with a non-null sku and an availability of exactly the string
                    // "1" are shown; any other value, including null, drops the entry.
                    val validRecs =
                        recommendations.filter {
                            (it.belvarenResponse?.sku != null && it.belvarenResponse?.availability == "1")
                        }
                    // An empty filtered list hides the whole section even though the response
                    // itself was non-empty.
                    if (validRecs.isEmpty()) {
                        binding.incRecommendedLayout.root.setGone()
                    } else {
                        binding.incRecommendedLayout.root.setVisible()
                        viewModel.L1(recommendations, HomeScreenEvent.RECOMMENDED)
                    }
                    // The adapter is rebuilt on each emission and is still built from an empty
                    // list when the section is hidden, so later cart refreshes have an adapter to
                    // work on.
                    cartAdapter = RecommendationAdapter(
                        this,
                        validRecs,
                        HomeScreenEvent.RECOMMENDED,
                        this,
                        userState,
                        cartDetails,
                        this, productLabels, items, addToCartItems
                    )
                    // A new horizontal layout manager is attached on every emission, together with
                    // the new adapter.
                    binding.incRecommendedLayout.recyclerView.layoutManager =
                        baseContext.createHorizontalLayoutManager()
                    binding.incRecommendedLayout.recyclerView.adapter = cartAdapter

                    // This runs only after the new adapter is attached, so the cart refresh
                    // reaches the list that is on screen.
                    refreshCartItemsAdapter(false)
                } ?: binding.incRecommendedLayout.root.setGone()
            }

            // An emission on s1 hides the section whatever the payload is.
            observe(viewModel.s1) {
                binding.incRecommendedLayout.root.setGone()
            }
        } else {
            // In this branch p1 only stops the spinner and reports the event; no adapter is
            // attached here.
            observe(viewModel.p1) {
                binding.incRecommendedLayout.progressBar.hide()
                viewModel.I1(HomeScreenEvent.RECOMMENDED)
            }
            // An emission on o1 hides the section whatever the payload is.
            observe(viewModel.o1) {
                binding.incRecommendedLayout.root.setGone()
            }
        }
    }

}
