/*
 * Holds direct references to a dialog layout's action button, message text and title text, under a
 * ConstraintLayout root. bind takes an already inflated root and finds the three children by id.
 * It returns a binding only when all three exist, and otherwise throws a NullPointerException
 * naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public ActionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a check fails and control falls past the
    // nested ifs it still holds the missing id. For example, a missing tv_message leaves id at
    // R.id.tv_message for the message below.
    int id = R.id.btn_action;
    Button btnAction = ViewBindings.findChildViewById(rootView, id);
    if (btnAction != null) {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage != null) {
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle != null) {
          return new ActionDialogBinding((ConstraintLayout) rootView, btnAction, tvMessage, tvTitle);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
