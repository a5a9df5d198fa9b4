package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.ImageView;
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

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivlist;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewTop;


    public ProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout innerLayout, @NonNull AppCompatImageView avatarView,
            @NonNull ConstraintLayout titleLayout, @NonNull TextView titleText,
            @NonNull View divider, @NonNull View dividerTwo,
        @NonNull TextView tvTitle,
        @NonNull ImageView ivlist,
        @NonNull ConstraintLayout rootLayout,
        @NonNull View viewBottom,
        @NonNull View viewTop) {
        this.tvTitle = tvTitle;
        this.ivlist = ivlist;
        this.rootLayout = rootLayout;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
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
