/*
 * Holds typed references for a ConstraintLayout-rooted form. It covers a back and an apply button,
 * filter, sort and search areas, a search input and a minimum-price input with their texts, and an
 * included layout wrapped as ProgressLottie2Binding. It also holds captchaError, continueButton
 * and captchaEdit. There is no bind or inflate, so whoever creates it must find every view and
 * pass them to the constructor in parameter order; the binding itself does no lookup and no null
 * check.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.Button;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProfileFormBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout containerLayout;

    @NonNull public final AppCompatImageButton backButton;

    @NonNull public final AppCompatButton applyButton;

    @NonNull public final ConstraintLayout filterLayout;

    @NonNull public final ConstraintLayout sortLayout;

    @NonNull public final ConstraintLayout searchLayout;

    @NonNull public final ImageView searchIcon;

    @NonNull public final AppCompatEditText searchInput;

    @NonNull public final TextView searchHint;

    @NonNull public final AppCompatEditText minPriceInput;

    @NonNull public final TextView minPriceLabel;

    /**
     * An included layout already turned into its own binding; the caller does that conversion
     * before constructing this class.
     */
    @NonNull public final ProgressLottie2Binding toolbarInclude;

    @NonNull public final TextView titleText;

    @NonNull public final TextView resultText;

    @NonNull public final TextView countText;


    @NonNull
    public final TextView captchaError;

    @NonNull
    public final Button continueButton;

    /**
     * Typed as a plain View, so callers must cast it for anything beyond View methods, such as
     * reading text.
     */
    @NonNull
    public final View captchaEdit;

    /**
     * Many parameters share a type: five ConstraintLayouts, seven TextViews and two
     * AppCompatEditTexts. Passing arguments in the wrong order still compiles and only shows at
     * run time, as the wrong view behind a field.
     */
    public ProfileFormBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView headerText,
            @NonNull ConstraintLayout containerLayout,
            @NonNull AppCompatImageButton backButton,
            @NonNull AppCompatButton applyButton,
            @NonNull ConstraintLayout filterLayout,
            @NonNull ConstraintLayout sortLayout,
            @NonNull ConstraintLayout searchLayout,
            @NonNull ImageView searchIcon,
            @NonNull AppCompatEditText searchInput,
            @NonNull TextView searchHint,
            @NonNull AppCompatEditText minPriceInput,
            @NonNull TextView minPriceLabel,
            @NonNull ProgressLottie2Binding toolbarInclude,
            @NonNull TextView titleText,
            @NonNull TextView resultText,
            @NonNull TextView countText
    ,
        @NonNull TextView captchaError,
        @NonNull Button continueButton,
        @NonNull View captchaEdit) {
        // The last three arguments are stored first. The order of these assignments has no effect,
        // since each field is written exactly once.
        this.captchaError = captchaError;
        this.continueButton = continueButton;
        this.captchaEdit = captchaEdit;
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.backButton = backButton;
        this.applyButton = applyButton;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.searchLayout = searchLayout;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.searchHint = searchHint;
        this.minPriceInput = minPriceInput;
        this.minPriceLabel = minPriceLabel;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
        this.resultText = resultText;
        this.countText = countText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
