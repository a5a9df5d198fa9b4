/*
 * Gives typed access to the children of a date range view. It covers two boxed areas, fromLayout
 * and toLayout, each with a date text, plus a separator and a second pair of start and end date
 * texts. bind checks every required id under the given root in a fixed order and stops at the
 * first one that is absent. It builds the binding only when all are present. The root layout is
 * stored twice, as rootView and as contentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class DateRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fromLayout;

  @NonNull
  public final TextView fromDateText;

  @NonNull
  public final TextView toDateText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ConstraintLayout toLayout;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView endDateText;


  /**
   * Stores the views as passed. Nothing here checks them for null or against each other.
   */
  public DateRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fromLayout, @NonNull TextView fromDateText,
      @NonNull TextView toDateText, @NonNull ConstraintLayout contentLayout,
      @NonNull View separatorView, @NonNull ConstraintLayout toLayout,
      @NonNull TextView startDateText,
      @NonNull TextView endDateText) {
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.rootView = rootView;
    this.fromLayout = fromLayout;
    this.fromDateText = fromDateText;
    this.toDateText = toDateText;
    this.contentLayout = contentLayout;
    this.separatorView = separatorView;
    this.toLayout = toLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fromLayout;
      ConstraintLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLayout == null) {
        break missingId;
      }

      // from_statement and to_statement must both exist for bind to succeed. Only their presence
      // is checked, so removing either from the layout makes bind throw.
      id = R.id.from_statement;
      TextView fromStatement = ViewBindings.findChildViewById(rootView, id);
      if (fromStatement == null) {
        break missingId;
      }

      id = R.id.month_calender_from;
      TextView fromDateText = ViewBindings.findChildViewById(rootView, id);
      if (fromDateText == null) {
        break missingId;
      }

      id = R.id.month_calender_to;
      TextView toDateText = ViewBindings.findChildViewById(rootView, id);
      if (toDateText == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, even if a later child such as separator is also
      // missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.toLayout;
      ConstraintLayout toLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLayout == null) {
        break missingId;
      }

      id = R.id.to_statement;
      TextView toStatement = ViewBindings.findChildViewById(rootView, id);
      if (toStatement == null) {
        break missingId;
      }

      id = R.id.startDateText;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.endDateText;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      return new DateRangeBinding((ConstraintLayout) rootView, fromLayout, fromDateText, toDateText,
          rootLayout, separatorView, toLayout, startDateText, endDateText);
    }
    // id is left at the lookup that failed, so the message names that child. For example, a layout
    // that has every id except endDateText yields that id's full resource name after the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
