/*
 * Inflates R.layout.empty_list and exposes its list and its empty-state text. inflate looks up the
 * two children once and passes each into two constructor slots. As a result, recyclerView and
 * trackPackageRv are one RecyclerView, and emptyText and tvEmptyView are one TextView.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class EmptyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;


  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final RecyclerView trackPackageRv;

  /**
   * The parameters put the list before the text, and inflate's call matches that order.
   */
  public EmptyListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyText,
      @NonNull TextView tvEmptyView,
      @NonNull RecyclerView trackPackageRv) {
    this.tvEmptyView = tvEmptyView;
    this.trackPackageRv = trackPackageRv;
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The list and its empty text, each under both of its names. */
  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, and the root is cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.empty_list, null, false);
    TextView text = ViewBindings.findChildViewById(root, R.id.tvEmptyView);
    RecyclerView list = ViewBindings.findChildViewById(root, R.id.trackPackageRv);
    return new EmptyListBinding((ConstraintLayout) root, list, text, text, list);
  }
}
