/*
 * Holds typed references to the views of an app bar so callers can reach each child without
 * looking it up by ID. Every field is final and set once in the constructor. No lookup or
 * inflation happens here, so the caller must pass views it has already found. Nothing checks that
 * those views belong to one hierarchy.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding4 implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatImageView favoriteImage;

  /**
   * topPanel and bottomPanel are nested bindings rather than views; each one's own getRoot gives
   * the view it wraps. Both have the same type, so only the constructor's argument order decides
   * which is which.
   */
  @NonNull
  public final FilterSortBinding topPanel;

  @NonNull
  public final FilterSortBinding bottomPanel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView actionText;

  public AppBarBinding4(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView shareImage,
      @NonNull AppCompatImageView favoriteImage, @NonNull FilterSortBinding topPanel,
      @NonNull FilterSortBinding bottomPanel, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.favoriteImage = favoriteImage;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
