/*
 * Binds an inflated layout with a LinearLayout root into twenty-four child fields: text views,
 * image views, plain views and one RecyclerView. bind looks each child up by ID in a fixed order
 * inside a labelled block. It breaks out on the first null, leaving that ID for the shared
 * NullPointerException after the block. When all are found, the constructor stores them unchanged.
 */
package app.binding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class OrderStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView orderStatusText;

  /**
   * Despite its name this is an ImageView, found under order_status_text_old.
   */
  @NonNull
  public final ImageView orderStatusTextOld;

  @NonNull
  public final TextView deliveryDateValue;

  @NonNull
  public final View lineOne;

  @NonNull
  public final ImageView imageLayout;

  @NonNull
  public final View lineThree;

  @NonNull
  public final TextView deliveryDateText;

  /**
   * A RecyclerView, found under the ID home.
   */
  @NonNull
  public final RecyclerView home;

  @NonNull
  public final TextView orderDateText;

  /**
   * Typed as a plain View, so any widget under the ID forEach satisfies bind; cast it before
   * making widget-specific calls.
   */
  @NonNull
  public final View forEach;

  @NonNull
  public final TextView processedText;

  @NonNull
  public final TextView trackOrdersText;

  @NonNull
  public final TextView placedCircle;

  @NonNull
  public final TextView placedText;

  @NonNull
  public final TextView itemCountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView shippedCircle;

  /**
   * Also a plain View, so any widget with the ID cart passes the lookup.
   */
  @NonNull
  public final View cart;

  @NonNull
  public final TextView shippedText;

  @NonNull
  public final TextView processedCircle;

  @NonNull
  public final TextView deliveredCircle;

  @NonNull
  public final TextView deliveredText;

  @NonNull
  public final TextView orderDateValue;

  @NonNull
  public final View lineTwo;


  /**
   * Takes twenty-four view arguments, most of them TextView, in the order of the call at the end
   * of bind. Swapping two same-typed arguments still compiles, so keep this list and that call in
   * step.
   */
  public OrderStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView orderStatusText,
      @NonNull ImageView orderStatusTextOld,
      @NonNull TextView deliveryDateValue,
      @NonNull View lineOne,
      @NonNull ImageView imageLayout,
      @NonNull View lineThree,
      @NonNull TextView deliveryDateText,
      @NonNull RecyclerView home,
      @NonNull TextView orderDateText,
      @NonNull View forEach,
      @NonNull TextView processedText,
      @NonNull TextView trackOrdersText,
      @NonNull TextView placedCircle,
      @NonNull TextView placedText,
      @NonNull TextView itemCountText,
      @NonNull TextView statusText,
      @NonNull TextView shippedCircle,
      @NonNull View cart,
      @NonNull TextView shippedText,
      @NonNull TextView processedCircle,
      @NonNull TextView deliveredCircle,
      @NonNull TextView deliveredText,
      @NonNull TextView orderDateValue,
      @NonNull View lineTwo) {
    // The order of assignments does not matter: every field is final and is set exactly once here.
    this.deliveryDateValue = deliveryDateValue;
    this.lineOne = lineOne;
    this.imageLayout = imageLayout;
    this.lineThree = lineThree;
    this.deliveryDateText = deliveryDateText;
    this.home = home;
    this.orderDateText = orderDateText;
    this.forEach = forEach;
    this.processedText = processedText;
    this.trackOrdersText = trackOrdersText;
    this.placedCircle = placedCircle;
    this.placedText = placedText;
    this.itemCountText = itemCountText;
    this.statusText = statusText;
    this.shippedCircle = shippedCircle;
    this.cart = cart;
    this.shippedText = shippedText;
    this.processedCircle = processedCircle;
    this.deliveredCircle = deliveredCircle;
    this.deliveredText = deliveredText;
    this.orderDateValue = orderDateValue;
    this.lineTwo = lineTwo;
    this.rootView = rootView;
    this.orderStatusText = orderStatusText;
    this.orderStatusTextOld = orderStatusTextOld;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The first two lookups set id only after a null result; from deliveryDateValue on, id is set
    // before each lookup. Either way, when a break is taken, id holds the ID that was just
    // searched.
    missingId: {
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, R.id.order_status_text);
      if (orderStatusText == null) {
        id = R.id.order_status_text;
        break missingId;
      }

      ImageView orderStatusTextOld = ViewBindings.findChildViewById(rootView, R.id.order_status_text_old);
      if (orderStatusTextOld == null) {
        id = R.id.order_status_text_old;
        break missingId;
      }

      // For example, if lineOne is absent, id is R.id.lineOne when the break fires, so the message
      // names lineOne and not deliveryDateValue.
      id = R.id.deliveryDateValue;
      TextView deliveryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateValue == null) {
        break missingId;
      }

      id = R.id.lineOne;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ImageView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.lineThree;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.deliveryDateText;
      TextView deliveryDateText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateText == null) {
        break missingId;
      }

      id = R.id.home;
      RecyclerView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.orderDateText;
      TextView orderDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDateText == null) {
        break missingId;
      }

      id = R.id.forEach;
      View forEach = ViewBindings.findChildViewById(rootView, id);
      if (forEach == null) {
        break missingId;
      }

      id = R.id.processedText;
      TextView processedText = ViewBindings.findChildViewById(rootView, id);
      if (processedText == null) {
        break missingId;
      }

      id = R.id.trackOrdersText;
      TextView trackOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (trackOrdersText == null) {
        break missingId;
      }

      id = R.id.placedCircle;
      TextView placedCircle = ViewBindings.findChildViewById(rootView, id);
      if (placedCircle == null) {
        break missingId;
      }

      id = R.id.placedText;
      TextView placedText = ViewBindings.findChildViewById(rootView, id);
      if (placedText == null) {
        break missingId;
      }

      id = R.id.itemCountText;
      TextView itemCountText = ViewBindings.findChildViewById(rootView, id);
      if (itemCountText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.shippedCircle;
      TextView shippedCircle = ViewBindings.findChildViewById(rootView, id);
      if (shippedCircle == null) {
        break missingId;
      }

      id = R.id.cart;
      View cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.shippedText;
      TextView shippedText = ViewBindings.findChildViewById(rootView, id);
      if (shippedText == null) {
        break missingId;
      }

      id = R.id.processedCircle;
      TextView processedCircle = ViewBindings.findChildViewById(rootView, id);
      if (processedCircle == null) {
        break missingId;
      }

      id = R.id.deliveredCircle;
      TextView deliveredCircle = ViewBindings.findChildViewById(rootView, id);
      if (deliveredCircle == null) {
        break missingId;
      }

      id = R.id.deliveredText;
      TextView deliveredText = ViewBindings.findChildViewById(rootView, id);
      if (deliveredText == null) {
        break missingId;
      }

      id = R.id.orderDateValue;
      TextView orderDateValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDateValue == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast expects a LinearLayout and
      // throws ClassCastException otherwise.
      return new OrderStatusBinding((LinearLayout) rootView, orderStatusText, orderStatusTextOld, deliveryDateValue, lineOne, imageLayout, lineThree, deliveryDateText, home, orderDateText, forEach, processedText, trackOrdersText, placedCircle, placedText, itemCountText, statusText, shippedCircle, cart, shippedText, processedCircle, deliveredCircle, deliveredText, orderDateValue, lineTwo);
    }
    // Only a break lands here, so id is always assigned; getResourceName converts it to the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
