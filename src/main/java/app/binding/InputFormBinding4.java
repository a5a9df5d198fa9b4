/*
 * Groups the views of an input form: three text inputs of different widget classes, an icon, a
 * label, a submit button and five nested bindings for header, progress, footer, extra and note
 * sections. The constructor only stores what it is given, so the caller finds or binds each part
 * first. getRoot returns rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class InputFormBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull public final ImageView iconImage;

  /**
   * plainInput accepts any EditText, so a TextInputEditText or AppCompatEditText meant for the
   * other two fields could be passed here by mistake without a compile error.
   */
  @NonNull public final EditText plainInput;

  @NonNull public final TextInputEditText materialInput;

  @NonNull public final AppCompatButton submitButton;

  @NonNull public final AppCompatEditText appInput;

  @NonNull public final TextView labelText;

  /**
   * Nested bindings; the views inside each section are reached through these objects rather than
   * through fields on this class.
   */
  @NonNull public final SpinnerFormBinding headerRow;

  @NonNull public final ProgressLottieBinding includedHeader;

  @NonNull public final ActionBarBinding footerRow;

  @NonNull public final AddressFormBinding extraRow;

  @NonNull public final OutletInfoBinding noteRow;

  /**
   * Each argument is stored unchecked in the field of the same name; differing parameter types
   * catch most mix-ups at compile time, but not among EditText subclasses.
   */
  public InputFormBinding4(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull EditText plainInput, @NonNull TextInputEditText materialInput,
      @NonNull AppCompatButton submitButton, @NonNull AppCompatEditText appInput,
      @NonNull TextView labelText, @NonNull SpinnerFormBinding headerRow,
      @NonNull ProgressLottieBinding includedHeader, @NonNull ActionBarBinding footerRow,
      @NonNull AddressFormBinding extraRow, @NonNull OutletInfoBinding noteRow) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.plainInput = plainInput;
    this.materialInput = materialInput;
    this.submitButton = submitButton;
    this.appInput = appInput;
    this.labelText = labelText;
    this.headerRow = headerRow;
    this.includedHeader = includedHeader;
    this.footerRow = footerRow;
    this.extraRow = extraRow;
    this.noteRow = noteRow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
