/*
 * Holds six views of a card as final fields: a root, an inner content layout, an image, a button,
 * a title and a subtitle. getRoot returns the root. It has no lookup of its own, so whoever calls
 * the constructor, such as MixedContentBinding.bind, supplies views it has already found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionCardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /**
     * A child layout distinct from rootView; MixedContentBinding fills it from the
     * gro_rewards_layout view found inside the card's root.
     */
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final AppCompatImageView imageView;
    @NonNull public final AppCompatButton actionButton;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;

    public ActionCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView imageView, @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
