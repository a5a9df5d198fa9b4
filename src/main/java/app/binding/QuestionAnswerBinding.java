/*
 * Binds an inflated question screen: a header and step label, an answer text field, radio and
 * checkbox containers, a rating list, and an image area with an add button, three stored-image
 * buttons and three cross icons. bind walks a fixed list of ids, throws naming the first one not
 * found, and otherwise passes every view to the constructor. Several ids are looked up twice, so
 * pairs of fields share one view: answerInputLayout and answerText, contentLayout and
 * clAnswerImages, ratingTextList and ratingTextRv, each crossImageN and ivCrossN, each
 * storeImageNButton and ibStoreImageN.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gro247.mobileapp.vn.R;

public final class QuestionAnswerBinding implements ViewBinding {
    @NonNull
    public final TextInputLayout answerInputLayout;
    @NonNull
    public final LinearLayout checkboxParent;
    @NonNull
    public final TextInputEditText answerEditText;
    @NonNull
    public final ImageButton addImageButton;
    @NonNull
    public final ImageButton storeImage1Button;
    @NonNull
    public final ImageButton storeImage2Button;
    @NonNull
    public final ImageButton storeImage3Button;
    @NonNull
    public final ImageView crossImage1;
    @NonNull
    public final ImageView crossImage2;
    @NonNull
    public final ImageView crossImage3;
    @NonNull
    public final AppCompatTextView questionHeader;
    @NonNull
    public final RadioGroup radioParent;
    @NonNull
    public final RecyclerView ratingTextList;
    @NonNull
    public final TextView stepText;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same view as clAnswerImages, since both are looked up by R.id.clAnswerImages.
     */
    @NonNull
    public final ConstraintLayout contentLayout;


    /**
     * Same view as crossImage1; both come from R.id.ivCross1.
     */
    @NonNull
    public final ImageView ivCross1;

    /**
     * Same view as ratingTextList; both come from R.id.rating_text_rv.
     */
    @NonNull
    public final RecyclerView ratingTextRv;

    @NonNull
    public final ImageView ivCross2;

    /**
     * Typed as ImageView but found under R.id.ibStoreImage2, the same object as storeImage2Button;
     * ImageButton extends ImageView, so both fields can hold it.
     */
    @NonNull
    public final ImageView ibStoreImage2;

    @NonNull
    public final ImageView ibStoreImage3;

    @NonNull
    public final ImageView ibStoreImage1;

    /**
     * Same TextInputLayout as answerInputLayout, both from R.id.answerText.
     */
    @NonNull
    public final TextInputLayout answerText;

    @NonNull
    public final ImageView ivCross3;

    @NonNull
    public final ConstraintLayout clAnswerImages;

    /**
     * The twenty-five parameters come in a fixed order that bind must follow exactly; many share a
     * type, so swapping two would still compile but store the wrong view in a field.
     */
    public QuestionAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout answerInputLayout,
                                  @NonNull LinearLayout checkboxParent, @NonNull ConstraintLayout contentLayout, @NonNull TextInputEditText answerEditText, @NonNull ImageButton addImageButton,
                                  @NonNull ImageButton storeImage1Button, @NonNull ImageButton storeImage2Button,
                                  @NonNull ImageButton storeImage3Button, @NonNull ImageView crossImage1, @NonNull ImageView crossImage2,
                                  @NonNull ImageView crossImage3, @NonNull AppCompatTextView questionHeader,
                                  @NonNull RadioGroup radioParent, @NonNull RecyclerView ratingTextList,
                                  @NonNull TextView stepText,
        @NonNull ImageView ivCross1,
        @NonNull RecyclerView ratingTextRv,
        @NonNull ImageView ivCross2,
        @NonNull ImageView ibStoreImage2,
        @NonNull ImageView ibStoreImage3,
        @NonNull ImageView ibStoreImage1,
        @NonNull TextInputLayout answerText,
        @NonNull ImageView ivCross3,
        @NonNull ConstraintLayout clAnswerImages) {
        // Every final field is set exactly once here, so the order of these assignments has no
        // effect.
        this.ivCross1 = ivCross1;
        this.ratingTextRv = ratingTextRv;
        this.ivCross2 = ivCross2;
        this.ibStoreImage2 = ibStoreImage2;
        this.ibStoreImage3 = ibStoreImage3;
        this.ibStoreImage1 = ibStoreImage1;
        this.answerText = answerText;
        this.ivCross3 = ivCross3;
        this.clAnswerImages = clAnswerImages;
        this.rootView = rootView;
        this.answerInputLayout = answerInputLayout;
        this.checkboxParent = checkboxParent;
        this.contentLayout = contentLayout;
        this.answerEditText = answerEditText;
        this.addImageButton = addImageButton;
        this.storeImage1Button = storeImage1Button;
        this.storeImage2Button = storeImage2Button;
        this.storeImage3Button = storeImage3Button;
        this.crossImage1 = crossImage1;
        this.crossImage2 = crossImage2;
        this.crossImage3 = crossImage3;
        this.questionHeader = questionHeader;
        this.radioParent = radioParent;
        this.ratingTextList = ratingTextList;
        this.stepText = stepText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static QuestionAnswerBinding bind(@NonNull View rootView) {
        // id holds the id being tried, so the error path can report the one that was missing.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and reaching the
        // exception below; e.g. with ibStoreImage2 absent, the search stops right after
        // ibStoreImage1 and the message names ibStoreImage2.
        missingId: {
            id = R.id.answerText;
            // findChildViewById is generic, so each variable's declared type decides the cast; a
            // view of another type under that id throws ClassCastException rather than taking the
            // missing-view path.
            TextInputLayout answerInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (answerInputLayout == null) {
                break missingId;
            }

            id = R.id.checkbox_parent;
            LinearLayout checkboxParent = ViewBindings.findChildViewById(rootView, id);
            if (checkboxParent == null) {
                break missingId;
            }

            id = R.id.clAnswerImages;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.etAnswerText;
            TextInputEditText answerEditText = ViewBindings.findChildViewById(rootView, id);
            if (answerEditText == null) {
                break missingId;
            }

            // The guideline is only required to be present, it is not kept
            id = R.id.glImages;
            Guideline glImages = ViewBindings.findChildViewById(rootView, id);
            if (glImages == null) {
                break missingId;
            }

            id = R.id.ibAddImage;
            ImageButton addImageButton = ViewBindings.findChildViewById(rootView, id);
            if (addImageButton == null) {
                break missingId;
            }

            id = R.id.ibStoreImage1;
            ImageButton storeImage1Button = ViewBindings.findChildViewById(rootView, id);
            if (storeImage1Button == null) {
                break missingId;
            }

            id = R.id.ibStoreImage2;
            ImageButton storeImage2Button = ViewBindings.findChildViewById(rootView, id);
            if (storeImage2Button == null) {
                break missingId;
            }

            id = R.id.ibStoreImage3;
            ImageButton storeImage3Button = ViewBindings.findChildViewById(rootView, id);
            if (storeImage3Button == null) {
                break missingId;
            }

            id = R.id.ivCross1;
            ImageView crossImage1 = ViewBindings.findChildViewById(rootView, id);
            if (crossImage1 == null) {
                break missingId;
            }

            id = R.id.ivCross2;
            ImageView crossImage2 = ViewBindings.findChildViewById(rootView, id);
            if (crossImage2 == null) {
                break missingId;
            }

            id = R.id.ivCross3;
            ImageView crossImage3 = ViewBindings.findChildViewById(rootView, id);
            if (crossImage3 == null) {
                break missingId;
            }

            id = R.id.question_header;
            AppCompatTextView questionHeader = ViewBindings.findChildViewById(rootView, id);
            if (questionHeader == null) {
                break missingId;
            }

            id = R.id.radio_parent;
            RadioGroup radioParent = ViewBindings.findChildViewById(rootView, id);
            if (radioParent == null) {
                break missingId;
            }

            id = R.id.rating_text_rv;
            RecyclerView ratingTextList = ViewBindings.findChildViewById(rootView, id);
            if (ratingTextList == null) {
                break missingId;
            }

            id = R.id.txt_Step;
            TextView stepText = ViewBindings.findChildViewById(rootView, id);
            if (stepText == null) {
                break missingId;
            }

            // From here the lookups repeat ids already checked above, so they return the same
            // views again and cannot fail once the earlier checks have passed.
            id = R.id.ivCross1;
            ImageView ivCross1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCross1 == null) {
              break missingId;
            }

            id = R.id.rating_text_rv;
            RecyclerView ratingTextRv = ViewBindings.findChildViewById(rootView, id);
            if (ratingTextRv == null) {
              break missingId;
            }

            id = R.id.ivCross2;
            ImageView ivCross2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCross2 == null) {
              break missingId;
            }

            id = R.id.ibStoreImage2;
            // The ImageButton found under ibStoreImage2 goes into an ImageView variable, which
            // works because ImageButton is a subclass of ImageView.
            ImageView ibStoreImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ibStoreImage2 == null) {
              break missingId;
            }

            id = R.id.ibStoreImage3;
            ImageView ibStoreImage3 = ViewBindings.findChildViewById(rootView, id);
            if (ibStoreImage3 == null) {
              break missingId;
            }

            id = R.id.ibStoreImage1;
            ImageView ibStoreImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ibStoreImage1 == null) {
              break missingId;
            }

            id = R.id.answerText;
            TextInputLayout answerText = ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
              break missingId;
            }

            id = R.id.ivCross3;
            ImageView ivCross3 = ViewBindings.findChildViewById(rootView, id);
            if (ivCross3 == null) {
              break missingId;
            }

            id = R.id.clAnswerImages;
            ConstraintLayout clAnswerImages = ViewBindings.findChildViewById(rootView, id);
            if (clAnswerImages == null) {
              break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, and the argument positions must
            // match the constructor, e.g. contentLayout fourth and answerEditText fifth.
            return new QuestionAnswerBinding((ConstraintLayout) rootView, answerInputLayout, checkboxParent, contentLayout, answerEditText, addImageButton, storeImage1Button, storeImage2Button, storeImage3Button, crossImage1, crossImage2, crossImage3, questionHeader, radioParent, ratingTextList, stepText, ivCross1, ratingTextRv, ivCross2, ibStoreImage2, ibStoreImage3, ibStoreImage1, answerText, ivCross3, clAnswerImages);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
