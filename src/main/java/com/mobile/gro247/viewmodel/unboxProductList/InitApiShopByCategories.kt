/*
 * Fetches shop-by categories for the default category id stored in preferences.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.utility.StoreConfigUtils

/**
 * Shop-by categories loader use case.
 */
class InitApiShopByCategories(private val viewModel: UnboxProductListPageViewModel) {
	@Suppress("unused")
	suspend operator fun invoke() {
		// A non-numeric stored id makes parseInt throw NumberFormatException, so the fetch never
		// runs.
		val cat = Integer.parseInt(StoreConfigUtils.getDefaultCategoryId(viewModel.sharedPreferences))
		viewModel.getShopByCategories(cat)
	}
}
