/*
 * Binds the activity_my_business_profile layout: its ConstraintLayout root, nineteen plain widget
 * views and two included sub-layouts, each wrapped in its own binding class. inflate creates the
 * tree and hands it to bind. bind walks the ids in a fixed order and passes the two include roots
 * to IncHeaderBinding.bind and ProgressLottieBinding.bind. The instance is built only after every
 * lookup, nested ones included, has returned. A missing direct child throws NullPointerException
 * naming its id, and a failure inside either nested bind propagates out of this method as is.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActivityMyBusinessProfileBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; every field below was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUploadDocumentLink;

  /**
   * Held as ConstraintLayout, so the cast in bind needs a ConstraintLayout under cl_documents; the
   * same applies to constraintLayout, clAddDocument and clUploadDocument.
   */
  @NonNull
  public final ConstraintLayout clDocuments;

  @NonNull
  public final TextView tvUploadDocumentSize;

  @NonNull
  public final TextView tvUploadDocumentSubTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvReuploadDocumentLink;

  @NonNull
  public final TextView myBusinessProfileTypeOfOutletContent;

  @NonNull
  public final TextView tvRegisterStatus;

  @NonNull
  public final TextView myBusinessProfileRegisteredStoreAddressContent;

  @NonNull
  public final TextView myBusinessProfileManageAddressesLabel;

  @NonNull
  public final ConstraintLayout clAddDocument;

  @NonNull
  public final TextView addressTypeValue;

  /**
   * Holds a nested binding rather than a view, built from the view found under R.id.incHeader, so
   * the header's inner views are reached through this object and not through fields of this class.
   */
  @NonNull
  public final IncHeaderBinding incHeader;

  @NonNull
  public final TextView myBusinessProfileOutletNameContent;

  /**
   * Nested binding for the included progress layout, built from the view found under
   * R.id.progressLayout in the same way as incHeader.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final ConstraintLayout clUploadDocument;

  @NonNull
  public final ImageView imageUploadOuter;

  @NonNull
  public final TextView tvUploadDocumentName;

  @NonNull
  public final TextView myBusinessProfileRegisteredStoreAddressLabel;

  @NonNull
  public final TextView myBusinessProfilePrimaryAddressContent;

  @NonNull
  public final ImageView certificateImage;

  /**
   * Takes the two nested bindings in the same positions as the fields; bind must pass them in
   * exactly this order, since many neighbouring parameters share a type and a swap would still
   * compile.
   */
  public ActivityMyBusinessProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvUploadDocumentLink,
      @NonNull ConstraintLayout clDocuments,
      @NonNull TextView tvUploadDocumentSize,
      @NonNull TextView tvUploadDocumentSubTitle,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView tvReuploadDocumentLink,
      @NonNull TextView myBusinessProfileTypeOfOutletContent,
      @NonNull TextView tvRegisterStatus,
      @NonNull TextView myBusinessProfileRegisteredStoreAddressContent,
      @NonNull TextView myBusinessProfileManageAddressesLabel,
      @NonNull ConstraintLayout clAddDocument,
      @NonNull TextView addressTypeValue,
      @NonNull IncHeaderBinding incHeader,
      @NonNull TextView myBusinessProfileOutletNameContent,
      @NonNull ProgressLottieBinding progressLayout,
      @NonNull ConstraintLayout clUploadDocument,
      @NonNull ImageView imageUploadOuter,
      @NonNull TextView tvUploadDocumentName,
      @NonNull TextView myBusinessProfileRegisteredStoreAddressLabel,
      @NonNull TextView myBusinessProfilePrimaryAddressContent,
      @NonNull ImageView certificateImage) {
    this.rootView = rootView;
    this.tvUploadDocumentLink = tvUploadDocumentLink;
    this.clDocuments = clDocuments;
    this.tvUploadDocumentSize = tvUploadDocumentSize;
    this.tvUploadDocumentSubTitle = tvUploadDocumentSubTitle;
    this.constraintLayout = constraintLayout;
    this.tvReuploadDocumentLink = tvReuploadDocumentLink;
    this.myBusinessProfileTypeOfOutletContent = myBusinessProfileTypeOfOutletContent;
    this.tvRegisterStatus = tvRegisterStatus;
    this.myBusinessProfileRegisteredStoreAddressContent = myBusinessProfileRegisteredStoreAddressContent;
    this.myBusinessProfileManageAddressesLabel = myBusinessProfileManageAddressesLabel;
    this.clAddDocument = clAddDocument;
    this.addressTypeValue = addressTypeValue;
    this.incHeader = incHeader;
    this.myBusinessProfileOutletNameContent = myBusinessProfileOutletNameContent;
    this.progressLayout = progressLayout;
    this.clUploadDocument = clUploadDocument;
    this.imageUploadOuter = imageUploadOuter;
    this.tvUploadDocumentName = tvUploadDocumentName;
    this.myBusinessProfileRegisteredStoreAddressLabel = myBusinessProfileRegisteredStoreAddressLabel;
    this.myBusinessProfilePrimaryAddressContent = myBusinessProfilePrimaryAddressContent;
    this.certificateImage = certificateImage;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBusinessProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBusinessProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; parent, when given, only shapes the root's layout parameters, and
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_my_business_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBusinessProfileBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Any break leaves the block with id set to the view that was not found; the return inside is
    // reached only when all lookups pass.
    missingId: {
      id = R.id.tv_upload_document_link;
      // The generic lookup result is cast to TextView at this assignment, so a view of another
      // class under this id throws ClassCastException.
      TextView tvUploadDocumentLink = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDocumentLink == null) {
        break missingId;
      }

      id = R.id.cl_documents;
      ConstraintLayout clDocuments = ViewBindings.findChildViewById(rootView, id);
      if (clDocuments == null) {
        break missingId;
      }

      id = R.id.tv_upload_document_size;
      TextView tvUploadDocumentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDocumentSize == null) {
        break missingId;
      }

      id = R.id.tv_upload_document_sub_title;
      TextView tvUploadDocumentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDocumentSubTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.tv_reupload_document_link;
      TextView tvReuploadDocumentLink = ViewBindings.findChildViewById(rootView, id);
      if (tvReuploadDocumentLink == null) {
        break missingId;
      }

      id = R.id.my_business_profile_type_of_outlet_content;
      TextView myBusinessProfileTypeOfOutletContent = ViewBindings.findChildViewById(rootView, id);
      if (myBusinessProfileTypeOfOutletContent == null) {
        break missingId;
      }

      id = R.id.tv_register_status;
      TextView tvRegisterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterStatus == null) {
        break missingId;
      }

      id = R.id.my_business_profile_registered_store_address_content;
      TextView myBusinessProfileRegisteredStoreAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (myBusinessProfileRegisteredStoreAddressContent == null) {
        break missingId;
      }

      id = R.id.my_business_profile_manage_addresses_label;
      TextView myBusinessProfileManageAddressesLabel = ViewBindings.findChildViewById(rootView, id);
      if (myBusinessProfileManageAddressesLabel == null) {
        break missingId;
      }

      id = R.id.cl_add_document;
      ConstraintLayout clAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (clAddDocument == null) {
        break missingId;
      }

      id = R.id.address_type_value;
      TextView addressTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeValue == null) {
        break missingId;
      }

      id = R.id.incHeader;
      // The include is first found as a plain View, so this step only checks that it is present;
      // its inner structure is checked by the nested bind on the next line.
      View incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a fault inside the header's own layout is reported
      // by IncHeaderBinding.bind ahead of any missing id later in the list, such as
      // certificateImage.
      IncHeaderBinding incHeader = IncHeaderBinding.bind(incHeaderView);

      id = R.id.my_business_profile_outlet_name_content;
      TextView myBusinessProfileOutletNameContent = ViewBindings.findChildViewById(rootView, id);
      if (myBusinessProfileOutletNameContent == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // Same two-step pattern as the header: presence is checked here, and inner views are checked
      // by ProgressLottieBinding.bind before the lookups that follow.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      id = R.id.cl_upload_document;
      ConstraintLayout clUploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (clUploadDocument == null) {
        break missingId;
      }

      id = R.id.imageUploadOuter;
      ImageView imageUploadOuter = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadOuter == null) {
        break missingId;
      }

      id = R.id.tv_upload_document_name;
      TextView tvUploadDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDocumentName == null) {
        break missingId;
      }

      id = R.id.my_business_profile_registered_store_address_label;
      TextView myBusinessProfileRegisteredStoreAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (myBusinessProfileRegisteredStoreAddressLabel == null) {
        break missingId;
      }

      id = R.id.my_business_profile_primary_address_content;
      TextView myBusinessProfilePrimaryAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (myBusinessProfilePrimaryAddressContent == null) {
        break missingId;
      }

      id = R.id.certificateImage;
      ImageView certificateImage = ViewBindings.findChildViewById(rootView, id);
      if (certificateImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown here after all lookups have passed.
      return new ActivityMyBusinessProfileBinding((ConstraintLayout) rootView, tvUploadDocumentLink, clDocuments, tvUploadDocumentSize, tvUploadDocumentSubTitle, constraintLayout, tvReuploadDocumentLink, myBusinessProfileTypeOfOutletContent, tvRegisterStatus, myBusinessProfileRegisteredStoreAddressContent, myBusinessProfileManageAddressesLabel, clAddDocument, addressTypeValue, incHeader, myBusinessProfileOutletNameContent, progressLayout, clUploadDocument, imageUploadOuter, tvUploadDocumentName, myBusinessProfileRegisteredStoreAddressLabel, myBusinessProfilePrimaryAddressContent, certificateImage);
    }
    // For example, if both includes are present but cl_upload_document is absent, id was last set
    // to R.id.cl_upload_document, so the message names that id even though both nested binds had
    // already run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
