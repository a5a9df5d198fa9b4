package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * cardHeader is a nested LoyaltyStatusBinding placed above the recycler. Unlike ItemsListBinding,
 * this class has no empty-state text.
 */
public final class ItemListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoyaltyStatusBinding cardHeader;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView rvRewardLevel;


  public ItemListBinding(@NonNull ConstraintLayout rootView, @NonNull LoyaltyStatusBinding cardHeader,
      @NonNull RecyclerView itemsRecycler,
      @NonNull HeaderLayoutBinding headerLayout,
      @NonNull RecyclerView rvRewardLevel) {
    this.headerLayout = headerLayout;
    this.rvRewardLevel = rvRewardLevel;
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.itemsRecycler = itemsRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
