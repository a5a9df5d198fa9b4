/*
 * Binds the icon_text_item layout. inflate builds the tree and bind looks up each child by id
 * through required, then passes the results to the constructor, which only stores them. Lookups
 * run in argument order, so the first id without a view stops construction with a
 * NullPointerException naming it. The root must be a ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import androidx.core.widget.NestedScrollView;
import android.widget.ProgressBar;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root, left and right sub-layouts with their icons, and a title.
 */
public final class IconTextItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Each single-letter field comes from the id of the same letter in bind. Keep field, constructor
   * parameter and bind argument in step when adding or removing one.
   */
  @NonNull
  public final TextView n;

  @NonNull
  public final AppCompatImageView e;

  @NonNull
  public final View c;

  @NonNull
  public final TextView u;

  @NonNull
  public final View i;

  /**
   * l, j, k and m are all CheckBoxes. Swapping two of their arguments compiles but binds each box
   * under the other's name.
   */
  @NonNull
  public final CheckBox l;

  @NonNull
  public final TextView s;

  @NonNull
  public final CheckBox j;

  @NonNull
  public final CheckBox k;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView o;

  @NonNull
  public final ProgressBar h;

  /**
   * The one named field among the later ones; it sits between h and t in the field list, the
   * parameter list and bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView t;

  @NonNull
  public final CheckBox m;

  @NonNull
  public final TextView r;

  @NonNull
  public final View b;

  @NonNull
  public final AppCompatImageView d;

  @NonNull
  public final View v;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView f;


  /**
   * Does no lookup of its own; every view must already have been found.
   */
  public IconTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout rightLayout,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull TextView titleText,
      @NonNull TextView n,
      @NonNull AppCompatImageView e,
      @NonNull View c,
      @NonNull TextView u,
      @NonNull View i,
      @NonNull CheckBox l,
      @NonNull TextView s,
      @NonNull CheckBox j,
      @NonNull CheckBox k,
      @NonNull TextView q,
      @NonNull TextView g,
      @NonNull TextView o,
      @NonNull ProgressBar h,
      @NonNull NestedScrollView scrollView,
      @NonNull TextView t,
      @NonNull CheckBox m,
      @NonNull TextView r,
      @NonNull View b,
      @NonNull AppCompatImageView d,
      @NonNull View v,
      @NonNull TextView p,
      @NonNull TextView f) {
    // Assignment order has no effect, because every value comes straight from a parameter.
    this.n = n;
    this.e = e;
    this.c = c;
    this.u = u;
    this.i = i;
    this.l = l;
    this.s = s;
    this.j = j;
    this.k = k;
    this.q = q;
    this.g = g;
    this.o = o;
    this.h = h;
    this.scrollView = scrollView;
    this.t = t;
    this.m = m;
    this.r = r;
    this.b = b;
    this.d = d;
    this.v = v;
    this.p = p;
    this.f = f;
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  /**
   * Inflates with no parent and no attaching. The returned root has no parent, so the caller adds
   * it to a container itself.
   */
  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root for bind's cast. With
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.icon_text_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextItemBinding bind(@NonNull View rootView) {
    // The cast is the first argument, so a root of another class fails with ClassCastException
    // before any lookup.
    return new IconTextItemBinding((ConstraintLayout) rootView,
        required(rootView, R.id.leftLayout),
        required(rootView, R.id.rightLayout),
        required(rootView, R.id.leftIcon),
        required(rootView, R.id.rightIcon),
        required(rootView, R.id.titleText),
        required(rootView, R.id.n),
        required(rootView, R.id.e),
        required(rootView, R.id.c),
        required(rootView, R.id.u),
        required(rootView, R.id.i),
        required(rootView, R.id.l),
        required(rootView, R.id.s),
        required(rootView, R.id.j),
        required(rootView, R.id.k),
        required(rootView, R.id.q),
        required(rootView, R.id.g),
        required(rootView, R.id.o),
        required(rootView, R.id.h),
        required(rootView, R.id.scrollView),
        required(rootView, R.id.t),
        required(rootView, R.id.m),
        required(rootView, R.id.r),
        required(rootView, R.id.b),
        required(rootView, R.id.d),
        required(rootView, R.id.v),
        required(rootView, R.id.p),
        required(rootView, R.id.f));
  }

  /**
   * T is inferred from the target parameter, so a view of the wrong class under an id fails with
   * ClassCastException at the call in bind, not here.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // On a missing view, getResourceName turns the id into its package:id/entry form for the
    // message.
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
