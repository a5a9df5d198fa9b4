package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one row with a name label, a body layout and a divider.
 */
public final class NameRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameText;

  /**
   * The name text comes second here, ahead of the body layout and divider.
   */
  public NameRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView nameText,
      @NonNull ConstraintLayout bodyLayout, @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.bodyLayout = bodyLayout;
    this.dividerView = dividerView;
  }

  /**
   * The row root is what a list adapter would attach.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
