package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// This is a binding class for a layout containing a VideoView.
public final class VideoLayoutBinding implements ViewBinding {
    // ConstraintLayout object for main layout
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The inner content container, distinct from rootLayout; getRoot never returns it.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    // VideoView for displaying video content
    @NonNull
    public final VideoView videoView;

    // Constructor for VideoLayoutBinding class

    @NonNull
    public final TextView emailEdit;

    @NonNull
    public final ElementBinding element;

    public VideoLayoutBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull AppCompatImageView thumbnail,
        @NonNull ImageView playIcon,
        @NonNull AppCompatImageView closeButton,
        @NonNull TextView title,
        @NonNull TextView subtitle,
        @NonNull VideoView videoView
    ,
        @NonNull TextView emailEdit,
        @NonNull ElementBinding element) {
        this.emailEdit = emailEdit;
        this.element = element;
        // Fields are final and set once here, so a binding always refers to the same views for its
        // whole life.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.thumbnail = thumbnail;
        this.playIcon = playIcon;
        this.closeButton = closeButton;
        this.title = title;
        this.subtitle = subtitle;
        this.videoView = videoView;
    }

    // Method to get the root layout
    @Override
    @NonNull
    public final View getRoot() {
        // The outer layout is the root, so this is the view a caller attaches to a parent or sets
        // as content.
        return rootLayout;
    }
}
