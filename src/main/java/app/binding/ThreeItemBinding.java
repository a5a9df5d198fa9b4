/*
 * Groups three sub-bindings under one ConstraintLayout root. Two share a product-section type and
 * one of a category-section type sits between them. All three are passed in through the
 * constructor, which only stores them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThreeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CategorySectionBinding centerBinding;

  @NonNull
  public final ProductSectionBinding leftItemBinding;

  @NonNull
  public final ProductSectionBinding rightItemBinding;

  /**
   * leftItemBinding and rightItemBinding share a type, so passing them in swapped order compiles
   * without any warning.
   */
  public ThreeItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ProductSectionBinding leftItemBinding, @NonNull CategorySectionBinding centerBinding,
      @NonNull ProductSectionBinding rightItemBinding) {
    this.rootLayout = rootLayout;
    this.leftItemBinding = leftItemBinding;
    this.centerBinding = centerBinding;
    this.rightItemBinding = rightItemBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
