/*
 * Binds a layout with a ConstraintLayout root and three required text views for earned, burnt and
 * expire values. Both inflate overloads end in bind, which checks each id in order and either
 * builds the instance or throws naming the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class LifetimeValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lifetimeEarnedValue;

  @NonNull
  public final TextView lifetimeBurntValue;

  @NonNull
  public final TextView lifetimeBurntExpire;

  public LifetimeValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lifetimeEarnedValue,
      @NonNull TextView lifetimeBurntValue,
      @NonNull TextView lifetimeBurntExpire) {
    this.rootView = rootView;
    this.lifetimeEarnedValue = lifetimeEarnedValue;
    this.lifetimeBurntValue = lifetimeBurntValue;
    this.lifetimeBurntExpire = lifetimeBurntExpire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifetimeValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifetimeValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is left false on the inflater and done by addView below; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.lifetime_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifetimeValueBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Order is earned, burnt, expire: if only lifetime_burnt_value is missing, the first lookup
    // succeeds, the second breaks out with id set to it, and the third is never tried.
    missingId: {
      id = R.id.lifetime_earned_value;
      TextView lifetimeEarnedValue = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeEarnedValue == null) {
        break missingId;
      }

      id = R.id.lifetime_burnt_value;
      TextView lifetimeBurntValue = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeBurntValue == null) {
        break missingId;
      }

      id = R.id.lifetime_burnt_expire;
      TextView lifetimeBurntExpire = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeBurntExpire == null) {
        break missingId;
      }

      // The root is cast only here, after all three children are found; a root of another class
      // throws ClassCastException.
      return new LifetimeValueBinding((ConstraintLayout) rootView, lifetimeEarnedValue, lifetimeBurntValue, lifetimeBurntExpire);
    }
    // getResourceName itself throws if the id has no resource name, replacing the intended
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
