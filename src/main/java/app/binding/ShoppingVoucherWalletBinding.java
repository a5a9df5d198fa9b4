/*
 * Inflates the voucher-wallet layout and exposes five of its views: the root, a divider, two
 * buttons and a title. inflate builds the view tree without attaching it, then checks twelve child
 * ids in a fixed order. Only when every one is present does it wrap the kept views, and any gap
 * ends in an exception naming the first missing id. getRoot returns the inflated root, which the
 * caller must add to a container itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class ShoppingVoucherWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatButton goToWalletButton;

  @NonNull
  public final AppCompatButton loyalCodeButton;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the views as already resolved and keeps them as they are; it checks none of them, so a
   * direct caller must pass non-null views from the same tree.
   */
  public ShoppingVoucherWalletBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View dividerView, @NonNull AppCompatButton goToWalletButton,
      @NonNull AppCompatButton loyalCodeButton, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.goToWalletButton = goToWalletButton;
    this.loyalCodeButton = loyalCodeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShoppingVoucherWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent, which may be null, only supplies layout parameters and the
    // returned root has no parent yet.
    View rootView = inflater.inflate(R.layout.shopping_voucher_add_wallet, parent, false);
    // Every listed child must exist, even those the binding does not keep.
    int id;
    // Each lookup that fails breaks to the throw with id still set to it; for example, if
    // card_view is missing, checking stops there and the message names card_view even if later
    // views such as divider_view are missing too.
    missingId: {
      id = R.id.activity_root_vw;
      NestedScrollView activityRootVw = ViewBindings.findChildViewById(rootView, id);
      if (activityRootVw == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.copy_label;
      TextView copyLabel = ViewBindings.findChildViewById(rootView, id);
      if (copyLabel == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.enjoy_label;
      TextView enjoyLabel = ViewBindings.findChildViewById(rootView, id);
      if (enjoyLabel == null) {
        break missingId;
      }

      id = R.id.goToWallet;
      AppCompatButton goToWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (goToWalletButton == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageViewProduct;
      AppCompatImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.loyal_code;
      AppCompatButton loyalCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (loyalCodeButton == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textviewTitle;
      // The view under textviewTitle is kept as titleText, while the one under textViewSubTitle is
      // only checked.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewButton;
      ConstraintLayout viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of any type other than ConstraintLayout fails here with a
      // ClassCastException rather than the missing-view error.
      return new ShoppingVoucherWalletBinding((ConstraintLayout) rootView, dividerView,
          goToWalletButton, loyalCodeButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
