/*
 * Binds a rewards layout with a ConstraintLayout root, header texts, a close icon, four numbered
 * tiers each having a title, two subtitle parts and an image, and a ProgressBar. inflate creates
 * the tree and hands it to bind, which checks twenty-one ids in a fixed order and stops at the
 * first absent one. Only when all are found is the root cast and the constructor called, so each
 * public field of an instance built by bind refers to a found view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class LoyaltyMonthlyRewardsBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtStartShopping;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView loyaltyMonthlyRewardsSubtitle;

  @NonNull
  public final TextView loyaltyMonthlyRewardsTitle;

  /**
   * Each tier number appears in four field sets (title, subtitle, subtitle part 2, image); they
   * are kept as separate fields with no array or grouping, so code that handles every tier must
   * name each field.
   */
  @NonNull
  public final TextView titleTier1;

  @NonNull
  public final TextView titleTier2;

  @NonNull
  public final TextView titleTier3;

  @NonNull
  public final TextView titleTier4;

  @NonNull
  public final TextView subtitleTier1;

  @NonNull
  public final TextView subtitleTier2;

  @NonNull
  public final TextView subtitleTier3;

  @NonNull
  public final TextView subtitleTier4;

  @NonNull
  public final TextView subtitleTier1Part2;

  @NonNull
  public final TextView subtitleTier2Part2;

  @NonNull
  public final TextView subtitleTier3Part2;

  @NonNull
  public final TextView subtitleTier4Part2;

  @NonNull
  public final ImageView ivTier1;

  @NonNull
  public final ImageView ivTier2;

  @NonNull
  public final ImageView ivTier3;

  @NonNull
  public final ImageView ivTier4;

  /**
   * Named ratingBar but typed as ProgressBar; bind looks it up as ProgressBar, so any ProgressBar
   * subclass under this id fits.
   */
  @NonNull
  public final ProgressBar ratingBar;

  /**
   * Twenty-one child views follow the root, in the same order bind finds them: header views, then
   * titles 1 to 4, subtitles, second subtitle parts, images, and the progress bar.
   */
  public LoyaltyMonthlyRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtStartShopping,
      @NonNull ImageView closeIcon, @NonNull TextView loyaltyMonthlyRewardsSubtitle, @NonNull TextView loyaltyMonthlyRewardsTitle, @NonNull TextView titleTier1, @NonNull TextView titleTier2, @NonNull TextView titleTier3, @NonNull TextView titleTier4, @NonNull TextView subtitleTier1, @NonNull TextView subtitleTier2, @NonNull TextView subtitleTier3, @NonNull TextView subtitleTier4, @NonNull TextView subtitleTier1Part2, @NonNull TextView subtitleTier2Part2, @NonNull TextView subtitleTier3Part2, @NonNull TextView subtitleTier4Part2, @NonNull ImageView ivTier1, @NonNull ImageView ivTier2, @NonNull ImageView ivTier3, @NonNull ImageView ivTier4, @NonNull ProgressBar ratingBar) {
    this.rootView = rootView;
    this.txtStartShopping = txtStartShopping;
    this.closeIcon = closeIcon;
    this.loyaltyMonthlyRewardsSubtitle = loyaltyMonthlyRewardsSubtitle;
    this.loyaltyMonthlyRewardsTitle = loyaltyMonthlyRewardsTitle;
    this.titleTier1 = titleTier1;
    this.titleTier2 = titleTier2;
    this.titleTier3 = titleTier3;
    this.titleTier4 = titleTier4;
    this.subtitleTier1 = subtitleTier1;
    this.subtitleTier2 = subtitleTier2;
    this.subtitleTier3 = subtitleTier3;
    this.subtitleTier4 = subtitleTier4;
    this.subtitleTier1Part2 = subtitleTier1Part2;
    this.subtitleTier2Part2 = subtitleTier2Part2;
    this.subtitleTier3Part2 = subtitleTier3Part2;
    this.subtitleTier4Part2 = subtitleTier4Part2;
    this.ivTier1 = ivTier1;
    this.ivTier2 = ivTier2;
    this.ivTier3 = ivTier3;
    this.ivTier4 = ivTier4;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyMonthlyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyMonthlyRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is left false on the inflater and done by addView below, so a null parent is allowed
    // only when attachToParent is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.loyalty_monthly_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyMonthlyRewardsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Lookups run in constructor order. Example: if subtitle_tier_3 is the only absent id, the
    // first ten lookups succeed, the eleventh breaks with id equal to R.id.subtitle_tier_3, and
    // the ten after it never run.
    missingId: {
      id = R.id.txt_start_shopping;
      TextView txtStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (txtStartShopping == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of the wrong class under an id fails with
      // ClassCastException at the assignment, not through the missing-view path; this holds for
      // every lookup here.
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.loyalty_monthly_rewards_subtitle;
      TextView loyaltyMonthlyRewardsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMonthlyRewardsSubtitle == null) {
        break missingId;
      }

      id = R.id.loyalty_monthly_rewards_title;
      TextView loyaltyMonthlyRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMonthlyRewardsTitle == null) {
        break missingId;
      }

      id = R.id.title_tier_1;
      TextView titleTier1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTier1 == null) {
        break missingId;
      }

      id = R.id.title_tier_2;
      TextView titleTier2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTier2 == null) {
        break missingId;
      }

      id = R.id.title_tier_3;
      TextView titleTier3 = ViewBindings.findChildViewById(rootView, id);
      if (titleTier3 == null) {
        break missingId;
      }

      id = R.id.title_tier_4;
      TextView titleTier4 = ViewBindings.findChildViewById(rootView, id);
      if (titleTier4 == null) {
        break missingId;
      }

      id = R.id.subtitle_tier_1;
      TextView subtitleTier1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTier1 == null) {
        break missingId;
      }

      id = R.id.subtitle_tier_2;
      TextView subtitleTier2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTier2 == null) {
        break missingId;
      }

      id = R.id.subtitle_tier_3;
      TextView subtitleTier3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTier3 == null) {
        break missingId;
      }

      id = R.id.subtitle_tier_4;
      TextView subtitleTier4 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTier4 == null) {
        break missingId;
      }

      id = R.id.subtitle_tier_1_part2;
      TextView subtitleTier1Part2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTier1Part2 == null) {
        break missingId;
      }

      id = R.id.subtitle_tier_2_part2;
      TextView subtitleTier2Part2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTier2Part2 == null) {
        break missingId;
      }

      id = R.id.subtitle_tier_3_part2;
      TextView subtitleTier3Part2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTier3Part2 == null) {
        break missingId;
      }

      id = R.id.subtitle_tier_4_part2;
      TextView subtitleTier4Part2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTier4Part2 == null) {
        break missingId;
      }

      id = R.id.iv_tier_1;
      ImageView ivTier1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTier1 == null) {
        break missingId;
      }

      id = R.id.iv_tier_2;
      ImageView ivTier2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTier2 == null) {
        break missingId;
      }

      id = R.id.iv_tier_3;
      ImageView ivTier3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTier3 == null) {
        break missingId;
      }

      id = R.id.iv_tier_4;
      ImageView ivTier4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTier4 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-one ids resolved.
      id = R.id.ratingBar;
      ProgressBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast happens only here, so a root of another class is detected after the lookups and
      // throws ClassCastException.
      return new LoyaltyMonthlyRewardsBinding((ConstraintLayout) rootView, txtStartShopping, closeIcon, loyaltyMonthlyRewardsSubtitle, loyaltyMonthlyRewardsTitle, titleTier1, titleTier2, titleTier3, titleTier4, subtitleTier1, subtitleTier2, subtitleTier3, subtitleTier4, subtitleTier1Part2, subtitleTier2Part2, subtitleTier3Part2, subtitleTier4Part2, ivTier1, ivTier2, ivTier3, ivTier4, ratingBar);
    }
    // id holds the first absent id; its resource name goes into the message, and getResourceName
    // throws if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
