/*
 * Groups a ConstraintLayout root, two buttons, two divider views and a nested SuccessCardBinding
 * into one holder whose getRoot returns the root. It has no bind or inflate, so every value
 * arrives through the constructor, and all fields are final.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonPairBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AppCompatButton primaryButton;
    @NonNull public final View firstDivider;
    @NonNull public final View secondDivider;
    @NonNull public final AppCompatButton secondaryButton;
    /**
     * A nested binding of another layout, kept whole so that its own fields stay reachable through
     * this holder.
     */
    @NonNull public final SuccessCardBinding bottomBarBinding;

    public ButtonPairBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton primaryButton, @NonNull View firstDivider, @NonNull View secondDivider, @NonNull AppCompatButton secondaryButton, @NonNull SuccessCardBinding bottomBarBinding) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.secondaryButton = secondaryButton;
        this.bottomBarBinding = bottomBarBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
