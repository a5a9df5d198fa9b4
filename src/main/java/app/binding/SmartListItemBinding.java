/*
 * Binds one smart_list_item row, giving typed fields for its product texts and image, a check box,
 * and a QuantityEditorSmartListNEWUX quantity editor. inflate builds the row and passes its root
 * to bind. bind resolves the thirteen views by id in a fixed order and returns a binding holding
 * them all. If any lookup finds nothing, bind throws a NullPointerException whose message names
 * the first missing id. If the root is not a ConstraintLayout, the cast in bind fails instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.quantityeditor.QuantityEditorSmartListNEWUX;

public final class SmartListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvArticleName;

  @NonNull
  public final View qtyDivider;

  @NonNull
  public final TextView tvRegularPrice;

  @NonNull
  public final TextView tvMaxQty;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView quantityTV;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvPerUnitPrice;

  @NonNull
  public final TextView tvOrderMultiple;

  @NonNull
  public final TextView tvMinQty;

  @NonNull
  public final TextView tvOffer;

  /**
   * Typed as the custom editor view, so its own methods can be called without a cast.
   */
  @NonNull
  public final QuantityEditorSmartListNEWUX quantityEditor;

  /**
   * Takes all thirteen views already resolved and only stores them. It does no lookups or checks
   * of its own.
   */
  public SmartListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvArticleName,
      @NonNull View qtyDivider,
      @NonNull TextView tvRegularPrice,
      @NonNull TextView tvMaxQty,
      @NonNull ImageView ivProduct,
      @NonNull TextView quantityTV,
      @NonNull CheckBox checkBox,
      @NonNull TextView tvFinalPrice,
      @NonNull TextView tvPerUnitPrice,
      @NonNull TextView tvOrderMultiple,
      @NonNull TextView tvMinQty,
      @NonNull TextView tvOffer,
      @NonNull QuantityEditorSmartListNEWUX quantityEditor) {
    this.rootView = rootView;
    this.tvArticleName = tvArticleName;
    this.qtyDivider = qtyDivider;
    this.tvRegularPrice = tvRegularPrice;
    this.tvMaxQty = tvMaxQty;
    this.ivProduct = ivProduct;
    this.quantityTV = quantityTV;
    this.checkBox = checkBox;
    this.tvFinalPrice = tvFinalPrice;
    this.tvPerUnitPrice = tvPerUnitPrice;
    this.tvOrderMultiple = tvOrderMultiple;
    this.tvMinQty = tvMinQty;
    this.tvOffer = tvOffer;
    this.quantityEditor = quantityEditor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the row root has no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the row root, not the parent, is what bind searches. When
    // attachToParent is true, the row is added to parent afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.smart_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartListItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Lookups follow the order below, from tvArticleName to quantity_editor. The first null breaks
    // out, so if tvMaxQty and tvOffer are both absent, the message names only tvMaxQty.
    missingId: {
      id = R.id.tvArticleName;
      TextView tvArticleName = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleName == null) {
        break missingId;
      }

      id = R.id.qtyDivider;
      View qtyDivider = ViewBindings.findChildViewById(rootView, id);
      if (qtyDivider == null) {
        break missingId;
      }

      id = R.id.tvRegularPrice;
      TextView tvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPrice == null) {
        break missingId;
      }

      id = R.id.tvMaxQty;
      TextView tvMaxQty = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxQty == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.quantityTV;
      TextView quantityTV = ViewBindings.findChildViewById(rootView, id);
      if (quantityTV == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // The generic lookup takes its type from this declaration, so the view class is checked too.
      // A view under this id that is not a CheckBox fails with ClassCastException at this line
      // instead of reaching the null test. The same holds for the editor lookup below.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvPerUnitPrice;
      TextView tvPerUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPerUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderMultiple;
      TextView tvOrderMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMultiple == null) {
        break missingId;
      }

      id = R.id.tvMinQty;
      TextView tvMinQty = ViewBindings.findChildViewById(rootView, id);
      if (tvMinQty == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.quantity_editor;
      QuantityEditorSmartListNEWUX quantityEditor = ViewBindings.findChildViewById(rootView, id);
      if (quantityEditor == null) {
        break missingId;
      }

      return new SmartListItemBinding((ConstraintLayout) rootView, tvArticleName, qtyDivider, tvRegularPrice, tvMaxQty, ivProduct, quantityTV, checkBox, tvFinalPrice, tvPerUnitPrice, tvOrderMultiple, tvMinQty, tvOffer, quantityEditor);
    }
    // Reached only through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
