/*
 * Binds a layout holding a button and an icon image. inflate builds the view tree with no parent
 * and hands it to bind, which reads the two children by ID and passes them to the constructor.
 */
package app.binding;

import com.gro247.mobileapp.vn.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView iconImage;

  public ImageButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.button = button;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and attaching it is left
    // to the caller.
    return bind(inflater.inflate(R.layout.dialog_retailer_approval, null, false));
  }

  @NonNull
  public static ImageButtonBinding bind(@NonNull View root) {
    // The root must be a ConstraintLayout for the cast; each child's type is inferred from the
    // matching constructor parameter.
    return new ImageButtonBinding((ConstraintLayout) root, root.findViewById(R.id.button),
        root.findViewById(R.id.iconImage));
  }
}
