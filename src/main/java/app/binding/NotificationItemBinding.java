package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * Holds the views of a notification row. The field names differ from the IDs: status maps to
 * notification_icon, textMessage to notification_message and tvTitle to notification_title.
 */
public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView tvTitle;

  public NotificationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView status,
      @NonNull TextView textMessage, @NonNull TextView tvTitle) {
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
      // parent is only a cast and is never used afterwards. Its effect is to make bind() throw
      // ClassCastException at once when the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // The status field is an ImageView found under notification_icon. The lookups run icon,
      // message, then title, and the first missing one is reported.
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

      // Every field is non-null here, because each null lookup has already exited through the
      // missing-ID branch.
      return new NotificationItemBinding((ConstraintLayout) rootView, status, textMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
