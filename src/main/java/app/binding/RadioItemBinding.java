package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
    public final View getRoot() {
        return rootLayout;
    }
}
