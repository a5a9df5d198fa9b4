/*
 * Binds an order status layout. bind looks up twenty children by id in a fixed order; any child
 * not found causes an immediate exit from the labeled block. On success it passes them with the
 * root to a constructor that only stores them. The failure path throws a NullPointerException
 * whose message ends with the resource name of the id tried last. Callers then read the views
 * through the public final fields, and getRoot returns the root that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class OrderStatusBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView circleDelivered;

  @NonNull
  public final TextView circlePlaced;

  @NonNull
  public final TextView circleProcessed;

  @NonNull
  public final TextView circleShipped;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView statusDeliveredText;

  @NonNull
  public final AppCompatTextView statusPlacedText;

  @NonNull
  public final TextView statusProcessedText;

  @NonNull
  public final TextView statusShippedText;

  @NonNull
  public final AppCompatTextView tvDeliveryDate;

  @NonNull
  public final AppCompatTextView tvNoOfItem;

  @NonNull
  public final AppCompatTextView tvOrderDate;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTrackOrders;

  @NonNull
  public final AppCompatTextView txtDeliveryDate;

  @NonNull
  public final AppCompatTextView txtOrderDate;

  @NonNull
  public final View vwline;

  /**
   * Takes twenty-one views in the same order in which bind finds them, with the root first. Eleven
   * parameters are TextView and seven are AppCompatTextView, which is also a TextView, so
   * arguments moved between these slots still compile. Keep each argument matched to its parameter
   * name.
   */
  public OrderStatusBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView circleDelivered, @NonNull TextView circlePlaced,
      @NonNull TextView circleProcessed, @NonNull TextView circleShipped,
      @NonNull ConstraintLayout imageLayout, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull TextView statusDeliveredText,
      @NonNull AppCompatTextView statusPlacedText, @NonNull TextView statusProcessedText,
      @NonNull TextView statusShippedText, @NonNull AppCompatTextView tvDeliveryDate,
      @NonNull AppCompatTextView tvNoOfItem, @NonNull AppCompatTextView tvOrderDate,
      @NonNull AppCompatTextView tvStatus, @NonNull TextView tvTrackOrders,
      @NonNull AppCompatTextView txtDeliveryDate, @NonNull AppCompatTextView txtOrderDate,
      @NonNull View vwline) {
    this.rootLayout = rootLayout;
    this.circleDelivered = circleDelivered;
    this.circlePlaced = circlePlaced;
    this.circleProcessed = circleProcessed;
    this.circleShipped = circleShipped;
    this.imageLayout = imageLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.statusDeliveredText = statusDeliveredText;
    this.statusPlacedText = statusPlacedText;
    this.statusProcessedText = statusProcessedText;
    this.statusShippedText = statusShippedText;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvNoOfItem = tvNoOfItem;
    this.tvOrderDate = tvOrderDate;
    this.tvStatus = tvStatus;
    this.tvTrackOrders = tvTrackOrders;
    this.txtDeliveryDate = txtDeliveryDate;
    this.txtOrderDate = txtOrderDate;
    this.vwline = vwline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderStatusBinding2 bind(@NonNull View rootView) {
    // Declared before the block so its last value survives the break. The inline assignment inside
    // each call keeps it in step with the lookup.
    int id;
    missingId: {
      // Lookup order matters only for the failure message. When several views are absent, the one
      // reported is the first missing one in this order, starting here.
      TextView circleDelivered = ViewBindings.findChildViewById(rootView, id = R.id.circle_delivered);
      if (circleDelivered == null) {
        break missingId;
      }

      TextView circlePlaced = ViewBindings.findChildViewById(rootView, id = R.id.circle_placed);
      if (circlePlaced == null) {
        break missingId;
      }

      TextView circleProcessed = ViewBindings.findChildViewById(rootView, id = R.id.circle_processed);
      if (circleProcessed == null) {
        break missingId;
      }

      TextView circleShipped = ViewBindings.findChildViewById(rootView, id = R.id.circle_shipped);
      if (circleShipped == null) {
        break missingId;
      }

      // Must exist in the layout, or bind fails.
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id = R.id.constraintLayoutImage);
      if (imageLayout == null) {
        break missingId;
      }

      // The cast sits after the first five checks and before the rest. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only once these five children were
      // found, and before the later ones are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      TextView line1 = ViewBindings.findChildViewById(rootView, id = R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      TextView line2 = ViewBindings.findChildViewById(rootView, id = R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      TextView line3 = ViewBindings.findChildViewById(rootView, id = R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      TextView statusDeliveredText = ViewBindings.findChildViewById(rootView, id = R.id.textvw_delivered);
      if (statusDeliveredText == null) {
        break missingId;
      }

      // This slot requires an AppCompatTextView, unlike the neighbouring status labels, which
      // accept any TextView. A view with this id that is not an AppCompatTextView makes the
      // inferred cast throw ClassCastException.
      AppCompatTextView statusPlacedText = ViewBindings.findChildViewById(rootView, id = R.id.textvw_placed);
      if (statusPlacedText == null) {
        break missingId;
      }

      TextView statusProcessedText = ViewBindings.findChildViewById(rootView, id = R.id.textvw_processed);
      if (statusProcessedText == null) {
        break missingId;
      }

      TextView statusShippedText = ViewBindings.findChildViewById(rootView, id = R.id.textvw_shipped);
      if (statusShippedText == null) {
        break missingId;
      }

      AppCompatTextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id = R.id.tvDelivery_date);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      AppCompatTextView tvNoOfItem = ViewBindings.findChildViewById(rootView, id = R.id.tv_no_of_item);
      if (tvNoOfItem == null) {
        break missingId;
      }

      AppCompatTextView tvOrderDate = ViewBindings.findChildViewById(rootView, id = R.id.tvOrder_date);
      if (tvOrderDate == null) {
        break missingId;
      }

      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id = R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      TextView tvTrackOrders = ViewBindings.findChildViewById(rootView, id = R.id.tv_trackOrders);
      if (tvTrackOrders == null) {
        break missingId;
      }

      // This lookup is separate from tvDeliveryDate above; both must be present, and each fills
      // its own field.
      AppCompatTextView txtDeliveryDate = ViewBindings.findChildViewById(rootView, id = R.id.txt_deiverydate);
      if (txtDeliveryDate == null) {
        break missingId;
      }

      AppCompatTextView txtOrderDate = ViewBindings.findChildViewById(rootView, id = R.id.txt_orderdate);
      if (txtOrderDate == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id passes the check. It is searched last,
      // so it is reported only when every other child exists.
      View vwline = ViewBindings.findChildViewById(rootView, id = R.id.vwline);
      if (vwline == null) {
        break missingId;
      }

      // The image layout found above fills that slot.
      return new OrderStatusBinding2(rootLayout, circleDelivered, circlePlaced,
          circleProcessed, circleShipped, imageLayout, line1, line2, line3, statusDeliveredText,
          statusPlacedText, statusProcessedText, statusShippedText, tvDeliveryDate, tvNoOfItem,
          tvOrderDate, tvStatus, tvTrackOrders, txtDeliveryDate, txtOrderDate, vwline);
    }
    // Runs only after a break. For example, with line2 missing, id still holds R.id.line2, the
    // message ends with that resource name, and line3 and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either throws here or returns a binding with every field set, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
