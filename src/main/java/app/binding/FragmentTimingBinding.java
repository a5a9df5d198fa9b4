package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class FragmentTimingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText quantityInput;

  @NonNull
  public final AutoCompleteTextView unitDropdown;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AutoCompleteTextView categoryDropdown;

  @NonNull
  public final View emptyState;

  @NonNull
  public final View panel;

  @NonNull
  public final RecyclerView itemList;

  public FragmentTimingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button submitButton,
      @NonNull TextView footerText,
      @NonNull ImageView iconImage,
      @NonNull EditText nameInput,
      @NonNull EditText quantityInput,
      @NonNull AutoCompleteTextView unitDropdown,
      @NonNull TextView titleText,
      @NonNull AutoCompleteTextView categoryDropdown,
      @NonNull View emptyState,
      @NonNull View panel,
      @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.nameInput = nameInput;
    this.quantityInput = quantityInput;
    this.unitDropdown = unitDropdown;
    this.titleText = titleText;
    this.categoryDropdown = categoryDropdown;
    this.emptyState = emptyState;
    this.panel = panel;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.quantityInput;
      EditText quantityInput = ViewBindings.findChildViewById(rootView, id);
      if (quantityInput == null) {
        break missingId;
      }

      id = R.id.unitDropdown;
      AutoCompleteTextView unitDropdown = ViewBindings.findChildViewById(rootView, id);
      if (unitDropdown == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.categoryDropdown;
      AutoCompleteTextView categoryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (categoryDropdown == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.panel;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new FragmentTimingBinding((ConstraintLayout) rootView, submitButton, footerText, iconImage, nameInput, quantityInput, unitDropdown, titleText, categoryDropdown, emptyState, panel, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
