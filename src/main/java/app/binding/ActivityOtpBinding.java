/*
 * Holds typed references to the views of layout activity_otp: text views, an icon, two plain views
 * and the progress include. The two-argument inflate calls the three-argument one, which inflates
 * the layout and passes the tree to bind. bind resolves all thirteen references in a fixed order
 * and throws at the first id it cannot find, so a binding only exists when every view is present.
 * Callers reach the progress include's own views through the nested ProgressLottieBinding in
 * progressLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSiginPassword;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever view class the layout uses for
   * this id.
   */
  @NonNull
  public final View viewOtpValidationInProgress;

  @NonNull
  public final TextView tvSetPasswordLink;

  /**
   * Declared as a TextView, so the view the layout has at pinView must be a TextView or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView pinView;

  @NonNull
  public final TextView tvDidntGetCode;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final View viewOtpValidationSuccessful;

  @NonNull
  public final TextView tvOtpMobile;

  @NonNull
  public final TextView tvOtpSent;

  @NonNull
  public final TextView tvSiginOtp;

  @NonNull
  public final TextView tvResend;

  /**
   * A binding object, not a view, built in bind from the view found at progressLayout.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  public ActivityOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSiginPassword,
      @NonNull ImageView closeIcon,
      @NonNull View viewOtpValidationInProgress,
      @NonNull TextView tvSetPasswordLink,
      @NonNull TextView pinView,
      @NonNull TextView tvDidntGetCode,
      @NonNull TextView tvEdit,
      @NonNull View viewOtpValidationSuccessful,
      @NonNull TextView tvOtpMobile,
      @NonNull TextView tvOtpSent,
      @NonNull TextView tvSiginOtp,
      @NonNull TextView tvResend,
      @NonNull ProgressLottieBinding progressLayout) {
    this.rootView = rootView;
    this.tvSiginPassword = tvSiginPassword;
    this.closeIcon = closeIcon;
    this.viewOtpValidationInProgress = viewOtpValidationInProgress;
    this.tvSetPasswordLink = tvSetPasswordLink;
    this.pinView = pinView;
    this.tvDidntGetCode = tvDidntGetCode;
    this.tvEdit = tvEdit;
    this.viewOtpValidationSuccessful = viewOtpValidationSuccessful;
    this.tvOtpMobile = tvOtpMobile;
    this.tvOtpSent = tvOtpSent;
    this.tvSiginOtp = tvSiginOtp;
    this.tvResend = tvResend;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and the add happens on the next line instead;
    // attachToParent true therefore needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A labeled block takes the place of a flag: each failed lookup breaks out with id still set,
    // and only a full set of views reaches the return inside the block.
    missingId: {
      id = R.id.tvSiginPassword;
      // The lookup's result type is inferred from the variable, so a view whose class does not
      // match the declared type raises ClassCastException at this assignment rather than the
      // missing-id exception.
      TextView tvSiginPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSiginPassword == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // As a plain View, this lookup can only fail by being absent, never by class.
      id = R.id.viewOtpValidationInProgress;
      View viewOtpValidationInProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewOtpValidationInProgress == null) {
        break missingId;
      }

      id = R.id.tvSetPasswordLink;
      TextView tvSetPasswordLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPasswordLink == null) {
        break missingId;
      }

      id = R.id.pinView;
      TextView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tvDidntGetCode;
      TextView tvDidntGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDidntGetCode == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.viewOtpValidationSuccessful;
      View viewOtpValidationSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (viewOtpValidationSuccessful == null) {
        break missingId;
      }

      id = R.id.tvOtpMobile;
      TextView tvOtpMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpMobile == null) {
        break missingId;
      }

      id = R.id.tvOtpSent;
      TextView tvOtpSent = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpSent == null) {
        break missingId;
      }

      id = R.id.tvSiginOtp;
      TextView tvSiginOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvSiginOtp == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // The included layout's children are resolved by ProgressLottieBinding.bind; this block
      // checks only that the include root exists.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      // The cast assumes a ConstraintLayout root; any other root class fails here with
      // ClassCastException after every lookup has passed.
      return new ActivityOtpBinding((ConstraintLayout) rootView, tvSiginPassword, closeIcon, viewOtpValidationInProgress, tvSetPasswordLink, pinView, tvDidntGetCode, tvEdit, viewOtpValidationSuccessful, tvOtpMobile, tvOtpSent, tvSiginOtp, tvResend, progressLayout);
    }
    // id here is the first absent id in lookup order, so when several views are missing only the
    // earliest is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
