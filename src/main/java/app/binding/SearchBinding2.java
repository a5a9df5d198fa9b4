/*
 * Holds the search screen's views under a CoordinatorLayout root: an empty-search text, an icon,
 * the key input, a nested ProgressLottieBinding and a results RecyclerView. Only a constructor and
 * getRoot are defined, so whatever creates this object must find the views itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvemtysearch;

  @NonNull
  public final AppCompatImageView tvicon;

  @NonNull
  public final AppCompatEditText tvkey;

  /**
   * A nested binding rather than a view; the progress animation's views are reached through it.
   */
  @NonNull
  public final ProgressLottieBinding lottie;

  @NonNull
  public final RecyclerView rvfilterdata;

  public SearchBinding2(@NonNull CoordinatorLayout rootView, @NonNull TextView tvemtysearch,
      @NonNull AppCompatImageView tvicon, @NonNull AppCompatEditText tvkey,
      @NonNull ProgressLottieBinding lottie, @NonNull RecyclerView rvfilterdata) {
    this.rootView = rootView;
    this.tvemtysearch = tvemtysearch;
    this.tvicon = tvicon;
    this.tvkey = tvkey;
    this.lottie = lottie;
    this.rvfilterdata = rvfilterdata;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
