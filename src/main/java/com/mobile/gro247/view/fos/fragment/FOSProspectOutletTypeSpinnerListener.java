/*
 * Re-syncs the selected customer group on the outlet type fragment each time the spinner selection
 * changes.
 */
package com.mobile.gro247.view.fos.fragment;

import android.view.View;
import android.widget.AdapterView;

public final class FOSProspectOutletTypeSpinnerListener
        implements AdapterView.OnItemSelectedListener {
    public final FOSProspectOutletTypeFragment fragment;

    public FOSProspectOutletTypeSpinnerListener(FOSProspectOutletTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the fragment is passed on; the event's position and id are not used, and clearing
        // the selection changes nothing.
        FOSProspectOutletTypeFragment.Companion.syncSelectedCustomerGroup(fragment);
    }

}
