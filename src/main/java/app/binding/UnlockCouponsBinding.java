package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * Keeps only the root layout; the welcome text is checked but not stored.
 */
public final class UnlockCouponsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public UnlockCouponsBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UnlockCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false keeps the inflated view out of parent, so the caller decides when to attach
    // it.
    View rootView = inflater.inflate(R.layout.layout_unlock_coupons, parent, false);
    // The welcome text is required even though the binding does not keep it.
    int id;
    missingId: {
      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root of the inflated layout must be a ConstraintLayout or this cast fails.
      return new UnlockCouponsBinding((ConstraintLayout) rootView);
    }
    // Only reached when the welcome text was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
