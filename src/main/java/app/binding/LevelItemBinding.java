/*
 * Binds an already inflated level item: a ConstraintLayout root holding an image, several
 * TextViews and a separator. bind looks up each required id in order. It either builds the binding
 * or throws NullPointerException naming the first id that was absent, and getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class LevelItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ImageView levelIcon;

  /**
   * Set by bind to the same root view as rootLayout, so both fields refer to one object.
   */
  @NonNull public final ConstraintLayout levelLayout;

  @NonNull public final TextView defaultText;

  @NonNull public final TextView levelClickText;

  @NonNull public final TextView levelDetailsText;

  @NonNull public final TextView levelOneText;

  @NonNull public final TextView titleText;

  public LevelItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView levelIcon,
      @NonNull ConstraintLayout levelLayout, @NonNull TextView defaultText,
      @NonNull TextView levelClickText, @NonNull TextView levelDetailsText,
      @NonNull TextView levelOneText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.levelIcon = levelIcon;
    this.levelLayout = levelLayout;
    this.defaultText = defaultText;
    this.levelClickText = levelClickText;
    this.levelDetailsText = levelDetailsText;
    this.levelOneText = levelOneText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LevelItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      // The root is cast here, after the imageView lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException only once imageView has been found.
      ConstraintLayout levelLayout = (ConstraintLayout) rootView;

      // The separator must be present too; a missing one ends the bind with the same named
      // exception.
      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Example: with imageView and separator found but tvDefault absent, id still holds
      // R.id.tvDefault when the block is left. The message then ends in "id/tvDefault", and none
      // of the later text lookups run.
      id = R.id.tvDefault;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.tvLevelClick;
      TextView levelClickText = ViewBindings.findChildViewById(rootView, id);
      if (levelClickText == null) {
        break missingId;
      }

      id = R.id.tvLevelDetails;
      TextView levelDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (levelDetailsText == null) {
        break missingId;
      }

      id = R.id.tvLevelOne;
      TextView levelOneText = ViewBindings.findChildViewById(rootView, id);
      if (levelOneText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // levelLayout and the cast root are the same view, passed twice to fill both fields.
      return new LevelItemBinding((ConstraintLayout) rootView, levelIcon, levelLayout, defaultText,
          levelClickText, levelDetailsText, levelOneText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
