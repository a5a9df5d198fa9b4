/*
 * Binds a layout whose ConstraintLayout root holds one required child with the id view. bind looks
 * that child up and throws a NullPointerException naming the id when it is absent; otherwise it
 * returns a binding over the root and the child.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class SingleViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View contentView;

    public SingleViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull View contentView) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SingleViewBinding bind(@NonNull View rootView) {

        // Searches only under rootView, so rootView itself is not matched even if it carries this
        // id.
        View view = ViewBindings.findChildViewById(rootView, R.id.view);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(R.id.view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if rootView is not a ConstraintLayout.
        return new SingleViewBinding((ConstraintLayout) rootView, view);
    }
}
