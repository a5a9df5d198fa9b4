package com.mobile.gro247.viewmodel.fos

import com.mobile.gro247.model.fos.VisitFilterQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun OutletLandingScreenViewModel.initSearchOutletList(scope: CoroutineScope, searchString: String, filter: VisitFilterQuery, pageSize: Int, currentPage: Int
) {
    // Starts the search in the scope and returns at once. The Deferred is not kept, so callers
    // cannot await it.
    scope.async {
        initSearchOutletListInner(searchString,filter,pageSize,currentPage)
    }
}
