package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * RecyclerView with a title above it under a ConstraintLayout root; references are final.
 */
public final class RecyclerWithTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView trackPackageRv;


  public RecyclerWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView titleText,
      @NonNull TextView tvEmptyView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView trackPackageRv) {
    this.tvEmptyView = tvEmptyView;
    this.rootLayout = rootLayout;
    this.trackPackageRv = trackPackageRv;
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
