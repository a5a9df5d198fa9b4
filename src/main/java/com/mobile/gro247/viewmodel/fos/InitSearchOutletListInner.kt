package com.mobile.gro247.viewmodel.fos

import com.mobile.gro247.model.fos.VisitFilterQuery

internal suspend fun OutletLandingScreenViewModel.initSearchOutletListInner(
    searchString: String, filter: VisitFilterQuery,
    pageSize: Int,
    currentPage: Int
) {
    // Page values are turned into strings, so a pageSize of 20 becomes "20".
    val pSize = pageSize.toString()
    val cPage = currentPage.toString()
    initOutletList()
}
