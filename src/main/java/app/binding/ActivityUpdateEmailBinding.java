/*
 * Binds the update-email screen layout to typed fields: current and new email inputs, an error
 * text, a button, an included header and an included progress layout. The inflate methods build
 * the tree and hand its root to bind. bind checks six ids in a fixed order and turns the two
 * included views into nested bindings. It throws a NullPointerException naming the first id it
 * cannot find.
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
import com.gro247.mobileapp.vn.R;

public final class ActivityUpdateEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView updateEmailError;

  @NonNull
  public final EditText newEmailInput;

  /**
   * Holds the header's nested binding from HeaderBinding4.bind, not the view found under
   * incHeader.
   */
  @NonNull
  public final HeaderBinding4 incHeader;

  @NonNull
  public final Button updateEmailBtn;

  @NonNull
  public final EditText currentEmailInput;

  @NonNull
  public final ProgressLottieBinding progressLayout;

  /**
   * Stores the given objects as they are and checks nothing itself. The non-null promise depends
   * on callers such as bind passing found views.
   */
  public ActivityUpdateEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView updateEmailError,
      @NonNull EditText newEmailInput,
      @NonNull HeaderBinding4 incHeader,
      @NonNull Button updateEmailBtn,
      @NonNull EditText currentEmailInput,
      @NonNull ProgressLottieBinding progressLayout) {
    this.rootView = rootView;
    this.updateEmailError = updateEmailError;
    this.newEmailInput = newEmailInput;
    this.incHeader = incHeader;
    this.updateEmailBtn = updateEmailBtn;
    this.currentEmailInput = currentEmailInput;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the root is added by hand below. parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateEmailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // Missing ids are reported in this order. If update_email_error and current_email_input are
      // both absent, the message names update_email_error.
      id = R.id.update_email_error;
      TextView updateEmailError = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailError == null) {
        break missingId;
      }

      id = R.id.new_email_input;
      EditText newEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (newEmailInput == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }
      // The header is found as a plain View first. Ids missing inside the header layout throw from
      // HeaderBinding4.bind rather than from the null check above.
      HeaderBinding4 incHeader = HeaderBinding4.bind(incHeaderView);

      id = R.id.update_email_btn;
      Button updateEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailBtn == null) {
        break missingId;
      }

      id = R.id.current_email_input;
      EditText currentEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (currentEmailInput == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // As with the header, failures inside the progress layout come from its own bind.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      // Both email inputs are EditText and sit in different parameter slots, so swapping them
      // would compile but mix up current and new email. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new ActivityUpdateEmailBinding((ConstraintLayout) rootView, updateEmailError, newEmailInput, incHeader, updateEmailBtn, currentEmailInput, progressLayout);
    }
    // Only reached via a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
