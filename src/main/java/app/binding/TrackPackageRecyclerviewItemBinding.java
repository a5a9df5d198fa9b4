/*
 * Gives typed access to the root and the 31 child views of one track-package list item. bind looks
 * up each child by id and stops at the first id it cannot find, throwing with that id's resource
 * name. Otherwise it passes every view, in a fixed order, to the constructor, which keeps them in
 * final fields. Both inflate overloads build the view tree from the layout and end in bind, so
 * every instance they return has passed the same lookups. Nothing is looked up again later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class TrackPackageRecyclerviewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind after that view is cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ratingSubmittedText;

  @NonNull
  public final Button submitRatingButton;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView circleDelivered;

  @NonNull
  public final TextView rateAndReviewText;

  @NonNull
  public final TextView orderTag;

  /**
   * Typed as plain View, like purchaseTag, setTextColors and setTextViews, so only View methods
   * are reachable without a cast.
   */
  @NonNull
  public final View setBackgrounds;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final TextView circleShipped;

  /**
   * The type of this field comes from the lookup in bind, so changing the widget class in the
   * layout means changing this field, the constructor and bind together.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView processedText;

  @NonNull
  public final TextView line2Text;

  @NonNull
  public final TextView line3Text;

  @NonNull
  public final TextView circleProcessed;

  @NonNull
  public final TextView circleReturn;

  @NonNull
  public final TextView orderDetailInfo;

  @NonNull
  public final TextView placedText;

  /**
   * Found under the id view_order_details, which does not match the field name; renaming either
   * side means editing the lookup in bind by hand.
   */
  @NonNull
  public final Button viewOrderDetailsButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View purchaseTag;

  @NonNull
  public final TextView circlePlaced;

  @NonNull
  public final TextView shippedText;

  @NonNull
  public final View setTextColors;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final View setTextViews;

  @NonNull
  public final TextView deliveredText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView arrivingDateInfo;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under the id textvw_return, and line4Text under line4, so the field names cannot be used
   * to guess the ids.
   */
  @NonNull
  public final TextView returnText;

  @NonNull
  public final TextView line4Text;

  public TrackPackageRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ratingSubmittedText,
      @NonNull Button submitRatingButton,
      @NonNull TextView orderNumberText,
      @NonNull TextView circleDelivered,
      @NonNull TextView rateAndReviewText,
      @NonNull TextView orderTag,
      @NonNull View setBackgrounds,
      @NonNull TextView line1Text,
      @NonNull TextView circleShipped,
      @NonNull RatingBar ratingBar,
      @NonNull TextView processedText,
      @NonNull TextView line2Text,
      @NonNull TextView line3Text,
      @NonNull TextView circleProcessed,
      @NonNull TextView circleReturn,
      @NonNull TextView orderDetailInfo,
      @NonNull TextView placedText,
      @NonNull Button viewOrderDetailsButton,
      @NonNull TextView statusText,
      @NonNull View purchaseTag,
      @NonNull TextView circlePlaced,
      @NonNull TextView shippedText,
      @NonNull View setTextColors,
      @NonNull ConstraintLayout ratingLayout,
      @NonNull View setTextViews,
      @NonNull TextView deliveredText,
      @NonNull ImageView statusIcon,
      @NonNull TextView arrivingDateInfo,
      @NonNull ConstraintLayout contentLayout,
      @NonNull TextView returnText,
      @NonNull TextView line4Text) {
    this.rootView = rootView;
    this.ratingSubmittedText = ratingSubmittedText;
    this.submitRatingButton = submitRatingButton;
    this.orderNumberText = orderNumberText;
    this.circleDelivered = circleDelivered;
    this.rateAndReviewText = rateAndReviewText;
    this.orderTag = orderTag;
    this.setBackgrounds = setBackgrounds;
    this.line1Text = line1Text;
    this.circleShipped = circleShipped;
    this.ratingBar = ratingBar;
    this.processedText = processedText;
    this.line2Text = line2Text;
    this.line3Text = line3Text;
    this.circleProcessed = circleProcessed;
    this.circleReturn = circleReturn;
    this.orderDetailInfo = orderDetailInfo;
    this.placedText = placedText;
    this.viewOrderDetailsButton = viewOrderDetailsButton;
    this.statusText = statusText;
    this.purchaseTag = purchaseTag;
    this.circlePlaced = circlePlaced;
    this.shippedText = shippedText;
    this.setTextColors = setTextColors;
    this.ratingLayout = ratingLayout;
    this.setTextViews = setTextViews;
    this.deliveredText = deliveredText;
    this.statusIcon = statusIcon;
    this.arrivingDateInfo = arrivingDateInfo;
    this.contentLayout = contentLayout;
    this.returnText = returnText;
    this.line4Text = line4Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call: the view that inflate attached, or that the caller must
    // add to a container itself.
    return rootView;
  }

  @NonNull
  public static TrackPackageRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the null-parent case never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackPackageRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root, which bind
    // casts; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.track_package_recyclerview_item, parent, false);
    // addView runs only here, after inflation; a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is typed to the view class the layout is expected to hold; on success the root is
   * cast and all views are handed to the constructor.
   */
  @NonNull
  public static TrackPackageRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Every path inside this block ends in return or break, so the code after it runs only when a
    // lookup came back null. The label and the String below share a name but not a namespace.
    missingId: {
      id = R.id.ratingSubmittedText;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at the assignment instead of taking the missing-id path.
      TextView ratingSubmittedText = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubmittedText == null) {
        break missingId;
      }

      id = R.id.submitRatingButton;
      Button submitRatingButton = ViewBindings.findChildViewById(rootView, id);
      if (submitRatingButton == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.circle_delivered;
      TextView circleDelivered = ViewBindings.findChildViewById(rootView, id);
      if (circleDelivered == null) {
        break missingId;
      }

      id = R.id.rateAndReviewText;
      TextView rateAndReviewText = ViewBindings.findChildViewById(rootView, id);
      if (rateAndReviewText == null) {
        break missingId;
      }

      id = R.id.orderTag;
      TextView orderTag = ViewBindings.findChildViewById(rootView, id);
      if (orderTag == null) {
        break missingId;
      }

      id = R.id.setBackgrounds;
      View setBackgrounds = ViewBindings.findChildViewById(rootView, id);
      if (setBackgrounds == null) {
        break missingId;
      }

      id = R.id.line1Text;
      TextView line1Text = ViewBindings.findChildViewById(rootView, id);
      if (line1Text == null) {
        break missingId;
      }

      // Example: if every lookup above succeeds but circle_shipped is absent, the break leaves id
      // equal to R.id.circle_shipped. The exception then names that entry, and no later id is
      // looked up.
      id = R.id.circle_shipped;
      TextView circleShipped = ViewBindings.findChildViewById(rootView, id);
      if (circleShipped == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.processedText;
      TextView processedText = ViewBindings.findChildViewById(rootView, id);
      if (processedText == null) {
        break missingId;
      }

      id = R.id.line2Text;
      TextView line2Text = ViewBindings.findChildViewById(rootView, id);
      if (line2Text == null) {
        break missingId;
      }

      id = R.id.line3Text;
      TextView line3Text = ViewBindings.findChildViewById(rootView, id);
      if (line3Text == null) {
        break missingId;
      }

      id = R.id.circle_processed;
      TextView circleProcessed = ViewBindings.findChildViewById(rootView, id);
      if (circleProcessed == null) {
        break missingId;
      }

      id = R.id.circle_return;
      TextView circleReturn = ViewBindings.findChildViewById(rootView, id);
      if (circleReturn == null) {
        break missingId;
      }

      id = R.id.order_detail_info;
      TextView orderDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailInfo == null) {
        break missingId;
      }

      id = R.id.placedText;
      TextView placedText = ViewBindings.findChildViewById(rootView, id);
      if (placedText == null) {
        break missingId;
      }

      id = R.id.view_order_details;
      Button viewOrderDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailsButton == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.purchase_tag;
      View purchaseTag = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTag == null) {
        break missingId;
      }

      id = R.id.circle_placed;
      TextView circlePlaced = ViewBindings.findChildViewById(rootView, id);
      if (circlePlaced == null) {
        break missingId;
      }

      id = R.id.shippedText;
      TextView shippedText = ViewBindings.findChildViewById(rootView, id);
      if (shippedText == null) {
        break missingId;
      }

      id = R.id.setTextColors;
      View setTextColors = ViewBindings.findChildViewById(rootView, id);
      if (setTextColors == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      // A nested layout looked up by id like any leaf view; contentLayout below is handled the
      // same way.
      ConstraintLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.setTextViews;
      View setTextViews = ViewBindings.findChildViewById(rootView, id);
      if (setTextViews == null) {
        break missingId;
      }

      id = R.id.deliveredText;
      TextView deliveredText = ViewBindings.findChildViewById(rootView, id);
      if (deliveredText == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.arrivingDateInfo;
      TextView arrivingDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (arrivingDateInfo == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.textvw_return;
      TextView returnText = ViewBindings.findChildViewById(rootView, id);
      if (returnText == null) {
        break missingId;
      }

      id = R.id.line4;
      TextView line4Text = ViewBindings.findChildViewById(rootView, id);
      if (line4Text == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The root is cast only
      // here, so a missing child is reported before a root of the wrong class would throw
      // ClassCastException.
      return new TrackPackageRecyclerviewItemBinding((ConstraintLayout) rootView, ratingSubmittedText, submitRatingButton, orderNumberText, circleDelivered, rateAndReviewText, orderTag, setBackgrounds, line1Text, circleShipped, ratingBar, processedText, line2Text, line3Text, circleProcessed, circleReturn, orderDetailInfo, placedText, viewOrderDetailsButton, statusText, purchaseTag, circlePlaced, shippedText, setTextColors, ratingLayout, setTextViews, deliveredText, statusIcon, arrivingDateInfo, contentLayout, returnText, line4Text);
    }
    // getResourceName returns a package:type/entry string, so the message shows the layout id,
    // such as circle_shipped, not the Java field name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it; the exception reaches the caller of bind or of either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
