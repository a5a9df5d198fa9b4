package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.EditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a form screen with nested bindings for included layouts. Every view is supplied
 * through the constructor and none is looked up here.
 */
public final class AddressFormBinding2 implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout container;

    /**
     * This is a child binding, not a view. Reach its widgets through its own fields.
     */
    @NonNull public final BlackoutLayout2Binding searchBar;

    @NonNull public final AppCompatButton submitButton;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final ConstraintLayout footerLayout;

    @NonNull public final ImageView logoImage;

    @NonNull public final AppCompatEditText firstNameInput;

    @NonNull public final AppCompatEditText lastNameInput;

    @NonNull public final TextView titleText;

    /**
     * Nested binding for an included layout. Its root is part of this hierarchy, not a separate
     * window.
     */
    @NonNull public final ProgressLottie2Binding toolbarInclude;

    @NonNull public final TextView messageText;

    @NonNull
    public final EditText etPhoneNumber;


    public AddressFormBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull BlackoutLayout2Binding searchBar,
            @NonNull AppCompatButton submitButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ImageView logoImage,
            @NonNull AppCompatEditText firstNameInput,
            @NonNull AppCompatEditText lastNameInput,
            @NonNull TextView titleText,
            @NonNull ProgressLottie2Binding toolbarInclude,
            @NonNull TextView messageText,
        @NonNull EditText etPhoneNumber) {
        this.etPhoneNumber = etPhoneNumber;
        this.rootView = rootView;
        this.container = container;
        this.searchBar = searchBar;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.logoImage = logoImage;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.titleText = titleText;
        this.toolbarInclude = toolbarInclude;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
