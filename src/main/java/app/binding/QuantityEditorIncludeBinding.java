package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class QuantityEditorIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View number;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final View minPieceQty;

  @NonNull
  public final View stepQty;

  @NonNull
  public final EditText quantityTextView;

  @NonNull
  public final View initialQty;

  @NonNull
  public final View quantityEditor;

  @NonNull
  public final TextView quantityTV;

  public QuantityEditorIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View number,
      @NonNull ImageView plusImageView,
      @NonNull ImageView minusImageView,
      @NonNull View minPieceQty,
      @NonNull View stepQty,
      @NonNull EditText quantityTextView,
      @NonNull View initialQty,
      @NonNull View quantityEditor,
      @NonNull TextView quantityTV) {
    this.rootView = rootView;
    this.number = number;
    this.plusImageView = plusImageView;
    this.minusImageView = minusImageView;
    this.minPieceQty = minPieceQty;
    this.stepQty = stepQty;
    this.quantityTextView = quantityTextView;
    this.initialQty = initialQty;
    this.quantityEditor = quantityEditor;
    this.quantityTV = quantityTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityEditorIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityEditorIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.quantity_editor_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityEditorIncludeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.number;
      View number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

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

      id = R.id.quantityTextView;
      EditText quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.initialQty;
      View initialQty = ViewBindings.findChildViewById(rootView, id);
      if (initialQty == null) {
        break missingId;
      }

      id = R.id.quantity_editor;
      View quantityEditor = ViewBindings.findChildViewById(rootView, id);
      if (quantityEditor == null) {
        break missingId;
      }

      id = R.id.quantityTV;
      TextView quantityTV = ViewBindings.findChildViewById(rootView, id);
      if (quantityTV == null) {
        break missingId;
      }

      return new QuantityEditorIncludeBinding((ConstraintLayout) rootView, number, plusImageView, minusImageView, minPieceQty, stepQty, quantityTextView, initialQty, quantityEditor, quantityTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
