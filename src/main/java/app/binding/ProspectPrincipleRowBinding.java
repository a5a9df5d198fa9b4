/*
 * Inflates a row item layout and binds its check image and outlet text. Building fails with a
 * NullPointerException naming the first child that cannot be found. Inflation and lookup happen in
 * one call, and there is no separate bind for a view that already exists. The row is never
 * attached to parent, which only supplies layout parameters.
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

public final class ProspectPrincipleRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView outletText;

  public ProspectPrincipleRowBinding(@NonNull ConstraintLayout root, @NonNull ImageView checkBox,
      @NonNull TextView outletText) {
    this.root = root;
    this.checkBox = checkBox;
    this.outletText = outletText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ProspectPrincipleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the returned view is the row's own root, and the caller adds
    // getRoot() to a container itself.
    View rootView = inflater.inflate(R.layout.prospect_principle_row_item, parent, false);
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Three ids are checked in order: check box, outlet image, outlet text. All three must exist
    // for the binding to be returned, and the first missing one is named in the exception.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img_outlet;
      ImageView imgOutlet = ViewBindings.findChildViewById(rootView, id);
      if (imgOutlet == null) {
        break missingId;
      }

      id = R.id.txt_outlet;
      TextView txtOutlet = ViewBindings.findChildViewById(rootView, id);
      if (txtOutlet == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ProspectPrincipleRowBinding((ConstraintLayout) rootView, checkBox, txtOutlet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
