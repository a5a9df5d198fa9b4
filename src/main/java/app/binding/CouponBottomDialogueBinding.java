/*
 * Binds the coupon bottom dialogue: texts for the coupon, an apply button, a layout_gro section
 * with its own text, a line view, a logo image, a WebView and a product view. inflate creates
 * layout coupon_bottom_dialogue and hands it to bind. bind resolves the nine child views in order
 * and throws naming the first id not found, and getRoot returns the root cast to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class CouponBottomDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final ConstraintLayout layoutGro;

  @NonNull
  public final TextView groOffText;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Typed as WebView in both the field and bind's lookup; the name textView3 does not reflect that
   * type.
   */
  @NonNull
  public final WebView textView3;

  @NonNull
  public final View viewProduct;

  /**
   * Stores the given views as they are; bind is what resolves them from the layout and checks each
   * for null.
   */
  public CouponBottomDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView text1,
      @NonNull TextView couponText,
      @NonNull Button applyBtn,
      @NonNull ConstraintLayout layoutGro,
      @NonNull TextView groOffText,
      @NonNull View line1,
      @NonNull ImageView imageLogo,
      @NonNull WebView textView3,
      @NonNull View viewProduct) {
    this.rootView = rootView;
    this.text1 = text1;
    this.couponText = couponText;
    this.applyBtn = applyBtn;
    this.layoutGro = layoutGro;
    this.groOffText = groOffText;
    this.line1 = line1;
    this.imageLogo = imageLogo;
    this.textView3 = textView3;
    this.viewProduct = viewProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponBottomDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponBottomDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to addView below, so the parent only supplies layout params during
    // inflation. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.coupon_bottom_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponBottomDialogueBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // Example: if text1 and coupon_text resolve but apply_btn does not, the block exits with id
      // = R.id.apply_btn, and the six later lookups are skipped.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.layout_gro;
      ConstraintLayout layoutGro = ViewBindings.findChildViewById(rootView, id);
      if (layoutGro == null) {
        break missingId;
      }

      id = R.id.gro_off_text;
      TextView groOffText = ViewBindings.findChildViewById(rootView, id);
      if (groOffText == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.textView3;
      // findChildViewById takes its return type from the assignment. A view with this id but of
      // another class therefore fails with ClassCastException rather than the missing-view
      // exception.
      WebView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view_product;
      View viewProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewProduct == null) {
        break missingId;
      }

      return new CouponBottomDialogueBinding((ConstraintLayout) rootView, text1, couponText, applyBtn, layoutGro, groOffText, line1, imageLogo, textView3, viewProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
