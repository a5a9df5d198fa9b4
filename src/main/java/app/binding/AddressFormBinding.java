/*
 * Wraps an address form's views (two text inputs, three spinners, two CustomSpinners, a label and
 * an error text) so callers reach them as typed fields. Only the constructor fills the fields, and
 * getRoot hands back the outer ConstraintLayout so the whole form can be attached to a screen.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gro247.widget.CustomSpinner;

public final class AddressFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final Spinner thirdSpinner;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CustomSpinner firstCustomSpinner;

  @NonNull
  public final CustomSpinner secondCustomSpinner;

  // labelPlaceholder and root are accepted but not stored.

  @NonNull
  public final TextView shopAddressError;

  /**
   * Arguments are matched by position only. Several neighbouring parameters share a type
   * (EditText, Spinner, CustomSpinner, ConstraintLayout), so a call that swaps two of them still
   * compiles but binds the wrong view.
   */
  public AddressFormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText labelPlaceholder,
      @NonNull EditText firstEditText, @NonNull EditText secondEditText,
      @NonNull Spinner firstSpinner, @NonNull Spinner secondSpinner, @NonNull Spinner thirdSpinner,
      @NonNull TextView labelText, @NonNull CustomSpinner firstCustomSpinner,
      @NonNull CustomSpinner secondCustomSpinner, @NonNull ConstraintLayout root,
      @NonNull TextView shopAddressError) {
    this.shopAddressError = shopAddressError;
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.labelText = labelText;
    this.firstCustomSpinner = firstCustomSpinner;
    this.secondCustomSpinner = secondCustomSpinner;
  }

  /**
   * Returns the ConstraintLayout passed first to the constructor, not the later root parameter.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
