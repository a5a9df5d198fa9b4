/*
 * Passes the banner ids given at construction to the view model's loyalty banner fetch on each
 * invocation.
 */
package com.mobile.gro247.viewmodel.unboxProductList

/**
 * Loyalty banners loader use case.
 */
class LoyaltyBannersLoader(private val viewModel: UnboxProductListPageViewModel, private val bannerIds: Array<Int>) {
	@Suppress("unused")
	suspend operator fun invoke() {
		viewModel.getLoyaltyBanner(bannerIds)
	}
}
