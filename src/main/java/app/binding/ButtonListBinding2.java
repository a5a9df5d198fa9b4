package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a screen with one button, an included header and a list.
 */
public final class ButtonListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull public final Button actionButton;

  @NonNull public final ProgressLottieBinding includedHeader;

  @NonNull public final RecyclerView itemList;

  /**
   * No checks are made here; all arguments must come from the same inflated layout.
   */
  public ButtonListBinding2(@NonNull ConstraintLayout rootLayout, @NonNull Button actionButton,
      @NonNull ProgressLottieBinding includedHeader, @NonNull RecyclerView itemList) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.includedHeader = includedHeader;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
