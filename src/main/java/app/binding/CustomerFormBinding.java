/*
 * Holds typed references to the views of R.layout.profile_form, so callers need no view lookups of
 * their own. inflate creates the layout and hands its root to bind. bind finds each required child
 * by ID, wraps the two included layouts in their own binding classes, and passes everything to the
 * constructor. The fields are final and set once. getRoot returns the ConstraintLayout the caller
 * must add to the screen when it inflated without attaching.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class CustomerFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  /**
   * Built by bind from the view under R.id.incHeader through HeaderBinding4.bind.
   */
  @NonNull
  public final HeaderBinding4 includedForm;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView emailText;

  /**
   * Built from the view under R.id.progressLayout through ProgressLottieBinding.bind.
   */
  @NonNull
  public final ProgressLottieBinding includedHeader;

  @NonNull
  public final TextView nameText;

  /**
   * Taken from R.id.setPasswordCTA.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView noteText;

  /**
   * Taken from R.id.my_profile_password_input.
   */
  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TextView phoneText;

  /**
   * A ConstraintLayout Group, taken from R.id.password_group, sets visibility for all the views it
   * references at once.
   */
  @NonNull
  public final Group optionalGroup;


  @NonNull
  public final TextView editNameLabel;

  @NonNull
  public final TextView noteLayoutText;

  /**
   * Stores the views as given, without checks. bind passes its arguments by position, and many
   * neighbouring parameters share a type (TextView, EditText). A reordered argument would still
   * compile and would silently swap two fields.
   */
  public CustomerFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBinding4 includedForm, @NonNull TextView addressText,
      @NonNull TextView emailText, @NonNull TextView nameText, @NonNull EditText nameInput,
      @NonNull EditText emailInput, @NonNull EditText phoneInput, @NonNull TextView statusText,
      @NonNull TextView noteText, @NonNull EditText noteInput,
      @NonNull ConstraintLayout formLayout, @NonNull ProgressLottieBinding includedHeader,
      @NonNull TextView phoneText, @NonNull Group optionalGroup,
      @NonNull TextView editNameLabel,
      @NonNull TextView noteLayoutText) {
    this.editNameLabel = editNameLabel;
    this.noteLayoutText = noteLayoutText;
    this.rootView = rootView;
    this.addressText = addressText;
    this.includedForm = includedForm;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.formLayout = formLayout;
    this.emailText = emailText;
    this.includedHeader = includedHeader;
    this.nameText = nameText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.noteInput = noteInput;
    this.phoneText = phoneText;
    this.optionalGroup = optionalGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This is the same object bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static CustomerFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams, and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards only when attachToParent is
    // true. Passing parent still lets the inflater build LayoutParams that match it. Calling with
    // attachToParent true and a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.profile_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFormBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's ID. A full
    // pass returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.incHeader;
      View includedFormView = ViewBindings.findChildViewById(rootView, id);
      if (includedFormView == null) {
        break missingId;
      }
      // The included header is bound at once, so an exception from inside HeaderBinding4.bind
      // surfaces before the remaining IDs of this layout are checked.
      HeaderBinding4 includedForm = HeaderBinding4.bind(includedFormView);

      id = R.id.progressLayout;
      View includedHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (includedHeaderView == null) {
        break missingId;
      }
      ProgressLottieBinding includedHeader = ProgressLottieBinding.bind(includedHeaderView);

      // The field addressText is filled from this label ID.
      id = R.id.my_profile_email_id_label;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.my_profile_name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.my_profile_update_email_id_label;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.my_profile_mobile_number_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.profile_details_layout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.my_profile_email_id_input;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.my_profile_name_label;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.setPasswordCTA;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.my_profile_update_mobile_number_label;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.my_profile_password_input;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.my_profile_country_code;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.password_group;
      Group optionalGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionalGroup == null) {
        break missingId;
      }

      id = R.id.my_profile_edit_name_label;
      TextView editNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (editNameLabel == null) {
        break missingId;
      }

      id = R.id.my_profile_change_password_label;
      TextView noteLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (noteLayoutText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown. The arguments follow the constructor's parameter order, not
      // the field declaration order.
      return new CustomerFormBinding((ConstraintLayout) rootView, includedForm, addressText,
          emailText, nameText, nameInput, emailInput, phoneInput, statusText, noteText, noteInput,
          formLayout, includedHeader, phoneText, optionalGroup, editNameLabel, noteLayoutText);
    }
    // getResourceName turns the int ID into its full package:type/entry name. For example, a
    // missing setPasswordCTA gives a message ending in id/setPasswordCTA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
