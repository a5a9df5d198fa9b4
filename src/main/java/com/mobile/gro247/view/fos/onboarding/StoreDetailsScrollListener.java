/*
 * Endless-scroll listener for the store details list; it hands the LinearLayoutManager to
 * EndlessScrollListener and only adds a reference to FOSStoreDetailsActivity, overriding nothing.
 */
package com.mobile.gro247.view.fos.onboarding;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mobile.gro247.utility.EndlessScrollListener;

public final class StoreDetailsScrollListener extends EndlessScrollListener {
    public final FOSStoreDetailsActivity activity;

    public StoreDetailsScrollListener(FOSStoreDetailsActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }
}
