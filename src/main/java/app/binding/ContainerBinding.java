/*
 * A binding whose only bound view is its ConstraintLayout root: inflate creates
 * fragment_retailer_verify without a parent and passes the result to bind.
 */
package app.binding;

import com.gro247.mobileapp.vn.R;

import android.view.View;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ContainerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_retailer_verify, null, false));
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View root) {
    // No children are looked up here, so the only possible failure is a ClassCastException when
    // the root is not a ConstraintLayout.
    return new ContainerBinding((ConstraintLayout) root);
  }
}
