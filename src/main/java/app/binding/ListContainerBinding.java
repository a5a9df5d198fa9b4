package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a list wrapped in a content layout, with nested bindings for the header and footer rows.
 */
public final class ListContainerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final LifetimeValueBinding headerRow;

  @NonNull public final DateRangeBinding footerRow;

  @NonNull public final RecyclerView itemList;

  /**
   * contentLayout is a separate child from rootLayout; both are required.
   */
  public ListContainerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull LifetimeValueBinding headerRow,
      @NonNull DateRangeBinding footerRow, @NonNull RecyclerView itemList) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.headerRow = headerRow;
    this.footerRow = footerRow;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
