/*
 * Wraps a large form screen: a root ConstraintLayout with buttons, spinners, edit and dropdown
 * fields, numbered info texts, section containers, an included header and five rating rows, each
 * exposed as a final field. The only factory in this file, inflate, inflates the rating sheet
 * layout. It fills the icon, label, submit button, input field, header and rating rows, and passes
 * null for every other constructor argument. The header and rating rows are nested bindings built
 * from their container views, so their inner views are reached through those objects. A binding
 * made by inflate therefore supports only those filled fields.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FormScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatEditText firstEditText;

  @NonNull
  public final AppCompatAutoCompleteTextView firstDropdown;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final AppCompatEditText fourthEditText;

  @NonNull
  public final AppCompatAutoCompleteTextView secondDropdown;

  @NonNull
  public final EditText fifthEditText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView caption;

  @NonNull
  public final Spinner regionSpinner;

  @NonNull
  public final Spinner channelSpinner;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final AutoCompleteTextView firstAutoText;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final AutoCompleteTextView thirdDropdown;

  @NonNull
  public final AutoCompleteTextView fourthDropdown;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final TextView infoText4;

  @NonNull
  public final TextView infoText5;

  @NonNull
  public final TextView infoText6;

  @NonNull
  public final TextView infoText7;

  @NonNull
  public final TextView infoText8;

  @NonNull
  public final TextView infoText9;

  @NonNull
  public final TextView infoText10;

  @NonNull
  public final TextView infoText11;

  @NonNull
  public final TextView infoText12;

  @NonNull
  public final TextView infoText13;

  @NonNull
  public final ConstraintLayout sectionLayout1;

  @NonNull
  public final ConstraintLayout sectionLayout2;

  @NonNull
  public final ConstraintLayout sectionLayout3;

  @NonNull
  public final ConstraintLayout sectionLayout4;

  @NonNull
  public final ConstraintLayout sectionLayout5;

  @NonNull
  public final ConstraintLayout sectionLayout6;

  @NonNull
  public final ConstraintLayout sectionLayout7;

  @NonNull
  public final ConstraintLayout sectionLayout8;

  @NonNull
  public final ConstraintLayout sectionLayout9;

  @NonNull
  public final ConstraintLayout sectionLayout10;

  @NonNull
  public final ConstraintLayout sectionLayout11;

  @NonNull
  public final ConstraintLayout sectionLayout12;

  @NonNull
  public final ConstraintLayout sectionLayout13;

  @NonNull
  public final ConstraintLayout sectionLayout14;

  @NonNull
  public final TextView footerText;


  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText inputEditText;

  /**
   * Nested binding for the included header; the views inside the include are reached through its
   * own fields.
   */
  @NonNull
  public final ProgressLottieBinding includedHeader;

  /**
   * The five rating fields share one binding type, but each is bound from a different container
   * id, so one row layout serves each rated aspect.
   */
  @NonNull
  public final RatingRowBinding deliverySpeed;

  @NonNull
  public final RatingRowBinding overallExperience;

  @NonNull
  public final RatingRowBinding deliveryPartner;

  @NonNull
  public final RatingRowBinding serviceQuality;

  @NonNull
  public final RatingRowBinding timelyDelivery;

  public FormScreenBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton primaryButton,
      @NonNull AppCompatButton secondaryButton, @NonNull TextView titleText,
      @NonNull Spinner categorySpinner, @NonNull ImageView iconImage, @NonNull TextView labelText,
      @NonNull AppCompatEditText firstEditText,
      @NonNull AppCompatAutoCompleteTextView firstDropdown, @NonNull EditText secondEditText,
      @NonNull EditText thirdEditText, @NonNull AppCompatEditText fourthEditText,
      @NonNull AppCompatAutoCompleteTextView secondDropdown, @NonNull EditText fifthEditText,
      @NonNull TextView hintText, @NonNull ImageView statusIcon, @NonNull TextView caption,
      @NonNull Spinner regionSpinner, @NonNull Spinner channelSpinner,
      @NonNull TextView sectionTitle, @NonNull RecyclerView itemList,
      @NonNull TextView summaryText, @NonNull AutoCompleteTextView firstAutoText,
      @NonNull Spinner typeSpinner, @NonNull AutoCompleteTextView thirdDropdown,
      @NonNull AutoCompleteTextView fourthDropdown, @NonNull ImageView helpIcon,
      @NonNull TextView infoText1, @NonNull TextView infoText2, @NonNull TextView infoText3,
      @NonNull TextView infoText4, @NonNull TextView infoText5, @NonNull TextView infoText6,
      @NonNull TextView infoText7, @NonNull TextView infoText8, @NonNull TextView infoText9,
      @NonNull TextView infoText10, @NonNull TextView infoText11, @NonNull TextView infoText12,
      @NonNull TextView infoText13, @NonNull ConstraintLayout sectionLayout1,
      @NonNull ConstraintLayout sectionLayout2, @NonNull ConstraintLayout sectionLayout3,
      @NonNull ConstraintLayout sectionLayout4, @NonNull ConstraintLayout sectionLayout5,
      @NonNull ConstraintLayout sectionLayout6, @NonNull ConstraintLayout sectionLayout7,
      @NonNull ConstraintLayout sectionLayout8, @NonNull ConstraintLayout sectionLayout9,
      @NonNull ConstraintLayout sectionLayout10, @NonNull ConstraintLayout sectionLayout11,
      @NonNull ConstraintLayout sectionLayout12, @NonNull ConstraintLayout sectionLayout13,
      @NonNull ConstraintLayout sectionLayout14, @NonNull TextView footerText,
      @NonNull Button submitButton,
      @NonNull EditText inputEditText,
      @NonNull ProgressLottieBinding includedHeader,
      @NonNull RatingRowBinding deliverySpeed,
      @NonNull RatingRowBinding overallExperience,
      @NonNull RatingRowBinding deliveryPartner,
      @NonNull RatingRowBinding serviceQuality,
      @NonNull RatingRowBinding timelyDelivery) {
    // The assignment order has no effect; each final field is set exactly once, whatever its place
    // in the list.
    this.submitButton = submitButton;
    this.inputEditText = inputEditText;
    this.includedHeader = includedHeader;
    this.deliverySpeed = deliverySpeed;
    this.overallExperience = overallExperience;
    this.deliveryPartner = deliveryPartner;
    this.serviceQuality = serviceQuality;
    this.timelyDelivery = timelyDelivery;
    this.root = root;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.categorySpinner = categorySpinner;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.firstEditText = firstEditText;
    this.firstDropdown = firstDropdown;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.secondDropdown = secondDropdown;
    this.fifthEditText = fifthEditText;
    this.hintText = hintText;
    this.statusIcon = statusIcon;
    this.caption = caption;
    this.regionSpinner = regionSpinner;
    this.channelSpinner = channelSpinner;
    this.sectionTitle = sectionTitle;
    this.itemList = itemList;
    this.summaryText = summaryText;
    this.firstAutoText = firstAutoText;
    this.typeSpinner = typeSpinner;
    this.thirdDropdown = thirdDropdown;
    this.fourthDropdown = fourthDropdown;
    this.helpIcon = helpIcon;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.infoText6 = infoText6;
    this.infoText7 = infoText7;
    this.infoText8 = infoText8;
    this.infoText9 = infoText9;
    this.infoText10 = infoText10;
    this.infoText11 = infoText11;
    this.infoText12 = infoText12;
    this.infoText13 = infoText13;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.sectionLayout7 = sectionLayout7;
    this.sectionLayout8 = sectionLayout8;
    this.sectionLayout9 = sectionLayout9;
    this.sectionLayout10 = sectionLayout10;
    this.sectionLayout11 = sectionLayout11;
    this.sectionLayout12 = sectionLayout12;
    this.sectionLayout13 = sectionLayout13;
    this.sectionLayout14 = sectionLayout14;
    this.footerText = footerText;
  }

  /**
   * Returns the root passed to the constructor; for inflate this is the inflated sheet itself, not
   * the parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /** The rating sheet's layout holds only the views it uses; the form's other fields stay null there. */
  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters and the inflater returns the
    // layout root rather than the parent, which is the view this binding needs as its root.
    View root = inflater.inflate(R.layout.rating_review_sheet, parent, false);
    // When attachToParent is true a parent must be given, since addView is called on it directly.
    if (attachToParent) parent.addView(root);
    // Arguments are positional. After the root come nulls for the first four fields, then the icon
    // and label. A long run of nulls follows, up to footerText, and then the submit button, input
    // field, header and five rating rows. The root cast requires the layout's root element to be a
    // ConstraintLayout. Unlike the bind methods in the other bindings, these findViewById calls
    // have no check after them, so an absent id gives a null value rather than an exception. Each
    // rating row's container is found by its own id and handed to RatingRowBinding.bind.
    return new FormScreenBinding((ConstraintLayout) root, null, null, null, null,
        root.findViewById(R.id.iconImage), root.findViewById(R.id.labelText),
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, root.findViewById(R.id.submitButton), root.findViewById(R.id.inputEditText),
        ProgressLottieBinding.bind(root.findViewById(R.id.includedHeader)),
        RatingRowBinding.bind(root.findViewById(R.id.delivery_speed)),
        RatingRowBinding.bind(root.findViewById(R.id.overall_experience)),
        RatingRowBinding.bind(root.findViewById(R.id.delivery_partner)),
        RatingRowBinding.bind(root.findViewById(R.id.service_quality)),
        RatingRowBinding.bind(root.findViewById(R.id.timely_delivery)));
  }
}
