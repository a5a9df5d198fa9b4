/*
 * Inflates the checkout_summary layout and gathers its views into one object. Plain views are
 * taken as found, and each included sub-layout is wrapped by handing its found view to that
 * binding type's bind. inflate is the only shown path that fills the fields, and getRoot returns
 * the ConstraintLayout it inflated. Attaching to a parent is optional and happens after inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/**
 * Outlet performance screen (layout checkout_summary). Several slots reuse the same nested binding type: includesaleslayout,
 * includeproductivelayout and includeuniqueskulayout are all SalesProgressBinding, and includeuniquecatagorylayout and
 * includeuniqueprinciplelayout are both ItemCountBinding.
 */
public final class CheckoutSummaryBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns; inflate casts it, so a layout whose top
   * element is another type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the resource id outlet_status_layout, which is spelled differently from this field
   * name.
   */
  @NonNull
  public final ConstraintLayout outletStatusLayout;

  /**
   * Each of the three SalesProgressBinding fields wraps the view of a different id, so they are
   * separate objects and a change made through one does not show in the others.
   */
  @NonNull
  public final SalesProgressBinding includesaleslayout;

  @NonNull
  public final SalesProgressBinding includeproductivelayout;

  @NonNull
  public final ItemCountBinding includeuniquecatagorylayout;

  @NonNull
  public final ItemCountBinding includeuniqueprinciplelayout;

  @NonNull
  public final SalesProgressBinding includeuniqueskulayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final LayoutInfoBinding layoutInfo;

  /**
   * colorbanner and mainLayout are separate containers, so showing one does not by itself hide
   * the other.
   */
  @NonNull
  public final ConstraintLayout colorbanner;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvNotself;

  /**
   * Stores each argument as given. The parameter order must match the argument order in inflate,
   * where three SalesProgressBinding values and two ItemCountBinding values sit side by side; a
   * swapped pair would still compile and bind the wrong include.
   */
  public CheckoutSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout outletStatusLayout, @NonNull SalesProgressBinding includesaleslayout,
      @NonNull SalesProgressBinding includeproductivelayout, @NonNull ItemCountBinding includeuniquecatagorylayout,
      @NonNull ItemCountBinding includeuniqueprinciplelayout, @NonNull SalesProgressBinding includeuniqueskulayout,
      @NonNull ImageView ivCheck, @NonNull ImageView ivAlert,
      @NonNull LayoutInfoBinding layoutInfo, @NonNull ConstraintLayout colorbanner,
      @NonNull ConstraintLayout mainLayout, @NonNull ProgressLottieBinding progressLayout,
      @NonNull TextView tvActive, @NonNull TextView tvNotself) {
    this.rootView = rootView;
    this.outletStatusLayout = outletStatusLayout;
    this.includesaleslayout = includesaleslayout;
    this.includeproductivelayout = includeproductivelayout;
    this.includeuniquecatagorylayout = includeuniquecatagorylayout;
    this.includeuniqueprinciplelayout = includeuniqueprinciplelayout;
    this.includeuniqueskulayout = includeuniqueskulayout;
    this.ivCheck = ivCheck;
    this.ivAlert = ivAlert;
    this.layoutInfo = layoutInfo;
    this.colorbanner = colorbanner;
    this.mainLayout = mainLayout;
    this.progressLayout = progressLayout;
    this.tvActive = tvActive;
    this.tvNotself = tvNotself;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false, so a given parent only supplies LayoutParams. The view is
    // added below only when attachToParent is true and parent is non-null, so a null parent simply
    // skips the attach.
    View root = inflater.inflate(R.layout.checkout_summary, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // Each nested binding's bind receives the included layout's root found by that id. The pairs
    // iv_check and iv_alert, and tv_active and tv_notself, are passed in the order the constructor
    // declares them.
    return new CheckoutSummaryBinding((ConstraintLayout) root,
        ViewBindings.findChildViewById(root, R.id.outlet_status_layout),
        SalesProgressBinding.bind(ViewBindings.findChildViewById(root, R.id.includesaleslayout)),
        SalesProgressBinding.bind(ViewBindings.findChildViewById(root, R.id.includeproductivelayout)),
        ItemCountBinding.bind(ViewBindings.findChildViewById(root, R.id.includeuniquecatagorylayout)),
        ItemCountBinding.bind(ViewBindings.findChildViewById(root, R.id.includeuniqueprinciplelayout)),
        SalesProgressBinding.bind(ViewBindings.findChildViewById(root, R.id.includeuniqueskulayout)),
        ViewBindings.findChildViewById(root, R.id.iv_check),
        ViewBindings.findChildViewById(root, R.id.iv_alert),
        LayoutInfoBinding.bind(ViewBindings.findChildViewById(root, R.id.layoutInfo)),
        ViewBindings.findChildViewById(root, R.id.colorbanner),
        ViewBindings.findChildViewById(root, R.id.mainLayout),
        ProgressLottieBinding.bind(ViewBindings.findChildViewById(root, R.id.progressLayout)),
        ViewBindings.findChildViewById(root, R.id.tv_active),
        ViewBindings.findChildViewById(root, R.id.tv_notself));
  }
}
