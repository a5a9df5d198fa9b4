package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a nested ProgressBinding for its header, so header views are reached through
 * headerBinding, not as direct fields.
 */
public final class WebPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBinding headerBinding;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final WebView webView;

  public WebPanelBinding(@NonNull ConstraintLayout root, @NonNull ProgressBinding headerBinding,
      @NonNull Button actionButton, @NonNull WebView webView) {
    this.root = root;
    this.headerBinding = headerBinding;
    this.actionButton = actionButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
