/*
 * Binds a quantity editor layout under a ConstraintLayout root: plus and minus images, a quantity
 * container, and two views named minPieceQty and stepQty. The inflate overloads create the layout
 * and pass it to bind. bind resolves the five children in the order plus, minus, quantity,
 * minPieceQty, stepQty and throws on the first one that is absent. The holder only stores
 * references; reacting to taps or changing quantities is left to the code that uses these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class QuantityEditorVnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final ImageView minusImageView;

  /**
   * Although named like a text view, this field is typed as a ConstraintLayout, so TextView
   * methods are not available on it.
   */
  @NonNull
  public final ConstraintLayout quantityTextView;

  /**
   * minPieceQty and stepQty are held as plain View, so only View methods can be used on them
   * without a cast.
   */
  @NonNull
  public final View minPieceQty;

  @NonNull
  public final View stepQty;

  public QuantityEditorVnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView plusImageView,
      @NonNull ImageView minusImageView,
      @NonNull ConstraintLayout quantityTextView,
      @NonNull View minPieceQty,
      @NonNull View stepQty) {
    this.rootView = rootView;
    this.plusImageView = plusImageView;
    this.minusImageView = minusImageView;
    this.quantityTextView = quantityTextView;
    this.minPieceQty = minPieceQty;
    this.stepQty = stepQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityEditorVnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityEditorVnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.quantity_editor_vn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityEditorVnBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.plusImageView;
      ImageView plusImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusImageView == null) {
        break missingId;
      }

      id = R.id.minusImageView;
      ImageView minusImageView = ViewBindings.findChildViewById(rootView, id);
      if (minusImageView == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      ConstraintLayout quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.minPieceQty;
      View minPieceQty = ViewBindings.findChildViewById(rootView, id);
      if (minPieceQty == null) {
        break missingId;
      }

      id = R.id.stepQty;
      View stepQty = ViewBindings.findChildViewById(rootView, id);
      if (stepQty == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The arguments follow the
      // constructor's order, and plusImageView and minusImageView share a type, so swapping them
      // would still compile.
      return new QuantityEditorVnBinding((ConstraintLayout) rootView, plusImageView, minusImageView, quantityTextView, minPieceQty, stepQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
