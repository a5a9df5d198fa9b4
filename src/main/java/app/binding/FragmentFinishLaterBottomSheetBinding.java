/*
 * Wraps the inflated fragment_finish_later_bottom_sheet layout: a ConstraintLayout root with a
 * title, a subtitle, and left and right buttons. inflate inflates the layout and hands the root to
 * bind. bind checks the four views in order and passes them to the constructor; if one is absent,
 * bind throws NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class FragmentFinishLaterBottomSheetBinding implements ViewBinding {
  /**
   * Public here as well as returned by getRoot, so callers reach the same root either way.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final Button tvLeftButton;

  @NonNull
  public final Button buttonRight;

  public FragmentFinishLaterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewTitle,
      @NonNull TextView textViewSubTitle,
      @NonNull Button tvLeftButton,
      @NonNull Button buttonRight) {
    this.rootView = rootView;
    this.textviewTitle = textviewTitle;
    this.textViewSubTitle = textViewSubTitle;
    this.tvLeftButton = tvLeftButton;
    this.buttonRight = buttonRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishLaterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishLaterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation; addView below does it. attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_finish_later_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishLaterBottomSheetBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A failed check breaks out with id set to that view's id. If several views are missing, the
    // earliest in this order is reported, so textviewTitle comes first.
    missingId: {
      id = R.id.textviewTitle;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftButton;
      Button tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      Button buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new FragmentFinishLaterBottomSheetBinding((ConstraintLayout) rootView, textviewTitle, textViewSubTitle, tvLeftButton, buttonRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
