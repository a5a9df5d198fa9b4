/*
 * Forwards the category id fixed at construction to the view model's sub-category fetch on each
 * invocation.
 */
package com.mobile.gro247.viewmodel.unboxProductList

/**
 * Sub-categories loader use case.
 */
class InitApiSubCategories(private val viewModel: UnboxProductListPageViewModel, private val categoryId: Int) {
	@Suppress("unused")
	suspend operator fun invoke() {
		viewModel.getSubCategories(categoryId)
	}
}
