/*
 * Inflates the contact-us web layout and binds a title, a WebView and a ProgressBar. It checks
 * their IDs in a loop and throws a NullPointerException for the first one that is absent. Several
 * fields share views, as the constructor call in inflate shows.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * Holds the same view as webView when the binding is built by inflate.
   */
  @NonNull
  public final WebView webviewContainer;

  @NonNull
  public final ProgressBar webviewProgress;

  @NonNull
  public final ConstraintLayout rootLayout;


  public WebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull WebView webView,
      @NonNull WebView webviewContainer,
      @NonNull ProgressBar webviewProgress,
      @NonNull ConstraintLayout rootLayout) {
    this.webviewContainer = webviewContainer;
    this.webviewProgress = webviewProgress;
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the contact-us web page: the web view with its loading progress bar (the root is also
   * the content and the fragment's root layout).
   */
  @NonNull
  public static WebViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_contact_us_web, parent, false);
    // Checked in array order, and views[i] keeps the same index: views[0] is the title, views[1]
    // the web view and views[2] the progress bar.
    int[] ids = {R.id.tvTitle, R.id.webview_container, R.id.webview_progress};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        // Example: with webview_progress absent, the first two lookups pass and the loop throws at
        // i = 2, naming that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
      }
    }
    // The casts run only after all three views are found, so a view of the wrong type surfaces
    // here as ClassCastException rather than as a missing-ID error.
    return new WebViewBinding((ConstraintLayout) root, (ConstraintLayout) root, (TextView) views[0],
        (WebView) views[1], (WebView) views[1], (ProgressBar) views[2], (ConstraintLayout) root);
  }
}
