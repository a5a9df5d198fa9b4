/*
 * Binds the loyalty status layout from an existing root view. bind looks up each required child in
 * a fixed order, nesting one null check per view, and calls the constructor only when every lookup
 * succeeds; otherwise the last id it tried names the missing view in a NullPointerException. The
 * constructor just stores its arguments, reusing levelText for tvGroDefaultLevel, and getRoot
 * returns the root. Some ids are looked up only to insist that the layout contains them, and no
 * field keeps those views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * Typed holder for the loyalty status screen; fifteen references, with root and container being
 * the same object, as are levelText and tvGroDefaultLevel.
 */
public final class LoyaltyStatusBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView downArrow;

    /**
     * Typed as a plain View, so any view class under ellipse_91 passes; the same holds for
     * ellipse92.
     */
    @NonNull
    public final View ellipse91;

    @NonNull
    public final View ellipse92;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final AppCompatTextView gropointsValue;

    /**
     * In bind, this field is the root view itself cast to ConstraintLayout, not a child found by
     * id.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final TextView optedOutWarning;

    @NonNull
    public final ConstraintLayout menuLayout;

    @NonNull
    public final ConstraintLayout topBannerLayout;

    /**
     * bind fills this field from R.id.tvGroDefaultLevel.
     */
    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView validityText;

    /** The level text again, under the name the loyalty screens read it. */
    @NonNull
    public final TextView tvGroDefaultLevel;

    /**
     * Takes fourteen parameters but sets every field, because tvGroDefaultLevel receives the
     * levelText argument rather than a parameter of its own.
     */
    public LoyaltyStatusBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeIcon,
                                @NonNull ImageView downArrow, @NonNull View ellipse91,
                                @NonNull View ellipse92, @NonNull ImageView errorIcon,
                                @NonNull AppCompatTextView gropointsValue,
                                @NonNull ConstraintLayout container, @NonNull AppCompatImageView backButton,
                                @NonNull TextView optedOutWarning, @NonNull ConstraintLayout menuLayout,
                                @NonNull ConstraintLayout topBannerLayout, @NonNull TextView levelText,
                                @NonNull TextView validityText) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.downArrow = downArrow;
        this.ellipse91 = ellipse91;
        this.ellipse92 = ellipse92;
        this.errorIcon = errorIcon;
        this.gropointsValue = gropointsValue;
        this.container = container;
        this.backButton = backButton;
        this.optedOutWarning = optedOutWarning;
        this.menuLayout = menuLayout;
        this.topBannerLayout = topBannerLayout;
        this.levelText = levelText;
        // The same TextView goes into both fields, so a change made through either name affects
        // one view.
        this.tvGroDefaultLevel = levelText;
        this.validityText = validityText;
    }

    @NonNull
    public static LoyaltyStatusBinding bind(@NonNull View view) {
        // viewId is updated before every lookup. When a check fails and control falls out of the
        // nesting, it holds the id of the view that was not found, and that is the id reported.
        int viewId = R.id.close_icon;
        ImageView closeIcon = ViewBindings.findChildViewById(view, R.id.close_icon);
        if (closeIcon != null) {
            viewId = R.id.downArrow;
            ImageView downArrow = ViewBindings.findChildViewById(view, R.id.downArrow);
            if (downArrow != null) {
                viewId = R.id.ellipse_91;
                View ellipse91 = ViewBindings.findChildViewById(view, R.id.ellipse_91);
                if (ellipse91 != null) {
                    viewId = R.id.ellipse_92;
                    View ellipse92 = ViewBindings.findChildViewById(view, R.id.ellipse_92);
                    if (ellipse92 != null) {
                        viewId = R.id.errorIcon;
                        ImageView errorIcon = ViewBindings.findChildViewById(view, R.id.errorIcon);
                        if (errorIcon != null) {
                            viewId = R.id.gropoints_msg;
                            // This view is checked for presence only: bind fails without it, yet
                            // no field keeps it. The same applies to opted_out_msg_layout and
                            // statement_t_vw below.
                            AppCompatTextView gropointsMsg = ViewBindings.findChildViewById(view, R.id.gropoints_msg);
                            if (gropointsMsg != null) {
                                viewId = R.id.gropoints_value;
                                AppCompatTextView gropointsValue = ViewBindings.findChildViewById(view, R.id.gropoints_value);
                                if (gropointsValue != null) {
                                    // The cast happens after gropoints_value is found. A root that
                                    // is not a ConstraintLayout therefore throws a
                                    // ClassCastException only if the first seven lookups pass.
                                    ConstraintLayout container = (ConstraintLayout) view;
                                    viewId = R.id.iv_back;
                                    AppCompatImageView backButton = ViewBindings.findChildViewById(view, R.id.iv_back);
                                    if (backButton != null) {
                                        viewId = R.id.loyalty_opted_out_warning_tv;
                                        TextView optedOutWarning = ViewBindings.findChildViewById(view, R.id.loyalty_opted_out_warning_tv);
                                        if (optedOutWarning != null) {
                                            viewId = R.id.menu_layout;
                                            ConstraintLayout menuLayout = ViewBindings.findChildViewById(view, R.id.menu_layout);
                                            if (menuLayout != null) {
                                                viewId = R.id.opted_out_msg_layout;
                                                ConstraintLayout optedOutMsgLayout = ViewBindings.findChildViewById(view, R.id.opted_out_msg_layout);
                                                if (optedOutMsgLayout != null) {
                                                    viewId = R.id.statement_t_vw;
                                                    AppCompatTextView statementTextView = ViewBindings.findChildViewById(view, R.id.statement_t_vw);
                                                    if (statementTextView != null) {
                                                        viewId = R.id.top_banner_layout;
                                                        ConstraintLayout topBannerLayout = ViewBindings.findChildViewById(view, R.id.top_banner_layout);
                                                        if (topBannerLayout != null) {
                                                            viewId = R.id.tvGroDefaultLevel;
                                                            TextView levelText = ViewBindings.findChildViewById(view, R.id.tvGroDefaultLevel);
                                                            if (levelText != null) {
                                                                viewId = R.id.txtView_validity_msg;
                                                                TextView validityText = ViewBindings.findChildViewById(view, R.id.txtView_validity_msg);
                                                                if (validityText != null) {
                                                                    // Arguments map by position, and container fills
                                                                    // both the first and the eighth parameter.
                                                                    return new LoyaltyStatusBinding(container, closeIcon, downArrow,
                                                                            ellipse91, ellipse92, errorIcon, gropointsValue,
                                                                            container, backButton, optedOutWarning, menuLayout,
                                                                            topBannerLayout, levelText, validityText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check above fails. For example, if downArrow is missing, viewId was
        // last set to R.id.downArrow, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
