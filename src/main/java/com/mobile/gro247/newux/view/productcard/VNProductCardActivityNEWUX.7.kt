package com.mobile.gro247.newux.view.productcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.MainSellerID
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.HomeScreenCallback
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import app.cart.ui.VariantAdapter
import app.cart.ui.QuantityAdapter
import adapters.MultiClickListener
import app.binding.HomeBinding
import listeners.RecommendationAdapter
import tooltip.L3InfoClickListener

class VNProductCardActivityNEWUX : BaseHomeScreenNewUx(), VariantAdapter.VariantSelectListener,
    QuantityAdapter.UomClickListener, RecommendationAdapter.ItemListener,
    HomeSectionAdapter.HomeSectionListener, HomeScreenCallback<Any, HomeScreenEvent> {

    lateinit var binding: HomeBinding
    lateinit var preferences25: Preferences
    var quantity = 0
    var variantIndex = 0
    var currentItem: Items? = null
    var pendingIndex = 0
    var cartDetails: CartDetailsResponse? = null
    var itemsCache: ArrayList<Items>? = null
    var cartItems: ArrayList<AddTOCartItems>? = null
    var productLabels: ProductLabels? = null
    var adapter: RecommendationAdapter? = null
    var mainSellerId: MainSellerID? = null


    companion object {
        fun createIntent(context: Context, bundle: Bundle): Intent {
            // The bundle goes into a shared field rather than into the returned Intent. It is
            // therefore not carried as an Intent extra, and a second call before the screen starts
            // replaces the first bundle.
            intentBundle = bundle
            return Intent(context, VNProductCardActivityNEWUX::class.java)
        }
    }

    /**
     * show alternate item
     * @param position
     * **/
    fun showAlternateProducts(position: Int) {
        AppUtils2.setVisibleAll(binding.altProductRecyclerView.productsRecyclerView)
        binding.altProductRecyclerView.titleTextView.text =
            getString(com.gro247.mobileapp.vn.R.string.th_pdp_replace_products_title)
        binding.altProductRecyclerView.viewAllTextView.text = getString(com.gro247.mobileapp.vn.R.string.view_all)
        binding.altProductRecyclerView.viewAllTextView.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.new_colorPrimary))
        binding.altProductRecyclerView.viewAllTextView.setOnClickListener(
            MultiClickListener(
                this, position, 2

            )
        )
        // The position is sent as a string to request alternates. The same value is handed to the
        // view-all listener above.
        viewModel.callAlternateApi(position.toString())
        // Each call registers new observers on these events. Calling this more than once adds
        // further observers.
        observe(viewModel.hotProductEvent) { it1 ->
            binding.altProductRecyclerView.progressBar.hide()
            if (!it1.widget1.recommendations.isNullOrEmpty()) {
                val list = it1.widget1.recommendations
                // The list is passed on before the adapter is built, so the later refresh works on
                // data that has already been processed.
                viewModel.unBoxRecommendationEvent(list, HomeScreenEvent.YOU_MAY_ALSO_LIKE)
                adapter = RecommendationAdapter(
                    this,
                    it1.widget1.recommendations,
                    HomeScreenEvent.YOU_MAY_ALSO_LIKE,
                    this,
                    userState,
                    cartDetails,
                    this,
                    productLabels,
                    itemsCache,
                    cartItems
                )
                binding.altProductRecyclerView.productsRecyclerView.layoutManager =
                    AppUtils2.createHorizontalLayoutManager(baseContext)
                binding.altProductRecyclerView.productsRecyclerView.adapter = adapter
                refreshAdapter(false)
            } else {
                // When there are no recommendations, the whole section is removed and not just the
                // list. A failed request does the same below.
                AppUtils2.setGone(binding.altProductRecyclerView.root)
            }
        }
        observe(viewModel.alternateErrorEvent) {
            AppUtils2.setGone(binding.altProductRecyclerView.root)
        }
    }


    /**
     * To show error message
     * @param error
     * **/
    fun showError(error: String) {
        binding.cardView.visibility = View.VISIBLE
        binding.priceText.text = error
        // The error is written into the price text view, and the card is made visible so that it
        // can be seen.
        viewModel.hideDelayedErrorOrSuccessLayout()
    }

    /**
     * changes visibility of the frequency indicator
     * @param isHidden
     * **/
    fun updateFrequencyVisibility(isHidden: Boolean) {
        // The non-null assertion means this throws when no current item is set. The item's own
        // frequency decides first, and the selected variant's frequency is consulted only for
        // configurable products.
        if (isHidden && !currentItem!!.frequency.isNullOrEmpty()) {
            binding.notificationIcon.visibility = View.VISIBLE
        } else {
            // The type name is compared without regard to case.
            if (currentItem?.__typename?.equals("ConfigurableProduct", true) == true) {
                if (isHidden) {
                    // A variantIndex outside the variants list throws rather than falling through
                    // to GONE.
                    if (!currentItem?.variants?.get(variantIndex)?.product?.frequency.isNullOrEmpty()) {
                        binding.notificationIcon.visibility = View.VISIBLE
                    } else {
                        binding.notificationIcon.visibility = View.GONE
                    }
                } else {
                    binding.notificationIcon.visibility = View.GONE
                }
            } else {
                binding.notificationIcon.visibility = View.GONE
            }
        }
    }


    /**
     * updateOrderLimitText
     * @param response
     * @param isAvailable
     * @param index
     * **/
    fun updateOrderLimitText(
        response: CheckProductOrderLimitResponse,
        isAvailable: Boolean,
        index: Int
    ) {
        // Nothing is shown unless the limit is present, above zero, has a frequency and the user
        // is not a guest. A zero or negative limit hides the layout, and an available_limit that
        // cannot be parsed as a number throws here.
        if (isAvailable && response.data.products[index].available_limit != null
            && response.data.products[index].available_limit?.toInt()!! > 0 && response.data.products[index].frequency != null && userState != UserColdState.GUESTUSER
        ) {
            binding.emptyLayout.visibility = View.VISIBLE
            val frequency = response.data.products[index].frequency
            // DAY, WEEK and MONTH match in any case and map to localised words. Any other
            // frequency text is shown exactly as it arrives.
            val formattedFrequency = when {
                frequency.equals(
                    "DAY",
                    true
                ) -> getString(com.gro247.mobileapp.vn.R.string.frequency_day)
                frequency.equals(
                    "WEEK",
                    true
                ) -> getString(com.gro247.mobileapp.vn.R.string.frequency_week)
                frequency.equals(
                    "MONTH",
                    true
                ) -> getString(com.gro247.mobileapp.vn.R.string.frequency_month)
                else -> frequency
            }
            binding.tabMeta.text =
                getString(com.gro247.mobileapp.vn.R.string.high_demand_max_purchase) + " " + formattedFrequency + " " + String.format(
                    getString(com.gro247.mobileapp.vn.R.string.high_demand_max_purchase_two) + " ",
                    response.data.products[index].available_limit
                )
        } else {
            binding.emptyLayout.visibility = View.GONE
        }
    }

    /**
     * show L3 indicator
     * @param sellerDetails
     */
    fun showL3Pricing(sellerDetails: Array<MainSellerID?>?) {

        // The first seller entry alone decides the L3 display. Both its indicator and its price
        // must be non-empty, and other entries are ignored.
        val isL3 =
            !sellerDetails.isNullOrEmpty() && !sellerDetails[0]?.l3_indicator.isNullOrEmpty() && !sellerDetails[0]?.l3_price.isNullOrEmpty()
        // The L3 views are hidden whenever the user is not logged in, the feature is off, or there
        // is no usable L3 price. The views therefore never keep the state from a previous call.
        if (userState == UserColdState.LOGGEDINUSE) {
            if (AppUtils2.isL3Enabled()) {
                // A price that parses to zero hides the L3 views, the same as having no L3 data.
                if (isL3 && AppUtils2.parsePriceOrZero(sellerDetails?.get(0)?.l3_price) != 0.0) {

                   val price= sellerDetails?.get(0)?.l3_price
                        AppUtils2.setVisible(binding.rectanglePrice)
                        AppUtils2.setVisible(binding.l3ImageView)
                        binding.rectanglePrice.setOnClickListener(
                            L3PriceClickListener(
                                l3Price = price,
                                sellerDetails?.get(0),
                                iTooltipClickListener = this
                            )
                        )
                        binding.l3ImageView.setOnClickListener(
                            L3InfoClickListener(
                                price,
                                sellerDetails?.get(0),
                                this,
                                2
                            )
                        )
                        // The match on "l3_price" is case-sensitive, and so is the match on
                        // "l3_discount_flat" below. Any other indicator, including other casings,
                        // falls to the percentage branch.
                        if (sellerDetails?.get(0)?.l3_indicator.equals("l3_price")) {

                            binding.rectanglePrice.text = MarketConstants.formatPrice(
                                price?.toDouble()!!
                            )


                        }
                        else if (sellerDetails?.get(0)?.l3_indicator.equals("l3_discount_flat"))
                         {

                            binding.rectanglePrice.text =
                                getString(com.gro247.mobileapp.vn.R.string.offers_l3_pricing,
                                    MarketConstants.formatPrice(
                                        price?.toDouble()!!
                                    )," ")


                        } else {

                            // The percentage branch rounds to a whole number, so a price of 12.6
                            // shows as 13 followed by "%". The flat branch instead passes the
                            // formatted price with a space.
                            binding.rectanglePrice.text =
                                getString(com.gro247.mobileapp.vn.R.string.offers_l3_pricing,
                                    Math.round(price?.toDouble()!!).toString(),"%")


                        }

                } else {

                    AppUtils2.setGone(binding.l3ImageView)
                    AppUtils2.setGone(binding.rectanglePrice)

                }
            } else {

                AppUtils2.setGone(binding.l3ImageView)
                AppUtils2.setGone(binding.rectanglePrice)

            }
        } else {
            AppUtils2.setGone(binding.l3ImageView)
            AppUtils2.setGone(binding.rectanglePrice)
        }

    }

    override fun onShrinkChanged(shrnkPosition: Int) {
        // The current item's selected variant is synced with variantIndex before the quantity
        // views are redrawn, so they reflect the chosen variant.
        ProductItemUtils.updateSelectedVariant(currentItem, variantIndex)
        refreshQuantityViews()
    }
}
