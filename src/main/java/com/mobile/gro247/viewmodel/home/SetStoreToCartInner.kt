/*
 * Wraps the model's setStoreIDToCartFromHome as one callable suspend step.
 */
package com.mobile.gro247.viewmodel.home

internal class SetStoreToCartInner(
    private val model: HomeScreenViewModel,
) {
    suspend operator fun invoke() {
        model.setStoreIDToCartFromHome()
    }
}
