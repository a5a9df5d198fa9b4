/*
 * Wraps the views of R.layout.activity_retailer_login: an input with label, title, subtitle, error
 * text, two dividers, a submit button and two included progress layouts. inflate builds the layout
 * without a parent. bind collects every child with findViewById in one constructor call and wraps
 * both included layouts through ProgressLottieBinding. No missing-ID check is made here, unlike
 * the labeled-block binds in this package.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FormLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final TextView labelText;

  /**
   * Built by bind from the view under R.id.includedHeader.
   */
  @NonNull
  public final ProgressLottieBinding includedHeader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button submitButton;


  /**
   * A second ProgressLottieBinding, built from R.id.progressLayout and separate from
   * includedHeader.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  /**
   * The parameter order differs from the field order, and bind relies on it by position.
   * Neighbouring TextView and View slots would still compile if swapped.
   */
  public FormLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorText,
      @NonNull Button submitButton, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatEditText inputField, @NonNull View divider, @NonNull View separator,
      @NonNull TextView labelText, @NonNull ProgressLottieBinding includedHeader,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ConstraintLayout formLayout,
      @NonNull ProgressLottieBinding progressLayout) {
    this.progressLayout = progressLayout;
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.errorText = errorText;
    this.inputField = inputField;
    this.labelText = labelText;
    this.includedHeader = includedHeader;
    this.titleText = titleText;
    this.separator = separator;
    this.formLayout = formLayout;
    this.subtitleText = subtitleText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root for the caller to add.
    return bind(inflater.inflate(R.layout.activity_retailer_login, null, false));
  }

  @NonNull
  public static FormLayoutBinding bind(@NonNull View root) {
    // Java evaluates the arguments left to right, so includedHeader is bound before
    // progressLayout. Each findViewById result goes straight into its slot.
    return new FormLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.errorText),
        root.findViewById(R.id.submitButton), root.findViewById(R.id.contentLayout),
        root.findViewById(R.id.inputField), root.findViewById(R.id.divider), root.findViewById(R.id.separator),
        root.findViewById(R.id.labelText), ProgressLottieBinding.bind(root.findViewById(R.id.includedHeader)),
        root.findViewById(R.id.titleText), root.findViewById(R.id.subtitleText), root.findViewById(R.id.formLayout),
        ProgressLottieBinding.bind(root.findViewById(R.id.progressLayout)));
  }
}
