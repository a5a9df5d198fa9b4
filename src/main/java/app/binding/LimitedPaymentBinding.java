/*
 * Binds an already-inflated limited payment layout. bind requires a view with id
 * limited_payment_text under the root and then wraps only the root, cast to ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class LimitedPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LimitedPaymentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitedPaymentBinding bind(@NonNull View rootView) {
    // If limited_payment_text is absent, id still holds its value at the break, so the
    // NullPointerException names it.
    int id;
    missingId: {
      id = R.id.limited_payment_text;
      TextView limitedPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (limitedPaymentText == null) {
        break missingId;
      }

      return new LimitedPaymentBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
