/*
 * Gives typed access to the views of the drawer_list layout. inflate builds the view tree and
 * passes its root to bind, and a caller that already has an inflated root can call bind directly.
 * bind looks up ten child views by id in a fixed order and wraps the included app bar view in its
 * own binding. It builds the instance only when every lookup succeeds; otherwise it throws, naming
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class DrawerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final EditText filterInput;

  @NonNull
  public final ConstraintLayout drawerRoot;

  /**
   * This is a nested binding, not a view: bind finds the included view under R.id.itemBinding and
   * hands it to AppBarBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final AppBarBinding itemBinding;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button applyButton;

  public DrawerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerList,
      @NonNull EditText nameInput,
      @NonNull TextView emptyText,
      @NonNull DrawerLayout drawer,
      @NonNull EditText filterInput,
      @NonNull ConstraintLayout drawerRoot,
      @NonNull AppBarBinding itemBinding,
      @NonNull EditText searchInput,
      @NonNull TextView headerText,
      @NonNull Button applyButton) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.nameInput = nameInput;
    this.emptyText = emptyText;
    this.drawer = drawer;
    this.filterInput = filterInput;
    this.drawerRoot = drawerRoot;
    this.itemBinding = itemBinding;
    this.searchInput = searchInput;
    this.headerText = headerText;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent, and the parent only supplies layout params; when attachToParent is true the parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.drawer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips the return. The lookups stop at the
    // first null, so when several views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.filterInput;
      EditText filterInput = ViewBindings.findChildViewById(rootView, id);
      if (filterInput == null) {
        break missingId;
      }

      id = R.id.drawerRoot;
      ConstraintLayout drawerRoot = ViewBindings.findChildViewById(rootView, id);
      if (drawerRoot == null) {
        break missingId;
      }

      id = R.id.itemBinding;
      View itemBindingView = ViewBindings.findChildViewById(rootView, id);
      if (itemBindingView == null) {
        break missingId;
      }
      AppBarBinding itemBinding = AppBarBinding.bind(itemBindingView);

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the given root to be a
      // ConstraintLayout.
      return new DrawerListBinding((ConstraintLayout) rootView, recyclerList, nameInput, emptyText, drawer, filterInput, drawerRoot, itemBinding, searchInput, headerText, applyButton);
    }
    // Turns the numeric id kept from the failed step into its full resource name of the form
    // package:id/entry, for example ending in id/applyButton when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
