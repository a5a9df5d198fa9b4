package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Groups a payment choice screen: cash and credit radio buttons, two certificate upload rows and a
 * progress header, each held as its own nested binding, plus four containers. There is no bind
 * method here, so the caller must build every nested binding first.
 */
public final class PaymentOptionsBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RadioButton cashOption;
    @NonNull
    public final RadioButton creditOption;
    @NonNull
    public final CertificateUploadBinding firstRow;
    @NonNull
    public final CertificateUploadBinding secondRow;
    @NonNull
    public final ProgressLottieBinding header;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout container1;
    @NonNull
    public final ConstraintLayout container2;
    @NonNull
    public final ConstraintLayout container3;
    @NonNull
    public final ConstraintLayout container4;
    
    /**
     * Takes the fifteen arguments in a fixed order, and two of them share a type. Swapping
     * firstRow with secondRow, or any two ConstraintLayout containers, still compiles but wires
     * the wrong views.
     */

    @NonNull
    public final ProgressLottieBinding progressLayout;

    public PaymentOptionsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton,
            @NonNull ImageView icon,
            @NonNull RadioButton cashOption,
            @NonNull RadioButton creditOption,
            @NonNull CertificateUploadBinding firstRow,
            @NonNull CertificateUploadBinding secondRow,
            @NonNull ProgressLottieBinding header,
            @NonNull ImageView statusIcon,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ConstraintLayout container1,
            @NonNull ConstraintLayout container2,
            @NonNull ConstraintLayout container3,
            @NonNull ConstraintLayout container4
    ,
        @NonNull ProgressLottieBinding progressLayout) {
        this.progressLayout = progressLayout;
        this.root = rootView;
        this.actionButton = actionButton;
        this.icon = icon;
        this.cashOption = cashOption;
        this.creditOption = creditOption;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.header = header;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.container4 = container4;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
    
}
