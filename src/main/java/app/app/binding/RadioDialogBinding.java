package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a dialog layout with two radio options; the constructor stores the views it is given
 * and does no lookup or validation.
 */
public final class RadioDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final RadioButton optionOneButton;

    @NonNull
    public final RadioButton optionTwoButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final EmptyStateBinding progressLayout;

    @NonNull
    public final RadioGroup optionGroup;

    /**
     * The two buttons share the Button type, as do the two radio options, so argument order
     * decides which field each view lands in.
     */
    public RadioDialogBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button primaryButton,
            @NonNull RadioButton optionOneButton,
            @NonNull RadioButton optionTwoButton,
            @NonNull Button secondaryButton,
            @NonNull TextView messageText,
            @NonNull EmptyStateBinding progressLayout,
            @NonNull RadioGroup optionGroup) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.optionOneButton = optionOneButton;
        this.optionTwoButton = optionTwoButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
        this.progressLayout = progressLayout;
        this.optionGroup = optionGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The dialog's content view is this root layout.
        return rootLayout;
    }
}
