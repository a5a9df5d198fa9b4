package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gro247.utility.MovableFloatingActionButton;

/**
 * Holds a screen with a movable floating button over a content layout and a nested header binding.
 */
public final class FloatingButtonBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MovableFloatingActionButton floatingButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressLottieBinding includedHeader;

  /**
   * Every argument is marked NonNull; the binding assumes the views exist when it is built.
   */

  @NonNull
  public final View fabChat;

  public FloatingButtonBinding2(@NonNull ConstraintLayout rootView,
      @NonNull MovableFloatingActionButton floatingButton, @NonNull ConstraintLayout content,
      @NonNull ProgressLottieBinding includedHeader,
      @NonNull View fabChat) {
    this.fabChat = fabChat;
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.content = content;
    this.includedHeader = includedHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
