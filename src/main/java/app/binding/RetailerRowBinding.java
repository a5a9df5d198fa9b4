/*
 * Gives typed access to the views of the retailer_row layout. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up the required children by id one after
 * another, stops at the first one that is absent and throws naming it, and otherwise builds the
 * binding from every view it found. The root must be a ConstraintLayout and is kept both as the
 * value of getRoot and as the public rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/**
 * Every field is final and set once by the constructor, so each inflated row needs its own
 * binding.
 */
public final class RetailerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View isCreditEnabled;

  /**
   * Same object that getRoot returns, since bind passes the cast root into both constructor slots.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout outletListLayout;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView retailerName;

  @NonNull
  public final TextView txtOnboardingStatus;

  @NonNull
  public final TextView geoCompliant;

  @NonNull
  public final ConstraintLayout layoutGeoOrder;

  @NonNull
  public final TextView retailerId;

  public RetailerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View isCreditEnabled,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout outletListLayout,
      @NonNull TextView orderStatus,
      @NonNull TextView retailerName,
      @NonNull TextView txtOnboardingStatus,
      @NonNull TextView geoCompliant,
      @NonNull ConstraintLayout layoutGeoOrder,
      @NonNull TextView retailerId) {
    this.rootView = rootView;
    this.isCreditEnabled = isCreditEnabled;
    this.rootLayout = rootLayout;
    this.outletListLayout = outletListLayout;
    this.orderStatus = orderStatus;
    this.retailerName = retailerName;
    this.txtOnboardingStatus = txtOnboardingStatus;
    this.geoCompliant = geoCompliant;
    this.layoutGeoOrder = layoutGeoOrder;
    this.retailerId = retailerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attaching is off lets the parent's layout params apply to the row
    // without adding it; the addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.retailer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailerRowBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below, so the return inside is reached
    // only when all eight lookups found a view.
    missingId: {
      id = R.id.isCreditEnabled;
      View isCreditEnabled = ViewBindings.findChildViewById(rootView, id);
      if (isCreditEnabled == null) {
        break missingId;
      }

      // The row's root is the rootLayout view (the list's item view).
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.outletListLayout;
      ConstraintLayout outletListLayout = ViewBindings.findChildViewById(rootView, id);
      if (outletListLayout == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.retailerName;
      TextView retailerName = ViewBindings.findChildViewById(rootView, id);
      if (retailerName == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_status;
      TextView txtOnboardingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingStatus == null) {
        break missingId;
      }

      id = R.id.geoCompliant;
      TextView geoCompliant = ViewBindings.findChildViewById(rootView, id);
      if (geoCompliant == null) {
        break missingId;
      }

      id = R.id.layoutGeoOrder;
      ConstraintLayout layoutGeoOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeoOrder == null) {
        break missingId;
      }

      id = R.id.retailerId;
      TextView retailerId = ViewBindings.findChildViewById(rootView, id);
      if (retailerId == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the TextView type,
      // so a swap would compile yet bind the wrong view.
      return new RetailerRowBinding((ConstraintLayout) rootView, isCreditEnabled, rootLayout, outletListLayout, orderStatus, retailerName, txtOnboardingStatus, geoCompliant, layoutGeoOrder, retailerId);
    }
    // id still holds the lookup that failed, e.g. if only retailerName is absent, the message ends
    // with its resource name id/retailerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
