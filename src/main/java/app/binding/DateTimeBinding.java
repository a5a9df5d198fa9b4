/*
 * Binds an already inflated date and time layout: bind looks up the date, day-of-week and time
 * text views under the given root and wraps them with that root. Each lookup stores its id before
 * searching, so when one returns null the labeled block is left and the exception names that exact
 * id. The root must be a ConstraintLayout or the casts fail.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class DateTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayOfWeekText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView timeText;

  public DateTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull TextView dayOfWeekText, @NonNull ConstraintLayout container,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dayOfWeekText = dayOfWeekText;
    this.container = container;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // holding the id whose lookup failed.
    missingId: {
      id = R.id.date_t_vw;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.day_of_week_t_vw;
      TextView dayOfWeekText = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekText == null) {
        break missingId;
      }

      // The root view itself serves as container, so container and rootView are the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.time_t_vw;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new DateTimeBinding((ConstraintLayout) rootView, dateText, dayOfWeekText, container,
          timeText);
    }
    // For example, if time_t_vw is absent, id still equals R.id.time_t_vw here and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
