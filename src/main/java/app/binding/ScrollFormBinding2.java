/*
 * Binds R.layout.scroll_form2, whose root is a ScrollView, to a title, a message, a button, three
 * more texts and two included layouts, each wrapped as ProgressLottie2Binding. inflate builds the
 * view tree and passes its root to bind, which collects all eight children in one constructor
 * call.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding2 implements ViewBinding {
    @NonNull public final ScrollView rootView;

    @NonNull public final TextView titleText;

    /**
     * Wraps the view under R.id.toolbarInclude; progressLayout wraps a different include, found
     * under R.id.progressLayout.
     */
    @NonNull public final ProgressLottie2Binding toolbarInclude;

    @NonNull public final TextView messageText;

    @NonNull
    public final Button loginBtn;

    @NonNull
    public final TextView guestuserShoppingContent;

    @NonNull
    public final TextView txtViewSignInRegister;

    @NonNull
    public final TextView smartlistGuestuserRegisterContent;

    /** The loading overlay. */
    @NonNull
    public final ProgressLottie2Binding progressLayout;

    public ScrollFormBinding2(
            @NonNull ScrollView rootView,
            @NonNull TextView titleText,
            @NonNull ProgressLottie2Binding toolbarInclude,
            @NonNull TextView messageText,
        @NonNull Button loginBtn,
        @NonNull TextView guestuserShoppingContent,
        @NonNull TextView txtViewSignInRegister,
        @NonNull TextView smartlistGuestuserRegisterContent,
        @NonNull ProgressLottie2Binding progressLayout) {
        this.progressLayout = progressLayout;
        this.loginBtn = loginBtn;
        this.guestuserShoppingContent = guestuserShoppingContent;
        this.txtViewSignInRegister = txtViewSignInRegister;
        this.smartlistGuestuserRegisterContent = smartlistGuestuserRegisterContent;
        this.rootView = rootView;
        this.titleText = titleText;
        this.toolbarInclude = toolbarInclude;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Null parent, so the layout_ attributes on the ScrollView root are not applied.
        return bind(inflater.inflate(R.layout.scroll_form2, null, false));
    }

    @NonNull
    public static ScrollFormBinding2 bind(@NonNull View rootView) {
        // This method checks none of the lookups and raises no "Missing required view" exception
        // of its own. Each findChildViewById result goes straight to the constructor or to
        // ProgressLottie2Binding.bind. The argument order must match the constructor's parameters,
        // since five of them are TextViews and a swap would compile.
        return new ScrollFormBinding2((ScrollView) rootView,
                ViewBindings.findChildViewById(rootView, R.id.titleText),
                ProgressLottie2Binding.bind(ViewBindings.findChildViewById(rootView, R.id.toolbarInclude)),
                ViewBindings.findChildViewById(rootView, R.id.messageText),
                ViewBindings.findChildViewById(rootView, R.id.loginBtn),
                ViewBindings.findChildViewById(rootView, R.id.guestuserShoppingContent),
                ViewBindings.findChildViewById(rootView, R.id.txtViewSignInRegister),
                ViewBindings.findChildViewById(rootView, R.id.smartlistGuestuserRegisterContent),
                ProgressLottie2Binding.bind(ViewBindings.findChildViewById(rootView, R.id.progressLayout)));
    }
}
