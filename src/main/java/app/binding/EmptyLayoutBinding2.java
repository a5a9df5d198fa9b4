package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has no child views; only the root is kept.
 */
public final class EmptyLayoutBinding2 implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;

    public EmptyLayoutBinding2(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
