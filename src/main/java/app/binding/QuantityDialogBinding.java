/*
 * Holds the views of a dialog under a ConstraintLayout root: an icon, a text input, a seek bar, a
 * label and two buttons. The constructor assigns the fields and getRoot returns the root. No
 * lookups happen here, so the caller passes every view in.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class QuantityDialogBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final ImageView icon;

    /**
     * input and seekBar are separate widgets. Nothing in this class keeps their values in step, so
     * any syncing is up to the code that uses the binding.
     */
    @NonNull public final EditText input;

    @NonNull public final SeekBar seekBar;

    @NonNull public final TextView label;

    /**
     * Two Button fields of the same type. The constructor maps them by position, confirmButton
     * first, so a swapped call still compiles.
     */
    @NonNull public final Button confirmButton;

    @NonNull public final Button cancelButton;

    /** Constructor for QuantityDialogBinding. */
    public QuantityDialogBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView icon,
        @NonNull EditText input,
        @NonNull ConstraintLayout dialogLayout,
        @NonNull SeekBar seekBar,
        @NonNull TextView label,
        @NonNull ConstraintLayout dialogLayout2,
        @NonNull Button confirmButton,
        @NonNull Button cancelButton
    ) {
        // Initialize the fields
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.input = input;
        this.seekBar = seekBar;
        this.label = label;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    /** Returns the root layout view. */
    @NonNull
    @Override
    public final View getRoot() {
        // Return the root layout view
        return this.rootLayout;
    }
}
