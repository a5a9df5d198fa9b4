/*
 * Inflates the scroll_content2 layout and builds the binding in a single constructor call. The two
 * included layouts, progressLayout and include_layout, are bound through their own binding
 * classes' bind methods. Each findChildViewById result goes straight into the constructor or into
 * those bind calls, with no check of its own here.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a layout with a ConstraintLayout root (scroll_content2, the delivery details).
 */
public final class ScrollContentBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressLottieBinding include;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final IncludedStatusBinding includedStatus;

  /**
   * Found under the ID order_number.
   */
  @NonNull
  public final TextView bodyText;


  public ScrollContentBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLottieBinding include, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvMessage,
      @NonNull IncludedStatusBinding includedStatus,
      @NonNull TextView bodyText) {
    this.includedStatus = includedStatus;
    this.bodyText = bodyText;
    this.rootView = rootView;
    this.include = include;
    this.scrollView = scrollView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollContentBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout_ attributes stay unapplied until the caller
    // adds it to a parent.
    View root = inflater.inflate(R.layout.scroll_content2, null, false);
    // The root cast expects a ConstraintLayout. The nested bindings are built before the
    // constructor runs, so any exception they raise surfaces from inflate.
    return new ScrollContentBinding2((ConstraintLayout) root,
        ProgressLottieBinding.bind(ViewBindings.findChildViewById(root, R.id.progressLayout)),
        ViewBindings.findChildViewById(root, R.id.scroll_view),
        ViewBindings.findChildViewById(root, R.id.tv_message),
        IncludedStatusBinding.bind(ViewBindings.findChildViewById(root, R.id.include_layout)),
        ViewBindings.findChildViewById(root, R.id.order_number));
  }

}
