/*
 * Binds success_layout, holding two CardViews and a TextView found under a ConstraintLayout root.
 * inflate creates the tree and routes it through bind, which fills the fields only when all three
 * lookups succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class SuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardView and successCard are resolved independently from their own ids, card_view and
   * successCard; this class does not relate one to the other.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView successCard;

  @NonNull
  public final TextView successMessage;

  public SuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView,
      @NonNull CardView successCard,
      @NonNull TextView successMessage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.successCard = successCard;
    this.successMessage = successMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false. The returned
    // root is detached, so showing it needs the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.successCard;
      CardView successCard = ViewBindings.findChildViewById(rootView, id);
      if (successCard == null) {
        break missingId;
      }

      id = R.id.successMessage;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      return new SuccessLayoutBinding((ConstraintLayout) rootView, cardView, successCard, successMessage);
    }
    // Reached only through a break, so id here is the id of the first of the three lookups that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
