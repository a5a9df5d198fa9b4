/*
 * Gives typed access to the views of the return_screen layout through final fields named after
 * their ids, such as n for R.id.n. inflate builds the tree and passes its root to bind, which
 * resolves each id in turn and throws on the first one that is absent. Only after all are found
 * does it cast the root to ConstraintLayout and call the constructor, and getRoot returns that
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ReturnScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView n;

  /**
   * Fields declared as plain View, such as e, offer only View methods; a caller that needs a
   * subclass must cast.
   */
  @NonNull
  public final View e;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView i;

  @NonNull
  public final View l;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView j;

  @NonNull
  public final View k;

  @NonNull
  public final TextView q;

  /**
   * o is the only RecyclerView in this binding, and nothing here sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView o;

  @NonNull
  public final View g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView v;

  @NonNull
  public final View p;

  @NonNull
  public final TextView f;

  /**
   * The constructor only stores its arguments; bind is what ensures they are non-null views found
   * under one root.
   */
  public ReturnScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView n,
      @NonNull View e,
      @NonNull TextView c,
      @NonNull TextView u,
      @NonNull TextView i,
      @NonNull View l,
      @NonNull TextView s,
      @NonNull TextView j,
      @NonNull View k,
      @NonNull TextView q,
      @NonNull RecyclerView o,
      @NonNull View g,
      @NonNull TextView h,
      @NonNull TextView t,
      @NonNull TextView m,
      @NonNull TextView b,
      @NonNull TextView r,
      @NonNull TextView d,
      @NonNull TextView v,
      @NonNull View p,
      @NonNull TextView f) {
    this.rootView = rootView;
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
    this.o = o;
    this.g = g;
    this.h = h;
    this.t = t;
    this.m = m;
    this.b = b;
    this.r = r;
    this.d = d;
    this.v = v;
    this.p = p;
    this.f = f;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with parent but without attaching, so its layout params come from
    // parent; addView does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.return_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnScreenBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Lookups run in a fixed order and the first miss wins: if both c and u were absent, the break
    // after the lookup for c makes the message name c, and u is never looked up.
    missingId: {
      id = R.id.n;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.u;
      TextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.l;
      View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.o;
      // findChildViewById is generic, so its result is cast to the declared type; if the view with
      // id o were not a RecyclerView, this assignment would throw ClassCastException rather than
      // the missing-view error.
      RecyclerView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.p;
      View p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups; arguments must match
      // the constructor's order, since most parameters are TextViews and a swap would still
      // compile.
      return new ReturnScreenBinding((ConstraintLayout) rootView, n, e, c, u, i, l, s, j, k, q, o, g, h, t, m, b, r, d, v, p, f);
    }
    // id holds the failed lookup, and getResourceName turns it into the resource's full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
