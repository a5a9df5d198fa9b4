package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root; the RecyclerView passed to the constructor is discarded and cannot be
 * reached from here.
 */
public final class RecyclerListBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public RecyclerListBinding4(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
