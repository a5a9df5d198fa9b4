package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.gro247.mobileapp.vn.R;

/**
 * The loyalty rewards tab: the banner pager (named vpImageStepper where it gets its adapter and
 * sliderPager where it is scrolled: one view) with its dot tabs, and the list of rewards the outlet
 * can redeem.
 */
public final class RewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vpImageStepper;

  @NonNull
  public final ViewPager2 sliderPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View shoppingVoucherLayout;

  @NonNull
  public final View rewardsContent;

  @NonNull
  public final TextView tvNoRewards;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final View expiryAlertLayout;

  @NonNull
  public final TextView expiryAlertText;

  public RewardsBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 vpImageStepper,
      @NonNull TabLayout tabLayout, @NonNull View shoppingVoucherLayout, @NonNull View rewardsContent,
      @NonNull TextView tvNoRewards, @NonNull RecyclerView rvRewards, @NonNull View expiryAlertLayout,
      @NonNull TextView expiryAlertText) {
    this.rootView = rootView;
    this.vpImageStepper = vpImageStepper;
    this.sliderPager = vpImageStepper;
    this.tabLayout = tabLayout;
    this.shoppingVoucherLayout = shoppingVoucherLayout;
    this.rewardsContent = rewardsContent;
    this.tvNoRewards = tvNoRewards;
    this.rvRewards = rvRewards;
    this.expiryAlertLayout = expiryAlertLayout;
    this.expiryAlertText = expiryAlertText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loyalty_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vpImageStepper;
      ViewPager2 vpImageStepper = ViewBindings.findChildViewById(rootView, id);
      if (vpImageStepper == null) break missingId;
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) break missingId;
      id = R.id.shopping_voucher_layout;
      View shoppingVoucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingVoucherLayout == null) break missingId;
      id = R.id.rewards_content;
      View rewardsContent = ViewBindings.findChildViewById(rootView, id);
      if (rewardsContent == null) break missingId;
      id = R.id.tv_no_rewards;
      TextView tvNoRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRewards == null) break missingId;
      id = R.id.rv_rewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) break missingId;
      id = R.id.expiry_alert_layout;
      View expiryAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryAlertLayout == null) break missingId;
      id = R.id.expiry_alert_text;
      TextView expiryAlertText = ViewBindings.findChildViewById(rootView, id);
      if (expiryAlertText == null) break missingId;
      return new RewardsBinding((ConstraintLayout) rootView, vpImageStepper, tabLayout,
          shoppingVoucherLayout, rewardsContent, tvNoRewards, rvRewards, expiryAlertLayout,
          expiryAlertText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
