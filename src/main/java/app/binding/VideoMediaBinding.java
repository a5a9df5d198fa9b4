/*
 * Inflates the video_media_slide layout, whose root is a ConstraintLayout, and collects its views.
 * inflate looks each child up with findViewById and passes the results straight to the
 * constructor. Some fields are aliases: videoView and vvSlider are one VideoView, and overlayImage
 * is the same view as ivSlider.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a layout with a ConstraintLayout root; inflate finds them in the
 * video_media_slide layout.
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
  public final VideoView vvSlider;

  @NonNull
  public final ImageView ivSlider;

  /** The slide's banner image, shown over the video until it plays. */
  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView imageView;


  /**
   * Takes nine views but sets ten fields, because overlayImage copies the ivSlider argument
   * instead of having a parameter of its own.
   */
  public VideoMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivThumbnail,
      @NonNull AppCompatImageView playButton, @NonNull TextView tvTime,
      @NonNull VideoView videoView,
      @NonNull VideoView vvSlider,
      @NonNull ImageView ivSlider,
      @NonNull TextView captionText,
      @NonNull ImageView imageView) {
    this.vvSlider = vvSlider;
    this.ivSlider = ivSlider;
    this.overlayImage = ivSlider;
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

  @NonNull
  public static VideoMediaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when attachToParent is set, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.video_media_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looked up once and passed for both videoView and vvSlider, so playback state set through
    // either field is shared.
    VideoView video = root.findViewById(R.id.vv_slider);
    // The IDs iv_thumbnail, play_button, tv_time, ivSlider, caption_text and imageView feed the
    // arguments in that order; the root cast needs a ConstraintLayout.
    return new VideoMediaBinding((ConstraintLayout) root, root.findViewById(R.id.iv_thumbnail),
        root.findViewById(R.id.play_button), root.findViewById(R.id.tv_time), video, video,
        root.findViewById(R.id.ivSlider), root.findViewById(R.id.caption_text), root.findViewById(R.id.imageView));
  }
}
