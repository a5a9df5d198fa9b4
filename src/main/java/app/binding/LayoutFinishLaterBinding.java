/*
 * Binds the finish-later layout, with a close image, a title, a subtitle and two buttons. inflate
 * builds layout_finish_later and passes its root to bind, which requires five descendants and
 * wraps them with the root cast to ConstraintLayout. The first missing id ends binding with a
 * NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class LayoutFinishLaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  /**
   * Despite the tv prefix, this field is a Button and bind fetches it as one, so the layout must
   * place a Button or a subclass under tvLeftButton.
   */
  @NonNull
  public final Button tvLeftButton;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final Button buttonRight;

  /**
   * Public and unchecked, so hand-built bindings bypass the id checks in bind. The two Buttons,
   * and likewise the two TextViews, can be swapped in the argument list without a compile error.
   */
  public LayoutFinishLaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClose,
      @NonNull Button tvLeftButton,
      @NonNull TextView textViewSubTitle,
      @NonNull TextView textviewTitle,
      @NonNull Button buttonRight) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.tvLeftButton = tvLeftButton;
    this.textViewSubTitle = textViewSubTitle;
    this.textviewTitle = textviewTitle;
    this.buttonRight = buttonRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinishLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinishLaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; false keeps inflate returning this layout's
    // root instead of the parent.
    View root = inflater.inflate(R.layout.layout_finish_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinishLaterBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // The order of checks decides which id is named when several are absent: imageClose first,
      // buttonRight last.
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.tvLeftButton;
      Button tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textviewTitle;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      Button buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a root of the wrong type.
      return new LayoutFinishLaterBinding((ConstraintLayout) rootView, imageClose, tvLeftButton, textViewSubTitle, textviewTitle, buttonRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
