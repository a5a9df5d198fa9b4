/*
 * Binds the views of an order status and rating screen. These include five status circles with
 * their labels, order number and detail texts, two rating bars with separate containers, a
 * comments input, two dividers and two buttons. bind resolves thirty-eight child ids one by one
 * from the given root. It returns a binding with every field set, or throws an exception naming
 * the first missing id. Four of those ids are checked only for presence and are not carried into
 * the binding, so the layout must still contain them. rootView and contentLayout end up as the
 * same object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class OrderRatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled by bind from arriving_date_info_tv.
   */
  @NonNull
  public final TextView arrivingDateInfo;

  /**
   * Filled from the buttonSubmitRating id.
   */
  @NonNull
  public final Button submitRatingButton;

  @NonNull
  public final TextView circleDelivered;

  @NonNull
  public final TextView circlePlaced;

  @NonNull
  public final TextView circleProcessed;

  @NonNull
  public final TextView circleReturn;

  @NonNull
  public final TextView circleShipped;

  /**
   * Filled from constraintRatingLayout. Its twin ratingLayoutTr comes from
   * constraintRatingLayoutTR, matching the ratingBar and ratingBarTr pair.
   */
  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final ConstraintLayout ratingLayoutTr;

  /**
   * bind passes the root itself here, so this field and rootView refer to one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText commentsInput;

  /**
   * Filled from horizontal_view, while verticalDivider comes from vertical_view.
   */
  @NonNull
  public final View horizontalDivider;

  /**
   * Looked up from the imageViewOrderTag id but typed TextView, so the view with that id must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView orderTag;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final TextView line2Text;

  @NonNull
  public final TextView line3Text;

  @NonNull
  public final TextView line4Text;

  @NonNull
  public final TextView orderDetailInfo;

  @NonNull
  public final TextView purchaseTag;

  @NonNull
  public final TextView rateTheOrder;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatRatingBar ratingBarTr;

  @NonNull
  public final TextView ratingHeader;

  @NonNull
  public final TextView ratingSubmitMsg;

  @NonNull
  public final TextView tellUsMore;

  /**
   * Filled from textviewReviewOptional. The neighbouring textviewExperience and
   * textviewHelpUsGroTogether ids are required by bind but get no field.
   */
  @NonNull
  public final TextView reviewOptionalText;

  /**
   * The five label fields from here down to shippedText come from the textvw_ ids. The circle
   * fields above come from the circle_ ids with the same status names.
   */
  @NonNull
  public final TextView deliveredText;

  @NonNull
  public final TextView placedText;

  @NonNull
  public final TextView processedText;

  @NonNull
  public final TextView returnText;

  @NonNull
  public final TextView shippedText;

  /**
   * Filled from tv_order_number. The separate order_number id is only checked for presence.
   */
  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView ratingSubmittedText;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final Button viewOrderDetailsButton;

  /**
   * Argument order matters. Most neighbouring parameters are TextViews, so swapping two of them,
   * say line2Text and line3Text, still compiles but points each field at the other view.
   */
  public OrderRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivingDateInfo, @NonNull Button submitRatingButton,
      @NonNull TextView circleDelivered, @NonNull TextView circlePlaced,
      @NonNull TextView circleProcessed, @NonNull TextView circleReturn,
      @NonNull TextView circleShipped, @NonNull ConstraintLayout ratingLayout,
      @NonNull ConstraintLayout ratingLayoutTr, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText commentsInput, @NonNull View horizontalDivider, @NonNull TextView orderTag,
      @NonNull TextView line1Text, @NonNull TextView line2Text, @NonNull TextView line3Text,
      @NonNull TextView line4Text, @NonNull TextView orderDetailInfo, @NonNull TextView purchaseTag,
      @NonNull TextView rateTheOrder, @NonNull AppCompatRatingBar ratingBar,
      @NonNull AppCompatRatingBar ratingBarTr, @NonNull TextView ratingHeader,
      @NonNull TextView ratingSubmitMsg, @NonNull TextView tellUsMore,
      @NonNull TextView reviewOptionalText, @NonNull TextView deliveredText,
      @NonNull TextView placedText, @NonNull TextView processedText, @NonNull TextView returnText,
      @NonNull TextView shippedText, @NonNull TextView orderNumberText,
      @NonNull TextView ratingSubmittedText, @NonNull View verticalDivider,
      @NonNull Button viewOrderDetailsButton) {
    this.rootView = rootView;
    this.arrivingDateInfo = arrivingDateInfo;
    this.submitRatingButton = submitRatingButton;
    this.circleDelivered = circleDelivered;
    this.circlePlaced = circlePlaced;
    this.circleProcessed = circleProcessed;
    this.circleReturn = circleReturn;
    this.circleShipped = circleShipped;
    this.ratingLayout = ratingLayout;
    this.ratingLayoutTr = ratingLayoutTr;
    this.contentLayout = contentLayout;
    this.commentsInput = commentsInput;
    this.horizontalDivider = horizontalDivider;
    this.orderTag = orderTag;
    this.line1Text = line1Text;
    this.line2Text = line2Text;
    this.line3Text = line3Text;
    this.line4Text = line4Text;
    this.orderDetailInfo = orderDetailInfo;
    this.purchaseTag = purchaseTag;
    this.rateTheOrder = rateTheOrder;
    this.ratingBar = ratingBar;
    this.ratingBarTr = ratingBarTr;
    this.ratingHeader = ratingHeader;
    this.ratingSubmitMsg = ratingSubmitMsg;
    this.tellUsMore = tellUsMore;
    this.reviewOptionalText = reviewOptionalText;
    this.deliveredText = deliveredText;
    this.placedText = placedText;
    this.processedText = processedText;
    this.returnText = returnText;
    this.shippedText = shippedText;
    this.orderNumberText = orderNumberText;
    this.ratingSubmittedText = ratingSubmittedText;
    this.verticalDivider = verticalDivider;
    this.viewOrderDetailsButton = viewOrderDetailsButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Expects an already inflated rating layout whose root is a ConstraintLayout. The root is cast
   * partway through the lookups rather than at the end.
   */
  @NonNull
  public static OrderRatingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.arriving_date_info_tv;
      TextView arrivingDateInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (arrivingDateInfoTv == null) {
        break missingId;
      }

      // Barrier is a ConstraintLayout helper view. bind only requires it to be present and does
      // not keep it in the binding.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonSubmitRating;
      Button buttonSubmitRating = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitRating == null) {
        break missingId;
      }

      id = R.id.circle_delivered;
      TextView circleDelivered = ViewBindings.findChildViewById(rootView, id);
      if (circleDelivered == null) {
        break missingId;
      }

      id = R.id.circle_placed;
      TextView circlePlaced = ViewBindings.findChildViewById(rootView, id);
      if (circlePlaced == null) {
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

      id = R.id.circle_shipped;
      TextView circleShipped = ViewBindings.findChildViewById(rootView, id);
      if (circleShipped == null) {
        break missingId;
      }

      id = R.id.constraintRatingLayout;
      ConstraintLayout constraintRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintRatingLayout == null) {
        break missingId;
      }

      id = R.id.constraintRatingLayoutTR;
      ConstraintLayout constraintRatingLayoutTR = ViewBindings.findChildViewById(rootView, id);
      if (constraintRatingLayoutTR == null) {
        break missingId;
      }

      // This cast runs after ten successful lookups. A root of another type therefore throws
      // ClassCastException here, even if a later id such as editTextComments is also missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.editTextComments;
      EditText editTextComments = ViewBindings.findChildViewById(rootView, id);
      if (editTextComments == null) {
        break missingId;
      }

      id = R.id.horizontal_view;
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      // The result is assigned to a TextView. If the view with this id is some other type, the
      // implied cast throws ClassCastException instead of reaching the missing-id error.
      id = R.id.imageViewOrderTag;
      TextView imageViewOrderTag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrderTag == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.order_detail_info;
      TextView orderDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailInfo == null) {
        break missingId;
      }

      // order_number must be present but is not passed on. The orderNumberText field is filled
      // from tv_order_number further down.
      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.purchase_tag;
      TextView purchaseTag = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTag == null) {
        break missingId;
      }

      id = R.id.rate_the_order;
      TextView rateTheOrder = ViewBindings.findChildViewById(rootView, id);
      if (rateTheOrder == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarTr;
      AppCompatRatingBar ratingBarTr = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarTr == null) {
        break missingId;
      }

      id = R.id.rating_header;
      TextView ratingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeader == null) {
        break missingId;
      }

      id = R.id.rating_submit_msg;
      TextView ratingSubmitMsg = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubmitMsg == null) {
        break missingId;
      }

      id = R.id.tell_us_more;
      TextView tellUsMore = ViewBindings.findChildViewById(rootView, id);
      if (tellUsMore == null) {
        break missingId;
      }

      // textviewExperience and textviewHelpUsGroTogether are presence checks only. Neither one
      // reaches the constructor.
      id = R.id.textviewExperience;
      TextView textviewExperience = ViewBindings.findChildViewById(rootView, id);
      if (textviewExperience == null) {
        break missingId;
      }

      id = R.id.textviewHelpUsGroTogether;
      TextView textviewHelpUsGroTogether = ViewBindings.findChildViewById(rootView, id);
      if (textviewHelpUsGroTogether == null) {
        break missingId;
      }

      id = R.id.textviewReviewOptional;
      TextView textviewReviewOptional = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewOptional == null) {
        break missingId;
      }

      id = R.id.textvw_delivered;
      TextView textvwDelivered = ViewBindings.findChildViewById(rootView, id);
      if (textvwDelivered == null) {
        break missingId;
      }

      id = R.id.textvw_placed;
      TextView textvwPlaced = ViewBindings.findChildViewById(rootView, id);
      if (textvwPlaced == null) {
        break missingId;
      }

      id = R.id.textvw_processed;
      TextView textvwProcessed = ViewBindings.findChildViewById(rootView, id);
      if (textvwProcessed == null) {
        break missingId;
      }

      id = R.id.textvw_return;
      TextView textvwReturn = ViewBindings.findChildViewById(rootView, id);
      if (textvwReturn == null) {
        break missingId;
      }

      id = R.id.textvw_shipped;
      TextView textvwShipped = ViewBindings.findChildViewById(rootView, id);
      if (textvwShipped == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvRatingSubmitted;
      TextView tvRatingSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingSubmitted == null) {
        break missingId;
      }

      id = R.id.vertical_view;
      View verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      // view_order_details is the last lookup, so its absence is reported only when every earlier
      // id exists.
      id = R.id.view_order_details;
      Button viewOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetails == null) {
        break missingId;
      }

      // The binding is created only here, after every lookup above has returned a view, so none of
      // its fields is null.
      return new OrderRatingBinding((ConstraintLayout) rootView, arrivingDateInfoTv,
          buttonSubmitRating, circleDelivered, circlePlaced, circleProcessed, circleReturn,
          circleShipped, constraintRatingLayout, constraintRatingLayoutTR, contentLayout,
          editTextComments, horizontalView, imageViewOrderTag, line1, line2, line3, line4,
          orderDetailInfo, purchaseTag, rateTheOrder, ratingBar, ratingBarTr, ratingHeader,
          ratingSubmitMsg, tellUsMore, textviewReviewOptional, textvwDelivered, textvwPlaced,
          textvwProcessed, textvwReturn, textvwShipped, tvOrderNumber, tvRatingSubmitted,
          verticalView, viewOrderDetails);
    }
    // id still holds the lookup that failed. Because the checks run in a fixed order, the message
    // always names the earliest missing id. For example, a layout lacking both line3 and ratingBar
    // reports line3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
