/*
 * Inflates the video_media layout, or wraps an existing one, and exposes its image, shaped image,
 * caption and video views. Both inflate overloads end in bind, which fetches each child through
 * required. Any absent child throws at once with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.gro247.mobileapp.vn.R;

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
    return rootView;
  }

  @NonNull
  public static MediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no parent to become layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the root by hand, while still passing parent so its
    // layout params apply. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.video_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaViewBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so image is checked first. Each required call takes
    // its type from the matching constructor parameter.
    return new MediaViewBinding((ConstraintLayout) rootView,
        required(rootView, R.id.image),
        required(rootView, R.id.shapeableImage),
        required(rootView, R.id.caption),
        required(rootView, R.id.video));
  }

  /**
   * The cast to T is unchecked. A child with the right ID but a different view class throws
   * ClassCastException in bind, not here.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
