/*
 * Gives typed access to the views of the fos_special_category_activity layout. inflate both
 * inflates and binds: it inflates with no parent, then looks up every required child in a fixed
 * sequence. On success it passes the collected views to the constructor in parameter order. Any
 * absent child stops the sequence with a NullPointerException naming that id, so a returned
 * binding has all of its fields set. getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class SpecialCategoryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound from R.id.btn_upload.
     */
    @NonNull
    public final AppCompatButton uploadButton;

    /**
     * The two checkboxes are looked up back to back in inflate and are passed as the third and
     * fourth constructor arguments.
     */
    @NonNull
    public final CheckBox checkboxIceCream;

    @NonNull
    public final CheckBox checkboxTobaccoAlcohol;

    /**
     * Bound from R.id.close_icon.
     */
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView imageName;

    @NonNull
    public final ImageView imageUpload;

    /**
     * Bound from R.id.nextDetails.
     */
    @NonNull
    public final AppCompatButton nextDetailsButton;

    /**
     * Bound from R.id.no; its partner radioYes comes from R.id.yes.
     */
    @NonNull
    public final RadioButton radioNo;

    @NonNull
    public final TextView pager;

    /**
     * Bound from R.id.radio_button, which is cast to RadioGroup; cabinetRadioGroup is a separate
     * group with its own id.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView text3;

    /**
     * Bound from R.id.text3_error.
     */
    @NonNull
    public final TextView text3Error;

    @NonNull
    public final TextView text4;

    @NonNull
    public final ImageView tickView;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvImageBannerText;

    @NonNull
    public final TextView tvImageError;

    @NonNull
    public final TextView tvImageInstruction;

    @NonNull
    public final TextView tvSizeUploaded;

    /**
     * Bound from R.id.un_tvChange; unTvSize likewise comes from R.id.un_tvSize.
     */
    @NonNull
    public final TextView unTvChange;

    @NonNull
    public final TextView unTvSize;

    /**
     * Bound from R.id.view_divider and typed as plain View, so a view of any class satisfies the
     * lookup.
     */
    @NonNull
    public final View viewDivider;

    /**
     * This field and the five ConstraintLayout fields after it each come from the id of the same
     * name. inflate's cast fails if any of those ids belongs to another view class.
     */
    @NonNull
    public final ConstraintLayout viewImageIns;

    @NonNull
    public final ConstraintLayout viewImageUploadBanner;

    @NonNull
    public final ConstraintLayout viewImageUploadProgress;

    @NonNull
    public final ConstraintLayout viewLicenseUpload;

    @NonNull
    public final ConstraintLayout viewUploadSuccessful;

    @NonNull
    public final ConstraintLayout viewUploadUnSuccessful;

    /**
     * Declared after the layout fields, and passed as the thirtieth constructor argument rather
     * than next to radioNo.
     */
    @NonNull
    public final RadioButton radioYes;

    @NonNull
    public final ConstraintLayout uploadLayout;

    /**
     * Typed as plain View, so only the presence of R.id.viewImageUploadUnsuccess is checked.
     */
    @NonNull
    public final View viewImageUploadUnsuccess;

    /**
     * An ImageView, bound from R.id.imageUploadLayout.
     */
    @NonNull
    public final ImageView imageUploadLayout;

    @NonNull
    public final RadioGroup cabinetRadioGroup;


    /**
     * Takes thirty-four parameters, many of them sharing the TextView, ImageView or
     * ConstraintLayout type, so reordering them still compiles. inflate's constructor call must
     * follow this exact order.
     */
    public SpecialCategoryBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull AppCompatButton uploadButton, @NonNull CheckBox checkboxIceCream,
                                   @NonNull CheckBox checkboxTobaccoAlcohol, @NonNull ImageView closeIcon, @NonNull TextView imageName,
                                   @NonNull ImageView imageUpload, @NonNull AppCompatButton nextDetailsButton,
                                   @NonNull RadioButton radioNo, @NonNull TextView pager, @NonNull RadioGroup radioGroup,
                                   @NonNull TextView text3, @NonNull TextView text3Error, @NonNull TextView text4,
                                   @NonNull ImageView tickView, @NonNull TextView tvChange, @NonNull TextView tvImageBannerText,
                                   @NonNull TextView tvImageError, @NonNull TextView tvImageInstruction,
                                   @NonNull TextView tvSizeUploaded, @NonNull TextView unTvChange, @NonNull TextView unTvSize,
                                   @NonNull View viewDivider, @NonNull ConstraintLayout viewImageIns,
                                   @NonNull ConstraintLayout viewImageUploadBanner, @NonNull ConstraintLayout viewImageUploadProgress,
                                   @NonNull ConstraintLayout viewLicenseUpload, @NonNull ConstraintLayout viewUploadSuccessful,
                                   @NonNull ConstraintLayout viewUploadUnSuccessful, @NonNull RadioButton radioYes,
        @NonNull ConstraintLayout uploadLayout,
        @NonNull View viewImageUploadUnsuccess,
        @NonNull ImageView imageUploadLayout,
        @NonNull RadioGroup cabinetRadioGroup) {
        // Each final field is assigned once here; the order of these assignments has no effect.
        this.uploadLayout = uploadLayout;
        this.viewImageUploadUnsuccess = viewImageUploadUnsuccess;
        this.imageUploadLayout = imageUploadLayout;
        this.cabinetRadioGroup = cabinetRadioGroup;
        this.rootLayout = rootLayout;
        this.uploadButton = uploadButton;
        this.checkboxIceCream = checkboxIceCream;
        this.checkboxTobaccoAlcohol = checkboxTobaccoAlcohol;
        this.closeIcon = closeIcon;
        this.imageName = imageName;
        this.imageUpload = imageUpload;
        this.nextDetailsButton = nextDetailsButton;
        this.radioNo = radioNo;
        this.pager = pager;
        this.radioGroup = radioGroup;
        this.text3 = text3;
        this.text3Error = text3Error;
        this.text4 = text4;
        this.tickView = tickView;
        this.tvChange = tvChange;
        this.tvImageBannerText = tvImageBannerText;
        this.tvImageError = tvImageError;
        this.tvImageInstruction = tvImageInstruction;
        this.tvSizeUploaded = tvSizeUploaded;
        this.unTvChange = unTvChange;
        this.unTvSize = unTvSize;
        this.viewDivider = viewDivider;
        this.viewImageIns = viewImageIns;
        this.viewImageUploadBanner = viewImageUploadBanner;
        this.viewImageUploadProgress = viewImageUploadProgress;
        this.viewLicenseUpload = viewLicenseUpload;
        this.viewUploadSuccessful = viewUploadSuccessful;
        this.viewUploadUnSuccessful = viewUploadUnSuccessful;
        this.radioYes = radioYes;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with a null parent and never attaches, so the caller must place getRoot into a
     * container itself; until then the root's layout_ attributes have no parent to apply to.
     */
    @NonNull
    public static SpecialCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fos_special_category_activity, null, false);
        // Records the id of the lookup in progress, so that after a break it names the view that
        // was missing.
        int id;
        // Breaking out of this labeled block skips the return and lands on the error path. For
        // instance, if btn_upload is found but checkboxIceCream is not, id holds
        // R.id.checkboxIceCream at the break, and the exception names it.
        missingId:
        {
            // The lookups run in this sequence, so when several views are absent only the first
            // one reached is reported.
            id = R.id.bottom_layout;
            // Each lookup in this block is mandatory, this one included: an absent bottom_layout
            // stops inflate before any later id is tried.
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_upload;
            // Explicit casts like this are unchecked at compile time. If R.id.btn_upload names a
            // view of another class, a ClassCastException is thrown instead of the missing-view
            // error; a null result passes the cast and reaches the check below.
            AppCompatButton uploadButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
            if (uploadButton == null) {
                break missingId;
            }

            id = R.id.checkboxIceCream;
            CheckBox checkboxIceCream = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (checkboxIceCream == null) {
                break missingId;
            }

            id = R.id.checkboxTobaccoAlcohol;
            CheckBox checkboxTobaccoAlcohol = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (checkboxTobaccoAlcohol == null) {
                break missingId;
            }

            id = R.id.close_icon;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.imageName;
            TextView imageName = (TextView) ViewBindings.findChildViewById(root, id);
            if (imageName == null) {
                break missingId;
            }

            id = R.id.imageSuccessfullyUploaded;
            ImageView imageSuccessfullyUploaded = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageSuccessfullyUploaded == null) {
                break missingId;
            }

            id = R.id.imageUpload;
            ImageView imageUpload = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageUpload == null) {
                break missingId;
            }

            id = R.id.imageUploadOuter;
            ConstraintLayout imageUploadOuter = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (imageUploadOuter == null) {
                break missingId;
            }

            // The view found at R.id.nextDetails becomes the nextDetailsButton field.
            id = R.id.nextDetails;
            AppCompatButton nextDetailsButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
            if (nextDetailsButton == null) {
                break missingId;
            }

            id = R.id.no;
            // R.id.no and R.id.yes are looked up far apart, and their results fill the ninth and
            // thirtieth constructor parameters.
            RadioButton radioNo = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (radioNo == null) {
                break missingId;
            }

            id = R.id.pager;
            TextView pager = (TextView) ViewBindings.findChildViewById(root, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.radio_button;
            // The RadioGroup that backs the radioGroup field is read from R.id.radio_button.
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(root, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.special_category;
            TextView specialCategory = (TextView) ViewBindings.findChildViewById(root, id);
            if (specialCategory == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = (TextView) ViewBindings.findChildViewById(root, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = (TextView) ViewBindings.findChildViewById(root, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            // text3, text3_error and text4 are fetched consecutively and fill the twelfth to
            // fourteenth constructor parameters in the same order.
            TextView text3 = (TextView) ViewBindings.findChildViewById(root, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text3_error;
            TextView text3Error = (TextView) ViewBindings.findChildViewById(root, id);
            if (text3Error == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4 = (TextView) ViewBindings.findChildViewById(root, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.tickView;
            ImageView tickView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (tickView == null) {
                break missingId;
            }

            id = R.id.tvChange;
            // tvChange here and un_tvChange further down are separate ids, bound to the tvChange
            // and unTvChange fields respectively.
            TextView tvChange = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tvImageBannerText;
            TextView tvImageBannerText = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvImageBannerText == null) {
                break missingId;
            }

            id = R.id.tvImageError;
            TextView tvImageError = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvImageError == null) {
                break missingId;
            }

            id = R.id.tvImageInstruction;
            TextView tvImageInstruction = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvImageInstruction == null) {
                break missingId;
            }

            id = R.id.tvSizeUploaded;
            TextView tvSizeUploaded = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSizeUploaded == null) {
                break missingId;
            }

            id = R.id.tvUploading;
            TextView tvUploading = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvUploading == null) {
                break missingId;
            }

            id = R.id.un_imageName;
            TextView unImageName = (TextView) ViewBindings.findChildViewById(root, id);
            if (unImageName == null) {
                break missingId;
            }

            id = R.id.un_tvChange;
            TextView unTvChange = (TextView) ViewBindings.findChildViewById(root, id);
            if (unTvChange == null) {
                break missingId;
            }

            id = R.id.un_tvSize;
            TextView unTvSize = (TextView) ViewBindings.findChildViewById(root, id);
            if (unTvSize == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // No cast is written: the generic return type is inferred as View, so only presence is
            // checked.
            View viewDivider = ViewBindings.findChildViewById(root, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.viewGuide;
            Guideline viewGuide = (Guideline) ViewBindings.findChildViewById(root, id);
            if (viewGuide == null) {
                break missingId;
            }

            id = R.id.viewImageIns;
            // A cast of null never throws, so a missing id still reaches the null check and the
            // break rather than failing at the cast.
            ConstraintLayout viewImageIns = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (viewImageIns == null) {
                break missingId;
            }

            id = R.id.viewImageUploadBanner;
            ConstraintLayout viewImageUploadBanner = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (viewImageUploadBanner == null) {
                break missingId;
            }

            id = R.id.viewImageUploadProgress;
            ConstraintLayout viewImageUploadProgress = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (viewImageUploadProgress == null) {
                break missingId;
            }

            id = R.id.viewImageUploadSuccessful;
            ConstraintLayout viewImageUploadSuccessful = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (viewImageUploadSuccessful == null) {
                break missingId;
            }

            id = R.id.viewImageUploadUnSuccessful;
            ConstraintLayout viewImageUploadUnSuccessful = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (viewImageUploadUnSuccessful == null) {
                break missingId;
            }

            id = R.id.viewLicenseUpload;
            ConstraintLayout viewLicenseUpload = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (viewLicenseUpload == null) {
                break missingId;
            }

            id = R.id.viewUploadSuccessful;
            ConstraintLayout viewUploadSuccessful = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (viewUploadSuccessful == null) {
                break missingId;
            }

            id = R.id.viewUploadUnSuccessful;
            ConstraintLayout viewUploadUnSuccessful = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (viewUploadUnSuccessful == null) {
                break missingId;
            }

            id = R.id.yes;
            RadioButton radioYes = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (radioYes == null) {
                break missingId;
            }

            // From here on the casts are implicit. findChildViewById's generic return type is
            // inferred from the variable, so a wrong view class still fails with
            // ClassCastException at this assignment.
            id = R.id.uploadLayout;
            ConstraintLayout uploadLayout = ViewBindings.findChildViewById(root, id);
            if (uploadLayout == null) {
              break missingId;
            }

            id = R.id.viewImageUploadUnsuccess;
            View viewImageUploadUnsuccess = ViewBindings.findChildViewById(root, id);
            if (viewImageUploadUnsuccess == null) {
              break missingId;
            }

            id = R.id.imageUploadLayout;
            ImageView imageUploadLayout = ViewBindings.findChildViewById(root, id);
            if (imageUploadLayout == null) {
              break missingId;
            }

            // This is the last of forty-six lookups; once it passes, every required id has been
            // found.
            id = R.id.cabinetRadioGroup;
            RadioGroup cabinetRadioGroup = ViewBindings.findChildViewById(root, id);
            if (cabinetRadioGroup == null) {
              break missingId;
            }

            // root is cast to ConstraintLayout only here, after all lookups, so a wrong root type
            // surfaces as ClassCastException only when every child exists. The arguments follow
            // the constructor's parameter order exactly.
            return new SpecialCategoryBinding((ConstraintLayout) root, uploadButton,
                    checkboxIceCream, checkboxTobaccoAlcohol, closeIcon, imageName,
                    imageUpload, nextDetailsButton, radioNo, pager,
                    radioGroup, text3, text3Error, text4, tickView,
                    tvChange, tvImageBannerText, tvImageError, tvImageInstruction,
                    tvSizeUploaded, unTvChange, unTvSize, viewDivider, viewImageIns,
                    viewImageUploadBanner, viewImageUploadProgress, viewLicenseUpload,
                    viewUploadSuccessful, viewUploadUnSuccessful, radioYes, uploadLayout, viewImageUploadUnsuccess, imageUploadLayout, cabinetRadioGroup);
        }
        // Uses the inflated root's Resources to turn the failed id into its resource name for the
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
