/*
 * Binds the NPS feedback layout: a comments box, a rating text, a SeekBar, a submit button and a
 * close icon. inflate inflates the layout unattached, adds it to a parent when asked, and calls
 * bind. bind fetches each child by id in a fixed order and builds the binding only when all five
 * are found. Otherwise it throws NullPointerException with the resource name of the first id that
 * is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class FragmentNpsNewuxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final SeekBar ratingBar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivClose;

  /**
   * Public and unchecked: it stores the given views as they are, so a direct caller must pass
   * views from one inflated tree.
   */
  public FragmentNpsNewuxBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etComments,
      @NonNull TextView ratingText, @NonNull SeekBar ratingBar, @NonNull Button btnSubmit,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.etComments = etComments;
    this.ratingText = ratingText;
    this.ratingBar = ratingBar;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpsNewuxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpsNewuxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that root stays the layout's root rather than the parent, which
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_nps_newux, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpsNewuxBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: et_comments comes
      // first and iv_close last.
      id = R.id.et_comments;
      EditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The rating control is a SeekBar under rating_bar. The typed lookup casts, so a different
      // widget class under that id fails with ClassCastException rather than the missing-view
      // message.
      SeekBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a wrong root type shows up as
      // ClassCastException at this point.
      return new FragmentNpsNewuxBinding((ConstraintLayout) rootView, etComments, ratingText, ratingBar,
          btnSubmit, ivClose);
    }
    // id still holds the lookup that failed, because each step writes it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
