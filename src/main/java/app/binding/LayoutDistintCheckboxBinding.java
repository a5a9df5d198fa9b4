/*
 * Binds the agreement row's checkbox and its two texts from an already inflated view. There is no
 * inflate method and the constructor is private, so callers inflate the layout and call bind. bind
 * looks up checkbox_distint, distint_content and tv_distint_confirm_msg in that order and stops at
 * the first one that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/** The distance-sales agreement row of the TR review screen: its checkbox, link text and confirm message. */
public final class LayoutDistintCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxDistint;

  @NonNull
  public final TextView distintContent;

  @NonNull
  public final TextView tvDistintConfirmMsg;

  private LayoutDistintCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxDistint, @NonNull TextView distintContent,
      @NonNull TextView tvDistintConfirmMsg) {
    this.rootView = rootView;
    this.checkboxDistint = checkboxDistint;
    this.distintContent = distintContent;
    this.tvDistintConfirmMsg = tvDistintConfirmMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDistintCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a lookup returns null. id then still holds
    // that lookup's id, so only the first missing view is reported, even if later ones are missing
    // too.
    missingId: {
      id = R.id.checkbox_distint;
      CheckBox checkboxDistint = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDistint == null) {
        break missingId;
      }
      id = R.id.distint_content;
      TextView distintContent = ViewBindings.findChildViewById(rootView, id);
      if (distintContent == null) {
        break missingId;
      }
      id = R.id.tv_distint_confirm_msg;
      TextView tvDistintConfirmMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDistintConfirmMsg == null) {
        break missingId;
      }
      // The root is cast only after all three children are found, so a missing child is reported
      // before a root of the wrong type fails with ClassCastException.
      return new LayoutDistintCheckboxBinding((ConstraintLayout) rootView, checkboxDistint, distintContent, tvDistintConfirmMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
