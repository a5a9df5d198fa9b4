/*
 * Binds the activity_blackout_maintenance screen: eight text views and one download button under a
 * ConstraintLayout root. bind searches for each view by id in a fixed order, stops at the first
 * one absent and reports its resource name in a NullPointerException; only a full set yields a
 * binding. The binding keeps nothing but references to the found views, so two bind calls on the
 * same root give two bindings to the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActivityBlackoutMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView maintenanceScreenInconvenience;

  @NonNull
  public final TextView maintenanceScreenSupportHeader;

  @NonNull
  public final TextView maintenanceScreenMessage;

  @NonNull
  public final TextView blackoutSupportEmail;

  @NonNull
  public final TextView maintenanceScreenHeader;

  @NonNull
  public final TextView maintenanceScreenTimings;

  @NonNull
  public final TextView maintenanceScreenThankMessage;

  /**
   * The only view in this binding that is not a TextView.
   */
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final TextView blackoutPhoneNumber;

  public ActivityBlackoutMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView maintenanceScreenInconvenience,
      @NonNull TextView maintenanceScreenSupportHeader,
      @NonNull TextView maintenanceScreenMessage,
      @NonNull TextView blackoutSupportEmail,
      @NonNull TextView maintenanceScreenHeader,
      @NonNull TextView maintenanceScreenTimings,
      @NonNull TextView maintenanceScreenThankMessage,
      @NonNull Button btnDownload,
      @NonNull TextView blackoutPhoneNumber) {
    this.rootView = rootView;
    this.maintenanceScreenInconvenience = maintenanceScreenInconvenience;
    this.maintenanceScreenSupportHeader = maintenanceScreenSupportHeader;
    this.maintenanceScreenMessage = maintenanceScreenMessage;
    this.blackoutSupportEmail = blackoutSupportEmail;
    this.maintenanceScreenHeader = maintenanceScreenHeader;
    this.maintenanceScreenTimings = maintenanceScreenTimings;
    this.maintenanceScreenThankMessage = maintenanceScreenThankMessage;
    this.btnDownload = btnDownload;
    this.blackoutPhoneNumber = blackoutPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackoutMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackoutMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // bind must find each id it asks for inside this layout, or both inflate methods fail with its
    // exception.
    View root = inflater.inflate(R.layout.activity_blackout_maintenance, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackoutMaintenanceBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.maintenance_screen_inconvenience;
      TextView maintenanceScreenInconvenience = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceScreenInconvenience == null) {
        break missingId;
      }

      id = R.id.maintenance_screen_support_header;
      TextView maintenanceScreenSupportHeader = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceScreenSupportHeader == null) {
        break missingId;
      }

      id = R.id.maintenance_screen_message;
      TextView maintenanceScreenMessage = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceScreenMessage == null) {
        break missingId;
      }

      // Lookups run in this fixed order. With both the email and the phone views absent, only
      // blackout_support_email is reported, because bind leaves at the first miss.
      id = R.id.blackout_support_email;
      TextView blackoutSupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (blackoutSupportEmail == null) {
        break missingId;
      }

      id = R.id.maintenance_screen_header;
      TextView maintenanceScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceScreenHeader == null) {
        break missingId;
      }

      id = R.id.maintenance_screen_timings;
      TextView maintenanceScreenTimings = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceScreenTimings == null) {
        break missingId;
      }

      id = R.id.maintenance_screen_thank_message;
      TextView maintenanceScreenThankMessage = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceScreenThankMessage == null) {
        break missingId;
      }

      id = R.id.btn_download;
      // The generic result is assigned to Button, so a layout that gives btn_download to a view of
      // another type fails with a ClassCastException inside bind.
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.blackout_phone_number;
      TextView blackoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (blackoutPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast to ConstraintLayout, so
      // another root type fails here.
      return new ActivityBlackoutMaintenanceBinding((ConstraintLayout) rootView, maintenanceScreenInconvenience, maintenanceScreenSupportHeader, maintenanceScreenMessage, blackoutSupportEmail, maintenanceScreenHeader, maintenanceScreenTimings, maintenanceScreenThankMessage, btnDownload, blackoutPhoneNumber);
    }
    // getResourceName gives the full name in package:type/entry form rather than the bare integer,
    // so the message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so also from both inflate methods, since they return bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
