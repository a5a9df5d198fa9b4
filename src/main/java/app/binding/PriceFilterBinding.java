/*
 * Binds a price filter panel: a RangeSlider with start and end price texts, an availability text
 * and two title texts. Instances come only from bind, given an already inflated view, or from the
 * constructor. bind fails with a NullPointerException naming the first required id it cannot find.
 */
package app.binding;

import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.gro247.mobileapp.vn.R;

public final class PriceFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RangeSlider priceRangeSlider;

  @NonNull
  public final AppCompatTextView priceEndText;

  @NonNull
  public final AppCompatTextView priceStartText;

  @NonNull
  public final AppCompatTextView availableText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Found under R.id.tvTitle, an id separate from R.id.tv_title used for titleText, so the two
   * fields hold different views.
   */
  @NonNull
  public final TextView tvTitle;


  public PriceFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RangeSlider priceRangeSlider, @NonNull AppCompatTextView priceEndText,
      @NonNull AppCompatTextView priceStartText, @NonNull AppCompatTextView availableText,
      @NonNull AppCompatTextView titleText,
      @NonNull TextView tvTitle) {
    this.tvTitle = tvTitle;
    this.rootView = rootView;
    this.priceRangeSlider = priceRangeSlider;
    this.priceEndText = priceEndText;
    this.priceStartText = priceStartText;
    this.availableText = availableText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first one
    // reached is named. Example: with tv_price_start and tv_title both absent, id is
    // R.id.tv_price_start at the break and the message names tv_price_start.
    missingId: {
      id = R.id.range_slider;
      RangeSlider priceRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSlider == null) {
        break missingId;
      }

      id = R.id.tv_price_end;
      // The slider's labels are typed AppCompatTextView. A plain TextView under this id throws
      // ClassCastException here rather than the missing-view error.
      AppCompatTextView priceEndText = ViewBindings.findChildViewById(rootView, id);
      if (priceEndText == null) {
        break missingId;
      }

      id = R.id.tv_price_start;
      AppCompatTextView priceStartText = ViewBindings.findChildViewById(rootView, id);
      if (priceStartText == null) {
        break missingId;
      }

      id = R.id.tv_product_availabe;
      AppCompatTextView availableText = ViewBindings.findChildViewById(rootView, id);
      if (availableText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast happens only after all six children are
      // found.
      return new PriceFilterBinding((ConstraintLayout) rootView, priceRangeSlider, priceEndText,
          priceStartText, availableText, titleText, tvTitle);
    }
    // getResourceName yields a name of the form package:id/entry, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
