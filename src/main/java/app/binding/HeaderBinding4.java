/*
 * Binds a header layout that is already inflated. bind looks up a back arrow, a cancel text, a
 * subheader title, a plain view, a content container, an action button and three more text views,
 * in that order, under the given root. The first id that is not found stops the lookups and is
 * named in a NullPointerException. When all are found, the root cast to ConstraintLayout and the
 * nine views go to the constructor; nothing here inflates the layout, so the caller supplies the
 * root.
 */
package app.binding;

import android.widget.Button;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class HeaderBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView subheaderTitle;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;


  /**
   * Stores the ten references as given. Assignment order inside does not matter, but the parameter
   * order must match the call in bind, where several TextView arguments sit side by side and a
   * swap would still compile.
   */
  public HeaderBinding4(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull TextView cancelButton, @NonNull TextView subheaderTitle, @NonNull View view,
      @NonNull ConstraintLayout contentContainer,
      @NonNull Button actionButton,
      @NonNull TextView priceText,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.contentContainer = contentContainer;
    this.actionButton = actionButton;
    this.priceText = priceText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.cancelButton = cancelButton;
    this.subheaderTitle = subheaderTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root is cast once back_arrow and cancel_button are known to exist but before the
      // remaining lookups. A root of another type therefore throws ClassCastException even when a
      // later view is also missing.
      ConstraintLayout headerBack = (ConstraintLayout) rootView;

      id = R.id.subheader_title;
      TextView subheaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTitle == null) {
        break missingId;
      }

      // The resource id is named view, the same as the field. It is required like the others but
      // only needs to be some View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new HeaderBinding4(headerBack, backArrow, cancelButton,
          subheaderTitle, view, contentContainer, actionButton, priceText, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
