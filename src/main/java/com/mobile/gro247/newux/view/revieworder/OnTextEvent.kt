/*
 * Navigates back to the cart on a text event; the text itself is unused.
 */
package com.mobile.gro247.newux.view.revieworder

fun onTextEvent(
    vi: ReviewOrderActivityNewUxVI,
    text: String
) {

    vi.viewModel.navigateToCart()
}
