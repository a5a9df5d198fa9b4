/*
 * Binds a drawer menu item. inflate builds layout_drawer_menu and passes its root to bind, which
 * requires four descendants (rl, tvMenuName, rootLayout and menu_layout) and wraps them with the
 * root cast to ConstraintLayout. A missing id stops binding at the first failed lookup and throws
 * NullPointerException with that id's resource name.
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

public final class LayoutDrawerMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as plain View, so its widget type in the layout is not constrained.
   */
  @NonNull
  public final View rl;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Found as a descendant, so despite its name it is a different view from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout menuLayout;

  public LayoutDrawerMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rl,
      @NonNull TextView tvMenuName,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout menuLayout) {
    this.rootView = rootView;
    this.rl = rl;
    this.tvMenuName = tvMenuName;
    this.rootLayout = rootLayout;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the call returns the layout's own root. With attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerMenuBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // The lookups run in declaration order. If several ids are missing, only the first of rl,
      // tvMenuName, rootLayout and menu_layout is named.
      id = R.id.rl;
      View rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a wrong root type surfaces as
      // ClassCastException only once every child was found.
      return new LayoutDrawerMenuBinding((ConstraintLayout) rootView, rl, tvMenuName, rootLayout, menuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
