/*
 * Binds a quick-link item: an ImageView, a TextView and a RecyclerView with id home under a
 * ConstraintLayout root. bind casts the root, looks up the three ids in that order and builds the
 * holder, or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class QuickLinksBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final RecyclerView home;


    public QuickLinksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull TextView label,
        @NonNull RecyclerView home) {
        this.home = home;
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickLinksBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a wrong root type fails with ClassCastException even
        // when all children exist.
        ConstraintLayout container = (ConstraintLayout) rootView;
        int missingId;
        // The first two checks break to the shared throw with missingId set. The home check throws
        // directly, so it never updates missingId.
        missingId: {
            missingId = R.id.iv_quick_link;
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv_quick_link);
            if (icon == null) {
                break missingId;
            }

            missingId = R.id.tvQuickLinks;
            TextView label = ViewBindings.findChildViewById(rootView, R.id.tvQuickLinks);
            if (label == null) {
                break missingId;
            }

            RecyclerView home = ViewBindings.findChildViewById(rootView, R.id.home);
            if (home == null) {
              // This throw uses the same message format as the shared throw, so callers see the
              // same kind of error whichever id is missing.
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.home)));
            }
            return new QuickLinksBinding(container, icon, label, home);
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
