/*
 * Binds the item_card layout: a button, an image, a title, a description and a nested progress
 * binding. inflate creates the layout with no parent and delegates to bind, which nests one null
 * check per lookup and builds the object only when every view is found. id is updated before each
 * search, so on failure it names the view that was absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ProgressLottieBinding progress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  public ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatImageView image, @NonNull ProgressLottieBinding progress,
      @NonNull TextView titleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.progress = progress;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates the location screen's layout, with no parent. */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_card, null, false));
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its root is a ConstraintLayout, because
   * the constructor call casts it.
   */
  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    int id = R.id.button;
    AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
    if (button != null) {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image != null) {
        id = R.id.progress_layout;
        View progressLayout = ViewBindings.findChildViewById(rootView, id);
        if (progressLayout != null) {
          // The progress child is bound right away, so any failure inside
          // ProgressLottieBinding.bind surfaces here, before the title and description lookups
          // run.
          ProgressLottieBinding progress = ProgressLottieBinding.bind(progressLayout);
          id = R.id.titleText;
          TextView titleText = ViewBindings.findChildViewById(rootView, id);
          if (titleText != null) {
            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText != null) {
              return new ItemCardBinding((ConstraintLayout) rootView, button, image, progress,
                  titleText, descriptionText);
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null. For example, if titleText is missing, id was
    // last set to R.id.titleText and that resource name ends up in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
