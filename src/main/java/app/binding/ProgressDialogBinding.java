/*
 * Binds R.layout.progress_dialog, a ConstraintLayout with twenty required child views. inflate
 * hands the root to bind, which calls required once per id inside the constructor call. required
 * either returns the found view or throws, naming the missing id. Java evaluates arguments left to
 * right, so the id reported is the first missing one in the argument list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/**
 * A dialog binding with a header, a progress bar and text views (the offers hub's progress
 * banner).
 */
public final class ProgressDialogBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout headerLayout;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final TextView titleText;

    @NonNull public final ImageView iconImage;

    @NonNull public final AppCompatImageView leftImage;

    @NonNull public final AppCompatImageView rightImage;

    @NonNull public final ProgressBar progressBar;

    @NonNull public final TextView messageText;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView buttonText;

    @NonNull public final View b;

    @NonNull public final View c;

    @NonNull public final TextView d;

    @NonNull public final View e;

    @NonNull public final AppCompatImageView f;

    @NonNull public final AppCompatImageView g;

    @NonNull public final ProgressBar h;

    @NonNull public final View i;

    @NonNull public final TextView j;

    @NonNull public final TextView k;

    /**
     * Twenty-one parameters, many of them sharing a type, so their order must match the argument
     * list in bind exactly. A swap between two TextViews compiles and binds the wrong view.
     */
    public ProgressDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull ImageView iconImage,
            @NonNull AppCompatImageView leftImage,
            @NonNull AppCompatImageView rightImage,
            @NonNull ProgressBar progressBar,
            @NonNull TextView messageText,
            @NonNull TextView subtitleText,
            @NonNull TextView buttonText,
            @NonNull View b,
            @NonNull View c,
            @NonNull TextView d,
            @NonNull View e,
            @NonNull AppCompatImageView f,
            @NonNull AppCompatImageView g,
            @NonNull ProgressBar h,
            @NonNull View i,
            @NonNull TextView j,
            @NonNull TextView k
    ) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.buttonText = buttonText;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that root is the inflated dialog itself. Passing parent
        // still gives the root layout params suited to it, and the addView below attaches it when
        // asked.
        View root = inflater.inflate(R.layout.progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDialogBinding bind(@NonNull View rootView) {
        // Each required call infers its type from the matching constructor parameter, so a view of
        // an unfitting class fails with ClassCastException at this call rather than inside
        // required. The cast of rootView is the first argument, so it runs before any lookup.
        return new ProgressDialogBinding((ConstraintLayout) rootView,
            required(rootView, R.id.headerLayout),
            required(rootView, R.id.contentLayout),
            required(rootView, R.id.titleText),
            required(rootView, R.id.iconImage),
            required(rootView, R.id.leftImage),
            required(rootView, R.id.rightImage),
            required(rootView, R.id.progressBar),
            required(rootView, R.id.messageText),
            required(rootView, R.id.subtitleText),
            required(rootView, R.id.buttonText),
            required(rootView, R.id.b),
            required(rootView, R.id.c),
            required(rootView, R.id.d),
            required(rootView, R.id.e),
            required(rootView, R.id.f),
            required(rootView, R.id.g),
            required(rootView, R.id.h),
            required(rootView, R.id.i),
            required(rootView, R.id.j),
            required(rootView, R.id.k));
    }

    /**
     * Shared by every lookup in bind, so the missing-view message lives in one place.
     * findChildViewById searches only the root's children, so the root itself never matches an id.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // The message is the fixed prefix plus the resource name, for example one ending in
            // id/headerLayout when R.id.headerLayout is absent.
            throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
