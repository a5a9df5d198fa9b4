/*
 * Binds the prospect success layout. inflate inflates it unattached, adds it to a parent when
 * asked, and calls bind. bind checks each required child by id before it builds the binding. If a
 * child is missing, bind throws a NullPointerException that names that id, so a partly filled
 * binding is never returned. The root view also serves as rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class FragmentNewProspectSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  /**
   * Public, so views can be supplied directly; it stores them with no lookup or check.
   */
  public FragmentNewProspectSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton,
      @NonNull TextView labelText,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProspectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProspectSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_new_prospect_success, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProspectSuccessBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.actionButton;
      // findChildViewById searches rootView's children, not rootView itself, which is why
      // rootLayout is taken from the root further down.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The layout's root carries the rootLayout id, so the root is that view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // rootView is cast a second time here, so rootView and rootLayout hold the same object.
      return new FragmentNewProspectSuccessBinding((ConstraintLayout) rootView, actionButton, labelText, rootLayout, iconView);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
