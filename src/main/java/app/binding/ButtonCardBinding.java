/*
 * Holds typed references to the views of the button_card layout: a ConstraintLayout root with an
 * action button, two images and a title text. inflate creates the view tree and the binding
 * together, and getRoot hands back the root so a caller can attach it to a parent or window.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gro247.mobileapp.vn.R;

public final class ButtonCardBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each argument is stored as given, so the caller must pass views taken from one inflated
     * tree, in the order of this signature.
     */
    public ButtonCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton,
            @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root comes back unattached
        // and its layout_* attributes are ignored; the cast below requires that root to be a
        // ConstraintLayout, else a ClassCastException is thrown.
        View root = inflater.inflate(R.layout.button_card, null, false);
        return new ButtonCardBinding((ConstraintLayout) root, root.findViewById(R.id.actionButton),
                root.findViewById(R.id.firstImage), root.findViewById(R.id.secondImage),
                root.findViewById(R.id.titleText));
    }
}
