/*
 * Binds an already inflated row view, pulling out its arrow, date text and start divider line
 * beneath a ConstraintLayout root. There is no inflate method here, so the row is passed in to
 * bind, which either returns the binding or throws NullPointerException naming the first id it
 * could not find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class DateRowBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final View arrowView;

  @NonNull public final TextView dateText;

  @NonNull public final View startDividerLine;

  public DateRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull View arrowView,
      @NonNull TextView dateText, @NonNull View startDividerLine) {
    this.rootLayout = rootLayout;
    this.arrowView = arrowView;
    this.dateText = dateText;
    this.startDividerLine = startDividerLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DateRowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run arrow, date, start_divider_line; when several are missing, only the first in
      // this order is reported.
      id = R.id.arrow;
      View arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.start_divider_line;
      View startDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (startDividerLine == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DateRowBinding((ConstraintLayout) rootView, arrowView, dateText, startDividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
