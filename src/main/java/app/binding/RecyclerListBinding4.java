/*
 * Inflates a layout holding one RecyclerView and hands back its root, so a caller can set an
 * adapter and layout manager on recyclerView before showing the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gro247.mobileapp.vn.R;

/**
 * A ConstraintLayout root holding one RecyclerView ({@code layout_modify_address}: the address
 * change screen's list).
 */
public final class RecyclerListBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerListBinding4(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerListBinding4 inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout_ attributes get no container to become
    // layout parameters, and nothing is attached; the caller places getRoot() itself.
    View root = inflater.inflate(R.layout.layout_modify_address, null, false);
    // Plain findViewById with no check after it, so recyclerView is null, not an exception, if the
    // layout lacks that id.
    return new RecyclerListBinding4((ConstraintLayout) root, root.findViewById(R.id.recyclerView));
  }
}
