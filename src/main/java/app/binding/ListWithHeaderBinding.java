/*
 * Holds a ConstraintLayout root, a RecyclerView and one nested progress binding. The constructor
 * stores that binding twice, as headerInclude and progressLayout, so both names refer to the same
 * object.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListWithHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressLottieBinding headerInclude;

  @NonNull
  public final RecyclerView itemList;


  @NonNull
  public final ProgressLottieBinding progressLayout;

  public ListWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLottieBinding headerInclude, @NonNull RecyclerView itemList) {
    // progressLayout comes from the headerInclude parameter, not a separate argument, so replacing
    // one field's source means changing both assignments.
    this.progressLayout = headerInclude;
    this.rootView = rootView;
    this.headerInclude = headerInclude;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
