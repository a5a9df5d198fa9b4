package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A dialog binding with a header, a progress bar and text views. It has no bind method, so all
 * views come through the constructor.
 */
public final class ProgressDialogBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout headerLayout;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final TextView titleText;

    @NonNull public final ImageView iconImage;

    @NonNull public final AppCompatImageView leftImage;

    @NonNull public final AppCompatImageView rightImage;

    /**
     * ProgressBar here is a platform widget. Its determinate or indeterminate mode comes from the
     * layout or from the caller.
     */
    @NonNull public final ProgressBar progressBar;

    @NonNull public final TextView messageText;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView buttonText;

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
            @NonNull TextView buttonText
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
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
