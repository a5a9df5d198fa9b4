package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a search form with title, hint, input, clear control and result labels. All fields
 * are final and non-null by contract.
 */
public final class SearchFormBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView titleLabel;
    @NonNull public final AppCompatImageView backIcon;
    @NonNull public final TextView subtitleLabel;
    @NonNull public final TextView hintLabel;
    @NonNull public final AppCompatEditText searchInput;
    @NonNull public final AppCompatImageView clearIcon;
    @NonNull public final TextView resultCount;
    @NonNull public final TextView emptyLabel;

    /**
     * The parameter order must match the field list; callers pass the views by position.
     */
    public SearchFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleLabel, @NonNull AppCompatImageView backIcon, @NonNull TextView subtitleLabel, @NonNull TextView hintLabel, @NonNull AppCompatEditText searchInput, @NonNull AppCompatImageView clearIcon, @NonNull TextView resultCount, @NonNull TextView emptyLabel) {
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.backIcon = backIcon;
        this.subtitleLabel = subtitleLabel;
        this.hintLabel = hintLabel;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.resultCount = resultCount;
        this.emptyLabel = emptyLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
