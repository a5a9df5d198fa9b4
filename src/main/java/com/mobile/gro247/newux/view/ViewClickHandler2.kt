/*
 * One click listener shared by several screens, where kind decides which action runs and how
 * target and argument are cast. A wrong type for the kind throws ClassCastException. Kinds 0 and 1
 * forward to PLP and smartlist static handlers, 2 loads products for an offer, 3 applies or
 * removes a coupon, 4 opens a thumbnail, and any other value closes a dialog and navigates to FOS
 * login.
 */
package com.mobile.gro247.newux.view

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import ui.thumbnail.ProductImageSliderAdapter
import app.binding.NavigationViewBinding
import app.binding.SearchListBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.RetailerCoordinatorDestinations
import com.mobile.gro247.model.offers.OfferDisplay
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.newux.view.offers.NewOfferActivity
import com.mobile.gro247.newux.view.offers.coupons.VitenamCouponActivity
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.view.fos.RetailerLoginActivity
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

class ViewClickHandler2(private val target: Any?, private val argument: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> PLPBaseActivityNewUx.onNavigationViewClick(target as PLPBaseActivityNewUx, argument as NavigationViewBinding)
            1 -> SmartlistBaseActivityNewUx.onNotificationMenuClick(target as SmartlistBaseActivityNewUx, argument as MenuItem)
            2 -> {
                val offer = target as OfferDisplay?
                val act = argument as NewOfferActivity
                // SKUs are separated by ';', so "A;B" gives [A, B]. A null offer or SKU string
                // gives an empty list.
                val skus: List<String> = offer?.applicable_sku?.split(";") ?: ArrayList()
                // Products load in place, with no PLP navigation and nothing added to the smart
                // basket.
                act.viewModel.loadProducts(
                    ProductQueryType(
                        sortType = PRODUCTSORT.EMPTY_SORT,
                        filteredData = hashMapOf(
                            PRODUCTFILTER.THEMATIC to FilterData(
                                idValue = skus,
                                fromValue = offer?.title ?: ""
                            )
                        )
                    ),
                    goToPLP = false, addToSmartBasket = false
                )
            }
            3 -> {
                val couponActivity = target as VitenamCouponActivity
                val couponBinding = argument as SearchListBinding
                with(couponActivity) {
                    with(viewModel) {
                        // The button's title decides the action: the apply text applies the code,
                        // and anything else removes it.
                        if (couponBinding.titleText.text.equals(getString(R.string.apply))) {
                            // An empty code only shows a toast and sends no request; removal does
                            // not check for emptiness.
                            if (couponBinding.searchInput.text.toString().isEmpty()) {
                                AppUtils.showLongToast(couponActivity, getString(R.string.empty_couponcode))
                            } else {
                                showProgress(true)
                                applyCoupons(couponBinding.searchInput.text.toString())
                            }
                        } else { showProgress(true); removeCoupons(couponBinding.searchInput.text.toString()) }
                    }
                }
            }
            // Passes the adapter's full imageList along with the chosen image.
            4 -> (target as ProductImageSliderAdapter).run { onThumbnailClick(imageList, argument as MediaGallery) }
            else -> (target as AlertDialog).run { dismiss(); (argument as RetailerLoginActivity).run { with(locationTrackViewModel) {
                setEventValue(navigationEvents, RetailerCoordinatorDestinations.FOSLOGIN)
            } } }
        }
    }
}
