/*
 * Binds the TR NPS layout, where the rating choices sit in a RecyclerView and a progress overlay
 * is wrapped in its own nested binding. inflate inflates the layout unattached, adds it to a
 * parent when asked, and hands it to bind. bind fetches eight children in a fixed order and binds
 * the progress view through ProgressLottieBinding.bind as soon as it is found. The binding is
 * built only after the last lookup succeeds. A missing id ends bind with a NullPointerException
 * that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class FragmentNpsTrNewuxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView ratingTextRv;

  @NonNull
  public final TextView tvMayBeLater;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final Button btnSubmit;

  /**
   * A nested binding rather than a plain view, so the progress layout's own views are reached
   * through it.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * Public; it stores the views and the nested binding as given, with no lookup.
   */
  public FragmentNpsTrNewuxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull RecyclerView ratingTextRv,
      @NonNull TextView tvMayBeLater,
      @NonNull TextView tvCommentHint,
      @NonNull EditText etComments,
      @NonNull Button btnSubmit,
      @NonNull ProgressLottieBinding progressLayout,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ratingTextRv = ratingTextRv;
    this.tvMayBeLater = tvMayBeLater;
    this.tvCommentHint = tvCommentHint;
    this.etComments = etComments;
    this.btnSubmit = btnSubmit;
    this.progressLayout = progressLayout;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpsTrNewuxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpsTrNewuxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that root stays the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_nps_tr_newux, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpsTrNewuxBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing, from tvTitle first
      // to iv_close last.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rating_text_rv;
      // Only found here: no adapter or layout manager is set on it in this class.
      RecyclerView ratingTextRv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextRv == null) {
        break missingId;
      }

      id = R.id.tv_may_be_later;
      TextView tvMayBeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMayBeLater == null) {
        break missingId;
      }

      id = R.id.tvCommentHint;
      TextView tvCommentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = R.id.et_comments;
      EditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Looked up as a plain View because only the nested bind needs it.
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // This runs before the iv_close lookup, so any exception from the nested bind propagates
      // before a missing iv_close could be reported.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root fails only after every child is
      // found.
      return new FragmentNpsTrNewuxBinding((ConstraintLayout) rootView, tvTitle, ratingTextRv, tvMayBeLater, tvCommentHint, etComments, btnSubmit, progressLayout, ivClose);
    }
    // id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
