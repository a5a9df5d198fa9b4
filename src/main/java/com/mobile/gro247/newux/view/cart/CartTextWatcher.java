/*
 * Enables or disables the search form's title label as the watched text changes. Empty text greys
 * the label out and makes it unclickable; any text makes it clickable and dark blue. Only
 * onTextChanged acts; the other two callbacks are empty.
 */
package com.mobile.gro247.newux.view.cart;

import android.text.Editable;
import android.text.TextWatcher;

import com.gro247.mobileapp.vn.R;

import app.binding.SearchFormBinding;

public final class CartTextWatcher implements TextWatcher {
    public final BaseCartViewFragmentNEWUXVI fragment;

    public CartTextWatcher(BaseCartViewFragmentNEWUXVI baseCartViewFragmentNEWUXVI) {
        this.fragment = baseCartViewFragmentNEWUXVI;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        BaseCartViewFragmentNEWUXVI cartFragment = this.fragment;
        int i4 = BaseCartViewFragmentNEWUXVI.STATIC_INIT;

        // A null sequence counts as empty. Deleting the last character of "a" leaves length 0, so
        // the label turns off.
        boolean isEmpty = charSequence == null || charSequence.length() == 0;
        SearchFormBinding searchFormBinding = cartFragment.getBinding().searchForm;
        if (isEmpty) {
            searchFormBinding.titleLabel.setEnabled(false);
            searchFormBinding.titleLabel.setClickable(false);
            // The colour is looked up through requireActivity, so this callback expects the
            // fragment to be attached to an activity.
            searchFormBinding.titleLabel.setTextColor(cartFragment.requireActivity().getColor(R.color.clear_cart_grey));
            return;
        }
        // Both enabled and clickable are restored here, because the empty branch turned both off.
        searchFormBinding.titleLabel.setEnabled(true);
        searchFormBinding.titleLabel.setClickable(true);
        searchFormBinding.titleLabel.setTextColor(cartFragment.requireActivity().getColor(R.color.darkest_blue));
    }
}
