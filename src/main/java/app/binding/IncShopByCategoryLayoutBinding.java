/*
 * Wraps the root ConstraintLayout of the inc_shop_by_category_layout resource and exposes no child
 * views. The inflate overloads create the tree and pass it to bind, which only casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class IncShopByCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public IncShopByCategoryLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncShopByCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncShopByCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without attaching; a true attachToParent adds the root in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_shop_by_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncShopByCategoryLayoutBinding bind(@NonNull View rootView) {
    // With no children to check, bind cannot throw the missing-view error that the other bindings
    // throw; a non-ConstraintLayout root fails with ClassCastException.
    return new IncShopByCategoryLayoutBinding((ConstraintLayout) rootView);
  }
}
