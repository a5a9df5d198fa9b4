package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a divider above or beside a single action button, under a ConstraintLayout root.
 */
public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final View voucherCode;


  public ButtonBarBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull AppCompatButton actionButton,
      @NonNull View voucherCode) {
    this.voucherCode = voucherCode;
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
