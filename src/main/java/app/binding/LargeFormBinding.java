/*
 * Holds the views of a long form screen: spinners, text and auto-complete inputs, labels, icons,
 * save and cancel buttons, an agreement checkbox and thirteen row layouts. Every view arrives
 * through the constructor, which only stores it, so whoever creates the binding must already have
 * found each view. Fields are public and final, so screen code reads views straight off the
 * binding and cannot replace one after construction.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LargeFormBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootLayout;

  /**
   * A Spinner shows choices only from an adapter the screen attaches; the binding holds just the
   * view.
   */
  @NonNull public final Spinner categorySpinner;

  @NonNull public final Spinner typeSpinner;

  @NonNull public final EditText nameEditText;

  @NonNull public final EditText emailEditText;

  @NonNull public final Spinner regionSpinner;

  @NonNull public final TextView titleText;

  /**
   * An AutoCompleteTextView offers suggestions only once an adapter is set on it, which is not
   * done in this class.
   */
  @NonNull public final AutoCompleteTextView cityInput;

  @NonNull public final AutoCompleteTextView stateInput;

  @NonNull public final AutoCompleteTextView countryInput;

  /**
   * sectionLayout, footerLayout and the row layouts are ConstraintLayout containers; hiding one
   * hides every view inside it.
   */
  @NonNull public final ConstraintLayout sectionLayout;

  @NonNull public final TextView labelOne;

  @NonNull public final AppCompatButton saveButton;

  @NonNull public final AppCompatButton cancelButton;

  @NonNull public final TextView noteText;

  @NonNull public final ImageView iconOne;

  @NonNull public final TextView hintText;

  @NonNull public final EditText phoneEditText;

  @NonNull public final EditText addressEditText;

  @NonNull public final EditText zipEditText;

  @NonNull public final EditText extraEditText;

  @NonNull public final TextView subtitleText;

  @NonNull public final ImageView iconTwo;

  @NonNull public final TextView captionText;

  @NonNull public final ConstraintLayout footerLayout;

  @NonNull public final TextView footerText;

  /**
   * The checked state lives on the view itself; the binding keeps no copy of it.
   */
  @NonNull public final CheckBox agreeCheckBox;

  /**
   * spinnerA, spinnerB and spinnerC share a type with the named spinners above, so nothing at
   * compile time stops them being passed in the wrong slots.
   */
  @NonNull public final Spinner spinnerA;

  @NonNull public final Spinner spinnerB;

  @NonNull public final Spinner spinnerC;

  @NonNull public final TextView valueOneText;

  @NonNull public final TextView valueTwoText;

  @NonNull public final AutoCompleteTextView suggestOne;

  @NonNull public final AutoCompleteTextView suggestTwo;

  @NonNull public final AutoCompleteTextView suggestThree;

  @NonNull public final ImageView iconThree;

  /**
   * The seven detail TextViews, like the rows below, are filled from the constructor argument of
   * the same name.
   */
  @NonNull public final TextView detailOneText;

  @NonNull public final TextView detailTwoText;

  @NonNull public final TextView detailThreeText;

  @NonNull public final TextView detailFourText;

  @NonNull public final TextView detailFiveText;

  @NonNull public final TextView detailSixText;

  @NonNull public final TextView detailSevenText;

  /**
   * rowOne through rowThirteen follow their numbered order in both the field list and the
   * constructor's parameters.
   */
  @NonNull public final ConstraintLayout rowOne;

  @NonNull public final ConstraintLayout rowTwo;

  @NonNull public final ConstraintLayout rowThree;

  @NonNull public final ConstraintLayout rowFour;

  @NonNull public final ConstraintLayout rowFive;

  @NonNull public final ConstraintLayout rowSix;

  @NonNull public final ConstraintLayout rowSeven;

  @NonNull public final ConstraintLayout rowEight;

  @NonNull public final ConstraintLayout rowNine;

  @NonNull public final ConstraintLayout rowTen;

  @NonNull public final ConstraintLayout rowEleven;

  @NonNull public final ConstraintLayout rowTwelve;

  @NonNull public final ConstraintLayout rowThirteen;

  @NonNull public final TextView footnoteText;

  public LargeFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull Spinner categorySpinner,
      @NonNull Spinner typeSpinner, @NonNull EditText nameEditText,
      @NonNull EditText emailEditText, @NonNull Spinner regionSpinner, @NonNull TextView titleText,
      @NonNull AutoCompleteTextView cityInput, @NonNull AutoCompleteTextView stateInput,
      @NonNull AutoCompleteTextView countryInput, @NonNull ConstraintLayout sectionLayout,
      @NonNull TextView labelOne, @NonNull AppCompatButton saveButton,
      @NonNull AppCompatButton cancelButton, @NonNull TextView noteText, @NonNull ImageView iconOne,
      @NonNull TextView hintText, @NonNull EditText phoneEditText,
      @NonNull EditText addressEditText, @NonNull EditText zipEditText,
      @NonNull EditText extraEditText, @NonNull TextView subtitleText, @NonNull ImageView iconTwo,
      @NonNull TextView captionText, @NonNull ConstraintLayout footerLayout,
      @NonNull TextView footerText, @NonNull CheckBox agreeCheckBox, @NonNull Spinner spinnerA,
      @NonNull Spinner spinnerB, @NonNull Spinner spinnerC, @NonNull TextView valueOneText,
      @NonNull TextView valueTwoText, @NonNull AutoCompleteTextView suggestOne,
      @NonNull AutoCompleteTextView suggestTwo, @NonNull AutoCompleteTextView suggestThree,
      @NonNull ImageView iconThree, @NonNull TextView detailOneText,
      @NonNull TextView detailTwoText, @NonNull TextView detailThreeText,
      @NonNull TextView detailFourText, @NonNull TextView detailFiveText,
      @NonNull TextView detailSixText, @NonNull TextView detailSevenText,
      @NonNull ConstraintLayout rowOne, @NonNull ConstraintLayout rowTwo,
      @NonNull ConstraintLayout rowThree, @NonNull ConstraintLayout rowFour,
      @NonNull ConstraintLayout rowFive, @NonNull ConstraintLayout rowSix,
      @NonNull ConstraintLayout rowSeven, @NonNull ConstraintLayout rowEight,
      @NonNull ConstraintLayout rowNine, @NonNull ConstraintLayout rowTen,
      @NonNull ConstraintLayout rowEleven, @NonNull ConstraintLayout rowTwelve,
      @NonNull ConstraintLayout rowThirteen, @NonNull TextView footnoteText) {
    this.rootLayout = rootLayout;
    this.categorySpinner = categorySpinner;
    this.typeSpinner = typeSpinner;
    this.nameEditText = nameEditText;
    this.emailEditText = emailEditText;
    this.regionSpinner = regionSpinner;
    this.titleText = titleText;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.countryInput = countryInput;
    this.sectionLayout = sectionLayout;
    this.labelOne = labelOne;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.noteText = noteText;
    this.iconOne = iconOne;
    this.hintText = hintText;
    this.phoneEditText = phoneEditText;
    this.addressEditText = addressEditText;
    this.zipEditText = zipEditText;
    this.extraEditText = extraEditText;
    this.subtitleText = subtitleText;
    this.iconTwo = iconTwo;
    this.captionText = captionText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.agreeCheckBox = agreeCheckBox;
    this.spinnerA = spinnerA;
    this.spinnerB = spinnerB;
    this.spinnerC = spinnerC;
    this.valueOneText = valueOneText;
    this.valueTwoText = valueTwoText;
    this.suggestOne = suggestOne;
    this.suggestTwo = suggestTwo;
    this.suggestThree = suggestThree;
    this.iconThree = iconThree;
    this.detailOneText = detailOneText;
    this.detailTwoText = detailTwoText;
    this.detailThreeText = detailThreeText;
    this.detailFourText = detailFourText;
    this.detailFiveText = detailFiveText;
    this.detailSixText = detailSixText;
    this.detailSevenText = detailSevenText;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.rowEleven = rowEleven;
    this.rowTwelve = rowTwelve;
    this.rowThirteen = rowThirteen;
    this.footnoteText = footnoteText;
  }

  /**
   * Returns the outermost layout so a host can use it as its content view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
