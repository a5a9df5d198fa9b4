/*
 * Binds the layout_address_registration_tr_new_ux layout under a ConstraintLayout root. It holds
 * many input views (EditTexts, Spinners, an AutoCompleteTextView, a CheckBox and Buttons) plus
 * TextViews, ImageViews and container layouts. bind looks up each required child in a fixed order
 * and passes them all to the constructor, which stores them. The constructor also fills extra
 * fields: several public fields are second names for a view already stored under another field,
 * and three more are found with findViewById without being required. One view can therefore be
 * reached through two fields, both referring to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class LayoutAddressRegistrationTrNewUxBinding implements ViewBinding {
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
  public final TextView shopLocalityError;

  @NonNull
  public final Button btnFinish;

  /**
   * Also stored as municipalitySpinner; the two fields hold the same Spinner object.
   */
  @NonNull
  public final Spinner shippingMunicipalitySpinner;

  /** The shipping spinners and billing fields under the same-address listener's names. */
  public final Spinner citySpinner, municipalitySpinner, countrySpinner;

  public final TextView etBillingLocality, etBillingZipCode;

  /**
   * A different view from billingCountrySpinner: this one comes from R.id.billingSpinnerCountry,
   * that one from R.id.billing_country_spinner. Both are Spinners with similar names, so each must
   * be addressed by the right field.
   */
  @NonNull
  public final Spinner billingSpinnerCountry;

  @NonNull
  public final TextView zipCodeError;

  @NonNull
  public final ImageView imageUpload;

  @NonNull
  public final ConstraintLayout viewDistrict;

  @NonNull
  public final ConstraintLayout viewCity;

  /**
   * Bound as a TextView despite the view prefix; most viewX fields here are ConstraintLayout
   * containers, while this one carries text.
   */
  @NonNull
  public final TextView viewHeader;

  @NonNull
  public final ConstraintLayout viewCountry;

  /**
   * Held only as a plain View; tvChange further down is a separate TextView with its own id.
   */
  @NonNull
  public final View unTvChange;

  /**
   * The same Spinner object is also exposed as citySpinner.
   */
  @NonNull
  public final Spinner shippingCitySpinner;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView tvImageBannerText;

  @NonNull
  public final ImageView tickView;

  /**
   * An AutoCompleteTextView, not a Spinner, despite its name. It is also stored as
   * spinnerSubDistrict, so text, adapters and listeners set through either field act on one view.
   */
  @NonNull
  public final AutoCompleteTextView spinnerCity;

  /** The sub-district picker is the city spinner; the address check names it so. */
  @NonNull
  public final AutoCompleteTextView spinnerSubDistrict;

  /**
   * billingCitySpinner (R.id.billing_city_spinner) and billingSpinnerCity
   * (R.id.billingSpinnerCity) are two separate Spinners.
   */
  @NonNull
  public final Spinner billingCitySpinner;

  @NonNull
  public final Spinner billingSpinnerCity;

  /**
   * This field, viewUploadUnSuccessful, viewImageUploadBanner and viewImageIns are typed only as
   * View. Any view class in the layout passes bind, and callers get only View methods without a
   * cast.
   */
  @NonNull
  public final View viewUploadSuccessful;

  @NonNull
  public final EditText etBillingStreetAddress;

  @NonNull
  public final ConstraintLayout billingViewZipCode;

  /**
   * Also held as etVillage; text set or read through either field is the same text.
   */
  @NonNull
  public final EditText etShopLocality;

  /** The village line of the address is the locality field. */
  @NonNull
  public final EditText etVillage;

  @NonNull
  public final TextView cityError;

  @NonNull
  public final View viewUploadUnSuccessful;

  @NonNull
  public final View viewImageUploadBanner;

  /**
   * An EditText despite the spinner prefix, so it takes typed text rather than a selection.
   * spinnerCountry below is likewise an EditText.
   */
  @NonNull
  public final EditText spinnerDistrict;

  @NonNull
  public final ConstraintLayout viewShopAddress;

  @NonNull
  public final TextView municipalityError;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final EditText spinnerCountry;

  @NonNull
  public final View viewImageIns;

  /** The shop photo's upload progress, and the uploaded photo with its file name. */
  @NonNull
  public final View viewImageUploadProgress;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText etZipCode;

  @NonNull
  public final Spinner billingCountrySpinner;

  /**
   * The EditText also stored, as a TextView, in etBillingZipCode.
   */
  @NonNull
  public final EditText billingEtZipCode;

  @NonNull
  public final View registrationBillingFields;

  @NonNull
  public final Spinner billingSpinnerDistrict;

  @NonNull
  public final CheckBox sameAsShippingAddresCheck;

  @NonNull
  public final View requestCallback;

  @NonNull
  public final TextView tvIWantToFinishLater;

  @NonNull
  public final TextView billingShopAddressError;

  @NonNull
  public final TextView tvImageError;

  @NonNull
  public final Spinner billingMunicipalitySpinner;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final TextView imageName;

  @NonNull
  public final ConstraintLayout viewZipCode;

  @NonNull
  public final ConstraintLayout viewShopLocality;

  /**
   * A TextView, also exposed as etBillingLocality.
   */
  @NonNull
  public final TextView billingEtShopLocality;

  @NonNull
  public final TextView tvSizeUploaded;

  /**
   * The last lookup in bind; the same object is also countrySpinner.
   */
  @NonNull
  public final Spinner shippingCountrySpinner;

  /**
   * Parameters come in bind's lookup order. Besides storing each one, the constructor writes seven
   * alias fields from views already passed in and fetches three views itself from rootView. The
   * public field set is therefore larger than the parameter list.
   */
  public LayoutAddressRegistrationTrNewUxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shopAddressError,
      @NonNull EditText etStreetAddress,
      @NonNull TextView districtError,
      @NonNull TextView billingZipCodeError,
      @NonNull ConstraintLayout viewBillingShopAddress,
      @NonNull TextView shopLocalityError,
      @NonNull Button btnFinish,
      @NonNull Spinner shippingMunicipalitySpinner,
      @NonNull Spinner billingSpinnerCountry,
      @NonNull TextView zipCodeError,
      @NonNull ImageView imageUpload,
      @NonNull ConstraintLayout viewDistrict,
      @NonNull ConstraintLayout viewCity,
      @NonNull TextView viewHeader,
      @NonNull ConstraintLayout viewCountry,
      @NonNull View unTvChange,
      @NonNull Spinner shippingCitySpinner,
      @NonNull ImageView closeIcon,
      @NonNull TextView tvImageBannerText,
      @NonNull ImageView tickView,
      @NonNull AutoCompleteTextView spinnerCity,
      @NonNull Spinner billingCitySpinner,
      @NonNull Spinner billingSpinnerCity,
      @NonNull View viewUploadSuccessful,
      @NonNull EditText etBillingStreetAddress,
      @NonNull ConstraintLayout billingViewZipCode,
      @NonNull EditText etShopLocality,
      @NonNull TextView cityError,
      @NonNull View viewUploadUnSuccessful,
      @NonNull View viewImageUploadBanner,
      @NonNull EditText spinnerDistrict,
      @NonNull ConstraintLayout viewShopAddress,
      @NonNull TextView municipalityError,
      @NonNull TextView tvChange,
      @NonNull EditText spinnerCountry,
      @NonNull View viewImageIns,
      @NonNull EditText etZipCode,
      @NonNull Spinner billingCountrySpinner,
      @NonNull EditText billingEtZipCode,
      @NonNull View registrationBillingFields,
      @NonNull Spinner billingSpinnerDistrict,
      @NonNull CheckBox sameAsShippingAddresCheck,
      @NonNull View requestCallback,
      @NonNull TextView tvIWantToFinishLater,
      @NonNull TextView billingShopAddressError,
      @NonNull TextView tvImageError,
      @NonNull Spinner billingMunicipalitySpinner,
      @NonNull Button btnUpload,
      @NonNull TextView imageName,
      @NonNull ConstraintLayout viewZipCode,
      @NonNull ConstraintLayout viewShopLocality,
      @NonNull TextView billingEtShopLocality,
      @NonNull TextView tvSizeUploaded,
      @NonNull Spinner shippingCountrySpinner) {
    this.rootView = rootView;
    this.shopAddressError = shopAddressError;
    this.etStreetAddress = etStreetAddress;
    this.districtError = districtError;
    this.billingZipCodeError = billingZipCodeError;
    this.viewBillingShopAddress = viewBillingShopAddress;
    this.shopLocalityError = shopLocalityError;
    this.btnFinish = btnFinish;
    this.shippingMunicipalitySpinner = shippingMunicipalitySpinner;
    // municipalitySpinner is the very object just stored, not a copy, so an adapter or selection
    // set through one name is what the other name sees. AdapterView keeps a single
    // OnItemSelectedListener, so setting it through both names leaves only the later listener.
    this.municipalitySpinner = shippingMunicipalitySpinner;
    this.billingSpinnerCountry = billingSpinnerCountry;
    this.zipCodeError = zipCodeError;
    this.imageUpload = imageUpload;
    this.viewDistrict = viewDistrict;
    this.viewCity = viewCity;
    this.viewHeader = viewHeader;
    this.viewCountry = viewCountry;
    this.unTvChange = unTvChange;
    this.shippingCitySpinner = shippingCitySpinner;
    // citySpinner aliases shippingCitySpinner in the same way.
    this.citySpinner = shippingCitySpinner;
    this.closeIcon = closeIcon;
    this.tvImageBannerText = tvImageBannerText;
    this.tickView = tickView;
    this.spinnerCity = spinnerCity;
    // spinnerSubDistrict aliases the AutoCompleteTextView spinnerCity, so no separate view stands
    // behind this name.
    this.spinnerSubDistrict = spinnerCity;
    this.billingCitySpinner = billingCitySpinner;
    this.billingSpinnerCity = billingSpinnerCity;
    this.viewUploadSuccessful = viewUploadSuccessful;
    this.etBillingStreetAddress = etBillingStreetAddress;
    this.billingViewZipCode = billingViewZipCode;
    this.etShopLocality = etShopLocality;
    // Any text or error set through etVillage shows in etShopLocality, as they are one view.
    this.etVillage = etShopLocality;
    this.cityError = cityError;
    this.viewUploadUnSuccessful = viewUploadUnSuccessful;
    this.viewImageUploadBanner = viewImageUploadBanner;
    this.spinnerDistrict = spinnerDistrict;
    this.viewShopAddress = viewShopAddress;
    this.municipalityError = municipalityError;
    this.tvChange = tvChange;
    this.spinnerCountry = spinnerCountry;
    this.viewImageIns = viewImageIns;
    // These three are looked up here with View.findViewById, not checked by bind, so a layout
    // without one of them leaves that field null instead of throwing. Because the constructor is
    // public, a caller building the binding directly still gets these lookups from the rootView it
    // passes. iconTwo and subtitleText are assigned to typed fields, so a view of another class
    // under those ids throws ClassCastException.
    this.viewImageUploadProgress = rootView.findViewById(R.id.viewImageUploadProgress);
    this.iconTwo = rootView.findViewById(R.id.iconTwo);
    this.subtitleText = rootView.findViewById(R.id.subtitleText);
    this.etZipCode = etZipCode;
    this.billingCountrySpinner = billingCountrySpinner;
    this.billingEtZipCode = billingEtZipCode;
    // etBillingZipCode holds the billingEtZipCode EditText through a TextView-typed field.
    this.etBillingZipCode = billingEtZipCode;
    this.registrationBillingFields = registrationBillingFields;
    this.billingSpinnerDistrict = billingSpinnerDistrict;
    this.sameAsShippingAddresCheck = sameAsShippingAddresCheck;
    this.requestCallback = requestCallback;
    this.tvIWantToFinishLater = tvIWantToFinishLater;
    this.billingShopAddressError = billingShopAddressError;
    this.tvImageError = tvImageError;
    this.billingMunicipalitySpinner = billingMunicipalitySpinner;
    this.btnUpload = btnUpload;
    this.imageName = imageName;
    this.viewZipCode = viewZipCode;
    this.viewShopLocality = viewShopLocality;
    this.billingEtShopLocality = billingEtShopLocality;
    // etBillingLocality and billingEtShopLocality are one TextView, so reading its text under
    // either name gives the same result.
    this.etBillingLocality = billingEtShopLocality;
    this.tvSizeUploaded = tvSizeUploaded;
    this.shippingCountrySpinner = shippingCountrySpinner;
    // countrySpinner aliases shippingCountrySpinner; after this line every alias field is set.
    this.countrySpinner = shippingCountrySpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressRegistrationTrNewUxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressRegistrationTrNewUxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs layout params here. Attaching is the separate step below and is
    // valid only with a non-null parent.
    View root = inflater.inflate(R.layout.layout_address_registration_tr_new_ux, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressRegistrationTrNewUxBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Every required child is searched in the order below, and the first absent one ends the block
    // via break with id set to it; nothing later is searched. For instance, if the layout lacked
    // both etZipCode and shipping_country_spinner, the exception would name etZipCode only.
    // viewImageUploadProgress, iconTwo and subtitleText are not part of this chain.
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

      id = R.id.shopLocalityError;
      TextView shopLocalityError = ViewBindings.findChildViewById(rootView, id);
      if (shopLocalityError == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // Id names mix styles: this one uses underscores while most use camel case. Each R.id
      // constant must match the layout's id exactly.
      id = R.id.shipping_municipality_spinner;
      Spinner shippingMunicipalitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (shippingMunicipalitySpinner == null) {
        break missingId;
      }

      id = R.id.billingSpinnerCountry;
      Spinner billingSpinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (billingSpinnerCountry == null) {
        break missingId;
      }

      id = R.id.zipCodeError;
      TextView zipCodeError = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeError == null) {
        break missingId;
      }

      id = R.id.imageUpload;
      ImageView imageUpload = ViewBindings.findChildViewById(rootView, id);
      if (imageUpload == null) {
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

      id = R.id.viewHeader;
      TextView viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewCountry;
      ConstraintLayout viewCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewCountry == null) {
        break missingId;
      }

      id = R.id.unTvChange;
      View unTvChange = ViewBindings.findChildViewById(rootView, id);
      if (unTvChange == null) {
        break missingId;
      }

      id = R.id.shipping_city_spinner;
      Spinner shippingCitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (shippingCitySpinner == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvImageBannerText;
      TextView tvImageBannerText = ViewBindings.findChildViewById(rootView, id);
      if (tvImageBannerText == null) {
        break missingId;
      }

      id = R.id.tickView;
      ImageView tickView = ViewBindings.findChildViewById(rootView, id);
      if (tickView == null) {
        break missingId;
      }

      // The id spinnerCity must resolve to an AutoCompleteTextView. The generic lookup casts to
      // the declared type, so a plain Spinner under this id would throw ClassCastException.
      id = R.id.spinnerCity;
      AutoCompleteTextView spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.billing_city_spinner;
      Spinner billingCitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (billingCitySpinner == null) {
        break missingId;
      }

      id = R.id.billingSpinnerCity;
      Spinner billingSpinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (billingSpinnerCity == null) {
        break missingId;
      }

      id = R.id.viewUploadSuccessful;
      View viewUploadSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadSuccessful == null) {
        break missingId;
      }

      id = R.id.etBillingStreetAddress;
      EditText etBillingStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBillingStreetAddress == null) {
        break missingId;
      }

      id = R.id.billingViewZipCode;
      ConstraintLayout billingViewZipCode = ViewBindings.findChildViewById(rootView, id);
      if (billingViewZipCode == null) {
        break missingId;
      }

      id = R.id.etShopLocality;
      EditText etShopLocality = ViewBindings.findChildViewById(rootView, id);
      if (etShopLocality == null) {
        break missingId;
      }

      id = R.id.cityError;
      TextView cityError = ViewBindings.findChildViewById(rootView, id);
      if (cityError == null) {
        break missingId;
      }

      id = R.id.viewUploadUnSuccessful;
      View viewUploadUnSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadUnSuccessful == null) {
        break missingId;
      }

      id = R.id.viewImageUploadBanner;
      View viewImageUploadBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewImageUploadBanner == null) {
        break missingId;
      }

      // spinnerDistrict and, further on, spinnerCountry are fetched as EditTexts, matching the
      // constructor's parameter types.
      id = R.id.spinnerDistrict;
      EditText spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      EditText spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.viewImageIns;
      View viewImageIns = ViewBindings.findChildViewById(rootView, id);
      if (viewImageIns == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      EditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      // billing_country_spinner is a different id from billingSpinnerCountry looked up earlier,
      // and each must exist on its own.
      id = R.id.billing_country_spinner;
      Spinner billingCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (billingCountrySpinner == null) {
        break missingId;
      }

      // Found once here and later stored under both billingEtZipCode and etBillingZipCode.
      id = R.id.billingEtZipCode;
      EditText billingEtZipCode = ViewBindings.findChildViewById(rootView, id);
      if (billingEtZipCode == null) {
        break missingId;
      }

      // Required even though it is typed only as View; bind throws if it is absent.
      id = R.id.registrationBillingFields;
      View registrationBillingFields = ViewBindings.findChildViewById(rootView, id);
      if (registrationBillingFields == null) {
        break missingId;
      }

      id = R.id.billingSpinnerDistrict;
      Spinner billingSpinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (billingSpinnerDistrict == null) {
        break missingId;
      }

      id = R.id.sameAsShippingAddresCheck;
      CheckBox sameAsShippingAddresCheck = ViewBindings.findChildViewById(rootView, id);
      if (sameAsShippingAddresCheck == null) {
        break missingId;
      }

      id = R.id.requestCallback;
      View requestCallback = ViewBindings.findChildViewById(rootView, id);
      if (requestCallback == null) {
        break missingId;
      }

      id = R.id.tvIWantToFinishLater;
      TextView tvIWantToFinishLater = ViewBindings.findChildViewById(rootView, id);
      if (tvIWantToFinishLater == null) {
        break missingId;
      }

      id = R.id.billingShopAddressError;
      TextView billingShopAddressError = ViewBindings.findChildViewById(rootView, id);
      if (billingShopAddressError == null) {
        break missingId;
      }

      id = R.id.tvImageError;
      TextView tvImageError = ViewBindings.findChildViewById(rootView, id);
      if (tvImageError == null) {
        break missingId;
      }

      id = R.id.billing_municipality_spinner;
      Spinner billingMunicipalitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (billingMunicipalitySpinner == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.imageName;
      TextView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.viewZipCode;
      ConstraintLayout viewZipCode = ViewBindings.findChildViewById(rootView, id);
      if (viewZipCode == null) {
        break missingId;
      }

      id = R.id.viewShopLocality;
      ConstraintLayout viewShopLocality = ViewBindings.findChildViewById(rootView, id);
      if (viewShopLocality == null) {
        break missingId;
      }

      // Any TextView class, EditText included, satisfies this lookup.
      id = R.id.billingEtShopLocality;
      TextView billingEtShopLocality = ViewBindings.findChildViewById(rootView, id);
      if (billingEtShopLocality == null) {
        break missingId;
      }

      id = R.id.tvSizeUploaded;
      TextView tvSizeUploaded = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeUploaded == null) {
        break missingId;
      }

      id = R.id.shipping_country_spinner;
      Spinner shippingCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (shippingCountrySpinner == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. Many share a type (Spinner,
      // TextView, EditText), so a swap compiles and silently binds views to the wrong fields. The
      // ConstraintLayout cast is the last check and throws ClassCastException for another root
      // class.
      return new LayoutAddressRegistrationTrNewUxBinding((ConstraintLayout) rootView, shopAddressError, etStreetAddress, districtError, billingZipCodeError, viewBillingShopAddress, shopLocalityError, btnFinish, shippingMunicipalitySpinner, billingSpinnerCountry, zipCodeError, imageUpload, viewDistrict, viewCity, viewHeader, viewCountry, unTvChange, shippingCitySpinner, closeIcon, tvImageBannerText, tickView, spinnerCity, billingCitySpinner, billingSpinnerCity, viewUploadSuccessful, etBillingStreetAddress, billingViewZipCode, etShopLocality, cityError, viewUploadUnSuccessful, viewImageUploadBanner, spinnerDistrict, viewShopAddress, municipalityError, tvChange, spinnerCountry, viewImageIns, etZipCode, billingCountrySpinner, billingEtZipCode, registrationBillingFields, billingSpinnerDistrict, sameAsShippingAddresCheck, requestCallback, tvIWantToFinishLater, billingShopAddressError, tvImageError, billingMunicipalitySpinner, btnUpload, imageName, viewZipCode, viewShopLocality, billingEtShopLocality, tvSizeUploaded, shippingCountrySpinner);
    }
    // The message carries the failed id's package:type/name string from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
