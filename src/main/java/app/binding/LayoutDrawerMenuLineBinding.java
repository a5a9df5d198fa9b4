/*
 * Binds one drawer menu line. inflate builds layout_drawer_menu_line and hands the root to bind,
 * which requires menu_layout and tvMenuName below the root and throws NullPointerException naming
 * the first one absent. rootLayout is not looked up at all; it is the root itself, so getRoot and
 * rootLayout return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class LayoutDrawerMenuLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Shares its object with rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutDrawerMenuLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuLayout,
      @NonNull TextView tvMenuName,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.tvMenuName = tvMenuName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerMenuLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerMenuLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated row rather than the parent. Attaching,
    // when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_drawer_menu_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerMenuLineBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // If the root is not a ViewGroup, both lookups return null, so the error then names
      // menu_layout.
      id = R.id.menu_layout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // The row's root is rootLayout, which the drawer's line holder takes as its item view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The same cast reference is passed twice, filling both rootView and rootLayout.
      return new LayoutDrawerMenuLineBinding((ConstraintLayout) rootView, menuLayout, tvMenuName, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
