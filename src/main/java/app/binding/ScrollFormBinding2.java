package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a ScrollView, so the whole content scrolls as one child.
 */
public final class ScrollFormBinding2 implements ViewBinding {
    @NonNull public final ScrollView rootView;

    @NonNull public final TextView titleText;

    @NonNull public final Button cancelButton;

    /**
     * An included layout exposed as its own binding, not as a View.
     */
    @NonNull public final ProgressLottie2Binding toolbarInclude;

    @NonNull public final TextView messageText;

    @NonNull public final Button confirmButton;

    @NonNull
    public final Button loginBtn;

    @NonNull
    public final TextView guestuserShoppingContent;

    @NonNull
    public final TextView txtViewSignInRegister;

    @NonNull
    public final TextView smartlistGuestuserRegisterContent;


    public ScrollFormBinding2(
            @NonNull ScrollView rootView,
            @NonNull TextView titleText,
            @NonNull Button cancelButton,
            @NonNull ProgressLottie2Binding toolbarInclude,
            @NonNull TextView messageText,
            @NonNull Button confirmButton
    ,
        @NonNull Button loginBtn,
        @NonNull TextView guestuserShoppingContent,
        @NonNull TextView txtViewSignInRegister,
        @NonNull TextView smartlistGuestuserRegisterContent) {
        this.loginBtn = loginBtn;
        this.guestuserShoppingContent = guestuserShoppingContent;
        this.txtViewSignInRegister = txtViewSignInRegister;
        this.smartlistGuestuserRegisterContent = smartlistGuestuserRegisterContent;
        this.rootView = rootView;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.toolbarInclude = toolbarInclude;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
