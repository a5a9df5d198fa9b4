package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Row with a button, an image and a description text. Built only from its constructor, with no
 * lookup of its own.
 */
public final class ActionRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout rootLayout;


  public ActionRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatImageView image, @NonNull TextView descriptionText,
      @NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
