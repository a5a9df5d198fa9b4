/*
 * Holds typed references to one order-line row. bind casts an already inflated view to
 * ConstraintLayout as contentLayout and looks up six children by id. There is no inflate method
 * and the constructor is private, so callers inflate the row themselves and go through bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/** A row of the delivery details: a delivered or refused order line (layout_delivery_details_item). */
public final class LayoutDeliveryDetailsItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final ImageView productImage;
  @NonNull public final TextView productName;
  @NonNull public final TextView productQuantity;
  @NonNull public final TextView listPrice;
  @NonNull public final TextView deliveryDate;
  @NonNull public final ImageView checkIcon;

  private LayoutDeliveryDetailsItemBinding(@NonNull ConstraintLayout contentLayout, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productQuantity, @NonNull TextView listPrice,
      @NonNull TextView deliveryDate, @NonNull ImageView checkIcon) {
    this.contentLayout = contentLayout;
    this.productImage = productImage;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.listPrice = listPrice;
    this.deliveryDate = deliveryDate;
    this.checkIcon = checkIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The row's root is exposed as contentLayout; no separate root field is kept.
    return contentLayout;
  }

  @NonNull
  public static LayoutDeliveryDetailsItemBinding bind(@NonNull View rootView) {
    // No id is checked here: each findChildViewById result goes straight to the constructor, so an
    // id absent from the row leaves its field null. productQuantity comes from R.id.quantity and
    // deliveryDate from R.id.tv_delivery_date.
    return new LayoutDeliveryDetailsItemBinding((ConstraintLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.product_image),
        ViewBindings.findChildViewById(rootView, R.id.product_name),
        ViewBindings.findChildViewById(rootView, R.id.quantity),
        ViewBindings.findChildViewById(rootView, R.id.list_price),
        ViewBindings.findChildViewById(rootView, R.id.tv_delivery_date),
        ViewBindings.findChildViewById(rootView, R.id.check_icon));
  }
}
