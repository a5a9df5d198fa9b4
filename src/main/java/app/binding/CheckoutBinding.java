/*
 * Holds the views of the activity_my_team layout. inflate reads that layout and resolves each view
 * through the find helper. Three included sections are wrapped with TeamMembersBinding.bind and
 * the progress_layout section with ProgressLottieBinding.bind. The team_details_row and
 * incPendingRequestsSection views go directly into the LabelValueBinding and RecyclerListBinding3
 * constructors. find throws a NullPointerException that names the first absent ID, so no value
 * returned from find is null. getRoot returns the inflated root.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CheckoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView requestedProductsTitle;

  @NonNull
  public final ConstraintLayout summaryCard;

  @NonNull
  public final TeamMembersBinding priceSummary;

  @NonNull
  public final LabelValueBinding totalRow;

  @NonNull
  public final TeamMembersBinding discountSummary;

  @NonNull
  public final TeamMembersBinding taxSummary;

  /**
   * Built directly in inflate from incPendingRequestsSection and its recycler_view child, with the
   * same section also passed as the binding's second layout.
   */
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

  /**
   * Filled in inflate by passing the progress_layout view to ProgressLottieBinding.bind.
   */
  @NonNull
  public final ProgressLottieBinding loadingState;

  @NonNull
  public final View dividerView;


  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout summaryLayout;

  /**
   * Assigns each argument to its field unchecked. The first three assignments come earlier only in
   * the text; since every field is final and set once, the order has no effect.
   */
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


  /**
   * Inflates the my-team screen: the team details row, the three tab headers (idle and selected),
   * the members, pending-invites and expired-invites sections, the pending-requests list, the
   * invite button, the partly-registered user's greeting and button, and the progress overlay.
   */
  @NonNull
  public static CheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflated with no parent and no attachment, so the root gets no layout params from a
    // container, and the caller decides where it goes.
    View root = inflater.inflate(R.layout.activity_my_team, null, false);
    // details and requests are looked up once, so their own children can be searched inside them
    // rather than across the whole tree.
    View details = find(root, R.id.team_details_row);
    View requests = find(root, R.id.incPendingRequestsSection);
    // Argument order must match the constructor exactly. Each find call is typed by the parameter
    // it fills, so a swap would show up only as a ClassCastException at run time. details serves
    // as both layouts of the LabelValueBinding, with owner_lbl and ownerName found inside it.
    return new CheckoutBinding((ConstraintLayout) root,
        find(root, R.id.btn_cancel), find(root, R.id.title), find(root, R.id.layout_my_team),
        TeamMembersBinding.bind(find(root, R.id.incExpiredInvitesSection)),
        new LabelValueBinding((ConstraintLayout) details, find(details, R.id.owner_lbl),
            find(details, R.id.ownerName), (ConstraintLayout) details),
        TeamMembersBinding.bind(find(root, R.id.incMembersSection)),
        TeamMembersBinding.bind(find(root, R.id.incPendingInvitesSection)),
        new RecyclerListBinding3((ConstraintLayout) requests, find(requests, R.id.recycler_view),
            (ConstraintLayout) requests),
        find(root, R.id.invite_members_button), find(root, R.id.addressLayout),
        find(root, R.id.layout_my_team),
        find(root, R.id.members_layout_checked), find(root, R.id.members_layout_unchecked),
        find(root, R.id.pending_invites_layout_checked), find(root, R.id.pending_invites_layout_unchecked),
        find(root, R.id.pending_requests_layout_checked), find(root, R.id.pending_requests_layout_unchecked),
        ProgressLottieBinding.bind(find(root, R.id.progress_layout)),
        find(root, R.id.horizontal_divider), find(root, R.id.btn_submit), find(root, R.id.tvTitle),
        find(root, R.id.pending_layout));
  }

  /**
   * T is inferred at each call site, so the result is cast there to whatever the receiving
   * parameter expects.
   */
  private static <T extends View> T find(View root, int id) {
    T view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    // A null result ends inflation with a NullPointerException that carries the full resource name
    // of the missing ID. This is the same message the bind methods in this package produce.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
