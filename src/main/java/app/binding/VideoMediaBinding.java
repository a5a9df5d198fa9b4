package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a layout with a ConstraintLayout root. The caller supplies all five views
 * through the constructor, and none of them may be null.
 */
public final class VideoMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View vvSlider;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView imageView;


  public VideoMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivThumbnail,
      @NonNull AppCompatImageView playButton, @NonNull TextView tvTime,
      @NonNull VideoView videoView,
      @NonNull View vvSlider,
      @NonNull ImageView ivSlider,
      @NonNull TextView captionText,
      @NonNull ImageView imageView) {
    this.vvSlider = vvSlider;
    this.ivSlider = ivSlider;
    this.captionText = captionText;
    this.imageView = imageView;
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.playButton = playButton;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
