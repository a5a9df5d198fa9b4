/*
 * Forwards an outlet search to the given view model's initOutletList, passing page size and page
 * number as decimal strings.
 */
package com.mobile.gro247.viewmodel.fos

import com.mobile.gro247.model.fos.VisitFilterQuery

suspend fun initSearchOutletList(
    model: AgentOutletSearchViewModel,
    searchString: String,
    filter: VisitFilterQuery,
    page_size: Int,
    current_page: Int
) {
    model.initOutletList(
        searchString,
        filter,
        page_size.toString(),
        current_page.toString()
    )
}
