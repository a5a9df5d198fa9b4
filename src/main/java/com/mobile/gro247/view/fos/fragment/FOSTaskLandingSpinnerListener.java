/*
 * Flips the task landing dropdown arrow to match the custom spinner: the arrow points up while the
 * list is open and down once it closes.
 */
package com.mobile.gro247.view.fos.fragment;

import android.widget.ImageView;

import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.widget.CustomSpinner;

public final class FOSTaskLandingSpinnerListener implements CustomSpinner.SpinnerEventsListener {
    public final FOSTaskLandingFragment fragment;

    @Override
    public void onSpinnerOpened() {
        ImageView imageView = fragment.getBinding().dropdownArrow;
        // requireContext throws IllegalStateException if the fragment is not attached, so these
        // spinner events must only arrive while it is.
        imageView.setImageDrawable(
                fragment.requireContext().getDrawable(R.drawable.ic_dropdown_arrow_up));
    }

    @Override
    public void onSpinnerClosed() {
        ImageView imageView = fragment.getBinding().dropdownArrow;
        imageView.setImageDrawable(
                fragment.requireContext().getDrawable(R.drawable.ic_dropdown_arrow_down));
    }

    public FOSTaskLandingSpinnerListener(FOSTaskLandingFragment fragment) {
        this.fragment = fragment;
    }

}
