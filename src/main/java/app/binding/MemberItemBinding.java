/*
 * Gives typed access to the ten child views of the member_item layout. inflate builds the layout
 * and passes its root to bind. bind looks up the ten views one after another and either returns a
 * binding holding all of them or throws for the first one it cannot find. Nothing is cached
 * between calls, so each bind does its lookups afresh on the root it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class MemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView approveTV;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView mobileNumberTV;

  @NonNull
  public final CheckBox memberCheckBox;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView rejectTV;

  @NonNull
  public final TextView resendButton;

  @NonNull
  public final TextView pendingLabel;

  /**
   * Takes the views as they come; only bind checks that they exist, so direct callers must pass
   * non-null views from the same item.
   */
  public MemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText,
      @NonNull TextView nameTV,
      @NonNull TextView approveTV,
      @NonNull TextView mobileText,
      @NonNull TextView mobileNumberTV,
      @NonNull CheckBox memberCheckBox,
      @NonNull CheckBox checkBox,
      @NonNull TextView rejectTV, @NonNull TextView resendButton, @NonNull TextView pendingLabel) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.nameTV = nameTV;
    this.approveTV = approveTV;
    this.mobileText = mobileText;
    this.mobileNumberTV = mobileNumberTV;
    this.memberCheckBox = memberCheckBox;
    this.checkBox = checkBox;
    this.rejectTV = rejectTV;
    this.resendButton = resendButton;
    this.pendingLabel = pendingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false the inflater returns the item's own root and reads the parent only for
    // layout parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Each lookup overwrites id before it runs, so on a break id names exactly the view that
    // failed, and the views found earlier are dropped.
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.approveTV;
      TextView approveTV = ViewBindings.findChildViewById(rootView, id);
      if (approveTV == null) {
        break missingId;
      }

      id = R.id.mobileText;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.mobileNumberTV;
      TextView mobileNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTV == null) {
        break missingId;
      }

      id = R.id.memberCheckBox;
      CheckBox memberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (memberCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.rejectTV;
      TextView rejectTV = ViewBindings.findChildViewById(rootView, id);
      if (rejectTV == null) {
        break missingId;
      }

      // The field is named resendButton, but the lookup uses the resend_invite_label id, so
      // renaming either side means keeping the other in step.
      id = R.id.resend_invite_label;
      TextView resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.pendingLabel;
      TextView pendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (pendingLabel == null) {
        break missingId;
      }

      // All ten lookups succeeded by this point; the root must be a ConstraintLayout or the cast
      // throws.
      return new MemberItemBinding((ConstraintLayout) rootView, nameText, nameTV, approveTV, mobileText, mobileNumberTV, memberCheckBox, checkBox, rejectTV, resendButton, pendingLabel);
    }
    // getResourceName gives the full name of the failed id; for example, a missing pendingLabel
    // gives a message ending in id/pendingLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
