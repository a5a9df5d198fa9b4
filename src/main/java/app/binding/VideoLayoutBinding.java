/*
 * Inflates or binds a layout with a VideoView, a thumbnail, play and close icons, two text views,
 * a nested ElementBinding section and further views. Both inflate overloads end in bind, which
 * finds each view by id through the helper required. Java evaluates the arguments left to right,
 * so the NullPointerException names the first missing id in the order of that call.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// This is a binding class for a layout containing a VideoView.
public final class VideoLayoutBinding implements ViewBinding {
    // ConstraintLayout object for main layout
    @NonNull
    public final ConstraintLayout rootLayout;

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

    /**
     * Holds the nested binding that ElementBinding.bind builds from the view with id element, not
     * the view itself.
     */
    @NonNull
    public final ElementBinding element;

    @NonNull
    public final View b;

    @NonNull
    public final AppCompatImageView c;

    @NonNull
    public final View d;

    @NonNull
    public final AppCompatImageView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final View g;

    @NonNull
    public final View h;

    /**
     * Parameter order must match the call in bind. Several neighbors share a type, such as
     * TextView, AppCompatImageView or View, so a swap compiles and binds the wrong view.
     */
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
        @NonNull ElementBinding element,
        @NonNull View b,
        @NonNull AppCompatImageView c,
        @NonNull View d,
        @NonNull AppCompatImageView e,
        @NonNull TextView f,
        @NonNull View g,
        @NonNull View h) {
        // Fields are assigned in a different order from the parameters. Each final field is set
        // exactly once, so the order has no effect.
        this.emailEdit = emailEdit;
        this.element = element;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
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
        return rootLayout;
    }

    @NonNull
    public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root comes back detached, without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens below, so attachToParent true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoLayoutBinding bind(@NonNull View rootView) {
        // The root cast throws ClassCastException if the root is not a ConstraintLayout. Each
        // required call infers its type from its constructor parameter, so a view of the wrong
        // class under an id throws ClassCastException rather than the missing-view error.
        return new VideoLayoutBinding((ConstraintLayout) rootView,
            required(rootView, R.id.contentLayout),
            required(rootView, R.id.thumbnail),
            required(rootView, R.id.playIcon),
            required(rootView, R.id.closeButton),
            required(rootView, R.id.title),
            required(rootView, R.id.subtitle),
            required(rootView, R.id.videoView),
            required(rootView, R.id.emailEdit),
            ElementBinding.bind(required(rootView, R.id.element)),
            required(rootView, R.id.b),
            required(rootView, R.id.c),
            required(rootView, R.id.d),
            required(rootView, R.id.e),
            required(rootView, R.id.f),
            required(rootView, R.id.g),
            required(rootView, R.id.h));
    }

    /**
     * Shared lookup for every view in bind. It returns the view found under id or throws
     * NullPointerException whose message names the id, for example one ending in id/videoView. One
     * check per call stands in for the labeled-block pattern of the other bind methods.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
