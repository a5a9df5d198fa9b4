/*
 * Holds eight view references for an app bar: the AppBarLayout root plus a toolbar, two images,
 * three texts and a divider, each set once through the constructor. There is no bind or inflate
 * method here, so callers must locate each view themselves and pass it in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/* Holds references to the views of an app bar layout; getRoot() returns the AppBarLayout. */
public final class AppBarBinding5 implements ViewBinding {

    @NonNull
    public final AppBarLayout rootView;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Typed as a plain View, so any view class may be passed for the divider.
     */
    @NonNull
    public final View divider;

    public AppBarBinding5(
            @NonNull AppBarLayout rootView,
            @NonNull AppCompatImageView logoImage,
            @NonNull AppCompatImageView avatarImage,
            @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView actionText,
            @NonNull View divider) {

        this.rootView = rootView;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.divider = divider;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
