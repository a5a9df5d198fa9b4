/*
 * Inflates and binds a bottom sheet of location notes offered as five radio buttons in a group,
 * plus a close button. inflate builds the layout without a parent, checks nine children in a fixed
 * order and stores seven of them. The handle image and the title text must exist but are not kept.
 * getRoot returns the sheet's ConstraintLayout root, which the caller must place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class LocationNotesSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioButton radioFive;

  @NonNull
  public final RadioGroup notesGroup;

  public LocationNotesSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton closeButton, @NonNull RadioButton radioOne,
      @NonNull RadioButton radioTwo, @NonNull RadioButton radioThree,
      @NonNull RadioButton radioFour, @NonNull RadioButton radioFive,
      @NonNull RadioGroup notesGroup) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.notesGroup = notesGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationNotesSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned view is the layout's own root, which
    // the ConstraintLayout cast below needs. No container layout params are applied.
    View rootView = inflater.inflate(R.layout.bottom_sheet_location_notes, null, false);
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // IDs are checked in the order written. For example, a layout missing both radioButton3 and
    // rgNotes fails on radioButton3, the earlier lookup.
    missingId: {
      id = R.id.btCross;
      AppCompatButton btCross = ViewBindings.findChildViewById(rootView, id);
      if (btCross == null) {
        break missingId;
      }

      // The handle image is required only to exist; no field keeps it.
      id = R.id.image_bar;
      ImageView imageBar = ViewBindings.findChildViewById(rootView, id);
      if (imageBar == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioButton5;
      RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      // The group is looked up separately from the buttons, and nothing here checks that the five
      // buttons sit inside it. Whether checking one button unchecks the others therefore depends
      // on the layout.
      id = R.id.rgNotes;
      RadioGroup rgNotes = ViewBindings.findChildViewById(rootView, id);
      if (rgNotes == null) {
        break missingId;
      }

      // The title text must be present for inflate to succeed but is not stored.
      id = R.id.text_dialog_title;
      TextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      // radioOne through radioFive receive radioButton1 through radioButton5 in matching order,
      // and the cast requires the inflated root to be a ConstraintLayout.
      return new LocationNotesSheetBinding((ConstraintLayout) rootView, btCross, radioButton1,
          radioButton2, radioButton3, radioButton4, radioButton5, rgNotes);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
