/*
 * Binds an app bar whose root is an AppBarLayout and exposes its icon and toolbar. bind requires
 * three child views but keeps only two, and reports the first missing one by resource name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gro247.mobileapp.vn.R;

public final class AppBarBinding implements ViewBinding {
    @NonNull public final AppBarLayout rootView;

    @NonNull public final AppCompatImageView appIcon;

    @NonNull public final Toolbar toolbar;

    public AppBarBinding(
            @NonNull AppBarLayout rootView,
            @NonNull AppCompatImageView appIcon,
            @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarBinding bind(@NonNull View rootView) {
        // The labeled block lets any failed lookup break out to the shared throw below. The return
        // inside the block is the only way past that throw, and on a break id still holds the id
        // that failed.
        int id;
        missingId: {
            id = R.id.app_icon;
            AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            // R.id.parent must exist for bind to succeed, but the view is not stored in the
            // binding.
            id = R.id.parent;
            ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to AppBarLayout, so binding a view tree with another root type
            // throws ClassCastException.
            return new AppBarBinding(
                    (AppBarLayout) rootView,
                    appIcon,
                    toolbar
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
