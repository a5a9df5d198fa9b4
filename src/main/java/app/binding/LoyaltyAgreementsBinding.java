/*
 * Holds typed references to the views of the loyalty agreements screen, whose root is a
 * ConstraintLayout. inflate is the entry point: it inflates activity_loyalty_agreements with no
 * parent and resolves each required child by id in a fixed order. It then wraps the included
 * progress_layout in a ProgressLottieBinding and hands all results to the constructor. A missing
 * id ends in a NullPointerException naming the first one not found. Several fields come in pairs
 * bound from different ids, such as btnNext and nextButton, so each pair member must be set up
 * through its own field.
 */
package app.binding;

import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class LoyaltyAgreementsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An AppCompatButton from id btnNext. It is a different view from nextButton, a plain Button
   * under id nextButton.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView backToRewards;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentFooter;

  /**
   * Bound as a plain View, so any view class under id div passes the lookup.
   */
  @NonNull
  public final View div;

  /**
   * From input_layout_name. inputNameLayout, further down, is a separate ConstraintLayout from id
   * inputNameLayout.
   */
  @NonNull
  public final ConstraintLayout inputLayoutName;

  /**
   * ivLevelDropdown and ivWorkDropDown come from their own ids and are distinct from
   * levelDropdownIcon and workDropdownIcon, which have ids of those names.
   */
  @NonNull
  public final ImageView ivLevelDropdown;

  @NonNull
  public final ImageView ivWorkDropDown;

  /**
   * loyaltyAgreementTitle and loyaltySubTitle come from loyalty_agreement_title and
   * loyalty_sub_title. They are separate from agreementTitle and agreementSubtitle.
   */
  @NonNull
  public final TextView loyaltyAgreementTitle;

  @NonNull
  public final TextView loyaltySubTitle;

  /**
   * From opt_later; optLaterText is another TextView under id optLaterText.
   */
  @NonNull
  public final TextView optLater;

  /**
   * This is not a view but a nested binding, built by ProgressLottieBinding.bind from the view
   * found under progress_layout. Reach that include's views through it.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  /**
   * purchaseOne and purchaseTwo come from purchase_one and purchase_two. purchaseOneText and
   * purchaseTwoText are different views with ids of those names.
   */
  @NonNull
  public final TextView purchaseOne;

  @NonNull
  public final TextView purchaseTwo;

  /**
   * From id rvRewardLevel. The next field, rewardLevelList, is assigned this same object rather
   * than a second list.
   */
  @NonNull
  public final RecyclerView rvRewardLevel;

  /** The reward levels' list, as the level dropdown's toggle names it. */
  @NonNull
  public final RecyclerView rewardLevelList;

  /**
   * tvLevelOne and tvLevelTwo come from ids of those names. levelOneText and levelTwoText are
   * separate TextViews.
   */
  @NonNull
  public final TextView tvLevelOne;

  @NonNull
  public final TextView tvLevelTwo;


  @NonNull
  public final ImageView levelDropdownIcon;

  @NonNull
  public final TextView optLaterText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView levelOneText;

  @NonNull
  public final TextView purchaseTwoText;

  @NonNull
  public final ConstraintLayout inputNameLayout;

  @NonNull
  public final TextView levelTwoText;

  @NonNull
  public final ImageView workDropdownIcon;

  @NonNull
  public final TextView purchaseOneText;

  @NonNull
  public final TextView agreementSubtitle;

  @NonNull
  public final TextView agreementTitle;

  /**
   * The parameter order differs from the field order; for example, backToRewards comes before
   * btnNext. Long stretches of TextView parameters mean a misplaced argument compiles but binds
   * the wrong view, so any caller must follow this exact order.
   */
  public LoyaltyAgreementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backToRewards, @NonNull AppCompatButton btnNext,
      @NonNull CheckBox checkBox, @NonNull ImageView closeIcon, @NonNull TextView contentFooter,
      @NonNull View div, @NonNull ConstraintLayout inputLayoutName, @NonNull ImageView ivLevelDropdown,
      @NonNull ImageView ivWorkDropDown, @NonNull TextView loyaltyAgreementTitle,
      @NonNull TextView loyaltySubTitle, @NonNull TextView optLater,
      @NonNull ProgressLottieBinding progressLayout, @NonNull TextView purchaseOne,
      @NonNull TextView purchaseTwo, @NonNull RecyclerView rvRewardLevel,
      @NonNull TextView tvLevelOne, @NonNull TextView tvLevelTwo,
      @NonNull ImageView levelDropdownIcon,
      @NonNull TextView optLaterText,
      @NonNull Button nextButton,
      @NonNull TextView levelOneText,
      @NonNull TextView purchaseTwoText,
      @NonNull ConstraintLayout inputNameLayout,
      @NonNull TextView levelTwoText,
      @NonNull ImageView workDropdownIcon,
      @NonNull TextView purchaseOneText,
      @NonNull TextView agreementSubtitle,
      @NonNull TextView agreementTitle) {
    // Assignment order has no effect, because each final field is set once before the constructor
    // returns.
    this.levelDropdownIcon = levelDropdownIcon;
    this.optLaterText = optLaterText;
    this.nextButton = nextButton;
    this.levelOneText = levelOneText;
    this.purchaseTwoText = purchaseTwoText;
    this.inputNameLayout = inputNameLayout;
    this.levelTwoText = levelTwoText;
    this.workDropdownIcon = workDropdownIcon;
    this.purchaseOneText = purchaseOneText;
    this.agreementSubtitle = agreementSubtitle;
    this.agreementTitle = agreementTitle;
    this.rootView = rootView;
    this.backToRewards = backToRewards;
    this.btnNext = btnNext;
    this.checkBox = checkBox;
    this.closeIcon = closeIcon;
    this.contentFooter = contentFooter;
    this.div = div;
    this.inputLayoutName = inputLayoutName;
    this.ivLevelDropdown = ivLevelDropdown;
    this.ivWorkDropDown = ivWorkDropDown;
    this.loyaltyAgreementTitle = loyaltyAgreementTitle;
    this.loyaltySubTitle = loyaltySubTitle;
    this.optLater = optLater;
    this.progressLayout = progressLayout;
    this.purchaseOne = purchaseOne;
    this.purchaseTwo = purchaseTwo;
    this.rvRewardLevel = rvRewardLevel;
    // rewardLevelList receives the same RecyclerView as rvRewardLevel. An adapter or layout
    // manager set through either field therefore applies to the one list.
    this.rewardLevelList = rvRewardLevel;
    this.tvLevelOne = tvLevelOne;
    this.tvLevelTwo = tvLevelTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the inflated ConstraintLayout that inflate cast and passed in.
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not turned into LayoutParams until the
   * caller places the returned root somewhere.
   */
  @NonNull
  public static LoyaltyAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_loyalty_agreements, null, false);
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Traced case: if btnNext exists but checkBox does not, id equals R.id.checkBox when the
      // block exits, and the message ends in id/checkBox.
      id = R.id.back_to_grorewards;
      TextView backToRewards = ViewBindings.findChildViewById(rootView, id);
      if (backToRewards == null) {
        break missingId;
      }

      id = R.id.bottom_join_us;
      ConstraintLayout bottomJoinUs = ViewBindings.findChildViewById(rootView, id);
      if (bottomJoinUs == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.content_footer;
      TextView contentFooter = ViewBindings.findChildViewById(rootView, id);
      if (contentFooter == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      ConstraintLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.ivLevelDropdown;
      ImageView ivLevelDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelDropdown == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivWorkDropDown;
      ImageView ivWorkDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkDropDown == null) {
        break missingId;
      }

      id = R.id.levelSectionView;
      ConstraintLayout levelSectionView = ViewBindings.findChildViewById(rootView, id);
      if (levelSectionView == null) {
        break missingId;
      }

      id = R.id.loyalty_agreement_title;
      TextView loyaltyAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAgreementTitle == null) {
        break missingId;
      }

      id = R.id.loyalty_sub_title;
      TextView loyaltySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySubTitle == null) {
        break missingId;
      }

      id = R.id.opt_later;
      TextView optLater = ViewBindings.findChildViewById(rootView, id);
      if (optLater == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Fetched as a plain View because only the nested binding made from it is kept. An absent
      // progress_layout fails this null check before ProgressLottieBinding.bind is reached.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The included layout's own children are resolved by ProgressLottieBinding.bind. This runs
      // before the remaining lookups, so a failure inside it surfaces ahead of any later missing
      // id here.
      ProgressLottieBinding binding_progressLayout = ProgressLottieBinding.bind(progressLayout);

      id = R.id.purchase_one;
      TextView purchaseOne = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOne == null) {
        break missingId;
      }

      id = R.id.purchase_one_circle;
      TextView purchaseOneCircle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOneCircle == null) {
        break missingId;
      }

      id = R.id.purchase_two;
      TextView purchaseTwo = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTwo == null) {
        break missingId;
      }

      id = R.id.purchase_two_circle;
      TextView purchaseTwoCircle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTwoCircle == null) {
        break missingId;
      }

      id = R.id.requestCallback;
      TextView requestCallback = ViewBindings.findChildViewById(rootView, id);
      if (requestCallback == null) {
        break missingId;
      }

      id = R.id.rvRewardLevel;
      RecyclerView rvRewardLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardLevel == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      ImageView separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.sl_main;
      NestedScrollView slMain = ViewBindings.findChildViewById(rootView, id);
      if (slMain == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelOne;
      TextView tvLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelOne == null) {
        break missingId;
      }

      id = R.id.tvLevelTwo;
      TextView tvLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTwo == null) {
        break missingId;
      }

      // The lookups from here on feed the second set of fields, levelDropdownIcon through
      // agreementTitle. Each must still be present, because a null breaks out just like the
      // earlier ones.
      id = R.id.levelDropdownIcon;
      ImageView levelDropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelDropdownIcon == null) {
        break missingId;
      }

      id = R.id.optLaterText;
      TextView optLaterText = ViewBindings.findChildViewById(rootView, id);
      if (optLaterText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.levelOneText;
      TextView levelOneText = ViewBindings.findChildViewById(rootView, id);
      if (levelOneText == null) {
        break missingId;
      }

      id = R.id.purchaseTwoText;
      TextView purchaseTwoText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTwoText == null) {
        break missingId;
      }

      id = R.id.inputNameLayout;
      ConstraintLayout inputNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputNameLayout == null) {
        break missingId;
      }

      id = R.id.levelTwoText;
      TextView levelTwoText = ViewBindings.findChildViewById(rootView, id);
      if (levelTwoText == null) {
        break missingId;
      }

      id = R.id.workDropdownIcon;
      ImageView workDropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (workDropdownIcon == null) {
        break missingId;
      }

      id = R.id.purchaseOneText;
      TextView purchaseOneText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOneText == null) {
        break missingId;
      }

      id = R.id.agreementSubtitle;
      TextView agreementSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementSubtitle == null) {
        break missingId;
      }

      id = R.id.agreementTitle;
      TextView agreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. binding_progressLayout fills the
      // ProgressLottieBinding slot, and rvRewardLevel is passed once yet feeds both list fields.
      return new LoyaltyAgreementsBinding((ConstraintLayout) rootView, backToRewards, btnNext,
          checkBox, closeIcon, contentFooter, div, inputLayoutName, ivLevelDropdown, ivWorkDropDown,
          loyaltyAgreementTitle, loyaltySubTitle, optLater, binding_progressLayout, purchaseOne,
          purchaseTwo, rvRewardLevel, tvLevelOne, tvLevelTwo, levelDropdownIcon, optLaterText, nextButton, levelOneText, purchaseTwoText, inputNameLayout, levelTwoText, workDropdownIcon, purchaseOneText, agreementSubtitle, agreementTitle);
    }
    // When this throws, the freshly inflated view is dropped, and no binding is returned for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
