/*
 * Inflates or binds the track package layout. inflate inflates it detached, optionally adds it to
 * the parent, then calls bind, which looks up the empty-state text and the RecyclerView and
 * returns them with the root cast to ConstraintLayout. A missing id ends the labelled block and is
 * named in a NullPointerException.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs the list with its empty-state text ({@code fragment_track_package}); which one shows is
 * left to the caller.
 */
public final class ItemsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final RecyclerView trackPackageRv;


  public ItemsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmptyView,
      @NonNull RecyclerView trackPackageRv) {
    this.tvEmptyView = tvEmptyView;
    this.trackPackageRv = trackPackageRv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so bind runs on the returned root and a non-null parent
    // only contributes LayoutParams.
    View root = inflater.inflate(R.layout.fragment_track_package, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_empty_view is checked first, so when both ids are absent the exception names
      // tv_empty_view.
      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.track_package_rv;
      RecyclerView trackPackageRv = ViewBindings.findChildViewById(rootView, id);
      if (trackPackageRv == null) {
        break missingId;
      }

      return new ItemsListBinding((ConstraintLayout) rootView, tvEmptyView, trackPackageRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
