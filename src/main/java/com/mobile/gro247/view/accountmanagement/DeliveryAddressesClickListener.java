/*
 * Provides one shared click listener instance for the delivery addresses screen; its handler only
 * reads the activity's companion object and changes nothing else.
 */
package com.mobile.gro247.view.accountmanagement;

import android.view.View;

public final class DeliveryAddressesClickListener
        implements View.OnClickListener {

    public static final DeliveryAddressesClickListener instance =
            new DeliveryAddressesClickListener();

    @Override
    public void onClick(View v) {
        DeliveryAddressesActivity.Companion companion = DeliveryAddressesActivity.Companion;

    }
}
