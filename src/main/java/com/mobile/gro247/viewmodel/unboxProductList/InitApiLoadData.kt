package com.mobile.gro247.viewmodel.unboxProductList

/**
 * Runs the view model's initial data load.
 */
class InitApiLoadData(private val viewModel: UnboxProductListPageViewModel) {
	@Suppress("unused")
	suspend operator fun invoke() {
		// Suspends until the view model's initial load finishes, so callers awaiting invoke see it
		// done.
		viewModel.loadInitialData()
	}
}
