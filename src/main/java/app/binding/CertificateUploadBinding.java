/*
 * Binds the certificate upload sheet: a registration number input with its error text, the chosen
 * image's name and size, change links, and layouts for upload in progress, success and failure.
 * bind walks a fixed list of ids under the given root. It stores the views the screen uses, only
 * checks that the others exist, and then builds the binding through the constructor. The first id
 * not found ends the walk and becomes a NullPointerException naming that resource, so a layout
 * change that drops or renames any listed id fails on the first bind rather than later.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * View Binding for Certificate Upload UI.
 */
public final class CertificateUploadBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView certificateImage;

    @NonNull
    public final TextView registrationError;

    /** The registration number's error text, as the sheet's pieces name it. */
    @NonNull
    public final TextView errorText;

    @NonNull
    public final EditText registrationNumberInput;

    @NonNull
    public final TextView imageName;

    @NonNull
    public final ImageView successIcon;

    @NonNull
    public final TextView certificateMustShowText;

    @NonNull
    public final TextView certificateMustShowSubText;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final TextView imageErrorText;

    @NonNull
    public final TextView sizeUploadedText;

    @NonNull
    public final TextView unsuccessfulChangeText;

    @NonNull
    public final TextView unsuccessfulSizeText;

    @NonNull
    public final ConstraintLayout uploadProgressLayout;

    @NonNull
    public final ConstraintLayout registrationNumberLayout;

    @NonNull
    public final ConstraintLayout uploadSuccessfulLayout;

    @NonNull
    public final ConstraintLayout uploadUnsuccessfulLayout;

    /**
     * Takes sixteen views after root but fills seventeen view fields, because registrationError is
     * also stored as errorText; order is positional, and most arguments are TextView, so a swap
     * would still compile.
     */
    public CertificateUploadBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView certificateImage,
            @NonNull TextView registrationError,
            @NonNull EditText registrationNumberInput,
            @NonNull TextView imageName,
            @NonNull ImageView successIcon,
            @NonNull TextView certificateMustShowText,
            @NonNull TextView certificateMustShowSubText,
            @NonNull TextView changeText,
            @NonNull TextView imageErrorText,
            @NonNull TextView sizeUploadedText,
            @NonNull TextView unsuccessfulChangeText,
            @NonNull TextView unsuccessfulSizeText,
            @NonNull ConstraintLayout uploadProgressLayout,
            @NonNull ConstraintLayout registrationNumberLayout,
            @NonNull ConstraintLayout uploadSuccessfulLayout,
            @NonNull ConstraintLayout uploadUnsuccessfulLayout
    ) {
        this.root = root;
        this.certificateImage = certificateImage;
        this.registrationError = registrationError;
        // errorText and registrationError are the same TextView, so text or visibility set through
        // one shows through the other.
        this.errorText = registrationError;
        this.registrationNumberInput = registrationNumberInput;
        this.imageName = imageName;
        this.successIcon = successIcon;
        this.certificateMustShowText = certificateMustShowText;
        this.certificateMustShowSubText = certificateMustShowSubText;
        this.changeText = changeText;
        this.imageErrorText = imageErrorText;
        this.sizeUploadedText = sizeUploadedText;
        this.unsuccessfulChangeText = unsuccessfulChangeText;
        this.unsuccessfulSizeText = unsuccessfulSizeText;
        this.uploadProgressLayout = uploadProgressLayout;
        this.registrationNumberLayout = registrationNumberLayout;
        this.uploadSuccessfulLayout = uploadSuccessfulLayout;
        this.uploadUnsuccessfulLayout = uploadUnsuccessfulLayout;
    }

    @NonNull
    public static CertificateUploadBinding bind(@NonNull View root) {
        // Java's definite-assignment rule requires id to be set on every path that reaches the
        // throw, which is why each failure branch stores its id before leaving the block.
        int id;
        // A break leaves this labelled block and falls through to the throw below; the only normal
        // exit is the return at the end, once every lookup has succeeded.
        missingId:
        {
            // findChildViewById searches the views under root and returns null when the id is
            // absent; the result is cast to the declared type here, so a view of another class
            // with this id throws ClassCastException instead.
            ImageView certificateImage = ViewBindings.findChildViewById(root, R.id.certificateImage);
            if (certificateImage == null) {
                id = R.id.certificateImage;
                break missingId;
            }

            // certificateView is checked for presence only; the binding keeps no reference to it,
            // yet its absence still fails the bind.
            if (ViewBindings.findChildViewById(root, R.id.certificateView) == null) {
                id = R.id.certificateView;
                break missingId;
            }

            TextView registrationError = ViewBindings.findChildViewById(root, R.id.errorRegistrationNumber);
            if (registrationError == null) {
                id = R.id.errorRegistrationNumber;
                break missingId;
            }

            EditText registrationNumberInput = ViewBindings.findChildViewById(root, R.id.etRegistrationNumber);
            if (registrationNumberInput == null) {
                id = R.id.etRegistrationNumber;
                break missingId;
            }

            TextView imageName = ViewBindings.findChildViewById(root, R.id.imageName);
            if (imageName == null) {
                id = R.id.imageName;
                break missingId;
            }

            ImageView successIcon = ViewBindings.findChildViewById(root, R.id.imageSuccessfullyUploaded);
            if (successIcon == null) {
                id = R.id.imageSuccessfullyUploaded;
                break missingId;
            }

            // imageUploadOuter is another presence-only check.
            if (ViewBindings.findChildViewById(root, R.id.imageUploadOuter) == null) {
                id = R.id.imageUploadOuter;
                break missingId;
            }

            // The progress bar is fetched and null-checked but not passed on, so callers cannot
            // reach it through this binding.
            ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progressBar);
            if (progressBar == null) {
                id = R.id.progressBar;
                break missingId;
            }

            // These next two ids, like tvUploading, un_imageName and the two viewImageUpload
            // layouts below, are required but never stored.
            if (ViewBindings.findChildViewById(root, R.id.text_expired_documents) == null) {
                id = R.id.text_expired_documents;
                break missingId;
            }

            if (ViewBindings.findChildViewById(root, R.id.text_jp_format) == null) {
                id = R.id.text_jp_format;
                break missingId;
            }

            TextView certificateMustShowText = ViewBindings.findChildViewById(root, R.id.tv_certificateMustShow);
            if (certificateMustShowText == null) {
                id = R.id.tv_certificateMustShow;
                break missingId;
            }

            TextView certificateMustShowSubText = ViewBindings.findChildViewById(root, R.id.tv_certificateMustShow_sub);
            if (certificateMustShowSubText == null) {
                id = R.id.tv_certificateMustShow_sub;
                break missingId;
            }

            TextView changeText = ViewBindings.findChildViewById(root, R.id.tvChange);
            if (changeText == null) {
                id = R.id.tvChange;
                break missingId;
            }

            TextView imageErrorText = ViewBindings.findChildViewById(root, R.id.tvImageError);
            if (imageErrorText == null) {
                id = R.id.tvImageError;
                break missingId;
            }

            TextView sizeUploadedText = ViewBindings.findChildViewById(root, R.id.tvSizeUploaded);
            if (sizeUploadedText == null) {
                id = R.id.tvSizeUploaded;
                break missingId;
            }

            if (ViewBindings.findChildViewById(root, R.id.tvUploading) == null) {
                id = R.id.tvUploading;
                break missingId;
            }

            if (ViewBindings.findChildViewById(root, R.id.un_imageName) == null) {
                id = R.id.un_imageName;
                break missingId;
            }

            TextView unsuccessfulChangeText = ViewBindings.findChildViewById(root, R.id.un_tvChange);
            if (unsuccessfulChangeText == null) {
                id = R.id.un_tvChange;
                break missingId;
            }

            TextView unsuccessfulSizeText = ViewBindings.findChildViewById(root, R.id.un_tvSize);
            if (unsuccessfulSizeText == null) {
                id = R.id.un_tvSize;
                break missingId;
            }

            // The lookup order decides which id is reported when several are missing: with both
            // tvChange and viewUploadSuccessful gone, only tvChange is named, because it is
            // checked first.
            ConstraintLayout uploadProgressLayout = ViewBindings.findChildViewById(root, R.id.viewImageUploadProgress);
            if (uploadProgressLayout == null) {
                id = R.id.viewImageUploadProgress;
                break missingId;
            }

            if (ViewBindings.findChildViewById(root, R.id.viewImageUploadSuccessful) == null) {
                id = R.id.viewImageUploadSuccessful;
                break missingId;
            }

            if (ViewBindings.findChildViewById(root, R.id.viewImageUploadUnSuccessful) == null) {
                id = R.id.viewImageUploadUnSuccessful;
                break missingId;
            }

            ConstraintLayout registrationNumberLayout = ViewBindings.findChildViewById(root, R.id.viewRegisrationNumber);
            if (registrationNumberLayout == null) {
                id = R.id.viewRegisrationNumber;
                break missingId;
            }

            ConstraintLayout uploadSuccessfulLayout = ViewBindings.findChildViewById(root, R.id.viewUploadSuccessful);
            if (uploadSuccessfulLayout == null) {
                id = R.id.viewUploadSuccessful;
                break missingId;
            }

            ConstraintLayout uploadUnsuccessfulLayout = ViewBindings.findChildViewById(root, R.id.viewUploadUnSuccessful);
            if (uploadUnsuccessfulLayout == null) {
                id = R.id.viewUploadUnSuccessful;
                break missingId;
            }

            // root is cast, not searched, so the inflated layout's top view itself must be a
            // ConstraintLayout; otherwise ClassCastException is thrown after all lookups pass.
            return new CertificateUploadBinding(
                    (ConstraintLayout) root, certificateImage, registrationError, registrationNumberInput,
                    imageName, successIcon, certificateMustShowText, certificateMustShowSubText,
                    changeText, imageErrorText, sizeUploadedText, unsuccessfulChangeText, unsuccessfulSizeText,
                    uploadProgressLayout, registrationNumberLayout, uploadSuccessfulLayout,
                    uploadUnsuccessfulLayout
            );
        }

        // getResourceName turns the numeric id into its package:type/name form, so a missing
        // tvChange is reported with a message ending in id/tvChange.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
