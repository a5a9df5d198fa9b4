/*
 * Binds the bottom_sheet_max_quantity_update_item_view layout, an item with a product image and
 * four text views. inflate builds the tree and passes it to bind. bind fetches each child with
 * View.findViewById, which also tests the root's own id, and passes the five results straight to
 * the constructor. This binding uses no labeled block and builds no missing-view message, unlike
 * the lookup-and-break pattern in the other bindings here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class BottomSheetMaxQuantityUpdateItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the imageViewProduct id, the one field here whose name matches its id.
   */
  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView updatedQuantityText;

  @NonNull
  public final TextView maxQuantityText;

  @NonNull
  public final TextView updateMessageText;

  public BottomSheetMaxQuantityUpdateItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewProduct, @NonNull TextView productNameText,
      @NonNull TextView updatedQuantityText, @NonNull TextView maxQuantityText,
      @NonNull TextView updateMessageText) {
    this.rootView = rootView;
    this.imageViewProduct = imageViewProduct;
    this.productNameText = productNameText;
    this.updatedQuantityText = updatedQuantityText;
    this.maxQuantityText = maxQuantityText;
    this.updateMessageText = updateMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMaxQuantityUpdateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMaxQuantityUpdateItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_max_quantity_update_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMaxQuantityUpdateItemViewBinding bind(@NonNull View rootView) {
    // Field names differ from ids: product_name fills productNameText, tvUpdatedQuantity fills
    // updatedQuantityText, tv_max_quantity fills maxQuantityText and message_text fills
    // updateMessageText. The arguments reach their fields by position, so this order must follow
    // the constructor's.
    return new BottomSheetMaxQuantityUpdateItemViewBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.imageViewProduct), rootView.findViewById(R.id.product_name),
        rootView.findViewById(R.id.tvUpdatedQuantity), rootView.findViewById(R.id.tv_max_quantity),
        rootView.findViewById(R.id.message_text));
  }
}
