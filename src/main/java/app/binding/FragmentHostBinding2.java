/*
 * Pairs a root ConstraintLayout with the FragmentContainerView inside it, both supplied through
 * the constructor; getRoot returns the root for use as content.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHostBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Fragments are placed into this container through the fragment manager, not by this class.
   */
  @NonNull public final FragmentContainerView fragmentContainer;

  public FragmentHostBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
