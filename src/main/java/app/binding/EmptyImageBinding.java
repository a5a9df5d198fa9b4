/*
 * Wraps a ConstraintLayout root so it can be returned through the ViewBinding interface. There is
 * no bind or inflate method here, so an instance is built by calling the constructor with views
 * already at hand.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  // The image view is accepted but not kept.
  public EmptyImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
