/*
 * Holds a search form's views: an AutoCompleteTextView for input, two RecyclerViews, an action
 * button, labels, separator views and a nested progress binding. Every field is final and set once
 * by the constructor. The class never finds or inflates views, so the caller must pass children it
 * has already found. getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchFormBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * resultsList and secondList are both RecyclerViews assigned by position, so swapping the two
   * constructor arguments swaps the lists without any error.
   */
  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final View dividerView;

  /**
   * firstLabel, secondLabel and thirdLabel are plain TextViews passed by position; only the
   * argument order decides which is which.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * includedHeader is a nested binding, so its views are reached through its own fields and its
   * getRoot.
   */
  @NonNull
  public final ProgressLottieBinding includedHeader;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView secondList;

  public SearchFormBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull RecyclerView resultsList,
      @NonNull View dividerView, @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel, @NonNull ProgressLottieBinding includedHeader,
      @NonNull AutoCompleteTextView searchInput, @NonNull View separatorView,
      @NonNull TextView footerText, @NonNull RecyclerView secondList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.resultsList = resultsList;
    this.dividerView = dividerView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.includedHeader = includedHeader;
    this.searchInput = searchInput;
    this.separatorView = separatorView;
    this.footerText = footerText;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
