/*
 * Binds the invite-team-member screen. inflate looks up each child through find, which throws on
 * the first missing id, and binds the toolbar and progress includes through ProgressLottieBinding.
 * It then passes the views to a constructor whose sixteen parameters include several repeats, so
 * many fields are aliases of one view. The field names say little about their contents; the
 * constructor call in inflate is the record of which view each field holds.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.Button;
import android.widget.EditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InputFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final ProgressLottieBinding progressLayout;

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;


    @NonNull
    public final ProgressLottieBinding summarySection;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final Button inviteMemberCancelButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button inviteMemberInviteButton;

    @NonNull
    public final ProgressLottieBinding toolbar;

    public final TextView tvError;

    public final EditText etName;

    public final AppCompatEditText etMobile;

    public InputFormBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatButton button,
            @NonNull ImageView imageView,
            @NonNull AppCompatEditText inputField,
            @NonNull ProgressLottieBinding progressLayout,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText
    ,
        @NonNull ProgressLottieBinding summarySection,
        @NonNull EditText nameInput,
        @NonNull Button inviteMemberCancelButton,
        @NonNull TextView titleText,
        @NonNull TextView messageText,
        @NonNull Button inviteMemberInviteButton,
        @NonNull ProgressLottieBinding toolbar) {
        // Assignment order has no effect here, since every field is final and is set once from a
        // parameter.
        this.summarySection = summarySection;
        this.nameInput = nameInput;
        this.inviteMemberCancelButton = inviteMemberCancelButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.inviteMemberInviteButton = inviteMemberInviteButton;
        this.toolbar = toolbar;
        this.tvError = titleText;
        this.etName = nameInput;
        this.etMobile = inputField;
        this.root = root;
        this.button = button;
        this.imageView = imageView;
        this.inputField = inputField;
        this.progressLayout = progressLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }



    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates the invite-team-member form: the toolbar (title, cancel, back arrow), the name and
     * mobile inputs with the dial code beside the number, the message line, the invite and cancel
     * buttons and the progress overlay.
     */
    @NonNull
    public static InputFormBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_invite_team_member, null, false);
        // Both includes are bound before any other lookup, so a missing toolbar or progress_layout
        // is reported before any other missing id.
        ProgressLottieBinding toolbar = ProgressLottieBinding.bind(find(root, R.id.toolbar));
        ProgressLottieBinding progress = ProgressLottieBinding.bind(find(root, R.id.progress_layout));
        AppCompatButton invite = find(root, R.id.invite_member_invite_button);
        TextView heading = find(root, R.id.invite_member_heading);
        TextView error = find(root, R.id.tvError);
        TextView dialCode = find(root, R.id.invite_member_number_input_country_code);
        // Traced by position: firstText gets the heading; secondText and titleText (hence tvError)
        // get the tvError view; thirdText and messageText get the dial code. progressLayout and
        // summarySection are the same progress binding, imageView is the toolbar's back arrow, and
        // button and inviteMemberInviteButton are the same invite button. Arguments are evaluated
        // left to right, so the number input is required before the name input and the cancel
        // button.
        return new InputFormBinding((ConstraintLayout) root, invite, toolbar.backArrow,
                find(root, R.id.invite_member_number_input), progress, heading, error, dialCode,
                progress, find(root, R.id.invite_member_name_input),
                find(root, R.id.invite_member_cancel_button), error, dialCode, invite, toolbar);
    }

    /**
     * T is inferred from the variable or parameter the result feeds, and the cast happens there,
     * so a view of the wrong class fails with ClassCastException at the caller rather than inside
     * this method.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message names the resource through getResourceName, so the missing id appears by
            // name, not by number.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
