/*
 * Binds the set-up-password screen layout to typed fields. bind checks ten ids in order and throws
 * a NullPointerException for the first one missing; the tenth is an included progress layout
 * turned into its own binding. The constructor then derives five more fields. It casts the two
 * password views to EditText, and looks up two TextInputLayouts directly on the root, exposing one
 * of them under two names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.gro247.mobileapp.vn.R;

public final class ActivitySetUpPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView instruction1;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView instruction3;

  @NonNull
  public final TextView instruction5;

  @NonNull
  public final TextView instruction4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView newEtPassword;

  @NonNull
  public final TextView confirmEtPassword;

  @NonNull
  public final TextView instruction2;

  @NonNull
  public final ProgressLottieBinding progressLayout;

  /** The new-password field (the view of newEtPassword) and the layout around it. */
  @NonNull
  public final EditText newPasswordInput;

  /**
   * Comes from the password_layout id, found by the constructor rather than by bind.
   */
  @NonNull
  public final TextInputLayout newPasswordLayout;

  /**
   * The same object as newPasswordLayout, kept under a second name.
   */
  @NonNull
  public final TextInputLayout passwordLayout;

  /** The confirmation field (the view of confirmEtPassword) and the layout around it. */
  @NonNull
  public final EditText confirmPasswordInput;

  /**
   * Found by the constructor under the confirm_password_layout id.
   */
  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  /**
   * Takes only the ten views that bind checks; the remaining fields are derived here from those
   * arguments and from rootView.
   */
  public ActivitySetUpPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView instruction1,
      @NonNull Button buttonSave,
      @NonNull TextView instruction3,
      @NonNull TextView instruction5,
      @NonNull TextView instruction4,
      @NonNull TextView textView,
      @NonNull TextView newEtPassword,
      @NonNull TextView confirmEtPassword,
      @NonNull TextView instruction2,
      @NonNull ProgressLottieBinding progressLayout) {
    this.rootView = rootView;
    this.instruction1 = instruction1;
    this.buttonSave = buttonSave;
    this.instruction3 = instruction3;
    this.instruction5 = instruction5;
    this.instruction4 = instruction4;
    this.textView = textView;
    this.newEtPassword = newEtPassword;
    this.confirmEtPassword = confirmEtPassword;
    this.instruction2 = instruction2;
    this.progressLayout = progressLayout;
    // These casts succeed only if the views behind new_et_password and confirm_et_password are
    // EditText at run time; otherwise the constructor throws ClassCastException. The resulting
    // fields refer to the same view objects as newEtPassword and confirmEtPassword.
    this.newPasswordInput = (EditText) newEtPassword;
    this.confirmPasswordInput = (EditText) confirmEtPassword;
    // findViewById searches the whole tree under the root and returns null when no view has the
    // id. bind does not check these two ids, so a missing one leaves the field null instead of
    // throwing.
    this.newPasswordLayout = rootView.findViewById(R.id.password_layout);
    // Must follow the line above: Java rejects reading the blank final newPasswordLayout before it
    // is assigned.
    this.passwordLayout = newPasswordLayout;
    this.confirmPasswordLayout = rootView.findViewById(R.id.confirm_password_layout);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; attaching is done below. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_set_up_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpPasswordBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // Missing ids are reported in this lookup order. If both instruction1 and buttonSave are
      // absent, the message names instruction1.
      id = R.id.instruction1;
      TextView instruction1 = ViewBindings.findChildViewById(rootView, id);
      if (instruction1 == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.instruction3;
      TextView instruction3 = ViewBindings.findChildViewById(rootView, id);
      if (instruction3 == null) {
        break missingId;
      }

      id = R.id.instruction5;
      TextView instruction5 = ViewBindings.findChildViewById(rootView, id);
      if (instruction5 == null) {
        break missingId;
      }

      id = R.id.instruction4;
      TextView instruction4 = ViewBindings.findChildViewById(rootView, id);
      if (instruction4 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.new_et_password;
      TextView newEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (newEtPassword == null) {
        break missingId;
      }

      id = R.id.confirm_et_password;
      TextView confirmEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmEtPassword == null) {
        break missingId;
      }

      id = R.id.instruction2;
      TextView instruction2 = ViewBindings.findChildViewById(rootView, id);
      if (instruction2 == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // The progress view becomes a nested binding; ids missing inside it fail in
      // ProgressLottieBinding.bind.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      // Eight arguments are TextViews, so their order must match the constructor's parameters
      // exactly, or views get silently swapped. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new ActivitySetUpPasswordBinding((ConstraintLayout) rootView, instruction1, buttonSave, instruction3, instruction5, instruction4, textView, newEtPassword, confirmEtPassword, instruction2, progressLayout);
    }
    // Only reached through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
