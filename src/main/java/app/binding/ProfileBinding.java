package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for a profile section's layouts, avatar and dividers. divider and dividerTwo share a
 * type, so their order in the constructor alone decides which field gets which view.
 */
public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final AppCompatImageView avatarView;

    @NonNull
    public final View divider;

    @NonNull
    public final View dividerTwo;

    public ProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout innerLayout, @NonNull AppCompatImageView avatarView,
            @NonNull ConstraintLayout titleLayout, @NonNull TextView titleText,
            @NonNull View divider, @NonNull View dividerTwo) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.avatarView = avatarView;
        this.divider = divider;
        this.dividerTwo = dividerTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
