package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Composes other bindings: a header and two sections of the same type, each wrapping its own part
 * of the layout, plus a divider view.
 */
public final class PairedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabPagerBinding2 headerItem;

  @NonNull
  public final ProductSectionBinding firstItem;

  @NonNull
  public final ProductSectionBinding secondItem;

  @NonNull
  public final View divider;

  public PairedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabPagerBinding2 headerItem, @NonNull ProductSectionBinding firstItem,
      @NonNull ProductSectionBinding secondItem, @NonNull View divider) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
