/*
 * Binds a sales progress card: an icon, a layout, a TooltipProgressBar, and texts for amount,
 * average, percent, target and layout name. bind checks eight child IDs in order and throws a
 * NullPointerException that names the first one absent. It then hands the views to the constructor
 * in the order they were found. No inflate method is defined, so the caller supplies an already
 * inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.widget.TooltipProgressBar;

public final class SalesProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final ImageView salesIcon;

  @NonNull
  public final TextView layoutNameText;

  @NonNull
  public final ConstraintLayout salesLayout;

  @NonNull
  public final TooltipProgressBar progressBar;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView targetText;

  /**
   * The parameters follow bind's lookup order, not the field declaration order. Six TextView
   * parameters sit together, so a swapped pair would compile unnoticed.
   */
  public SalesProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView salesIcon,
      @NonNull ConstraintLayout salesLayout, @NonNull TooltipProgressBar progressBar,
      @NonNull TextView amountText, @NonNull TextView averageText,
      @NonNull TextView percentText, @NonNull TextView targetText,
      @NonNull TextView layoutNameText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.averageText = averageText;
    this.salesIcon = salesIcon;
    this.layoutNameText = layoutNameText;
    this.salesLayout = salesLayout;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.targetText = targetText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id holding its ID. For example, if only tv_target is absent,
    // the first five lookups pass and the message ends in id/tv_target.
    missingId: {
      id = R.id.iv_sales;
      ImageView ivSales = ViewBindings.findChildViewById(rootView, id);
      if (ivSales == null) {
        break missingId;
      }

      id = R.id.sales_layout;
      ConstraintLayout salesLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesLayout == null) {
        break missingId;
      }

      // The generic lookup casts to TooltipProgressBar, so a different view type under this ID
      // throws a ClassCastException rather than the missing-ID message.
      id = R.id.sales_progress_bar;
      TooltipProgressBar salesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (salesProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      // tv_percen fills the percentText field.
      id = R.id.tv_percen;
      TextView tvPercen = ViewBindings.findChildViewById(rootView, id);
      if (tvPercen == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // txt_layout_name fills the layoutNameText field.
      id = R.id.txt_layout_name;
      TextView txtLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout.
      return new SalesProgressBinding((ConstraintLayout) rootView, ivSales, salesLayout,
          salesProgressBar, tvAmount, tvAverage, tvPercen, tvTarget, txtLayoutName);
    }
    // The ID still held in id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
