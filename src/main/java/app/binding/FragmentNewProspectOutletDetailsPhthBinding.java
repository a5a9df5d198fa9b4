/*
 * Gathers the PHTH outlet details layout's views into public fields, many of them under two names.
 * inflate inflates the layout unattached, adds it to the parent when asked, and passes the root to
 * bind, which calls the private constructor. The constructor casts the root to ConstraintLayout
 * and finds each child with findViewById. Each alias is a copy of a field assigned just before it,
 * so both names point at one widget. getRoot returns the cast root, which is a different view from
 * the scrollView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.widget.CustomSpinner;

/** Binding of fragment_new_prospect_outlet_details_phth; several fields name the same view as the listeners call it. */
public final class FragmentNewProspectOutletDetailsPhthBinding implements ViewBinding {
  /**
   * Private; it is the whole inflated tree and is reached only through getRoot.
   */
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ScrollView scrollView;
  @NonNull public final EditText etCity, etStreet, etDistrict, etOutletName, etOwnerName, etAddressLine2, etPostalCode, addressEditText;
  @NonNull public final ImageView ibStoreImage1, ibStoreImage2, ibStoreImage3, ivCross1, ivCross2, ivCross3, ibAddImage;
  @NonNull public final CustomSpinner spinnerProvince, spinnerCity, spinnerDistrict, citySpinner, districtSpinner, outletRegistrationSpinner, subDistrictSpinner;
  @NonNull public final TextView tvErrorPhotos, photosError, ownerNameError, outletNameError, streetError, cityError, districtError, registrationText;
  @NonNull public final View viewOnMap;
  @NonNull public final ImageView ownerNameClear, outletNameClear, outletAreaClear, clearIcon, postcodeCheckIcon;
  @NonNull public final ImageView dropdownArrow, firstSpinnerArrow, secondSpinnerArrow, altSpinnerArrow;
  @NonNull public final TextInputLayout ownerNameInputLayout, outletNameLayout, addressLayout, textInputLayout, inputLayout, outletNameBackground, outletStreetBackground;

  private FragmentNewProspectOutletDetailsPhthBinding(@NonNull View root) {
    // The cast needs a ConstraintLayout root element; any other type raises ClassCastException
    // before any child lookup.
    rootView = (ConstraintLayout) root;
    // The ScrollView here is a child found by id, so getRoot and scrollView return different
    // views.
    scrollView = root.findViewById(R.id.scrollView);
    etCity = root.findViewById(R.id.etCity);
    etStreet = root.findViewById(R.id.etStreet);
    // addressEditText is the etStreet view, so text set through either name lands in the street
    // field.
    addressEditText = etStreet;
    etDistrict = root.findViewById(R.id.etDistrict);
    etOutletName = root.findViewById(R.id.etOutletName);
    etOwnerName = root.findViewById(R.id.etOwnerName);
    etAddressLine2 = root.findViewById(R.id.etAddressLine2);
    etPostalCode = root.findViewById(R.id.etPostalCode);
    ibStoreImage1 = root.findViewById(R.id.ibStoreImage1);
    ibStoreImage2 = root.findViewById(R.id.ibStoreImage2);
    ibStoreImage3 = root.findViewById(R.id.ibStoreImage3);
    ivCross1 = root.findViewById(R.id.ivCross1);
    ivCross2 = root.findViewById(R.id.ivCross2);
    ivCross3 = root.findViewById(R.id.ivCross3);
    ibAddImage = root.findViewById(R.id.ibAddImage);
    spinnerProvince = root.findViewById(R.id.spinnerProvince);
    // citySpinner names the spinnerProvince view, not spinnerCity, so code acting on citySpinner
    // changes the province selection.
    citySpinner = spinnerProvince;
    spinnerCity = root.findViewById(R.id.spinnerCity);
    // outletRegistrationSpinner is the spinnerCity view under a second name.
    outletRegistrationSpinner = spinnerCity;
    spinnerDistrict = root.findViewById(R.id.spinnerDistrict);
    // districtSpinner repeats spinnerDistrict; subDistrictSpinner, just below, is the only name
    // for spinnerSubDistrict.
    districtSpinner = spinnerDistrict;
    subDistrictSpinner = root.findViewById(R.id.spinnerSubDistrict);
    tvErrorPhotos = root.findViewById(R.id.tvErrorPhotos);
    // photosError and tvErrorPhotos are one view.
    photosError = tvErrorPhotos;
    ownerNameError = root.findViewById(R.id.tvOwnerNameError);
    outletNameError = root.findViewById(R.id.tvOutletNameError);
    streetError = root.findViewById(R.id.tvStreetAddressError);
    cityError = root.findViewById(R.id.tvCityError);
    districtError = root.findViewById(R.id.tvDistrictError);
    registrationText = root.findViewById(R.id.tvRegistrationText);
    viewOnMap = root.findViewById(R.id.viewOnMap);
    ownerNameClear = root.findViewById(R.id.ivTickOwnerName);
    outletNameClear = root.findViewById(R.id.ivTickOutletName);
    outletAreaClear = root.findViewById(R.id.ivTickAddressLine2);
    clearIcon = root.findViewById(R.id.ivTickStreet);
    postcodeCheckIcon = root.findViewById(R.id.ivTickPostalCode);
    dropdownArrow = root.findViewById(R.id.ivDropdownCity);
    firstSpinnerArrow = root.findViewById(R.id.ivDropdownDistrict);
    // altSpinnerArrow repeats the district arrow; the province arrow is held only as
    // secondSpinnerArrow.
    altSpinnerArrow = firstSpinnerArrow;
    secondSpinnerArrow = root.findViewById(R.id.ivDropdownProvince);
    ownerNameInputLayout = root.findViewById(R.id.tilOwnerName);
    outletNameLayout = root.findViewById(R.id.tilOutletName);
    addressLayout = root.findViewById(R.id.tilStreet);
    textInputLayout = root.findViewById(R.id.tilAddressLine2);
    inputLayout = root.findViewById(R.id.tilPostalCode);
    // By id, outletNameBackground is the city layout and outletStreetBackground is the district
    // layout.
    outletNameBackground = root.findViewById(R.id.tilCity);
    outletStreetBackground = root.findViewById(R.id.tilDistrict);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProspectOutletDetailsPhthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root's layout params unresolved, and the caller
    // must place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProspectOutletDetailsPhthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached by hand below. This way
    // root stays the layout's own root rather than the parent, which is what bind and the
    // constructor's cast expect.
    View root = inflater.inflate(R.layout.fragment_new_prospect_outlet_details_phth, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProspectOutletDetailsPhthBinding bind(@NonNull View rootView) {
    // Any View is accepted here; the constructor's cast and lookups decide whether it fits this
    // layout.
    return new FragmentNewProspectOutletDetailsPhthBinding(rootView);
  }
}
