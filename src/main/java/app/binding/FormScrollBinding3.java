package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a form inside a ScrollView: a button, a label, an input, an icon, a hint and an
 * error text.
 */
public final class FormScrollBinding3 implements ViewBinding {
  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  /**
   * Parameters are stored in the order given; no lookups happen here.
   */
  public FormScrollBinding3(@NonNull ScrollView scrollRoot, @NonNull AppCompatButton actionButton,
      @NonNull TextView labelText, @NonNull AppCompatEditText inputField,
      @NonNull AppCompatImageView iconImage, @NonNull TextView hintText,
      @NonNull TextView errorText) {
    this.scrollRoot = scrollRoot;
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.inputField = inputField;
    this.iconImage = iconImage;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  /**
   * The ScrollView, not a constraint layout, is the root here, so callers must not cast it to one.
   */
  @Override
  @NonNull
  public View getRoot() {
    return scrollRoot;
  }

}
