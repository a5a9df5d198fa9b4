/*
 * Connects the address adapter to the modify-address screen: toggling an address makes the
 * activity refresh its selected address, while showing the default address is ignored.
 */
package com.mobile.gro247.view.deliverycart;

import app.address.AddressAdapter;

public final class ModifyAddressCallback implements AddressAdapter.AddressSelectionListener {
    public final ModifyAddressActivity activity;

    @Override
    public void onDefaultAddressShown() {

    }

    @Override
    public void onAddressToggled() {
        activity.updateSelectedAddress();

    }

    public ModifyAddressCallback(ModifyAddressActivity activity) {
        this.activity = activity;
    }
}
