/*
 * Inflates R.layout.reset_password_success_dialog, a CardView root, and gives typed access to its
 * close icon, login button, message text and a set of further children. Most of those children are
 * held as plain View. inflate creates the layout with no parent, then checks each required ID in a
 * fixed order inside a labeled block. It throws a NullPointerException naming the first ID absent.
 * check_icon and parent must exist for inflate to succeed but are not stored. There is no bind
 * method here; inflate both creates and checks the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class ResetPasswordSuccessDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView messageText;

  /**
   * Typed as a plain View, like most later fields. Only quantityTextView, displayedItemCount and
   * pageName among them are TextView.
   */
  @NonNull
  public final View creditLimit;

  @NonNull
  public final View cartDetails;

  @NonNull
  public final View listener;

  @NonNull
  public final View stepQty;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final View maintenanceApiResponse;

  @NonNull
  public final View banner;

  @NonNull
  public final View minPieceQty;

  @NonNull
  public final View userColdState;

  @NonNull
  public final TextView displayedItemCount;

  @NonNull
  public final View cartDetailsResponse;

  @NonNull
  public final TextView pageName;

  @NonNull
  public final View element;

  @NonNull
  public final View selectedPaymentMethod;


  /**
   * Stores the arguments without checks, in whatever order the caller passes them. Most of the
   * fourteen parameters after messageText are View. A swapped pair would still compile and
   * silently exchange two fields.
   */
  public ResetPasswordSuccessDialogBinding(@NonNull CardView rootView,
      @NonNull ImageView closeIcon, @NonNull Button loginButton, @NonNull TextView messageText,
      @NonNull View creditLimit,
      @NonNull View cartDetails,
      @NonNull View listener,
      @NonNull View stepQty,
      @NonNull TextView quantityTextView,
      @NonNull View maintenanceApiResponse,
      @NonNull View banner,
      @NonNull View minPieceQty,
      @NonNull View userColdState,
      @NonNull TextView displayedItemCount,
      @NonNull View cartDetailsResponse,
      @NonNull TextView pageName,
      @NonNull View element,
      @NonNull View selectedPaymentMethod) {
    this.creditLimit = creditLimit;
    this.cartDetails = cartDetails;
    this.listener = listener;
    this.stepQty = stepQty;
    this.quantityTextView = quantityTextView;
    this.maintenanceApiResponse = maintenanceApiResponse;
    this.banner = banner;
    this.minPieceQty = minPieceQty;
    this.userColdState = userColdState;
    this.displayedItemCount = displayedItemCount;
    this.cartDetailsResponse = cartDetailsResponse;
    this.pageName = pageName;
    this.element = element;
    this.selectedPaymentMethod = selectedPaymentMethod;
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.loginButton = loginButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    View rootView = inflater.inflate(R.layout.reset_password_success_dialog, null, false);
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id holding its ID. A full pass returns from inside the
    // block, so the exception code below runs only for a missing view.
    missingId: {
      // check_icon must be present, but no field keeps it.
      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // parent is required and looked up as a ConstraintLayout, but it is not passed to the
      // constructor.
      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.creditLimit;
      View creditLimit = ViewBindings.findChildViewById(rootView, id);
      if (creditLimit == null) {
        break missingId;
      }

      id = R.id.cartDetails;
      View cartDetails = ViewBindings.findChildViewById(rootView, id);
      if (cartDetails == null) {
        break missingId;
      }

      id = R.id.listener;
      View listener = ViewBindings.findChildViewById(rootView, id);
      if (listener == null) {
        break missingId;
      }

      id = R.id.stepQty;
      View stepQty = ViewBindings.findChildViewById(rootView, id);
      if (stepQty == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type, so a view of another type under this ID
      // throws a ClassCastException here.
      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.maintenanceApiResponse;
      View maintenanceApiResponse = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceApiResponse == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.minPieceQty;
      View minPieceQty = ViewBindings.findChildViewById(rootView, id);
      if (minPieceQty == null) {
        break missingId;
      }

      id = R.id.userColdState;
      View userColdState = ViewBindings.findChildViewById(rootView, id);
      if (userColdState == null) {
        break missingId;
      }

      id = R.id.displayedItemCount;
      TextView displayedItemCount = ViewBindings.findChildViewById(rootView, id);
      if (displayedItemCount == null) {
        break missingId;
      }

      id = R.id.cartDetailsResponse;
      View cartDetailsResponse = ViewBindings.findChildViewById(rootView, id);
      if (cartDetailsResponse == null) {
        break missingId;
      }

      id = R.id.pageName;
      TextView pageName = ViewBindings.findChildViewById(rootView, id);
      if (pageName == null) {
        break missingId;
      }

      id = R.id.element;
      View element = ViewBindings.findChildViewById(rootView, id);
      if (element == null) {
        break missingId;
      }

      id = R.id.selectedPaymentMethod;
      View selectedPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentMethod == null) {
        break missingId;
      }

      // The root must be a CardView. checkIcon and parent are left out of the call, and the rest
      // follow the constructor's parameter order.
      return new ResetPasswordSuccessDialogBinding((CardView) rootView, closeIcon, loginButton,
          messageText, creditLimit, cartDetails, listener, stepQty, quantityTextView, maintenanceApiResponse, banner, minPieceQty, userColdState, displayedItemCount, cartDetailsResponse, pageName, element, selectedPaymentMethod);
    }
    // For example, a missing banner gives a message ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
