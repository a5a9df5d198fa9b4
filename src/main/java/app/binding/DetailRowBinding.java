/*
 * Holds a label and value TextView pair, a divider and an inner content layout under a
 * ConstraintLayout root, all set through the constructor; getRoot returns that root. There is no
 * lookup method, so callers supply every view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as a plain View, so any view class may fill it.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  public DetailRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
                          @NonNull View dividerView, @NonNull TextView labelText,
                          @NonNull TextView valueText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
