package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import androidx.core.widget.NestedScrollView;
import android.widget.ProgressBar;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root, left and right sub-layouts with their icons, and a title. There
 * is no bind or inflate here, so every view comes through the constructor.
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

  @NonNull
  public final TextView n;

  @NonNull
  public final ImageView e;

  @NonNull
  public final View c;

  @NonNull
  public final TextView u;

  @NonNull
  public final View i;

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
  public final TextView d;

  @NonNull
  public final View v;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView f;


  public IconTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout rightLayout,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull TextView titleText,
      @NonNull TextView n,
      @NonNull ImageView e,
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
      @NonNull TextView d,
      @NonNull View v,
      @NonNull TextView p,
      @NonNull TextView f) {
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

}
