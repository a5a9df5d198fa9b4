/*
 * Wraps the inflated R.layout.radio_button_banner tree in an object that holds direct references
 * to its root ConstraintLayout and to twenty-two views below it, so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind. A caller that
 * already has the tree can call bind directly. bind resolves every id through required and hands
 * the results to the constructor in order. Binding is all or nothing: the first id with no
 * matching view aborts with a NullPointerException naming that id's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;


public final class RadioButtonBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final AppCompatImageView h;

  @NonNull
  public final AppCompatImageView i;

  @NonNull
  public final RadioButton j;

  @NonNull
  public final RadioButton k;

  @NonNull
  public final RadioButton l;

  @NonNull
  public final RadioButton m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView u;

  @NonNull
  public final View v;

  public RadioButtonBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull View b,
      @NonNull View c,
      @NonNull View d,
      @NonNull View e,
      @NonNull View f,
      @NonNull View g,
      @NonNull AppCompatImageView h,
      @NonNull AppCompatImageView i,
      @NonNull RadioButton j,
      @NonNull RadioButton k,
      @NonNull RadioButton l,
      @NonNull RadioButton m,
      @NonNull TextView n,
      @NonNull TextView o,
      @NonNull TextView p,
      @NonNull TextView q,
      @NonNull TextView r,
      @NonNull TextView s,
      @NonNull TextView t,
      @NonNull TextView u,
      @NonNull View v) {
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
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes in the XML are not resolved
    // against any container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets attachToRoot false, and attaching happens afterwards through
    // addView. The parent is therefore used only to build layout params, and bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.radio_button_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonBannerBinding bind(@NonNull View rootView) {
    // Java evaluates these arguments left to right. The cast of rootView runs first, so a root
    // that is not a ConstraintLayout throws ClassCastException before any lookup. The ids are then
    // resolved in the listed order, and the first absent one stops binding.
    return new RadioButtonBannerBinding((ConstraintLayout) rootView,
        required(rootView, R.id.scrollView),
        required(rootView, R.id.b),
        required(rootView, R.id.c),
        required(rootView, R.id.d),
        required(rootView, R.id.e),
        required(rootView, R.id.f),
        required(rootView, R.id.g),
        required(rootView, R.id.h),
        required(rootView, R.id.i),
        required(rootView, R.id.j),
        required(rootView, R.id.k),
        required(rootView, R.id.l),
        required(rootView, R.id.m),
        required(rootView, R.id.n),
        required(rootView, R.id.o),
        required(rootView, R.id.p),
        required(rootView, R.id.q),
        required(rootView, R.id.r),
        required(rootView, R.id.s),
        required(rootView, R.id.t),
        required(rootView, R.id.u),
        required(rootView, R.id.v));
  }

  /**
   * Searches only below rootView: ViewBindings skips rootView itself and returns null when it is
   * not a ViewGroup. T is inferred from the constructor parameter, so a found view of the wrong
   * class fails with ClassCastException at the call site, not here.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the numeric id into its package:type/name form for the message. It
      // throws Resources.NotFoundException instead if the id is unknown to the resources.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
