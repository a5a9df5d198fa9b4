/*
 * Holds a row's check box and two text lines next to the row's root layout. The constructor is the
 * only way to build one, so the caller finds the views first. getRoot returns that root to use as
 * the row's view.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CheckableRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public CheckableRowBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox,
      @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.root = root;
    this.checkBox = checkBox;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
