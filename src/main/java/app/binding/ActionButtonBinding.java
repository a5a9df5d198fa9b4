package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout. Every field is set once in the constructor and is final,
 * so a binding never points at a different view later.
 */
public final class ActionButtonBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AppCompatButton button;
    @NonNull public final AppCompatImageView firstImage;
    @NonNull public final AppCompatImageView secondImage;
    @NonNull public final TextView label;

    public ActionButtonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button, @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage, @NonNull TextView label) {
        this.rootView = rootView;
        this.button = button;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.label = label;
    }

    /**
     * The root is the layout container itself, not one of the child views held in the other
     * fields.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
