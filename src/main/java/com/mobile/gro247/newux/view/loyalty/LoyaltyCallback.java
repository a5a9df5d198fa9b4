/*
 * Callback reporting a chosen value together with a pin and an integer amount.
 */
package com.mobile.gro247.newux.view.loyalty;

public interface LoyaltyCallback {
    void onSelected(String selectedValue, String pin, int amount);
}
