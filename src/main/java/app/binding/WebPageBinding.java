package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a web page layout; there is no bind or inflate here, so the caller supplies
 * each view through the constructor.
 */
public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView titleText;

  /**
   * Views are stored as given, with no lookup or null check beyond the annotations.
   */

  @NonNull
  public final View topUpInformation;

  @NonNull
  public final ConstraintLayout rootLayout;

  public WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull View topDivider, @NonNull WebView webView, @NonNull TextView titleText,
      @NonNull View topUpInformation,
      @NonNull ConstraintLayout rootLayout) {
    this.topUpInformation = topUpInformation;
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.webView = webView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
