/*
 * Binds a countdown display of four units (days, hours, minutes and seconds), each with a ...Text
 * and a ...Value TextView, plus three separator TextViews. bind resolves the eleven child views by
 * id in order and stops at the first absent one, throwing an exception that names it. The root is
 * passed twice, once as rootView and once as countDownTimerLayout. The inflate overloads create
 * layout count_down_timer_layout and finish in bind.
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

public final class CountDownTimerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView semicolon1;

  @NonNull
  public final TextView semicolon2;

  @NonNull
  public final TextView semicolon3;

  @NonNull
  public final TextView textDaysText;

  @NonNull
  public final TextView textDaysValue;

  @NonNull
  public final TextView textHrsText;

  @NonNull
  public final TextView textHrsValue;

  @NonNull
  public final TextView textMinText;

  @NonNull
  public final TextView textMinValue;

  @NonNull
  public final TextView textSecText;

  @NonNull
  public final TextView textSecValue;

  /**
   * Not looked up by id: bind passes the cast root here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout countDownTimerLayout;

  /**
   * Stores the given views without checks; bind is the path that resolves them from the layout.
   */
  public CountDownTimerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView semicolon1,
      @NonNull TextView semicolon2,
      @NonNull TextView semicolon3,
      @NonNull TextView textDaysText,
      @NonNull TextView textDaysValue,
      @NonNull TextView textHrsText,
      @NonNull TextView textHrsValue,
      @NonNull TextView textMinText,
      @NonNull TextView textMinValue,
      @NonNull TextView textSecText,
      @NonNull TextView textSecValue,
      @NonNull ConstraintLayout countDownTimerLayout) {
    this.rootView = rootView;
    this.semicolon1 = semicolon1;
    this.semicolon2 = semicolon2;
    this.semicolon3 = semicolon3;
    this.textDaysText = textDaysText;
    this.textDaysValue = textDaysValue;
    this.textHrsText = textHrsText;
    this.textHrsValue = textHrsValue;
    this.textMinText = textMinText;
    this.textMinValue = textMinValue;
    this.textSecText = textSecText;
    this.textSecValue = textSecValue;
    this.countDownTimerLayout = countDownTimerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownTimerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so the parent, when
    // given, only supplies layout params. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.count_down_timer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownTimerLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // Example: with text_hrs_value absent, the first six lookups succeed and the seventh breaks.
      // The message names text_hrs_value, and the four later lookups are skipped.
      id = R.id.semicolon1;
      TextView semicolon1 = ViewBindings.findChildViewById(rootView, id);
      if (semicolon1 == null) {
        break missingId;
      }

      id = R.id.semicolon2;
      TextView semicolon2 = ViewBindings.findChildViewById(rootView, id);
      if (semicolon2 == null) {
        break missingId;
      }

      id = R.id.semicolon3;
      TextView semicolon3 = ViewBindings.findChildViewById(rootView, id);
      if (semicolon3 == null) {
        break missingId;
      }

      id = R.id.text_days_text;
      TextView textDaysText = ViewBindings.findChildViewById(rootView, id);
      if (textDaysText == null) {
        break missingId;
      }

      id = R.id.text_days_value;
      TextView textDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (textDaysValue == null) {
        break missingId;
      }

      id = R.id.text_hrs_text;
      TextView textHrsText = ViewBindings.findChildViewById(rootView, id);
      if (textHrsText == null) {
        break missingId;
      }

      id = R.id.text_hrs_value;
      TextView textHrsValue = ViewBindings.findChildViewById(rootView, id);
      if (textHrsValue == null) {
        break missingId;
      }

      id = R.id.text_min_text;
      TextView textMinText = ViewBindings.findChildViewById(rootView, id);
      if (textMinText == null) {
        break missingId;
      }

      id = R.id.text_min_value;
      TextView textMinValue = ViewBindings.findChildViewById(rootView, id);
      if (textMinValue == null) {
        break missingId;
      }

      id = R.id.text_sec_text;
      TextView textSecText = ViewBindings.findChildViewById(rootView, id);
      if (textSecText == null) {
        break missingId;
      }

      id = R.id.text_sec_value;
      TextView textSecValue = ViewBindings.findChildViewById(rootView, id);
      if (textSecValue == null) {
        break missingId;
      }

      // The second cast root fills countDownTimerLayout; bind looks up no id for that field.
      return new CountDownTimerLayoutBinding((ConstraintLayout) rootView, semicolon1, semicolon2, semicolon3, textDaysText, textDaysValue, textHrsText, textHrsValue, textMinText, textMinValue, textSecText, textSecValue,
          (ConstraintLayout) rootView);
    }
    // Reached only through a break; getResourceName expands the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
