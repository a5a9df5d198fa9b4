package com.mobile.gro247.newux.view.loyalty;

import android.view.View;

/**
 * A single shared listener; its click has no visible effect.
 */
public final class TopUpClickListener implements View.OnClickListener {
    public final static TopUpClickListener instance = new TopUpClickListener();


    @Override
    public void onClick(View v) {
       // Only reads the fragment's static value; the click has no other effect.
       int selectedValue = MobileTopUpBottomSheetFragment.DEFAULT_VALUE;
    }
}
