/*
 * Wraps one inflated registration form layout: inflate builds the view tree, bind looks up sixteen
 * required children by id and fails on the first absent one, and the constructor stores them and
 * fills some extra fields. Both inflate overloads end in bind, so each instance they return comes
 * from the same checked lookup. Three fields are filled in the constructor by a plain findViewById
 * on the root and carry no non-null guarantee. shopEditText and etEmail are second references to
 * inputShop and inputEmail, typed as TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class LayoutThPhBasicInfoRegistrationNewUxBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inputLayoutName;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView firstNameError;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View requestCallback;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final ConstraintLayout inputLayoutEmail;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView contentFooter;

  @NonNull
  public final TextView shopError;

  @NonNull
  public final ConstraintLayout inputLayoutShop;

  @NonNull
  public final EditText inputShop;

  /**
   * Same object as inputShop, exposed as TextView, so text set through either field changes the
   * one view.
   */
  public final TextView shopEditText;

  /**
   * Same object as inputEmail, exposed as TextView.
   */
  public final TextView etEmail;

  public final RadioButton rbOwner;

  /**
   * Looked up in the constructor rather than in bind, so it is null when the layout lacks this id
   * instead of raising the missing-view error; callers must check it. closeIcon and
   * tvSetPasswordLink below follow the same rule.
   */
  public final TextView tvIWantToFinishLater;

  public final ImageView closeIcon;

  public final TextView tvSetPasswordLink;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView emailError;

  /**
   * Parameter order differs from field order: rbOwner comes last, after emailError, so a caller
   * building this directly must follow the signature, not the field list.
   */
  public LayoutThPhBasicInfoRegistrationNewUxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inputLayoutName,
      @NonNull EditText inputPassword,
      @NonNull Button btnNext,
      @NonNull TextView firstNameError,
      @NonNull View requestCallback,
      @NonNull TextView tvStep1,
      @NonNull EditText inputEmail,
      @NonNull ConstraintLayout inputLayoutEmail,
      @NonNull CheckBox checkBox,
      @NonNull TextView contentFooter,
      @NonNull TextView shopError,
      @NonNull ConstraintLayout inputLayoutShop,
      @NonNull EditText inputShop,
      @NonNull EditText inputName,
      @NonNull TextView emailError,
      @NonNull RadioButton rbOwner) {
    this.rootView = rootView;
    this.inputLayoutName = inputLayoutName;
    this.inputPassword = inputPassword;
    this.btnNext = btnNext;
    this.firstNameError = firstNameError;
    this.requestCallback = requestCallback;
    this.tvStep1 = tvStep1;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.checkBox = checkBox;
    this.contentFooter = contentFooter;
    this.shopError = shopError;
    this.inputLayoutShop = inputLayoutShop;
    this.inputShop = inputShop;
    this.shopEditText = inputShop;
    this.etEmail = inputEmail;
    this.rbOwner = rbOwner;
    // findViewById also tests rootView itself and returns null on a miss; none of these three
    // results is checked.
    this.tvIWantToFinishLater = rootView.findViewById(R.id.tv_iWantToFinishLater);
    this.closeIcon = rootView.findViewById(R.id.closeIcon);
    this.tvSetPasswordLink = rootView.findViewById(R.id.tvSetPasswordLink);
    this.inputName = inputName;
    this.emailError = emailError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThPhBasicInfoRegistrationNewUxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThPhBasicInfoRegistrationNewUxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is always false
    // here; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_th_ph_basic_info_registration_new_ux, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThPhBasicInfoRegistrationNewUxBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Example: if input_email is absent, the six lookups before it succeed, id is left at
    // R.id.input_email, the break skips the return, and the exception names that id's resource.
    missingId: {
      id = R.id.input_layout_name;
      ConstraintLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.first_name_error;
      TextView firstNameError = ViewBindings.findChildViewById(rootView, id);
      if (firstNameError == null) {
        break missingId;
      }

      id = R.id.requestCallback;
      View requestCallback = ViewBindings.findChildViewById(rootView, id);
      if (requestCallback == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      ConstraintLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content_footer;
      TextView contentFooter = ViewBindings.findChildViewById(rootView, id);
      if (contentFooter == null) {
        break missingId;
      }

      id = R.id.shop_error;
      TextView shopError = ViewBindings.findChildViewById(rootView, id);
      if (shopError == null) {
        break missingId;
      }

      id = R.id.input_layout_shop;
      ConstraintLayout inputLayoutShop = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutShop == null) {
        break missingId;
      }

      id = R.id.input_shop;
      EditText inputShop = ViewBindings.findChildViewById(rootView, id);
      if (inputShop == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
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

      // The cast to ConstraintLayout runs only after all sixteen lookups pass; a root of another
      // class throws ClassCastException here rather than the missing-view exception.
      return new LayoutThPhBasicInfoRegistrationNewUxBinding((ConstraintLayout) rootView, inputLayoutName, inputPassword, btnNext, firstNameError, requestCallback, tvStep1, inputEmail, inputLayoutEmail, checkBox, contentFooter, shopError, inputLayoutShop, inputShop, inputName, emailError, rbOwner);
    }
    // getResourceName turns the one failing id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
