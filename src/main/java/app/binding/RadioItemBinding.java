package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/**
 * A list row with a label and a radio button; this class does not group radio buttons across rows.
 */
public final class RadioItemBinding implements ViewBinding {

    /** Root ConstraintLayout of the radio item layout */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final RadioButton radioButton;

    // Constructor of the RadioItemBinding class
    public RadioItemBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull TextView labelText,
        @NonNull RadioButton radioButton
    ) {
        // All references are final and set only here.
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.radioButton = radioButton;
    }

    // Method to return the root layout of the radio item
    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The rootView must be an inflated radio row (layout_category_name or layout_filter_radio)
     * whose root is a ConstraintLayout.
     */
    @NonNull
    public static RadioItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.name_of_category;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.radioButtonItem;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            return new RadioItemBinding((ConstraintLayout) rootView, labelText, radioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
