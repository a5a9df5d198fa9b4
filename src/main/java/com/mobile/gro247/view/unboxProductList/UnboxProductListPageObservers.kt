/*
 * Builds the suspend lambdas that the product list page subscribes to its view model's flows. Each
 * factory captures the activity, and for some also the view model, and forwards the emitted value
 * to one of three places: an activity method, a companion collector, or a shared add-to-cart
 * handler. No state lives here; every lambda works only on what it captured. Several factories
 * share a body: four flows all end in noResultObserver, and two add-to-cart flows both end in
 * handleAddToCartError.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.AddToCartConfigResponse
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.model.fos.GetTaskListResponse
import com.mobile.gro247.model.notification.NotifyTheProductResponse
import com.mobile.gro247.model.promotion.categories.Categories
import com.mobile.gro247.model.shopping.AddSmartListDataToShoppingListResponse
import com.mobile.gro247.model.shopping.DeleteProductFromShoppingListResponse
import com.mobile.gro247.model.shopping.UpdateRequisitionListResponse
import com.mobile.gro247.model.smartlist.AddSmartListDataToCartResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.basehomescreen.showLoader
import com.mobile.gro247.viewmodel.unboxProductList.UnboxProductListPageViewModel

// The product list page's observers, as its onPostCreate and onResume hand them to observe().

internal fun atcSelectObserver(a: UnboxProductListPageActivity): suspend (String) -> Unit = { a.observeHeroBannerStep(it) }
/**
 * The collector is called through the activity class, so the page is passed in explicitly along
 * with the emitted message.
 */
internal fun atcRemoveObserver(a: UnboxProductListPageActivity): suspend (String) -> Unit =
    { UnboxProductListPageActivity.addToCartMessageCollector(it, a) }
internal fun removeProductRemoteItemObserver(a: UnboxProductListPageActivity): suspend (RemoveItemFromCartResponse) -> Unit =
    { UnboxProductListPageActivity.removeItemFromCartCollector(it, a) }
/**
 * The view model is captured as well and handed on with each delete response.
 */
internal fun atcBtnSelectObserver(a: UnboxProductListPageActivity, vm: UnboxProductListPageViewModel): suspend (DeleteProductFromShoppingListResponse) -> Unit =
    { a.observeDeleteResponse(it, vm) }
/**
 * The emitted string is shown as a short toast exactly as it arrives.
 */
internal fun atcBtnRemoveObserver(a: UnboxProductListPageActivity): suspend (String) -> Unit = { AppUtils2.showShortToast(a, it) }
/**
 * Two cart-details flows feed two different activity methods; a null response is passed through to
 * them unchanged.
 */
internal fun cartChangedObserver(a: UnboxProductListPageActivity): suspend (CartDetailsResponse?) -> Unit = { a.observeCartDetailsFirst(it) }
internal fun updateProductRemoteItemObserver(a: UnboxProductListPageActivity): suspend (CartDetailsResponse?) -> Unit = { a.observeCartDetailsSecond(it) }
/**
 * Success and failure carry the same response type; which activity method runs depends only on
 * which flow emitted.
 */
internal fun smartListAddToCartSuccessObserver(a: UnboxProductListPageActivity): suspend (AddSmartListDataToCartResponse) -> Unit =
    { a.observeSmartListAddToCartSuccess(it) }
internal fun smartListAddToCartFailureObserver(a: UnboxProductListPageActivity): suspend (AddSmartListDataToCartResponse) -> Unit =
    { a.observeSmartListAddToCartFailure(it) }
/**
 * The product response collector needs both the page and the view model.
 */
internal fun productListObserver(a: UnboxProductListPageActivity, vm: UnboxProductListPageViewModel): suspend (UpdateRequisitionListResponse) -> Unit =
    { UnboxProductListPageActivity.getProductsResponseCollector(it, a, vm) }

/** A search that failed: the no-result text in place of the grid. */
internal fun noResultObserver(a: UnboxProductListPageActivity): suspend (String) -> Unit = {
    a.binding.noResultText.visibility = View.VISIBLE
    a.binding.noResultText.text = a.getString(R.string.no_result_filter)
    a.binding.productRecyclerView.visibility = View.GONE
}
/**
 * These four flows reuse the no-result lambda, which never reads the emitted value, so any
 * emission hides the grid.
 */
internal fun upcProductListObserver(a: UnboxProductListPageActivity) = noResultObserver(a)
internal fun filteredProductsObserver(a: UnboxProductListPageActivity) = noResultObserver(a)
internal fun optimizedAttributeFilterObserver(a: UnboxProductListPageActivity) = noResultObserver(a)
internal fun bulkAttributeFilterObserver(a: UnboxProductListPageActivity) = noResultObserver(a)

/**
 * handleAddToCartResponse casts the value to AddToCartResponse, so this flow must emit that type;
 * null or anything else makes the cast throw.
 */
internal fun atcProductObserver(a: UnboxProductListPageActivity): suspend (Any?) -> Unit = { handleAddToCartResponse(a, it) }
/**
 * Both this flow and the String flow below end in the same error handler.
 */
internal fun atcProductUpdateObserver(a: UnboxProductListPageActivity): suspend (Any?) -> Unit = { handleAddToCartError(a, it) }
internal fun addProductsToShoppingListObserver(a: UnboxProductListPageActivity): suspend (AddToCartConfigResponse) -> Unit =
    { a.handleAddToConfigResponse(it) }
/**
 * The response is not read; every emission shows the same notify_product toast.
 */
internal fun atcCreateQuoteObserver(a: UnboxProductListPageActivity): suspend (NotifyTheProductResponse) -> Unit =
    { AppUtils2.showShortToast(a, a.getString(R.string.notify_product)) }
internal fun atcAddProductObserver(a: UnboxProductListPageActivity): suspend (String) -> Unit = { handleAddToCartError(a, it) }
internal fun atcClubProductObserver(a: UnboxProductListPageActivity, vm: UnboxProductListPageViewModel): suspend (AddSmartListDataToShoppingListResponse) -> Unit =
    { UnboxProductListPageActivity.addToShoppingResponseCollector(it, a, vm) }

internal fun categoryClickObserver(a: UnboxProductListPageActivity): suspend (Categories) -> Unit =
    { UnboxProductListPageActivity.categoryObserverCollector(it, a) }
/**
 * Categories go to a companion collector, while sub-categories go to an activity method.
 */
internal fun subCategoryClickObserver(a: UnboxProductListPageActivity): suspend (Categories) -> Unit = { a.handleSubCategories(it) }
/** A failed sub-category load leaves the rows as they are. */
internal fun subCategoryErrorObserver(): suspend (String) -> Unit = { }
/**
 * The task list is not read; any emission only hides the loader.
 */
internal fun taskObserver(a: UnboxProductListPageActivity): suspend (GetTaskListResponse) -> Unit = { a.showLoader(false) }
