/*
 * Inflates the button bar layout and binds its divider, confirm button and voucher code view. The
 * constructor stores them. inflate builds the tree, attaches it only if asked, then gathers each
 * child through need and throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final View voucherCode;


  public ButtonBarBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull AppCompatButton actionButton,
      @NonNull View voucherCode) {
    this.voucherCode = voucherCode;
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The mobile top-up sheet: a divider, the voucher code and the action button. */
  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root rather than the parent, which
    // the ConstraintLayout cast below relies on; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.button_bar, parent, false);
    // Asking to attach with a null parent does nothing, so the view comes back detached.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new ButtonBarBinding((ConstraintLayout) root, need(root, R.id.divider_view), need(root, R.id.btn_confirm), need(root, R.id.voucherCode));
  }

  /**
   * The view type is inferred at each call site, so a wrong type surfaces there as a
   * ClassCastException.
   */
  private static <T extends View> T need(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
