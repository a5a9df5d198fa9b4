/*
 * Binds an offer row whose root is a ConstraintLayout. bind checks a fixed series of child ids and
 * returns a binding only when each is found; otherwise it throws a NullPointerException naming the
 * first id that was not found. The root is stored twice, as rootView and as container.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class OfferItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView labels;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final TextView expireText;

  public OfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView productImage,
      @NonNull TextView description, @NonNull TextView labels, @NonNull TextView offerName,
      @NonNull TextView expireText) {
    this.rootView = rootView;
    this.container = container;
    this.productImage = productImage;
    this.description = description;
    this.labels = labels;
    this.offerName = offerName;
    this.expireText = expireText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The barrier is checked before the root cast below, so a missing barrier is reported even
      // when the root has the wrong class.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The cast sits between lookups. With the barrier present but a root of another class,
      // ClassCastException is thrown before any later id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.offer_layout;
      ConstraintLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offerTitleLayout;
      ConstraintLayout offerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerTitleLayout == null) {
        break missingId;
      }

      // Bound from product_Image; expireText likewise comes from txt_offers_expire, not from an id
      // of its own name.
      id = R.id.product_Image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txt_labels;
      TextView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.txtOfferName;
      TextView offerName = ViewBindings.findChildViewById(rootView, id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.txt_offers_expire;
      TextView offersExpire = ViewBindings.findChildViewById(rootView, id);
      if (offersExpire == null) {
        break missingId;
      }

      // The cast root fills both rootView and container.
      return new OfferItemBinding(container, container, productImage,
          description, labels, offerName, offersExpire);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
