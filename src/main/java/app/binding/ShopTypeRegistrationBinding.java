/*
 * Inflates the layout_shop_type_registration_new_ux screen and binds its next button, close icon,
 * list, callback text, finish-later text and step text. inflate creates the layout with no parent
 * and looks up nine children in order. Each id is stored before its search, so a null result
 * breaks out of the labeled block and the exception names that id. Three of the views are only
 * checked for presence, and the root must be a ConstraintLayout for the final cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class ShopTypeRegistrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TextView requestCallback;

  @NonNull
  public final TextView finishLaterText;

  @NonNull
  public final TextView tvStep3;

  public ShopTypeRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ImageView closeIcon, @NonNull RecyclerView rcView,
      @NonNull TextView requestCallback, @NonNull TextView finishLaterText,
      @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.closeIcon = closeIcon;
    this.rcView = rcView;
    this.requestCallback = requestCallback;
    this.finishLaterText = finishLaterText;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTypeRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false for attachToRoot leaves the root detached until the caller
    // adds it.
    View rootView = inflater.inflate(R.layout.layout_shop_type_registration_new_ux, null, false);
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // outlet_rc_view is required but not stored; the rcView field comes from the separate rcview
      // id below.
      id = R.id.outlet_rc_view;
      RecyclerView outletRcView = ViewBindings.findChildViewById(rootView, id);
      if (outletRcView == null) {
        break missingId;
      }

      id = R.id.rcview;
      RecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.requestCallback;
      TextView requestCallback = ViewBindings.findChildViewById(rootView, id);
      if (requestCallback == null) {
        break missingId;
      }

      id = R.id.tv_iWantToFinishLater;
      TextView finishLaterText = ViewBindings.findChildViewById(rootView, id);
      if (finishLaterText == null) {
        break missingId;
      }

      // tvShopType, and tv_typeOfStoreYouAreRunning after it, are likewise checked only for
      // presence and dropped afterwards.
      id = R.id.tvShopType;
      TextView tvShopType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_typeOfStoreYouAreRunning;
      TextView tvTypeOfStoreYouAreRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfStoreYouAreRunning == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ShopTypeRegistrationBinding((ConstraintLayout) rootView, btnNext, closeIcon,
          rcView, requestCallback, finishLaterText, tvStep3);
    }
    // For example, if requestCallback is missing, the first four lookups pass, id holds
    // R.id.requestCallback, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
