/*
 * Wraps the inflated fragment_address_registration layout, whose root is a ConstraintLayout, and
 * exposes its address fields, error texts, pickers, image upload views and finish button. inflate
 * inflates the layout and hands the root to bind. bind finds each required view in a fixed order,
 * throws on the first one absent, and passes the rest positionally to the constructor. The
 * constructor stores those views, gives some of them a second field name and finds further views
 * itself without checks. Aliased fields refer to the very same view object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class FragmentAddressRegistrationBinding implements ViewBinding {
  /**
   * Returned by getRoot, and kept private unlike the child view fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shopAddressError;

  @NonNull
  public final EditText etStreetAddress;

  @NonNull
  public final TextView districtError;

  @NonNull
  public final TextView billingZipCodeError;

  @NonNull
  public final ConstraintLayout viewBillingShopAddress;

  @NonNull
  public final TextView zipCodeError;

  @NonNull
  public final ConstraintLayout viewDistrict;

  @NonNull
  public final ConstraintLayout viewCity;

  @NonNull
  public final RadioButton rbDifferent;

  @NonNull
  public final SwitchCompat switchAddress;

  @NonNull
  public final ConstraintLayout viewCountry;

  @NonNull
  public final AutoCompleteTextView spinnerCity;

  /** The sub-district is picked in the city spinner. */
  @NonNull
  public final AutoCompleteTextView etSubDistrict;

  @NonNull
  public final ConstraintLayout billingViewZipCode;

  @NonNull
  public final EditText etBillingStreetAddress;

  @NonNull
  public final TextView cityError;

  @NonNull
  public final AutoCompleteTextView spinnerDistrict;

  @NonNull
  public final ConstraintLayout viewShopAddress;

  @NonNull
  public final TextView municipalityError;

  @NonNull
  public final AutoCompleteTextView spinnerCountry;

  @NonNull
  public final EditText etZipCode;

  @NonNull
  public final EditText billingEtZipCode;

  @NonNull
  public final TextView billingShopAddressError;

  @NonNull
  public final ConstraintLayout viewZipCode;

  @NonNull
  public final AutoCompleteTextView spinnerCityDistrict;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final Spinner municipalitySpinner;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Spinner provinceSpinner;

  public final Spinner spinnerProvince;

  public final Spinner spinnerCounty;

  public final EditText etAddressLine2;

  public final EditText etProvince;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final ImageView imageUpload;

  @NonNull
  public final ConstraintLayout viewImageUploadBanner;

  @NonNull
  public final ConstraintLayout viewHeader;

  @NonNull
  public final ConstraintLayout viewMunicipality;

  /**
   * Typed EditText, so the view with id spinnerMunicipality must be an EditText or a subclass, or
   * bind throws ClassCastException when it looks the view up.
   */
  @NonNull
  public final EditText spinnerMunicipality;

  @NonNull
  public final Spinner spinnerCustomerType;

  @NonNull
  public final Spinner customerTypeSpinner;

  @NonNull
  public final ConstraintLayout viewBranchCode;

  /**
   * These fields and all fields below them come from unchecked findViewById calls in the
   * constructor, so each one is null when its id is absent from the inflated layout.
   */
  @NonNull
  public final View viewImageIns, viewUploadUnSuccessful, viewImageUploadProgress, viewUploadSuccessful;

  @NonNull
  public final TextView imageName, tvImageError, unTvSize, tvImageBannerText;

  @NonNull
  public final ImageView tickView;

  /** The TH and PH steps' branch type, shop locality and branch code. */
  @NonNull
  public final Spinner spinnerBranchType;

  @NonNull
  public final ConstraintLayout viewShopLocality;

  @NonNull
  public final EditText etShopLocality, etBranchCode;

  @NonNull
  public final TextView shopLocalityError, branchCodeError;


  /**
   * Arguments are positional, and many neighbouring parameters share a type (TextView,
   * ConstraintLayout, EditText, Spinner). Swapping two same-typed arguments still compiles but
   * binds the wrong views. bind passes them in exactly this order.
   */
  public FragmentAddressRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shopAddressError,
      @NonNull EditText etStreetAddress,
      @NonNull TextView districtError,
      @NonNull TextView billingZipCodeError,
      @NonNull ConstraintLayout viewBillingShopAddress,
      @NonNull TextView zipCodeError,
      @NonNull ConstraintLayout viewDistrict,
      @NonNull ConstraintLayout viewCity,
      @NonNull RadioButton rbDifferent,
      @NonNull SwitchCompat switchAddress,
      @NonNull ConstraintLayout viewCountry,
      @NonNull AutoCompleteTextView spinnerCity,
      @NonNull ConstraintLayout billingViewZipCode,
      @NonNull EditText etBillingStreetAddress,
      @NonNull TextView cityError,
      @NonNull AutoCompleteTextView spinnerDistrict,
      @NonNull ConstraintLayout viewShopAddress,
      @NonNull TextView municipalityError,
      @NonNull AutoCompleteTextView spinnerCountry,
      @NonNull EditText etZipCode,
      @NonNull EditText billingEtZipCode,
      @NonNull TextView billingShopAddressError,
      @NonNull ConstraintLayout viewZipCode,
      @NonNull AutoCompleteTextView spinnerCityDistrict, @NonNull Spinner citySpinner,
      @NonNull Spinner municipalitySpinner, @NonNull Button btnFinish, @NonNull Spinner provinceSpinner, @NonNull ImageView companyLogo, @NonNull ImageView imageUpload, @NonNull ConstraintLayout viewImageUploadBanner, @NonNull ConstraintLayout viewHeader, @NonNull ConstraintLayout viewMunicipality, @NonNull EditText spinnerMunicipality, @NonNull Spinner spinnerCustomerType, @NonNull Spinner customerTypeSpinner, @NonNull ConstraintLayout viewBranchCode, @NonNull EditText etAddressLine2, @NonNull EditText etProvince) {
    this.rootView = rootView;
    this.shopAddressError = shopAddressError;
    this.etStreetAddress = etStreetAddress;
    this.districtError = districtError;
    this.billingZipCodeError = billingZipCodeError;
    this.viewBillingShopAddress = viewBillingShopAddress;
    this.zipCodeError = zipCodeError;
    this.viewDistrict = viewDistrict;
    this.viewCity = viewCity;
    this.rbDifferent = rbDifferent;
    this.switchAddress = switchAddress;
    this.viewCountry = viewCountry;
    this.spinnerCity = spinnerCity;
    // The same AutoCompleteTextView object as spinnerCity, so text or an adapter set through
    // either field lands on one view.
    this.etSubDistrict = spinnerCity;
    this.billingViewZipCode = billingViewZipCode;
    this.etBillingStreetAddress = etBillingStreetAddress;
    this.cityError = cityError;
    this.spinnerDistrict = spinnerDistrict;
    this.viewShopAddress = viewShopAddress;
    this.municipalityError = municipalityError;
    this.spinnerCountry = spinnerCountry;
    this.etZipCode = etZipCode;
    this.billingEtZipCode = billingEtZipCode;
    this.billingShopAddressError = billingShopAddressError;
    this.viewZipCode = viewZipCode;
    this.spinnerCityDistrict = spinnerCityDistrict;
    this.citySpinner = citySpinner;
    this.municipalitySpinner = municipalitySpinner;
    this.btnFinish = btnFinish;
    this.provinceSpinner = provinceSpinner;
    // spinnerProvince and spinnerCounty are filled from the province and municipality parameters,
    // not from lookups of their own, so each pair names one Spinner.
    this.spinnerProvince = provinceSpinner;
    this.spinnerCounty = municipalitySpinner;
    this.etAddressLine2 = etAddressLine2;
    this.etProvince = etProvince;
    this.companyLogo = companyLogo;
    this.imageUpload = imageUpload;
    this.viewImageUploadBanner = viewImageUploadBanner;
    this.viewHeader = viewHeader;
    this.viewMunicipality = viewMunicipality;
    this.spinnerMunicipality = spinnerMunicipality;
    this.spinnerCustomerType = spinnerCustomerType;
    this.customerTypeSpinner = customerTypeSpinner;
    this.viewBranchCode = viewBranchCode;
    // From here on, views are found with findViewById and no null check, unlike the parameters
    // above that bind verified. A missing id leaves the field null instead of throwing.
    this.viewImageIns = rootView.findViewById(R.id.viewImageIns);
    this.viewUploadUnSuccessful = rootView.findViewById(R.id.viewUploadUnSuccessful);
    this.viewImageUploadProgress = rootView.findViewById(R.id.viewImageUploadProgress);
    this.viewUploadSuccessful = rootView.findViewById(R.id.viewUploadSuccessful);
    this.imageName = rootView.findViewById(R.id.imageName);
    this.tvImageError = rootView.findViewById(R.id.tvImageError);
    this.unTvSize = rootView.findViewById(R.id.unTvSize);
    this.tvImageBannerText = rootView.findViewById(R.id.tvImageBannerText);
    this.tickView = rootView.findViewById(R.id.tickView);
    this.spinnerBranchType = rootView.findViewById(R.id.spinnerBranchType);
    this.viewShopLocality = rootView.findViewById(R.id.viewShopLocality);
    this.etShopLocality = rootView.findViewById(R.id.etShopLocality);
    this.shopLocalityError = rootView.findViewById(R.id.shopLocalityError);
    this.etBranchCode = rootView.findViewById(R.id.etBranchCode);
    this.branchCodeError = rootView.findViewById(R.id.branchCodeError);
  }

  /**
   * Returns the root that bind received, which is the view inflate added to the parent when
   * attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view directly. parent, when given, only shapes the root's
    // layout parameters, and addView below attaches it. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_address_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first view not found ends the search, so a layout with several absent ids reports only the
   * earliest one in this order. Each typed local also implies a cast, so a view of the wrong class
   * throws ClassCastException instead.
   */
  @NonNull
  public static FragmentAddressRegistrationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A break jumps past this block with id holding the failed lookup's id. The return at the end
    // of the block is the only way out without throwing.
    missingId: {
      id = R.id.shopAddressError;
      TextView shopAddressError = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressError == null) {
        break missingId;
      }

      id = R.id.etStreetAddress;
      EditText etStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (etStreetAddress == null) {
        break missingId;
      }

      id = R.id.districtError;
      TextView districtError = ViewBindings.findChildViewById(rootView, id);
      if (districtError == null) {
        break missingId;
      }

      id = R.id.billingZipCodeError;
      TextView billingZipCodeError = ViewBindings.findChildViewById(rootView, id);
      if (billingZipCodeError == null) {
        break missingId;
      }

      id = R.id.viewBillingShopAddress;
      ConstraintLayout viewBillingShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingShopAddress == null) {
        break missingId;
      }

      id = R.id.zipCodeError;
      TextView zipCodeError = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeError == null) {
        break missingId;
      }

      id = R.id.viewDistrict;
      ConstraintLayout viewDistrict = ViewBindings.findChildViewById(rootView, id);
      if (viewDistrict == null) {
        break missingId;
      }

      id = R.id.viewCity;
      ConstraintLayout viewCity = ViewBindings.findChildViewById(rootView, id);
      if (viewCity == null) {
        break missingId;
      }

      id = R.id.rbDifferent;
      RadioButton rbDifferent = ViewBindings.findChildViewById(rootView, id);
      if (rbDifferent == null) {
        break missingId;
      }

      id = R.id.switchAddress;
      SwitchCompat switchAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchAddress == null) {
        break missingId;
      }

      id = R.id.viewCountry;
      ConstraintLayout viewCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewCountry == null) {
        break missingId;
      }

      // This one view becomes both spinnerCity and etSubDistrict in the constructor.
      id = R.id.spinnerCity;
      AutoCompleteTextView spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.billingViewZipCode;
      ConstraintLayout billingViewZipCode = ViewBindings.findChildViewById(rootView, id);
      if (billingViewZipCode == null) {
        break missingId;
      }

      id = R.id.etBillingStreetAddress;
      EditText etBillingStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBillingStreetAddress == null) {
        break missingId;
      }

      id = R.id.cityError;
      TextView cityError = ViewBindings.findChildViewById(rootView, id);
      if (cityError == null) {
        break missingId;
      }

      id = R.id.spinnerDistrict;
      AutoCompleteTextView spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.viewShopAddress;
      ConstraintLayout viewShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewShopAddress == null) {
        break missingId;
      }

      id = R.id.municipalityError;
      TextView municipalityError = ViewBindings.findChildViewById(rootView, id);
      if (municipalityError == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      AutoCompleteTextView spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      EditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.billingEtZipCode;
      EditText billingEtZipCode = ViewBindings.findChildViewById(rootView, id);
      if (billingEtZipCode == null) {
        break missingId;
      }

      id = R.id.billingShopAddressError;
      TextView billingShopAddressError = ViewBindings.findChildViewById(rootView, id);
      if (billingShopAddressError == null) {
        break missingId;
      }

      id = R.id.viewZipCode;
      ConstraintLayout viewZipCode = ViewBindings.findChildViewById(rootView, id);
      if (viewZipCode == null) {
        break missingId;
      }

      id = R.id.spinnerCityDistrict;
      AutoCompleteTextView spinnerCityDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCityDistrict == null) {
        break missingId;
      }

      id = R.id.citySpinner;
      Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      // This Spinner also becomes spinnerCounty in the constructor.
      id = R.id.municipalitySpinner;
      Spinner municipalitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (municipalitySpinner == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // Looked up by the id province_spinner. The Spinner becomes both provinceSpinner and
      // spinnerProvince.
      id = R.id.province_spinner;
      Spinner provinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinner == null) {
        break missingId;
      }
      id = R.id.companyLogo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }
      id = R.id.imageUpload;
      ImageView imageUpload = ViewBindings.findChildViewById(rootView, id);
      if (imageUpload == null) {
        break missingId;
      }
      id = R.id.viewImageUploadBanner;
      ConstraintLayout viewImageUploadBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewImageUploadBanner == null) {
        break missingId;
      }
      id = R.id.viewHeader;
      ConstraintLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      id = R.id.viewMunicipality;
      ConstraintLayout viewMunicipality = ViewBindings.findChildViewById(rootView, id);
      if (viewMunicipality == null) {
        break missingId;
      }
      // The layout must hold an EditText under this id, or this assignment throws
      // ClassCastException.
      id = R.id.spinnerMunicipality;
      EditText spinnerMunicipality = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMunicipality == null) {
        break missingId;
      }
      id = R.id.spinnerCustomerType;
      Spinner spinnerCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCustomerType == null) {
        break missingId;
      }
      id = R.id.customerTypeSpinner;
      Spinner customerTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (customerTypeSpinner == null) {
        break missingId;
      }
      id = R.id.viewBranchCode;
      ConstraintLayout viewBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (viewBranchCode == null) {
        break missingId;
      }
      // etAddressLine2 and etProvince are checked like every other required view, even though
      // their fields carry no @NonNull.
      id = R.id.etAddressLine2;
      EditText etAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine2 == null) {
        break missingId;
      }

      id = R.id.etProvince;
      EditText etProvince = ViewBindings.findChildViewById(rootView, id);
      if (etProvince == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentAddressRegistrationBinding((ConstraintLayout) rootView, shopAddressError, etStreetAddress, districtError, billingZipCodeError, viewBillingShopAddress, zipCodeError, viewDistrict, viewCity, rbDifferent, switchAddress, viewCountry, spinnerCity, billingViewZipCode, etBillingStreetAddress, cityError, spinnerDistrict, viewShopAddress, municipalityError, spinnerCountry, etZipCode, billingEtZipCode, billingShopAddressError, viewZipCode, spinnerCityDistrict, citySpinner, municipalitySpinner, btnFinish, provinceSpinner, companyLogo, imageUpload, viewImageUploadBanner, viewHeader, viewMunicipality, spinnerMunicipality, spinnerCustomerType, customerTypeSpinner, viewBranchCode, etAddressLine2, etProvince);
    }
    // Reached only through a break, with id naming the first required view not found.
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id therefore fails here with a NullPointerException, not during
    // inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
