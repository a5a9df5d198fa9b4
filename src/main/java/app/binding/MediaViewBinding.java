package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of one media layout; the constructor only stores what it is given, so every
 * field is exactly the view passed in and none is looked up or checked here.
 */
public final class MediaViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeableImageView shapeableImage;

  @NonNull
  public final TextView caption;

  @NonNull
  public final VideoView video;

  public MediaViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ShapeableImageView shapeableImage, @NonNull TextView caption,
      @NonNull VideoView video) {
    this.rootView = rootView;
    this.image = image;
    this.shapeableImage = shapeableImage;
    this.caption = caption;
    this.video = video;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is the layout itself, so attaching or measuring this binding means attaching the
    // whole ConstraintLayout.
    return rootView;
  }
}
