/*
 * Binds an inflated notification row with a ConstraintLayout root. bind finds the icon, message
 * and title by ID and breaks to a shared NullPointerException on the first one absent. It then
 * looks the same three IDs up again for a second set of fields, each of which throws on its own.
 * Each view therefore lands in two fields: status and notificationIcon, textMessage and
 * notificationMessage, and tvTitle and notificationTitle each refer to one view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final ImageView notificationIcon;


  /**
   * The paired arguments are separate parameters but hold the same views, so a change made to a
   * view through one field shows through its partner.
   */
  public NotificationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView status,
      @NonNull TextView textMessage, @NonNull TextView tvTitle,
      @NonNull TextView notificationTitle,
      @NonNull TextView notificationMessage,
      @NonNull ImageView notificationIcon) {
    this.notificationTitle = notificationTitle;
    this.notificationMessage = notificationMessage;
    this.notificationIcon = notificationIcon;
    this.rootView = rootView;
    this.status = status;
    this.textMessage = textMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // parent is the cast root and is not stored. The cast still runs first, so a root that is
      // not a ConstraintLayout fails with ClassCastException before any lookup.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      ImageView status = ViewBindings.findChildViewById(rootView, R.id.notification_icon);
      if (status == null) {
        id = R.id.notification_icon;
        break missingId;
      }

      TextView textMessage = ViewBindings.findChildViewById(rootView, R.id.notification_message);
      if (textMessage == null) {
        id = R.id.notification_message;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.notification_title);
      if (tvTitle == null) {
        id = R.id.notification_title;
        break missingId;
      }

      // These repeat lookups already done above. Once the first three succeed, they find the same
      // views and cannot come back null; they throw directly rather than break.
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, R.id.notification_title);
      if (notificationTitle == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.notification_title)));
      }
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, R.id.notification_message);
      if (notificationMessage == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.notification_message)));
      }
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, R.id.notification_icon);
      if (notificationIcon == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.notification_icon)));
      }
      return new NotificationItemBinding((ConstraintLayout) rootView, status, textMessage, tvTitle, notificationTitle, notificationMessage, notificationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
