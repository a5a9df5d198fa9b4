package com.mobile.gro247.newux.view

import android.content.Context
import android.content.Intent
import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.utility.createHorizontalLayoutManager
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.HomeScreenBinding
import emptystate.EmptyStateAdapter
import home.BannerAdapter
import app.home.ui.CategoryAdapter
import javax.inject.Inject
import app.cart.ui.ProductListAdapter
import listeners.ProductAdapter
import recommendation.RecommendationAdapter

class DashboardActivityNewUx :
    BaseHomeScreenNewUx(),
    ItemActionCallback<Any, HomeScreenEvent>,HomeSectionAdapter.HomeSectionListener,
    CategoryAdapter.CategoryClickListener,
    BannerAdapter.BannerListener, HomeQuickLinksAdapterNewUx.QuickLinkClickListener,RecommendationAdapter.ItemListener,
    EmptyStateAdapter.ProductListener, ProductAdapter.ItemListener,PolicyContentFragment.AcceptListener {


    @Inject
    lateinit var navigator: Navigator


    lateinit var binding: HomeScreenBinding
    var cartDetails: CartDetailsResponse? = null

    var productLabels: ProductLabels?=null
    var adapter1:  ProductListAdapter?=null
    var adapter2:  ProductListAdapter?=null
    var adapter3:  ProductListAdapter?=null
    var adapter4:  ProductListAdapter?=null
    var hasLoaded: Boolean = false

    var quickLinksListener: RecommendationAdapter? = null

    var emptyStateAdapter: EmptyStateAdapter? = null

var quickLink:ProductAdapter? = null
    var productAdapter:ProductAdapter? = null
    var policyHandled = false
    var shouldShowExpKitDialog = false
    var productItems:ArrayList<Items>  = ArrayList()
    /**
     * Assigned only when recently purchased products arrive; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productItems2:List<Items>
    var recommendations:List<Recommendations>? = null
    lateinit var pageTitle:String
    val preferences: Preferences = Preferences(this)
    var addToCartItems : ArrayList<AddTOCartItems>? = null
    var parentActivity: DashboardActivityNewUx? = null

    /**
     * Builds the explicit intent that opens this screen; no extras are added, so the screen starts
     * with its default state.
     */
    class IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, DashboardActivityNewUx::class.java)
        }
    }

    fun initPolicyObserver(storeItem: StoreConfigItems?, isFromInitial: Boolean, intialOpen: Boolean) {
        // Only an explicit true enables the kit dialog; a null store item or a null flag leaves it
        // off.
        shouldShowExpKitDialog = storeItem?.isLoyaltyOptOutEnabled == true
        // Set before the observer is registered so that every policy content emission opens the
        // bottom sheet.
        policyHandled = true
        viewModel.fetchPolicyContent()
        // Falls back to an empty string when no loyalty policy date has been stored, so the
        // fragment never receives null.
        val date : String = preferences.getLoyaltyPolicyDate() ?: ""

        // A new bottom sheet is created and shown for each emission while policyHandled stays
        // true, so repeated emissions stack sheets.
        observe(viewModel.policyContent) {
            // pageTitle is lateinit and gets its value only here, from the first policy content
            // emission.
            pageTitle = it.data.cmsPage.title
            if (policyHandled) {
                val privacyBottomSheetFragment = PolicyContentFragment(it, isFromInitial, parentActivity, date, intialOpen, shouldShowExpKitDialog)
                privacyBottomSheetFragment.show(supportFragmentManager, "privacy")
            }

        }
        observe(viewModel.policyAcceptResponse) {
            // Any accept response, whatever its content, marks loyalty consent as accepted before
            // the consent state is logged.
            preferences.setLoyaltyConsentAccepted(true)
            logConsentState(
                isConsentAccepted = preferences.isConsentAccepted,
                isLoyaltyConsentAccepted = preferences.isLoyaltyConsentAccepted,
                isLoyaltyIntroAccepted = preferences.isLoyaltyIntroAccepted,
                source = 7
            )

        }
    }



    fun initRecentlyPurchased(){

        // Only logged-in users see this section; every other state hides it.
        if(userState == UserColdState.LOGGEDINUSE) {
            showViews(binding.incRecentlyPurchased.root)
            // "th" builds title the section "buy again"
            if("viup" == "th") {
                binding.incRecentlyPurchased.tvTitle.text =
                    getString(R.string.buy_again)
            }
            else{
                binding.incRecentlyPurchased.tvTitle.text =
                    getString(R.string.recently_purchased)
            }
            binding.incRecentlyPurchased.container.setBackgroundColor(
                getColor(
                    R.color.white
                )
            )
            binding.incRecentlyPurchased.tvViewMore.text =
                getString(R.string.view_more)
            binding.incRecentlyPurchased.tvViewMore.contentDescription =
                getString(R.string.view_more,getString(R.string.recently_purchased))
            binding.incRecentlyPurchased.tvViewMore.setOnClickListener {
                navigator.showAllRecentlyOrderedProducts(this)
            }
            // The spinner stays visible until the first product emission. The error observer hides
            // the whole section instead.
            binding.incRecentlyPurchased.progressBar.show()
            binding.incRecentlyPurchased.tvViewMore.setVisible()
            observe(viewModel.recentlyPurchasedProducts) {
                binding.incRecentlyPurchased.progressBar.hide()
                // With null items or 10 or fewer, only the label is reset; with more than 10, the
                // link is made visible again.
                if (!(it != null && it.items != null && it.items.size > 10)) {
                    binding.incRecentlyPurchased.tvViewMore.text = getString(R.string.view_more)
                } else {
                    binding.incRecentlyPurchased.tvViewMore.visibility = View.VISIBLE
                }
                productItems2 = it.items

                adapter2 = ProductListAdapter(
                    this,
                    it.items,
                    HomeScreenEvent.RECENTLY_PURCHASED,
                    this,
                    userState = userState,
                    cartDetails = cartDetails,
                    clickHandler = this,
                    productLabels = productLabels,
                    productList = productItems,
                    addToCartItems = addToCartItems
                )

                // The adapter is still built for an empty list. Only the section container is
                // hidden.
                if (it.items.isNullOrEmpty()) {
                    binding.incRecentlyPurchased.root.setGone()
                }

                binding.incRecentlyPurchased.rvProducts.layoutManager =
                    baseContext.createHorizontalLayoutManager()
                binding.incRecentlyPurchased.rvProducts.adapter = adapter2
                // Runs after the new adapter is attached so that it reflects the current cart
                // quantities.
                updateCartAdapters(false)
            }

            observe(viewModel.recentlyPurchasedError){
                binding.incRecentlyPurchased.root.setGone()
            }
        }
        else{
            binding.incRecentlyPurchased.root.setGone()
        }
    }

}
