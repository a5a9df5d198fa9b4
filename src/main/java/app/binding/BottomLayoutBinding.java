/*
 * Binds the bottom_layout layout, requiring a checkoutLayout container and a continue button below
 * the root. bind looks them up in that order, so if both are missing the exception names
 * checkoutLayout; it names btn_continue only when the container exists. inflate creates the tree
 * and passes it straight to bind, so an incomplete layout fails at inflation time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class BottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkoutLayout;

  /**
   * Filled from the btn_continue id; the field name differs from the id, so searching the layout
   * for continueButton finds nothing.
   */
  @NonNull
  public final Button continueButton;

  /**
   * Stores the views as given with no checks; bind is the path that ensures both are present.
   */
  public BottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkoutLayout, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.checkoutLayout = checkoutLayout;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.checkoutLayout;
      ConstraintLayout checkoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayout == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new BottomLayoutBinding((ConstraintLayout) rootView, checkoutLayout, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
