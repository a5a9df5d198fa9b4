/*
 * As the user types, switches the coupon sheet's header text view between an active state and a
 * greyed-out state. The binding is read from the fragment again on every change.
 */
package com.mobile.gro247.newux.view.offers.cart;

import android.text.Editable;
import android.text.TextWatcher;

import com.gro247.mobileapp.vn.R;

import app.binding.CartCouponsBottomsheetBinding;

/**
 * Enables the sheet's apply button only while the coupon text is not empty.
 */
public final class CartCouponTextWatcher implements TextWatcher {
    public final CartCouponsBottomsheetFragment fragment;

    public CartCouponTextWatcher(CartCouponsBottomsheetFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null sequence counts as empty, but whitespace does not, so typing a single space
        // already enables the header.
        boolean isTextEmpty = s != null ? s.length() == 0 : true;


        CartCouponsBottomsheetBinding binding = fragment.getBinding();

        if(isTextEmpty){
            binding.headerText.setEnabled(false);
            binding.headerText.setClickable(false);
            // requireActivity throws if the fragment is not attached to an activity when the edit
            // arrives.
            binding.headerText.setTextColor(fragment.requireActivity().getColor(R.color.clear_cart_grey));

        } else{
            binding.headerText.setEnabled(true);
            binding.headerText.setClickable(true);
            // The color has to be set in both branches, because setEnabled alone does not switch
            // it back from grey.
            binding.headerText.setTextColor(fragment.requireActivity().getColor(R.color.darkest_blue));

        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
