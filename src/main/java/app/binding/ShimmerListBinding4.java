/*
 * Holds a shimmer loading list's views under a ConstraintLayout root: a LinearLayout, a
 * ShimmerRecyclerView from the imported shimmer library, and two message texts. Only a constructor
 * and getRoot are defined, so the caller passes in each view already found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class ShimmerListBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final ShimmerRecyclerView rvShimmer;

  /**
   * tvMessage and tvMessageSecond are two separate AppCompatTextViews, so text set on one does not
   * appear in the other.
   */
  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMessageSecond;

  public ShimmerListBinding4(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llShimmer, @NonNull ShimmerRecyclerView rvShimmer,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvMessageSecond) {
    this.rootView = rootView;
    this.llShimmer = llShimmer;
    this.rvShimmer = rvShimmer;
    this.tvMessage = tvMessage;
    this.tvMessageSecond = tvMessageSecond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
