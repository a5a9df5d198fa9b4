/*
 * Binds one banner slide in R.layout.banner_slider: a video, an image, a play icon and an
 * offer-expiry text. bind looks these up in that order and throws with the first missing id. The
 * constructor stores the video and image twice, under a second name each, so both fields of a pair
 * always hold the same view.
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
import com.gro247.mobileapp.vn.R;

public final class BannerSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.vv_slider; videoView holds the same object.
   */
  @NonNull
  public final VideoView vvSlider;

  /** The slide's video, under the name the focus listener reads. */
  @NonNull
  public final VideoView videoView;

  /**
   * Found by R.id.ivSlider; imageView holds the same object.
   */
  @NonNull
  public final ImageView ivSlider;

  /** The slide's image, under the name the banner's click listener reads. */
  @NonNull
  public final ImageView imageView;

  /**
   * Found by R.id.iv_play.
   */
  @NonNull
  public final ImageView ivPlay;

  /**
   * Found by R.id.text_view_offers_expiry.
   */
  @NonNull
  public final TextView textViewOffersExpiry;

  /**
   * Takes four views; the two aliases are filled from vvSlider and ivSlider, not passed in.
   */
  public BannerSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView vvSlider,
      @NonNull ImageView ivSlider,
      @NonNull ImageView ivPlay,
      @NonNull TextView textViewOffersExpiry) {
    this.rootView = rootView;
    this.vvSlider = vvSlider;
    // Assigned from the same parameter as vvSlider, so the two fields cannot hold different views.
    this.videoView = vvSlider;
    this.ivSlider = ivSlider;
    this.imageView = ivSlider;
    this.ivPlay = ivPlay;
    this.textViewOffersExpiry = textViewOffersExpiry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams; attaching is done by
    // addView.
    View root = inflater.inflate(R.layout.banner_slider, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSliderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A failed lookup breaks from this block to the throw below; the return at its end is reached
    // only when all four views are found.
    missingId: {
      id = R.id.vv_slider;
      VideoView vvSlider = ViewBindings.findChildViewById(rootView, id);
      if (vvSlider == null) {
        break missingId;
      }

      id = R.id.ivSlider;
      ImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.text_view_offers_expiry;
      TextView textViewOffersExpiry = ViewBindings.findChildViewById(rootView, id);
      if (textViewOffersExpiry == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed.
      return new BannerSliderBinding((ConstraintLayout) rootView, vvSlider, ivSlider, ivPlay, textViewOffersExpiry);
    }
    // id is the lookup that failed. For example, if iv_play is missing, the message names it and
    // text_view_offers_expiry is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
