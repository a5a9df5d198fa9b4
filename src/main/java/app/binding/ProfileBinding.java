/*
 * Binds the profile layout under a ConstraintLayout root. The inflate overloads create the layout
 * and hand its root to bind. bind checks nine child ids in a fixed order, keeps each found view,
 * and then passes them to the constructor, which only copies references into final fields. A
 * missing child ends bind with a NullPointerException that names it.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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


    /**
     * Arguments are positional and easy to confuse: divider, dividerTwo, viewBottom and viewTop
     * are all plain Views, so swapping them compiles. bind passes them in matching order.
     */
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

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is returned detached, so the caller must add
        // getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself; parent, when
        // present, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.profile, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept, so a missing view is named in the exception.
        int id;
        // Each failed check leaves the block at once, so later ids are never looked up. For
        // example, if avatar_view is absent, id still holds R.id.avatar_view and the message names
        // it, even when divider is also absent.
        missingId: {
            id = R.id.inner_layout;
            ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }
            id = R.id.avatar_view;
            AppCompatImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.divider_two;
            View dividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.ivlist;
            ImageView ivlist = ViewBindings.findChildViewById(rootView, id);
            if (ivlist == null) {
                break missingId;
            }
            id = R.id.rootLayout;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.viewBottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }
            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }
            // The cast happens only after all nine lookups pass, so a root of the wrong type fails
            // with ClassCastException here.
            return new ProfileBinding((ConstraintLayout) rootView, innerLayout, avatarView, null, null,
                    divider, dividerTwo, tvTitle, ivlist, rootLayout, viewBottom, viewTop);
        }
        // getResourceName gives the package:type/entry form of the id, so the message names the
        // missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
