package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs the list with its empty-state text; which one shows is left to the caller.
 */
public final class ItemsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final RecyclerView trackPackageRv;


  public ItemsListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView itemsRecycler,
      @NonNull TextView emptyText,
      @NonNull TextView tvEmptyView,
      @NonNull RecyclerView trackPackageRv) {
    this.tvEmptyView = tvEmptyView;
    this.trackPackageRv = trackPackageRv;
    this.rootView = rootView;
    this.itemsRecycler = itemsRecycler;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
