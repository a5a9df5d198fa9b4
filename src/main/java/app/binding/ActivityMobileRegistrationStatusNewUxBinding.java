/*
 * Collects the 22 child views of the activity_mobile_registration_status_new_ux layout, plus its
 * ConstraintLayout root, into one object of final fields. Callers either inflate the layout
 * through one of the two inflate methods or pass an already built tree to bind. Both paths end in
 * bind, which resolves each id in a fixed order and constructs the binding only when every lookup
 * succeeds. A missing view ends binding with a NullPointerException naming that view's resource
 * id, and no partial binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActivityMobileRegistrationStatusNewUxBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; each public field is a descendant that bind located
   * under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget class under this id; the same holds for
   * viewAddressDetails and viewRejected.
   */
  @NonNull
  public final View viewDocumentDetails;

  @NonNull
  public final TextView tvDocumentUpload;

  @NonNull
  public final TextView textProgressAddress;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvContactDetails;

  /**
   * Declared as TextView, unlike the View-typed fields, so the lookup in bind casts whatever is
   * found under R.id.viewStatus to TextView.
   */
  @NonNull
  public final TextView viewStatus;

  @NonNull
  public final TextView tvCompanyId;

  /**
   * The field and its lookup id are both spelled btnUplaodAgain, so the layout id must match that
   * exact spelling for bind to find it.
   */
  @NonNull
  public final Button btnUplaodAgain;

  @NonNull
  public final TextView tvContinueShopping;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final View viewAddressDetails;

  @NonNull
  public final ImageView imageDocumentRejected;

  @NonNull
  public final ImageView imageProgress;

  @NonNull
  public final TextView tvsubHeader;

  @NonNull
  public final TextView tvDocumentDetailsDays;

  @NonNull
  public final View viewRejected;

  @NonNull
  public final TextView tvDialIn;

  @NonNull
  public final TextView tvSubHeaderContact;

  @NonNull
  public final TextView tvheader;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvContactDetailsDays;

  @NonNull
  public final TextView tvAddressDetailsDays;

  /**
   * Parameters arrive in the same order bind passes them; many neighbours share a type, so
   * swapping two would still compile and silently mix up fields.
   */
  public ActivityMobileRegistrationStatusNewUxBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewDocumentDetails,
      @NonNull TextView tvDocumentUpload,
      @NonNull TextView textProgressAddress,
      @NonNull TextView tvOwnerName,
      @NonNull TextView tvContactDetails,
      @NonNull TextView viewStatus,
      @NonNull TextView tvCompanyId,
      @NonNull Button btnUplaodAgain,
      @NonNull TextView tvContinueShopping,
      @NonNull ImageView imageClose,
      @NonNull View viewAddressDetails,
      @NonNull ImageView imageDocumentRejected,
      @NonNull ImageView imageProgress,
      @NonNull TextView tvsubHeader,
      @NonNull TextView tvDocumentDetailsDays,
      @NonNull View viewRejected,
      @NonNull TextView tvDialIn,
      @NonNull TextView tvSubHeaderContact,
      @NonNull TextView tvheader,
      @NonNull TextView tvReason,
      @NonNull TextView tvContactDetailsDays,
      @NonNull TextView tvAddressDetailsDays) {
    // Plain assignment with no checks, so the object holds exactly the views it was given.
    this.rootView = rootView;
    this.viewDocumentDetails = viewDocumentDetails;
    this.tvDocumentUpload = tvDocumentUpload;
    this.textProgressAddress = textProgressAddress;
    this.tvOwnerName = tvOwnerName;
    this.tvContactDetails = tvContactDetails;
    this.viewStatus = viewStatus;
    this.tvCompanyId = tvCompanyId;
    this.btnUplaodAgain = btnUplaodAgain;
    this.tvContinueShopping = tvContinueShopping;
    this.imageClose = imageClose;
    this.viewAddressDetails = viewAddressDetails;
    this.imageDocumentRejected = imageDocumentRejected;
    this.imageProgress = imageProgress;
    this.tvsubHeader = tvsubHeader;
    this.tvDocumentDetailsDays = tvDocumentDetailsDays;
    this.viewRejected = viewRejected;
    this.tvDialIn = tvDialIn;
    this.tvSubHeaderContact = tvSubHeaderContact;
    this.tvheader = tvheader;
    this.tvReason = tvReason;
    this.tvContactDetailsDays = tvContactDetailsDays;
    this.tvAddressDetailsDays = tvAddressDetailsDays;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the root as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileRegistrationStatusNewUxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is inflated without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileRegistrationStatusNewUxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout parameters, and attaching
    // happens below so the root itself is what bind receives.
    View root = inflater.inflate(R.layout.activity_mobile_registration_status_new_ux, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent with true throws on
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileRegistrationStatusNewUxBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Each lookup sets id before searching, so after any break the block below knows which view
    // failed.
    missingId: {
      id = R.id.viewDocumentDetails;
      // findChildViewById searches beneath rootView, and its generic result is cast at this
      // assignment, so a wrong view class under an id fails with ClassCastException, not with the
      // missing-view error.
      View viewDocumentDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDocumentDetails == null) {
        break missingId;
      }

      id = R.id.tvDocumentUpload;
      TextView tvDocumentUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentUpload == null) {
        break missingId;
      }

      id = R.id.textProgressAddress;
      TextView textProgressAddress = ViewBindings.findChildViewById(rootView, id);
      if (textProgressAddress == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      // Field names do not always mirror id names: this id uses underscores while the field is
      // camel case, as tv_dial_in does further down.
      id = R.id.tv_contact_details;
      TextView tvContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDetails == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      TextView viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.tvCompanyId;
      TextView tvCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyId == null) {
        break missingId;
      }

      id = R.id.btnUplaodAgain;
      Button btnUplaodAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnUplaodAgain == null) {
        break missingId;
      }

      id = R.id.tvContinueShopping;
      TextView tvContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueShopping == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.viewAddressDetails;
      View viewAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressDetails == null) {
        break missingId;
      }

      id = R.id.imageDocumentRejected;
      ImageView imageDocumentRejected = ViewBindings.findChildViewById(rootView, id);
      if (imageDocumentRejected == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ImageView imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.tvsubHeader;
      TextView tvsubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvsubHeader == null) {
        break missingId;
      }

      id = R.id.tvDocumentDetailsDays;
      TextView tvDocumentDetailsDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentDetailsDays == null) {
        break missingId;
      }

      id = R.id.viewRejected;
      View viewRejected = ViewBindings.findChildViewById(rootView, id);
      if (viewRejected == null) {
        break missingId;
      }

      // Like tv_contact_details, this id is snake case while its field is camel case.
      id = R.id.tv_dial_in;
      TextView tvDialIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDialIn == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderContact;
      TextView tvSubHeaderContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderContact == null) {
        break missingId;
      }

      id = R.id.tvheader;
      TextView tvheader = ViewBindings.findChildViewById(rootView, id);
      if (tvheader == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvContactDetailsDays;
      TextView tvContactDetailsDays = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDetailsDays == null) {
        break missingId;
      }

      id = R.id.tvAddressDetailsDays;
      TextView tvAddressDetailsDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetailsDays == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityMobileRegistrationStatusNewUxBinding((ConstraintLayout) rootView, viewDocumentDetails, tvDocumentUpload, textProgressAddress, tvOwnerName, tvContactDetails, viewStatus, tvCompanyId, btnUplaodAgain, tvContinueShopping, imageClose, viewAddressDetails, imageDocumentRejected, imageProgress, tvsubHeader, tvDocumentDetailsDays, viewRejected, tvDialIn, tvSubHeaderContact, tvheader, tvReason, tvContactDetailsDays, tvAddressDetailsDays);
    }
    // Only the first failure is reported. For example, if both tvOwnerName and tvReason are
    // absent, the lookups stop at the fourth id, tvOwnerName, and tvReason is reported only after
    // that first view is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
