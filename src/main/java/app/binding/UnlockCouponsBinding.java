/*
 * Inflates the unlock-coupons layout and gives callers direct fields for its root and ten
 * descendant views, which are texts, images and nested layouts. inflate first checks tvWelcome,
 * then resolves the ten kept views in the order of the constructor's parameters. It returns a
 * holder only if all eleven lookups succeed. A failed lookup ends in a NullPointerException naming
 * that id, and getRoot returns the unattached root for the caller to place.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class UnlockCouponsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView priceOfferText;

  @NonNull
  public final TextView applyText;

  /**
   * welcomeText comes from the welcomeText id, not from tvWelcome, which is looked up but not
   * kept.
   */
  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final ConstraintLayout offerLayout;

  /**
   * imageLogo and logoImage are separate views, bound from image_logo and logoImage respectively.
   */
  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout contentLayout;


  /**
   * Assignment order does not matter here, since every field is final and set once; the
   * constructor does no lookups or checks of its own.
   */
  public UnlockCouponsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView priceOfferText,
      @NonNull TextView applyText,
      @NonNull TextView welcomeText,
      @NonNull ConstraintLayout offerLayout,
      @NonNull ImageView imageLogo,
      @NonNull TextView discountText,
      @NonNull TextView moreText,
      @NonNull TextView validityText,
      @NonNull ImageView logoImage,
      @NonNull ConstraintLayout contentLayout) {
    this.priceOfferText = priceOfferText;
    this.applyText = applyText;
    this.welcomeText = welcomeText;
    this.offerLayout = offerLayout;
    this.imageLogo = imageLogo;
    this.discountText = discountText;
    this.moreText = moreText;
    this.validityText = validityText;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UnlockCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent, which may be null, only shapes the root's layout
    // parameters, and the caller must add the root to a container.
    View rootView = inflater.inflate(R.layout.layout_unlock_coupons, parent, false);
    // The welcome text is required even though the binding does not keep it.
    int id;
    // On the first null, break leaves the block with id naming that view; for instance, if
    // offerLayout is missing, the four views already found are discarded and the thrown message
    // names offerLayout.
    missingId: {
      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.priceOfferText;
      TextView priceOfferText = ViewBindings.findChildViewById(rootView, id);
      if (priceOfferText == null) {
        break missingId;
      }

      id = R.id.applyText;
      TextView applyText = ViewBindings.findChildViewById(rootView, id);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.offerLayout;
      ConstraintLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.validityText;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a ConstraintLayout
      // or this throws a ClassCastException.
      return new UnlockCouponsBinding((ConstraintLayout) rootView, priceOfferText, applyText, welcomeText, offerLayout, imageLogo, discountText, moreText, validityText, logoImage, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
