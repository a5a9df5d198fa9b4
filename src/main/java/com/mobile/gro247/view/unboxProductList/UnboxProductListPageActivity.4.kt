package com.mobile.gro247.view.unboxProductList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ProductListPageBinding
import app.home.ui.BannerPagerAdapter
import app.ui.adapter.CategoryAdapter2
import app.ui.adapter.ShowAllAdapter
import coil.ImageLoader
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.newux.view.offers.terms_conditions.PromotionsTermConditionBottomSheetFragments
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showShortToast
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import callbacks.ItemListener
import kotlinx.coroutines.Dispatchers
import listeners.NavigationListener

    /**
     * Product list page; launch extras set the query type, category, sort position and optional
     * loyalty, promotion and coupon content.
     */
    class UnboxProductListPageActivity : PLPBaseActivityNewUx(),
        BannerPagerAdapter.BannerListener, ShowAllAdapter.SubCategoryClickListener, CategoryAdapter2.CategoryClickListener, NavigationListener, UnBoxPLPFilterBottomSheetDialogFragment.FilterListener, ItemListener<Any> {

        private lateinit var binding: ProductListPageBinding
        private lateinit var imageLoader: ImageLoader
        private var isRefreshing: Boolean = false
        private var pageNumber: Int = 1
        private var hasMorePages: Boolean = false
        private var categoryAdapter: CategoryAdapter2? = null
        private var categoryId: Int = -1
        private var selectedSortPosition: Int = -1
        private var categories: ArrayList<CategoryItem>? = null
        private var fromAutoSuggest = false
        private var hasCategoryFilter2: Boolean = false
        private var couponPage: VnOfferPageCoupons? = null
        private var filterTag: String = ""
        private var items: List<Items>? = null
        private var categoryPath: String = ""
        private var filterValues: ArrayList<String>? = null
        private var categoryIds: ArrayList<String>? = null

        var cartDetails : CartDetailsResponse? = null

        private lateinit var productQueryType: ProductQueryType

        /**
         * Shows the promotion block. The terms link opens a bottom sheet with the first terms
         * entry, or shows a toast when none arrive.
         */
        private fun checkOfferPromotion(promotions: OfferPagePromotions) {
            setVisible(binding.incPromotionLayout.root)

            val imageUrl = promotions.promotion_banner ?: ""
            // A null or empty banner URL loads the placeholder directly instead of starting a
            // network request.
            if (imageUrl.isEmpty()) {
                binding.incPromotionLayout.promotionImageView.load(
                    R.drawable.ic_image_placeholder
                )
            } else {
                binding.incPromotionLayout.promotionImageView.load(imageUrl) {
                    placeholder(R.drawable.ic_image_placeholder)
                    error(R.drawable.ic_image_placeholder)
                    precision(Precision.EXACT)
                    scale(Scale.FILL)
                    dispatcher(Dispatchers.IO)
                }
            }

            binding.incPromotionLayout.promotionValidity.text = promotions.promotion_validity
            // Only the exact, case-sensitive value "dark" gives charcoal text; any other value,
            // including null, gives white.
            binding.incPromotionLayout.promotionValidity.setTextColor(ContextCompat.getColor(this@UnboxProductListPageActivity,if(promotions.promotion_text_type == "dark") R.color.charcoal else R.color.white))
            binding.incPromotionLayout.termsLink.setTextColor(ContextCompat.getColor(this@UnboxProductListPageActivity,if(promotions.promotion_text_type == "dark") R.color.charcoal else R.color.white))

            binding.incPromotionLayout.termsLink.setOnClickListener(OfferPromotionClickListener(binding,this,promotions))
            // Both observers re-enable the terms link, so it comes back whichever result arrives.
            observe(viewModel.b1) {
                binding.incPromotionLayout.termsLink.isEnabled = true
            }
            observe(viewModel.a1) { termsConditionResponse ->
                binding.incPromotionLayout.termsLink.isEnabled = true

                // A null or empty list shows the error toast; otherwise only the first entry is
                // used, and a null promotion_tnc becomes an empty string.
                if (termsConditionResponse.isNullOrEmpty().not()) {
                    val termsTextContent = termsConditionResponse?.firstOrNull()?.promotion_tnc ?: ""
                    val bottomSheetFragment = PromotionsTermConditionBottomSheetFragments()
                    val bundle = Bundle().apply {
                        putString("TermsResponse", termsTextContent)
                    }
                    bottomSheetFragment.arguments = bundle
                    bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                } else {
                    //handle error case
                    showShortToast(this,getString(R.string.tnc_error_msg, getString(R.string.promotions)))
                }
            }
        }
        /**
         * Returns paging to page 1 with no further pages known and no refresh running.
         */
        private fun resetPaging() {
            pageNumber = 1
            hasMorePages = false
            isRefreshing = false
        }
        /**
         * With a null bundle nothing is assigned. Any exception stops reading, so the keys after
         * it keep their defaults.
         */
        private fun readIntentExtras(bundle: Bundle?) {
            if (bundle != null) {
                try {
                    // A missing or wrongly typed extra falls back to EMPTY_SORT with an empty
                    // value.
                    if (bundle.getSerializable("product_filter_key") is ProductQueryType) {
                        productQueryType = bundle.getSerializable("product_filter_key") as ProductQueryType
                    } else {
                        productQueryType = ProductQueryType(PRODUCTSORT.EMPTY_SORT , "")
                    }
                    // -1 marks an absent category or sort position.
                    categoryId = bundle.getInt("category", -1)
                    selectedSortPosition = bundle.getInt("subcategory", -1)
                    bundle.getBoolean("is_suggested_item", false)
                    fromAutoSuggest = bundle.getBoolean("from_auto_suggest", false)
                    filterTag = bundle.getString("offer_title", "")
                    hasCategoryFilter2 = bundle.getBoolean("is_voice", false)


                    // Only a stored true hides the search result layout; a missing key or false
                    // leaves it as it is.
                    if (bundle.getSerializable("is_from") != null) {
                        val isFrom = bundle.getSerializable("is_from") as Boolean
                        if (isFrom) {
                            setGone(binding.searchResultLayout)
                        }
                    }

                    categoryPath = bundle.getString("category_path", "")
                    // The view model gets the ids here, before any request below.
                    viewModel.O0= categoryId
                    viewModel.P0 = selectedSortPosition
                    /* Observing loyalty banner*/
                    if (bundle.getString("imageUrl") != null) {
                        val loyaltyNotificationId = AppUtils2.getSkuListAndBannerIds(bundle.getString("imageUrl"))
                        if (loyaltyNotificationId.isNotEmpty()){
                            // "[3,7]" gives [3, 7]. With a space after the comma, " 7".toInt()
                            // throws, and the catch then skips the hero banner, promotion and
                            // coupon steps.
                            val loyaltyNotificationIds = loyaltyNotificationId.removeSurrounding("[", "]").split(",").map { it.toInt() }.toTypedArray()
                            viewModel.j1(*loyaltyNotificationIds)
                            observe(viewModel.Q0) {
                                if (loyaltyNotificationIds.isNotEmpty()) {
                                    binding.monthlyRewardBannerLayout.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                    if (bundle.getString("hero_banner_url") != null) {
                        binding.monthlyRewardBannerLayout.visibility = View.VISIBLE
                        binding.ivSlider.visibility = View.VISIBLE
                        val loyaltyHeroBannerUrl =  bundle.getString("hero_banner_url").let { if (it.isNullOrEmpty()) "" else bundle.getString(
                            "hero_banner_url")}.toString()
                        val imageUrl = AppUtils.setUpHeroLoyaltyBanner(loyaltyHeroBannerUrl)
                        AppUtils.loadImage(
                            this,
                            imageUrl, binding.ivSlider, imageLoader

                        )
                    }
                    /*Offer Promotion*/
                        val promotions = bundle.getParcelable<OfferPagePromotions>("offer_promotions")
                        // Promotion and coupon extras are independent; either, both or neither may
                        // be present.
                        if (promotions != null) {
                            checkOfferPromotion(promotions)
                        }

                    /*Offer Coupon*/
                        val coupons = bundle.getParcelable<VnOfferPageCoupons>("offer_coupons")
                        if (coupons != null) {
                            // Keeps the coupon page after binding for later use.
                            couponPage = coupons
                            bindOfferCoupons(coupons)
                        }

                    var test ="loyalty"+bundle.getString("hero_banner_url")
                    print(test)
                } catch (e: Exception) {
                }
            }
        }
        /**
         * The bundle is not read; products reload with an empty sort plus the current filter
         * values and category path.
         */
        override fun onBannerSelected(bundle: Bundle) {
            viewModel.n1(ProductQueryType(PRODUCTSORT.EMPTY_SORT ,""), filterValues,categoryPath)
        }

        override fun showAlternateProducts(uniqueId: String) {
            UnBoxAlternateProductFragment.newInstance(HomeScreenEvent.ALTERNATE_PRODUCTS, product, uniqueId).apply {
                this.setCartUpdateListener(object : UnBoxAlternateProductFragment.CartUpdateListener {
                    override fun onCartUpdated(product: String) {
                        // The cart is refreshed only when the callback reports "cart_id", compared
                        // case-insensitively.
                        if (product.equals("cart_id", true)) {
                            viewModel.i1()
                        }

                    }

                })
                this.show(supportFragmentManager, "ALTERNATE_PAGE")
            }
        }

    companion object {
        /**
         * Every extra in the bundle is copied onto the intent; the keys must match those read in
         * readIntentExtras.
         */
        fun createIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, UnboxProductListPageActivity::class.java)
                .putExtras(bundle)
        }
    }

    }
