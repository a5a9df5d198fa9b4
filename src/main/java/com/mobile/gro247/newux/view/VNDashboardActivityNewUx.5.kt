package com.mobile.gro247.newux.view

import android.content.Context
import android.content.Intent
import android.view.View
import cart.AddToCartRecyclerAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.utility.AppConstants
import com.mobile.gro247.utility.createHorizontalLayoutManager
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.show
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.HomeScreenBinding2
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import javax.inject.Inject
import app.cart.ui.ProductListAdapter
import recommendation.HomeProductAdapter
import recommendation.RecommendationAdapter

/**
 * Home screen activity that receives callbacks from every section adapter on the dashboard and
 * from the loyalty policy dialog.
 */
class VNDashboardActivityNewUx : BaseHomeScreenNewUx(), ItemActionCallback<Any, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener, CategoryAdapter.CategoryClickListener, BannerPagerAdapter.BannerListener,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener, RecommendationAdapter.ItemListener,
    AddToCartRecyclerAdapter.ProductListener,
    HomeProductAdapter.ItemListener,
    PolicyContentFragment.AcceptListener {

    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: HomeScreenBinding2

    private var cartDetails: CartDetailsResponse? = null
    var productLabels: ProductLabels? = null

    private var firstSectionAdapter: ProductListAdapter? = null
    private var secondSectionAdapter: ProductListAdapter? = null
    private var fourthSectionAdapter: ProductListAdapter? = null
    private var thirdSectionAdapter: ProductListAdapter? = null

    private var isBannerReady = false

    private var recommendationAdapter: RecommendationAdapter? = null
    private var primaryProductAdapter: HomeProductAdapter? = null
    private var secondaryProductAdapter: HomeProductAdapter? = null

    private var showPolicyDialog = false
    private  var isLoyaltyOptOutEnabled = false
    private var items: ArrayList<Items> = ArrayList()
    lateinit var itemsListSecondary: List<Items>
    private var unboxRecommendations: List<com.mobile.gro247.model.unbox.items.Recommendations>? = null
    lateinit var preferences3 : Preferences
    private var addToCartItems: ArrayList<AddTOCartItems>? = null
    var parentActivity : VNDashboardActivityNewUx? = null


    /**
     * Builds the launch intent for this activity; it takes no extras.
     */
    class IntentFactory {

        fun createIntent(
            context: Context,
        ): Intent {
            return Intent(context, VNDashboardActivityNewUx::class.java)
        }
    }


     /**
      * Fetches the loyalty policy and registers observers that show the policy dialog and record
      * consent once it is updated.
      */
     fun initPolicyObserver
            (isPrivacyConsentEnabled: StoreConfigItems?,
             buttonToggle : Boolean,
             crossEnabled:Boolean)
    {
        // A null store config counts as opt-out disabled.
        isLoyaltyOptOutEnabled = isPrivacyConsentEnabled != null && isPrivacyConsentEnabled.isLoyaltyOptOutEnabled
        // Set before the fetch so the first policy content that arrives opens the dialog.
        showPolicyDialog = true
        viewModel.fetchLoyaltyPolicy()
        val loyaltyPolicyDate = preferences3.loyaltyPolicyDate
        // The dialog receives an empty date when no loyalty policy date has been stored.
        var updatedDate = ""
        if (loyaltyPolicyDate != null) {
            updatedDate = loyaltyPolicyDate
        }
        // Each emission of policy content opens a new dialog while showPolicyDialog is true, so
        // repeated emissions can stack dialogs.
        observe(viewModel.loyaltyPolicyContent) { termsAndConditionModel ->
            val title = termsAndConditionModel.data.cmsPage.title

            if (showPolicyDialog) {
                // parentActivity is passed as given and may be null if it was never assigned.
                val dialog = PolicyContentFragment(
                    termsAndConditionModel,
                    buttonToggle,
                    parentActivity,
                    updatedDate,
                    crossEnabled,
                    isLoyaltyOptOutEnabled
                )
                // The "privacy" tag identifies the dialog in the fragment manager.
                dialog.show(supportFragmentManager, "privacy")
            }
        }
        // The server confirmation is what marks loyalty consent as accepted locally; the stored
        // flags are then re-read to refresh the consent display.
        observe(viewModel.loyaltyConsentUpdated) {
            preferences3.setLoyaltyConsentAccepted(true)
            showConsent(
                preferences3.isConsentAccepted,
                preferences3.isLoyaltyConsentAccepted,
                preferences3.isLoyaltyIntroAccepted,
                7
            )
        }
    }

    /**
     * The recently purchased section is shown only to logged-in users; in every other case it
     * stays hidden.
     */
    private fun initRecentlyPurchased() {
        if (userState == UserColdState.LOGGEDINUSE) {
            showViews(binding.incRecentlyPurchased.root)
                // the "th" flavour titles this section "buy again"
                if ("viup" == "th"){
                    binding.incRecentlyPurchased.tvCmsTitle.text = this.getString(R.string.buy_again)
                }else {
                    binding.incRecentlyPurchased.tvCmsTitle.text =
                        this.getString(R.string.recently_purchased)
                }

            binding.incRecentlyPurchased.container.setBackgroundColor(this.getColor(R.color.white))
            binding.incRecentlyPurchased.tvViewMore.text = this.getString(R.string.view_more)

            // The view-more label is reused as its content description, with the section title as
            // a format argument.
            binding.incRecentlyPurchased.tvViewMore.contentDescription =
                this.getString(
                    R.string.view_more, this.getString(R.string.recently_purchased)
                )
            binding.incRecentlyPurchased.tvViewMore.setOnClickListener {
                HomeArrivalNewUx.IntentFactory().createIntent(this, AppConstants.RECENTLY_PURCHASED)
            }
            // The shimmer placeholder stays visible until the first product result or error
            // arrives.
            binding.incRecentlyPurchased.shimmer.show()
            binding.incRecentlyPurchased.tvViewMore.show()


            viewModel

            observe(viewModel.recentlyPurchasedProducts) { dataRes ->
                    binding.incRecentlyPurchased.shimmer.hide()

                            // View more is made visible only when more than 10 items are returned.
                            if (dataRes != null && dataRes.items != null && dataRes.items.size > 10) {
                                binding.incRecentlyPurchased.tvViewMore.visibility = View.VISIBLE
                            } else {
                                binding.incRecentlyPurchased.tvViewMore.text =
                                    this.getString(R.string.view_more)
                            }

                            itemsListSecondary = dataRes.items

                            // The adapter is rebuilt on each emission with the current cart,
                            // labels and add-to-cart state, so later cart changes need
                            // refreshSectionAdapters to reach it.
                            fourthSectionAdapter =
                                ProductListAdapter(this,
                                    dataRes.items,
                                    HomeScreenEvent.RECENTLY_PURCHASED,
                                    this, userState, cartDetails, this, productLabels, items, addToCartItems)
                            // An empty or null result hides the whole section, even though the
                            // adapter has already been created.
                            if (dataRes.items == null || dataRes.items.isEmpty()) {
                                binding.incRecentlyPurchased.root.gone()
                            }
                            // A new horizontal layout manager is set on every emission, replacing
                            // the earlier one.
                            binding.incRecentlyPurchased.productsList.layoutManager =
                                this.baseContext.createHorizontalLayoutManager()
                            binding.incRecentlyPurchased.productsList.adapter =
                                fourthSectionAdapter

                            // Called with false after the recently purchased adapter is attached.
                            refreshSectionAdapters(false)

                }
            // A load error hides the section; the shimmer is not hidden on this path.
            observe(viewModel.recentlyPurchasedError) {
                binding.incRecentlyPurchased.root.gone()
            }
        } else {
            binding.incRecentlyPurchased.root.gone()
        }
    }

}
