/*
 * Binds terms_screen: a WebView, an ImageView, a RecyclerView and eight TextViews, all found by id
 * under a ConstraintLayout root. inflate builds the tree from R.layout.terms_screen and hands it
 * to bind. bind runs eleven lookups in the same order as the fields and builds the holder only if
 * none returns null. The holder exposes the views and does no setup of its own: the WebView gets
 * no settings, the RecyclerView no adapter or layout manager, and each TextView keeps whatever the
 * layout gave it until a caller changes it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class TermsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as WebView, so the view with id iv_logo_webview must be a WebView or a subclass; loading
   * any content into it is left to the caller.
   */
  @NonNull
  public final WebView ivLogoWebview;

  @NonNull
  public final TextView tvFooterBusinessContent;

  @NonNull
  public final TextView tvTimingBusinessContent;

  @NonNull
  public final ImageView ivImageGovtApproval;

  @NonNull
  public final TextView versionInfo;

  /**
   * Exposed as found; a RecyclerView shows no items until a caller attaches a layout manager and
   * an adapter, and neither is done here.
   */
  @NonNull
  public final RecyclerView rvMarketPlacePolicy;

  @NonNull
  public final TextView tvFooterBusinessLegalText;

  @NonNull
  public final TextView tvPhoneBusinessContent;

  @NonNull
  public final TextView tvSubheadingBusinessContent;

  @NonNull
  public final TextView tvHeadingBusinessContent;

  @NonNull
  public final TextView tvEmailBusinessContent;

  public TermsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView ivLogoWebview,
      @NonNull TextView tvFooterBusinessContent,
      @NonNull TextView tvTimingBusinessContent,
      @NonNull ImageView ivImageGovtApproval,
      @NonNull TextView versionInfo,
      @NonNull RecyclerView rvMarketPlacePolicy,
      @NonNull TextView tvFooterBusinessLegalText,
      @NonNull TextView tvPhoneBusinessContent,
      @NonNull TextView tvSubheadingBusinessContent,
      @NonNull TextView tvHeadingBusinessContent,
      @NonNull TextView tvEmailBusinessContent) {
    this.rootView = rootView;
    this.ivLogoWebview = ivLogoWebview;
    this.tvFooterBusinessContent = tvFooterBusinessContent;
    this.tvTimingBusinessContent = tvTimingBusinessContent;
    this.ivImageGovtApproval = ivImageGovtApproval;
    this.versionInfo = versionInfo;
    this.rvMarketPlacePolicy = rvMarketPlacePolicy;
    this.tvFooterBusinessLegalText = tvFooterBusinessLegalText;
    this.tvPhoneBusinessContent = tvPhoneBusinessContent;
    this.tvSubheadingBusinessContent = tvSubheadingBusinessContent;
    this.tvHeadingBusinessContent = tvHeadingBusinessContent;
    this.tvEmailBusinessContent = tvEmailBusinessContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_width and layout_height into
    // parent-specific params. A caller adding the root later should set params, or use the
    // overload that takes a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.terms_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsScreenBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Example: with every view present except rvMarketPlacePolicy, five lookups succeed and the
    // sixth breaks out with id set to R.id.rvMarketPlacePolicy. The five views already found are
    // dropped and no binding is returned.
    missingId: {
      id = R.id.iv_logo_webview;
      WebView ivLogoWebview = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoWebview == null) {
        break missingId;
      }

      id = R.id.tvFooterBusinessContent;
      TextView tvFooterBusinessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterBusinessContent == null) {
        break missingId;
      }

      id = R.id.tvTimingBusinessContent;
      TextView tvTimingBusinessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingBusinessContent == null) {
        break missingId;
      }

      id = R.id.ivImageGovtApproval;
      ImageView ivImageGovtApproval = ViewBindings.findChildViewById(rootView, id);
      if (ivImageGovtApproval == null) {
        break missingId;
      }

      id = R.id.versionInfo;
      TextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      id = R.id.rvMarketPlacePolicy;
      RecyclerView rvMarketPlacePolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketPlacePolicy == null) {
        break missingId;
      }

      id = R.id.tvFooterBusinessLegalText;
      TextView tvFooterBusinessLegalText = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterBusinessLegalText == null) {
        break missingId;
      }

      id = R.id.tvPhoneBusinessContent;
      TextView tvPhoneBusinessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBusinessContent == null) {
        break missingId;
      }

      id = R.id.tvSubheadingBusinessContent;
      TextView tvSubheadingBusinessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheadingBusinessContent == null) {
        break missingId;
      }

      id = R.id.tvHeadingBusinessContent;
      TextView tvHeadingBusinessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingBusinessContent == null) {
        break missingId;
      }

      id = R.id.tvEmailBusinessContent;
      TextView tvEmailBusinessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailBusinessContent == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Eight of them share the TextView type,
      // so swapping two would still compile and bind the wrong fields; the order here has to match
      // the constructor exactly.
      return new TermsScreenBinding((ConstraintLayout) rootView, ivLogoWebview, tvFooterBusinessContent, tvTimingBusinessContent, ivImageGovtApproval, versionInfo, rvMarketPlacePolicy, tvFooterBusinessLegalText, tvPhoneBusinessContent, tvSubheadingBusinessContent, tvHeadingBusinessContent, tvEmailBusinessContent);
    }
    // missingId is both the block label above and this local variable; Java keeps labels and
    // variables in separate namespaces, so the reuse compiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
