/*
 * Builds offer-product request parameters from shared mutable holders and the tracker's user id,
 * then passes them with the held string list to the view model's first thematic request.
 */
package com.mobile.gro247.newux.viewmodel.offers

import com.mobile.gro247.utility.unbox.UnBoxUtils
import kotlin.jvm.internal.Ref

// Requests the products of the first thematic offers section.
internal class ThematicApiCall1(
    private val model: NewOffersViewModel,
    private val fields: Ref.ObjectRef<String>,
    private val userGroup: Ref.ObjectRef<String>,
    private val arrayList: Ref.ObjectRef<List<String>>
) {
    suspend operator fun invoke() {
        // Holders are read only when invoked, so values written after construction are used.
        val thematic1Params = UnBoxUtils.getHomeOffersProduct(
            fields.element,
            model.unboxAnalytics.buildTracker().getUserId(),
            userGroup.element,
        )
        model.requestUnBoxThematic1JsonProducts(
            thematic1Params,
            arrayList.element
        )
    }
}
