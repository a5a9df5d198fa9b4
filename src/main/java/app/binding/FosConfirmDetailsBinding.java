package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.widget.CustomSpinner;

/**
 * Binding for the agent's confirm-details step: the owner's name and e-mail, the outlet's address and type,
 * the country blocks' spinners, the loader and the submit button. The country pieces fill a spinner under one
 * name and listen on it under another, so both names stand for the same view.
 */
public final class FosConfirmDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText ownerNameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final OutletDetails outletDetailsLayout;

  @NonNull
  public final Th th;

  @NonNull
  public final Ph ph;

  @NonNull
  public final Tr tr;

  @NonNull
  public final HeaderRow headerRow;

  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final Button submitButton;

  /** The outlet's address and type, as the step shows them. */
  public static final class OutletDetails {
    @NonNull
    public final TextView streetAddressText, cityText, districtText, outletTypeText, outletSubtypeText;

    OutletDetails(@NonNull View root) {
      streetAddressText = root.findViewById(R.id.street);
      cityText = root.findViewById(R.id.cityName);
      districtText = root.findViewById(R.id.districtName);
      outletTypeText = root.findViewById(R.id.outletTypeName);
      outletSubtypeText = root.findViewById(R.id.outletSubtypeName);
    }
  }

  /** The outlet type (all but TR) and the TH province, district, sub-district, outlet type spinners and postcode. */
  public static final class Th {
    @NonNull
    public final CustomSpinner registrationSpinner, spinnerProvince, spinnerDistrict, spinnerSubDistrict,
        spinnerOutletType, spinnerSubOutletType;
    @NonNull
    public final CustomSpinner provinceSpinner, districtSpinner, subDistrictSpinner, spinnerSubDistrictAlt,
        outletTypeSpinner, outletSubtypeSpinner;
    @NonNull
    public final EditText postcodeInput;

    Th(@NonNull View root) {
      registrationSpinner = root.findViewById(R.id.registrationSpinner);
      spinnerProvince = provinceSpinner = root.findViewById(R.id.spinnerProvince);
      spinnerDistrict = districtSpinner = root.findViewById(R.id.spinnerDistrict);
      spinnerSubDistrict = subDistrictSpinner = spinnerSubDistrictAlt = root.findViewById(R.id.spinnerSubDistrict);
      spinnerOutletType = outletTypeSpinner = root.findViewById(R.id.spinnerOutletType);
      spinnerSubOutletType = outletSubtypeSpinner = root.findViewById(R.id.spinnerSubOutletType);
      postcodeInput = root.findViewById(R.id.postcodeInput);
    }
  }

  /** The province, city and municipality (district) spinners. */
  public static final class Ph {
    @NonNull
    public final CustomSpinner spinnerProvince, spinnerCity, spinnerMunicipality;

    Ph(@NonNull View root) {
      spinnerProvince = root.findViewById(R.id.spinnerProvince);
      spinnerCity = root.findViewById(R.id.spinnerCity);
      spinnerMunicipality = root.findViewById(R.id.spinnerMunicipality);
    }
  }

  /** The TR city, county, municipality and outlet type spinners. */
  public static final class Tr {
    @NonNull
    public final CustomSpinner shippingCitySpinner, shippingCountrySpinner, shippingMunicipalitySpinner,
        spinnerOutletType, spinnerSubOutletType, spinnerOutletSubtype;

    Tr(@NonNull View root) {
      shippingCitySpinner = root.findViewById(R.id.shipping_city_spinner);
      shippingCountrySpinner = root.findViewById(R.id.shipping_country_spinner);
      shippingMunicipalitySpinner = root.findViewById(R.id.shipping_municipality_spinner);
      spinnerOutletType = root.findViewById(R.id.spinnerOutletType);
      spinnerSubOutletType = spinnerOutletSubtype = root.findViewById(R.id.spinnerSubOutletType);
    }
  }

  /** The area, province and city spinners that the selection listener reads: the province and city are the ph block's. */
  public static final class HeaderRow {
    @NonNull
    public final CustomSpinner areaSpinner, provinceSpinner, citySpinner;

    HeaderRow(@NonNull View root, @NonNull Ph ph) {
      areaSpinner = root.findViewById(R.id.areaSpinner);
      provinceSpinner = ph.spinnerProvince;
      citySpinner = ph.spinnerCity;
    }
  }

  private FosConfirmDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.backIcon = rootView.findViewById(R.id.close_icon);
    this.ownerNameInput = rootView.findViewById(R.id.ownerName);
    this.emailInput = rootView.findViewById(R.id.email_input);
    this.outletDetailsLayout = new OutletDetails(rootView);
    this.th = new Th(rootView.findViewById(R.id.th));
    this.ph = new Ph(rootView.findViewById(R.id.ph));
    this.tr = new Tr(rootView.findViewById(R.id.tr));
    this.headerRow = new HeaderRow(rootView, ph);
    this.progressLayout = ProgressLottieBinding.bind(rootView.findViewById(R.id.progressLayout));
    this.submitButton = rootView.findViewById(R.id.submitButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FosConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return new FosConfirmDetailsBinding((LinearLayout) inflater.inflate(R.layout.activity_fos_confirm_details, null, false));
  }
}
