/*
 * Callback that receives a facet's name together with its TextListFacets when that facet is
 * selected.
 */
package com.mobile.gro247.view.unboxProductList.adapter;

import com.mobile.gro247.model.unbox.model.TextListFacets;

public interface FacetSelectionCallback {
    void onFacetSelected(String name, TextListFacets textListFacets);
}
