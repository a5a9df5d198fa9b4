/*
 * Binds the payment_options layout: fifteen required children are looked up in order inside a
 * labeled block, and four of them are then wrapped in nested bindings. inflate only inflates
 * without a parent and delegates to bind, so both routes apply the same checks. The nested bind
 * calls run only after every lookup has succeeded, so a missing top-level view is always reported
 * before any nested binding is attempted.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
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
 * progress header, each held as its own nested binding, plus four containers. Inflated from
 * payment_options; the submit button is also held as btnFinish, and the rows' roots as
 * viewDocumentItem1 and viewDocumentItem2.
 */
public final class PaymentOptionsBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    /**
     * Found under the btnFinish ID.
     */
    @NonNull
    public final AppCompatButton actionButton;
    /**
     * Found under closeIcon.
     */
    @NonNull
    public final ImageView icon;
    /**
     * Found under radioButton1.
     */
    @NonNull
    public final RadioButton cashOption;
    /**
     * Found under radioButton2.
     */
    @NonNull
    public final RadioButton creditOption;
    /**
     * Built by CertificateUploadBinding.bind from the view with ID viewDocumentItem1.
     */
    @NonNull
    public final CertificateUploadBinding firstRow;
    /**
     * Built by CertificateUploadBinding.bind from the view with ID viewDocumentItem2.
     */
    @NonNull
    public final CertificateUploadBinding secondRow;
    /**
     * Built by ProgressLottieBinding.bind from the view with ID header; a separate instance from
     * progressLayout, which wraps the view with ID progressLayout.
     */
    @NonNull
    public final ProgressLottieBinding header;
    /**
     * Found under tickView.
     */
    @NonNull
    public final ImageView statusIcon;
    /**
     * Found under titleText.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Found under tvImageBannerText.
     */
    @NonNull
    public final TextView subtitleText;
    /**
     * Found under container1.
     */
    @NonNull
    public final ConstraintLayout container1;
    /**
     * Found under cl_documents.
     */
    @NonNull
    public final ConstraintLayout container2;
    /**
     * Found under viewHeader.
     */
    @NonNull
    public final ConstraintLayout container3;
    /**
     * Found under viewImageUploadBanner.
     */
    @NonNull
    public final ConstraintLayout container4;

    /** The upload banner and the header it covers, as the sheet's pieces name container4 and container3. */
    @NonNull
    public final ConstraintLayout viewImageUploadBanner, viewHeader;
    

    /**
     * Built from the view with ID progressLayout, the last of the fifteen lookups.
     */
    @NonNull
    public final ProgressLottieBinding progressLayout;

    /**
     * bind passes actionButton again here, so both names refer to one button when the binding
     * comes from bind.
     */
    @NonNull
    public final AppCompatButton btnFinish;

    @NonNull
    public final View viewDocumentItem1;

    @NonNull
    public final View viewDocumentItem2;

    /**
     * Stores every argument as given; when called directly, nothing ties btnFinish to actionButton
     * or viewDocumentItem1 to firstRow.
     */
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
        @NonNull ProgressLottieBinding progressLayout,
            @NonNull AppCompatButton btnFinish,
            @NonNull View viewDocumentItem1,
            @NonNull View viewDocumentItem2) {
        // Assignment order does not matter; each final field is set exactly once.
        this.progressLayout = progressLayout;
        this.btnFinish = btnFinish;
        this.viewDocumentItem1 = viewDocumentItem1;
        this.viewDocumentItem2 = viewDocumentItem2;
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
        this.viewImageUploadBanner = container4;
        this.viewHeader = container3;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
    
    @NonNull
    public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's XML layout params are not applied until the view is added
        // to a parent.
        return bind(inflater.inflate(R.layout.payment_options, null, false));
    }

    /** Throws NullPointerException naming the first view of the layout that is not found. */
    @NonNull
    public static PaymentOptionsBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break carries the ID just searched for.
        // Example: if btnFinish, closeIcon and radioButton1 exist but radioButton2 does not, id is
        // R.id.radioButton2 when the block is left.
        missingId: {
            id = R.id.btnFinish;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) break missingId;
            id = R.id.closeIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break missingId;
            id = R.id.radioButton1;
            RadioButton cashOption = ViewBindings.findChildViewById(rootView, id);
            if (cashOption == null) break missingId;
            id = R.id.radioButton2;
            RadioButton creditOption = ViewBindings.findChildViewById(rootView, id);
            if (creditOption == null) break missingId;
            id = R.id.viewDocumentItem1;
            View viewDocumentItem1 = ViewBindings.findChildViewById(rootView, id);
            if (viewDocumentItem1 == null) break missingId;
            id = R.id.viewDocumentItem2;
            View viewDocumentItem2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDocumentItem2 == null) break missingId;
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) break missingId;
            id = R.id.tickView;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.tvImageBannerText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;
            id = R.id.container1;
            ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) break missingId;
            id = R.id.cl_documents;
            ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) break missingId;
            id = R.id.viewHeader;
            ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, id);
            if (container3 == null) break missingId;
            id = R.id.viewImageUploadBanner;
            ConstraintLayout container4 = ViewBindings.findChildViewById(rootView, id);
            if (container4 == null) break missingId;
            id = R.id.progressLayout;
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) break missingId;
            // The root cast is the first argument, so it runs first; the nested binds on
            // viewDocumentItem1, viewDocumentItem2, header and progressLayout then run left to
            // right while the argument list is built.
            return new PaymentOptionsBinding((ConstraintLayout) rootView, actionButton, icon, cashOption,
                    creditOption, CertificateUploadBinding.bind(viewDocumentItem1),
                    CertificateUploadBinding.bind(viewDocumentItem2), ProgressLottieBinding.bind(header),
                    statusIcon, titleText, subtitleText, container1, container2, container3, container4,
                    ProgressLottieBinding.bind(progressLayout), actionButton, viewDocumentItem1, viewDocumentItem2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
