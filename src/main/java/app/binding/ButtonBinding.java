/*
 * Holds a ConstraintLayout root and one AppCompatButton; there is no bind or inflate here, so
 * callers build it through the constructor with views they already hold, and getRoot returns that
 * root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatButton button;

    public ButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton button
    ) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
