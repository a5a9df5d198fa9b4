/*
 * Binds R.layout.banner_fragment, exposing its ConstraintLayout root, a NestedScrollView and the
 * views found by ids b through i. bind collects each view with a generic required helper, which
 * throws with the resource name of the first id it cannot find. The argument order of the
 * constructor call is the order the lookups run in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;


public final class BannerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final TextView d;

  @NonNull
  public final AppCompatImageView e;

  @NonNull
  public final AppCompatImageView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final View i;

  /**
   * Stores the views as given; each parameter's type is what required infers at the matching
   * argument in bind.
   */
  public BannerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull View b,
      @NonNull View c,
      @NonNull TextView d,
      @NonNull AppCompatImageView e,
      @NonNull AppCompatImageView f,
      @NonNull TextView g,
      @NonNull TextView h,
      @NonNull View i) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams, and bind gets the inflated
    // root.
    View root = inflater.inflate(R.layout.banner_fragment, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerFragmentBinding bind(@NonNull View rootView) {
    // Java evaluates the arguments left to right, so the lookups run from scrollView to i and the
    // first missing one stops the rest before the constructor runs.
    return new BannerFragmentBinding((ConstraintLayout) rootView,
        required(rootView, R.id.scrollView),
        required(rootView, R.id.b),
        required(rootView, R.id.c),
        required(rootView, R.id.d),
        required(rootView, R.id.e),
        required(rootView, R.id.f),
        required(rootView, R.id.g),
        required(rootView, R.id.h),
        required(rootView, R.id.i));
  }

  /**
   * T is inferred from the constructor parameter at each call, so a found view of the wrong type
   * fails with ClassCastException at that argument, not inside this method.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // A null result means the id has no view under rootView; the exception message names it, for
    // example with the full resource name of R.id.scrollView.
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
