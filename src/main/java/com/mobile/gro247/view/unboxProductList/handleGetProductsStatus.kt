package com.mobile.gro247.view.unboxProductList

fun UnboxSmartListPageActivity.handleGetProductsStatus(status: String) {
    // Only the exact string "empty" clears the list; other statuses are ignored.
    if (status == "empty") {
        setLoaderVisible(false)
        productList.clear()
        // only reads the view model; the value is not used
        viewModel
    }
}
