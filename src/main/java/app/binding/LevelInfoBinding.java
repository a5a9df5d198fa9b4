/*
 * Holds a ConstraintLayout root with a title, two images and a subtitle; it offers only a
 * constructor, so the caller must find these views and pass them in the order the constructor
 * lists, and getRoot returns the root given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LevelInfoBinding implements ViewBinding {
    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Argument order is title, primary image, secondary image, subtitle, which differs from the
     * field order above.
     */
    public LevelInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull ImageView primaryImage, @NonNull ImageView secondaryImage, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
