/*
 * Holds typed references to the views of one screen, so callers reach them as final fields instead
 * of looking them up by id again. The constructor is the only way to build it and stores each
 * argument as given, so whoever creates it must already have found every view. getRoot then hands
 * the top ConstraintLayout to whatever attaches the screen.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DashboardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RadioButton optionOne;

    @NonNull
    public final RadioButton optionTwo;

    /**
     * This field is a nested binding, not a view: it wraps an included layout, whose view inside
     * this screen comes from its own getRoot. includedSecond has the same type, so the screen
     * holds two bindings of one included layout type.
     */
    @NonNull
    public final CertificateUploadBinding includedFirst;

    @NonNull
    public final CertificateUploadBinding includedSecond;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ConstraintLayout cardOne;

    @NonNull
    public final ConstraintLayout cardTwo;

    @NonNull
    public final ConstraintLayout cardThree;

    @NonNull
    public final ConstraintLayout cardFour;

    public DashboardBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton actionButton,
                            @NonNull TextView titleText, @NonNull ImageView iconImage,
                            @NonNull RadioButton optionOne, @NonNull RadioButton optionTwo,
                            @NonNull CertificateUploadBinding includedFirst,
                            @NonNull CertificateUploadBinding includedSecond,
                            @NonNull TextView subtitleText, @NonNull ImageView badgeIcon,
                            @NonNull TextView valueText, @NonNull TextView captionText,
                            @NonNull ConstraintLayout cardOne, @NonNull ConstraintLayout cardTwo,
                            @NonNull ConstraintLayout cardThree, @NonNull ConstraintLayout cardFour) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.includedFirst = includedFirst;
        this.includedSecond = includedSecond;
        this.subtitleText = subtitleText;
        this.badgeIcon = badgeIcon;
        this.valueText = valueText;
        this.captionText = captionText;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
