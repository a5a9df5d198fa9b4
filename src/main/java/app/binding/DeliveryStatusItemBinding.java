/*
 * Binds a delivery status list item. bind walks a fixed list of child IDs under a root that is
 * already inflated, and the constructor keeps the found views in final fields. The item has three
 * parallel status blocks (delivered, pending, refused), each with a layout, a label and a side
 * view, plus product image, name, quantity, type and MRP values. getRoot returns the
 * ConstraintLayout root. bind never inflates anything.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class DeliveryStatusItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View blueRightView;

  @NonNull
  public final ConstraintLayout deliveredLayout;

  @NonNull
  public final TextView deliveredLabel;

  @NonNull
  public final TextView pendingLabel;

  @NonNull
  public final TextView refusedLabel;

  @NonNull
  public final View greenRightView;

  /**
   * bind keeps mrpValue but only checks that its mrp_label sibling exists; quantity_label and
   * type_label are handled the same way.
   */
  @NonNull
  public final TextView mrpValue;

  @NonNull
  public final ConstraintLayout pendingLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantityValue;

  @NonNull
  public final View redRightView;

  @NonNull
  public final ConstraintLayout refusedLayout;

  @NonNull
  public final TextView typeValue;

  public DeliveryStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blueRightView, @NonNull ConstraintLayout deliveredLayout,
      @NonNull TextView deliveredLabel, @NonNull TextView pendingLabel,
      @NonNull TextView refusedLabel, @NonNull View greenRightView, @NonNull TextView mrpValue,
      @NonNull ConstraintLayout pendingLayout, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView quantityValue, @NonNull View redRightView,
      @NonNull ConstraintLayout refusedLayout, @NonNull TextView typeValue) {
    this.rootView = rootView;
    this.blueRightView = blueRightView;
    this.deliveredLayout = deliveredLayout;
    this.deliveredLabel = deliveredLabel;
    this.pendingLabel = pendingLabel;
    this.refusedLabel = refusedLabel;
    this.greenRightView = greenRightView;
    this.mrpValue = mrpValue;
    this.pendingLayout = pendingLayout;
    this.productImage = productImage;
    this.productName = productName;
    this.quantityValue = quantityValue;
    this.redRightView = redRightView;
    this.refusedLayout = refusedLayout;
    this.typeValue = typeValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each step assigns the ID to id before searching, so when a break leaves the labeled block, id
   * still holds the ID of the view that was not found. Lookups run in the order written and stop
   * at the first failure. For example, if product_name and type_value are both absent, only
   * product_name is reported, because it is checked first.
   */
  @NonNull
  public static DeliveryStatusItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.blue_right_view;
      View blueRightView = ViewBindings.findChildViewById(rootView, id);
      if (blueRightView == null) {
        break missingId;
      }

      id = R.id.delivered_constraint_layout;
      ConstraintLayout deliveredLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveredLayout == null) {
        break missingId;
      }

      id = R.id.delivery_status_delivered_label;
      TextView deliveredLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveredLabel == null) {
        break missingId;
      }

      id = R.id.delivery_status_pending_label;
      TextView pendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (pendingLabel == null) {
        break missingId;
      }

      id = R.id.delivery_status_refused_label;
      TextView refusedLabel = ViewBindings.findChildViewById(rootView, id);
      if (refusedLabel == null) {
        break missingId;
      }

      id = R.id.green_right_view;
      View greenRightView = ViewBindings.findChildViewById(rootView, id);
      if (greenRightView == null) {
        break missingId;
      }

      // label1, label2 and label3 are needed only for this presence check; the binding keeps no
      // reference to them, yet removing any of them from the layout makes bind throw.
      id = R.id.mrp_label;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.mrp_value;
      TextView mrpValue = ViewBindings.findChildViewById(rootView, id);
      if (mrpValue == null) {
        break missingId;
      }

      id = R.id.pending_constraint_layout;
      ConstraintLayout pendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingLayout == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity_label;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.quantity_value;
      TextView quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      id = R.id.red_right_view;
      View redRightView = ViewBindings.findChildViewById(rootView, id);
      if (redRightView == null) {
        break missingId;
      }

      id = R.id.refused_constraint_layout;
      ConstraintLayout refusedLayout = ViewBindings.findChildViewById(rootView, id);
      if (refusedLayout == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.type_value;
      TextView typeValue = ViewBindings.findChildViewById(rootView, id);
      if (typeValue == null) {
        break missingId;
      }

      // The Guideline is a layout helper with no field here, but it is still required, so a layout
      // without vertical_guideline fails to bind.
      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout itself; any other root type
      // throws ClassCastException here, after every child was found.
      return new DeliveryStatusItemBinding((ConstraintLayout) rootView, blueRightView,
          deliveredLayout, deliveredLabel, pendingLabel, refusedLabel, greenRightView, mrpValue,
          pendingLayout, productImage, productName, quantityValue, redRightView, refusedLayout,
          typeValue);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // of the form package:type/entry, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with this exception, instead of leaving a null in a
    // @NonNull field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
