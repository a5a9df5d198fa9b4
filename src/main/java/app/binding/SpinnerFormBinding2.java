/*
 * Holds the views of a form under a ConstraintLayout root: a spinner, an input, a label, a list, a
 * status text, a submit button and an included progress layout. Only the constructor and getRoot
 * are defined, so the caller looks up the views and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SpinnerFormBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView label;

  /**
   * A binding, not a view; its own getRoot gives the included layout's root.
   */
  @NonNull
  public final ProgressLottieBinding includedHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The parameter order differs from the field order, and callers must match it by position.
   */
  public SpinnerFormBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton submitButton, @NonNull RecyclerView recyclerView,
      @NonNull EditText inputField, @NonNull ConstraintLayout container, @NonNull TextView label,
      @NonNull ProgressLottieBinding includedHeader, @NonNull Spinner spinner,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.label = label;
    this.includedHeader = includedHeader;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.submitButton = submitButton;
    this.statusText = statusText;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
