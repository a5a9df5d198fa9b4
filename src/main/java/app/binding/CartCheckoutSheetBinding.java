/*
 * Binds an already built MotionLayout sheet; with a private constructor and no inflate, bind is
 * the only factory, and it keeps the root plus one child found by id.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/** The generic cart's order sheet (checkoutBottomSheet), a MotionLayout with its breakdown header. */
public final class CartCheckoutSheetBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Held as a plain View, so callers cast it for anything beyond View methods.
   */
  @NonNull
  public final View orderBreakdownHeader;

  private CartCheckoutSheetBinding(@NonNull MotionLayout rootView, @NonNull View orderBreakdownHeader) {
    this.rootView = rootView;
    this.orderBreakdownHeader = orderBreakdownHeader;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCheckoutSheetBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given root is not a MotionLayout.
    return new CartCheckoutSheetBinding((MotionLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.orderBreakdownHeader));
  }
}
