/*
 * Stores a ConstraintLayout root, a ShimmerRecyclerView and two AppCompatTextView texts handed to
 * its constructor. It neither inflates nor searches a layout, so the caller must supply every
 * view, and getRoot returns the layout given as rootView so it can be attached wherever the
 * binding is used.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class ShimmerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerRecyclerView shimmerList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  public ShimmerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerRecyclerView shimmerList,
      @NonNull androidx.appcompat.widget.AppCompatTextView titleText,
      @NonNull androidx.appcompat.widget.AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.shimmerList = shimmerList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
