/*
 * Inflates the dashboard outlet row layout and collects its views in one step; there is no
 * separate bind method, so a binding always comes with a freshly inflated row. inflate makes
 * eleven lookups over ten distinct IDs in a fixed order and throws a NullPointerException naming
 * the first one that is missing. The row's root must be a ConstraintLayout, and the stored
 * references cannot be reassigned once the constructor has run.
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

public final class DashboardOutletRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * inflate fills this from the view found under R.id.line.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView onboardingStatus;

  @NonNull
  public final TextView storeId;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView visitFrequency;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up under R.id.tvOnboardingStatus, the same ID as onboardingStatus, so both fields hold
   * the same TextView.
   */
  @NonNull
  public final TextView tvOnboardingStatus;


  /**
   * Parameters are positional; the call in inflate passes line as divider and the two
   * tvOnboardingStatus lookups as the two status parameters.
   */
  public DashboardOutletRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView onboardingStatus, @NonNull TextView storeId, @NonNull TextView storeName,
      @NonNull TextView visitFrequency,
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvOnboardingStatus) {
    this.rootLayout = rootLayout;
    this.tvOnboardingStatus = tvOnboardingStatus;
    this.rootView = rootView;
    this.divider = divider;
    this.onboardingStatus = onboardingStatus;
    this.storeId = storeId;
    this.storeName = storeName;
    this.visitFrequency = visitFrequency;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardOutletRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated against parent without attaching, so the row gets layout parameters for that parent
    // but stays detached until the caller adds it.
    View rootView = inflater.inflate(R.layout.row_dashboard_outlet_list, parent, false);
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing ID is reported.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // geoCompliant, isCreditEnabled, layoutGeoOrder and orderStatus are required like the rest:
      // if any of them is absent, the row cannot be bound.
      id = R.id.geoCompliant;
      TextView geoCompliant = ViewBindings.findChildViewById(rootView, id);
      if (geoCompliant == null) {
        break missingId;
      }

      id = R.id.isCreditEnabled;
      TextView isCreditEnabled = ViewBindings.findChildViewById(rootView, id);
      if (isCreditEnabled == null) {
        break missingId;
      }

      id = R.id.layoutGeoOrder;
      ConstraintLayout layoutGeoOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeoOrder == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tvOnboardingStatus;
      TextView onboardingStatus = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStatus == null) {
        break missingId;
      }

      id = R.id.tvStoreId;
      TextView storeId = ViewBindings.findChildViewById(rootView, id);
      if (storeId == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.visitFrequency;
      TextView visitFrequency = ViewBindings.findChildViewById(rootView, id);
      if (visitFrequency == null) {
        break missingId;
      }

      // The search covers only the root's descendants, so this ID must belong to a child layout,
      // not to the root held in layout.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Second lookup of an ID already checked above; it cannot fail once the first succeeded, and
      // it returns the same view.
      id = R.id.tvOnboardingStatus;
      TextView tvOnboardingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingStatus == null) {
        break missingId;
      }

      return new DashboardOutletRowBinding(layout, line, onboardingStatus,
          storeId, storeName, visitFrequency, rootLayout, tvOnboardingStatus);
    }
    // Example: a layout without visitFrequency breaks out with id set to R.id.visitFrequency, so
    // the message ends with that resource name in the package:id/visitFrequency form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
