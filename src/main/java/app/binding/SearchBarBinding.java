/*
 * Holds typed references for a search screen: a header, a search icon and input, a result list and
 * count, and two nested binding objects. There is no bind method; the constructor only stores what
 * the caller passes, and getRoot returns the ConstraintLayout given first.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stored as a binding object, so its views are reached through that object rather than through
   * fields here. emptyStateBinding works the same way.
   */
  @NonNull
  public final ErrorCardBinding filterBinding;

  @NonNull
  public final ProgressLottieBinding emptyStateBinding;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView resultCount;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * headerText and resultCount are both TextView parameters set far apart in the order, so
   * swapping them still compiles.
   */
  public SearchBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView headerText,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatEditText searchInput,
      @NonNull ErrorCardBinding filterBinding, @NonNull ProgressLottieBinding emptyStateBinding,
      @NonNull RecyclerView resultList, @NonNull TextView resultCount) {
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.filterBinding = filterBinding;
    this.emptyStateBinding = emptyStateBinding;
    this.resultList = resultList;
    this.resultCount = resultCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
