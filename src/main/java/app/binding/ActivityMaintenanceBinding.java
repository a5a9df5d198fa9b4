/*
 * Holds typed references to the views of the activity_maintenance layout so callers reach each one
 * without repeated lookups. Both inflate overloads create the view tree and pass it to bind. bind
 * looks up every required child by id, stops at the first one that is absent, and only then builds
 * the instance through the constructor. Once built, the ConstraintLayout root and all ten text
 * views stay fixed in final fields for the binding's life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; every public field below is a view that bind
   * found beneath this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView messageSubHeader;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView mail;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView messageHeader;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView needSupport;

  @NonNull
  public final TextView messageSubHeader2;

  public ActivityMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView call,
      @NonNull TextView messageSubHeader,
      @NonNull TextView minutes,
      @NonNull TextView days,
      @NonNull TextView mail,
      @NonNull TextView hours,
      @NonNull TextView messageHeader,
      @NonNull TextView seconds,
      @NonNull TextView needSupport,
      @NonNull TextView messageSubHeader2) {
    this.rootView = rootView;
    this.call = call;
    this.messageSubHeader = messageSubHeader;
    this.minutes = minutes;
    this.days = days;
    this.mail = mail;
    this.hours = hours;
    this.messageHeader = messageHeader;
    this.seconds = seconds;
    this.needSupport = needSupport;
    this.messageSubHeader2 = messageSubHeader2;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so no parent is available to generate
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only for layout parameters;
    // attaching is done separately so the returned view is the layout's own root in both cases.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; reaching the
    // return inside it means every view was found.
    missingId: {
      id = R.id.call;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but of another class throws ClassCastException instead of giving null.
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.message_sub_header;
      TextView messageSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageSubHeader == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.mail;
      TextView mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.message_header;
      TextView messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.seconds;
      TextView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.need_support;
      TextView needSupport = ViewBindings.findChildViewById(rootView, id);
      if (needSupport == null) {
        break missingId;
      }

      id = R.id.message_sub_header2;
      TextView messageSubHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (messageSubHeader2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException here.
      return new ActivityMaintenanceBinding((ConstraintLayout) rootView, call, messageSubHeader, minutes, days, mail, hours, messageHeader, seconds, needSupport, messageSubHeader2);
    }
    // id still holds the first missing id in lookup order. For example, if only mail is absent,
    // the four lookups before it succeed and the message names the mail id by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
