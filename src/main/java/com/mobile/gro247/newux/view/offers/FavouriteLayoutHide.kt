/*
 * Hides the binding's tab section for any string received, including null, without reading it.
 */
package com.mobile.gro247.newux.view.offers

import app.binding.TabPagerBinding
import com.mobile.gro247.utility.AppUtils2

internal class FavouriteLayoutHide(
    private val binding: TabPagerBinding
) {
    operator fun invoke(data: String?) {
        AppUtils2.setGone(binding.tabSection.root)
    }
}
