/*
 * Binds the activity_customer_service layout: a button, a fragment container and a nested progress
 * binding. inflate creates the layout with no parent, finds the three children by id in a loop and
 * throws on the first one missing. The progress view is then wrapped by
 * ProgressLottieBinding.bind.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressLottieBinding progress;

  public FragmentHostBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ProgressLottieBinding progress) {
    this.rootView = rootView;
    this.button = button;
    this.fragmentContainer = fragmentContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the customer-service screen: the fragment container for the contact page, the
   * call-back button and the progress overlay.
   */
  @NonNull
  public static FragmentHostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    View root = inflater.inflate(com.gro247.mobileapp.vn.R.layout.activity_customer_service, null, false);
    // The index of each id fixes the treatment applied below: index 0 is cast to Button, index 1
    // to FragmentContainerView, and index 2 goes to ProgressLottieBinding.bind. Reordering this
    // array therefore requires reordering those casts.
    int[] ids = {com.gro247.mobileapp.vn.R.id.callback_button, com.gro247.mobileapp.vn.R.id.fragment_container,
        com.gro247.mobileapp.vn.R.id.progress_layout};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = androidx.viewbinding.ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        // The message carries the resource name of the id that failed, for example the progress
        // layout's name when only views[2] is null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
      }
    }
    return new FragmentHostBinding((ConstraintLayout) root, (Button) views[0],
        (FragmentContainerView) views[1], ProgressLottieBinding.bind(views[2]));
  }
}
