/*
 * Binds the loyalty reward level screen from layout activity_loyalty_reward_level. inflate
 * inflates it detached and hands the root to bind, which requires a header include and two
 * RecyclerViews and throws a NullPointerException naming the first missing id. The header's found
 * view is wrapped by LoyaltyStatusBinding.bind and stored under two field names.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoyaltyStatusBinding cardHeader;

  @NonNull
  public final RecyclerView itemsRecycler;

  /** The same header as cardHeader, under the name the tier screen reads it. */
  @NonNull
  public final LoyaltyStatusBinding headerLayout;

  @NonNull
  public final RecyclerView rvRewardLevel;


  /**
   * Takes one LoyaltyStatusBinding and stores it in both cardHeader and headerLayout, so the two
   * fields always hold the same object.
   */
  public ItemListBinding(@NonNull ConstraintLayout rootView, @NonNull LoyaltyStatusBinding cardHeader,
      @NonNull RecyclerView itemsRecycler,
      @NonNull RecyclerView rvRewardLevel) {
    this.headerLayout = cardHeader;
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

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loyalty_reward_level, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // Uses nested ifs instead of a labelled block. id is advanced before each lookup, so when the
    // header is found but rv_items is not, the throw names rv_items. LoyaltyStatusBinding.bind
    // runs only after all three views are found.
    int id = R.id.layout_header;
    View cardHeader = ViewBindings.findChildViewById(rootView, id);
    if (cardHeader != null) {
      id = R.id.rv_items;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler != null) {
        id = R.id.rvRewardLevel;
        RecyclerView rvRewardLevel = ViewBindings.findChildViewById(rootView, id);
        if (rvRewardLevel != null) {
          return new ItemListBinding((ConstraintLayout) rootView, LoyaltyStatusBinding.bind(cardHeader),
              itemsRecycler, rvRewardLevel);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
