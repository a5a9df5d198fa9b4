/*
 * Inflates or binds the scrollable_detail layout, whose root is a NestedScrollView. The
 * one-argument inflate delegates to the three-argument one. That method inflates without
 * attaching, adds the root to the parent itself when asked, and then calls bind. bind finds views
 * with plain findViewById and builds two included bindings through their bind methods. The getters
 * return existing fields under other names.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a layout with a NestedScrollView root; inflate and bind find every field,
 * including the nested include binding, in the scrollable_detail layout.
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

  /**
   * Holds the same view as txtEnd, because bind passes the footerText view for both.
   */
  @NonNull
  public final TextView tvEnd;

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

  /** The blackout intro's names for its message, its buttons and its close icon. */
  @NonNull
  public TextView getMessageText() {
    return textView;
  }

  @NonNull
  public AppCompatButton getActionButton() {
    return btnActionEnd;
  }

  @NonNull
  public TextView getFooterText() {
    return txtEnd;
  }

  @NonNull
  public AppCompatImageView getIconImage() {
    return ivIconEnd;
  }

  @NonNull
  public static ScrollableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is neither attached nor given
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. It happens separately below through addView, which puts the
    // root last among the parent's children; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.scrollable_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollableDetailBinding bind(@NonNull View rootView) {
    // Unlike findChildViewById, findViewById also matches the view it is called on, so an ID on
    // the NestedScrollView itself would be found too.
    TextView footer = rootView.findViewById(R.id.footerText);
    // The argument order pairs actionButton with btnActionEnd, iconImage with ivIconEnd and
    // includedStatus with the IncludedStatusBinding, so field names differ from the IDs; the root
    // cast expects a NestedScrollView.
    return new ScrollableDetailBinding((NestedScrollView) rootView, rootView.findViewById(R.id.textView),
        rootView.findViewById(R.id.actionButton), rootView.findViewById(R.id.iconImage), footer,
        ProgressLottieBinding.bind(rootView.findViewById(R.id.progressLayout)), footer,
        rootView.findViewById(R.id.titleText),
        IncludedStatusBinding.bind(rootView.findViewById(R.id.includedStatus)));
  }
}
