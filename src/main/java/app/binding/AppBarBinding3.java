/*
 * Binds the app bar in R.layout.app_bar3 and exposes its root and two action icons. bind finds
 * both icons with View.findViewById and casts them, then passes them to the constructor with the
 * cast root. It does no missing-view check, and so builds no missing-view message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class AppBarBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.primaryActionIcon and cast to ImageView.
   */
  @NonNull
  public final ImageView primaryActionIcon;

  @NonNull
  public final ImageView secondaryActionIcon;

  /**
   * Stores the root and both icons as given.
   */
  public AppBarBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView primaryActionIcon,
      @NonNull ImageView secondaryActionIcon) {
    this.rootView = rootView;
    this.primaryActionIcon = primaryActionIcon;
    this.secondaryActionIcon = secondaryActionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams; addView below attaches when
    // asked.
    View root = inflater.inflate(R.layout.app_bar3, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBinding3 bind(@NonNull View rootView) {
    // View.findViewById searches the root and its descendants. A view with one of these ids that
    // is not an ImageView throws ClassCastException at the cast.
    return new AppBarBinding3((ConstraintLayout) rootView,
        (ImageView) rootView.findViewById(R.id.primaryActionIcon),
        (ImageView) rootView.findViewById(R.id.secondaryActionIcon));
  }
}
