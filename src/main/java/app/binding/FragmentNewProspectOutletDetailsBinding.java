/*
 * Gathers the outlet details layout's views into public fields so a fragment can use them without
 * repeated lookups. inflate inflates the layout without attaching it and hands the root to the
 * private constructor. The constructor casts that root to ScrollView and then fetches every other
 * view by id with findViewById in one pass. Several fields are second names for a view already
 * held: they are filled by copying a field assigned earlier, so both names reach the same widget.
 * getRoot returns the ScrollView stored in the constructor's first step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.gro247.mobileapp.vn.R;

/** Binding of fragment_new_prospect_outlet_details (the outlet details step of a new prospect). */
public final class FragmentNewProspectOutletDetailsBinding implements ViewBinding {
  @NonNull public final ScrollView scrollView;
  @NonNull public final EditText ownerNameInput;
  @NonNull public final com.google.android.material.textfield.TextInputLayout ownerNameLayout;
  @NonNull public final EditText outletNameInput;
  @NonNull public final ImageView outletNameClearIcon;
  @NonNull public final EditText streetAddressInput;
  @NonNull public final Spinner spinnerCity;
  @NonNull public final Spinner districtSpinner;
  @NonNull public final EditText locationNotesInput;
  @NonNull public final TextView photosError;
  @NonNull public final TextView ownerNameError;
  @NonNull public final TextView outletNameError;
  @NonNull public final TextView outletStreetError;
  @NonNull public final TextView outletCityError;
  @NonNull public final TextView outletDistrictError;
  @NonNull public final TextView storeNotesError, locationNotesError;
  @NonNull public final ImageView locationNotesArrow, dropdownArrow;
  @Nullable public final com.google.android.material.textfield.TextInputLayout locationNotesInputLayout;
  @NonNull public final EditText etStreetAddress;
  @NonNull public final com.google.android.material.textfield.TextInputLayout streetAddressInputLayout;
  /** The street input's container (the street field and its tick); the TR address block (its county spinner). */
  @NonNull public final StreetInput streetInput, trLayout;

  /** An input block's container, in which the pieces look their views up by id. */
  public static final class StreetInput {
    @NonNull public final ViewGroup container;

    /**
     * Package-private, so only code in app.binding builds one; the binding's constructor wraps the
     * tilStreet layout and the trLayout view with it.
     */
    StreetInput(@NonNull ViewGroup container) {
      this.container = container;
    }
  }
  @NonNull public final com.google.android.material.textfield.TextInputLayout outletNameLayout;
  /** The focus listeners' names of the outlet name and street fields' frames. */
  @NonNull public final com.google.android.material.textfield.TextInputLayout containerLayout, textInputLayout;
  @NonNull public final ImageView ibAddImage;
  @NonNull public final ImageView ibStoreImage1, ibStoreImage2, ibStoreImage3;
  @NonNull public final ImageView storeImage1Error, storeImage2Error, storeImage3Error;
  @NonNull public final ImageView arrowIcon, secondaryArrowIcon;
  @NonNull public final ImageView clearOutletAreaIcon, outletStreetClearIcon, outletNameTrimIcon;

  /**
   * Each alias line copies a field assigned above it. A blank final field cannot be read before it
   * is assigned, so moving an alias above its source is a Java error.
   */
  private FragmentNewProspectOutletDetailsBinding(@NonNull View root) {
    // The cast needs the layout's root element to be a ScrollView; any other root type raises
    // ClassCastException before any child lookup runs.
    scrollView = (ScrollView) root;
    ownerNameInput = root.findViewById(R.id.etOwnerName);
    ownerNameLayout = root.findViewById(R.id.tilOwnerName);
    outletNameInput = root.findViewById(R.id.etOutletName);
    outletNameClearIcon = root.findViewById(R.id.ivTickOutletName);
    streetAddressInput = root.findViewById(R.id.etStreetAddress);
    spinnerCity = root.findViewById(R.id.spinnerCity);
    districtSpinner = root.findViewById(R.id.spinnerDistrict);
    locationNotesInput = root.findViewById(R.id.etStoreNote);
    photosError = root.findViewById(R.id.tvErrorPhotos);
    ownerNameError = root.findViewById(R.id.tvOwnerNameError);
    outletNameError = root.findViewById(R.id.tvOutletNameError);
    outletStreetError = root.findViewById(R.id.tvStreetAddressError);
    outletCityError = root.findViewById(R.id.tvCityError);
    outletDistrictError = root.findViewById(R.id.tvDistrictError);
    storeNotesError = root.findViewById(R.id.tvStoreNoteError);
    // locationNotesError and storeNotesError are the same tvStoreNoteError view, so text or
    // visibility set through one name shows through the other.
    locationNotesError = storeNotesError;
    locationNotesArrow = root.findViewById(R.id.ivArrow);
    // dropdownArrow is the same ivArrow view as locationNotesArrow.
    dropdownArrow = locationNotesArrow;
    // Marked @Nullable, unlike its neighbours, so callers are expected to null-check it before
    // use.
    locationNotesInputLayout = root.findViewById(R.id.tilStoreNote);
    // etStreetAddress repeats streetAddressInput, the etStreetAddress view, so both names edit the
    // same text.
    etStreetAddress = streetAddressInput;
    streetAddressInputLayout = root.findViewById(R.id.tilStreet);
    // This wraps the tilStreet layout itself, which is also held as streetAddressInputLayout and
    // textInputLayout. It must run after streetAddressInputLayout is assigned so the wrapper
    // receives that view.
    streetInput = new StreetInput(streetAddressInputLayout);
    // The lookup's result is inferred as ViewGroup to suit the wrapper's constructor, so the
    // trLayout id must sit on a ViewGroup or a ClassCastException follows.
    trLayout = new StreetInput(root.findViewById(R.id.trLayout));
    outletNameLayout = root.findViewById(R.id.tilOutletName);
    // containerLayout is the outlet name layout and textInputLayout is the street layout, so each
    // of these frames has two names.
    containerLayout = outletNameLayout;
    textInputLayout = streetAddressInputLayout;
    ibAddImage = root.findViewById(R.id.ibAddImage);
    ibStoreImage1 = root.findViewById(R.id.ibStoreImage1);
    ibStoreImage2 = root.findViewById(R.id.ibStoreImage2);
    ibStoreImage3 = root.findViewById(R.id.ibStoreImage3);
    // The three storeImageNError fields hold the removeImage1 to removeImage3 views, matched by
    // number to ibStoreImage1 to ibStoreImage3.
    storeImage1Error = root.findViewById(R.id.removeImage1);
    storeImage2Error = root.findViewById(R.id.removeImage2);
    storeImage3Error = root.findViewById(R.id.removeImage3);
    arrowIcon = root.findViewById(R.id.ivDropdownCity);
    secondaryArrowIcon = root.findViewById(R.id.ivDropdownDistrict);
    // By id, clearOutletAreaIcon is the address-line-2 tick, outletStreetClearIcon is the street
    // tick and outletNameTrimIcon is the owner name tick.
    clearOutletAreaIcon = root.findViewById(R.id.ivTickAddressLine2);
    outletStreetClearIcon = root.findViewById(R.id.ivTickStreet);
    outletNameTrimIcon = root.findViewById(R.id.ivTickOwnerName);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return scrollView;
  }

  @NonNull
  public static FragmentNewProspectOutletDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    return new FragmentNewProspectOutletDetailsBinding(inflater.inflate(R.layout.fragment_new_prospect_outlet_details, parent, false));
  }
}
