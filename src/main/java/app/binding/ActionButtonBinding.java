/*
 * Holds the views of the action_button layout: a ConstraintLayout root with one button, two images
 * and a text label. inflate builds the view tree with no parent and passes it to bind. bind looks
 * up each required child by id. It then either returns a binding whose getRoot is that root, or
 * throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActionButtonBinding implements ViewBinding {
    /**
     * The layout's root, cast from the view given to bind; getRoot returns it, so it is the view a
     * caller adds to a parent.
     */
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

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** Inflates the see-you-soon screen's layout, with no parent. */
    @NonNull
    public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater returns the layout's own root,
        // unattached and without LayoutParams from its layout_ attributes, so the caller must add
        // it to a parent.
        return bind(inflater.inflate(R.layout.action_button, null, false));
    }

    @NonNull
    public static ActionButtonBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null and the nested ifs fall
        // through, id still holds that lookup's id; for example, if first_image is absent, the
        // message ends with id/first_image.
        int id = R.id.button;
        AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.first_image;
            AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage != null) {
                id = R.id.second_image;
                AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
                if (secondImage != null) {
                    id = R.id.label;
                    TextView label = ViewBindings.findChildViewById(rootView, id);
                    if (label != null) {
                        // The cast assumes a ConstraintLayout root; a root of another type fails
                        // here with ClassCastException, only after all four lookups have
                        // succeeded.
                        return new ActionButtonBinding((ConstraintLayout) rootView, button, firstImage, secondImage, label);
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/name form, so the message names
        // the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
