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
 * Wraps a WebView with a title and a content layout; the binding only keeps references and does
 * not configure the WebView.
 */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webviewContainer;

  @NonNull
  public final WebView webviewProgress;

  @NonNull
  public final ConstraintLayout rootLayout;


  public WebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull WebView webView,
      @NonNull WebView webviewContainer,
      @NonNull WebView webviewProgress,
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
}
