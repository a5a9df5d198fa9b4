package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentNewProspectOutletDetailsPhthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final ImageView ivCross2;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final ImageView ibStoreImage1;

  @NonNull
  public final EditText etOutletName;

  @NonNull
  public final Spinner spinnerProvince;

  @NonNull
  public final ImageView ivCross1;

  @NonNull
  public final EditText etOwnerName;

  @NonNull
  public final ImageView ibStoreImage3;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final EditText etAddressLine2;

  @NonNull
  public final TextView tvErrorPhotos;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final ImageView ibStoreImage2;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final View viewOnMap;

  @NonNull
  public final ImageView ibAddImage;

  @NonNull
  public final ImageView ivCross3;

  public FragmentNewProspectOutletDetailsPhthBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCity,
      @NonNull EditText etStreet,
      @NonNull ImageView ivCross2,
      @NonNull EditText etDistrict,
      @NonNull ImageView ibStoreImage1,
      @NonNull EditText etOutletName,
      @NonNull Spinner spinnerProvince,
      @NonNull ImageView ivCross1,
      @NonNull EditText etOwnerName,
      @NonNull ImageView ibStoreImage3,
      @NonNull Spinner spinnerCity,
      @NonNull EditText etAddressLine2,
      @NonNull TextView tvErrorPhotos,
      @NonNull Spinner spinnerDistrict,
      @NonNull ImageView ibStoreImage2,
      @NonNull EditText etPostalCode,
      @NonNull View viewOnMap,
      @NonNull ImageView ibAddImage,
      @NonNull ImageView ivCross3) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.etStreet = etStreet;
    this.ivCross2 = ivCross2;
    this.etDistrict = etDistrict;
    this.ibStoreImage1 = ibStoreImage1;
    this.etOutletName = etOutletName;
    this.spinnerProvince = spinnerProvince;
    this.ivCross1 = ivCross1;
    this.etOwnerName = etOwnerName;
    this.ibStoreImage3 = ibStoreImage3;
    this.spinnerCity = spinnerCity;
    this.etAddressLine2 = etAddressLine2;
    this.tvErrorPhotos = tvErrorPhotos;
    this.spinnerDistrict = spinnerDistrict;
    this.ibStoreImage2 = ibStoreImage2;
    this.etPostalCode = etPostalCode;
    this.viewOnMap = viewOnMap;
    this.ibAddImage = ibAddImage;
    this.ivCross3 = ivCross3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProspectOutletDetailsPhthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProspectOutletDetailsPhthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_prospect_outlet_details_phth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProspectOutletDetailsPhthBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etStreet;
      EditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.ivCross2;
      ImageView ivCross2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCross2 == null) {
        break missingId;
      }

      id = R.id.etDistrict;
      EditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.ibStoreImage1;
      ImageView ibStoreImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ibStoreImage1 == null) {
        break missingId;
      }

      id = R.id.etOutletName;
      EditText etOutletName = ViewBindings.findChildViewById(rootView, id);
      if (etOutletName == null) {
        break missingId;
      }

      id = R.id.spinnerProvince;
      Spinner spinnerProvince = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProvince == null) {
        break missingId;
      }

      id = R.id.ivCross1;
      ImageView ivCross1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCross1 == null) {
        break missingId;
      }

      id = R.id.etOwnerName;
      EditText etOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerName == null) {
        break missingId;
      }

      id = R.id.ibStoreImage3;
      ImageView ibStoreImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ibStoreImage3 == null) {
        break missingId;
      }

      id = R.id.spinnerCity;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.etAddressLine2;
      EditText etAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tvErrorPhotos;
      TextView tvErrorPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhotos == null) {
        break missingId;
      }

      id = R.id.spinnerDistrict;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.ibStoreImage2;
      ImageView ibStoreImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ibStoreImage2 == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      EditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.viewOnMap;
      View viewOnMap = ViewBindings.findChildViewById(rootView, id);
      if (viewOnMap == null) {
        break missingId;
      }

      id = R.id.ibAddImage;
      ImageView ibAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ibAddImage == null) {
        break missingId;
      }

      id = R.id.ivCross3;
      ImageView ivCross3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCross3 == null) {
        break missingId;
      }

      return new FragmentNewProspectOutletDetailsPhthBinding((ConstraintLayout) rootView, etCity, etStreet, ivCross2, etDistrict, ibStoreImage1, etOutletName, spinnerProvince, ivCross1, etOwnerName, ibStoreImage3, spinnerCity, etAddressLine2, tvErrorPhotos, spinnerDistrict, ibStoreImage2, etPostalCode, viewOnMap, ibAddImage, ivCross3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
