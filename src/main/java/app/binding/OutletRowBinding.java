/*
 * Binds a row of the outlet list, giving typed access to the id, name, market area and onboarding
 * status texts, an inner layout and a view named isCreditEnabled. inflate builds the row and bind
 * resolves the six children in a fixed order. bind never returns a partial binding; it throws with
 * the name of the first missing id.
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

public final class OutletRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so bind accepts whatever widget class carries this id, and callers must
   * cast to use anything beyond View.
   */
  @NonNull
  public final View isCreditEnabled;

  @NonNull
  public final TextView tvId;

  /**
   * A ConstraintLayout nested inside the row, not the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout outletListLayout;

  @NonNull
  public final TextView textViewMarketArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnboardingStatus;

  public OutletRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View isCreditEnabled,
      @NonNull TextView tvId,
      @NonNull ConstraintLayout outletListLayout,
      @NonNull TextView textViewMarketArea,
      @NonNull TextView tvName,
      @NonNull TextView tvOnboardingStatus) {
    this.rootView = rootView;
    this.isCreditEnabled = isCreditEnabled;
    this.tvId = tvId;
    this.outletListLayout = outletListLayout;
    this.textViewMarketArea = textViewMarketArea;
    this.tvName = tvName;
    this.tvOnboardingStatus = tvOnboardingStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutletRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutletRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent with attach false gives the row layout parameters from that
    // parent while leaving the caller to decide when the row is added.
    View root = inflater.inflate(R.layout.outlet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutletRowBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Lookups follow the constructor's parameter order, so when several views are missing only the
    // first is reported, checking isCreditEnabled first.
    missingId: {
      id = R.id.isCreditEnabled;
      View isCreditEnabled = ViewBindings.findChildViewById(rootView, id);
      if (isCreditEnabled == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.outletListLayout;
      ConstraintLayout outletListLayout = ViewBindings.findChildViewById(rootView, id);
      if (outletListLayout == null) {
        break missingId;
      }

      id = R.id.textViewMarketArea;
      TextView textViewMarketArea = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarketArea == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnboardingStatus;
      TextView tvOnboardingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingStatus == null) {
        break missingId;
      }

      // Reached after all six lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new OutletRowBinding((ConstraintLayout) rootView, isCreditEnabled, tvId, outletListLayout, textViewMarketArea, tvName, tvOnboardingStatus);
    }
    // For example, a missing tvName leaves id at R.id.tvName, so the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
