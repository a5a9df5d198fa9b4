package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gro247.utility.CircularProgressBar;

/**
 * Binding class for the progress card layout.
 */
public final class ProgressCardBinding implements ViewBinding {

    /**
     * Root layout returned by getRoot().
     */
    @NonNull
    public final ConstraintLayout root;

    /** Circular progress indicator view. */
    @NonNull
    public final CircularProgressBar progressBar;

    /**
     * The three text fields are stored in the order received, so swapping constructor arguments
     * swaps what each field shows.
     */
    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    /**
     * No bind() exists here, so the caller must resolve every view; the constructor does no
     * checks.
     */

    @NonNull
    public final View performanceProgress;

    public ProgressCardBinding(@NonNull ConstraintLayout root,
            @NonNull CircularProgressBar progressBar,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText,
            @NonNull TextView tertiaryText,
        @NonNull View performanceProgress) {
        this.performanceProgress = performanceProgress;
        this.root = root;
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    /**
     * Returns the root passed to the constructor.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
