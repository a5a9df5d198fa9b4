package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a layout with a NestedScrollView root. No factory method is shown, so every
 * field, including the nested include binding, must be supplied by the caller.
 */
public final class ScrollableDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatButton btnActionEnd;

  @NonNull
  public final AppCompatImageView ivIconEnd;

  @NonNull
  public final TextView tvEnd;

  /**
   * This is a separate binding for an included sub-layout. Its own getRoot() is the included view,
   * not this root.
   */
  @NonNull
  public final ProgressLottieBinding include;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final IncludedStatusBinding includedStatus;


  public ScrollableDetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView textView,
      @NonNull AppCompatButton btnActionEnd, @NonNull AppCompatImageView ivIconEnd,
      @NonNull TextView tvEnd, @NonNull ProgressLottieBinding include, @NonNull TextView txtEnd,
      @NonNull TextView titleText,
      @NonNull IncludedStatusBinding includedStatus) {
    this.titleText = titleText;
    this.includedStatus = includedStatus;
    this.rootView = rootView;
    this.textView = textView;
    this.btnActionEnd = btnActionEnd;
    this.ivIconEnd = ivIconEnd;
    this.tvEnd = tvEnd;
    this.include = include;
    this.txtEnd = txtEnd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
