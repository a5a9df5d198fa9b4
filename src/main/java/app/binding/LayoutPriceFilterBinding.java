/*
 * Binds the price filter layout. inflate builds layout_price_filter and passes the root to bind,
 * which looks up eleven required children in a fixed order: an AppCompatTextView title, seven text
 * views, a RangeSlider and two check boxes. The first missing child ends the lookups and its
 * resource name is thrown in a NullPointerException. Otherwise every child is stored in a public
 * final field and the ConstraintLayout root is exposed through getRoot. The binding only holds
 * references and sets no values on the slider or the boxes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.slider.RangeSlider;
import com.gro247.mobileapp.vn.R;

public final class LayoutPriceFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatTextView, narrower than the other text fields, so the view with ID tvTitle must
   * be an AppCompatTextView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView availableText;

  @NonNull
  public final TextView priceStartText;

  /**
   * Material RangeSlider found by ID range_slider. No range, steps or values are set on it here.
   */
  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView titleText;

  /**
   * checkBox and itemCheckbox are two separate CheckBox views with different IDs, and both are
   * required.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final TextView priceEndText;

  /**
   * Stores the eleven references as given, without null checks. Only bind guarantees that each one
   * was found.
   */
  public LayoutPriceFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle,
      @NonNull TextView itemTitle,
      @NonNull TextView itemNumber,
      @NonNull TextView availableText,
      @NonNull TextView priceStartText,
      @NonNull RangeSlider rangeSlider,
      @NonNull TextView numberText,
      @NonNull TextView titleText,
      @NonNull CheckBox checkBox,
      @NonNull CheckBox itemCheckbox,
      @NonNull TextView priceEndText) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.itemTitle = itemTitle;
    this.itemNumber = itemNumber;
    this.availableText = availableText;
    this.priceStartText = priceStartText;
    this.rangeSlider = rangeSlider;
    this.numberText = numberText;
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.itemCheckbox = itemCheckbox;
    this.priceEndText = priceEndText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The parent is used for
    // LayoutParams and is joined by addView only when attachToParent is true, which throws
    // NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.layout_price_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceFilterBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Example: if range_slider is missing, the five earlier lookups have succeeded, id holds
    // R.id.range_slider when the break runs, numberText and the later views are never looked up,
    // and the exception names range_slider.
    missingId: {
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemNumber;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.availableText;
      TextView availableText = ViewBindings.findChildViewById(rootView, id);
      if (availableText == null) {
        break missingId;
      }

      id = R.id.priceStartText;
      TextView priceStartText = ViewBindings.findChildViewById(rootView, id);
      if (priceStartText == null) {
        break missingId;
      }

      id = R.id.range_slider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.itemCheckbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.priceEndText;
      TextView priceEndText = ViewBindings.findChildViewById(rootView, id);
      if (priceEndText == null) {
        break missingId;
      }

      // The cast runs after all eleven lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      return new LayoutPriceFilterBinding((ConstraintLayout) rootView, tvTitle, itemTitle, itemNumber, availableText, priceStartText, rangeSlider, numberText, titleText, checkBox, itemCheckbox, priceEndText);
    }
    // Converts the failed ID to its resource name for the message. This runs only on the break
    // path, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
