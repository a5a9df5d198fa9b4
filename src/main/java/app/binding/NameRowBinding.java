/*
 * Binds a row with a name text, a body layout and a divider. bind searches the given root for the
 * three children by id and stores them together with the root. It throws with the resource name of
 * the first id that is not found.
 */
package app.binding;

import com.gro247.mobileapp.vn.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NameRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameText;

  public NameRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView nameText,
      @NonNull ConstraintLayout bodyLayout, @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.bodyLayout = bodyLayout;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NameRowBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the code after the labeled block can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.subheader_title;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // Typed as plain View, so any kind of view with this id satisfies the lookup.
      id = R.id.view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A missing child is therefore
      // reported before a wrong root type would throw ClassCastException.
      return new NameRowBinding((ConstraintLayout) rootView, nameText, bodyLayout, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
