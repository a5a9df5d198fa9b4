/*
 * Holds the views of a toolbar layout, a title text and an action image, under a ConstraintLayout
 * root. The inflate overloads create the layout and hand it to bind, while code that already has a
 * view calls bind directly. bind checks the title first, then the action, and stops at the first
 * one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ProductCardToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarAction;

  public ProductCardToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView toolbarTitle, @NonNull ImageView toolbarAction) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.toolbarAction = toolbarAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a container and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_card_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardToolbarBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarAction;
      ImageView toolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAction == null) {
        break missingId;
      }

      return new ProductCardToolbarBinding((ConstraintLayout) rootView, toolbarTitle, toolbarAction);
    }
    // getResourceName turns the numeric id of the first missing child into its full resource name,
    // in the form package:id/entry. For example, when only the action image is absent, the message
    // ends in id/toolbarAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
