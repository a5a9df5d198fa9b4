/*
 * Creates the progress_card binding: inflate inflates the layout against an optional parent,
 * attaches it only if asked, then calls bind, which resolves one CircularProgressBar and three
 * TextViews by ID.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gro247.utility.CircularProgressBar;

/**
 * Binding class for the progress card layout.
 */
public final class ProgressCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /** Circular progress indicator view. */
    @NonNull
    public final CircularProgressBar progressBar;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;


    @NonNull
    public final CircularProgressBar performanceProgress;

    /**
     * Accepts two separate CircularProgressBar arguments; the constructor itself does not require
     * them to be the same view.
     */
    public ProgressCardBinding(@NonNull ConstraintLayout root,
            @NonNull CircularProgressBar progressBar,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText,
            @NonNull TextView tertiaryText,
        @NonNull CircularProgressBar performanceProgress) {
        this.performanceProgress = performanceProgress;
        this.root = root;
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params for the
        // XML root, while the explicit addView below decides attachment. When attachToParent is
        // true, parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.progress_card, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Binds layout progress_card: one circle (progressBar and performanceProgress) and three texts. */
    @NonNull
    public static ProgressCardBinding bind(@NonNull View rootView) {
        // A single lookup feeds both constructor slots, so updates through either progress field
        // reach the same view.
        CircularProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.performanceProgress);
        // The text lookups are passed on as returned, with their types inferred from the
        // constructor parameters; no null checks are done here.
        return new ProgressCardBinding((ConstraintLayout) rootView, progress,
                ViewBindings.findChildViewById(rootView, R.id.primaryText),
                ViewBindings.findChildViewById(rootView, R.id.secondaryText),
                ViewBindings.findChildViewById(rootView, R.id.tertiaryText),
                progress);
    }
}
