/*
 * Works like its siblings but feeds the second thematic request, taking parameters from the shared
 * holders and the tracker's user id.
 */
package com.mobile.gro247.newux.viewmodel.offers

import com.mobile.gro247.utility.unbox.UnBoxUtils
import kotlin.jvm.internal.Ref

// Requests the products of the second thematic offers section.
internal class ThematicApiCall2(
    private val model: NewOffersViewModel,
    private val fields: Ref.ObjectRef<String>,
    private val userGroup: Ref.ObjectRef<String>,
    private val arrayList: Ref.ObjectRef<List<String>>
) {
    suspend operator fun invoke() {
        // Each call reads the holders' current contents, so a holder reassigned between calls
        // changes the next request.
        val thematic2Params = UnBoxUtils.getHomeOffersProduct(
            fields.element,
            model.unboxAnalytics.buildTracker().getUserId(),
            userGroup.element,
        )
        model.requestUnBoxThematic2JsonProducts(
            thematic2Params,
            arrayList.element
        )
    }
}
