/*
 * Binds a voucher card: bind finds the included addToRedeemLayout, wraps its add-to-cart button in
 * a ButtonBinding, then checks the remaining child IDs. It builds the object from the root and the
 * views it keeps. A missing child is reported as a NullPointerException naming its resource ID.
 * getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class VoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout, holding it as a ConstraintLayout together with its
   * btnAddTocart button.
   */
  @NonNull
  public final ButtonBinding addToCartBinding;

  @NonNull
  public final ConstraintLayout constraintDetails;

  @NonNull
  public final AppCompatTextView ivOffer;

  @NonNull
  public final TextView txtValidityMsg;

  @NonNull
  public final TextView voucherAmt;

  public VoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonBinding addToCartBinding, @NonNull ConstraintLayout constraintDetails,
      @NonNull AppCompatTextView ivOffer, @NonNull TextView txtValidityMsg,
      @NonNull TextView voucherAmt) {
    this.rootView = rootView;
    this.addToCartBinding = addToCartBinding;
    this.constraintDetails = constraintDetails;
    this.ivOffer = ivOffer;
    this.txtValidityMsg = txtValidityMsg;
    this.voucherAmt = voucherAmt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.addToRedeemLayout;
      // Kept as a View until its button is found, then cast to ConstraintLayout when the
      // ButtonBinding is built; a different layout type throws ClassCastException there.
      View addToRedeemLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToRedeemLayout == null) {
        break missingId;
      }
      // The included button layout is bound in place; a missing button is reported with its own resources.
      AppCompatButton btnAddTocart = ViewBindings.findChildViewById(addToRedeemLayout, R.id.btnAddTocart);
      // Throwing here rather than breaking matters: id still holds R.id.addToRedeemLayout, so a
      // break would report the container instead of btnAddTocart.
      if (btnAddTocart == null) {
        String missingButtonId = addToRedeemLayout.getResources().getResourceName(R.id.btnAddTocart);
        throw new NullPointerException("Missing required view with ID: ".concat(missingButtonId));
      }
      ButtonBinding binding_addToRedeemLayout =
          new ButtonBinding((ConstraintLayout) addToRedeemLayout, btnAddTocart);

      id = R.id.constraintDetails;
      ConstraintLayout constraintDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetails == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      AppCompatTextView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      // parent_layout is required but not kept in the result.
      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.txt_validity_msg;
      TextView txtValidityMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtValidityMsg == null) {
        break missingId;
      }

      id = R.id.voucher_amt;
      TextView voucherAmt = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmt == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast to ConstraintLayout comes last.
      return new VoucherBinding((ConstraintLayout) rootView, binding_addToRedeemLayout,
          constraintDetails, ivOffer, txtValidityMsg, voucherAmt);
    }
    // Names the root-level ID that failed, e.g. R.id.ivOffer when constraintDetails was found but
    // ivOffer was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
