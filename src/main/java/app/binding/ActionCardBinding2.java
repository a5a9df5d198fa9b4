/*
 * Holds the views of an action card: a ConstraintLayout root with a button, an icon and a label.
 * The caller builds the views and hands them to the constructor, since no inflate or lookup method
 * exists here, and getRoot returns the stored root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;

    public ActionCardBinding2(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton, @NonNull ImageView iconView,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText, @NonNull TextView labelText,
            @NonNull TextView lastText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        // labelText is the seventh constructor argument. All five TextView parameters share one
        // type, so a swapped argument still compiles.
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
