/*
 * Binds the inc_banner_layout tree, whose ConstraintLayout root must hold a ViewPager2 at
 * vpImageStepper and a TabLayout at tlIndicator. inflate builds the tree and passes its root to
 * bind, which checks both ids in order and throws naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.gro247.mobileapp.vn.R;

public final class IncBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vpImageStepper;

  @NonNull
  public final TabLayout tlIndicator;

  public IncBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vpImageStepper, @NonNull TabLayout tlIndicator) {
    this.rootView = rootView;
    this.vpImageStepper = vpImageStepper;
    this.tlIndicator = tlIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here; a null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.inc_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncBannerLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // A view with this id that is not a ViewPager2 fails with ClassCastException instead of
      // reaching the null check.
      id = R.id.vpImageStepper;
      ViewPager2 vpImageStepper = ViewBindings.findChildViewById(rootView, id);
      if (vpImageStepper == null) {
        break missingId;
      }

      id = R.id.tlIndicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new IncBannerLayoutBinding((ConstraintLayout) rootView, vpImageStepper, tlIndicator);
    }
    // Names the first id that was not found; tlIndicator is checked only after vpImageStepper is
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
