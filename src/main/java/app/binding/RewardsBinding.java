/*
 * Holds typed references to the views of the loyalty_rewards layout, found once by id so callers
 * read fields instead of repeating lookups. Both ways of creating it end in bind: inflate builds
 * the view tree from R.layout.loyalty_rewards and passes its root to bind, while bind alone can
 * wrap a tree built elsewhere. bind looks up each required view in a fixed order under the root,
 * and either constructs the binding with all of them or throws, naming the first id it did not
 * find. The root must be a ConstraintLayout, because bind casts it and getRoot returns that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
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
 * sliderPager where it is scrolled: one view) with its dot tabs, the monthly target banner, and the
 * list of rewards the outlet can redeem.
 */
public final class RewardsBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot, which returns it typed as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vpImageStepper;

  /**
   * Has no constructor parameter of its own. The constructor fills it from vpImageStepper, so
   * sliderPager == vpImageStepper always holds for a binding built here.
   */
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

  /** The monthly target banner: its texts, progress and the buttons that open the target groups. */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView monthlyOfferSubText;

  @NonNull
  public final View bannerLayout;

  @NonNull
  public final View optInGroup;

  @NonNull
  public final View optOutGroup;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final TextView daysRemainingText;

  @NonNull
  public final TextView pointsText1;

  @NonNull
  public final TextView pointsText2;

  @NonNull
  public final TextView pointsText3;

  @NonNull
  public final TextView pointsText4;

  @NonNull
  public final ProgressBar ratingBar;

  @NonNull
  public final TextView afterOrderTitle;

  @NonNull
  public final TextView afterOrderSubTitle;

  @NonNull
  public final Button orderPlacedButton;

  @NonNull
  public final View noTargetView;

  @NonNull
  public final View targetView;

  @NonNull
  public final View emptyView;

  public RewardsBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 vpImageStepper,
      @NonNull TabLayout tabLayout, @NonNull View shoppingVoucherLayout, @NonNull View rewardsContent,
      @NonNull TextView tvNoRewards, @NonNull RecyclerView rvRewards, @NonNull View expiryAlertLayout,
      @NonNull TextView expiryAlertText,
      @NonNull TextView titleText,
      @NonNull TextView monthlyOfferSubText,
      @NonNull View bannerLayout,
      @NonNull View optInGroup,
      @NonNull View optOutGroup,
      @NonNull Button subscribeButton,
      @NonNull TextView daysRemainingText,
      @NonNull TextView pointsText1,
      @NonNull TextView pointsText2,
      @NonNull TextView pointsText3,
      @NonNull TextView pointsText4,
      @NonNull ProgressBar ratingBar,
      @NonNull TextView afterOrderTitle,
      @NonNull TextView afterOrderSubTitle,
      @NonNull Button orderPlacedButton,
      @NonNull View noTargetView,
      @NonNull View targetView,
      @NonNull View emptyView) {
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
    this.titleText = titleText;
    this.monthlyOfferSubText = monthlyOfferSubText;
    this.bannerLayout = bannerLayout;
    this.optInGroup = optInGroup;
    this.optOutGroup = optOutGroup;
    this.subscribeButton = subscribeButton;
    this.daysRemainingText = daysRemainingText;
    this.pointsText1 = pointsText1;
    this.pointsText2 = pointsText2;
    this.pointsText3 = pointsText3;
    this.pointsText4 = pointsText4;
    this.ratingBar = ratingBar;
    this.afterOrderTitle = afterOrderTitle;
    this.afterOrderSubTitle = afterOrderSubTitle;
    this.orderPlacedButton = orderPlacedButton;
    this.noTargetView = noTargetView;
    this.targetView = targetView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a fresh view tree and its binding in one call. The result's getRoot is the inflated
   * layout root, whether or not it was attached.
   */
  @NonNull
  public static RewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. LayoutInflater then returns
    // the new root itself, which bind needs; with attachToRoot true it would return the parent
    // instead, and bind would search the wrong tree. The parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.loyalty_rewards, parent, false);
    if (attachToParent) {
      // Attaches after inflation instead. On this path parent must be non-null, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in turn under rootView and stops at the first one that is not found.
   * Later ids are not tried, so the exception names only that first gap. Example: if tab_layout is
   * absent, id still holds R.id.tab_layout when the block is left, and the message reads "Missing
   * required view with ID: " followed by that id's resource name, of the form
   * <package>:id/tab_layout.
   */
  @NonNull
  public static RewardsBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup so that, after a break, it holds the id that failed.
    int id;
    // Labeled block: any break skips the construction below and falls through to the throw. Only
    // the success path returns from inside the block.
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
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;
      id = R.id.monthlyOfferSubText;
      TextView monthlyOfferSubText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyOfferSubText == null) break missingId;
      id = R.id.banner_layout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) break missingId;
      id = R.id.optInGroup;
      View optInGroup = ViewBindings.findChildViewById(rootView, id);
      if (optInGroup == null) break missingId;
      id = R.id.optOutGroup;
      View optOutGroup = ViewBindings.findChildViewById(rootView, id);
      if (optOutGroup == null) break missingId;
      id = R.id.subscribeButton;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) break missingId;
      id = R.id.daysRemainingText;
      TextView daysRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (daysRemainingText == null) break missingId;
      id = R.id.pointsText1;
      TextView pointsText1 = ViewBindings.findChildViewById(rootView, id);
      if (pointsText1 == null) break missingId;
      id = R.id.pointsText2;
      TextView pointsText2 = ViewBindings.findChildViewById(rootView, id);
      if (pointsText2 == null) break missingId;
      id = R.id.pointsText3;
      TextView pointsText3 = ViewBindings.findChildViewById(rootView, id);
      if (pointsText3 == null) break missingId;
      id = R.id.pointsText4;
      TextView pointsText4 = ViewBindings.findChildViewById(rootView, id);
      if (pointsText4 == null) break missingId;
      id = R.id.rating_bar;
      ProgressBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) break missingId;
      id = R.id.afterOrderTitle;
      TextView afterOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (afterOrderTitle == null) break missingId;
      id = R.id.afterOrderSubTitle;
      TextView afterOrderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (afterOrderSubTitle == null) break missingId;
      id = R.id.orderPlacedButton;
      Button orderPlacedButton = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedButton == null) break missingId;
      id = R.id.noTargetView;
      View noTargetView = ViewBindings.findChildViewById(rootView, id);
      if (noTargetView == null) break missingId;
      id = R.id.targetView;
      View targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) break missingId;
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) break missingId;
      // The cast assumes the layout root is a ConstraintLayout. Any other root type raises
      // ClassCastException here, and only after every lookup has passed.
      return new RewardsBinding((ConstraintLayout) rootView, vpImageStepper, tabLayout,
          shoppingVoucherLayout, rewardsContent, tvNoRewards, rvRewards, expiryAlertLayout,
          expiryAlertText, titleText, monthlyOfferSubText, bannerLayout, optInGroup, optOutGroup, subscribeButton, daysRemainingText, pointsText1, pointsText2, pointsText3, pointsText4, ratingBar, afterOrderTitle, afterOrderSubTitle, orderPlacedButton, noTargetView, targetView, emptyView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
