/*
 * Inflates the select-document layout and gathers its views into final, typed fields, so callers
 * never look them up by ID themselves. inflate builds the view tree with no parent and checks each
 * required child ID in a fixed order. It wraps the two included document views in
 * LayoutDocumentItem1Binding and hands the found views to the constructor. The first absent ID
 * stops inflation with a NullPointerException that names it. The constructor stores the views,
 * finds btnSkip itself from the root, and sets three alias fields that point at objects already
 * held under other names. getRoot returns the root ConstraintLayout, which inflate leaves
 * unattached to any parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and assigned once in the constructor, so one binding always refers to the views of one inflated
 * tree.
 */
public final class FragmentSelectDocumentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. inflate casts the inflated root to ConstraintLayout, so the
   * layout's top element must be a ConstraintLayout or inflation fails with ClassCastException
   * before any child lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView branchCodeError;

  @NonNull
  public final AppCompatButton btnFinish;

  /** The THPH document step's skip link. */
  @NonNull
  public final TextView btnSkip;

  /**
   * Bound to R.id.btn_upload; the field name drops the underscore, so search the layout for
   * btn_upload, not btnUpload.
   */
  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final TextView cityError;

  /**
   * Bound to R.id.city_spinner, a real Spinner. It is a different view from spinnerCity, which is
   * an AutoCompleteTextView bound to R.id.spinnerCity.
   */
  @NonNull
  public final Spinner citySpinner;

  /**
   * Bound to R.id.close_icon.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView districtError;

  @NonNull
  public final EditText etBranchCode;

  @NonNull
  public final EditText etShopLocality;

  @NonNull
  public final EditText etStreetAddress;

  @NonNull
  public final EditText etZipCode;

  @NonNull
  public final TextView imageName;

  @NonNull
  public final ImageView imageUpload;

  @NonNull
  public final TextView municipalityError;

  /**
   * Bound to R.id.municipality_spinner, a Spinner, and separate from spinnerMunicipality, the
   * AutoCompleteTextView with ID spinnerMunicipality.
   */
  @NonNull
  public final Spinner municipalitySpinner;

  /**
   * Bound to R.id.province_spinner.
   */
  @NonNull
  public final Spinner provinceSpinner;

  @NonNull
  public final TextView requestCallback;

  @NonNull
  public final TextView shopAddressError;

  @NonNull
  public final TextView shopLocalityError;

  /**
   * Despite its name this is an AutoCompleteTextView, not a Spinner, so Spinner-only calls on it
   * will not compile. Its ID is spinnerCity, unlike citySpinner's city_spinner.
   */
  @NonNull
  public final AutoCompleteTextView spinnerCity;

  /**
   * Unlike spinnerCity, spinnerDistrict and spinnerMunicipality, this field is an actual Spinner.
   */
  @NonNull
  public final Spinner spinnerCustomerType;

  /**
   * An AutoCompleteTextView like spinnerCity, bound to R.id.spinnerDistrict.
   */
  @NonNull
  public final AutoCompleteTextView spinnerDistrict;

  /**
   * An AutoCompleteTextView, bound to R.id.spinnerMunicipality.
   */
  @NonNull
  public final AutoCompleteTextView spinnerMunicipality;

  @NonNull
  public final ImageView tickView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrict;

  /**
   * Bound to R.id.tv_iWantToFinishLater, whose ID uses an underscore and a lowercase i.
   */
  @NonNull
  public final TextView tvIWantToFinishLater;

  @NonNull
  public final TextView tvImageBannerText;

  @NonNull
  public final TextView tvImageError;

  @NonNull
  public final TextView tvMunicipality;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvSizeUploaded;

  @NonNull
  public final TextView tvStep2;

  /**
   * Bound to R.id.un_tvChange.
   */
  @NonNull
  public final TextView unTvChange;

  /**
   * Bound to R.id.un_tvSize.
   */
  @NonNull
  public final TextView unTvSize;

  /**
   * Each view... field below holds a ConstraintLayout found by the ID of the same name. The
   * viewImageUpload... IDs that inflate also checks are separate views with no field here.
   */
  @NonNull
  public final ConstraintLayout viewBranchCode;

  @NonNull
  public final ConstraintLayout viewCity;

  @NonNull
  public final ConstraintLayout viewCustomerType;

  @NonNull
  public final ConstraintLayout viewDistrict;

  @NonNull
  public final ConstraintLayout viewHeader;

  @NonNull
  public final ConstraintLayout viewImageIns;

  @NonNull
  public final ConstraintLayout viewImageUploadBanner;

  @NonNull
  public final ConstraintLayout viewImageUploadProgress;

  @NonNull
  public final ConstraintLayout viewMunicipality;

  @NonNull
  public final ConstraintLayout viewShopAddress;

  @NonNull
  public final ConstraintLayout viewShopLocality;

  @NonNull
  public final ConstraintLayout viewUploadSuccessful;

  @NonNull
  public final ConstraintLayout viewUploadUnSuccessful;

  @NonNull
  public final ConstraintLayout viewZipCode;

  @NonNull
  public final TextView zipCodeError;


  /**
   * Binding built over the included view with ID layoutDocumentItem1. inflate creates it only
   * after finding that view.
   */
  @NonNull
  public final LayoutDocumentItem1Binding layoutDocumentItem1;

  /**
   * Found by searching the whole fragment tree from the root, not through the layoutDocumentItem1
   * binding.
   */
  @NonNull
  public final CheckBox documentItem1Name;

  @NonNull
  public final CheckBox documentItem2Name;

  @NonNull
  public final ConstraintLayout viewDocumentItem1;

  @NonNull
  public final ConstraintLayout viewDocumentItem2;

  /**
   * Uses the same binding class as layoutDocumentItem1, built from the view with ID
   * layoutDocumentItem2.
   */
  @NonNull
  public final LayoutDocumentItem1Binding layoutDocumentItem2;

  /** The first document's details and the two document boxes, under the listeners' names. */
  public final LayoutDocumentItem1Binding documentDetails;

  /**
   * Same CheckBox object as documentItem1Name, so state or listeners set through either field
   * affect one view.
   */
  public final CheckBox checkBox;

  /**
   * Same CheckBox object as documentItem2Name.
   */
  public final CheckBox checkboxDocumentItem2;

  public FragmentSelectDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView branchCodeError, @NonNull AppCompatButton btnFinish,
      @NonNull AppCompatButton btnUpload, @NonNull TextView cityError, @NonNull Spinner citySpinner,
      @NonNull ImageView closeIcon, @NonNull TextView districtError, @NonNull EditText etBranchCode,
      @NonNull EditText etShopLocality, @NonNull EditText etStreetAddress,
      @NonNull EditText etZipCode, @NonNull TextView imageName, @NonNull ImageView imageUpload,
      @NonNull TextView municipalityError, @NonNull Spinner municipalitySpinner,
      @NonNull Spinner provinceSpinner, @NonNull TextView requestCallback,
      @NonNull TextView shopAddressError, @NonNull TextView shopLocalityError,
      @NonNull AutoCompleteTextView spinnerCity, @NonNull Spinner spinnerCustomerType,
      @NonNull AutoCompleteTextView spinnerDistrict,
      @NonNull AutoCompleteTextView spinnerMunicipality, @NonNull ImageView tickView,
      @NonNull TextView tvChange, @NonNull TextView tvCity, @NonNull TextView tvDistrict,
      @NonNull TextView tvIWantToFinishLater, @NonNull TextView tvImageBannerText,
      @NonNull TextView tvImageError, @NonNull TextView tvMunicipality,
      @NonNull TextView tvShopAddress, @NonNull TextView tvSizeUploaded,
      @NonNull TextView tvStep2, @NonNull TextView unTvChange, @NonNull TextView unTvSize,
      @NonNull ConstraintLayout viewBranchCode, @NonNull ConstraintLayout viewCity,
      @NonNull ConstraintLayout viewCustomerType, @NonNull ConstraintLayout viewDistrict,
      @NonNull ConstraintLayout viewHeader, @NonNull ConstraintLayout viewImageIns,
      @NonNull ConstraintLayout viewImageUploadBanner,
      @NonNull ConstraintLayout viewImageUploadProgress,
      @NonNull ConstraintLayout viewMunicipality, @NonNull ConstraintLayout viewShopAddress,
      @NonNull ConstraintLayout viewShopLocality, @NonNull ConstraintLayout viewUploadSuccessful,
      @NonNull ConstraintLayout viewUploadUnSuccessful, @NonNull ConstraintLayout viewZipCode,
      @NonNull TextView zipCodeError,
      @NonNull LayoutDocumentItem1Binding layoutDocumentItem1, @NonNull CheckBox documentItem1Name, @NonNull CheckBox documentItem2Name, @NonNull ConstraintLayout viewDocumentItem1, @NonNull ConstraintLayout viewDocumentItem2, @NonNull LayoutDocumentItem1Binding layoutDocumentItem2) {
    this.documentItem1Name = documentItem1Name;
    this.documentItem2Name = documentItem2Name;
    this.viewDocumentItem1 = viewDocumentItem1;
    this.viewDocumentItem2 = viewDocumentItem2;
    this.layoutDocumentItem2 = layoutDocumentItem2;
    this.layoutDocumentItem1 = layoutDocumentItem1;
    // Second names for objects just stored: documentDetails is layoutDocumentItem1, and the two
    // check-box aliases below are documentItem1Name and documentItem2Name. No extra views are
    // created.
    this.documentDetails = layoutDocumentItem1;
    this.checkBox = documentItem1Name;
    this.checkboxDocumentItem2 = documentItem2Name;
    this.rootView = rootView;
    this.branchCodeError = branchCodeError;
    this.btnFinish = btnFinish;
    // Reads from the rootView parameter, not the field, so its place among these assignments does
    // not matter. Through inflate, a view with ID btnSkip under this root has already been
    // required, so this lookup finds one there.
    this.btnSkip = rootView.findViewById(R.id.btnSkip);
    this.btnUpload = btnUpload;
    this.cityError = cityError;
    this.citySpinner = citySpinner;
    this.closeIcon = closeIcon;
    this.districtError = districtError;
    this.etBranchCode = etBranchCode;
    this.etShopLocality = etShopLocality;
    this.etStreetAddress = etStreetAddress;
    this.etZipCode = etZipCode;
    this.imageName = imageName;
    this.imageUpload = imageUpload;
    this.municipalityError = municipalityError;
    this.municipalitySpinner = municipalitySpinner;
    this.provinceSpinner = provinceSpinner;
    this.requestCallback = requestCallback;
    this.shopAddressError = shopAddressError;
    this.shopLocalityError = shopLocalityError;
    this.spinnerCity = spinnerCity;
    this.spinnerCustomerType = spinnerCustomerType;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerMunicipality = spinnerMunicipality;
    this.tickView = tickView;
    this.tvChange = tvChange;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvIWantToFinishLater = tvIWantToFinishLater;
    this.tvImageBannerText = tvImageBannerText;
    this.tvImageError = tvImageError;
    this.tvMunicipality = tvMunicipality;
    this.tvShopAddress = tvShopAddress;
    this.tvSizeUploaded = tvSizeUploaded;
    this.tvStep2 = tvStep2;
    this.unTvChange = unTvChange;
    this.unTvSize = unTvSize;
    this.viewBranchCode = viewBranchCode;
    this.viewCity = viewCity;
    this.viewCustomerType = viewCustomerType;
    this.viewDistrict = viewDistrict;
    this.viewHeader = viewHeader;
    this.viewImageIns = viewImageIns;
    this.viewImageUploadBanner = viewImageUploadBanner;
    this.viewImageUploadProgress = viewImageUploadProgress;
    this.viewMunicipality = viewMunicipality;
    this.viewShopAddress = viewShopAddress;
    this.viewShopLocality = viewShopLocality;
    this.viewUploadSuccessful = viewUploadSuccessful;
    this.viewUploadUnSuccessful = viewUploadUnSuccessful;
    this.viewZipCode = viewZipCode;
    this.zipCodeError = zipCodeError;
  }

  /**
   * Returns the same root for the binding's whole life, because rootView is final.
   */
  @Override
  @NonNull
  public final View getRoot() {
    // Through inflate this root has no parent, so the caller is the one that attaches it.
    return rootView;
  }

  /**
   * Builds the tree, checks every required ID, and either returns a full binding or throws. No
   * partial binding is ever returned.
   */
  @NonNull
  public static FragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree is created detached, and the root
    // element's layout_ attributes have no parent to apply to.
    View rootView = inflater.inflate(R.layout.fragment_select_document, null, false);
    // Every listed view must exist; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it. Finishing the block
    // normally is impossible because its last statement returns, so the code after it runs only on
    // a missing view.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that failed. Lookups
      // run in this fixed order. Example: if both etZipCode and tvCity are absent, etZipCode is
      // checked first and is the one reported.
      id = R.id.branchCodeError;
      TextView branchCodeError = ViewBindings.findChildViewById(rootView, id);
      if (branchCodeError == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // Required here, though the constructor takes no btnSkip argument and looks the view up
      // itself; this check is what guarantees that lookup finds a view.
      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      AppCompatButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      // Must exist for inflation to succeed, but no field keeps it. Deleting this view from the
      // layout makes inflate throw with its name.
      id = R.id.cardViewCustomerType;
      ConstraintLayout cardViewCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCustomerType == null) {
        break missingId;
      }

      id = R.id.cityError;
      TextView cityError = ViewBindings.findChildViewById(rootView, id);
      if (cityError == null) {
        break missingId;
      }

      id = R.id.city_spinner;
      Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Another view required only for presence: removing container1 from the layout makes inflate
      // throw.
      id = R.id.container1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.districtError;
      TextView districtError = ViewBindings.findChildViewById(rootView, id);
      if (districtError == null) {
        break missingId;
      }

      id = R.id.etBranchCode;
      EditText etBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (etBranchCode == null) {
        break missingId;
      }

      id = R.id.etShopLocality;
      EditText etShopLocality = ViewBindings.findChildViewById(rootView, id);
      if (etShopLocality == null) {
        break missingId;
      }

      id = R.id.etStreetAddress;
      EditText etStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (etStreetAddress == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      EditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.imageName;
      TextView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.imageSuccessfullyUploaded;
      ImageView imageSuccessfullyUploaded = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccessfullyUploaded == null) {
        break missingId;
      }

      id = R.id.imageUpload;
      ImageView imageUpload = ViewBindings.findChildViewById(rootView, id);
      if (imageUpload == null) {
        break missingId;
      }

      id = R.id.imageUploadOuter;
      ConstraintLayout imageUploadOuter = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadOuter == null) {
        break missingId;
      }

      id = R.id.municipalityError;
      TextView municipalityError = ViewBindings.findChildViewById(rootView, id);
      if (municipalityError == null) {
        break missingId;
      }

      id = R.id.municipality_spinner;
      Spinner municipalitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (municipalitySpinner == null) {
        break missingId;
      }

      // Presence check only; the ProgressBar is not stored, so callers cannot reach it through
      // this binding.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.province_spinner;
      Spinner provinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinner == null) {
        break missingId;
      }

      id = R.id.registrationFields;
      ConstraintLayout registrationFields = ViewBindings.findChildViewById(rootView, id);
      if (registrationFields == null) {
        break missingId;
      }

      id = R.id.requestCallback;
      TextView requestCallback = ViewBindings.findChildViewById(rootView, id);
      if (requestCallback == null) {
        break missingId;
      }

      // The ScrollView is required but not kept.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopAddressError;
      TextView shopAddressError = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressError == null) {
        break missingId;
      }

      id = R.id.shopLocalityError;
      TextView shopLocalityError = ViewBindings.findChildViewById(rootView, id);
      if (shopLocalityError == null) {
        break missingId;
      }

      id = R.id.spinnerCity;
      AutoCompleteTextView spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinnerCustomerType;
      Spinner spinnerCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCustomerType == null) {
        break missingId;
      }

      id = R.id.spinnerDistrict;
      AutoCompleteTextView spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinnerMunicipality;
      AutoCompleteTextView spinnerMunicipality = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMunicipality == null) {
        break missingId;
      }

      id = R.id.tickView;
      ImageView tickView = ViewBindings.findChildViewById(rootView, id);
      if (tickView == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCustomerType;
      TextView tvCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerType == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_iWantToFinishLater;
      TextView tvIWantToFinishLater = ViewBindings.findChildViewById(rootView, id);
      if (tvIWantToFinishLater == null) {
        break missingId;
      }

      id = R.id.tvImageBannerText;
      TextView tvImageBannerText = ViewBindings.findChildViewById(rootView, id);
      if (tvImageBannerText == null) {
        break missingId;
      }

      id = R.id.tvImageError;
      TextView tvImageError = ViewBindings.findChildViewById(rootView, id);
      if (tvImageError == null) {
        break missingId;
      }

      id = R.id.tvImageInstruction;
      TextView tvImageInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvImageInstruction == null) {
        break missingId;
      }

      id = R.id.tvMunicipality;
      TextView tvMunicipality = ViewBindings.findChildViewById(rootView, id);
      if (tvMunicipality == null) {
        break missingId;
      }

      id = R.id.tvShopAddress;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvShopImage;
      TextView tvShopImage = ViewBindings.findChildViewById(rootView, id);
      if (tvShopImage == null) {
        break missingId;
      }

      id = R.id.tvSizeUploaded;
      TextView tvSizeUploaded = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeUploaded == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvUploading;
      TextView tvUploading = ViewBindings.findChildViewById(rootView, id);
      if (tvUploading == null) {
        break missingId;
      }

      id = R.id.tvVerificationAndAddress;
      TextView tvVerificationAndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationAndAddress == null) {
        break missingId;
      }

      id = R.id.un_imageName;
      TextView unImageName = ViewBindings.findChildViewById(rootView, id);
      if (unImageName == null) {
        break missingId;
      }

      id = R.id.un_tvChange;
      TextView unTvChange = ViewBindings.findChildViewById(rootView, id);
      if (unTvChange == null) {
        break missingId;
      }

      id = R.id.un_tvSize;
      TextView unTvSize = ViewBindings.findChildViewById(rootView, id);
      if (unTvSize == null) {
        break missingId;
      }

      id = R.id.viewBranchCode;
      ConstraintLayout viewBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (viewBranchCode == null) {
        break missingId;
      }

      id = R.id.viewCity;
      ConstraintLayout viewCity = ViewBindings.findChildViewById(rootView, id);
      if (viewCity == null) {
        break missingId;
      }

      id = R.id.viewCustomerType;
      ConstraintLayout viewCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomerType == null) {
        break missingId;
      }

      id = R.id.viewDistrict;
      ConstraintLayout viewDistrict = ViewBindings.findChildViewById(rootView, id);
      if (viewDistrict == null) {
        break missingId;
      }

      // A Guideline is a View subclass, so it is found and checked like the other children.
      id = R.id.viewGuide;
      Guideline viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      ConstraintLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewImageIns;
      ConstraintLayout viewImageIns = ViewBindings.findChildViewById(rootView, id);
      if (viewImageIns == null) {
        break missingId;
      }

      // viewImageUpload, viewImageUploadSuccessful and viewImageUploadUnSuccessful are only
      // checked. The stored success views are viewUploadSuccessful and viewUploadUnSuccessful,
      // further down.
      id = R.id.viewImageUpload;
      ConstraintLayout viewImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (viewImageUpload == null) {
        break missingId;
      }

      id = R.id.viewImageUploadBanner;
      ConstraintLayout viewImageUploadBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewImageUploadBanner == null) {
        break missingId;
      }

      id = R.id.viewImageUploadProgress;
      ConstraintLayout viewImageUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewImageUploadProgress == null) {
        break missingId;
      }

      id = R.id.viewImageUploadSuccessful;
      ConstraintLayout viewImageUploadSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (viewImageUploadSuccessful == null) {
        break missingId;
      }

      id = R.id.viewImageUploadUnSuccessful;
      ConstraintLayout viewImageUploadUnSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (viewImageUploadUnSuccessful == null) {
        break missingId;
      }

      id = R.id.viewMunicipality;
      ConstraintLayout viewMunicipality = ViewBindings.findChildViewById(rootView, id);
      if (viewMunicipality == null) {
        break missingId;
      }

      id = R.id.viewShopAddress;
      ConstraintLayout viewShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewShopAddress == null) {
        break missingId;
      }

      id = R.id.viewShopLocality;
      ConstraintLayout viewShopLocality = ViewBindings.findChildViewById(rootView, id);
      if (viewShopLocality == null) {
        break missingId;
      }

      id = R.id.viewUploadSuccessful;
      ConstraintLayout viewUploadSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadSuccessful == null) {
        break missingId;
      }

      id = R.id.viewUploadUnSuccessful;
      ConstraintLayout viewUploadUnSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadUnSuccessful == null) {
        break missingId;
      }

      id = R.id.viewZipCode;
      ConstraintLayout viewZipCode = ViewBindings.findChildViewById(rootView, id);
      if (viewZipCode == null) {
        break missingId;
      }

      id = R.id.zipCodeError;
      TextView zipCodeError = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeError == null) {
        break missingId;
      }

      // findChildViewById returns the root of the included layout as a plain View. The null check
      // must come first, because bind receives this view.
      id = R.id.layoutDocumentItem1;
      View layoutDocumentItem1View = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocumentItem1View == null) {
        break missingId;
      }
      // Runs only after the view is known to exist, so bind is never given null from this path.
      LayoutDocumentItem1Binding layoutDocumentItem1 = LayoutDocumentItem1Binding.bind(layoutDocumentItem1View);

      // Searched from the fragment root across all descendants, so the ID must occur among the
      // root's descendants.
      id = R.id.documentItem1Name;
      CheckBox documentItem1Name = ViewBindings.findChildViewById(rootView, id);
      if (documentItem1Name == null) {
        break missingId;
      }

      id = R.id.documentItem2Name;
      CheckBox documentItem2Name = ViewBindings.findChildViewById(rootView, id);
      if (documentItem2Name == null) {
        break missingId;
      }

      id = R.id.viewDocumentItem1;
      ConstraintLayout viewDocumentItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDocumentItem1 == null) {
        break missingId;
      }

      id = R.id.viewDocumentItem2;
      ConstraintLayout viewDocumentItem2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDocumentItem2 == null) {
        break missingId;
      }

      // Checked last, so when several views are missing, this one is reported only if every
      // earlier ID was found.
      id = R.id.layoutDocumentItem2;
      View layoutDocumentItem2View = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocumentItem2View == null) {
        break missingId;
      }
      // Second wrapper of the same binding class, independent of layoutDocumentItem1's.
      LayoutDocumentItem1Binding layoutDocumentItem2 = LayoutDocumentItem1Binding.bind(layoutDocumentItem2View);

      // Arguments must follow the constructor's parameter order exactly. Many share a type, such
      // as TextView or ConstraintLayout, so swapping two of them still compiles but binds the
      // wrong views.
      return new FragmentSelectDocumentBinding((ConstraintLayout) rootView, branchCodeError, btnFinish,
          btnUpload, cityError, citySpinner, closeIcon, districtError, etBranchCode,
          etShopLocality, etStreetAddress, etZipCode, imageName, imageUpload, municipalityError,
          municipalitySpinner, provinceSpinner, requestCallback, shopAddressError,
          shopLocalityError, spinnerCity, spinnerCustomerType, spinnerDistrict, spinnerMunicipality,
          tickView, tvChange, tvCity, tvDistrict, tvIWantToFinishLater, tvImageBannerText,
          tvImageError, tvMunicipality, tvShopAddress, tvSizeUploaded, tvStep2, unTvChange,
          unTvSize, viewBranchCode, viewCity, viewCustomerType, viewDistrict, viewHeader,
          viewImageIns, viewImageUploadBanner, viewImageUploadProgress, viewMunicipality,
          viewShopAddress, viewShopLocality, viewUploadSuccessful, viewUploadUnSuccessful,
          viewZipCode, zipCodeError, layoutDocumentItem1, documentItem1Name, documentItem2Name, viewDocumentItem1, viewDocumentItem2, layoutDocumentItem2);
    }
    // Reached only through a break, with id holding the ID that failed. getResourceName returns
    // the full package:type/entry form. The local String shares the label's name legally, because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with a message naming the absent view, for example one ending in
    // id/etZipCode when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
