/*
 * Inflates or binds the layout_drawer_menu_new layout and exposes its two text views together with
 * the ConstraintLayout root. Both inflate overloads end in bind. bind requires tvDrawerMenu and
 * tv_gro_points and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class LayoutDrawerMenuNewBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView drawerMenuText;
    @NonNull public final TextView groPointsText;

    public LayoutDrawerMenuNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView drawerMenuText, @NonNull TextView groPointsText) {
        this.rootView = rootView;
        this.drawerMenuText = drawerMenuText;
        this.groPointsText = groPointsText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


  @NonNull
  public static LayoutDrawerMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerMenuNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root rather than the
    // parent; a non-null parent still supplies LayoutParams for that root. Attaching is then done
    // by hand with addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_drawer_menu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    public static @NonNull LayoutDrawerMenuNewBinding bind(@NonNull View rootView) {
        // Cast before the lookups, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing text view is reported.
        ConstraintLayout rootView1 = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.tvDrawerMenu;
            TextView drawerMenuText = ViewBindings.findChildViewById(rootView, id);
            if (drawerMenuText == null) {
                break missingId;
            }

            id = R.id.tv_gro_points;
            TextView groPointsText = ViewBindings.findChildViewById(rootView, id);
            if (groPointsText == null) {
                break missingId;
            }

            return new LayoutDrawerMenuNewBinding(rootView1, drawerMenuText, groPointsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
