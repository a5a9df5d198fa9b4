/*
 * Binds an already-inflated date layout. bind looks up the date and day-of-week text views under
 * the given root and returns them with the root cast to ConstraintLayout, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class DateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateTVw;

  @NonNull
  public final AppCompatTextView dayOfWeekTVw;

  public DateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView dateTVw,
      @NonNull AppCompatTextView dayOfWeekTVw) {
    this.rootView = rootView;
    this.dateTVw = dateTVw;
    this.dayOfWeekTVw = dayOfWeekTVw;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DateBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the lookup that failed; date_t_vw is
    // checked first, so when both views are absent the message names date_t_vw.
    int id;
    missingId: {
      id = R.id.date_t_vw;
      AppCompatTextView dateTVw = ViewBindings.findChildViewById(rootView, id);
      if (dateTVw == null) {
        break missingId;
      }

      id = R.id.day_of_week_t_vw;
      AppCompatTextView dayOfWeekTVw = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekTVw == null) {
        break missingId;
      }

      // The cast runs only after both views are found; a root of another type throws
      // ClassCastException here.
      return new DateBinding((ConstraintLayout) rootView, dateTVw, dayOfWeekTVw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
