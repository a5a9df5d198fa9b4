/*
 * Binds a progress overlay whose root is a ConstraintLayout. It holds a LottieAnimationView, a
 * platform ProgressBar and the layouts, texts and controls around them. bind checks each child id
 * in turn and returns a binding only when all are found; the first missing id ends the chain with
 * a NullPointerException naming it. The root object is stored under three names: rootView,
 * rootLayout and parent. DetailScreenBinding and LegalContentBinding build one of these through
 * bind for their included overlay.
 */
package app.binding;

import android.widget.ProgressBar;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gro247.mobileapp.vn.R;

public final class ProgressLottieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A LottieAnimationView from the id progressBar. newProgressbar is a platform ProgressBar from
   * its own id, so the two are separate views.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * The same object as rootView when built through bind, which passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final View progressOverlay;

  /**
   * Held as a plain View, so callers must cast it for anything beyond View methods.
   */
  @NonNull
  public final View container;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final TextView progressText;

  /**
   * A child found by the id progressLayout, not the root. DetailScreenBinding's field of the same
   * name holds this whole binding.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView subheaderTitle;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ProgressBar newProgressbar;

  /** The overlay's root, as the review screen shows and hides it. */
  @NonNull
  public final ConstraintLayout parent;


  /**
   * rootLayout arrives as its own parameter, so only bind guarantees that it matches rootView;
   * parent always does.
   */
  public ProgressLottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressBar, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout progressView,
      @NonNull View progressOverlay,
      @NonNull View container,
      @NonNull ConstraintLayout progressContainer,
      @NonNull TextView progressText,
      @NonNull ConstraintLayout progressLayout,
      @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView subheaderTitle,
      @NonNull Button cancelButton,
      @NonNull ImageView backArrow,
      @NonNull ProgressBar newProgressbar) {
    this.progressView = progressView;
    this.progressOverlay = progressOverlay;
    this.container = container;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.progressLayout = progressLayout;
    this.layoutRoot = layoutRoot;
    this.subheaderTitle = subheaderTitle;
    this.cancelButton = cancelButton;
    this.backArrow = backArrow;
    this.newProgressbar = newProgressbar;
    this.rootView = rootView;
    // parent is filled from the rootView parameter rather than from a parameter of its own, so it
    // always equals rootView.
    this.parent = rootView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLottieBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes after the progressBar lookup, so a missing progressBar is reported before a
      // root of the wrong class.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.progress_view;
      ConstraintLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progressOverlay;
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.layout_root;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.subheader_title;
      TextView subheaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTitle == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.newProgressbar;
      ProgressBar newProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (newProgressbar == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts yield the same reference, so rootView, rootLayout
      // and parent all hold one object.
      return new ProgressLottieBinding((ConstraintLayout) rootView, progressBar, rootLayout, progressView, progressOverlay, container, progressContainer, progressText, progressLayout, layoutRoot, subheaderTitle, cancelButton, backArrow, newProgressbar);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
