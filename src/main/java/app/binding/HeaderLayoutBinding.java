/*
 * Holds typed references to the views of the header_layout resource, so callers reach them as
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind can also be called on a tree inflated by other code. bind looks up each
 * required child by id in a fixed order and builds the binding only when every one is present;
 * otherwise it throws, naming the first absent id. After construction the references never change,
 * and the binding keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/**
 * Each public field is final and set once by the constructor, so a binding stays tied to the one
 * view tree it was built from; binding a new tree needs a new instance.
 */
public final class HeaderLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView reviewTVw;

  @NonNull
  public final TextView orderInfoTVw;

  @NonNull
  public final TextView confirmationTVw;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from the id header_title; the field name is that id in camel case, so search the layout
   * for header_title, not headerTitle.
   */
  @NonNull
  public final TextView headerTitle;

  /**
   * Two separate Button fields exist: this one from id backButton, and backBtn from id backBtn.
   * Both must be in the layout.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView secondStepText;

  @NonNull
  public final TextView firstStepText;

  @NonNull
  public final TextView thirdStepText;

  @NonNull
  public final Button backBtn;

  /**
   * Typed only as View, so callers must cast before using subclass methods; the same holds for
   * optedOutWarning.
   */
  @NonNull
  public final View container;

  /**
   * Read from id top_banner_layout; likewise menuLayout comes from menu_layout, gropointsValue
   * from gropoints_value and deliveryText from delivery_text.
   */
  @NonNull
  public final ConstraintLayout topBannerLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final View optedOutWarning;

  @NonNull
  public final TextView gropointsValue;

  @NonNull
  public final TextView tvGroDefaultLevel;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView stepNumberText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView stepTwoText;

  @NonNull
  public final TextView stepThreeText;

  @NonNull
  public final TextView stepOneText;

  /**
   * Stores each reference exactly as passed, with no lookup or null check. The parameter order
   * must match the argument order in bind: many parameters share the type TextView, so a swap
   * would compile but bind the wrong view.
   */
  public HeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtHeader,
      @NonNull TextView reviewTVw,
      @NonNull TextView orderInfoTVw,
      @NonNull TextView confirmationTVw,
      @NonNull ImageView ivBack,
      @NonNull TextView headerTitle,
      @NonNull Button backButton,
      @NonNull TextView screenTitle,
      @NonNull TextView titleText,
      @NonNull TextView secondStepText,
      @NonNull TextView firstStepText,
      @NonNull TextView thirdStepText,
      @NonNull Button backBtn,
      @NonNull View container,
      @NonNull ConstraintLayout topBannerLayout,
      @NonNull ImageView closeIcon,
      @NonNull ImageView downArrow,
      @NonNull ConstraintLayout menuLayout,
      @NonNull View optedOutWarning,
      @NonNull TextView gropointsValue,
      @NonNull TextView tvGroDefaultLevel,
      @NonNull TextView validityText,
      @NonNull ImageView errorIcon,
      @NonNull TextView stepNumberText,
      @NonNull ImageView backIcon,
      @NonNull ImageView headerImg,
      @NonNull TextView orderText,
      @NonNull TextView deliveryText,
      @NonNull TextView reviewText,
      @NonNull TextView stepTwoText,
      @NonNull TextView stepThreeText,
      @NonNull TextView stepOneText) {
    this.rootView = rootView;
    this.txtHeader = txtHeader;
    this.reviewTVw = reviewTVw;
    this.orderInfoTVw = orderInfoTVw;
    this.confirmationTVw = confirmationTVw;
    this.ivBack = ivBack;
    this.headerTitle = headerTitle;
    this.backButton = backButton;
    this.screenTitle = screenTitle;
    this.titleText = titleText;
    this.secondStepText = secondStepText;
    this.firstStepText = firstStepText;
    this.thirdStepText = thirdStepText;
    this.backBtn = backBtn;
    this.container = container;
    this.topBannerLayout = topBannerLayout;
    this.closeIcon = closeIcon;
    this.downArrow = downArrow;
    this.menuLayout = menuLayout;
    this.optedOutWarning = optedOutWarning;
    this.gropointsValue = gropointsValue;
    this.tvGroDefaultLevel = tvGroDefaultLevel;
    this.validityText = validityText;
    this.errorIcon = errorIcon;
    this.stepNumberText = stepNumberText;
    this.backIcon = backIcon;
    this.headerImg = headerImg;
    this.orderText = orderText;
    this.deliveryText = deliveryText;
    this.reviewText = reviewText;
    this.stepTwoText = stepTwoText;
    this.stepThreeText = stepThreeText;
    this.stepOneText = stepOneText;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to add to a window or
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater has no parent to build layout parameters from and
   * the root's own layout_ attributes are not applied; the caller attaches the root later.
   */
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates header_layout and binds it. A parent, if given, shapes the root's layout parameters,
   * and the root is attached to it only when attachToParent is true.
   */
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater create LayoutParams suited to that parent, while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout lacking a required id throws even though the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding every required id; callers use
   * it directly when the tree was inflated by other code.
   */
  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Lookups run in field order. The first null result breaks out of this labeled block to the
    // throw below, so later ids are never searched and only the first missing one is reported.
    missingId: {
      id = R.id.txtHeader;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id. Its generic result is cast to the declared type, so a view of another class under
      // that id fails with ClassCastException rather than returning null.
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.reviewTVw;
      TextView reviewTVw = ViewBindings.findChildViewById(rootView, id);
      if (reviewTVw == null) {
        break missingId;
      }

      id = R.id.orderInfoTVw;
      TextView orderInfoTVw = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTVw == null) {
        break missingId;
      }

      id = R.id.confirmationTVw;
      TextView confirmationTVw = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTVw == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.secondStepText;
      TextView secondStepText = ViewBindings.findChildViewById(rootView, id);
      if (secondStepText == null) {
        break missingId;
      }

      id = R.id.firstStepText;
      TextView firstStepText = ViewBindings.findChildViewById(rootView, id);
      if (firstStepText == null) {
        break missingId;
      }

      id = R.id.thirdStepText;
      TextView thirdStepText = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepText == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.container;
      // container is requested as a plain View, so any view class with this id passes the check.
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.top_banner_layout;
      ConstraintLayout topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.downArrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.optedOutWarning;
      View optedOutWarning = ViewBindings.findChildViewById(rootView, id);
      if (optedOutWarning == null) {
        break missingId;
      }

      id = R.id.gropoints_value;
      TextView gropointsValue = ViewBindings.findChildViewById(rootView, id);
      if (gropointsValue == null) {
        break missingId;
      }

      id = R.id.tvGroDefaultLevel;
      TextView tvGroDefaultLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroDefaultLevel == null) {
        break missingId;
      }

      id = R.id.validityText;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.stepNumberText;
      TextView stepNumberText = ViewBindings.findChildViewById(rootView, id);
      if (stepNumberText == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.orderText;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.delivery_text;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.reviewText;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.stepTwoText;
      TextView stepTwoText = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoText == null) {
        break missingId;
      }

      id = R.id.stepThreeText;
      TextView stepThreeText = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeText == null) {
        break missingId;
      }

      id = R.id.stepOneText;
      TextView stepOneText = ViewBindings.findChildViewById(rootView, id);
      if (stepOneText == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view. The cast of rootView to ConstraintLayout
      // throws ClassCastException if the layout's root is of another class, even when every child
      // was present.
      return new HeaderLayoutBinding((ConstraintLayout) rootView, txtHeader, reviewTVw, orderInfoTVw, confirmationTVw, ivBack, headerTitle, backButton, screenTitle, titleText, secondStepText, firstStepText, thirdStepText, backBtn, container, topBannerLayout, closeIcon, downArrow, menuLayout, optedOutWarning, gropointsValue, tvGroDefaultLevel, validityText, errorIcon, stepNumberText, backIcon, headerImg, orderText, deliveryText, reviewText, stepTwoText, stepThreeText, stepOneText);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into the
    // package:type/entry form, for example ending in id/closeIcon when closeIcon was the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so it also propagates out of both inflate
    // overloads to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
