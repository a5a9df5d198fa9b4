/*
 * Binds a bottom-sheet layout with a ConstraintLayout root, four required text views and one image
 * view. inflate builds the tree and calls bind, which finds the five children in a fixed order,
 * throws naming the first one missing, and otherwise casts the root and builds the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class LoyaltyRewardLevelBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final TextView optOutPointTv2;

  /**
   * Found under the root by the id imageView; it is a child, not the root itself.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView moreInformation1;

  @NonNull
  public final TextView optOutTv2;

  /**
   * No checks here; the non-null fields rely on callers passing found views, as bind does.
   */
  public LoyaltyRewardLevelBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView levelTitle,
      @NonNull TextView optOutPointTv2,
      @NonNull ImageView imageView,
      @NonNull TextView moreInformation1,
      @NonNull TextView optOutTv2) {
    this.rootView = rootView;
    this.levelTitle = levelTitle;
    this.optOutPointTv2 = optOutPointTv2;
    this.imageView = imageView;
    this.moreInformation1 = moreInformation1;
    this.optOutTv2 = optOutTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyRewardLevelBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyRewardLevelBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is left false on the inflater and done by addView below; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.loyalty_reward_level_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyRewardLevelBottomSheetBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Example: if more_information1 is absent, the first three lookups succeed, id becomes
    // R.id.more_information1, the break skips the return, and opt_out_tv2 is never looked up.
    missingId: {
      id = R.id.levelTitle;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.opt_out_point_tv2;
      TextView optOutPointTv2 = ViewBindings.findChildViewById(rootView, id);
      if (optOutPointTv2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.more_information1;
      TextView moreInformation1 = ViewBindings.findChildViewById(rootView, id);
      if (moreInformation1 == null) {
        break missingId;
      }

      id = R.id.opt_out_tv2;
      TextView optOutTv2 = ViewBindings.findChildViewById(rootView, id);
      if (optOutTv2 == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root of another class throws
      // ClassCastException here.
      return new LoyaltyRewardLevelBottomSheetBinding((ConstraintLayout) rootView, levelTitle, optOutPointTv2, imageView, moreInformation1, optOutTv2);
    }
    // Converts the failing id to its package-qualified resource name for the message;
    // getResourceName throws if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
