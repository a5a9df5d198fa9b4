/*
 * Holds typed references to the views of the action_row layout so callers do not repeat lookups.
 * inflate creates the layout with no parent and casts the root to ConstraintLayout. It then passes
 * that root, together with the button, image and description views found by id, to the
 * constructor, and getRoot returns that root.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Row with a button, an image and a description text, inflated from action_row.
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

  @NonNull
  public static ActionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent with attachToRoot false leaves the returned view detached, so the
    // caller must add getRoot() to a parent itself.
    View root = inflater.inflate(R.layout.action_row, null, false);
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    // The one inflated root fills both rootView and rootLayout, so when built here the two fields
    // always refer to the same view.
    return new ActionRowBinding(rootLayout, root.findViewById(R.id.button), root.findViewById(R.id.image),
        root.findViewById(R.id.descriptionText), rootLayout);
  }
}
