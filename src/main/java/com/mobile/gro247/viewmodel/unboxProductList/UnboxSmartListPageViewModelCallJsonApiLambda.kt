package com.mobile.gro247.viewmodel.unboxProductList

/*To call unbox product by json lambda*/
internal suspend fun UnboxSmartListPageViewModel.callJsonApiLambda() {
    // Unlike the other calls, this posts nothing and skips the sorted fetch.
    fetchJsonProducts()
}
