/*
 * Holds a form screen's views: text inputs, a submit button, a status text, and nested bindings
 * for a header and a progress footer. All fields are final and set once by the constructor.
 * Nothing here finds or inflates views, so the caller must supply views it has already found.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FormInputBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final HeaderBinding4 header;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final ProgressLottieBinding footer;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView statusText;


  /**
   * etEmail is a separate parameter from firstInput and secondInput; the constructor does not
   * check that it differs from either of them.
   */
  @NonNull
  public final EditText etEmail;

  public FormInputBinding2(@NonNull ConstraintLayout rootView,
      @NonNull EditText firstInput, @NonNull HeaderBinding4 header,
      @NonNull EditText secondInput, @NonNull ProgressLottieBinding footer,
      @NonNull Button submitButton, @NonNull TextView statusText,
      @NonNull EditText etEmail) {
    this.etEmail = etEmail;
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.header = header;
    this.secondInput = secondInput;
    this.footer = footer;
    this.submitButton = submitButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
