/*
 * Builds a binding for the activity_opt_out layout by inflating it without a parent and looking up
 * seven required children in a fixed order. Each step sets id before searching, so when a child is
 * absent the labeled block is left with id naming that view, and its resource name goes into a
 * NullPointerException. The progress_layout child is wrapped in a nested ProgressLottieBinding
 * rather than stored as a raw view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardBinding2 implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    /**
     * Built by ProgressLottieBinding.bind from the progress_layout child; the field holds that
     * binding, and its views are reached through it.
     */
    @NonNull
    public final ProgressLottieBinding header;
    @NonNull
    public final TextView footerText;
    
    public CardBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon, 
            @NonNull AppCompatButton actionButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView detailText, 
            @NonNull ProgressLottieBinding header, 
            @NonNull TextView footerText
    ) {
        this.root = rootView;
        this.icon = icon;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.header = header;
        this.footerText = footerText;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates the loyalty opt-out screen: the close icon, the opt-out button, the heading and the
     * three policy points (title, subtitle, detail), and the progress overlay as header.
     */
    @NonNull
    public static CardBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root's XML layout params are not
        // applied until the view is added to a parent.
        View rootView = inflater.inflate(R.layout.activity_opt_out, null, false);
        int id;
        // Any break leaves this block with id still set to the view just searched for. Example: if
        // icon and opt_out_button are found but opt_out_point_tv1 is not, id is
        // R.id.opt_out_point_tv1 and the message ends with id/opt_out_point_tv1.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.opt_out_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.opt_out_point_tv1;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.opt_out_point_tv2;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.opt_out_point_tv3;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            // Runs only after progress_layout is confirmed non-null, so bind always receives a
            // real view.
            ProgressLottieBinding header = ProgressLottieBinding.bind(progressLayout);

            id = R.id.opt_out_tv;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The cast needs the layout's top view to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown here, after every child was found.
            return new CardBinding2((ConstraintLayout) rootView, icon, actionButton, titleText,
                    subtitleText, detailText, header, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
