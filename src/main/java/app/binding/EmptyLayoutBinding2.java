/*
 * Inflates or wraps a layout whose only bound view is its ConstraintLayout root. Both inflate
 * overloads funnel into bind, which casts the root and wraps it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import com.gro247.mobileapp.vn.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

    @NonNull
    public static EmptyLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build layout params. Attaching is done by hand
        // below, so attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.empty_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyLayoutBinding2 bind(@NonNull View rootView) {
        return new EmptyLayoutBinding2((ConstraintLayout) rootView);
    }
}
