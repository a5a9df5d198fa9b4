/*
 * Builds parameters from the shared holders and the tracker's user id, then hands them with the
 * held list to the view model's third thematic request.
 */
package com.mobile.gro247.newux.viewmodel.offers

import com.mobile.gro247.utility.unbox.UnBoxUtils
import kotlin.jvm.internal.Ref

// Requests the products of the third thematic offers section.
internal class ThematicApiCall3(
    private val model: NewOffersViewModel,
    private val fields: Ref.ObjectRef<String>,
    private val userGroup: Ref.ObjectRef<String>,
    private val arrayList: Ref.ObjectRef<List<String>>
) {
    suspend operator fun invoke() {
        val thematic3Params = UnBoxUtils.getHomeOffersProduct(
            fields.element,
            model.unboxAnalytics.buildTracker().getUserId(),
            userGroup.element,
        )
        // The list is passed beside the built parameters rather than inside them, so the view
        // model receives both separately.
        model.requestUnBoxThematic3JsonProducts(
            thematic3Params,
            arrayList.element
        )
    }
}
