package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Header binding that holds a divider, a label and an included layout binding. The constructor is
 * its only way to build one.
 */
public final class HeaderBinding2 implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final View divider;

    /**
     * A child binding whose views live inside this root.
     */
    @NonNull public final ProgressLottie2Binding headerInclude;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final TextView labelText;

    public HeaderBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull ProgressLottie2Binding headerInclude,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView labelText
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.headerInclude = headerInclude;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
