/*
 * Binds the registration form's views: the name, shop, email and mobile inputs, the name, shop and
 * email error texts, the owner and manager choices, the terms and privacy boxes and the next
 * button. bind looks up fifteen views in a fixed order and passes them to the constructor. The
 * constructor also stores the name, shop and email inputs under extra alias fields. inflate can
 * attach the root to a parent, and a missing view ends binding with a NullPointerException naming
 * its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class BasicInfoRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inputLayoutName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView firstNameError;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final ConstraintLayout inputLayoutShop;

  @NonNull
  public final EditText shopEdit;

  @NonNull
  public final TextView shopError;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout inputLayoutEmail;

  @NonNull
  public final TextView emailError;

  /**
   * Five fields in one declaration. Four of them alias other fields: inputName is etName,
   * inputShop is shopEdit, and inputEmail and emailEditText are both emailEdit. Only inputMobile
   * is a view of its own.
   */
  @NonNull
  public final EditText inputName, inputShop, inputEmail, emailEditText, inputMobile;

  /**
   * Found as separate views; whether one excludes the other comes from the layout, not from this
   * class.
   */
  @NonNull
  public final RadioButton rbOwner, rbManager;

  @NonNull
  public final CheckBox privacyCheckBox;

  /**
   * Takes sixteen arguments and sets twenty fields; the difference is the four aliases.
   * inputMobile comes last in the parameter list although it is declared together with the
   * aliases.
   */
  public BasicInfoRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inputLayoutName,
      @NonNull EditText etName,
      @NonNull TextView firstNameError,
      @NonNull EditText emailEdit,
      @NonNull ConstraintLayout inputLayoutShop,
      @NonNull EditText shopEdit,
      @NonNull TextView shopError,
      @NonNull CheckBox termsCheckBox,
      @NonNull AppCompatButton btnNext,
      @NonNull ConstraintLayout inputLayoutEmail,
      @NonNull TextView emailError,
      @NonNull RadioButton rbOwner,
      @NonNull RadioButton rbManager,
      @NonNull CheckBox privacyCheckBox,
      @NonNull EditText inputMobile) {
    this.rootView = rootView;
    this.inputLayoutName = inputLayoutName;
    this.etName = etName;
    this.firstNameError = firstNameError;
    this.emailEdit = emailEdit;
    this.inputLayoutShop = inputLayoutShop;
    this.shopEdit = shopEdit;
    this.shopError = shopError;
    this.termsCheckBox = termsCheckBox;
    this.btnNext = btnNext;
    this.inputLayoutEmail = inputLayoutEmail;
    this.emailError = emailError;
    // These copy references, not views: text typed into etName reads the same through inputName,
    // and emailEdit backs both inputEmail and emailEditText.
    this.inputName = etName;
    this.inputShop = shopEdit;
    this.inputEmail = emailEdit;
    this.emailEditText = emailEdit;
    this.rbOwner = rbOwner;
    this.rbManager = rbManager;
    this.privacyCheckBox = privacyCheckBox;
    this.inputMobile = inputMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicInfoRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, as the inflater has no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInfoRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so this returns the form's own root; when attaching, the parent supplies
    // layout params and the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.basic_info_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicInfoRegistrationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // The lookup order follows the constructor's parameters; the first missing view breaks out
    // with id holding its id, and the views after it are not checked.
    missingId: {
      id = R.id.inputLayoutName;
      ConstraintLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.firstNameError;
      TextView firstNameError = ViewBindings.findChildViewById(rootView, id);
      if (firstNameError == null) {
        break missingId;
      }

      id = R.id.emailEdit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.inputLayoutShop;
      ConstraintLayout inputLayoutShop = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutShop == null) {
        break missingId;
      }

      id = R.id.shopEdit;
      EditText shopEdit = ViewBindings.findChildViewById(rootView, id);
      if (shopEdit == null) {
        break missingId;
      }

      id = R.id.shopError;
      TextView shopError = ViewBindings.findChildViewById(rootView, id);
      if (shopError == null) {
        break missingId;
      }

      id = R.id.termsCheckBox;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // These two ids are input_layout_email and email_error, unlike the camel-case ids of the
      // other lookups, so the field names do not match these ids.
      id = R.id.input_layout_email;
      ConstraintLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.rbOwner;
      RadioButton rbOwner = ViewBindings.findChildViewById(rootView, id);
      if (rbOwner == null) {
        break missingId;
      }

      id = R.id.rbManager;
      RadioButton rbManager = ViewBindings.findChildViewById(rootView, id);
      if (rbManager == null) {
        break missingId;
      }

      id = R.id.privacyCheckBox;
      CheckBox privacyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckBox == null) {
        break missingId;
      }

      id = R.id.inputMobile;
      EditText inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, or a ClassCastException is thrown
      // instead of the missing-view error.
      return new BasicInfoRegistrationBinding((ConstraintLayout) rootView, inputLayoutName, etName, firstNameError, emailEdit, inputLayoutShop, shopEdit, shopError, termsCheckBox, btnNext, inputLayoutEmail, emailError, rbOwner, rbManager, privacyCheckBox, inputMobile);
    }
    // For example, a form without privacyCheckBox is reported by that id's full resource name, in
    // the form package:id/privacyCheckBox, even if inputMobile is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
