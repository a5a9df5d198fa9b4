/*
 * Holds a ConstraintLayout root and the MovableFloatingActionButton inside it, both passed to the
 * constructor. No inflate or bind exists here, so the caller must find the views, and getRoot
 * returns the stored root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gro247.utility.MovableFloatingActionButton;

public final class FloatingButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MovableFloatingActionButton floatingButton;

    public FloatingButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull MovableFloatingActionButton floatingButton) {
        this.rootView = rootView;
        this.floatingButton = floatingButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
