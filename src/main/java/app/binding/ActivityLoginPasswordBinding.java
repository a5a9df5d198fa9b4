/*
 * Gives typed access to the views of the activity_login_password layout. inflate inflates the
 * layout, attaches it if asked, and passes the root to bind. bind finds eight children in field
 * order, wraps the progressLayout include in a ProgressLottieBinding, and throws
 * NullPointerException naming the first view it cannot find. The constructor only stores what bind
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/**
 * The login-with-password screen: close icon, the number being signed in, the password field with
 * its error, the forgot-password and sign-in-with-OTP links, the submit button and the progress
 * layout.
 */
public final class ActivityLoginPasswordBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView tvOtpMobile;

  /**
   * Found under et_password, not under the field's own name.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Found under tvSiginOtp, spelled as the layout id is.
   */
  @NonNull
  public final TextView tvSiginOtp;

  /**
   * Found under btn_login.
   */
  @NonNull
  public final Button btnLogin;

  /**
   * Binding for the included progress layout. bind builds it from the view with id progressLayout.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  public ActivityLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon,
      @NonNull TextView tvOtpMobile,
      @NonNull EditText etPassword,
      @NonNull TextView tvPasswordError,
      @NonNull TextView tvForgotPassword,
      @NonNull TextView tvSiginOtp,
      @NonNull Button btnLogin,
      @NonNull ProgressLottieBinding progressLayout) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.tvOtpMobile = tvOtpMobile;
    this.etPassword = etPassword;
    this.tvPasswordError = tvPasswordError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSiginOtp = tvSiginOtp;
    this.btnLogin = btnLogin;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so layout params can be built from it. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first missing view. If closeIcon is found but tvOtpMobile is not, id
      // holds R.id.tvOtpMobile at the break, and later views are never checked.
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvOtpMobile;
      TextView tvOtpMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordError;
      TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvSiginOtp;
      TextView tvSiginOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvSiginOtp == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // Reached only when the include exists. Its own bind resolves the progress layout's
      // children.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      // All eight lookups succeeded. The cast requires a ConstraintLayout root.
      return new ActivityLoginPasswordBinding((ConstraintLayout) rootView, closeIcon, tvOtpMobile, etPassword,
          tvPasswordError, tvForgotPassword, tvSiginOtp, btnLogin, progressLayout);
    }
    // Reached only through a break. getResourceName gives the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
