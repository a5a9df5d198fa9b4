/*
 * Holds the root of R.layout.payment_congratulations and its single subHeaderMessage text view,
 * built by inflate or by bind on an existing tree.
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

public final class PaymentCongratulationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subHeaderMessage;

  /**
   * Stores both references as given, unchecked.
   */
  public PaymentCongratulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subHeaderMessage) {
    this.rootView = rootView;
    this.subHeaderMessage = subHeaderMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent only to get layout params; the root is attached below only on
    // request, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.payment_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCongratulationsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // With a single lookup, the block either returns the binding or breaks with id equal to
    // R.id.subHeaderMessage, which the message then names.
    missingId: {
      id = R.id.subHeaderMessage;
      TextView subHeaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new PaymentCongratulationsBinding((ConstraintLayout) rootView, subHeaderMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
