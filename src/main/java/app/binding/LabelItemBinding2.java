/*
 * Inflates the label_item2 layout with no parent and returns its root together with two TextViews,
 * label and labelText, found by View.findViewById.
 */
package app.binding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LabelItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelText;


  public LabelItemBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull TextView labelText) {
    this.labelText = labelText;
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.label_item2, null, false);
    // View.findViewById also matches the root itself, unlike ViewBindings.findChildViewById, which
    // the other bindings use. The root must be a ConstraintLayout or the cast throws.
    return new LabelItemBinding2((ConstraintLayout) root, root.findViewById(R.id.label),
        root.findViewById(R.id.labelText));
  }
}
