/*
 * Binds R.layout.registration_successful, whose ConstraintLayout root must hold four TextViews, an
 * ImageView and a Button. The root itself is exposed twice, through getRoot and the public
 * rootLayout field, because bind passes the same cast object for both constructor arguments.
 * Lookups run in a fixed order and stop at the first absent id, which is then named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class RegistrationSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final TextView tvDialIn;

  /**
   * When built by bind this is the same object as rootView. It is never looked up by id, since
   * ViewBindings searches only below the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvSubHeaderContact;

  @NonNull
  public final TextView tvContactDetails;

  @NonNull
  public final ImageView imagePerson;

  @NonNull
  public final Button btnGetStarted;

  /**
   * rootView and rootLayout are separate parameters, so a direct caller may pass two different
   * layouts. getRoot returns the first one.
   */
  public RegistrationSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubHeader,
      @NonNull TextView tvDialIn,
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvSubHeaderContact,
      @NonNull TextView tvContactDetails,
      @NonNull ImageView imagePerson,
      @NonNull Button btnGetStarted) {
    this.rootView = rootView;
    this.tvSubHeader = tvSubHeader;
    this.tvDialIn = tvDialIn;
    this.rootLayout = rootLayout;
    this.tvSubHeaderContact = tvSubHeaderContact;
    this.tvContactDetails = tvContactDetails;
    this.imagePerson = imagePerson;
    this.btnGetStarted = btnGetStarted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root. The parent
    // supplies layout params and is joined only when attachToParent is true.
    View root = inflater.inflate(R.layout.registration_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationSuccessfulBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tvSubHeader;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.tv_dial_in;
      TextView tvDialIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDialIn == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderContact;
      TextView tvSubHeaderContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_details;
      TextView tvContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDetails == null) {
        break missingId;
      }

      id = R.id.imagePerson;
      ImageView imagePerson = ViewBindings.findChildViewById(rootView, id);
      if (imagePerson == null) {
        break missingId;
      }

      // btn_get_started is the last child lookup. Passing this check means all six succeeded, and
      // only the root cast below can still fail.
      id = R.id.btn_get_started;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      // The layout's root is the rootLayout the screen returns.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new RegistrationSuccessfulBinding(rootLayout, tvSubHeader, tvDialIn, rootLayout, tvSubHeaderContact, tvContactDetails, imagePerson, btnGetStarted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
