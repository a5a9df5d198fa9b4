/*
 * Binds a retailer detail card: bind walks a fixed list of 25 child IDs under the root and builds
 * the object only if every one is found. The object keeps the root and twelve of those views. The
 * rest, such as the profile and location images and the schedule and contact containers, are
 * required but not stored, so their absence still fails the bind. getRoot returns the root
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class RetailerDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.call and directionLabel from R.id.direction; field names here differ from
   * their layout IDs, so trace each one through the constructor call in bind.
   */
  @NonNull
  public final TextView callLabel;

  @NonNull
  public final TextView directionLabel;

  /**
   * Filled from R.id.iv_call_frequency_dropdown; physicalVisitDropdown below comes from
   * R.id.iv_phisical_visit_dropdown.
   */
  @NonNull
  public final ImageView callFrequencyDropdown;

  @NonNull
  public final ImageView physicalVisitDropdown;

  /**
   * Filled from R.id.layoutCallfrequency, while layoutPhysicalVisit keeps its ID's spelling.
   */
  @NonNull
  public final LinearLayoutCompat layoutCallFrequency;

  @NonNull
  public final LinearLayoutCompat layoutPhysicalVisit;

  /**
   * Filled from R.id.outletType, not from R.id.tv_outlet_type, which bind only checks.
   */
  @NonNull
  public final TextView outletType;

  @NonNull
  public final ConstraintLayout rectBackground;

  @NonNull
  public final TextView retailerAddress;

  @NonNull
  public final TextView telephone;

  /**
   * Filled from R.id.tvCallfrequency; tvPhysicalVisitFrequency comes from
   * R.id.tvPhysicalVisitfrequency.
   */
  @NonNull
  public final TextView tvCallFrequency;

  @NonNull
  public final TextView tvPhysicalVisitFrequency;

  /**
   * bind passes arguments by position, so reordering these parameters would still compile for the
   * many same-typed TextViews but put views in the wrong fields.
   */
  public RetailerDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callLabel,
      @NonNull TextView directionLabel, @NonNull ImageView callFrequencyDropdown,
      @NonNull ImageView physicalVisitDropdown,
      @NonNull LinearLayoutCompat layoutCallFrequency,
      @NonNull LinearLayoutCompat layoutPhysicalVisit, @NonNull TextView outletType,
      @NonNull ConstraintLayout rectBackground, @NonNull TextView retailerAddress,
      @NonNull TextView telephone,
      @NonNull TextView tvCallFrequency,
      @NonNull TextView tvPhysicalVisitFrequency) {
    this.rootView = rootView;
    this.callLabel = callLabel;
    this.directionLabel = directionLabel;
    this.callFrequencyDropdown = callFrequencyDropdown;
    this.physicalVisitDropdown = physicalVisitDropdown;
    this.layoutCallFrequency = layoutCallFrequency;
    this.layoutPhysicalVisit = layoutPhysicalVisit;
    this.outletType = outletType;
    this.rectBackground = rectBackground;
    this.retailerAddress = retailerAddress;
    this.telephone = telephone;
    this.tvCallFrequency = tvCallFrequency;
    this.tvPhysicalVisitFrequency = tvPhysicalVisitFrequency;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup so that at any break it holds the failing ID; a layout
    // missing only tv_contact ends here with id equal to R.id.tv_contact.
    missingId: {
      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.iv_call_frequency_dropdown;
      ImageView ivCallFrequencyDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivCallFrequencyDropdown == null) {
        break missingId;
      }

      id = R.id.iv_phisical_visit_dropdown;
      ImageView ivPhisicalVisitDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivPhisicalVisitDropdown == null) {
        break missingId;
      }

      id = R.id.layoutCallfrequency;
      LinearLayoutCompat layoutCallfrequency = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallfrequency == null) {
        break missingId;
      }

      id = R.id.layoutPhysicalVisit;
      LinearLayoutCompat layoutPhysicalVisit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhysicalVisit == null) {
        break missingId;
      }

      // From here through layoutvisit_shedule the container lookups are checks only; none of these
      // locals reach the constructor.
      id = R.id.layoutProfile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutcall_shedule;
      ConstraintLayout layoutcallShedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutcallShedule == null) {
        break missingId;
      }

      id = R.id.layoutcontact;
      LinearLayoutCompat layoutcontact = ViewBindings.findChildViewById(rootView, id);
      if (layoutcontact == null) {
        break missingId;
      }

      id = R.id.layoutdirection;
      ConstraintLayout layoutdirection = ViewBindings.findChildViewById(rootView, id);
      if (layoutdirection == null) {
        break missingId;
      }

      id = R.id.layoutoutlet_type;
      LinearLayoutCompat layoutoutletType = ViewBindings.findChildViewById(rootView, id);
      if (layoutoutletType == null) {
        break missingId;
      }

      id = R.id.layoutvisit_shedule;
      ConstraintLayout layoutvisitShedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutvisitShedule == null) {
        break missingId;
      }

      // location is required but not kept; the same holds below for profile, tv_callshedule,
      // tv_contact, tv_location, tv_outlet_type and tv_visit_shedule.
      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.outletType;
      TextView outletType = ViewBindings.findChildViewById(rootView, id);
      if (outletType == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rectBackground;
      ConstraintLayout rectBackground = ViewBindings.findChildViewById(rootView, id);
      if (rectBackground == null) {
        break missingId;
      }

      id = R.id.retailer_address;
      TextView retailerAddress = ViewBindings.findChildViewById(rootView, id);
      if (retailerAddress == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.tvCallfrequency;
      TextView tvCallfrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvCallfrequency == null) {
        break missingId;
      }

      id = R.id.tv_callshedule;
      TextView tvCallshedule = ViewBindings.findChildViewById(rootView, id);
      if (tvCallshedule == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_outlet_type;
      TextView tvOutletType = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletType == null) {
        break missingId;
      }

      id = R.id.tvPhysicalVisitfrequency;
      TextView tvPhysicalVisitfrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicalVisitfrequency == null) {
        break missingId;
      }

      id = R.id.tv_visit_shedule;
      TextView tvVisitShedule = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitShedule == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every ID has been found.
      return new RetailerDetailBinding((ConstraintLayout) rootView, call, direction,
          ivCallFrequencyDropdown, ivPhisicalVisitDropdown, layoutCallfrequency,
          layoutPhysicalVisit, outletType, rectBackground, retailerAddress, telephone,
          tvCallfrequency, tvPhysicalVisitfrequency);
    }
    // Reached only through a break; getResourceName turns the failing int ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
