/*
 * Pairs a RecyclerView with an InfoBinding named emptyState under one ConstraintLayout root; the
 * constructor stores all three as given and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootLayout;

  /**
   * Nested binding; its views are reached through this object, not through fields here.
   */
  @NonNull public final InfoBinding emptyState;

  @NonNull public final RecyclerView itemList;

  public RecyclerContainerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull InfoBinding emptyState, @NonNull RecyclerView itemList) {
    this.rootLayout = rootLayout;
    this.emptyState = emptyState;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
