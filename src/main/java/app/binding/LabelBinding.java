/*
 * Wraps a ConstraintLayout that holds one TextView. bind looks that child up by R.id.tvShopType,
 * stores it as label, and throws with the resource name if it is absent.
 */
package app.binding;

import com.gro247.mobileapp.vn.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView label;

    public LabelBinding(@NonNull ConstraintLayout root, @NonNull TextView label) {
        this.root = root;
        this.label = label;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break to the shared throw. Adding a second required
    // view therefore means another id assignment and null check inside the block.
    missingId: {
      id = R.id.tvShopType;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new LabelBinding((ConstraintLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
