/*
 * Binds the activity_add_address form: an included header, three address-line inputs, city,
 * postal-code and state inputs, and a submit button. bind looks the views up in a fixed order and
 * builds the binding only when every one is found. The first id that fails is the one named in the
 * exception. Callers read the public fields once inflate or bind returns, and getRoot gives the
 * view to show.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the included layout's own binding, not as a plain View, so the header's children are
   * reached through this field.
   */
  @NonNull
  public final HeaderBinding4 incHeader;

  @NonNull
  public final EditText addressLine1Input;

  @NonNull
  public final EditText addressLine2Input;

  @NonNull
  public final EditText addressLine3Input;

  @NonNull
  public final EditText cityInput;

  /**
   * Bound from the id add_address_address_pin_code_input.
   */
  @NonNull
  public final EditText zipCodeInput;

  @NonNull
  public final EditText stateInput;

  @NonNull
  public final Button submitAddressButton;

  public ActivityAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBinding4 incHeader,
      @NonNull EditText addressLine1Input,
      @NonNull EditText addressLine2Input,
      @NonNull EditText addressLine3Input,
      @NonNull EditText cityInput,
      @NonNull EditText zipCodeInput,
      @NonNull EditText stateInput,
      @NonNull Button submitAddressButton) {
    this.rootView = rootView;
    this.incHeader = incHeader;
    this.addressLine1Input = addressLine1Input;
    this.addressLine2Input = addressLine2Input;
    this.addressLine3Input = addressLine3Input;
    this.cityInput = cityInput;
    this.zipCodeInput = zipCodeInput;
    this.stateInput = stateInput;
    this.submitAddressButton = submitAddressButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching, and the addView below is the only attachment, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.incHeader;
      // The include is first found as a plain View and only then wrapped, so a missing include is
      // reported by its own id, like any other view.
      View incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }
      // HeaderBinding4.bind gets the found view, and anything it throws leaves this method before
      // the remaining lookups run.
      HeaderBinding4 incHeader = HeaderBinding4.bind(incHeaderView);

      // Trace: if this lookup fails, id still holds the line-1 input id, so the message names
      // add_address_address_line_1_input and no later lookup runs.
      id = R.id.add_address_address_line_1_input;
      EditText addressLine1Input = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Input == null) {
        break missingId;
      }

      id = R.id.add_address_address_line_2_input;
      EditText addressLine2Input = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2Input == null) {
        break missingId;
      }

      id = R.id.add_address_address_line_3_input;
      EditText addressLine3Input = ViewBindings.findChildViewById(rootView, id);
      if (addressLine3Input == null) {
        break missingId;
      }

      id = R.id.add_address_address_city_input;
      EditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.add_address_address_pin_code_input;
      EditText zipCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInput == null) {
        break missingId;
      }

      id = R.id.add_address_address_state_input;
      EditText stateInput = ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }

      id = R.id.add_address_submit_address_button;
      Button submitAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (submitAddressButton == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. Arguments must follow the
      // constructor's parameter order: six of them share the EditText type, so a swap would still
      // compile.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, incHeader, addressLine1Input, addressLine2Input, addressLine3Input, cityInput, zipCodeInput, stateInput, submitAddressButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
