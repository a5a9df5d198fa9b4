package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a row holding a label and a separator view. separatorView is typed as plain View, so
 * only View methods are available without a cast.
 */
public final class SeparatorItemBinding implements ViewBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final View separatorView;

    @NonNull
    public final ConstraintLayout rootView;

    public SeparatorItemBinding(@NonNull ConstraintLayout rootView, @NonNull View separatorView,
            @NonNull TextView labelText) {
        this.rootView = rootView;
        this.separatorView = separatorView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
