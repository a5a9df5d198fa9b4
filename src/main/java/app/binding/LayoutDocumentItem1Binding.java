/*
 * Binds the document form item, which carries registration and tax number fields, name and office
 * inputs, a certificate image and file upload state views. inflate builds the tree from
 * layout_document_item1 and passes its root to bind, which requires nineteen descendants and
 * throws NullPointerException naming the first one missing. The constructor then fetches
 * twenty-two further views itself with findViewById, without any check. It also exposes two fields
 * again under second names, tvTaxOffice and otherTaxOfficeLayout. A caller that builds the binding
 * through the public constructor gets the same extra lookups from the root it passes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/**
 * Every field is final and set once in the constructor, so views added to the tree after binding
 * are not picked up by any field.
 */
public final class LayoutDocumentItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText registerNumber;

  @NonNull
  public final EditText legalName;

  @NonNull
  public final EditText officeName;

  @NonNull
  public final ImageView certificateImage;

  @NonNull
  public final TextView tvChange;

  /**
   * Typed as plain View, so the layout may use any widget under this id; the lookup casts only to
   * View.
   */
  @NonNull
  public final View unTvChange;

  @NonNull
  public final EditText etRegistrationNumber;

  @NonNull
  public final ConstraintLayout viewRegisrationNumber;

  @NonNull
  public final TextView taxRegistrationNumber;

  /**
   * Also typed as plain View rather than a text widget, so no text methods are available through
   * this field.
   */
  @NonNull
  public final View registerNumberDigits;

  @NonNull
  public final ConstraintLayout inputLayoutName;

  @NonNull
  public final ConstraintLayout inputLayoutOffice;

  @NonNull
  public final ConstraintLayout inputLayoutLegalName;

  @NonNull
  public final TextView legalNameMessage;

  @NonNull
  public final TextView registerNumberError;

  @NonNull
  public final TextView errorRegistrationNumber;

  @NonNull
  public final TextView guidelinesText;

  @NonNull
  public final TextView registrationNumberText;

  @NonNull
  public final TextView errorText;


  /** The TR tax fields and the upload state views, looked up with the rest. */
  @NonNull
  public final TextView officeNameError;

  @NonNull
  public final TextView legalNameError;

  @NonNull
  public final TextView otherOfficeNameError;

  @NonNull
  public final EditText otherTaxOfficeName;

  @NonNull
  public final EditText taxNumber;

  @NonNull
  public final ConstraintLayout layoutOtherTaxOffice;

  /** The tax office field and the other-office layout, under the office listener's names. */
  public final TextView tvTaxOffice;

  public final ConstraintLayout otherTaxOfficeLayout;

  @NonNull
  public final TextView tvCertificateMustShow;

  @NonNull
  public final TextView tvCertificateMustShowSub;

  @NonNull
  public final View viewUploadSuccessful;

  @NonNull
  public final View viewUploadUnSuccessful;

  @NonNull
  public final View viewImageUploadProgress;

  @NonNull
  public final TextView tvSizeUploaded;

  @NonNull
  public final TextView imageName;

  @NonNull
  public final TextView tvImageError;

  @NonNull
  public final TextView unTvSize;

  @NonNull
  public final ImageView imgDocument;

  /**
   * btnRetry and btnRemove are plain Views, so any widget type in the layout fits them.
   */
  @NonNull
  public final View btnRetry;

  @NonNull
  public final View btnRemove;

  @NonNull
  public final TextView tvUploadProgressSize;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvUploadErrorMessage;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Public, so a binding can be built without bind. It takes the nineteen checked views and
   * derives every other field from rootView, which must therefore be the layout's root for those
   * lookups to find anything.
   */
  public LayoutDocumentItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText registerNumber,
      @NonNull EditText legalName,
      @NonNull EditText officeName,
      @NonNull ImageView certificateImage,
      @NonNull TextView tvChange,
      @NonNull View unTvChange,
      @NonNull EditText etRegistrationNumber,
      @NonNull ConstraintLayout viewRegisrationNumber,
      @NonNull TextView taxRegistrationNumber,
      @NonNull View registerNumberDigits,
      @NonNull ConstraintLayout inputLayoutName,
      @NonNull ConstraintLayout inputLayoutOffice,
      @NonNull ConstraintLayout inputLayoutLegalName,
      @NonNull TextView legalNameMessage,
      @NonNull TextView registerNumberError,
      @NonNull TextView errorRegistrationNumber, @NonNull TextView guidelinesText, @NonNull TextView registrationNumberText, @NonNull TextView errorText) {
    // These lookups use the root's own findViewById, which also matches the root itself, and none
    // of them is checked. A missing id leaves its field null, and a view of another type throws
    // ClassCastException at the assignment, because the generic result is cast to the field type.
    this.officeNameError = rootView.findViewById(R.id.officeNameError);
    this.legalNameError = rootView.findViewById(R.id.legalNameError);
    this.otherOfficeNameError = rootView.findViewById(R.id.otherOfficeNameError);
    this.otherTaxOfficeName = rootView.findViewById(R.id.otherTaxOfficeName);
    this.taxNumber = rootView.findViewById(R.id.taxNumber);
    this.layoutOtherTaxOffice = rootView.findViewById(R.id.layoutOtherTaxOffice);
    // Aliases the field assigned just above rather than doing a second lookup. It reads that final
    // field by simple name, so it must stay after that assignment or the constructor no longer
    // compiles.
    this.otherTaxOfficeLayout = layoutOtherTaxOffice;
    this.tvCertificateMustShow = rootView.findViewById(R.id.tvCertificateMustShow);
    this.tvCertificateMustShowSub = rootView.findViewById(R.id.tvCertificateMustShowSub);
    this.viewUploadSuccessful = rootView.findViewById(R.id.viewUploadSuccessful);
    this.viewUploadUnSuccessful = rootView.findViewById(R.id.viewUploadUnSuccessful);
    this.viewImageUploadProgress = rootView.findViewById(R.id.viewImageUploadProgress);
    this.tvSizeUploaded = rootView.findViewById(R.id.tvSizeUploaded);
    this.imageName = rootView.findViewById(R.id.imageName);
    this.tvImageError = rootView.findViewById(R.id.tvImageError);
    this.unTvSize = rootView.findViewById(R.id.unTvSize);
    this.imgDocument = rootView.findViewById(R.id.imgDocument);
    this.btnRetry = rootView.findViewById(R.id.btnRetry);
    this.btnRemove = rootView.findViewById(R.id.btnRemove);
    this.tvUploadProgressSize = rootView.findViewById(R.id.tvUploadProgressSize);
    this.tvFileName = rootView.findViewById(R.id.tvFileName);
    this.tvUploadErrorMessage = rootView.findViewById(R.id.tvUploadErrorMessage);
    this.tvFileSize = rootView.findViewById(R.id.tvFileSize);
    // From here the constructor stores the parameters as given. Their order must match the order
    // bind passes them, since many share the type TextView and a swap would still compile.
    this.guidelinesText = guidelinesText;
    this.registrationNumberText = registrationNumberText;
    this.errorText = errorText;
    this.rootView = rootView;
    this.registerNumber = registerNumber;
    this.legalName = legalName;
    this.officeName = officeName;
    // tvTaxOffice is the office_name EditText widened to TextView, so text set through either
    // field shows in the same view.
    this.tvTaxOffice = officeName;
    this.certificateImage = certificateImage;
    this.tvChange = tvChange;
    this.unTvChange = unTvChange;
    this.etRegistrationNumber = etRegistrationNumber;
    this.viewRegisrationNumber = viewRegisrationNumber;
    this.taxRegistrationNumber = taxRegistrationNumber;
    this.registerNumberDigits = registerNumberDigits;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutOffice = inputLayoutOffice;
    this.inputLayoutLegalName = inputLayoutLegalName;
    this.legalNameMessage = legalNameMessage;
    this.registerNumberError = registerNumberError;
    this.errorRegistrationNumber = errorRegistrationNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate with attachToRoot true would return the parent instead of the inflated root.
    // Attaching is therefore done separately below, so bind always receives the layout's own root;
    // the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.layout_document_item1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nineteen required views in a fixed order and builds the binding. The root must be
   * a ConstraintLayout, and that is checked only by the cast at the end.
   */
  @NonNull
  public static LayoutDocumentItem1Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so on a break id names exactly the view that
      // was not found. If the root is not a ViewGroup, every lookup returns null and
      // register_number is the id reported.
      id = R.id.register_number;
      EditText registerNumber = ViewBindings.findChildViewById(rootView, id);
      if (registerNumber == null) {
        break missingId;
      }

      id = R.id.legal_name;
      EditText legalName = ViewBindings.findChildViewById(rootView, id);
      if (legalName == null) {
        break missingId;
      }

      id = R.id.office_name;
      EditText officeName = ViewBindings.findChildViewById(rootView, id);
      if (officeName == null) {
        break missingId;
      }

      id = R.id.certificateImage;
      ImageView certificateImage = ViewBindings.findChildViewById(rootView, id);
      if (certificateImage == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.unTvChange;
      View unTvChange = ViewBindings.findChildViewById(rootView, id);
      if (unTvChange == null) {
        break missingId;
      }

      id = R.id.etRegistrationNumber;
      EditText etRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.viewRegisrationNumber;
      ConstraintLayout viewRegisrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewRegisrationNumber == null) {
        break missingId;
      }

      id = R.id.tax_registration_number;
      TextView taxRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (taxRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.register_number_digits;
      View registerNumberDigits = ViewBindings.findChildViewById(rootView, id);
      if (registerNumberDigits == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      ConstraintLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_layout_office;
      ConstraintLayout inputLayoutOffice = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutOffice == null) {
        break missingId;
      }

      id = R.id.input_layout_legal_name;
      ConstraintLayout inputLayoutLegalName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLegalName == null) {
        break missingId;
      }

      id = R.id.legal_name_message;
      TextView legalNameMessage = ViewBindings.findChildViewById(rootView, id);
      if (legalNameMessage == null) {
        break missingId;
      }

      id = R.id.register_number_error;
      TextView registerNumberError = ViewBindings.findChildViewById(rootView, id);
      if (registerNumberError == null) {
        break missingId;
      }

      id = R.id.errorRegistrationNumber;
      TextView errorRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (errorRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.guidelinesText;
      TextView guidelinesText = ViewBindings.findChildViewById(rootView, id);
      if (guidelinesText == null) {
        break missingId;
      }

      id = R.id.registrationNumberText;
      TextView registrationNumberText = ViewBindings.findChildViewById(rootView, id);
      if (registrationNumberText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root cast runs only after all nineteen lookups pass. The constructor call then
      // performs the twenty-two unchecked lookups, so a problem with those views never goes
      // through the missing-id path.
      return new LayoutDocumentItem1Binding((ConstraintLayout) rootView, registerNumber, legalName, officeName, certificateImage, tvChange, unTvChange, etRegistrationNumber, viewRegisrationNumber, taxRegistrationNumber, registerNumberDigits, inputLayoutName, inputLayoutOffice, inputLayoutLegalName, legalNameMessage, registerNumberError, errorRegistrationNumber, guidelinesText, registrationNumberText, errorText);
    }
    // getResourceName renders the id as package:type/entry text. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
