package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a checkout layout. Its fields mix plain views with nested bindings
 * (TeamMembersBinding, LabelValueBinding, RecyclerListBinding3, ProgressLottieBinding), so a
 * nested section's view is reached through that binding's getRoot().
 */
public final class CheckoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView requestedProductsTitle;

  @NonNull
  public final ConstraintLayout summaryCard;

  /**
   * Three fields share the TeamMembersBinding type, so only the constructor's argument order tells
   * them apart.
   */
  @NonNull
  public final TeamMembersBinding priceSummary;

  @NonNull
  public final LabelValueBinding totalRow;

  @NonNull
  public final TeamMembersBinding discountSummary;

  @NonNull
  public final TeamMembersBinding taxSummary;

  @NonNull
  public final RecyclerListBinding3 quantityControl;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ConstraintLayout itemsLayout;

  @NonNull
  public final ConstraintLayout notesLayout;

  @NonNull
  public final ConstraintLayout promoLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ProgressLottieBinding loadingState;

  @NonNull
  public final View dividerView;

  /**
   * Twenty arguments, several with the same type, including nine ConstraintLayouts and three
   * TeamMembersBinding values. Callers must keep the declared order, because a mix-up still
   * compiles.
   */

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout summaryLayout;

  public CheckoutBinding(@NonNull ConstraintLayout rootView,
                          @NonNull Button cancelButton, @NonNull TextView requestedProductsTitle,
                          @NonNull ConstraintLayout summaryCard, @NonNull TeamMembersBinding priceSummary,
                          @NonNull LabelValueBinding totalRow, @NonNull TeamMembersBinding discountSummary,
                          @NonNull TeamMembersBinding taxSummary, @NonNull RecyclerListBinding3 quantityControl,
                          @NonNull Button checkoutButton, @NonNull ConstraintLayout addressLayout,
                          @NonNull ConstraintLayout paymentLayout,
                          @NonNull ConstraintLayout deliveryLayout, @NonNull ConstraintLayout couponLayout,
                          @NonNull ConstraintLayout itemsLayout, @NonNull ConstraintLayout notesLayout,
                          @NonNull ConstraintLayout promoLayout, @NonNull ConstraintLayout footerLayout, @NonNull ProgressLottieBinding loadingState,
                          @NonNull View dividerView,
      @NonNull Button submitButton,
      @NonNull TextView titleText,
      @NonNull ConstraintLayout summaryLayout) {
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.summaryLayout = summaryLayout;
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.requestedProductsTitle = requestedProductsTitle;
    this.summaryCard = summaryCard;
    this.priceSummary = priceSummary;
    this.totalRow = totalRow;
    this.discountSummary = discountSummary;
    this.taxSummary = taxSummary;
    this.quantityControl = quantityControl;
    this.checkoutButton = checkoutButton;
    this.addressLayout = addressLayout;
    this.paymentLayout = paymentLayout;
    this.deliveryLayout = deliveryLayout;
    this.couponLayout = couponLayout;
    this.itemsLayout = itemsLayout;
    this.notesLayout = notesLayout;
    this.promoLayout = promoLayout;
    this.footerLayout = footerLayout;
    this.loadingState = loadingState;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
