/*
 * Binds a radio item row: a divider and a RadioButton under a ConstraintLayout root. bind looks up
 * horizontal_divider and then radioButtonItem, and either returns the holder or throws a
 * NullPointerException naming the id that failed.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class RadioItemBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final RadioButton radioButton;

    public RadioItemBinding2(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull RadioButton radioButton) {
        this.rootView = rootView;
        this.divider = divider;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioItemBinding2 bind(@NonNull View rootView) {
        int missingId;
        // missingId is set before each lookup, so when break leaves the block it holds the id just
        // tried.
        missingId: {
            missingId = R.id.horizontal_divider;
            View divider = ViewBindings.findChildViewById(rootView, R.id.horizontal_divider);
            if (divider == null) {
                break missingId;
            }

            missingId = R.id.radioButtonItem;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, R.id.radioButtonItem);
            if (radioButton == null) {
                break missingId;
            }

            // The root is cast only after both views are found, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new RadioItemBinding2((ConstraintLayout) rootView, divider, radioButton);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
